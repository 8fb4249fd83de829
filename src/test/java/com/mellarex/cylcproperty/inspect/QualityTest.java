/*
 * Covers quality inspection: scoring an inspection from the list, inspecting a device only after
 * its code is scanned, the input limits on the detail screen, and an id the server does not know.
 * setUp logs in and grants the camera and storage permissions, so adding a photo does not stop at
 * a permission request. detail() builds the detail screen and waits for its content. Results are
 * passed back by hand through receiveResult or read with getResultCode, and the list status is
 * then expected to read as done.
 */
package com.mellarex.cylcproperty.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.QualityDetailActivity;
import com.mellarex.cylcproperty.activity.QualityExamineListActivity;
import com.mellarex.cylcproperty.activity.QualityInspectionActivity;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: quality inspection, a device point found by scanning, an inspection scored and submitted.
 */
public class QualityTest extends ServerTestBase {

    @Before
    public void setUp() {
        login("wy_admin", "123456", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void anInspectionScoredWithAChoiceStarsAndAPhotoIsListedAsDone() throws Exception {
        QualityInspectionActivity list = Robolectric.buildActivity(QualityInspectionActivity.class).setup().get();
        waitFor(() -> rows(list, R.id.qualityinspection_list_view) == 3);
        View row = row(list, R.id.qualityinspection_list_view, 0);
        assertEquals("巡检标题：1栋大堂品质巡检", text(row, R.id.quality_title_txt));
        assertEquals("未巡检", text(row, R.id.status_txt));
        row.findViewById(R.id.layout).performClick();
        // The detail is started for a result, so its RESULT_OK can be checked after submitting.
        QualityDetailActivity detail = detail(shadowOf(list).getNextStartedActivityForResult().intent);
        assertEquals("楼宇楼层：1栋1层", text(detail.findViewById(android.R.id.content), R.id.building_txt));

        ViewGroup firstItem = ((ViewGroup) detail.findViewById(R.id.options_layout)).getChildAt(0).findViewById(R.id.layout);
        // Tapping the second choice of the first item marks that choice as checked in the JSON the
        // screen builds for submission.
        firstItem.getChildAt(1).performClick();
        assertTrue(detail.getJSONString().contains("{\"value\":\"不合格\",\"ischecked\":1}"));
        tap(detail.findViewById(R.id.stars_4));
        ((TextView) detail.findViewById(R.id.suggest_edit)).setText("地面有积水");
        addPicture(detail);
        // The grid shows each photo plus one more cell, so one photo gives a count of 2.
        assertEquals(2, ((GridView) detail.findViewById(R.id.grid_view)).getAdapter().getCount());
        tap(detail.findViewById(R.id.submit_txt));
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        ((PullToRefreshListView) list.findViewById(R.id.qualityinspection_list_view)).pullDownToRefresh();
        waitFor(() -> text(row(list, R.id.qualityinspection_list_view, 0), R.id.status_txt).equals("已巡检"));
    }

    @Test
    public void aDeviceIsInspectedOnlyAfterItsOwnCodeIsScanned() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QualityExamineListActivity.class)
                .putExtra(QualityExamineListActivity.KEY_TYPE, QualityExamineListActivity.TYPE_DEVICE);
        QualityExamineListActivity list = Robolectric.buildActivity(QualityExamineListActivity.class, start).setup().get();
        waitFor(() -> rows(list, R.id.quality_list_view) == 3);
        assertEquals("类型：电梯", text(row(list, R.id.quality_list_view, 0), R.id.type_name_txt));
        row(list, R.id.quality_list_view, 0).findViewById(R.id.layout).performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // Tapping a device row opens the code scanner first, not the inspection.
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // A code belonging to another device brings up a dialog asking whether to scan again, and
        // confirming starts a new scan.
        shadowOf(list).receiveResult(scan, 161, new Intent().putExtra("qr_scan_result", "DEV-0002"));
        assertEquals("不是该设备！是否重新扫描？", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.content_txt));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        Intent rescan = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(rescan, 161, new Intent().putExtra("qr_scan_result", "DEV-0001"));
        // Only the matching code makes the list open the inspection detail.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;

        QualityDetailActivity detail = detail(open);
        assertEquals("设备类型：电梯", text(detail.findViewById(android.R.id.content), R.id.type_txt));
        ((TextView) detail.findViewById(R.id.suggest_edit)).setText("运行正常");
        tap(detail.findViewById(R.id.submit_txt));
        waitFor(detail::isFinishing);
        // The list refreshes when this result is delivered, so the device row changes to
        // inspected.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> text(row(list, R.id.quality_list_view, 0), R.id.status_txt).equals("已巡检"));
    }

    @Test
    public void aSuggestionIsNeededAndNinePhotosAreTheMost() throws Exception {
        QualityDetailActivity detail = detail(new Intent(RuntimeEnvironment.getApplication(), QualityDetailActivity.class)
                .putExtra(QualityDetailActivity.KEY_ID, 2));
        // Submitting without a suggestion is refused with a toast before anything else is checked.
        tap(detail.findViewById(R.id.submit_txt));
        assertEquals("请输入巡检建议", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 9; i++) {
            addPicture(detail);
        }
        GridView grid = detail.findViewById(R.id.grid_view);
        // After nine photos, position 9 is the extra cell; tapping it shows the nine-photo limit.
        grid.getAdapter().getView(9, null, grid).findViewById(R.id.img).performClick();
        assertEquals("提交照片不能超过9张！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInspectionTheServerDoesNotKnowShowsItsAnswer() {
        // Built directly rather than through detail(), because for an unknown id the main layout
        // never becomes visible and the empty view is shown instead.
        QualityDetailActivity detail = Robolectric.buildActivity(QualityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityDetailActivity.class).putExtra(QualityDetailActivity.KEY_ID, 99))
                .setup().get();
        waitFor(() -> "巡检不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.empty_view).getVisibility());
    }

    private static QualityDetailActivity detail(Intent intent) {
        QualityDetailActivity detail = Robolectric.buildActivity(QualityDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.findViewById(R.id.base_layout).getVisibility() == View.VISIBLE);
        return detail;
    }
}
