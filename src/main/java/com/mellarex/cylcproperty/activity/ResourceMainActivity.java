/*
 * Runs the resource management screen, where image entries animate in one after another and open a
 * list screen when tapped. About 300 ms after creation the advertisement image's animation starts,
 * and its end listener starts the area image's animation. A tap on the advertisement or area image
 * asks the presenter for a region list. The matching success callback opens
 * AdvertisementListActivity with that list and a type flag, so one list screen serves both
 * entries.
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
import com.mellarex.cylcproperty.presenter.ResourceMainPresenter;
import com.mellarex.cylcproperty.view.IResourceMainView;

import java.io.Serializable;
import java.util.List;

/**
 * Describe：资源管理主Activity
 */
public class ResourceMainActivity extends BaseActivity<ResourceMainPresenter, IResourceMainView> implements IResourceMainView {
    @BindView(R.id.advertisement_img)
    ImageView mAdvertisementImg;
    @BindView(R.id.area_img)
    ImageView mAreaImg;
    @BindView(R.id.room_img)
    ImageView mRoomImg;

    private Animation mAnim1, mAnim2, mAnim3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_main);
        ButterKnife.bind(this);
        initTitleBarWithOutFinishAnimation("资源管理");
        // Each image gets its own Animation instance loaded from the same resource, because an
        // Animation holds a single listener and its own timing state. Sharing one would let each
        // setAnimationListener call replace the previous image's chain step.
        mAnim1 = AnimationUtils.loadAnimation(this, R.anim.resource_anim);
        mAnim2 = AnimationUtils.loadAnimation(this, R.anim.resource_anim);
        mAnim3 = AnimationUtils.loadAnimation(this, R.anim.resource_anim);

        // 初始化之后 延迟一定时间开始移动动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Runnable runs on the main thread, since the Handler was created in onCreate
                // and takes that thread's looper, so touching views here is allowed.
                startAnimation1();
            }
        }, 300);
    }

    /**
     * First link of the chain: when the advertisement image's animation ends, onAnimationEnd calls
     * startAnimation2, which animates the area image.
     */
    private void startAnimation1() {
        mAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The area image's animation begins only after this one has fully ended, so the
                // two entries appear in sequence rather than together.
                startAnimation2();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAdvertisementImg.startAnimation(mAnim1);
        mAdvertisementImg.setVisibility(View.VISIBLE);
    }

    private void startAnimation2() {
        mAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startAnimation3();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAreaImg.startAnimation(mAnim2);
        mAreaImg.setVisibility(View.VISIBLE);
    }

    private void startAnimation3() {
        mAnim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected Class<ResourceMainPresenter> getPresenterClass() {
        return ResourceMainPresenter.class;
    }

    @Override
    protected Class<IResourceMainView> getViewClass() {
        return IResourceMainView.class;
    }

    @OnClick(R.id.advertisement_img)
    public void advertisement() {
        // The result arrives asynchronously through requestRegionListSuccess, not as a return
        // value here.
        mPresenter.requestRegionList();
    }

    @OnClick(R.id.area_img)
    public void area() {
        // The second request has its own callback, requestRegionListSuccess2, which is how the two
        // taps lead to different list types.
        mPresenter.requestRegionList2();
    }

    @Override
    public void requestRegionListSuccess(List<KeyValueBean> list) {
        Intent intent = new Intent(this, AdvertisementListActivity.class);
        // The cast requires the presenter to pass a List implementation that is Serializable, such
        // as ArrayList, or putExtra fails with a ClassCastException. The receiving screen must
        // read the same literal key "key_list".
        intent.putExtra("key_list", (Serializable) list);
        // The type flag is the only difference between the two success callbacks; here it selects
        // the advertisement listing.
        intent.putExtra(AdvertisementListActivity.KEY_TYPE, AdvertisementListActivity.TYPE_ADVERTISEMENT);
        startActivity(intent);
    }

    @Override
    public void requestRegionListSuccess2(List<KeyValueBean> list) {
        Intent intent = new Intent(this, AdvertisementListActivity.class);
        intent.putExtra("key_list", (Serializable) list);
        // The same list key is reused, so the list screen tells an area listing from an
        // advertisement listing only by the TYPE_AREA value.
        intent.putExtra(AdvertisementListActivity.KEY_TYPE, AdvertisementListActivity.TYPE_AREA);
        startActivity(intent);
    }
}
