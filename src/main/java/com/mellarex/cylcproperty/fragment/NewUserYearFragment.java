/*
 * Shows new-user figures for one year: a total and a twelve-month bar chart. A spinner offers four
 * fixed years, and picking one passes the activity and that year string to
 * NewUserYearPresenter.newuseryear. The INewUserYear callback setdata then writes the total and
 * title and fills or refreshes the chart. Views are bound by ButterKnife in onCreateView and
 * unbound in onDestroyView, so the chart and text fields exist only between those two calls.
 */
package com.mellarex.cylcproperty.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.mellarex.cylcproperty.model.bean.NewUserYear;
import com.mellarex.cylcproperty.presenter.NewUserYearPresenter;
import com.mellarex.cylcproperty.view.INewUserYear;
import com.mellarex.cylcproperty.widget.XFormattedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements INewUserYear itself so that setdata can receive a year's figures together with the
 * year that was asked for.
 */
public class NewUserYearFragment extends BaseFragment<NewUserYearPresenter, INewUserYear> implements INewUserYear {

    @BindView(R.id.fragment_newuseryear_spinner)
    Spinner mSpinner;
    @BindView(R.id.fragment_newuserweek_num)
    TextView numtv;
    @BindView(R.id.fragment_newuseryear_barchat)
    BarChart mBarChart;
    @BindView(R.id.fragment_newuseryear_instructions)
    TextView instructionstv;
    @BindView(R.id.newuseryear_ll)
    LinearLayout mLl;
    /**
     * Set in onAttach and used both as the adapter's context and as the first argument to the
     * presenter, so the hosting activity must be a NewUsersActivity or the cast throws
     * ClassCastException.
     */
    private NewUsersActivity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (NewUsersActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newuseryear, container, false);
        // The returned Unbinder is kept so onDestroyView can null the bound fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, because initspinner needs mSpinner to be non-null.
        initspinner();
    }

    private void initspinner() {
        // Final so the listener can capture it; the same list instance goes to the adapter, so a
        // spinner position indexes both the displayed row and the year sent to the presenter.
        final List<String> datas = new ArrayList<>();
        datas.add("2018");
        datas.add("2017");
        datas.add("2016");
        datas.add("2015");

        MyAdapter adapter = new MyAdapter(mActivity);
        mSpinner.setAdapter(adapter);
        adapter.setDatas(datas);
        // A Spinner reports its initial selection once it is laid out, so the first year in the
        // list is normally requested without any user action.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 1 sends the string "2017".
                mPresenter.newuseryear(mActivity, datas.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected Class<NewUserYearPresenter> getPresenterClass() {
        return NewUserYearPresenter.class;
    }

    @Override
    protected Class<INewUserYear> getViewClass() {
        return INewUserYear.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so setdata must only run while the fragment's
        // view exists.
        unbinder.unbind();
    }

    @Override
    public void setdata(NewUserYear items, String year) {
        // Shows the year total with the 人 suffix, for example 35 becomes "35人".
        numtv.setText(items.getData().getNumber()+"人");
        instructionstv.setText(year+"年-新增用户统计柱状图");
        ArrayList<String> strings = new ArrayList<>();
        strings.add("1月");
        strings.add("2月");
        strings.add("3月");
        strings.add("4月");
        strings.add("5月");
        strings.add("6月");
        strings.add("7月");
        strings.add("8月");
        strings.add("9月");
        strings.add("10月");
        strings.add("11月");
        strings.add("12月");
        // Monthly counts are added in the same order as the labels above, so index 0 is January
        // and index 11 is December.
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(items.getData().getNumber1());
        integers.add(items.getData().getNumber2());
        integers.add(items.getData().getNumber3());
        integers.add(items.getData().getNumber4());
        integers.add(items.getData().getNumber5());
        integers.add(items.getData().getNumber6());
        integers.add(items.getData().getNumber7());
        integers.add(items.getData().getNumber8());
        integers.add(items.getData().getNumber9());
        integers.add(items.getData().getNumber10());
        integers.add(items.getData().getNumber11());
        integers.add(items.getData().getNumber12());
        mBarChart.getDescription().setEnabled(false);//设置描述
        mBarChart.setMaxVisibleValueCount(60);//表格最多显示柱形图的个数

        mBarChart.setPinchZoom(false);//是否放大缩小

        mBarChart.setDrawBarShadow(false);//是否显示仿制阴影
        mBarChart.setHighlightFullBarEnabled(false);//是否高亮显示条纹

        //表格内背景是灰色覆盖的
        mBarChart.setDrawGridBackground(false);

        //设置横坐标
        XAxis xAxis = mBarChart.getXAxis();//表格的X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//表格中文字显示在底部
        xAxis.setDrawGridLines(false);//表格内是否显示横线
        // The label list is handed over in x order, matching the x values 0 to 11 given to the
        // entries below.
        xAxis.setValueFormatter(new XFormattedValue(getActivity(), strings));//重新设置表格内顯示

        //设置纵坐标
        mBarChart.getAxisLeft().setDrawGridLines(false);//设置grid表格线行列是否显示

        mBarChart.animateY(2500);//設置動畫

        mBarChart.getLegend().setEnabled(false);

        // One entry per month, with x set to the month index and y set to its count; the loop
        // bound comes from the label list, so both lists must stay twelve long.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            yVals1.add(new BarEntry(i, integers.get(i), 2112));
        }
        // On a later year selection the chart already holds a data set, so only its values are
        // swapped and both the data and the chart are told they changed.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            // First fill for this view: a single coloured data set is created with value labels
            // off, then wrapped in BarData and attached.
            BarDataSet set1 = new BarDataSet(yVals1, "设置");
            set1.setColors(Color.rgb(83, 134, 139));
            set1.setDrawValues(false);//是否顯示內容
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            mBarChart.setFitBars(true);//設置是否適應
        }

        // Turns value labels on for every data set on both paths, which overrides the false set
        // when the data set was created.
        for (IDataSet<?> set : mBarChart.getData().getDataSets()) {
            set.setDrawValues(true);//是否在頂部顯示數字
        }
        // Forces a redraw so the new or replaced values appear.
        mBarChart.invalidate();
    }

    /**
     * Spinner adapter over a list of year strings; each row shows the year inside a fixed caption.
     */
    public class MyAdapter extends BaseAdapter {

        Context mContext;
        List<String> datas = new ArrayList<>();

        public MyAdapter(Context context) {
            mContext = context;
        }

        /**
         * Keeps the caller's list reference rather than a copy and notifies the spinner so it
         * redraws its rows.
         */
        public void setDatas(List<String> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the spinner shows no rows instead of failing.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and tags a holder only when there is no recycled view; otherwise it reuses
            // the holder stored in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item, null);
                // The root of R.layout.item must itself be a TextView for this cast to work.
                holder.mTextView = (TextView) convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // For "2018" the row reads "所属年份 - 2018年".
            holder.mTextView.setText("所属年份 - " + datas.get(position)+"年");
            return convertView;
        }

        private class ViewHolder {
            TextView mTextView;
        }
    }
}
