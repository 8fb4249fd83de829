/*
 * Checks the statistics screens against the seed counts in the class comment. Each test opens a
 * screen through menuIntent and screen: it taps a menu entry, then builds the activity class named
 * in the intent the menu started. It then waits for a figure to load and compares text fields and
 * chart entries. Fragment screens are read through shown, the first fragment not hidden, and
 * values, the y-values of a chart's first data set in order. The last test saves a screen's state,
 * parcels and restores it into a new instance, and checks the charts again.
 */
package com.mellarex.cylcproperty.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.DataAnaActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Job 17: the statistics menu and its screens show the figures the server counts from its rows
 * (seed: 2 regions, 4 buildings, 7 owners, 6 bills of which 2 paid, 6 events, 3 repairs, 3 advices).
 */
public class DataAnalysisTest extends ServerTestBase {

    @Before
    public void logIn() {
        login("wy_admin", "123456", 1);
    }

    @Test
    public void regionAndCompanyCountsAreShown() {
        Activity region = open(R.id.dataana_region);
        // The region count is the value waited on, so the building and owner counts are read only
        // after it has loaded.
        waitFor(() -> text(region, R.id.region_num_tv).equals("2"));
        assertEquals("4", text(region, R.id.building_num_tv));
        assertEquals("7", text(region, R.id.check_num_tv));

        Activity company = open(R.id.dataana_property);
        waitFor(() -> text(company, R.id.company_num_tv).equals("1"));
        // The three staff counts are compared as one list, so a failure reports all of them at
        // once.
        assertEquals(Arrays.asList("2", "1", "1"), Arrays.asList(text(company, R.id.manager_num_tv),
                text(company, R.id.service_num_tv), text(company, R.id.security_num_tv)));
    }

    @Test
    public void repairAndComplaintStatusCountsReachChartAndTabs() {
        FragmentActivity repair = (FragmentActivity) open(R.id.dataana_repair);
        // The total of 3 matches the three seed repairs. The six bars split them by status, with
        // positions 0, 1 and 4 holding one each.
        waitFor(() -> text(repair, R.id.datarepair_num).equals("3条"));
        assertEquals(Arrays.asList(1f, 1f, 0f, 0f, 1f, 0f), values((BarChart) shown(repair).getView().findViewById(R.id.mBarChart)));
        // Tapping the tab shows another fragment. The wait checks the visible fragment's "type"
        // argument, so the reads that follow come from the havesent fragment and not from the one
        // shown before.
        tap(repair.findViewById(R.id.datarepair_havesent));
        waitFor(() -> shown(repair).getArguments().getString("type").equals("havesent"));
        assertEquals("1条", text(shown(repair).getView(), R.id.fragment_repairitem_numtv));
        // One of the three repairs is 33.3%, shown as 33%.
        assertEquals("33%", text(shown(repair).getView(), R.id.fragment_repairitem_pertv));

        FragmentActivity advice = (FragmentActivity) open(R.id.dataana_complaints);
        waitFor(() -> text(advice, R.id.datarepair_num).equals("3条"));
        // The complaint screen uses the same layout. Its three advices fall 2 under the first
        // status and 1 under the third.
        assertEquals(Arrays.asList(2f, 0f, 1f, 0f, 0f, 0f), values((BarChart) shown(advice).getView().findViewById(R.id.mBarChart)));
    }

