/*
 * Robolectric tests of equipment inspection: the mission list, a mission's devices, scanning a
 * device, the inspection form and the offline record it writes. The engineer logs in with storage
 * and camera permissions before each test. scan() taps the first device, hands back a code as the
 * scanner would and returns the screen started next, and choosePhoto() adds a gallery picture to
 * the form. A submitted form is written to suggestsubmit.txt on external storage, and reopening
 * the mission list uploads and deletes it. When the server can't be reached, the mission list
 * falls back to the last list it loaded.
 */
package com.mellarex.cylcproperty.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.EquipmentActivity;
import com.mellarex.cylcproperty.activity.EquipmentDetailActivity;
import com.mellarex.cylcproperty.activity.EquipmentSubmitActivity;
import com.mellarex.cylcproperty.model.bean.PictureBean;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Job 22: equipment missions; a device's code scanned, its items, score, photo and advice kept
 * offline and uploaded when the mission list next opens. Mission 1 has devices DEV-101, DEV-102.
 */
public class EquipmentTest extends ServerTestBase {

    /**
     * The offline record file: the first test reads its contents and then waits for it to be gone
     * after upload.
     */
    private final File pending = new File(Environment.getExternalStorageDirectory(), "suggestsubmit.txt");

    @Before
    public void setUp() {
        login("wy_engineer", "123456", 1);
        // Storage is needed for the offline record and the picture copy, and the camera for the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Test
    public void aScannedDeviceIsInspectedKeptOfflineAndUploadedOnTheNextOpening() throws IOException {
        // The controller is kept so the same list screen can be stopped now and restarted later,
        // which is what triggers the upload.
        ActivityController<EquipmentActivity> missions = Robolectric.buildActivity(EquipmentActivity.class).setup();
        ListView missionList = listView(missions.get(), R.id.equipment_view);
        waitFor(() -> rows(missionList) == 2);
        assertEquals("巡检标题：配电房月度巡检", cell(missionList, 0, R.id.equipment_title_txt));
        assertEquals("未完成", cell(missionList, 0, R.id.equipment_status_txt));
        row(missionList, 0).findViewById(R.id.equipment_layout).performClick();
        Intent openMission = shadowOf(missions.get()).getNextStartedActivity();
        // Stopping instead of destroying lets restart().resume() bring this screen back.
        missions.pause().stop();

        EquipmentDetailActivity detail = Robolectric.buildActivity(EquipmentDetailActivity.class, openMission).setup().get();
        ListView devices = listView(detail, R.id.equipmentdetail_list_view);
        assertEquals("设备名：1号配电柜", cell(devices, 0, R.id.devicename_txt));
        assertEquals("未巡更", cell(devices, 0, R.id.time_txt));
        assertEquals("要求起始签到时间：" + day(0) + " 08:00:00", cell(devices, 0, R.id.request_time_txt));
        // DEV-101 is the first device's code, so the returned intent opens the inspection form.
        Intent submitIntent = scan(detail, devices, "DEV-101");

        EquipmentSubmitActivity submit = Robolectric.buildActivity(EquipmentSubmitActivity.class, submitIntent).setup().get();
        assertEquals("设备名称：1号配电柜", text(submit.findViewById(R.id.equipmentsubmit_name_txt)));
        assertEquals("孙强，13800000004", text(submit.findViewById(R.id.equipmentsubmit_user_name_txt)));
        LinearLayout item = ((LinearLayout) submit.findViewById(R.id.equipmentsubmit_options_layout)).getChildAt(0)
                .findViewById(R.id.layout);
        // Clicks the second option of the first inspection item, which the record later shows as
        // "异常" with ischecked 1.
        item.getChildAt(1).performClick();
        // The fourth star sets a score of 4, which appears after the item data in the record.
        submit.findViewById(R.id.equipmentsubmit_stars_4).performClick();
        String photo = choosePhoto(submit);
        submit.findViewById(R.id.equipmentsubmit_submit_txt).performClick();
        waitFor(() -> true);
        // Without advice text the form does not submit and stays open.
        assertFalse(submit.isFinishing());
        ((TextView) submit.findViewById(R.id.equipmentsubmit_suggest_edit)).setText("柜门锁扣松动");
        assertTrue(submit.findViewById(R.id.equipmentsubmit_submit_txt).isClickable());
        submit.findViewById(R.id.equipmentsubmit_submit_txt).performClick();
        assertTrue(submit.isFinishing());
        // Hands the form's result code back to the device list by hand, which marks the first
        // device with its actual time.
        shadowOf(detail).receiveResult(submitIntent, shadowOf(submit).getResultCode(), null);
        assertTrue(cell(devices, 0, R.id.time_txt).startsWith("实际巡更时间：\n"));
        String record = new String(Files.readAllBytes(pending.toPath()), StandardCharsets.UTF_8);
        // Record fields are joined by "&&": the record starts with 1 and 11, holds the item JSON,
        // then the score, the advice and the kept photo path followed by "@".
        assertTrue(record, record.startsWith("1&&11&&") && record.contains("\"value\":\"异常\",\"ischecked\":1")
                && record.contains("&&4&&柜门锁扣松动&&" + photo + "@"));

        // Reopening the mission list uploads the pending record; success deletes the file, and the
        // mission shows as in progress.
        missions.restart().resume();
        waitFor(() -> !pending.exists() && cell(missionList, 0, R.id.equipment_status_txt).equals("巡检中"));
        row(missionList, 0).findViewById(R.id.equipment_layout).performClick();
        EquipmentDetailActivity again = Robolectric.buildActivity(EquipmentDetailActivity.class,
                shadowOf(missions.get()).getNextStartedActivity()).setup().get();
        ListView uploaded = listView(again, R.id.equipmentdetail_list_view);
        assertTrue(cell(uploaded, 0, R.id.time_txt).startsWith("实际巡更时间：\n"));
        // Only the first device was inspected, so after reloading from the server the second still
        // shows as not patrolled.
        assertEquals("未巡更", cell(uploaded, 1, R.id.time_txt));
    }

    @Test
    public void aCodeOfAnotherDeviceOffersToScanAgain() {
        ActivityController<EquipmentActivity> missions = Robolectric.buildActivity(EquipmentActivity.class).setup();
        ListView missionList = listView(missions.get(), R.id.equipment_view);
        waitFor(() -> rows(missionList) == 2);
        row(missionList, 0).findViewById(R.id.equipment_layout).performClick();
        EquipmentDetailActivity detail = Robolectric.buildActivity(EquipmentDetailActivity.class,
                shadowOf(missions.get()).getNextStartedActivity()).setup().get();
        ListView devices = listView(detail, R.id.equipmentdetail_list_view);

        // DEV-102 belongs to the second device, but scan() taps the first, so the screen offers to
        // scan again instead of opening the form.
        scan(detail, devices, "DEV-102");
        assertEquals("不是该设备！是否重新扫描？", text(ShadowDialog.getLatestDialog().findViewById(R.id.content_txt)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        // Confirming the dialog starts the scanner again.
        next(detail, CaptureActivity.class);
    }

    @Test
    public void withoutNetworkTheMissionsComeFromTheLastList() {
        ActivityController<EquipmentActivity> first = Robolectric.buildActivity(EquipmentActivity.class).setup();
        // A first successful opening stores the mission list that the offline opening falls back
        // to.
        waitFor(() -> rows(first.get(), R.id.equipment_view) == 2);
        first.pause().stop().destroy();

        String server = System.getProperty(AppHttpRequest.SERVER_PROPERTY);
        // Port 1 on loopback refuses connections, so requests fail. The old value is put back in
        // finally because the property is process-wide.
        System.setProperty(AppHttpRequest.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            ListView offline = listView(Robolectric.buildActivity(EquipmentActivity.class).setup().get(), R.id.equipment_view);
            waitFor(() -> "网络连接失败，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
            // Both missions still show, taken from the stored list.
            assertEquals(2, rows(offline));
            assertEquals("巡检标题：水泵房巡检", cell(offline, 1, R.id.equipment_title_txt));
        } finally {
            System.setProperty(AppHttpRequest.SERVER_PROPERTY, server);
        }
    }

    /**
     * Taps the first device, and the scanner hands back this code; returns what the screen starts next.
     */
    private static Intent scan(EquipmentDetailActivity detail, ListView devices, String code) {
        // Always taps device 0, whatever code is passed.
        row(devices, 0).findViewById(R.id.layout).performClick();
        Intent capture = next(detail, CaptureActivity.class);
        // The detail screen reads result code 161 and the qr_scan_result extra as the scanner's
        // answer.
        shadowOf(detail).receiveResult(capture, 161, new Intent().putExtra("qr_scan_result", code));
        return shadowOf(detail).getNextStartedActivity();
    }

    /**
     * Add tile, "from the gallery", and a picture is chosen there; returns where the screen keeps it.
     */
    private static String choosePhoto(EquipmentSubmitActivity submit) throws IOException {
        // Before any picture is chosen, position 0 of the grid is the add tile.
        GridView grid = submit.findViewById(R.id.equipmentsubmit_grid_view);
        tap(grid.getAdapter().getView(0, null, grid).findViewById(R.id.img));
        ShadowDialog.getLatestDialog().findViewById(R.id.galley_layout).performClick();
        // Answers the gallery request with RESULT_OK and a file Uri made by the base class's
        // picture().
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        // Two entries now: the chosen picture at 0 and the add tile after it.
        assertEquals(2, grid.getAdapter().getCount());
        String kept = ((PictureBean) grid.getAdapter().getItem(0)).getPath();
        // The path is where the screen keeps the picture, and it must hold data; the same path is
        // matched in the offline record.
        assertTrue(new File(kept).length() > 0);
        return kept;
    }
}
