/*
 * Robolectric tests of patrol routes: the route list, PatrolDetailActivity2 checking points by tag
 * through built-in NFC or an external Bluetooth reader, and PatrolDetailActivity checking the next
 * point by beacon. setUp logs in the guard, grants storage and location permissions and enables
 * Bluetooth. tearDown takes the beacons out of range and restores NFC hardware, since these
 * settings would otherwise carry into the next test. Points checked by tag are saved to
 * patroldatacommit.txt in the app's files dir and uploaded when the route list is refreshed. A
 * point must be next in order and belong to the open route, or it is refused with a toast.
 */
package com.mellarex.cylcproperty.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.PatrolDetailActivity;
import com.mellarex.cylcproperty.activity.PatrolDetailActivity2;
import com.mellarex.cylcproperty.activity.PatrolListActivity;
import com.mellarex.cylcproperty.nfclink.bleNfc.LinkNFCEquipment;
import com.sensoro.cloud.SensoroManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.memedai.pulltorefresh.PullToRefreshListView;

/**
 * Job 20: patrol routes and their points, checked by NFC tag (built in or the Bluetooth reader)
 * and by beacon. Route 1 has points a1b2c3d4, a1b2c3d5, a1b2c3d6; route 2 has b1c2d3e4 (done) and
 * b1c2d3e5.
 */
public class PatrolTest extends ServerTestBase {

    /**
     * A beacon id brought into range alongside route 1's own point; in the last test it is the
     * only beacon in range and is refused.
     */
    private static final String OFFICE = "0117C5578442";

