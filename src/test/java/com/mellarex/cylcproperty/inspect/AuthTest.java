/*
 * Tests the owner authentication list and its detail screen against the test server. The first
 * test filters by name, changes an owner's status and type on the detail screen, and checks that
 * the refreshed list and a reopened detail show the new values. The second test pages the list,
 * narrows it with the status and village pickers, and then changes the phone and status filters to
 * reach a different owner. open() builds the detail screen from the intent started by tapping the
 * first row. select() moves a spinner and passes the new position to the spinner's own listener.
 */
package com.mellarex.cylcproperty.inspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.AuthActivity;
import com.mellarex.cylcproperty.activity.AuthDetailActivity;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 11: owner authentication, list with filters and paging, status and type changed.
 */
public class AuthTest extends ServerTestBase {

    @Test
    public void statusAndTypeChangedInTheDetailAreSeenInTheRefreshedList() {
        login("wy_manager", "123456", 1);
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity list = controller.get();
        ListView owners = listView(list, R.id.equipment_view);
        // The first page holds 5 owners; the pull-up in the other test adds 2 more, for 7.
        waitFor(() -> rows(owners) == 5);
        ((TextView) list.findViewById(R.id.name_edit)).setText("王芳");
        // The typed name takes effect only when the search row is tapped.
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(owners) == 1);
        assertEquals("未认证", text(row(owners, 0), R.id.status_txt));
        assertEquals("翠湖花园", text(row(owners, 0), R.id.village_txt));

        AuthDetailActivity detail = open(list);
        assertEquals("王芳", text(detail, R.id.name_edit));
        assertEquals("13600000003", text(detail, R.id.mobile_edit));
        // Position 1 on both spinners is read back afterwards as the authenticated status and as
        // the yes answer.
        select(detail, R.id.iden_spinner, 1);
        select(detail, R.id.personnel_spinner, 1);
        tap(detail.findViewById(R.id.submit_txt));
        waitFor(detail::isFinishing);

        // Pausing and resuming the list makes it reload, and the new status then shows in the
        // first row.
        controller.pause().resume();
        waitFor(() -> text(row(owners, 0), R.id.status_txt).equals("已认证"));
        AuthDetailActivity again = open(list);
        assertEquals("已认证", ((Spinner) again.findViewById(R.id.iden_spinner)).getSelectedItem());
        assertEquals("是", ((Spinner) again.findViewById(R.id.personnel_spinner)).getSelectedItem());
    }

    @Test
    public void statusAndVillageFiltersNarrowTheListAndPullingUpAppendsTheNextPage() {
        login("wy_admin", "123456", 1);
        AuthActivity list = Robolectric.buildActivity(AuthActivity.class).setup().get();
        PullToRefreshListView refresh = list.findViewById(R.id.equipment_view);
        ListView owners = refresh.getRefreshableView();
        waitFor(() -> rows(owners) == 5);
        refresh.pullUpToRefresh();
        waitFor(() -> rows(owners) == 7 && !refresh.isRefreshing());

        tap(list.findViewById(R.id.status_edit));
        // In the status picker dialog, position 1 is the unauthenticated status.
        pick(R.id.key_value_list_view, 1);
        assertEquals("未认证", text(list, R.id.status_edit));
        tap(list.findViewById(R.id.village_edit));
        // The village choices arrive from the server, so the test waits until the dialog's list
        // holds both of them before picking.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view)).getCount() == 2);
        pick(R.id.key_value_list_view, 1);
        assertEquals("锦绣家园", text(list, R.id.village_edit));
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(owners) == 1);
        assertEquals("黄丽", text(row(owners, 0), R.id.name_txt));
        ((TextView) list.findViewById(R.id.mobile_edit)).setText("13600000006");
        tap(list.findViewById(R.id.status_edit));
        // A different status combined with the phone number picks out another owner; the village
        // filter set earlier is still applied.
        pick(R.id.key_value_list_view, 2);
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> text(row(owners, 0), R.id.name_txt).equals("杨洋"));
        assertEquals(1, rows(owners));
    }

    private static AuthDetailActivity open(AuthActivity list) {
        // Opening always uses the first row, which is why the tests filter the list down to one
        // owner beforehand.
        row(list, R.id.equipment_view, 0).findViewById(R.id.equipment_layout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AuthDetailActivity.class, intent).setup().get();
    }

    private static void select(AuthDetailActivity detail, int id, int position) {
        Spinner spinner = detail.findViewById(id);
        // The new position is also passed straight to the listener, with the same value as
        // position and id, so the screen handles it within this call.
        spinner.setSelection(position);
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        listener.onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }
}
