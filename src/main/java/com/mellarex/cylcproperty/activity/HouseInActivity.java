/*
 * Stock-in form. The user picks a region, then goods within that region, then a warehouse, each
 * from a dialog filled with a list the presenter loads, and types a count, price, handler and
 * remark. The three picks are kept in mRegionBean, mGoodsBean and mHouseBean; picking a new region
 * clears the goods and warehouse picks and their text. Every text field shares one set of
 * listeners that toggles its clear icon and re-evaluates whether submit looks enabled. submit
 * validates everything again, parses the count and passes all values with the picked ids to the
 * presenter; on success the screen closes.
 */
package com.mellarex.cylcproperty.activity;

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
import com.mellarex.cylcproperty.presenter.HouseInPresenter;
import com.mellarex.cylcproperty.utils.StringUtil;
import com.mellarex.cylcproperty.view.IHouseInView;
import com.mellarex.cylcproperty.widget.dialog.KeyValueDialog;

import java.util.List;

public class HouseInActivity extends BaseActivity<HouseInPresenter, IHouseInView> implements IHouseInView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDeleteImg;
    @BindView(R.id.pic_img)
    ImageView mGoodsImg;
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
     * Each is null until picked in a dialog. initBtn and submit treat null as not chosen, and
     * selectGoods and selectHouse refuse to proceed while an earlier pick is null.
     */
    private KeyValueBean mRegionBean, mGoodsBean, mHouseBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_in);
        ButterKnife.bind(this);
        initTitleBar("新增入库");
        // These calls must run before the handler text is set below. That setText then fires
        // afterTextChanged, and initBtn gives the submit button its disabled look from the start.
        initEditText(mRegionEdit, mRegionDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mNoEdit,mNoDeleteImg);
        initEditText(mTypeEdit,mTypeDeleteImg);
        initEditText(mHouseEdit,mHouseDeleteImg);
        initEditText(mCountEdit,mCountDeleteImg);
        initEditText(mPriceEdit,mPriceDeleteImg);
        initEditText(mDoEdit, mDoDeleteImg);
        initEditText(mAboutEdit, mAboutDeleteImg);
        //入库经办人为当前用户
        mDoEdit.setText(AppInfo.getUserBean(this).getTrueName());
    }

    /**
     * The clear icon is shown only while the field has focus and holds text. Gaining focus shows
     * it if text is present, losing focus hides it, and each text change shows or hides it to
     * match.
     */
    private void initEditText(EditText edit, ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    if (!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())){
                    // A non-empty setText on an unfocused field, such as a dialog pick, leaves the
                    // icon hidden.
                    if (edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
                // Any text change in any of the nine fields re-runs initBtn. This is how dialog
                // picks, which set field text, also refresh the button.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides the icon and re-runs
                // initBtn.
                edit.setText("");
            }
        });
    }

    /**
     * The enabled look requires all three picks plus non-empty count, price, handler and remark;
     * the name, code and size text is not checked here. For example, clearing the remark turns the
     * button grey and unclickable even when everything else is filled.
     */
    private void initBtn(){
        if (mRegionBean!=null && mGoodsBean!=null && mHouseBean!=null && !StringUtil.isNull(mCountEdit.getText().toString())
                &&  !StringUtil.isNull(mPriceEdit.getText().toString())&& !StringUtil.isNull(mDoEdit.getText().toString()) && !StringUtil.isNull(mAboutEdit.getText().toString())){
            mSubmitTxt.setClickable(true);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
        }else{
            mSubmitTxt.setClickable(false);
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
        }
    }

    @Override
    protected Class<HouseInPresenter> getPresenterClass() {
        return HouseInPresenter.class;
    }

    @Override
    protected Class<IHouseInView> getViewClass() {
        return IHouseInView.class;
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择小区");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                // Clearing goods and warehouse keeps picks made under the old region from staying
                // attached to the new one. The setText calls run initBtn while mGoodsBean is null,
                // so the button stays disabled until goods and warehouse are picked again.
                mGoodsBean = null;
                mHouseBean = null;
                mNameEdit.setText("");
                mNoEdit.setText("");
                mTypeEdit.setText("");
                mGoodsImg.setVisibility(View.GONE);
                mHouseEdit.setText("");
                mRegionEdit.setText(bean.getTypeName());
                mRegionBean = bean;
            }
        });
        dialog.show();
    }

    @Override
    public void requestGoodsListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择物品");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                // The bean is stored before the fields are set, so the initBtn triggered by those
                // setText calls already sees it. extra1 fills the code field, extra2 fills the
                // size field, and extra3 is loaded by Glide into the image.
                mGoodsBean = bean;
                mNameEdit.setText(bean.getTypeName());
                mNoEdit.setText(bean.getExtra1());
                mTypeEdit.setText(bean.getExtra2());
                Glide.with(HouseInActivity.this).load(bean.getExtra3()).into(mGoodsImg);
                mGoodsImg.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }

    @Override
    public void requestHouseListSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择仓库");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                // Stored before setText for the same reason: the initBtn that follows sees the new
                // warehouse.
                mHouseBean = bean;
                mHouseEdit.setText(bean.getTypeName());
            }
        });
        dialog.show();
    }

    @Override
    public void submitSuccess() {
        showToast("新增入库成功");
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Tapping the background layout hides the soft keyboard for that layout's window; flag 0
        // requests no extra hide conditions.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick({R.id.region_edit, R.id.region_select_img})
    public void selectRegion(){
        mPresenter.requestRegionList();
    }

    @OnClick({R.id.pic_img, R.id.name_edit})
    public void selectGoods(){
        if (mRegionBean==null){
            showToast("请先选择小区");
        }else{
            // Goods are listed per region, so a region id is needed before this request.
            mPresenter.requestGoodsList(mRegionBean.getId());
        }
    }

    @OnClick({R.id.house_edit, R.id.house_select_img})
    public void selectHouse(){
        if (mRegionBean==null){
            showToast("请先选择小区");
        }else if (mGoodsBean==null){
            showToast("请先选择物品");
        }else{
            // Warehouses are requested by region id only. The goods check enforces pick order,
            // since the goods id is not sent here.
            mPresenter.requestHouseList(mRegionBean.getId());
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit(){
        // Re-checks every condition initBtn uses, one at a time, so the toast names the first
        // missing item. For example, with region and goods picked but no warehouse, it asks for
        // the warehouse.
        if (mRegionBean==null){
            showToast("请选择小区");
        }else if (mGoodsBean==null){
            showToast("请选择物品");
        }else if (mHouseBean==null){
            showToast("请选择仓库");
        }else if (StringUtil.isNull(mCountEdit.getText().toString())){
            showToast("请填写入库数量");
        }else if (StringUtil.isNull(mPriceEdit.getText().toString())){
            showToast("请填写入库价格");
        }else if (StringUtil.isNull(mDoEdit.getText().toString())){
            showToast("请填写经办人员");
        }else if (StringUtil.isNull(mAboutEdit.getText().toString())){
            showToast("请填写备注");
        }else{
            // Beyond emptiness, the count must parse as an int: Integer.parseInt throws
            // NumberFormatException for non-integer text or values beyond int range, e.g.
            // "2147483648". Price is passed as raw text.
            int count;
            try {
                count = Integer.parseInt(mCountEdit.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请填写正确的入库数量");
                return;
            }
            // Only the count is converted. Handler, remark and price go as text, and the three ids
            // come from the picked beans.
            mPresenter.submit(mGoodsBean.getId(), mHouseBean.getId(), count,
                    mDoEdit.getText().toString(), mAboutEdit.getText().toString(), mPriceEdit.getText().toString(), mRegionBean.getId());
        }
    }
}
