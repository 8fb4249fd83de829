/*
 * Shows one material item, with its image, name, code, specification, owning community and stock
 * per warehouse. onCreate reads the item id and the community name from the launching intent, then
 * asks the presenter for details. requestDetailSuccess renders the reply. The community name is
 * not part of the reply; it comes only from the intent, so a caller has to pass both extras for
 * the screen to be complete.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.GoodsDetailBean;
import com.mellarex.cylcproperty.model.bean.GoodsDetailHouseBean;
import com.mellarex.cylcproperty.presenter.GoodsDetailPresenter;
import com.mellarex.cylcproperty.view.IGoodsDetailView;

/**
 * 物料详情
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter, IGoodsDetailView> implements IGoodsDetailView {

    /**
     * Extra keys for the item id (read as an int) and the community name (read as a String).
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_REGION = "key_region";

    @BindView(R.id.empty_view)
    ImageView mEmptyView;
    @BindView(R.id.base_layout)
    LinearLayout mRootLayout;

    @BindView(R.id.goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.name_txt)
    TextView mGoodsNameTxt;
    @BindView(R.id.no_txt)
    TextView mGoodsNoTxt;
    @BindView(R.id.size_txt)
    TextView mGoodsSizeTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.house_layout)
    LinearLayout mHouseLayout;

    /**
     * Set from the intent, and -1 when the id extra is absent; that value is still passed to
     * requestDetail.
     */
    private int mGoodsId;
    /**
     * Community name supplied by the caller and shown as-is in the region line.
     */
    private String mRegion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        initTitleBar("物料详情");

        mGoodsId = getIntent().getIntExtra(KEY_ID, -1);
        mRegion = getIntent().getStringExtra(KEY_REGION);

        mPresenter.requestDetail(mGoodsId);
    }

    @Override
    protected Class<GoodsDetailPresenter> getPresenterClass() {
        return GoodsDetailPresenter.class;
    }

    @Override
    protected Class<IGoodsDetailView> getViewClass() {
        return IGoodsDetailView.class;
    }

    @Override
    public void requestDetailSuccess(GoodsDetailBean bean) {
        mEmptyView.setVisibility(View.GONE);
        // Replaces the empty placeholder with the detail layout once data arrives.
        mRootLayout.setVisibility(View.VISIBLE);

        Glide.with(this).load(bean.getUrl()).into(mGoodsImg);
        mGoodsNameTxt.setText("物料名称：" + bean.getName());
        mGoodsNoTxt.setText("物料编码：" + bean.getNo());
        mGoodsSizeTxt.setText("规格型号：" + bean.getSize());
        // Uses the intent value, not the bean. If the extra was missing, concatenation prints
        // "所属小区：null".
        mRegionTxt.setText("所属小区：" + mRegion);

        // Clearing first prevents duplicate warehouse rows if the callback runs again.
        mHouseLayout.removeAllViews();
        // Adds one inflated row per warehouse entry. An empty list leaves the stock section blank.
        for (GoodsDetailHouseBean houseBean : bean.getList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_house, null);
            TextView mHouseName = view.findViewById(R.id.house_txt);
            TextView mAmount = view.findViewById(R.id.amount_txt);
            mHouseName.setText("仓库名称：" + houseBean.getName());
            // The amount is appended to the label through string concatenation, so its value is
            // shown as plain text.
            mAmount.setText("物料数量：" + houseBean.getAmount());
            mHouseLayout.addView(view);
        }
    }
}
