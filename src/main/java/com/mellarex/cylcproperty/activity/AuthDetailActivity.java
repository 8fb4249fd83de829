/*
 * Shows one owner authentication record passed in by AuthActivity and lets the user change its
 * status and a yes/no type flag, then submits them. onCreate reads the bean from the intent, fills
 * both spinners with fixed labels, and then initUi copies the bean into the text fields and
 * preselects each spinner by label. The spinner listeners keep mIden and mPersonnel in step with
 * the selection, and submit maps those labels back to 0 or 1 on the bean before passing id, status
 * and type to the presenter. On submitSuccess the screen returns RESULT_OK and closes.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.AuthListBean;
import com.mellarex.cylcproperty.presenter.AuthDetailPresenter;
import com.mellarex.cylcproperty.view.IAuthDetailView;

import java.util.ArrayList;
import java.util.List;

public class AuthDetailActivity extends BaseActivity<AuthDetailPresenter, IAuthDetailView> implements IAuthDetailView {

    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.village_edit)
    EditText mVillageEdit;
    @BindView(R.id.mobile_edit)
    EditText mMobileEdit;
    @BindView(R.id.address_edit)
    EditText mAddressEdit;
    @BindView(R.id.iden_spinner)
    Spinner mIdenSpinner;
    @BindView(R.id.personnel_spinner)
    Spinner mPersonnelSpinner;
    @BindView(R.id.start_time_edit)
    EditText mTimeEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * The record being edited; submit writes the chosen status and type into this same object.
     */
    private AuthListBean mBean;

    /**
     * Labels, not numbers: submit compares them to the spinner texts, so they must match those
     * entries exactly.
     */
    private String mIden = "未认证";
    private String mPersonnel = "否";

    /**
     * Extra key shared with AuthActivity, which passes the same literal.
     */
    public static final String KEY_BEAN = "key_bean";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authdetail);
        ButterKnife.bind(this);

        // Requires the launching intent to carry an AuthListBean under KEY_BEAN, since initUi
        // reads mBean without a check.
        mBean = (AuthListBean) getIntent().getExtras().get(KEY_BEAN);

        initTitleBar("业主认证");
        // Spinners get their adapters before initUi because setSpinnerDefaultValue searches each
        // adapter's items by label.
        initSpinner();
        initPersonnelSpinner();

        initUi();

    }

    private void initSpinner() {
        final List<String> datas = new ArrayList<String>();
        datas.add("未认证");
        datas.add("已认证");
        MySpinnerAdapter adapter = new MySpinnerAdapter(this);
        mIdenSpinner.setAdapter(adapter);
        adapter.setDatas(datas);
        mIdenSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection only updates the label field; nothing is sent until submit.
                mIden = datas.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initPersonnelSpinner() {
        final List<String> datas = new ArrayList<String>();
        datas.add("否");
        datas.add("是");
        MySpinnerAdapter adapter = new MySpinnerAdapter(this);
        mPersonnelSpinner.setAdapter(adapter);
        adapter.setDatas(datas);
        mPersonnelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPersonnel = datas.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void submitSuccess() {
        // RESULT_OK matters only to a caller that used startActivityForResult; AuthActivity
        // refreshes on resume instead.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    private void initUi() {
        mNameEdit.setText(mBean.getName());
        mVillageEdit.setText(mBean.getVillage());
        mMobileEdit.setText(String.valueOf(mBean.getMobile()));
        mAddressEdit.setText(mBean.getAddress());
        // Any status other than 0 is shown as 已认证 and any type other than 0 as 是. For example,
        // status 3 is preselected as 已认证, and submit then sends 1.
        if (mBean.getStatus() == 0){
            mIden = "未认证";
            setSpinnerDefaultValue(mIdenSpinner,mIden);
        }else
        {
            mIden = "已认证";
            setSpinnerDefaultValue(mIdenSpinner,mIden);
        }

        if (mBean.getType() == 0){
            mPersonnel="否";
            setSpinnerDefaultValue(mPersonnelSpinner,mPersonnel);
        }else {
            mPersonnel="是";
            setSpinnerDefaultValue(mPersonnelSpinner,mPersonnel);
        }

        mTimeEdit.setText(mBean.getRegisteTime());
    }

    /**
     * 设置默认值
     *
     * @param spinner
     * @param value
     */
    private void setSpinnerDefaultValue(Spinner spinner, String value) {
        SpinnerAdapter apsAdapter = spinner.getAdapter();  //得到SpinnerAdapter对象
        int size = apsAdapter.getCount();
        // Linear search by label using each item's toString; if nothing matches, the spinner keeps
        // its current selection.
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(value, apsAdapter.getItem(i).toString())) {
                spinner.setSelection(i, true); // 默认选中项
                break;
            }
        }
    }

    @Override
    protected Class<AuthDetailPresenter> getPresenterClass() {
        return AuthDetailPresenter.class;
    }

    @Override
    protected Class<IAuthDetailView> getViewClass() {
        return IAuthDetailView.class;
    }

    @OnClick(R.id.submit_txt)
    public void submit(){
        // Labels matching neither branch leave the bean's previous status or type unchanged.
        if (mIden.equals("未认证")){
            mBean.setStatus(0);
        }else if (mIden.equals("已认证")){
            mBean.setStatus(1);
        }
        if (mPersonnel.equals("否")){
            mBean.setType(0);
        }else if (mPersonnel.equals("是")){
            mBean.setType(1);
        }
        // The bean's fields are already updated at this point, so the presenter receives the
        // mapped 0/1 values.
        mPresenter.submit(mBean.getId(),mBean.getStatus(),mBean.getType());
    }

    /**
     * Keeps a reference to the list passed to setDatas rather than a copy; getCount and getItem
     * treat a null list as empty.
     */
    public class MySpinnerAdapter extends BaseAdapter {

        Context mContext;

        List<String> datas = new ArrayList<String>();

        public MySpinnerAdapter(Context context) {
            this.mContext = context;
        }

        public void setDatas(List<String> data) {
            this.datas = data;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (datas == null)
                return 0;
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            if (datas == null)
                return null;
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                // The item layout's root must be a TextView, since the inflated view is cast to
                // one directly.
                view = LayoutInflater.from(mContext).inflate(R.layout.item, null);
                holder.mTextView = (TextView) view;
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.mTextView.setText(datas.get(i));
            return view;
        }

        private class ViewHolder {
            TextView mTextView;
        }

    }

}
