/*
 * Customer-service screen for looking up owner records by one of four criteria: name, phone, ID
 * card number, or building, unit and door number. Each criterion gets its own ViewPager page,
 * built in code and cached in mViewList. Each page has a search button that is enabled only when
 * its input is non-empty and that calls a presenter request. The presenter answers through the
 * matching IUserCenterView success callback, which rebuilds that page's result list in layout1 to
 * layout4. Tab taps move the pager, and the pager's page-selected callback recolors the tabs and
 * slides the cursor, with mCurrentPage as the shared record of the highlighted tab.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.UserCenterListBean;
import com.mellarex.cylcproperty.presenter.UserCenterPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IUserCenterView;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 客服中心
 */
public class UserCenterActivity extends BaseActivity<UserCenterPresenter,IUserCenterView>
      implements IUserCenterView{

   /**
    * Pager indexes for the four search pages. They must match the order in which addViewPage1 to
    * addViewPage4 append to mViewList, and getPosition multiplies by them to place the cursor.
    */
   public static final int PAGE_NAME = 0;
   public static final int PAGE_PHONE = 1;
   public static final int PAGE_CODE = 2;
   public static final int PAGE_BUILDING = 3;

   @BindView(R.id.page) ViewPager mPager;
   @BindView(R.id.cursor) LinearLayout mCursor;
   @BindView(R.id.name_tab) TextView mNameTab;
   @BindView(R.id.phone_tab) TextView mPhoneTab;
   @BindView(R.id.code_tab)
   TextView mCodeTab;

   @BindView(R.id.building_tab)
   TextView mBuildingTab;

   /**
    * Index of the highlighted tab, starting at 0 to match the pager's initial page. Only resetTab
    * updates it, and it reads the old value first as the cursor's animation start point.
    */
   private int mCurrentPage = 0;
   /**
    * Page views in pager order; the adapter hands out these same instances instead of
    * re-inflating, so typed text and results persist while pages go off screen.
    */
   private List<View> mViewList = new ArrayList<>();
   /**
    * Result containers for pages 0 to 3, assigned in the addViewPage methods; they stay null until
    * initViewPager has run, and the success callbacks clear and refill them.
    */
   private LinearLayout layout1;
   private LinearLayout layout2;
   private LinearLayout layout3;
   private LinearLayout layout4;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_user_center);
      // Binding must precede initViewPager because it uses mPager and resetTab uses the bound tab
      // views.
      ButterKnife.bind(this);
      initTitleBarWithOutFinishAnimation("客服中心");
      initViewPager();
   }

   private void initViewPager() {
      // With four pages and a limit of 2, page 3 is detached while page 0 is shown (and page 0
      // while page 3 is shown); the adapter then removes only the view from the container, not
      // from mViewList.
      mPager.setOffscreenPageLimit(2);
      addViewPage1();
      addViewPage2();
      addViewPage3();
      addViewPage4();
      // The adapter is attached only after all four pages are added, since getCount reads
      // mViewList's size.
      mPager.setAdapter(mPageAdapter);
      mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset,
                                    int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            // Fires for swipes and tab taps alike, so tab coloring and cursor movement happen in
            // one place.
            resetTab(position);
         }

         @Override
         public void onPageScrollStateChanged(int state) {

         }
      });
   }

   private void addViewPage1(){
      // Inflated without a parent; instantiateItem attaches it to the pager later.
      View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center,null);
      final EditText editText = (EditText) page.findViewById(R.id.edit);
      layout1 = (LinearLayout) page.findViewById(R.id.item_layout);
      final RelativeLayout mSelectLayout = (RelativeLayout) page.findViewById(R.id.select_layout);
      editText.setHint("请输入业主姓名");
      // Styles the search button as disabled and unclickable while the field is empty, and as
      // enabled otherwise.
      editText.addTextChangedListener(new TextWatcher() {
         @Override public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
         @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
         @Override public void afterTextChanged(Editable s) {
            if (StringUtil.isNull(editText.getText().toString())) {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
               mSelectLayout.setClickable(false);
            } else {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
               mSelectLayout.setClickable(true);
            }
         }
      });
      mSelectLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // setOnClickListener makes the view clickable, so until the watcher first runs the
            // button responds even with an empty field; this check covers that case.
            if (StringUtil.isNull(editText.getText().toString())) {
               showToast("请输入业主姓名");
            }else{
               mPresenter.requestListForName(editText.getText().toString());
            }
         }
      });
      mViewList.add(page);
   }

   private void addViewPage2(){
      View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center,null);
      final EditText editText = (EditText) page.findViewById(R.id.edit);
      layout2 = (LinearLayout) page.findViewById(R.id.item_layout);
      final RelativeLayout mSelectLayout = (RelativeLayout) page.findViewById(R.id.select_layout);
      // Phone keypad input, and the length filter truncates anything beyond 11 characters.
      editText.setInputType(InputType.TYPE_CLASS_PHONE);
      InputFilter[] filters = new InputFilter[1];
      filters[0] = new InputFilter.LengthFilter(11);
      editText.setFilters(filters);
      editText.setHint("请输入业主电话号码");
      editText.addTextChangedListener(new TextWatcher() {
         @Override public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
         @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
         @Override public void afterTextChanged(Editable s) {
            if (StringUtil.isNull(editText.getText().toString())) {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
               mSelectLayout.setClickable(false);
            } else {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
               mSelectLayout.setClickable(true);
            }
         }
      });
      mSelectLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (StringUtil.isNull(editText.getText().toString())) {
               showToast("请输入业主电话号码");
            }else{
               mPresenter.requestListForPhone(editText.getText().toString());
            }
         }
      });
      mViewList.add(page);
   }

   private void addViewPage3(){
      View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center,null);
      final EditText editText = (EditText) page.findViewById(R.id.edit);
      layout3 = (LinearLayout) page.findViewById(R.id.item_layout);
      final RelativeLayout mSelectLayout = (RelativeLayout) page.findViewById(R.id.select_layout);
      InputFilter[] filters = new InputFilter[1];
      // Caps input at 18 characters; no input type is set, so letters are accepted as well as
      // digits.
      filters[0] = new InputFilter.LengthFilter(18);
      editText.setFilters(filters);
      editText.setHint("请输入业主身份证号码");
      editText.addTextChangedListener(new TextWatcher() {
         @Override public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
         @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
         @Override public void afterTextChanged(Editable s) {
            if (StringUtil.isNull(editText.getText().toString())) {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
               mSelectLayout.setClickable(false);
            } else {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
               mSelectLayout.setClickable(true);
            }
         }
      });
      mSelectLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (StringUtil.isNull(editText.getText().toString())) {
               showToast("请输入业主身份证号码");
            }else{
               mPresenter.requestListForIdCard(editText.getText().toString());
            }
         }
      });
      mViewList.add(page);
   }

   private void addViewPage4(){
      // Uses a different layout with three fields, and its search button has the id select_layout3
      // rather than select_layout.
      View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center2,null);
      final EditText editText1 = (EditText) page.findViewById(R.id.edit1);
      final EditText editText2 = (EditText) page.findViewById(R.id.edit2);
      final EditText editText3 = (EditText) page.findViewById(R.id.edit3);
      layout4 = (LinearLayout) page.findViewById(R.id.item_layout);
      final RelativeLayout mSelectLayout = (RelativeLayout) page.findViewById(R.id.select_layout3);
      // A single watcher is shared by all three fields, so any edit re-evaluates all of them; the
      // button is enabled only when none is empty.
      TextWatcher watcher = new TextWatcher() {
         @Override public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
         @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
         @Override public void afterTextChanged(Editable s) {
            if (StringUtil.isNull(editText1.getText().toString())
                  || StringUtil.isNull(editText2.getText().toString())
                  || StringUtil.isNull(editText3.getText().toString()))  {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
               mSelectLayout.setClickable(false);
            } else {
               mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
               mSelectLayout.setClickable(true);
            }
         }
      };
      editText1.addTextChangedListener(watcher);
      editText2.addTextChangedListener(watcher);
      editText3.addTextChangedListener(watcher);
      mSelectLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Fields are checked in order, and only the first empty one is reported.
            if (StringUtil.isNull(editText1.getText().toString())) {
               showToast("请输入业主楼栋号");
            }else if (StringUtil.isNull(editText2.getText().toString())) {
               showToast("请输入业主单元号");
            }else if (StringUtil.isNull(editText3.getText().toString())) {
               showToast("请输入业主门牌号");
            }else{
               mPresenter.requestListForBuilding(editText1.getText().toString(),editText2.getText().toString(),editText3.getText().toString());
            }
         }
      });
      mViewList.add(page);
   }

   /**
    * Pages are keyed by the view instance itself, so isViewFromObject can compare by identity.
    */
   private PagerAdapter mPageAdapter = new PagerAdapter() {
      @Override
      public int getCount() {
         return mViewList.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         return view == object;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
         // Detaches the view but keeps it in mViewList so instantiateItem can re-add the same
         // instance with its state intact.
         container.removeView(mViewList.get(position));
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         // Returns the added view as the page key, which isViewFromObject later matches by
         // reference.
         container.addView(mViewList.get(position));
         return mViewList.get(position);
      }
   };

   @Override
   protected Class<UserCenterPresenter> getPresenterClass() {
      return UserCenterPresenter.class;
   }

   @Override
   protected Class<IUserCenterView> getViewClass() {
      return IUserCenterView.class;
   }

   @OnClick(R.id.name_tab) public void nameTab(){
      // Skips a no-op move; otherwise the smooth scroll triggers onPageSelected, which runs
      // resetTab.
      if (mCurrentPage != PAGE_NAME) {
         mPager.setCurrentItem(PAGE_NAME,true);
      }
   }

   @OnClick(R.id.phone_tab) public void phoneTab(){
      if (mCurrentPage != PAGE_PHONE) {
         mPager.setCurrentItem(PAGE_PHONE,true);
      }
   }

   @OnClick(R.id.code_tab) public void codeTab(){
      if (mCurrentPage != PAGE_CODE) {
         mPager.setCurrentItem(PAGE_CODE,true);
      }
   }

   @OnClick(R.id.building_tab) public void buildingTab(){
      if (mCurrentPage != PAGE_BUILDING) {
         mPager.setCurrentItem(PAGE_BUILDING,true);
      }
   }

   /**
    * Resets every tab to the default color and then highlights the selected one. The cursor moves
    * from the old mCurrentPage offset to the new one, and mCurrentPage is updated only afterwards
    * because moveCursor needs the old value. A value outside 0 to 3 only resets the colors.
    */
   private void resetTab(int selectPage){
      mNameTab.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
      mPhoneTab.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
      mCodeTab.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
      mBuildingTab.setTextColor(ContextCompat.getColor(this,R.color.color_txt_1));
      switch (selectPage) {
         case PAGE_NAME:
            mNameTab.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
            moveCursor(getPosition(mCurrentPage),getPosition(PAGE_NAME));
            mCurrentPage = PAGE_NAME;
            break;
         case PAGE_PHONE:
            mPhoneTab.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
            moveCursor(getPosition(mCurrentPage),getPosition(PAGE_PHONE));
            mCurrentPage = PAGE_PHONE;
            break;
         case PAGE_CODE:
            mCodeTab.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
            moveCursor(getPosition(mCurrentPage),getPosition(PAGE_CODE));
            mCurrentPage = PAGE_CODE;
            break;
         case PAGE_BUILDING:
            mBuildingTab.setTextColor(ContextCompat.getColor(this,R.color.color_theme));
            moveCursor(getPosition(mCurrentPage),getPosition(PAGE_BUILDING));
            mCurrentPage = PAGE_BUILDING;
            break;
      }
   }

   private void moveCursor(int fromPosition, int toPosition) {
      // Deltas are in pixels relative to the cursor's laid-out position. fillAfter keeps it drawn
      // at the end offset without moving its layout, so each animation starts from the previous
      // tab's offset. Going from page 1 to page 3 on a 1080 px wide display animates from 270 to
      // 810.
      TranslateAnimation animation = new TranslateAnimation(fromPosition,toPosition,0, 0);
      animation.setDuration(200);
      animation.setFillAfter(true);
      mCursor.startAnimation(animation);
   }

   /**
    * Returns the cursor's x offset for a tab as a quarter of the display width times the index.
    * The integer division happens first, so widths of 1080 and 1083 both give 270 per tab. Index
    * 0, and any index outside 0 to 3, returns 0.
    */
   private int getPosition(int index) {
      WindowManager manager = getWindowManager();
      int width = manager.getDefaultDisplay().getWidth();
      manager.getDefaultDisplay().getHeight();
      int position = 0;
      switch (index) {
         case PAGE_NAME:
            position = 0;
            break;
         case PAGE_PHONE:
         case PAGE_CODE:
         case PAGE_BUILDING:
            position = width / 4 * index;
            break;
      }
      return position;
   }

   @Override
   public void selectForNameSuccess(List<UserCenterListBean> list) {
      // Clearing first makes each search replace the previous results; an empty list leaves the
      // page blank.
      layout1.removeAllViews();
      for (final UserCenterListBean bean : list) {
         View view = LayoutInflater.from(this).inflate(R.layout.view_user_center,null);
         ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
         TextView name = (TextView) view.findViewById(R.id.name);
         TextView phone = (TextView) view.findViewById(R.id.phone);
         TextView idCard = (TextView) view.findViewById(R.id.id_card);
         TextView building = (TextView) view.findViewById(R.id.building);
         // Loads the avatar cropped to a circle, with the default head shown while loading and on
         // failure.
         Glide.with(this)
               .load(bean.getHeadIcon())
               .transform(new GlideCircleTransform(this))
               .placeholder(R.mipmap.base_head_default_big)
               .error(R.mipmap.base_head_default_big)
               .into(headImg);
         name.setText("业主姓名：" + bean.getName());
         phone.setText("业主号码：" + bean.getPhone());
         idCard.setText("身份证：" + bean.getIdCard());
         building.setText("楼栋号：" + bean.getBuildingInfo());
         LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
         layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(UserCenterActivity.this,UserCenterDetailActivity.class);
               // The detail screen receives the record's id under the extra key "key_id".
               intent.putExtra("key_id", bean.getId());
               startActivity(intent);
            }
         });
         layout1.addView(view);
      }
   }

   @Override
   public void selectForPhoneSuccess(List<UserCenterListBean> list) {
      // Same row building as selectForNameSuccess, but the results go into page 1's container.
      layout2.removeAllViews();
      for (final UserCenterListBean bean : list) {
         View view = LayoutInflater.from(this).inflate(R.layout.view_user_center,null);
         ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
         TextView name = (TextView) view.findViewById(R.id.name);
         TextView phone = (TextView) view.findViewById(R.id.phone);
         TextView idCard = (TextView) view.findViewById(R.id.id_card);
         TextView building = (TextView) view.findViewById(R.id.building);
         Glide.with(this)
               .load(bean.getHeadIcon())
               .transform(new GlideCircleTransform(this))
               .placeholder(R.mipmap.base_head_default_big)
               .error(R.mipmap.base_head_default_big)
               .into(headImg);
         name.setText("业主姓名：" + bean.getName());
         phone.setText("业主号码：" + bean.getPhone());
         idCard.setText("身份证：" + bean.getIdCard());
         building.setText("楼栋号：" + bean.getBuildingInfo());
         LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
         layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(UserCenterActivity.this,UserCenterDetailActivity.class);
               intent.putExtra("key_id", bean.getId());
               startActivity(intent);
            }
         });
         layout2.addView(view);
      }
   }

   @Override
   public void selectForIdCardSuccess(List<UserCenterListBean> list) {
      // Same row building as selectForNameSuccess, but the results go into page 2's container.
      layout3.removeAllViews();
      for (final UserCenterListBean bean : list) {
         View view = LayoutInflater.from(this).inflate(R.layout.view_user_center,null);
         ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
         TextView name = (TextView) view.findViewById(R.id.name);
         TextView phone = (TextView) view.findViewById(R.id.phone);
         TextView idCard = (TextView) view.findViewById(R.id.id_card);
         TextView building = (TextView) view.findViewById(R.id.building);
         Glide.with(this)
               .load(bean.getHeadIcon())
               .transform(new GlideCircleTransform(this))
               .placeholder(R.mipmap.base_head_default_big)
               .error(R.mipmap.base_head_default_big)
               .into(headImg);
         name.setText("业主姓名：" + bean.getName());
         phone.setText("业主号码：" + bean.getPhone());
         idCard.setText("身份证：" + bean.getIdCard());
         building.setText("楼栋号：" + bean.getBuildingInfo());
         LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
         layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(UserCenterActivity.this,UserCenterDetailActivity.class);
               intent.putExtra("key_id", bean.getId());
               startActivity(intent);
            }
         });
         layout3.addView(view);
      }
   }

   @Override
   public void selectForBuildingSuccess(List<UserCenterListBean> list) {
      // Same row building as selectForNameSuccess, but the results go into the building page's
      // container.
      layout4.removeAllViews();
      for (final UserCenterListBean bean : list) {
         View view = LayoutInflater.from(this).inflate(R.layout.view_user_center,null);
         ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
         TextView name = (TextView) view.findViewById(R.id.name);
         TextView phone = (TextView) view.findViewById(R.id.phone);
         TextView idCard = (TextView) view.findViewById(R.id.id_card);
         TextView building = (TextView) view.findViewById(R.id.building);
         Glide.with(this)
               .load(bean.getHeadIcon())
               .transform(new GlideCircleTransform(this))
               .placeholder(R.mipmap.base_head_default_big)
               .error(R.mipmap.base_head_default_big)
               .into(headImg);
         name.setText("业主姓名：" + bean.getName());
         phone.setText("业主号码：" + bean.getPhone());
         idCard.setText("身份证：" + bean.getIdCard());
         building.setText("楼栋号：" + bean.getBuildingInfo());
         LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
         layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(UserCenterActivity.this,UserCenterDetailActivity.class);
               intent.putExtra("key_id", bean.getId());
               startActivity(intent);
            }
         });
         layout4.addView(view);
      }
   }
}
