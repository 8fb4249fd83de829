package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.activity.NoticeDetailActivity;
import com.mellarex.cylcproperty.activity.NoticeListActivity;
import com.mellarex.cylcproperty.activity.NoticePublishActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.bean.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.memedai.pulltorefresh.PullToRefreshListView;

public class NoticeTest extends ServerTestBase {

    @Test
    public void managerPublishesANoticeThenReadsAndChangesIt() {
        login("wy_manager", "123456", 1);
        NoticePublishActivity publish = Robolectric.buildActivity(NoticePublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.title_edit)).setText("健身器材维护");
        ((EditText) publish.findViewById(R.id.content_edit)).setText("周三维护健身器材");
        click(publish.findViewById(R.id.send_village_edit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view) != null);
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.key_value_list_view);
        regions.performItemClick(null, 0, 0);
        click(publish.findViewById(R.id.start_time_edit));
        pickDate(0);
        click(publish.findViewById(R.id.end_time_edit));
        pickDate(-1);
        click(publish.findViewById(R.id.submit_txt));
        waitFor(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        click(publish.findViewById(R.id.end_time_edit));
        pickDate(3);
        click(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitFor(() -> rows(list).getCount() > 0);
        assertEquals("健身器材维护", text(row(list, 0), R.id.notice_title_txt));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.delete_img).getVisibility());

        click(row(list, 0).findViewById(R.id.layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, open).setup().get();
        assertEquals("翠湖花园", text(detail, R.id.send_village_edit));
        assertEquals("wy_manager", text(detail, R.id.editor_edit));
        ((EditText) detail.findViewById(R.id.title_edit)).setText("健身器材维护（改期）");
        waitFor(() -> text(detail, R.id.content_edit).contains("健身器材"));
        click(detail.findViewById(R.id.submit_txt));
        waitFor(detail::isFinishing);

        click(list.findViewById(R.id.notice_tab_1));
        waitFor(() -> rows(list).getCount() > 0 && text(row(list, 0), R.id.notice_title_txt).contains("改期"));
    }

    @Test
    public void pagesOfFiveThenDeleteARow() {
        login("wy_admin", "123456", 1);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitFor(() -> rows(list).getCount() == 5);
        PullToRefreshListView view = list.findViewById(R.id.notice_list_view);
        view.pullUpToRefresh();
        waitFor(() -> rows(list).getCount() > 5 && !view.isRefreshing());
        int all = rows(list).getCount();
        String first = text(row(list, 0), R.id.notice_title_txt);

        click(row(list, 0).findViewById(R.id.delete_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(() -> rows(list).getCount() == all - 1);
        view.pullDownToRefresh();
        waitFor(() -> !view.isRefreshing());
        assertEquals(5, rows(list).getCount());
        assertTrue(!first.equals(text(row(list, 0), R.id.notice_title_txt)));
    }

    @Test
    public void dateFilterNeedsBothDatesAndKeepsNoticesStartingInRange() {
        login("wy_admin", "123456", 1);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitFor(() -> rows(list).getCount() == 5);
        click(list.findViewById(R.id.select_layout));
        assertEquals("请选择开始日期和结束日期！", ShadowToast.getTextOfLatestToast());

        click(list.findViewById(R.id.start_time_edit));
        pickDate(-16);
        click(list.findViewById(R.id.end_time_edit));
        pickDate(-6);
        click(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(list).getCount() == 4);
        assertEquals("物业费缴纳提醒", text(row(list, 0), R.id.notice_title_txt));
        assertEquals("电梯年检安排", text(row(list, 3), R.id.notice_title_txt));
    }

    @Test
    public void streetCentreSeesTabsAndDeletesOnlyStreetNotices() {
        login("jg_center", "123456", 2);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tab_layout).getVisibility());
        click(list.findViewById(R.id.notice_tab_2));
        waitFor(() -> rows(list).getCount() == 2);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.delete_img).getVisibility());
        click(list.findViewById(R.id.notice_tab_3));
        waitFor(() -> rows(list).getCount() == 2 && text(row(list, 0), R.id.notice_title_txt).equals("文明城市创建"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.delete_img).getVisibility());
    }

    @Test
    public void anExpiredTokenSendsTheListBackToLogin() {
        login("wy_admin", "123456", 1);
        UserBean stale = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        stale.setAccessToken("stale");
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), stale);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        waitFor(list::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks today plus the given days in the open date picker, wheel by wheel as a user turns them. */
    private static void pickDate(int days) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        int[] wheels = {R.id.date_picker_year, R.id.date_picker_month, R.id.date_picker_day};
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
        for (int k = 0; k < 3; k++) {
            NumberPicker wheel = dialog.findViewById(wheels[k]);
            int old = wheel.getValue();
            wheel.setValue(values[k]);
            ((ShadowNumberPicker) shadowOf(wheel)).getOnValueChangeListener().onValueChange(wheel, old, values[k]);
        }
        click(dialog.findViewById(R.id.date_picker_ok_txt));
    }

    /** A tap; idling lets the click debouncer take the next tap. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListAdapter rows(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.notice_list_view)).getRefreshableView().getAdapter();
    }

    private static View row(Activity a, int position) {
        ListView view = ((PullToRefreshListView) a.findViewById(R.id.notice_list_view)).getRefreshableView();
        return view.getAdapter().getView(position, null, view);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
