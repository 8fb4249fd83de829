/*
 * Shows statistics for either online repair requests or complaints and suggestions, chosen by the
 * "type" extra, with one fragment per status. onCreate sets the title and total label and asks the
 * presenter for the data. When the data arrives through datasuccess, initview stores the total,
 * creates seven DatarepairitemFragment instances that share the same bean, stacks them in one
 * container and shows only the "all" one. Tab clicks go through btn_neversolved to removecolor,
 * which marks the tapped tab selected and swaps the visible fragment. The issuccess flag enforces
 * this order: tabs do nothing until initview has run.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.fragment.DatarepairitemFragment;
import com.mellarex.cylcproperty.model.bean.DatarepairitemBean;
import com.mellarex.cylcproperty.presenter.DataRepairPresenter;
import com.mellarex.cylcproperty.view.DataRepairView;

public class DataRepairActivity extends BaseActivity<DataRepairPresenter, DataRepairView> implements DataRepairView {
    private String mType;
    /**
     * Set only in initview; before that, mManager and every fragment field are null, so
     * removecolor must not run.
     */
    private boolean issuccess = false;
    @BindView(R.id.datarepair_num)
    TextView mdatarepair_num;
    @BindView(R.id.datarepair_fl)
    FrameLayout mFrameLayout;

    @BindView(R.id.datarepair_totalnumtv)
    TextView mtotalnumtv;

    /**
     * A fresh transaction is assigned each time one is needed, because a FragmentTransaction
     * cannot be committed twice.
     */
    private FragmentManager mManager;
    private FragmentTransaction mTransaction;

    @BindView(R.id.datarepair_btn_neversolved)
    TextView neversolved;
    @BindView(R.id.datarepair_havesent)
    TextView havesent;
    @BindView(R.id.datarepair_haveorder)
    TextView haveorder;
    @BindView(R.id.datarepair_havesolved)
    TextView havesolved;
    @BindView(R.id.datarepair_havetracking)
    TextView havetracking;
    @BindView(R.id.datarepair_canceluser)
    TextView canceluser;

    private DatarepairitemFragment mAllfragment;
    private DatarepairitemFragment mNeversolvedfragment;
    private DatarepairitemFragment mHavesentfragment;
    private DatarepairitemFragment mHaveorderfragment;
    private DatarepairitemFragment mHavesolvedfragment;
    private DatarepairitemFragment mHavetrackingfragment;
    private DatarepairitemFragment mCanceluserfragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datarepair);
        ButterKnife.bind(this);
        // Any value other than "repaironline", including "complaints" sent by DataAnaActivity,
        // takes the complaint branch. The intent must carry extras with "type", or getExtras or
        // equals fails.
        mType = getIntent().getExtras().getString("type");
        if (mType.equals("repaironline")) {
            initTitleBar("在线报修");
            mtotalnumtv.setText("在线报修总数量:");
            mPresenter.queryrepairanalyse(this);//在线报修统计
        } else {
            initTitleBar("投诉建议");
            mtotalnumtv.setText("投诉建议总数量:");
            mPresenter.queryAdviceAnalyse(this);//投诉建议统计
        }
    }

    private void initview(DatarepairitemBean items) {
        // Opening the gate here means tab taps are handled only once the fragments they switch
        // between exist.
        issuccess = true;
        neversolved.setClickable(true);
        havesent.setClickable(true);
        haveorder.setClickable(true);
        havesolved.setClickable(true);
        havetracking.setClickable(true);
        canceluser.setClickable(true);
        // The response total is shown with the unit suffix; for example, a number of 12 displays
        // as "12条".
        mdatarepair_num.setText(items.getData().getNumber() + "条");
        mManager = getSupportFragmentManager();

        mAllfragment = new DatarepairitemFragment();
        Bundle bundleall = new Bundle();
        // Only the "all" fragment's type depends on mType; the six status fragments get the same
        // type strings for repairs and complaints.
        if (mType.equals("repaironline")) {
            bundleall.putString("type", "onlineall");
        } else {
            bundleall.putString("type", "complaintsall");
        }
        // Every fragment receives the whole bean under "number" and differs from the others only
        // by its "type" string.
        bundleall.putSerializable("number", items);
        mAllfragment.setArguments(bundleall);

        mNeversolvedfragment = new DatarepairitemFragment();
        Bundle bundleneversolved = new Bundle();
        bundleneversolved.putString("type", "neversolved");
        bundleneversolved.putSerializable("number", items);
        mNeversolvedfragment.setArguments(bundleneversolved);

        mHavesentfragment = new DatarepairitemFragment();
        Bundle bundlehavesent = new Bundle();
        bundlehavesent.putString("type", "havesent");
        bundlehavesent.putSerializable("number", items);
        mHavesentfragment.setArguments(bundlehavesent);

        mHaveorderfragment = new DatarepairitemFragment();
        Bundle bundlehaveorder = new Bundle();
        bundlehaveorder.putString("type", "haveorder");
        bundlehaveorder.putSerializable("number", items);
        mHaveorderfragment.setArguments(bundlehaveorder);

        mHavesolvedfragment = new DatarepairitemFragment();
        Bundle bundlehavesolved = new Bundle();
        bundlehavesolved.putString("type", "havesolved");
        bundlehavesolved.putSerializable("number", items);
        mHavesolvedfragment.setArguments(bundlehavesolved);

        mHavetrackingfragment = new DatarepairitemFragment();
        Bundle bundlehavetracking = new Bundle();
        bundlehavetracking.putString("type", "havetracking");
        bundlehavetracking.putSerializable("number", items);
        mHavetrackingfragment.setArguments(bundlehavetracking);

        mCanceluserfragment = new DatarepairitemFragment();
        Bundle bundlecanceluser = new Bundle();
        bundlecanceluser.putString("type", "canceluser");
        bundlecanceluser.putSerializable("number", items);
        mCanceluserfragment.setArguments(bundlecanceluser);
        mTransaction = mManager.beginTransaction();
        // Fragments left from an earlier build or a restored instance are removed first.
        String[] tags = {"all", "neversolved", "havesent", "haveorder", "havesolved", "havetracking", "canceluser"};
        for (String tag : tags) {
            Fragment old = mManager.findFragmentByTag(tag);
            if (old != null) {
                mTransaction.remove(old);
            }
        }
        // All seven fragments share datarepair_fl and are added with tags; those tags are what the
        // removal loop above finds on a later call.
        mTransaction
                .add(R.id.datarepair_fl, mAllfragment, "all")
                .add(R.id.datarepair_fl, mNeversolvedfragment, "neversolved")
                .add(R.id.datarepair_fl, mHavesentfragment, "havesent")
                .add(R.id.datarepair_fl, mHaveorderfragment, "haveorder")
                .add(R.id.datarepair_fl, mHavesolvedfragment, "havesolved")
                .add(R.id.datarepair_fl, mHavetrackingfragment, "havetracking")
                .add(R.id.datarepair_fl, mCanceluserfragment, "canceluser");
        // Hiding all seven and then showing "all" in the same commit leaves exactly one visible.
        // The others stay added, so later tab switches only toggle visibility instead of
        // recreating fragments.
        mTransaction
                .hide(mAllfragment)
                .hide(mNeversolvedfragment)
                .hide(mHavesentfragment)
                .hide(mHaveorderfragment)
                .hide(mHavesolvedfragment)
                .hide(mHavetrackingfragment)
                .hide(mCanceluserfragment)
                .show(mAllfragment)
                .commit();
    }

    @Override
    protected Class<DataRepairPresenter> getPresenterClass() {
        return DataRepairPresenter.class;
    }

    @Override
    protected Class<DataRepairView> getViewClass() {
        return DataRepairView.class;
    }

    @OnClick({R.id.datarepair_btn_neversolved, R.id.datarepair_havesent,
            R.id.datarepair_haveorder, R.id.datarepair_havesolved,
            R.id.datarepair_havetracking, R.id.datarepair_canceluser})
    public void btn_neversolved(View v) {
        if (issuccess) {
            int id = v.getId();
            removecolor(id);
        }
    }

    private void removecolor(int id) {
        // Selection is cleared on all six tabs before the tapped one is set, so at most one tab
        // appears selected.
        neversolved.setSelected(false);
        havesent.setSelected(false);
        haveorder.setSelected(false);
        havesolved.setSelected(false);
        havetracking.setSelected(false);
        canceluser.setSelected(false);
        mTransaction = mManager.beginTransaction();
        // The "all" fragment is hidden here as well, and only initview shows it, so after the
        // first tab tap a status fragment stays on screen.
        mTransaction
                .hide(mAllfragment)
                .hide(mNeversolvedfragment)
                .hide(mHavesentfragment)
                .hide(mHaveorderfragment)
                .hide(mHavesolvedfragment)
                .hide(mHavetrackingfragment)
                .hide(mCanceluserfragment);
        // Each case commits its own transaction. An id matching no case would leave the
        // transaction uncommitted, but @OnClick routes only the six ids handled here.
        switch (id) {
            case R.id.datarepair_btn_neversolved:
                neversolved.setSelected(true);
                mTransaction.show(mNeversolvedfragment).commit();
                break;
            case R.id.datarepair_havesent:
                havesent.setSelected(true);
                mTransaction.show(mHavesentfragment).commit();
                break;
            case R.id.datarepair_haveorder:
                haveorder.setSelected(true);
                mTransaction.show(mHaveorderfragment).commit();
                break;
            case R.id.datarepair_havetracking:
                havetracking.setSelected(true);
                mTransaction.show(mHavetrackingfragment).commit();
                break;
            case R.id.datarepair_havesolved:
                havesolved.setSelected(true);
                mTransaction.show(mHavesolvedfragment).commit();
                break;
            case R.id.datarepair_canceluser:
                canceluser.setSelected(true);
                mTransaction.show(mCanceluserfragment).commit();
                break;
        }
    }

    @Override
    public void datasuccess(DatarepairitemBean items) {
        // Each call rebuilds all seven fragments; initview removes the tagged fragments first, so
        // repeated results do not stack duplicates.
        initview(items);
    }
}
