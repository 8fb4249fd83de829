package com.mellarex.cylcproperty.field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.ClockinActivity;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.bean.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import cn.memedai.pulltorefresh.PullToRefreshListView;

/**
 * Job 19: the days of a range marked signed, rest or absent from the stored sign records.
 */
@Config(qualifiers = "zh-rCN")
public class ClockinTest extends ServerTestBase {

    private ClockinActivity activity;
    private ListView list;

    private void open() {
        activity = Robolectric.buildActivity(ClockinActivity.class).setup().get();
        list = ((PullToRefreshListView) activity.findViewById(R.id.clockin_lv)).getRefreshableView();
    }

    @Test
    public void theLastThirtyDaysAreMarkedAndASignedDayOpensItsRecords() {
        login("wy_admin", "123456", 1);
        open();
        waitFor(() -> rows() == 31);
        assertEquals(day(-30), ((TextView) activity.findViewById(R.id.clockin_starttime)).getText().toString());
        assertEquals("已签", cell(29, R.id.clockin_status_txt));
        for (int days = -30; days <= -7; days++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, days);
            boolean weekend = c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            assertEquals(day(days), weekend ? "休息" : "旷工", cell(30 + days, R.id.clockin_status_txt));
        }

        row(29).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(day(-1) + "签到记录:", ((TextView) dialog.findViewById(R.id.dialog_clockin_title)).getText().toString());
        RecyclerView records = dialog.findViewById(R.id.dialog_clockin_recy);
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("迟到", record(records, 0, R.id.holder_clockin_status));
        assertEquals("18:30:00", record(records, 1, R.id.holder_clockin_name));
        assertEquals("下午签到", record(records, 1, R.id.holder_clockin_status));
    }

    @Test
    public void aStartNotBeforeTheEndIsRefusedAndAnEarlierOneNarrowsTheRange() {
        login("wy_admin", "123456", 1);
        open();
        waitFor(() -> rows() == 31);
        activity.findViewById(R.id.clockin_starttime).performClick();
        pick(0);
        assertEquals("开始时间必须比结束时间小", ShadowToast.getTextOfLatestToast());
        assertEquals(day(-30), ((TextView) activity.findViewById(R.id.clockin_starttime)).getText().toString());

        activity.findViewById(R.id.clockin_starttime).performClick();
        pick(-3);
        waitFor(() -> rows() == 4);
        assertEquals(day(-3), ((TextView) activity.findViewById(R.id.clockin_starttime)).getText().toString());
        assertEquals("已签", cell(0, R.id.clockin_status_txt));
    }

    @Test
    public void aUserWithoutRecordsSeesNoDays() {
        login("wy_engineer", "123456", 1);
        open();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(0, rows());
    }

    @Test
    public void aStaleLoginGoesBackToTheLoginScreen() {
        login("wy_admin", "123456", 1);
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        user.setAccessToken("stale");
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        open();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Turns the wheels of the open date picker to the day so many days from today, and confirms.
     */
    private static void pick(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(picker, R.id.date_picker_year, c.get(Calendar.YEAR));
        turn(picker, R.id.date_picker_month, c.get(Calendar.MONTH));
        turn(picker, R.id.date_picker_day, c.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.date_picker_ok_txt).performClick();
        waitFor(() -> true);
    }

    private static void turn(Dialog picker, int id, int value) {
        NumberPicker wheel = picker.findViewById(id);
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private int rows() {
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private View row(int row) {
        return list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
    }

    private String cell(int row, int id) {
        return ((TextView) row(row).findViewById(id)).getText().toString();
    }

    private static String record(RecyclerView records, int position, int id) {
        RecyclerView.ViewHolder holder = records.getAdapter().createViewHolder(records, 0);
        records.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
