/*
 * Shows one resident's detail record, fetched by an integer id taken from the launching intent. It
 * also offers three buttons that open the bill, repair or complaint list for that same id. After
 * the layout is set and the fields are bound, onCreate asks the presenter for the record. The
 * presenter answers through initUI, which switches from the empty image to the content layout and
 * fills every field. The id is kept in mId so the three click handlers can pass it on.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.UserCenterDetailBean;
import com.mellarex.cylcproperty.presenter.UserCenterDetailPresenter;
import com.mellarex.cylcproperty.view.IUserCenterDetailView;
import com.mellarex.cylcproperty.widget.glide.GlideCircleTransform;

public class UserCenterDetailActivity extends BaseActivity<UserCenterDetailPresenter, IUserCenterDetailView>
        implements IUserCenterDetailView {

    /**
     * Intent extra key that onCreate reads for the record id; if the extra is missing, the id is
     * 0.
     */
    public static final String KEY_ID = "key_id";

    @BindView(R.id.root_layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.sex_txt)
    TextView mSexTxt;
    @BindView(R.id.id_card_txt)
    TextView mIdCardTxt;
    @BindView(R.id.building_no_txt)
    TextView mBuildingNoTxt;
    @BindView(R.id.unit_no_txt)
    TextView mUnitNoTxt;
    @BindView(R.id.door_no_txt)
    TextView mDoorNoTxt;
    @BindView(R.id.house_type_txt)
    TextView mHouseTypeTxt;
    @BindView(R.id.area_txt)
    TextView mAreaTxt;
    @BindView(R.id.fee_area_txt)
    TextView mFeeAreaTxt;

    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_center_detail);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);

        initTitleBar("客服中心");

        mId = getIntent().getIntExtra(KEY_ID, 0);
        // The request is made after binding, so when the reply reaches initUI every view field is
        // already set.
        mPresenter.requestDetail(mId);
    }

    @Override
    protected Class<UserCenterDetailPresenter> getPresenterClass() {
        return UserCenterDetailPresenter.class;
    }

    @Override
    protected Class<IUserCenterDetailView> getViewClass() {
        return IUserCenterDetailView.class;
    }

    @Override
    public void initUI(UserCenterDetailBean data) {
        // The empty image stays in place until a record arrives; a successful reply hides it and
        // shows the content.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        // The avatar is drawn with a circle crop, and the default head image is shown while it
        // loads and if the load fails.
        Glide.with(this)
                .load(data.getAvatar())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.base_head_default_big)
                .error(R.mipmap.base_head_default_big)
                .into(mHeadImg);

        mNameTxt.setText(data.getName());
        mPhoneTxt.setText(data.getPhone());
        mSexTxt.setText(data.getSex());
        mIdCardTxt.setText(data.getIdCard());
        // Each housing value is appended to a fixed label prefix; a null value appears as the text
        // null through string concatenation.
        mBuildingNoTxt.setText("楼  栋  号：" + data.getBuildNo());
        mUnitNoTxt.setText("单  元  号：" + data.getUnitNo());
        mDoorNoTxt.setText("房  间  号：" + data.getDoorNo());
        mHouseTypeTxt.setText("房        型：" + data.getHouse());
        mAreaTxt.setText("建筑面积：" + data.getArea());
        mFeeAreaTxt.setText("收费面积：" + data.getFeeArea());
    }

    @OnClick(R.id.pay_img)
    public void pay() {
        // All three buttons open the same list screen and differ only by the type constant, which
        // decides that screen's title, request and row layout.
        Intent intent = new Intent(this, UserCenterListActivity.class);
        intent.putExtra(UserCenterListActivity.KEY_TYPE, UserCenterListActivity.TYPE_PAY);
        intent.putExtra(UserCenterListActivity.KEY_ID, mId);
        startActivity(intent);
    }

    @OnClick(R.id.repair_img)
    public void repair() {
        Intent intent = new Intent(this, UserCenterListActivity.class);
        intent.putExtra(UserCenterListActivity.KEY_TYPE, UserCenterListActivity.TYPE_REPAIR);
        intent.putExtra(UserCenterListActivity.KEY_ID, mId);
        startActivity(intent);
    }

    @OnClick(R.id.advice_img)
    public void advice() {
        Intent intent = new Intent(this, UserCenterListActivity.class);
        intent.putExtra(UserCenterListActivity.KEY_TYPE, UserCenterListActivity.TYPE_ADVICE);
        intent.putExtra(UserCenterListActivity.KEY_ID, mId);
        startActivity(intent);
    }

}
