/*
 * Entry page that offers two contract kinds as two images, which animate in one after the other.
 * Tapping an image asks the presenter for the region list for that kind. The presenter's matching
 * success callback then opens AgreementListActivity with the kind constant and the list as extras.
 * requestRegionList pairs with requestRegionListSuccess and the advertisement kind;
 * requestRegionList2 pairs with requestRegionListSuccess2 and the house kind.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.presenter.AgreementMainPresenter;
import com.mellarex.cylcproperty.view.IAgreementMainView;

import java.io.Serializable;
import java.util.List;

/**
 * 合同管理页面
 */

public class AgreementMainActivity
        extends BaseActivity<AgreementMainPresenter, IAgreementMainView>
        implements IAgreementMainView {

    @BindView(R.id.advertisement_img)
    ImageView mAdvertisementImg;
    @BindView(R.id.area_img)
    ImageView mAreaImg;

    private Animation mAnim1;
    private Animation mAnim2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_main);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("合同管理");
        // The first animation starts 300 ms after onCreate, posted to a Handler on the thread
        // running onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation1();
            }
        },300);
    }

    /**
     * Chains the two entrances: onAnimationEnd of the first image's animation starts the second,
     * so the area image appears only after the advertisement image's animation ends.
     */
    private void startAnimation1(){
        mAnim1 = AnimationUtils.loadAnimation(this, R.anim.resource_anim);
        mAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation2();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAdvertisementImg.startAnimation(mAnim1);
        mAdvertisementImg.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a separate Animation instance from the same resource, so the second image does not
     * share the first one's animation state.
     */
    private void startAnimation2(){
        mAnim2 = AnimationUtils.loadAnimation(this, R.anim.resource_anim);
        mAreaImg.startAnimation(mAnim2);
        mAreaImg.setVisibility(View.VISIBLE);
    }

    @Override
    protected Class<AgreementMainPresenter> getPresenterClass() {
        return AgreementMainPresenter.class;
    }

    @Override
    protected Class<IAgreementMainView> getViewClass() {
        return IAgreementMainView.class;
    }

    /**
     * Runs when the advertisement image is tapped; navigation waits for requestRegionListSuccess.
     */
    @OnClick(R.id.advertisement_img)
    public void advertisement() {
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.area_img)
    public void area() {
        mPresenter.requestRegionList2();
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        Intent intent = new Intent(AgreementMainActivity.this, AgreementListActivity.class);
        intent.putExtra(AgreementListActivity.KEY_TYPE, AgreementListActivity.TYPE_ADVERTISEMENT);
        // The list travels as Serializable and is read back under KEY_LIST; the list page closes
        // itself if this list is empty.
        intent.putExtra(AgreementListActivity.KEY_LIST, (Serializable) list);
        startActivity(intent);
    }

    @Override
    public void requestRegionListSuccess2(List<KeyValueBean> list) {
        Intent intent = new Intent(AgreementMainActivity.this, AgreementListActivity.class);
        intent.putExtra(AgreementListActivity.KEY_TYPE, AgreementListActivity.TYPE_HOUSE);
        intent.putExtra(AgreementListActivity.KEY_LIST, (Serializable) list);
        startActivity(intent);
    }
}
