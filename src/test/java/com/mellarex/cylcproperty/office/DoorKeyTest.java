package com.mellarex.cylcproperty.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.KeyDetailActivity;
import com.mellarex.cylcproperty.activity.KeyListActivity;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.bean.KeyValueBean;
import com.mellarex.cylcproperty.model.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
        waitFor(() -> rows(list) == 2);
        ((TextView) list.findViewById(R.id.goods_edit)).setText("李娜");
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(list) == 1);
        tap(row(list, 0).findViewById(R.id.layout));
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;

        KeyDetailActivity detail = Robolectric.buildActivity(KeyDetailActivity.class, next).setup().get();
        LinearLayoutRows doors = new LinearLayoutRows(detail);
        waitFor(() -> doors.count() == 3);
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.name_txt)).getText().toString());
        assertEquals("翠湖花园南门", doors.name(1));
        View submit = detail.findViewById(R.id.submit_txt);
        tap(detail.findViewById(R.id.time_edit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_ok_txt));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) detail.findViewById(R.id.time_edit)).getText().toString());
        assertFalse("no door ticked yet", submit.isClickable());
        doors.tick(1);
        assertTrue(submit.isClickable());
        doors.tick(1);
        assertFalse(submit.isClickable());
        doors.tick(1);

        tap(submit);
        // The server takes only doors of the applicant's region: the door ids read from its list.
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void anotherRegionAndAnEmptyQuery() {
        KeyListActivity list = openList();
        waitFor(() -> rows(list) == 2);
        tap(list.findViewById(R.id.select_layout));
        assertEquals("请输入姓名或手机号码", ShadowToast.getTextOfLatestToast());

        ((TextView) list.findViewById(R.id.goods_edit)).setText("张");
        tap(list.findViewById(R.id.region_edit));
        ListView regions = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view);
        regions.performItemClick(null, 1, 1);
        waitFor(() -> rows(list) == 1);
        assertEquals("", ((TextView) list.findViewById(R.id.goods_edit)).getText().toString());
        assertEquals("用户姓名：杨洋", ((TextView) row(list, 0).findViewById(R.id.user_name_txt)).getText().toString());
        assertEquals("所属小区：锦绣家园", ((TextView) row(list, 0).findViewById(R.id.region_txt)).getText().toString());
    }

    @Test
    public void anExpiredLoginGoesBackToLogin() {
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        user.setAccessToken("expired");
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        KeyListActivity list = openList();
        waitFor(list::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The main screen opens the list with the user's regions as KeyListActivity.KEY_LIST.
     */
    private static KeyListActivity openList() {
        List<KeyValueBean> regions = new ArrayList<>();
        String[] names = {"翠湖花园", "锦绣家园"};
        for (int i = 0; i < names.length; i++) {
            KeyValueBean region = new KeyValueBean();
            region.setId(i + 1);
            region.setTypeName(names[i]);
            regions.add(region);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyListActivity.class);
        intent.putExtra(KeyListActivity.KEY_LIST, (Serializable) regions);
        return Robolectric.buildActivity(KeyListActivity.class, intent).setup().get();
    }

    /**
     * Clicks and lets the main looper run, as the bound click handlers take one click per frame.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.list_view)).getRefreshableView().getAdapter().getCount();
    }

    private static View row(Activity activity, int position) {
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list_view)).getRefreshableView();
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The door rows of the detail screen.
     */
    private static class LinearLayoutRows {
        private final android.widget.LinearLayout layout;

        LinearLayoutRows(Activity activity) {
            layout = (android.widget.LinearLayout) activity.findViewById(R.id.list_layout);
        }

        int count() {
            return layout.getChildCount();
        }

        String name(int position) {
            return ((TextView) layout.getChildAt(position).findViewById(R.id.door_name_txt)).getText().toString();
        }

        void tick(int position) {
            tap(layout.getChildAt(position).findViewById(R.id.select_img));
        }
    }
}
