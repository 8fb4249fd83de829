/*
 * Tests the notice screens under three logins. The tests cover publishing with a date check and
 * editing, paging and deleting rows, the date filter, and the tabs and delete rights a
 * street-centre user sees. Screens are built directly or from the intents the list starts. Lists
 * are read through their rows only after waiting for them to load.
 */
package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.NoticeDetailActivity;
import com.mellarex.cylcproperty.activity.NoticeListActivity;
import com.mellarex.cylcproperty.activity.NoticePublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.memedai.pulltorefresh.PullToRefreshListView;

public class NoticeTest extends ServerTestBase {

    @Test
    public void managerPublishesANoticeThenReadsAndChangesIt() {
        login("wy_manager", "123456", 1);
        NoticePublishActivity publish = Robolectric.buildActivity(NoticePublishActivity.class).setup().get();
        type(publish, R.id.title_edit, "健身器材维护");
        type(publish, R.id.content_edit, "周三维护健身器材");
        tap(publish.findViewById(R.id.send_village_edit));
        // Picker entry 0 is the region the detail screen later shows as 翠湖花园.
        pick(R.id.key_value_list_view, 0);
        tap(publish.findViewById(R.id.start_time_edit));
        pickDate(0);
        tap(publish.findViewById(R.id.end_time_edit));
        // An end one day before the start is refused with a toast and the screen stays open. The
        // end is then moved to three days later.
        pickDate(-1);
        tap(publish.findViewById(R.id.submit_txt));
        waitFor(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        tap(publish.findViewById(R.id.end_time_edit));
        pickDate(3);
        tap(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView notices = listView(list, R.id.notice_list_view);
        waitFor(() -> rows(notices) > 0);
        assertEquals("健身器材维护", text(row(notices, 0), R.id.notice_title_txt));
        // A notice this manager published shows a delete icon in its row.
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.delete_img).getVisibility());

        tap(row(notices, 0).findViewById(R.id.layout));
        Intent open = shadowOf(list).getNextStartedActivity();
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, open).setup().get();
        assertEquals("翠湖花园", text(detail, R.id.send_village_edit));
        // The editor shown is the login name of the user who published the notice.
        assertEquals("wy_manager", text(detail, R.id.editor_edit));
        type(detail, R.id.title_edit, "健身器材维护（改期）");
        // The edit is submitted only after the content has loaded into the form.
        waitFor(() -> text(detail, R.id.content_edit).contains("健身器材"));
        tap(detail.findViewById(R.id.submit_txt));
        waitFor(detail::isFinishing);

        // Tapping the first tab reloads the list, whose first row then carries the edited title.
        tap(list.findViewById(R.id.notice_tab_1));
        waitFor(() -> rows(notices) > 0 && text(row(notices, 0), R.id.notice_title_txt).contains("改期"));
    }

    @Test
    public void pagesOfFiveThenDeleteARow() {
        login("wy_admin", "123456", 1);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView notices = listView(list, R.id.notice_list_view);
        // The first page holds five notices.
        waitFor(() -> rows(notices) == 5);
        PullToRefreshListView view = list.findViewById(R.id.notice_list_view);
        // Pulling up loads the next page. The wait also requires refreshing to end, so the row
        // count read next is final.
        view.pullUpToRefresh();
        waitFor(() -> rows(notices) > 5 && !view.isRefreshing());
        int all = rows(notices);
        String first = text(row(notices, 0), R.id.notice_title_txt);

        tap(row(notices, 0).findViewById(R.id.delete_img));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        // After confirmation the list has one row fewer than the paged total.
        waitFor(() -> rows(notices) == all - 1);
        view.pullDownToRefresh();
        waitFor(() -> !view.isRefreshing());
        // Pulling down reloads from the first page, so the list is back to five rows and the
        // deleted notice no longer heads it.
        assertEquals(5, rows(notices));
        assertTrue(!first.equals(text(row(notices, 0), R.id.notice_title_txt)));
    }

    @Test
    public void dateFilterNeedsBothDatesAndKeepsNoticesStartingInRange() {
        login("wy_admin", "123456", 1);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView notices = listView(list, R.id.notice_list_view);
        waitFor(() -> rows(notices) == 5);
        tap(list.findViewById(R.id.select_layout));
        // With no dates set, the select tap only shows a toast.
        assertEquals("请选择开始日期和结束日期！", ShadowToast.getTextOfLatestToast());

        tap(list.findViewById(R.id.start_time_edit));
        // The range from 16 to 6 days ago keeps four notices, with 物业费缴纳提醒 first and 电梯年检安排 last.
        pickDate(-16);
        tap(list.findViewById(R.id.end_time_edit));
        pickDate(-6);
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(notices) == 4);
        assertEquals("物业费缴纳提醒", text(row(notices, 0), R.id.notice_title_txt));
        assertEquals("电梯年检安排", text(row(notices, 3), R.id.notice_title_txt));
    }

    @Test
    public void streetCentreSeesTabsAndDeletesOnlyStreetNotices() {
        login("jg_center", "123456", 2);
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ListView notices = listView(list, R.id.notice_list_view);
        // The tab bar is visible for this login.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tab_layout).getVisibility());
        tap(list.findViewById(R.id.notice_tab_2));
        waitFor(() -> rows(notices) == 2);
        // Rows in tab 2 show no delete icon, while the first row of tab 3 does.
        assertEquals(View.GONE, row(notices, 0).findViewById(R.id.delete_img).getVisibility());
        tap(list.findViewById(R.id.notice_tab_3));
        waitFor(() -> rows(notices) == 2 && text(row(notices, 0), R.id.notice_title_txt).equals("文明城市创建"));
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.delete_img).getVisibility());
    }
}
