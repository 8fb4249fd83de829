/*
 * Switches between a weekly and a yearly new-user fragment stacked in one container, with two tab
 * labels and a count label. onCreate reuses fragments found by tag or adds new ones, then shows
 * the week tab. btncolor hides one fragment, shows the other, and swaps the tabs' selected state
 * and text colors. The count comes from setweeknum, which is called from outside. It is stored so
 * both tabs show the same total.
 */
package com.mellarex.cylcproperty.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.base.BaseActivity;
import com.mellarex.cylcproperty.fragment.NewUseWeekFragment;
import com.mellarex.cylcproperty.fragment.NewUserYearFragment;
import com.mellarex.cylcproperty.presenter.NewUsersPresenter;
import com.mellarex.cylcproperty.view.NewUsersView;

public class NewUsersActivity extends BaseActivity<NewUsersPresenter, NewUsersView> implements NewUsersView {
    @BindView(R.id.newusers_btn_week)
    TextView weektv;
    @BindView(R.id.newusers_btn_year)
    TextView yeartv;
    @BindView(R.id.newusers_num)
    TextView numtv;

    private NewUseWeekFragment mWeekFragment;
    private NewUserYearFragment mYearFragment;

    private FragmentManager mManager;
    /**
     * Last value given to setweeknum. It stays 0 until that call, so the label starts at 0
     * followed by its suffix.
     */
    private int totalnum=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newusers);
        ButterKnife.bind(this);
        initTitleBar("新增用户");
        mManager=getSupportFragmentManager();
        FragmentTransaction transaction =mManager.beginTransaction();
        // Looking fragments up by tag first avoids adding duplicates when the activity is
        // recreated with saved fragments.
        mWeekFragment = (NewUseWeekFragment) mManager.findFragmentByTag("newusers_week");
        mYearFragment = (NewUserYearFragment) mManager.findFragmentByTag("newusers_year");
        if (mWeekFragment == null) {
            mWeekFragment = new NewUseWeekFragment();
            transaction.add(R.id.newusers_fl,mWeekFragment,"newusers_week");
        }
        if (mYearFragment == null) {
            mYearFragment = new NewUserYearFragment();
            transaction.add(R.id.newusers_fl,mYearFragment,"newusers_year");
        }
        // Commits the adds before btncolor starts its own transaction to hide and show these same
        // fragments.
        transaction.commit();
        btncolor(R.id.newusers_btn_week);
    }

    /**
     * Any id other than the week button is treated as the year tab.
     */
    private void btncolor(int id) {
        FragmentTransaction transaction =mManager.beginTransaction();
        if (id == R.id.newusers_btn_week){
            transaction.hide(mYearFragment).show(mWeekFragment).commit();
            // Both branches print the same stored total. Switching tabs changes the visible
            // fragment but not the number.
            numtv.setText(totalnum+"人");
            weektv.setSelected(true);
            weektv.setTextColor(getResources().getColor(R.color.color_white));
            yeartv.setSelected(false);
            yeartv.setTextColor(getResources().getColor(R.color.color_tv_dark));
        }else{
            transaction.hide(mWeekFragment).show(mYearFragment).commit();
            numtv.setText(totalnum+"人");
            weektv.setSelected(false);
            weektv.setTextColor(getResources().getColor(R.color.color_tv_dark));
            yeartv.setSelected(true);
            yeartv.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    @OnClick({R.id.newusers_btn_week, R.id.newusers_btn_year})
    public void choosebtn(View view) {
        // Ids other than these two are ignored.
        switch (view.getId()){
            case R.id.newusers_btn_week:
                btncolor(R.id.newusers_btn_week);
                break;
            case R.id.newusers_btn_year:
                btncolor(R.id.newusers_btn_year);
                break;
        }
    }

    public void setweeknum(int num) {
        totalnum=num;
        // Updates the label at once and also stores the value for later tab switches.
        numtv.setText(num+"人");
    }

    @Override
    protected Class<NewUsersPresenter> getPresenterClass() {
        return NewUsersPresenter.class;
    }

    @Override
    protected Class<NewUsersView> getViewClass() {
        return NewUsersView.class;
    }
}
