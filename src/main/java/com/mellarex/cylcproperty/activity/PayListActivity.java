/*
 * Lets a user look up property-fee records by owner name, phone number or ID card number, with one
 * search form on each page of a three-page ViewPager. onCreate binds the views and builds three
 * pages from the same layout. Each page has its own EditText, result container and search button,
 * and the button calls the matching presenter request. Results arrive through the IPayListView
 * callbacks, which fill that page's container with one row per record. Tab clicks and page swipes
 * both end in resetTab, which recolours the tabs, slides the cursor and records mCurrentPage.
 * Tapping a row opens PayDetailActivity, and an OK result repeats the current page's search.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.PayListBean;
import com.mellarex.cylcproperty.presenter.PayListPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IPayListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 物业缴费
 */
public class PayListActivity extends BaseActivity<PayListPresenter, IPayListView> implements IPayListView{

    /**
     * Page indexes. They must match the order in which addViewPage1..3 append to mViewList,
     * because the adapter, resetTab, getPosition and onActivityResult all treat them as pager
     * positions.
     */
    public static final int PAGE_NAME = 0;
    public static final int PAGE_PHONE = 1;
    public static final int PAGE_CODE = 2;

    /**
     * Request code for PayDetailActivity. onActivityResult only reloads the list when a result
     * carries this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_DETAIL = 8;

    @BindView(R.id.name_tab)
    TextView mNameTab;
    @BindView(R.id.phone_tab)
    TextView mPhoneTab;
    @BindView(R.id.code_tab)
    TextView mCodeTab;
    @BindView(R.id.cursor)
    LinearLayout mCursor;
    @BindView(R.id.page)
    ViewPager mPager;

    /**
     * Search field and result container for each page, numbered 1 to 3 in PAGE_NAME, PAGE_PHONE,
     * PAGE_CODE order. They are set once by addViewPage1..3 and then read by the result callbacks
     * and by onActivityResult.
     */
    private EditText editText1;
    private LinearLayout layout1;
    private EditText editText2;
    private LinearLayout layout2;
    private EditText editText3;
    private LinearLayout layout3;


