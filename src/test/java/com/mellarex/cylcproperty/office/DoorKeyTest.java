/*
 * Tests the door-key screens. openList builds the list screen with two regions passed as a
 * serializable extra. The tests filter the list by a name query or a region pick, and a tapped row
 * starts the detail screen for a result. LinearLayoutRows reads and ticks the door rows held in
 * the detail screen's LinearLayout. The grant test checks that submit is clickable only while a
 * door is ticked, then expects the detail screen to finish with RESULT_OK.
 */
package com.mellarex.cylcproperty.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.KeyDetailActivity;
import com.mellarex.cylcproperty.activity.KeyListActivity;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 27: door-key applications by region and query; granting doors until a date.
 */
public class DoorKeyTest extends ServerTestBase {

    @Before
    public void logIn() {
        login("wy_admin", "123456", 1);
    }

    @Test
    public void grantsTheTickedDoorsUntilThePickedDate() {
        KeyListActivity list = openList();
        ListView applications = listView(list, R.id.list_view);
        // The first region lists two applications before any query.
        waitFor(() -> rows(applications) == 2);
        ((TextView) list.findViewById(R.id.goods_edit)).setText("李娜");
        tap(list.findViewById(R.id.select_layout));
        // With a name in the query field, tapping the select layout leaves the single matching
        // application.
        waitFor(() -> rows(applications) == 1);
        tap(row(applications, 0).findViewById(R.id.layout));
        // The row starts the detail screen for a result, so the intent is read with
        // getNextStartedActivityForResult.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;

        KeyDetailActivity detail = Robolectric.buildActivity(KeyDetailActivity.class, next).setup().get();
        LinearLayoutRows doors = new LinearLayoutRows(detail);
        // The door rows are read only once all three are present.
        waitFor(() -> doors.count() == 3);
        assertEquals("李娜", text(detail, R.id.name_txt));
        assertEquals("翠湖花园南门", doors.name(1));
        View submit = detail.findViewById(R.id.submit_txt);
        tap(detail.findViewById(R.id.time_edit));
        // Confirming the date dialog without changing it gives today, as the next assertion
        // checks.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_ok_txt));
        assertEquals(day(0), text(detail, R.id.time_edit));
        assertFalse("no door ticked yet", submit.isClickable());
        // Submit becomes clickable only while a door is ticked. A second tick on the same door
        // clears it, and the third tick leaves door 1 ticked for the submission.
        doors.tick(1);
        assertTrue(submit.isClickable());
        doors.tick(1);
        assertFalse(submit.isClickable());
        doors.tick(1);

        tap(submit);
        // The server takes only doors of the applicant's region: the door ids read from its list.
        waitFor(detail::isFinishing);
        // The detail screen sets RESULT_OK before finishing, the result its caller would receive.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void anotherRegionAndAnEmptyQuery() {
        KeyListActivity list = openList();
        ListView applications = listView(list, R.id.list_view);
        waitFor(() -> rows(applications) == 2);
        // With an empty query the tap only shows a prompt toast, and the list keeps its rows.
        tap(list.findViewById(R.id.select_layout));
        assertEquals("请输入姓名或手机号码", ShadowToast.getTextOfLatestToast());

        ((TextView) list.findViewById(R.id.goods_edit)).setText("张");
        tap(list.findViewById(R.id.region_edit));
        // Picking entry 1 switches to the second region. The query typed just before is cleared,
        // as the goods_edit assertion shows, and one application of that region is listed.
        pick(R.id.key_value_list_view, 1);
        waitFor(() -> rows(applications) == 1);
        assertEquals("", text(list, R.id.goods_edit));
        assertEquals("用户姓名：杨洋", text(row(applications, 0), R.id.user_name_txt));
        assertEquals("所属小区：锦绣家园", text(row(applications, 0), R.id.region_txt));
    }

    /**
     * The main screen opens the list with the user's regions as KeyListActivity.KEY_LIST.
     */
    private static KeyListActivity openList() {
        // Regions get ids 1 and 2 in the order of names, so picker position 1 in the tests is the
        // second region.
        List<KeyValueBean> regions = new ArrayList<>();
        String[] names = {"翠湖花园", "锦绣家园"};
        for (int i = 0; i < names.length; i++) {
            KeyValueBean region = new KeyValueBean();
            region.setId(i + 1);
            region.setTypeName(names[i]);
            regions.add(region);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyListActivity.class);
        // ArrayList implements Serializable, so the cast holds for this list.
        intent.putExtra(KeyListActivity.KEY_LIST, (Serializable) regions);
        return Robolectric.buildActivity(KeyListActivity.class, intent).setup().get();
    }

    /**
     * The door rows of the detail screen.
     */
    private static class LinearLayoutRows {
        private final android.widget.LinearLayout layout;

        LinearLayoutRows(Activity activity) {
            // The layout is looked up once, when the wrapper is made, so the wrapper is built
            // after the detail screen is set up.
            layout = (android.widget.LinearLayout) activity.findViewById(R.id.list_layout);
        }

        int count() {
            return layout.getChildCount();
        }

        String name(int position) {
            // Positions count the layout's child views from 0, so position 1 is the second door.
            return text(layout.getChildAt(position), R.id.door_name_txt);
        }

        void tick(int position) {
            tap(layout.getChildAt(position).findViewById(R.id.select_img));
        }
    }
}
