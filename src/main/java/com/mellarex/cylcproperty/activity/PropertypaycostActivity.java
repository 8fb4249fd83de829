/*
 * Shows a property-fee summary screen. onCreate asks the presenter for the data. The onsuccess
 * callback then builds three list fragments ("all", "never", "paid") stacked in one container,
 * with "all" visible. Clicks on the "never" and "paid" labels hide all three fragments and show
 * the chosen one. Those clicks depend on the fragment fields and mManager that initview sets, so
 * they do nothing until data has arrived.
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
import com.mellarex.cylcproperty.fragment.PropertypaycostFragment;
import com.mellarex.cylcproperty.model.bean.PropertypaycostBean;
import com.mellarex.cylcproperty.presenter.PropertypaycostPresenter;
import com.mellarex.cylcproperty.view.PropertypaycostView;

public class PropertypaycostActivity extends BaseActivity<PropertypaycostPresenter, PropertypaycostView> implements PropertypaycostView {


    @BindView(R.id.propertypay_num)
    TextView mNumtv;
    @BindView(R.id.propertypay_never)
    TextView mNevertv;
    @BindView(R.id.propertypay_paid)
    TextView mPaidtv;
    @BindView(R.id.datarepair_fl)
    FrameLayout mFl;
    private FragmentManager mManager;
    private PropertypaycostFragment mAllfragment;
    private PropertypaycostFragment mNeverfragment;
    private PropertypaycostFragment mPaidfragment;
    /**
     * Set to true only by initview; chooseitem ignores clicks while it is false because mManager
     * and the fragment fields are still null.
     */
    private boolean issuccess = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propertypaycost);
        ButterKnife.bind(this);
        initTitleBar("物业缴费");

        // Passes this activity as the view; building the rest of the screen happens in onsuccess,
        // the PropertypaycostView callback.
        mPresenter.querytollsanalyse(this);


    }

    @Override
    protected Class<PropertypaycostPresenter> getPresenterClass() {
        return PropertypaycostPresenter.class;
    }

    @Override
    protected Class<PropertypaycostView> getViewClass() {
        return PropertypaycostView.class;
    }


    /**
     * Each call rebuilds all three fragments; initview removes any copies left under the same
     * tags.
     */
    @Override
    public void onsuccess(PropertypaycostBean items) {

        initview(items);
    }

    private void initview(PropertypaycostBean items) {
        issuccess = true;
        // Shows the record count with a "条" suffix, e.g. a number of 12 displays as "12条".
        mNumtv.setText(items.getData().getNumber() + "条");

        // Each fragment gets the whole bean under "number" and a "type" string equal to the tag it
        // is added under below.
        mAllfragment = new PropertypaycostFragment();
        Bundle allargs = new Bundle();
        allargs.putString("type", "all");
        allargs.putSerializable("number", items);
        mAllfragment.setArguments(allargs);
        mNeverfragment = new PropertypaycostFragment();
        Bundle neverargs = new Bundle();
        neverargs.putString("type", "never");
        neverargs.putSerializable("number", items);
        mNeverfragment.setArguments(neverargs);
        mPaidfragment = new PropertypaycostFragment();
        Bundle padiargs = new Bundle();
        padiargs.putString("type", "paid");
        padiargs.putSerializable("number", items);
        mPaidfragment.setArguments(padiargs);
        mManager = getSupportFragmentManager();
        FragmentTransaction transaction = mManager.beginTransaction();
        // Fragments left from an earlier build or a restored instance are removed first.
        String[] tags = {"all", "never", "paid"};
        for (String tag : tags) {
            Fragment old = mManager.findFragmentByTag(tag);
            if (old != null) {
                transaction.remove(old);
            }
        }
        // The tags match the tags array above, so a later initview call can find and remove these
        // fragments.
        transaction.add(R.id.datarepair_fl, mAllfragment, "all")
                .add(R.id.datarepair_fl, mNeverfragment, "never")
                .add(R.id.datarepair_fl, mPaidfragment, "paid");
        // All three share one FrameLayout, so two are hidden to keep only "all" visible and avoid
        // overlap.
        transaction.hide(mNeverfragment).hide(mPaidfragment).show(mAllfragment).commit();
    }

    /**
     * Only the "never" and "paid" labels are wired here.
     */
    @OnClick({R.id.propertypay_never,
            R.id.propertypay_paid})
    public void chooseitem(View view) {
        if (issuccess) {
            // Both labels are deselected first so that only the clicked one ends up highlighted.
            mNevertv.setSelected(false);

            mPaidtv.setSelected(false);

            FragmentTransaction transaction = mManager.beginTransaction();
            // All three fragments are hidden before the chosen one is shown; the transaction is
            // committed only inside a matching case.
            transaction.hide(mNeverfragment).hide(mPaidfragment).hide(mAllfragment);
            switch (view.getId()) {
                case R.id.propertypay_never:

                    mNevertv.setSelected(true);
                    transaction.show(mNeverfragment).commit();


                    break;
                case R.id.propertypay_paid:

                    mPaidtv.setSelected(true);
                    transaction.show(mPaidfragment).commit();


                    break;
            }
        }
    }
}