    /**
     * Page whose tab is highlighted. resetTab reads it as the cursor's starting offset before
     * overwriting it, and the tab click methods use it to ignore a click on the page already
     * shown.
     */
    private int mCurrentPage = PAGE_NAME;
    /**
     * The three page views, built once and handed to the pager by the adapter instead of being
     * inflated again.
     */
    private List<View> mViewList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_list);

        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("物业缴费");

        // Must follow ButterKnife.bind, because initViewPager uses mPager.
        initViewPager();
    }

    private void initViewPager() {
        // 避免频繁创建View
        mPager.setOffscreenPageLimit(2);
        // The call order fixes page positions: name at 0, phone at 1, ID card at 2.
        addViewPage1();
        addViewPage2();
        addViewPage3();

        mPager.setAdapter(mPageAdapter);

        // Swipes, and setCurrentItem calls from the tab clicks, both arrive here. This makes
        // resetTab the single place where tab colour, cursor position and mCurrentPage change.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addViewPage1() {
        // Inflated with a null parent. The adapter attaches the page to the pager later, in
        // instantiateItem.
        View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center, null);
        editText1 = page.findViewById(R.id.edit);
        layout1 = page.findViewById(R.id.item_layout);
        RelativeLayout mSelectLayout = page.findViewById(R.id.select_layout);

        editText1.setHint("请输入业主姓名");
        // Greys out and disables the search button while the field is empty, and restores it as
        // soon as any text is present.
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isNull(editText1.getText().toString())){
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                    mSelectLayout.setClickable(false);
                }else{
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                    mSelectLayout.setClickable(true);
                }
            }
        });
        mSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check is repeated on click, showing a prompt toast instead of sending
                // a request.
                if (StringUtil.isNull(editText1.getText().toString())){
                    showToast("请输入业主姓名");
                }else{
                    // selectForNameSuccess is the callback that fills layout1 with name results.
                    mPresenter.requestListByName(editText1.getText().toString());
                }
            }
        });

        mViewList.add(page);
    }

    private void addViewPage2() {
        // Uses the same layout as page 1. Only the input type, length cap, hint, prompt and
        // presenter call differ.
        View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center, null);
        editText2 = page.findViewById(R.id.edit);
        layout2 = page.findViewById(R.id.item_layout);
        RelativeLayout mSelectLayout = page.findViewById(R.id.select_layout);

        editText2.setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps the field at 11 characters, so the filter cuts off any longer typed or pasted text.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        editText2.setFilters(filters);
        editText2.setHint("请输入业主电话号码");
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isNull(editText2.getText().toString())){
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                    mSelectLayout.setClickable(false);
                }else{
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                    mSelectLayout.setClickable(true);
                }
            }
        });
        mSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNull(editText2.getText().toString())){
                    showToast("请输入业主电话号码");
                }else{
                    mPresenter.requestListByPhone(editText2.getText().toString());
                }
            }
        });

        mViewList.add(page);
    }

    private void addViewPage3() {
        View page = LayoutInflater.from(this).inflate(R.layout.view_pager_user_center, null);
        editText3 = page.findViewById(R.id.edit);
        layout3 = page.findViewById(R.id.item_layout);
        RelativeLayout mSelectLayout = page.findViewById(R.id.select_layout);

        // Caps the field at 18 characters. Unlike page 2, this page does not change the input
        // type.
        InputFilter[] filters = {new InputFilter.LengthFilter(18)};
        editText3.setFilters(filters);
        editText3.setHint("请输入业主身份证号码");
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isNull(editText3.getText().toString())){
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
                    mSelectLayout.setClickable(false);
                }else{
                    mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
                    mSelectLayout.setClickable(true);
                }
            }
        });
        mSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNull(editText3.getText().toString())) {
                    showToast("请输入业主身份证号码");
                }  else{
                    mPresenter.requestListByIdCard(editText3.getText().toString());
                }
            }
        });

        mViewList.add(page);
    }

    /**
     * Resets all three tabs to the normal colour, then highlights the selected one. The cursor
     * animation starts from mCurrentPage's offset, so mCurrentPage must be updated only after
     * moveCursor runs. For example, going from phone to ID card on a 1080-pixel-wide screen
     * animates from 360 to 720. An index outside 0 to 2 leaves every tab unhighlighted and the
     * cursor where it was.
     */
    private void resetTab(int selectPage) {
        mNameTab.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
        mPhoneTab.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
        mCodeTab.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
        switch (selectPage) {
            case PAGE_NAME:
                mNameTab.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mCurrentPage), getPosition(PAGE_NAME));
                mCurrentPage = PAGE_NAME;
                break;
            case PAGE_PHONE:
                mPhoneTab.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mCurrentPage), getPosition(PAGE_PHONE));
                mCurrentPage = PAGE_PHONE;
                break;
            case PAGE_CODE:
                mCodeTab.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                moveCursor(getPosition(mCurrentPage), getPosition(PAGE_CODE));
                mCurrentPage = PAGE_CODE;

                break;
            default:
        }
    }

    /**
     * Slides the cursor horizontally between two pixel x offsets over 200 ms. setFillAfter keeps
     * the cursor drawn at the end offset, because its laid-out position never actually moves. The
     * next animation therefore has to start from the previous page's offset, which resetTab
     * supplies.
     */
    private void moveCursor(int fromPosition, int toPosition) {
        TranslateAnimation animation = new TranslateAnimation(fromPosition, toPosition,
                0, 0);
        animation.setDuration(200);
        animation.setFillAfter(true);

        mCursor.startAnimation(animation);
    }

    /**
     * Maps a page index to the cursor's x offset: the screen width divided by three, times the
     * index, with the integer division done first. A width of 1080 gives 0, 360 and 720, and a
     * width of 1081 gives the same values. Any other index returns 0.
     */
    private int getPosition(int page){
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        int position = 0;
        switch (page){
            case PAGE_NAME:
                position = 0;
                break;
            case PAGE_PHONE:
            case PAGE_CODE:
                position = width / 3 * page;
                break;
        }
        return position;
    }

    /**
     * Each page's key object is the prebuilt view itself, so isViewFromObject is an identity
     * check. destroyItem only detaches the view, which stays in mViewList and is added back by
     * instantiateItem.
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
            container.removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }
    };

    @Override
    protected Class<PayListPresenter> getPresenterClass() {
        return PayListPresenter.class;
    }

    @Override
    protected Class<IPayListView> getViewClass() {
        return IPayListView.class;
    }

    /**
     * Tab clicks only change the pager item, and the page change listener then runs resetTab.
     * Clicking the tab that is already current does nothing.
     */
    @OnClick(R.id.name_tab)
    public void nameTab() {
        if (mCurrentPage == PAGE_NAME) return;

        mPager.setCurrentItem(PAGE_NAME, true);
    }

    @OnClick(R.id.phone_tab)
    public void phoneTab() {
        if (mCurrentPage == PAGE_PHONE) return;

        mPager.setCurrentItem(PAGE_PHONE, true);
    }

    @OnClick(R.id.code_tab)
    public void codeTab() {
        if (mCurrentPage == PAGE_CODE) return;

        mPager.setCurrentItem(PAGE_CODE, true);
    }

    /**
     * Replaces the name page's results. It clears layout1 and adds one inflated row per record in
     * list order, so an empty list leaves the page blank. Status 0 shows as unpaid in red, and any
     * other status shows as paid in the theme colour.
     */
    @Override
    public void selectForNameSuccess(List<PayListBean> list) {
        layout1.removeAllViews();
        for (PayListBean bean :list){
            // Inflated with a null parent, so inflate does not apply the row root's layout params.
            // addView then gives the row the container's default params.
            View line = LayoutInflater.from(PayListActivity.this).inflate(R.layout.view_pay_item,null);
            TextView name = line.findViewById(R.id.name_txt);
            TextView house = line.findViewById(R.id.house);
            TextView money = line.findViewById(R.id.money);
            TextView time = line.findViewById(R.id.time_txt);
            TextView status = line.findViewById(R.id.status_txt);

            name.setText("业主姓名：" + bean.getName());
            house.setText(bean.getHouseNo());
            money.setText(bean.getMoney() + "元");
            time.setText("缴费月份：" + bean.getTime());
            if (bean.getStatus() == 0){
                status.setText("未缴费");
                status.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            }else{
                status.setText("已缴费");
                status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            }
            LinearLayout layout = line.findViewById(R.id.layout);
            // Each row opens PayDetailActivity with that record's id and status. The result comes
            // back to onActivityResult under REQUEST_CODE_DETAIL.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayListActivity.this, PayDetailActivity.class);
                    intent.putExtra("key_id",bean.getId());
                    intent.putExtra("key_status",bean.getStatus());
                    startActivityForResult(intent,REQUEST_CODE_DETAIL);
                }
            });
            layout1.addView(line);
        }
    }

    /**
     * Builds rows the same way as selectForNameSuccess, but fills layout2 on the phone page.
     */
    @Override
    public void selectForPhoneSuccess(List<PayListBean> list) {
        layout2.removeAllViews();
        for (PayListBean bean :list){
            View line = LayoutInflater.from(PayListActivity.this).inflate(R.layout.view_pay_item,null);
            TextView name = line.findViewById(R.id.name_txt);
            TextView house = line.findViewById(R.id.house);
            TextView money = line.findViewById(R.id.money);
            TextView time = line.findViewById(R.id.time_txt);
            TextView status = line.findViewById(R.id.status_txt);

            name.setText("业主姓名：" + bean.getName());
            house.setText(bean.getHouseNo());
            money.setText(bean.getMoney() + "元");
            time.setText("缴费月份：" + bean.getTime());
            if (bean.getStatus() == 0){
                status.setText("未缴费");
                status.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            }else{
                status.setText("已缴费");
                status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            }
            LinearLayout layout = line.findViewById(R.id.layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayListActivity.this, PayDetailActivity.class);
                    intent.putExtra("key_id",bean.getId());
                    intent.putExtra("key_status",bean.getStatus());
                    startActivityForResult(intent,REQUEST_CODE_DETAIL);
                }
            });
            layout2.addView(line);
        }
    }

    /**
     * Builds rows the same way as selectForNameSuccess, but fills layout3 on the ID card page.
     */
    @Override
    public void selectForIdCardSuccess(List<PayListBean> list) {
        layout3.removeAllViews();
        for (PayListBean bean :list){
            View line = LayoutInflater.from(PayListActivity.this).inflate(R.layout.view_pay_item,null);
            TextView name = line.findViewById(R.id.name_txt);
            TextView house = line.findViewById(R.id.house);
            TextView money = line.findViewById(R.id.money);
            TextView time = line.findViewById(R.id.time_txt);
            TextView status = line.findViewById(R.id.status_txt);

            name.setText("业主姓名：" + bean.getName());
            house.setText(bean.getHouseNo());
            money.setText(bean.getMoney() + "元");
            time.setText("缴费月份：" + bean.getTime());
            if (bean.getStatus() == 0){
                status.setText("未缴费");
                status.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            }else{
                status.setText("已缴费");
                status.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            }
            LinearLayout layout = line.findViewById(R.id.layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayListActivity.this, PayDetailActivity.class);
                    intent.putExtra("key_id",bean.getId());
                    intent.putExtra("key_status",bean.getStatus());
                    startActivityForResult(intent,REQUEST_CODE_DETAIL);
                }
            });
            layout3.addView(line);
        }
    }

    /**
     * When the detail screen finishes with RESULT_OK, this reruns the current page's search with
     * that page's field text, so the rows are reloaded. An empty field shows the prompt toast
     * instead. Any other request code or result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL
                && resultCode == RESULT_OK){
            // Cases 0, 1 and 2 are PAGE_NAME, PAGE_PHONE and PAGE_CODE.
            switch (mCurrentPage){
                case 0:
                    if (StringUtil.isNull(editText1.getText().toString())){
                        showToast("请输入业主姓名");
                    }else{
                        mPresenter.requestListByName(editText1.getText().toString());
                    }
                    break;
                case 1:
                    if (StringUtil.isNull(editText2.getText().toString())){
                        showToast("请输入业主电话号码");
                    }else{
                        mPresenter.requestListByPhone(editText2.getText().toString());
                    }
                    break;
                case 2:
                    if (StringUtil.isNull(editText3.getText().toString())) {
                        showToast("请输入业主身份证号码");
                    }  else{
                        mPresenter.requestListByIdCard(editText3.getText().toString());
                    }
                    break;
            }
        }
    }
}
