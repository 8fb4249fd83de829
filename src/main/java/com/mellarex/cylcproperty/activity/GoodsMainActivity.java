/*
 * Warehouse home screen: it shows today's inbound and outbound counts, animates two icons once on
 * creation, and routes taps to the add-warehouse, add-goods, stock-in and stock-out screens. The
 * counts are requested from the presenter on every resume and written back through
 * initTodayAmount. The goods-list and history taps first ask the presenter for a region list. The
 * matching success callback then opens the target screen with that list attached as an extra.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.GoodsMainBean;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.GoodsMainPresenter;
import com.mellarex.cylcproperty.view.IGoodsMainView;

import java.io.Serializable;
import java.util.List;

public class GoodsMainActivity extends BaseActivity<GoodsMainPresenter, IGoodsMainView> implements IGoodsMainView {

    @BindView(R.id.today_in_img)
    ImageView mTodayInImg;
    @BindView(R.id.today_out_img)
    ImageView mTodayOutImg;
    @BindView(R.id.in_num_txt)
    TextView mInTxt;
    @BindView(R.id.out_num_txt)
    TextView mOutTxt;

    private Animation mLeftAnimation, mRightAnimation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_main);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("仓储管理");
        initAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once in onCreate, so the counts refresh after the
        // user returns from a stock-in or stock-out screen.
        mPresenter.requestTodayAmount();
    }

    private void initAnimation(){
        mLeftAnimation = AnimationUtils.loadAnimation(this,R.anim.goods_left_anim);
        mRightAnimation = AnimationUtils.loadAnimation(this,R.anim.goods_right_anim);
        // The left animation goes to the outbound icon and the right one to the inbound icon; both
        // start only once, from onCreate.
        mTodayOutImg.startAnimation(mLeftAnimation);
        mTodayInImg.startAnimation(mRightAnimation);
    }

    @Override
    protected Class<GoodsMainPresenter> getPresenterClass() {
        return GoodsMainPresenter.class;
    }

    @Override
    protected Class<IGoodsMainView> getViewClass() {
        return IGoodsMainView.class;
    }

    @OnClick(R.id.today_in_layout)
    public void todayIn(){
    }

    @OnClick(R.id.today_out_layout)
    public void todayOut(){
    }

    @OnClick(R.id.add_house_layout)
    public void addHouse(){
        Intent intent = new Intent(this, AddHouseActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.add_goods_layout)
    public void addGoods(){
        Intent intent = new Intent(this, AddGoodsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.in_layout)
    public void newIn(){
        Intent intent = new Intent(this, HouseInActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.out_layout)
    public void newOut(){
        Intent intent = new Intent(this, HouseOutActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.select_layout)
    public void selectGoods(){
        // selectGoods uses requestRegionList2 and history uses requestRegionList. Of the two
        // callbacks below, requestRegionListSuccess2 opens the goods list and
        // requestRegionListSuccess opens the history list.
        mPresenter.requestRegionList2();
    }

    @OnClick(R.id.history_layout)
    public void history(){
        mPresenter.requestRegionList();
    }

    @Override
    public void initTodayAmount(GoodsMainBean bean) {
        // Each amount is converted with String.valueOf before display, so a value of 0 shows as
        // "0" rather than an empty label.
        mInTxt.setText(String.valueOf(bean.getIntAmount()));
        mOutTxt.setText(String.valueOf(bean.getOutAmount()));
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        Intent intent = new Intent(this, GoodsHistoryListActivity.class);
        // The cast requires the list's runtime class to implement Serializable; otherwise it
        // throws ClassCastException before the screen starts.
        intent.putExtra("key_list", (Serializable) list);
        startActivity(intent);
    }

    @Override
    public void requestRegionListSuccess2(List<KeyValueBean> list) {
        Intent intent = new Intent(this, GoodsListActivity.class);
        intent.putExtra("key_list", (Serializable) list);
        startActivity(intent);
    }
}
