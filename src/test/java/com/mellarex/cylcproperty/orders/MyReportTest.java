/*
 * Tests the event-report screens under more than one login. In the first test, a report with a
 * photo is published from the list screen and its result is fed back to the list. That test then
 * opens the new row and cancels it. In the second test, one user publishes a report and a
 * different login finds it on its waiting list. Screens are built from the intents the list
 * starts, and each result is handed back with receiveResult.
 */
package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.MyReportDetailActivity;
import com.mellarex.cylcproperty.activity.MyReportListActivity;
import com.mellarex.cylcproperty.activity.MyReportPublishActivity;
import com.mellarex.cylcproperty.activity.ReportListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

public class MyReportTest extends ServerTestBase {

    @Test
    public void propertyStaffReportsAnEventWithAPhotoThenCancelsIt() throws IOException {
        login("wy_admin", "123456", 1);
        MyReportListActivity list = Robolectric.buildActivity(MyReportListActivity.class,
                new Intent().putExtra("key_type", 4)).setup().get();
        ListView reports = listView(list, R.id.list);
        // The list opened with key_type 4 starts with one row.
        waitFor(() -> rows(reports) == 1);

        tap(list.findViewById(R.id.title_bar_setting_img));
        Intent add = shadowOf(list).getNextStartedActivity();
        MyReportPublishActivity publish = Robolectric.buildActivity(MyReportPublishActivity.class, add).setup().get();
        tap(publish.findViewById(R.id.street_name_edit));
        pick(R.id.key_value_list_view, 1);
        tap(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 2);
        type(publish, R.id.content_edit, "地库入口栏杆断裂");
        // addPicture adds one photo, which the detail screen later shows as the single child of
        // its grid.
        addPicture(publish);
        tap(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);
        // The publish screen's result code is handed to the list as a return from it would be. The
        // list then shows two rows, the new report first.
        shadowOf(list).receiveResult(add, shadowOf(publish).getResultCode(), null);
        waitFor(() -> rows(reports) == 2);
        View row = row(reports, 0);
        assertEquals("其他", text(row, R.id.repair_title_txt));
        assertEquals("未处理", text(row, R.id.repair_status_txt));

        tap(row.findViewById(R.id.layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        MyReportDetailActivity detail = Robolectric.buildActivity(MyReportDetailActivity.class, open).setup().get();
        waitFor(() -> text(detail, R.id.content_txt).equals("地库入口栏杆断裂"));
        assertEquals(1, ((GridLayout) detail.findViewById(R.id.grid_layout)).getChildCount());
        // The cancel layout is visible for this report, whose status reads 未处理.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancel_layout).getVisibility());
        tap(detail.findViewById(R.id.cancel_txt));
        // Cancelling asks for confirmation, and the ok layout of the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(detail::isFinishing);
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), null);
        // The cancelled report stays in the list with its status changed, so the count remains
        // two.
        waitFor(() -> rows(reports) == 2 && text(row(reports, 0), R.id.repair_status_txt).equals("已取消"));
    }

    @Test
    public void aCommunityReportReachesTheSupervisorsWaitingList() {
        login("sq_staff", "123456", 2);
        // This publish screen is built with key_type 3 and, unlike the first test, no street is
        // picked.
        MyReportPublishActivity publish = Robolectric.buildActivity(MyReportPublishActivity.class,
                new Intent().putExtra("key_type", 3)).setup().get();
        tap(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 1);
        type(publish, R.id.content_edit, "锦绣家园2栋阳台违建");
        tap(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        // A second login switches the user before the supervisor's list is opened.
        login("jg_center", "123456", 2);
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("key_type", 3)).setup().get();
        // The waiting list holds two rows, with the new report first.
        waitFor(() -> rows(list, R.id.list) == 2);
        View row = row(list, R.id.list, 0);
        assertEquals("违章搭建", text(row, R.id.repair_title_txt));
        assertEquals("锦绣家园", text(row, R.id.repair_region_txt));
    }
}
