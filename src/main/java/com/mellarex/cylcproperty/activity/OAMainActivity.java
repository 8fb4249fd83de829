/*
 * Menu screen for approval workflows. It inflates its layout, binds click handlers through Butter
 * Knife and sets the title bar. Each handler starts another activity. The two list entries open
 * the same OADoOrderListActivity and differ only in the KEY_TYPE extra; the other six start their
 * own activities with no extras. getPresenterClass and getViewClass tell BaseActivity which
 * presenter and view types to pair with this screen.
 */
package com.mellarex.cylcproperty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.presenter.OAMainPresenter;
import com.mellarex.cylcproperty.view.IOAMainView;

public class OAMainActivity extends BaseActivity<OAMainPresenter, IOAMainView>
        implements IOAMainView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, since binding searches the views this call inflates;
        // in the other order, the required-view lookups would fail.
        setContentView(R.layout.activity_oa_mian);
        ButterKnife.bind(this);

        // Sets the title through BaseActivity's helper.
        initTitleBarWithOutFinishAnimation("流程审批");
    }

    @Override
    protected Class<OAMainPresenter> getPresenterClass() {
        return OAMainPresenter.class;
    }

    @Override
    protected Class<IOAMainView> getViewClass() {
        return IOAMainView.class;
    }

    @OnClick(R.id.to_resolve_img)
    public void toResolve() {
        // TYPE_DO selects the to-handle list in OADoOrderListActivity; mySend opens the same
        // activity with TYPE_MINE instead.
        Intent intent = new Intent(this, OADoOrderListActivity.class);
        intent.putExtra(OADoOrderListActivity.KEY_TYPE, OADoOrderListActivity.TYPE_DO);
        startActivity(intent);
    }

    @OnClick(R.id.my_send_img)
    public void mySend() {
        Intent intent = new Intent(this, OADoOrderListActivity.class);
        intent.putExtra(OADoOrderListActivity.KEY_TYPE, OADoOrderListActivity.TYPE_MINE);
        startActivity(intent);
    }

    @OnClick(R.id.leave_layout)
    public void leave() {
        // This handler and the ones after it start their target activity with no extras.
        Intent intent = new Intent(this, OALeaveActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.on_business_layout)
    public void onBusiness() {
        Intent intent = new Intent(this, OABusinessActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.out_layout)
    public void out() {
        Intent intent = new Intent(this, OAOutActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.card_layout)
    public void card() {
        Intent intent = new Intent(this, OACardActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.apply_layout)
    public void apply() {
        Intent intent = new Intent(this, OAExpenseActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.dismiss_layout)
    public void dismiss() {
        Intent intent = new Intent(this, OAByeActivity.class);
        startActivity(intent);
    }
}
