package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.activity.RepairListActivity;
import com.mellarex.cylcproperty.activity.ReportDetailActivity;
import com.mellarex.cylcproperty.activity.ReportListActivity;
import com.mellarex.cylcproperty.activity.ReportPublishActivity;
import com.mellarex.cylcproperty.base.ShowPicListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.memedai.pulltorefresh.PullToRefreshListView;

public class ReportTest extends ServerTestBase {

    @Test
    public void aRepairReportWithAPhotoShowsAsAnOrderWithItsPicture() throws IOException {
        login("wy_service", "123456", 1);
        ReportPublishActivity publish = Robolectric.buildActivity(ReportPublishActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        click(publish.findViewById(R.id.region_name_edit));
        pick(R.id.key_value_list_view, 0);
        click(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 0);
        ((EditText) publish.findViewById(R.id.content_edit)).setText("1栋地下室积水");
        ((EditText) publish.findViewById(R.id.advice_edit)).setText("请抽水");
        assertTrue(publish.findViewById(R.id.submit_txt).isClickable());
        pickPhoto(publish);
        click(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() > 0);
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.layout));
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(detail, R.id.content_txt).equals("1栋地下室积水"));
        GridLayout pics = detail.findViewById(R.id.grid_layout);
        assertEquals(1, pics.getChildCount());
        click(pics.getChildAt(0).findViewById(R.id.img));
        Intent show = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowPicListActivity.class.getName(), show.getComponent().getClassName());
        assertTrue(show.getStringArrayListExtra("key_pic_list").get(0).matches("http://127\\.0\\.0\\.1:\\d+/upload/.+\\.jpg"));
    }

    @Test
    public void supervisorRepliesWithANewStatusAndTheEventMovesTab() {
        login("jg_center", "123456", 2);
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("key_type", 3)).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("翠湖花园3栋外墙瓷砖松动", text(row, R.id.repair_content_txt));
        click(row.findViewById(R.id.layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        waitFor(() -> detail.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("黄伟,13900000008", text(detail, R.id.user_txt));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wait_status_layout).getVisibility());

        click(detail.findViewById(R.id.send_1));
        pick(R.id.key_value_list_view, 1);
        click(detail.findViewById(R.id.recall_1));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.submit_txt_content_edit)).setText("已通知物业设置警示");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(detail::isFinishing);
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), null);
        waitFor(() -> rows.getAdapter().getCount() == 0);

        click(list.findViewById(R.id.in_layout));
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("已跟踪", text(rows.getAdapter().getView(1, null, rows), R.id.repair_status_txt));
        ReportDetailActivity again = Robolectric.buildActivity(ReportDetailActivity.class, new Intent()
                .putExtra("key_type", 3).putExtra("key_index", 4).putExtra("key_id", 3)).setup().get();
        waitFor(() -> text(again, R.id.result_txt).equals("已通知物业设置警示"));
    }

    /** Adds a photo as a user does: the add tile, the gallery choice, and the picture picked there. */
    private static void pickPhoto(Activity a) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = a.findViewById(R.id.grid_view);
        click(grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.galley_layout));
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "water.png");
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
