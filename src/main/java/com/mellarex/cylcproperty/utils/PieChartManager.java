/*
 * Configures and fills an MPAndroidChart PieChart supplied to the constructor. showPieChart
 * applies the chart's look through initPieChart: percentage values, no center hole, touch
 * rotation, tap highlighting, a 1400 ms vertical animation and a vertical legend at the top right.
 * setData wraps the entries in a styled PieDataSet with a long combined color palette and value
 * labels outside the slices, installs it and redraws. The two public calls are independent, but
 * labels read as percentages only once showPieChart has enabled percent values.
 */
package com.mellarex.cylcproperty.utils;

import android.graphics.Color;
import android.text.SpannableString;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class PieChartManager {

    private PieChart mPieChart;

    public PieChartManager(PieChart pieChart) {
        mPieChart = pieChart;
    }

    /**
     * 初始化图表
     */
    private void initPieChart() {
        // 利用百分比取代数值
        mPieChart.setUsePercentValues(true);
        //设置无描述
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(5, 10, 5, 5);
        //设置拖动饼图时的摩擦力，最大得1，最小得0
        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        // Overrides the offsets set a few lines above, leaving 20 units of padding on the left and
        // right and none at the top and bottom.
        mPieChart.setExtraOffsets(20f, 0f, 20f, 0f);
        /**
         * 设置饼图是否使用中心洞，如果禁用，则不绘制中间的所有内容
         */
        mPieChart.setDrawHoleEnabled(false);
        /**
         * 设置中心洞的颜色
         */
        mPieChart.setHoleColor(Color.WHITE);
        /**
         * 设置透明圆的颜色
         */
        mPieChart.setTransparentCircleColor(Color.WHITE);
        // Alpha is on the 0 to 255 scale, so 110 is roughly 43 percent opacity.
        mPieChart.setTransparentCircleAlpha(110);
        /**
         * 设置饼图中心洞半径
         */
        mPieChart.setHoleRadius(58f);
        // This is three points more than the 58 hole radius, so the translucent ring would be a
        // thin band around the hole.
        mPieChart.setTransparentCircleRadius(61f);
        //设置默认旋转角度
        mPieChart.setRotationAngle(0);
        //设置饼图启用触摸移动
        mPieChart.setRotationEnabled(true);
        // A tapped slice is highlighted and pushed outward by the 5 selection shift set in
        // setData.
        mPieChart.setHighlightPerTapEnabled(true);

        // 改变动画
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // 获得描述文字
        Legend l = mPieChart.getLegend();
        l.setEnabled(true);
        //设置饼图每条描述纵向上方位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //设置饼图每条描述的横向位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置饼图描述排序方式
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        /**
         * 设置饼图描述方位
         */
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * 设置饼状图数据
     */
    public void setData(ArrayList<PieEntry> yVals, String titles) {
        PieDataSet dataSet = new PieDataSet(yVals, titles);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // 添加颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Six library palettes plus holo blue are concatenated in this order; the data set assigns
        // colors to slices by index and cycles through them when there are more slices than
        // colors.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.MATERIAL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // 设置数值指示线的位置与长度
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        // Part 1 starts at 80 percent of the slice radius, and the two segments are 0.2 and 0.4
        // long, forming the bent leader line to each outside label.
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        //设置饼状态的样式
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        //饼图显示数据样式
        data.setDrawValues(true);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mPieChart.setData(data);

        // 不高亮
        mPieChart.highlightValues(null);

        // 更新数据
        mPieChart.invalidate();
    }

    /**
     * 中心文字
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("测试");
        return s;
    }

    public void showPieChart() {
        initPieChart();
    }
}
