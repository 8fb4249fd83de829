package com.mellarex.cylcproperty.inspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.AuthActivity;
import com.mellarex.cylcproperty.activity.AuthDetailActivity;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.bean.UserBean;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: owner authentication, list with filters and paging, status and type changed.
 */
public class AuthTest extends ServerTestBase {

    @Test
    public void statusAndTypeChangedInTheDetailAreSeenInTheRefreshedList() {
        login("wy_manager", "123456", 1);
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity list = controller.get();
        waitFor(() -> rows(list) == 5);
        ((TextView) list.findViewById(R.id.name_edit)).setText("王芳");
        click(list, R.id.select_layout);
        waitFor(() -> rows(list) == 1);
        assertEquals("未认证", text(row(list, 0), R.id.status_txt));
        assertEquals("翠湖花园", text(row(list, 0), R.id.village_txt));

        AuthDetailActivity detail = open(list);
        assertEquals("王芳", text(detail, R.id.name_edit));
        assertEquals("13600000003", text(detail, R.id.mobile_edit));
        select(detail, R.id.iden_spinner, 1);
        select(detail, R.id.personnel_spinner, 1);
        click(detail, R.id.submit_txt);
        waitFor(detail::isFinishing);

        controller.pause().resume();
        waitFor(() -> text(row(list, 0), R.id.status_txt).equals("已认证"));
        AuthDetailActivity again = open(list);
        assertEquals("已认证", ((Spinner) again.findViewById(R.id.iden_spinner)).getSelectedItem());
        assertEquals("是", ((Spinner) again.findViewById(R.id.personnel_spinner)).getSelectedItem());
    }

    @Test
    public void statusAndVillageFiltersNarrowTheListAndPullingUpAppendsTheNextPage() {
        login("wy_admin", "123456", 1);
        AuthActivity list = Robolectric.buildActivity(AuthActivity.class).setup().get();
        PullToRefreshListView refresh = list.findViewById(R.id.equipment_view);
        waitFor(() -> rows(list) == 5);
        refresh.pullUpToRefresh();
        waitFor(() -> rows(list) == 7 && !refresh.isRefreshing());

        click(list, R.id.status_edit);
        pick(1);
        assertEquals("未认证", text(list, R.id.status_edit));
        click(list, R.id.village_edit);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view)).getCount() == 2);
        pick(1);
        assertEquals("锦绣家园", text(list, R.id.village_edit));
        click(list, R.id.select_layout);
        waitFor(() -> rows(list) == 1);
        assertEquals("黄丽", text(row(list, 0), R.id.name_txt));
        ((TextView) list.findViewById(R.id.mobile_edit)).setText("13600000006");
        click(list, R.id.status_edit);
        pick(2);
        click(list, R.id.select_layout);
        waitFor(() -> text(row(list, 0), R.id.name_txt).equals("杨洋"));
        assertEquals(1, rows(list));
    }

    @Test
    public void aStaleLoginSendsTheUserBackToLogin() {
        login("wy_manager", "123456", 1);
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        user.setAccessToken("stale");
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        AuthActivity list = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor(list::isFinishing);
        assertEquals("登录已失效，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    private static AuthDetailActivity open(AuthActivity list) {
        row(list, 0).findViewById(R.id.equipment_layout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AuthDetailActivity.class, intent).setup().get();
    }

    /**
     * Clicks the view and runs the main looper once: bound clicks ignore a second click until then.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static void select(AuthDetailActivity detail, int id, int position) {
        Spinner spinner = detail.findViewById(id);
        spinner.setSelection(position);
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        listener.onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    private static void pick(int position) {
        ListView dialogList = ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view);
        dialogList.performItemClick(null, position, position);
    }

    private static int rows(AuthActivity list) {
        return listView(list).getAdapter().getCount() - listView(list).getHeaderViewsCount();
    }

    private static View row(AuthActivity list, int position) {
        ListView view = listView(list);
        return view.getAdapter().getView(position + view.getHeaderViewsCount(), null, view);
    }

    private static ListView listView(AuthActivity list) {
        return ((PullToRefreshListView) list.findViewById(R.id.equipment_view)).getRefreshableView();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