    @Before
    public void setUp() {
        login("wy_guard", "123456", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Enabled so the external reader can connect once built-in NFC is switched off.
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    @After
    public void tearDown() {
        SensoroManager.takeBeaconOutOfRange(OFFICE);
        SensoroManager.takeBeaconOutOfRange("a1b2c3d6");
        // Restores built-in NFC, which the first test turns off.
        ShadowNfcAdapter.setNfcHardwareExists(true);
    }

    @Test
    public void pointsScannedByTagAndReaderAreKeptOfflineUploadedAndFinishedByBeacon() {
        ActivityController<PatrolListActivity> routes = Robolectric.buildActivity(PatrolListActivity.class).setup();
        ListView routeList = listView(routes.get(), R.id.patrol_list_view);
        waitFor(() -> rows(routeList) == 2);
        assertEquals("东区夜间巡更", cell(routeList, 0, R.id.name_txt));
        assertEquals("巡更时间：20:00 ~ 22:00", cell(routeList, 0, R.id.time_txt));
        assertEquals("未巡更", cell(routeList, 0, R.id.is_clear_txt));
        // Route 2 already has one point done, so it shows as in progress.
        assertEquals("巡更中", cell(routeList, 1, R.id.is_clear_txt));

        row(routeList, 0).findViewById(R.id.layout).performClick();
        Intent open = shadowOf(routes.get()).getNextStartedActivity();
        // Stopped, not destroyed, so restart().resume() can later reload the same list.
        routes.pause().stop();

        ActivityController<PatrolDetailActivity2> byTag = Robolectric.buildActivity(PatrolDetailActivity2.class, open).setup();
        ListView points = listView(byTag.get(), R.id.list_view);
        assertEquals(3, rows(points));
        // Delivers the first point's tag through built-in NFC, which marks row 0.
        byTag.newIntent(tag("a1b2c3d4"));
        assertTrue(cell(points, 0, R.id.time_txt).startsWith("实际巡更时间："));
        byTag.pause().stop().destroy();

        // With no NFC hardware the detail screen connects the external reader instead, and the
        // wait is for its connection text.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        ActivityController<PatrolDetailActivity2> byReader = Robolectric.buildActivity(PatrolDetailActivity2.class, open).setup();
        TextView link = byReader.get().findViewById(R.id.devicelink);
        waitFor(() -> link.getText().toString().equals("外接NFC模块连接成功"));
        ListView readerPoints = listView(byReader.get(), R.id.list_view);
        // Point 0, checked on the previous screen, is shown from the offline store.
        assertTrue(cell(readerPoints, 0, R.id.time_txt).startsWith("实际巡更时间："));
        // Presents the second point's card to the reader, which accepts it because it is next in
        // order.
        LinkNFCEquipment.presentCard("a1b2c3d5");
        waitFor(() -> cell(readerPoints, 1, R.id.time_txt).startsWith("实际巡更时间："));
        assertEquals("未巡更", cell(readerPoints, 2, R.id.time_txt));
        byReader.pause().stop().destroy();

        routes.restart().resume();
        assertEquals("巡更中", cell(routeList, 0, R.id.is_clear_txt));
        File offline = new File(routes.get().getFilesDir(), "patroldatacommit.txt");
        // Both checks were stored offline, so the file is non-empty before upload.
        assertTrue(offline.length() > 0);
        ((PullToRefreshListView) routes.get().findViewById(R.id.patrol_list_view)).pullDownToRefresh();
        waitFor(() -> !offline.exists());
        assertEquals("巡更中", cell(routeList, 0, R.id.is_clear_txt));

        SensoroManager.bringBeaconIntoRange(OFFICE, 3.0);
        // a1b2c3d6, route 1's remaining point, is brought into range with 0.5, against 3.0 for the
        // other beacon.
        SensoroManager.bringBeaconIntoRange("a1b2c3d6", 0.5);
        PatrolDetailActivity byBeacon = beaconScreen(1);
        LinearLayout rows = byBeacon.findViewById(R.id.point_layout);
        waitFor(() -> rows.getChildCount() == 3);
        assertTrue(point(rows, 0).startsWith("实际巡更时间："));
        assertTrue(point(rows, 1).startsWith("实际巡更时间："));
        // The tap checks in the remaining point by beacon; with all three done, the second tap
        // shows the finished dialog.
        byBeacon.findViewById(R.id.patrol_img).performClick();
        waitFor(() -> point(rows, 2).startsWith("实际巡更时间："));
        byBeacon.findViewById(R.id.patrol_img).performClick();
        assertEquals("您已全部巡更完毕", text(ShadowDialog.getLatestDialog().findViewById(R.id.content_txt)));
    }

    @Test
    public void aTagOutOfOrderOrFromAnotherRouteIsRefused() {
        ActivityController<PatrolListActivity> routes = Robolectric.buildActivity(PatrolListActivity.class).setup();
        ListView routeList = listView(routes.get(), R.id.patrol_list_view);
        waitFor(() -> rows(routeList) == 2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolDetailActivity2.class)
                .putExtra("key_id", 2).putExtra("key_name", "西区日间巡更");
        ActivityController<PatrolDetailActivity2> detail = Robolectric.buildActivity(PatrolDetailActivity2.class, open).setup();
        ListView points = listView(detail.get(), R.id.list_view);

        // b1c2d3e4 is route 2's first point and is already done, so checking it again is out of
        // order.
        detail.newIntent(tag("b1c2d3e4"));
        assertEquals("记录顺序错误", ShadowToast.getTextOfLatestToast());
        detail.newIntent(tag("a1b2c3d4"));
        // a1b2c3d4 belongs only to route 1.
        assertEquals("此巡更路线中未包含该巡更点", ShadowToast.getTextOfLatestToast());
        assertEquals("未巡更", cell(points, 1, R.id.time_txt));
        detail.pause().stop().destroy();
        // Neither refused tag was stored; File.length() is also 0 when the file does not exist.
        assertEquals(0, new File(detail.get().getFilesDir(), "patroldatacommit.txt").length());
    }

    @Test
    public void aBeaconThatIsNotTheNextPointGetsTheServersRefusal() {
        // Only the other beacon is in range, so the check goes to the server, which refuses it.
        SensoroManager.bringBeaconIntoRange(OFFICE, 0.5);
        PatrolDetailActivity byBeacon = beaconScreen(2);
        LinearLayout rows = byBeacon.findViewById(R.id.point_layout);
        waitFor(() -> rows.getChildCount() == 2);
        byBeacon.findViewById(R.id.patrol_img).performClick();
        waitFor(() -> "巡更点不匹配".equals(ShadowToast.getTextOfLatestToast()));
        // Route 2's remaining point, row 1, stays unchecked, and the screen stays open.
        assertEquals("未巡更", point(rows, 1));
        assertFalse(byBeacon.isFinishing());
    }

    private static PatrolDetailActivity beaconScreen(int patrolId) {
        // Opens route patrolId with a fixed name, since these checks never read the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolDetailActivity.class)
                .putExtra("key_id", patrolId).putExtra("key_name", "巡更");
        return Robolectric.buildActivity(PatrolDetailActivity.class, intent).setup().get();
    }

    private static String point(LinearLayout rows, int row) {
        return text(rows.getChildAt(row), R.id.time_txt);
    }
}
