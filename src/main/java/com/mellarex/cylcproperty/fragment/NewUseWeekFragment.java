/*
 * Shows a week of new-user counts: the host NewUsersActivity gets the week total, a label shows
 * the count, and a seven-bar chart plots Monday through Sunday. onAttach takes the host activity,
 * onCreateView inflates and binds the views, and onViewCreated asks the presenter for the week
 * data, passing that activity. setdata, the INewUserWeekView method, fills the views with the
 * result. The binding taken in onCreateView is released in onDestroyView, so setdata must arrive
 * between those two calls.
 */
package com.mellarex.cylcproperty.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.activity.NewUsersActivity;
import com.mellarex.cylcproperty.base.BaseFragment;
import com.mellarex.cylcproperty.model.bean.NewUsersWeek;
import com.mellarex.cylcproperty.presenter.NewUserWeekPresenter;
import com.mellarex.cylcproperty.view.INewUserWeekView;
import com.mellarex.cylcproperty.widget.XFormattedValue;

import java.util.ArrayList;

public class NewUseWeekFragment extends BaseFragment<NewUserWeekPresenter,INewUserWeekView> implements
        INewUserWeekView {

    /**
     * Host activity; it receives the week total and is passed along with the presenter request.
     */
    private NewUsersActivity mActivity;
    private Unbinder unbinder;

    @BindView(R.id.fragment_newuserweek_barchat)
    BarChart mBarChart;//柱状图
    @BindView(R.id.fragment_newuserweek_num)
    TextView numtv;//新增人数
    @BindView(R.id.newuserweeek_ll)
    LinearLayout mLl;//布局



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires this fragment to be hosted by NewUsersActivity; any other host throws
        // ClassCastException.
        mActivity = (NewUsersActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newuserweek, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested after binding so the views exist when setdata fills them; mPresenter is
        // inherited from BaseFragment.
        mPresenter.newuserweek(mActivity);
    }

    @Override
    public void setdata(NewUsersWeek items) {
        // The total goes to the activity, while this fragment's label shows getNumber with the "人"
        // suffix.
        mActivity.setweeknum(items.getData().getTotalNumber());
        numtv.setText(items.getData().getNumber()+"人");

        // Weekday labels in Monday-first order; listnum below must use the same order so bar i
        // matches label i.
        ArrayList<String> list = new ArrayList<>();
        list.add("周一");
        list.add("周二");
        list.add("周三");
        list.add("周四");
        list.add("周五");
        list.add("周六");
        list.add("周日");
        ArrayList<Integer> listnum = new ArrayList<>();
        listnum.add(items.getData().getMonNumber());
        listnum.add(items.getData().getTueNumber());
        listnum.add(items.getData().getWedNumber());
        listnum.add(items.getData().getThuNumber());
        listnum.add(items.getData().getFriNumber());
        listnum.add(items.getData().getSatNumber());
        listnum.add(items.getData().getSunNumber());

        mBarChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mBarChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawGridBackground(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //设置为自定义的顯示格式
        xAxis.setValueFormatter(new XFormattedValue(getActivity(),list));

        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.animateY(2500);
        mBarChart.getLegend().setEnabled(false);
        // setting data
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // x is the weekday index and y the count; the third argument is kept as the entry's
            // data object.
            yVals1.add(new BarEntry(i, listnum.get(i), 2112));
        }

        BarDataSet set1;
        // Reuses the chart's first data set on repeat calls and otherwise creates a single new
        // set; either way, the loop after the branch turns value labels on for every set.
        if (mBarChart.getData()!= null && mBarChart.getData().getDataSetCount() > 0) {
            set1 =  (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "设置");
            set1.setColors(new int[]{Color.rgb(83, 134, 139)});
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            mBarChart.setData(data);
            mBarChart.setFitBars(true);
        }
        for (IDataSet<?> set : mBarChart.getData().getDataSets())
            set.setDrawValues(true);

        mBarChart.invalidate();
    }

    @Override
    protected Class<NewUserWeekPresenter> getPresenterClass() {
        return NewUserWeekPresenter.class;
    }

    @Override
    protected Class<INewUserWeekView> getViewClass() {
        return INewUserWeekView.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; setdata must not run after this.
        unbinder.unbind();
    }
}
