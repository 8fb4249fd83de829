/*
 * Shows one stock-in or stock-out record that the caller passes in whole, without asking the
 * presenter for data. onCreate deserializes the record from the intent, picks the title from its
 * type, and then initUI fills the labels and image. A type of 0 means stock-in, and any other
 * value is shown as stock-out. The record field is set before initUI reads it.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.GoodsHistoryListBean;
import com.mellarex.cylcproperty.presenter.GoodsHistoryDetailPresenter;
import com.mellarex.cylcproperty.view.IGoodsHistoryDetailView;

/**
 * 入库/出库历史详情
 */
public class GoodsHistoryDetailActivity extends BaseActivity<GoodsHistoryDetailPresenter, IGoodsHistoryDetailView>
        implements IGoodsHistoryDetailView {

    /**
     * Intent key whose value must be a serialized GoodsHistoryListBean.
     */
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.type_txt)
    TextView mTypeTxt;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.no_txt)
    TextView mNoTxt;
    @BindView(R.id.size_txt)
    TextView mSizeTxt;
    @BindView(R.id.person_txt)
    TextView mPersonTxt;
    @BindView(R.id.type_type)
    TextView mTypeTypeTxt;
    @BindView(R.id.amount_txt)
    TextView mAmountTxt;
    @BindView(R.id.house_txt)
    TextView mHouseTxt;
    @BindView(R.id.about_txt)
    TextView mAboutTxt;

    /**
     * Record read once in onCreate and then read by initUI.
     */
    private GoodsHistoryListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_history_detail);
        ButterKnife.bind(this);

        // A missing extra gives null here, and the getType call below would then throw.
        mBean = (GoodsHistoryListBean) getIntent().getSerializableExtra(KEY_BEAN);

        // Only 0 counts as stock-in; for example, a type of 1 or 2 both give the stock-out title
        // "出库明细".
        if (mBean.getType() == 0) {
            initTitleBar("入库明细");
        } else {
            initTitleBar("出库明细");
        }

        initUI();
    }

    private void initUI() {
        Glide.with(this).load(mBean.getUrl()).into(mGoodsImg);
        // The same type test drives three things: the badge text, its colour (theme colour for
        // stock-in, red for stock-out), and the caption in front of the quantity.
        if (mBean.getType() == 0) {
            mTypeTxt.setText("入  库");
            mTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            mTypeTypeTxt.setText("入库数量：");
        } else {
            mTypeTxt.setText("出  库");
            mTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            mTypeTypeTxt.setText("出库数量：");
        }

        // The remaining fields are copied straight from the record without any formatting.
        mNameTxt.setText(mBean.getGoodsName());
        mNoTxt.setText(mBean.getGoodsNo());
        mSizeTxt.setText(mBean.getGoodsSize());
        mPersonTxt.setText(mBean.getManager());

        mAmountTxt.setText(mBean.getGoodsAmount());
        mHouseTxt.setText(mBean.getHouseName());
        mAboutTxt.setText(mBean.getAbout());
    }

    @Override
    protected Class<GoodsHistoryDetailPresenter> getPresenterClass() {
        return GoodsHistoryDetailPresenter.class;
    }

    @Override
    protected Class<IGoodsHistoryDetailView> getViewClass() {
        return IGoodsHistoryDetailView.class;
    }
}