    @Test
    public void eventChartsCountEventsByRegionAndByStatus() {
        Activity report = open(R.id.dataana_report);
        BarChart bar = (BarChart) report.findViewById(R.id.bar_chart);
        // Chart data stays null until loaded, so the wait is on getData rather than on a text
        // field.
        waitFor(() -> bar.getData() != null);
        // The events split 4 and 2 between the two regions. The x-axis formatter maps index 1 to
        // the second region's name.
        assertEquals(Arrays.asList(4f, 2f), values(bar));
        assertEquals("锦绣家园", bar.getXAxis().getValueFormatter().getFormattedValue(1f, bar.getXAxis()));

        Activity handled = open(R.id.dataana_report_handle);
        PieChart pie = (PieChart) handled.findViewById(R.id.pie_chart);
        waitFor(() -> pie.getData() != null);
        // Each slice becomes its label followed by its whole count; for example, label 未处理 with
        // value 2 becomes "未处理2". This checks labels, counts and slice order in one comparison.
        List<String> slices = new ArrayList<>();
        IDataSet<?> set = pie.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = (PieEntry) set.getEntryForIndex(i);
            slices.add(entry.getLabel() + (int) entry.getValue());
        }
        assertEquals(Arrays.asList("未处理2", "已跟踪1", "已解决1", "用户取消1"), slices);
    }

    @Test
    public void newUsersByWeekAndYear() {
        FragmentActivity users = (FragmentActivity) open(R.id.dataana_nusers);
        waitFor(() -> text(users, R.id.newusers_num).equals("7人"));
        Fragment week = users.getSupportFragmentManager().getFragments().get(0);
        // The index used below comes from Calendar.DAY_OF_WEEK, which runs from Sunday 1 to
        // Saturday 7. Monday gives (2 + 5) % 7 = 0 and Sunday gives (1 + 5) % 7 = 6.
        List<Float> days = values((BarChart) week.getView().findViewById(R.id.fragment_newuserweek_barchat));
        // The owner registered today is counted on today's bar, Monday first.
        assertEquals(1f, days.get((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7), 0f);
        // The week total label must equal the sum of all seven bars, whatever day the test runs
        // on.
        float sum = 0;
        for (float day : days) {
            sum += day;
        }
        assertEquals((int) sum + "人", text(week.getView(), R.id.fragment_newuserweek_num));

        // The first year of the spinner (2018) loads by itself: one seed owner registered in May 2018.
        tap(users.findViewById(R.id.newusers_btn_year));
        // After the year tap, the year fragment is read as the second fragment in the manager's
        // list.
        Fragment year = users.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> text(year.getView(), R.id.fragment_newuserweek_num).equals("1人"));
        // Index 4 is the fifth bar, May when the bars start at January.
        assertEquals(1f, values((BarChart) year.getView().findViewById(R.id.fragment_newuseryear_barchat)).get(4), 0f);
        assertEquals("2018年-新增用户统计柱状图", text(year.getView(), R.id.fragment_newuseryear_instructions));
    }

    @Test
    public void paymentCountsAndShares() {
        FragmentActivity pay = (FragmentActivity) open(R.id.dataana_payment);
        waitFor(() -> text(pay, R.id.propertypay_num).equals("6条"));
        // The six seed bills give bars of 4 and 2, in that order.
        assertEquals(Arrays.asList(4f, 2f), values((BarChart) shown(pay).getView().findViewById(R.id.properpc_mBarChart)));
        tap(pay.findViewById(R.id.propertypay_paid));
        waitFor(() -> shown(pay).getArguments().getString("type").equals("paid"));
        assertEquals("2条", text(shown(pay).getView(), R.id.fragment_properpc_numtv));
        // Two paid bills out of six is 33.3%, shown as 33%.
        assertEquals("33%", text(shown(pay).getView(), R.id.fragment_properpc_pertv));
    }

    @Test
    public void figuresOutlastTheScreenBeingSavedAndRestored() {
        // Both fragment screens go through the same save and restore. The conditionals below pick
        // the expected bars and the chart id for each screen.
        for (int menuId : new int[]{R.id.dataana_repair, R.id.dataana_payment}) {
            Intent intent = menuIntent(menuId);
            ActivityController<? extends Activity> first = Robolectric.buildActivity(screen(intent), intent).setup();
            // The state is saved only once a fragment exists, so there is a fragment in the state
            // to rebuild.
            waitFor(() -> ((FragmentActivity) first.get()).getSupportFragmentManager().getFragments().size() > 0);
            Bundle saved = new Bundle();
            // The screen is paused and stopped before saveInstanceState, the order in which a
            // screen being left is saved.
            first.pause().stop().saveInstanceState(saved);
            // The system parcels the saved state of a screen the user leaves.
            Parcel parcel = Parcel.obtain();
            saved.writeToParcel(parcel, 0);
            // The parcel must be rewound to 0 before readBundle, which reads from the current
            // position, the end of what was just written.
            parcel.setDataPosition(0);
            // The test class loader is passed so that classes inside the saved state can be loaded
            // when the bundle is read.
            Bundle restored = parcel.readBundle(getClass().getClassLoader());
            // setup(restored) hands the bundle to the new instance's creation. Its first fragment
            // must show the same bar values as before the save.
            FragmentActivity again = (FragmentActivity) Robolectric.buildActivity(screen(intent), intent).setup(restored).get();
            Fragment all = again.getSupportFragmentManager().getFragments().get(0);
            assertEquals(menuId == R.id.dataana_repair ? Arrays.asList(1f, 1f, 0f, 0f, 1f, 0f) : Arrays.asList(4f, 2f),
                    values((BarChart) all.getView().findViewById(menuId == R.id.dataana_repair ? R.id.mBarChart : R.id.properpc_mBarChart)));
        }
    }

    /**
     * Taps a menu entry and starts the screen it asks for, with the extras the menu passes.
     */
    private static Activity open(int menuId) {
        Intent next = menuIntent(menuId);
        // The activity class is read from the intent, so the one helper serves every menu entry,
        // whatever screen it starts.
        return Robolectric.buildActivity(screen(next), next).setup().get();
    }

    private static Intent menuIntent(int menuId) {
        DataAnaActivity menu = Robolectric.buildActivity(DataAnaActivity.class).setup().get();
        tap(menu.findViewById(menuId));
        // The intent started by the tap carries whatever extras the menu sets for that entry.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static Class<? extends Activity> screen(Intent intent) {
        try {
            // A class that cannot be loaded fails the test as an AssertionError, so callers need
            // not declare the checked exception.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first fragment not hidden, in the manager's order, or null when there are none
     * or all are hidden. Callers use the result directly, so null ends the test with an exception.
     */
    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private static List<Float> values(Chart<?> chart) {
        List<Float> out = new ArrayList<>();
        // Only the first data set is read, in entry order, so the expected lists compare bar by
        // bar from left to right.
        IDataSet<?> set = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            out.add(set.getEntryForIndex(i).getY());
        }
        return out;
    }
}
