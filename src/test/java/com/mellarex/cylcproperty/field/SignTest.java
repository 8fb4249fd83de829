/*
 * Drives the beacon sign-in screen against the test server, with simulated beacons brought into
 * and out of range. open() logs in, turns Bluetooth on and waits for the expected number of seeded
 * rows. The tests then move beacons to chosen distances and tap sign in or sign out. close() takes
 * both beacons used here out of range and destroys the screen, so no test inherits a beacon or a
 * live screen from another. The cases cover the record order, the clock thread, the Bluetooth
 * prompt, the distance limit, a beacon the server refuses, and paging.
 */
package com.mellarex.cylcproperty.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.SignActivity;
import com.sensoro.cloud.SensoroManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.memedai.pulltorefresh.PullToRefreshListView;

/**
 * Job 18: sign in and out at work next to a beacon.
 */
public class SignTest extends ServerTestBase {

    /**
     * Beacon id that the server accepts for signing; the first test stores records against it.
     */
    private static final String OFFICE = "0117C5578442";
    /**
     * Kept in fields so that close() can reach the screen built by whichever test ran.
     */
    private ActivityController<SignActivity> controller;
    private SignActivity activity;
    private ListView list;

    /**
     * wy_admin has 12 sign records in the seed; wy_guard has none.
     */
    private void open(String account, int rows) {
        login(account, "123456", 1);
        // Bluetooth is turned on before setup so the screen starts scanning instead of asking for
        // it; the Bluetooth-off test builds its screen without open() for this reason.
        BluetoothAdapter.getDefaultAdapter().enable();
        controller = Robolectric.buildActivity(SignActivity.class).setup();
        activity = controller.get();
        list = listView(activity, R.id.sign_list_view);
        // Blocks until the first page has loaded, so that every later row count starts from this
        // known size.
        waitFor(() -> rows(list) == rows);
    }

    @After
    public void close() {
        SensoroManager.takeBeaconOutOfRange(OFFICE);
        SensoroManager.takeBeaconOutOfRange("0117C5570000");
        // The clock test has already destroyed the screen itself, so destroying it again is
        // skipped here.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    @Test
    public void signInAndOutNextToTheOfficeBeaconAreStoredAndListedFirst() {
        open("wy_guard", 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_layout).getVisibility());
        // A distance of 0.005 is close enough to count, while 0.5 is not, as the distance test
        // shows.
        SensoroManager.bringBeaconIntoRange(OFFICE, 0.005);
        waitFor(() -> activity.findViewById(R.id.sign_layout).getVisibility() == View.VISIBLE);

        String today = day(0);
        activity.findViewById(R.id.sign_in_img).performClick();
        waitFor(() -> rows(list) == 1 && cell(list, 0, R.id.time_txt).startsWith(today) && cell(list, 0, R.id.status_txt).equals("签到"));
        activity.findViewById(R.id.sign_out_img).performClick();
        // The sign-out row appears at position 0 and the sign-in row moves to 1, so the newest
        // record comes first.
        waitFor(() -> rows(list) == 2 && cell(list, 0, R.id.status_txt).equals("签退"));
        assertTrue(cell(list, 0, R.id.time_txt).startsWith(today));
        assertEquals("签到", cell(list, 1, R.id.status_txt));
    }

    @Test
    public void closingTheScreenStopsItsClock() throws Exception {
        open("wy_guard", 0);
        // The clock thread is private, so it is read through reflection.
        Field field = SignActivity.class.getDeclaredField("mTimeThread");
        field.setAccessible(true);
        Thread clock = (Thread) field.get(activity);
        assertTrue(clock.isAlive());
        controller.destroy();
        // The join has a three-second bound, so a clock that never stops makes the test fail
        // instead of hanging.
        clock.join(3000);
        assertFalse(clock.isAlive());
    }

    @Test
    public void withBluetoothOffTheScreenAsksForItAndScansOnceItIsOn() {
        login("wy_admin", "123456", 1);
        BluetoothAdapter.getDefaultAdapter().disable();
        controller = Robolectric.buildActivity(SignActivity.class).setup();
        activity = controller.get();
        assertEquals("请开启蓝牙", ShadowToast.getTextOfLatestToast());
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        // The adapter is turned on before the approval is delivered, so that the screen can scan
        // when it handles the result.
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        SensoroManager.bringBeaconIntoRange(OFFICE, 0.005);
        waitFor(() -> activity.findViewById(R.id.sign_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBeaconFartherThanOneCentimetreDoesNotCount() {
        open("wy_admin", 10);
        SensoroManager.bringBeaconIntoRange(OFFICE, 0.5);
        waitFor(() -> true);
        // The beacon is in range but too far away, so the sign buttons stay hidden and a tap only
        // shows the no-device toast.
        assertEquals(View.GONE, activity.findViewById(R.id.sign_layout).getVisibility());
        activity.findViewById(R.id.sign_in_img).performClick();
        assertEquals("未搜索到签到设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBeaconTheServerDoesNotKnowGetsItsRefusal() {
        open("wy_admin", 10);
        // This beacon is close enough for the screen to show the buttons, but the server rejects
        // signing against it.
        SensoroManager.bringBeaconIntoRange("0117C5570000", 0.005);
        waitFor(() -> activity.findViewById(R.id.sign_layout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.sign_out_img).performClick();
        waitFor(() -> "不在签到范围内".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal adds no record, so the list keeps its ten seeded rows.
        assertEquals(10, rows(list));
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownStartsAgain() {
        // With 12 seeded records, the first page holds 10 rows and one pull-up brings the
        // remaining 2.
        open("wy_admin", 10);
        PullToRefreshListView refresh = activity.findViewById(R.id.sign_list_view);
        refresh.pullUpToRefresh();
        waitFor(() -> rows(list) == 12 && !refresh.isRefreshing());
        refresh.pullUpToRefresh();
        // A second pull-up finds no further page, so the count stays at 12.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(12, rows(list));
        refresh.pullDownToRefresh();
        // Pulling down reloads only the first page, and the numbering starts again at 1.
        waitFor(() -> rows(list) == 10 && !refresh.isRefreshing());
        assertEquals("1", cell(list, 0, R.id.index_txt));
    }
}
