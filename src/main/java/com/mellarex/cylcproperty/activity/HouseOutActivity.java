/*
 * Screen for recording a stock-out: the user picks a region, an item and a warehouse from dialogs,
 * fills the remaining fields, and submits through the presenter. The three picks are kept in
 * KeyValueBean fields. Choosing a new region resets the item and warehouse, and selectGoods and
 * selectHouse enforce the order region, then item, then warehouse. Each text field gets a clear
 * icon whose visibility follows focus and content, and every text change rechecks whether the
 * submit button is enabled. submitSuccess shows a toast and closes the screen.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.HouseOutPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IHouseOutView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.List;

/**
 * 新增出库页
 */
public class HouseOutActivity extends BaseActivity<HouseOutPresenter, IHouseOutView> implements IHouseOutView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDeleteImg;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.no_edit)
    EditText mNoEdit;
    @BindView(R.id.no_delete_img)
    ImageView mNoDeleteImg;
    @BindView(R.id.size_edit)
    EditText mTypeEdit;
    @BindView(R.id.size_delete_img)
    ImageView mTypeDeleteImg;
    @BindView(R.id.pic_img)
    ImageView mGoodsImg;
    @BindView(R.id.house_edit)
    EditText mHouseEdit;
    @BindView(R.id.house_delete_img)
    ImageView mHouseDeleteImg;
    @BindView(R.id.out_no_edit)
    EditText mCountEdit;
    @BindView(R.id.out_no_delete_img)
    ImageView mCountDeleteImg;
    @BindView(R.id.price_edit)
    EditText mPriceEdit;
    @BindView(R.id.price_delete_img)
    ImageView mPriceDeleteImg;
    @BindView(R.id.do_edit)
    EditText mDoEdit;
    @BindView(R.id.do_delete_img)
    ImageView mDoDeleteImg;
    @BindView(R.id.about_edit)
    EditText mAboutEdit;
    @BindView(R.id.about_delete_img)
    ImageView mAboutDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    /**
     * Each bean stays null until picked from its dialog; initBtn and submit require all three, and
     * a new region pick nulls the goods and house beans.
     */
    private KeyValueBean mRegionBean, mGoodsBean, mHouseBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_out);
        // Binding must follow setContentView, since the lookups search the window's decor view.
        ButterKnife.bind(this);
        initTitleBar("新增出库");
        // Each input is paired with its own clear icon, so the listeners below act on one field at
        // a time.
        initEditText(mRegionEdit, mRegionDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mNoEdit, mNoDeleteImg);
        initEditText(mTypeEdit, mTypeDeleteImg);
        initEditText(mHouseEdit, mHouseDeleteImg);
        initEditText(mCountEdit, mCountDeleteImg);
        initEditText(mPriceEdit, mPriceDeleteImg);
        initEditText(mDoEdit, mDoDeleteImg);
        initEditText(mAboutEdit, mAboutDeleteImg);
        // This prefills the handler field with the logged-in user's true name. Because the
        // watchers are already attached, the setText triggers initBtn; all beans are still null,
        // so the button starts disabled.
        mDoEdit.setText(AppInfo.getUserBean(this).getTrueName());
    }

    // 初始化输入框
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        // Gaining focus shows the icon only when there is text, and losing focus always hides it,
        // so only the focused field can show its icon.
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString()))
                        deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon shows only if the field is non-empty and focused. Text set from a
                // dialog pick into an unfocused field leaves the icon hidden, and empty text
                // always hides it. Then the button state is recomputed.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused())
                        deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this icon and re-runs
                // initBtn, disabling submit if this field was required.
                edit.setText("");
            }
        });
    }

    // 初始化按钮状态
    private void initBtn() {
        // Enabled only when all three beans are picked and the count, price, handler and remark
        // fields are non-empty; the number and size fields are not checked. Clickability and
        // background switch together.
        if (mRegionBean != null && mGoodsBean != null && mHouseBean != null && !StringUtil.isNull(mCountEdit.getText().toString()) && !StringUtil.isNull(mPriceEdit.getText().toString())
                && !StringUtil.isNull(mDoEdit.getText().toString()) && !StringUtil.isNull(mAboutEdit.getText().toString())) {
            mSubmitTxt.setClickable(true);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        } else {
            mSubmitTxt.setClickable(false);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        }
    }

    @Override
    protected Class<HouseOutPresenter> getPresenterClass() {
        return HouseOutPresenter.class;
    }

    @Override
    protected Class<IHouseOutView> getViewClass() {
        return IHouseOutView.class;
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        // Picking a region clears the goods and house beans and their displayed fields and hides
        // the image, because the item and warehouse lists are requested per region id. The region
        // text is set last, so its watcher's initBtn already sees the goods and house beans as
        // null.
        KeyValueDialog keyValueDialog = new KeyValueDialog(this, list);
        keyValueDialog.setTitle("请选择小区");
        keyValueDialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                mGoodsBean = null;
                mHouseBean = null;
                mNameEdit.setText("");
                mNoEdit.setText("");
                mTypeEdit.setText("");
                mGoodsImg.setVisibility(View.GONE);
                mHouseEdit.setText("");
                mRegionEdit.setText(keyValueBean.getTypeName());
                mRegionBean = keyValueBean;
            }
        });
        keyValueDialog.show();
    }

    @Override
    public void requestGoodsListSuccess(List<KeyValueBean> list) {
        KeyValueDialog keyValueDialog = new KeyValueDialog(this, list);
        keyValueDialog.setTitle("请选择物品");
        keyValueDialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                // The item pick fills the name, extra1 into the number field, and extra2 into the
                // size field. Glide loads extra3 into the image, which is then shown. The
                // warehouse choice is not reset.
                mGoodsBean = keyValueBean;
                mNameEdit.setText(keyValueBean.getTypeName());
                mNoEdit.setText(keyValueBean.getExtra1());
                mTypeEdit.setText(keyValueBean.getExtra2());
                Glide.with(HouseOutActivity.this).load(keyValueBean.getExtra3()).into(mGoodsImg);
                mGoodsImg.setVisibility(View.VISIBLE);
            }
        });
        keyValueDialog.show();
    }

    @Override
    public void requestHouseListSuccess(List<KeyValueBean> list) {
        KeyValueDialog keyValueDialog = new KeyValueDialog(this, list);
        keyValueDialog.setTitle("请选择仓库");
        keyValueDialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean keyValueBean) {
                // The bean is stored before the text is set, so the watcher's initBtn call already
                // counts the warehouse as chosen.
                mHouseBean = keyValueBean;
                mHouseEdit.setText(keyValueBean.getTypeName());
            }
        });
        keyValueDialog.show();
    }

    @Override
    public void submitSuccess() {
        showToast("新增出库成功");
        // The transition animation is applied after finish so it affects this screen's exit.
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // The layout's window token identifies the window whose soft keyboard is hidden; flag 0
        // requests no special hide behaviour.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick({R.id.region_edit, R.id.region_layout})
    public void selectRegion() {
        mPresenter.requestRegionList();
    }

    @OnClick({R.id.name_edit, R.id.name_layout})
    public void selectGoods() {
        // The goods request needs the region id, so without a region only a toast is shown.
        if (mRegionBean == null)
            showToast("请先选择小区");
        else
            mPresenter.requestGoodsList(mRegionBean.getId());
    }

    @OnClick({R.id.house_edit, R.id.house_layout})
    public void selectHouse() {
        // A warehouse needs both a region and an item picked first, yet the request sends only the
        // region id.
        if (mRegionBean == null)
            showToast("请先选择小区");
        else if (mGoodsBean == null)
            showToast("请先选择物品");
        else
            mPresenter.requestHouseList(mRegionBean.getId());
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Repeats initBtn's checks in a fixed order and reports only the first one that fails.
        if (mRegionBean == null)
            showToast("请选择小区");
        else if (mGoodsBean == null)
            showToast("请选择物品");
        else if (mHouseBean == null)
            showToast("请选择仓库");
        else if (StringUtil.isNull(mCountEdit.getText().toString()))
            showToast("请填写入库数量");
        else if (StringUtil.isNull(mPriceEdit.getText().toString()))
            showToast("请填写提物人员");
        else if (StringUtil.isNull(mDoEdit.getText().toString()))
            showToast("请填写经办人员");
        else if (StringUtil.isNull(mAboutEdit.getText().toString()))
            showToast("请填写备注");
        else {
            int count;
            try {
                // Text that is not an int, such as "12a" or "99999999999", throws
                // NumberFormatException and aborts with a toast before anything is sent.
                count = Integer.parseInt(mCountEdit.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请填写正确的出库数量");
                return;
            }
            // Argument order is goods id, house id, parsed count, handler, remark, the price text
            // as a raw string, and region id.
            mPresenter.submit(mGoodsBean.getId(), mHouseBean.getId(), count, mDoEdit.getText().toString(), mAboutEdit.getText().toString(), mPriceEdit.getText().toString(), mRegionBean.getId());
        }
    }
}
