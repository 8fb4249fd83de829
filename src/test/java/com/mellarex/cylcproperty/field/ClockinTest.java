/*
 * Robolectric tests of the clock-in screen, which lists each day of a date range with a status
 * derived from the server's sign records. open() builds the screen and keeps its list, so it must
 * follow login. The default range runs from thirty days back to today, 31 rows, and a day offset d
 * from today sits at row 30 + d. Picking a date in the start or end box reloads the range, and a
 * signed day opens a dialog whose records are read through record().
 */
package com.mellarex.cylcproperty.field;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.ClockinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Job 19: the days of a range marked signed, rest or absent from the stored sign records.
 */
@Config(qualifiers = "zh-rCN")
public class ClockinTest extends ServerTestBase {

    /**
     * Set by open(); the tests read the screen and its list through these fields.
     */
    private ClockinActivity activity;
    private ListView list;

    private void open() {
        activity = Robolectric.buildActivity(ClockinActivity.class).setup().get();
        list = listView(activity, R.id.clockin_lv);
    }

    @Test
    public void theLastThirtyDaysAreMarkedAndASignedDayOpensItsRecords() {
        login("wy_admin", "123456", 1);
        open();
        // The default range runs from day(-30) through today inclusive, which is 31 days.
        waitFor(() -> rows(list) == 31);
        assertEquals(day(-30), text(activity, R.id.clockin_starttime));
        // Row 29 is day(-1), since 30 + (-1) = 29, and that day has sign records.
        assertEquals("已签", cell(list, 29, R.id.clockin_status_txt));
        assertWeekendsRestAndWeekdaysAbsent();

        row(list, 29).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title carries the tapped day, and its list holds that day's two records.
        assertEquals(day(-1) + "签到记录:", text(dialog.findViewById(R.id.dialog_clockin_title)));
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
        waitFor(() -> rows(list) == 31);
        activity.findViewById(R.id.clockin_starttime).performClick();
        // The end is today, so a start of today is not before it: the choice is refused with a
        // toast and the start box keeps day(-30).
        pickDate(0);
        assertEquals("开始时间必须比结束时间小", ShadowToast.getTextOfLatestToast());
        assertEquals(day(-30), text(activity, R.id.clockin_starttime));

        activity.findViewById(R.id.clockin_starttime).performClick();
        pickDate(-3);
        // A start of day(-3) with an end of today gives 4 rows, and row 0 is now day(-3).
        waitFor(() -> rows(list) == 4);
        assertEquals(day(-3), text(activity, R.id.clockin_starttime));
        assertEquals("已签", cell(list, 0, R.id.clockin_status_txt));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void onAPhoneNotSetToChineseWeekendsRestAndARefusedStartKeepsTheShownRange() {
        login("wy_admin", "123456", 1);
        open();
        waitFor(() -> rows(list) == 31);
        assertWeekendsRestAndWeekdaysAbsent();
        activity.findViewById(R.id.clockin_starttime).performClick();
        pickDate(0);
        activity.findViewById(R.id.clockin_endtime).performClick();
        pickDate(-1);
        // The start stays at day(-30) after the refusal, so moving the end to day(-1) leaves 30
        // rows; a changed start would give another count.
        waitFor(() -> rows(list) == 30);
    }

    private void assertWeekendsRestAndWeekdaysAbsent() {
        // Checks offsets -30 through -7, which are rows 0 to 23; for example, offset -30 is row 0.
        // The day's text serves as the failure message.
        for (int days = -30; days <= -7; days++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, days);
            boolean weekend = c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            assertEquals(day(days), weekend ? "休息" : "旷工", cell(list, 30 + days, R.id.clockin_status_txt));
        }
    }

    @Test
    public void aUserWithoutRecordsSeesNoDays() {
        login("wy_engineer", "123456", 1);
        open();
        // Right after opening, the latest dialog is the loading one; once it is hidden the query
        // has finished, so an empty list is final.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(0, rows(list));
    }

    private static String record(RecyclerView records, int position, int id) {
        // Binds a fresh holder of view type 0 at the position instead of reading attached child
        // views, so the result doesn't depend on the RecyclerView's layout.
        RecyclerView.ViewHolder holder = records.getAdapter().createViewHolder(records, 0);
        records.getAdapter().bindViewHolder(holder, position);
        return text(holder.itemView, id);
    }
}
