package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.MyReportDetailActivity;
import com.mellarex.cylcproperty.activity.MyReportListActivity;
import com.mellarex.cylcproperty.activity.MyReportPublishActivity;
import com.mellarex.cylcproperty.activity.ReportListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.memedai.pulltorefresh.PullToRefreshListView;

public class MyReportTest extends ServerTestBase {

    @Test
    public void propertyStaffReportsAnEventWithAPhotoThenCancelsIt() throws IOException {
        login("wy_admin", "123456", 1);
        MyReportListActivity list = Robolectric.buildActivity(MyReportListActivity.class,
                new Intent().putExtra("key_type", 4)).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() == 1);

        click(list.findViewById(R.id.title_bar_setting_img));
        Intent add = shadowOf(list).getNextStartedActivity();
        MyReportPublishActivity publish = Robolectric.buildActivity(MyReportPublishActivity.class, add).setup().get();
        click(publish.findViewById(R.id.street_name_edit));
        pick(R.id.key_value_list_view, 1);
        click(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 2);
        ((EditText) publish.findViewById(R.id.content_edit)).setText("地库入口栏杆断裂");
        pickPhoto(publish);
        click(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);
        shadowOf(list).receiveResult(add, shadowOf(publish).getResultCode(), null);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("其他", text(row, R.id.repair_title_txt));
        assertEquals("未处理", text(row, R.id.repair_status_txt));

        click(row.findViewById(R.id.layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        MyReportDetailActivity detail = Robolectric.buildActivity(MyReportDetailActivity.class, open).setup().get();
        waitFor(() -> text(detail, R.id.content_txt).equals("地库入口栏杆断裂"));
        assertEquals(1, ((GridLayout) detail.findViewById(R.id.grid_layout)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancel_layout).getVisibility());
        click(detail.findViewById(R.id.cancel_txt));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(detail::isFinishing);
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), null);
        waitFor(() -> rows.getAdapter().getCount() == 2
                && text(rows.getAdapter().getView(0, null, rows), R.id.repair_status_txt).equals("已取消"));
    }

    @Test
    public void aCommunityReportReachesTheSupervisorsWaitingList() {
        login("sq_staff", "123456", 2);
        MyReportPublishActivity publish = Robolectric.buildActivity(MyReportPublishActivity.class,
                new Intent().putExtra("key_type", 3)).setup().get();
        click(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 1);
        ((EditText) publish.findViewById(R.id.content_edit)).setText("锦绣家园2栋阳台违建");
        click(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        login("jg_center", "123456", 2);
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("key_type", 3)).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() == 2);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("违章搭建", text(row, R.id.repair_title_txt));
        assertEquals("锦绣家园", text(row, R.id.repair_region_txt));
    }

    /** Adds a photo as a user does: the add tile, the gallery choice, and the picture picked there. */
    private static void pickPhoto(Activity a) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = a.findViewById(R.id.grid_view);
        click(grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.galley_layout));
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rail.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static void pick(int listId, int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(listId) != null);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(listId)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; idling lets the click debouncer take the next tap. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
