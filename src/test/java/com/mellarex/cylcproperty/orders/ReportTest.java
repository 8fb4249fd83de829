/*
 * Covers event reports: one filed by property service with a photo, and one answered by the
 * supervision centre. A report published with key_type 0 is read back through the repair order
 * list and detail screens, which show its photo as a link to the upload server. The supervisor
 * test changes a report's status, sends a reply, feeds the detail screen's result back to the list
 * by hand and checks that the report moves from one tab to another.
 */
package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.activity.RepairListActivity;
import com.mellarex.cylcproperty.activity.ReportDetailActivity;
import com.mellarex.cylcproperty.activity.ReportListActivity;
import com.mellarex.cylcproperty.activity.ReportPublishActivity;
import com.mellarex.cylcproperty.base.ShowPicListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

public class ReportTest extends ServerTestBase {

    @Test
    public void aRepairReportWithAPhotoShowsAsAnOrderWithItsPicture() throws IOException {
        login("wy_service", "123456", 1);
        ReportPublishActivity publish = Robolectric.buildActivity(ReportPublishActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        tap(publish.findViewById(R.id.region_name_edit));
        // Index 0 is picked for both region and type.
        pick(R.id.key_value_list_view, 0);
        tap(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 0);
        type(publish, R.id.content_edit, "1栋地下室积水");
        type(publish, R.id.advice_edit, "请抽水");
        // Submit is already clickable before any photo, so a photo is optional.
        assertTrue(publish.findViewById(R.id.submit_txt).isClickable());
        // The photo has to be added before submit so it is uploaded with the report.
        addPicture(publish);
        tap(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        waitFor(() -> rows(list, R.id.list) > 0);
        // The newest order is in row 0, and tapping its layout starts the detail screen.
        tap(row(list, R.id.list, 0).findViewById(R.id.layout));
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(detail, R.id.content_txt).equals("1栋地下室积水"));
        GridLayout pics = detail.findViewById(R.id.grid_layout);
        // One grid child per picture; the report carries exactly one.
        assertEquals(1, pics.getChildCount());
        tap(pics.getChildAt(0).findViewById(R.id.img));
        // next checks that the tap started ShowPicListActivity and returns that intent.
        Intent show = next(detail, ShowPicListActivity.class);
        assertTrue(show.getStringArrayListExtra("key_pic_list").get(0).matches("http://127\\.0\\.0\\.1:\\d+/upload/.+\\.jpg"));
    }

    @Test
    public void supervisorRepliesWithANewStatusAndTheEventMovesTab() {
        // key_type 3 is the report list that the centre's 事件上报 chooser opens with its first
        // option.
        login("jg_center", "123456", 2);
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("key_type", 3)).setup().get();
        ListView reports = listView(list, R.id.list);
        waitFor(() -> rows(reports) == 1);
        View row = row(reports, 0);
        assertEquals("翠湖花园3栋外墙瓷砖松动", text(row, R.id.repair_content_txt));
        tap(row.findViewById(R.id.layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        waitFor(() -> detail.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("黄伟,13900000008", text(detail, R.id.user_txt));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wait_status_layout).getVisibility());

        tap(detail.findViewById(R.id.send_1));
        // send_1 opens the status picker; index 1 sets the new status before recall_1 asks for the
        // reply text.
        pick(R.id.key_value_list_view, 1);
        tap(detail.findViewById(R.id.recall_1));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.submit_txt_content_edit)).setText("已通知物业设置警示");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(detail::isFinishing);
        // Robolectric does not deliver activity results, so the detail screen's result code is
        // passed to the list by hand, which makes it reload, and the pending tab becomes empty.
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), null);
        waitFor(() -> rows(reports) == 0);

        // On the in_layout tab the answered report shows as the second of two rows, with status
        // 已跟踪.
        tap(list.findViewById(R.id.in_layout));
        waitFor(() -> rows(reports) == 2);
        assertEquals("已跟踪", text(row(reports, 1), R.id.repair_status_txt));
        // Report 3 opened on index 4 shows the reply as its result.
        ReportDetailActivity again = Robolectric.buildActivity(ReportDetailActivity.class, new Intent()
                .putExtra("key_type", 3).putExtra("key_index", 4).putExtra("key_id", 3)).setup().get();
        waitFor(() -> text(again, R.id.result_txt).equals("已通知物业设置警示"));
    }
}
