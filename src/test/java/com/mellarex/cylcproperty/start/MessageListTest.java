/*
 * Drives the message list screen against the test server after logging in, checking paging,
 * pull-down refresh after a new notice, and which screen each kind of row opens. The first test
 * counts rows across two pull-ups: the first load shows 5, one pull-up grows the list to 7, and a
 * further pull-up leaves it at 7. It then publishes a notice through NoticePublishModel and
 * expects a pull-down to put that notice at the head of a fresh first page. The second test opens
 * repair, quality and patrol rows, the patrol row only after location permission is granted. The
 * helpers position and open find rows by their content text and return the Intent each click
 * starts.
 */
package com.mellarex.cylcproperty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.MessageListActivity;
import com.mellarex.cylcproperty.activity.PatrolDetailActivity;
import com.mellarex.cylcproperty.activity.QualityDetailActivity;
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.base.BaseWebActivity;
import com.mellarex.cylcproperty.model.NoticePublishModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.memedai.pulltorefresh.PullToRefreshListView;

public class MessageListTest extends ServerTestBase {

    @Test
    public void messagesComeInPagesOfFiveAndANoticeOpensItsPage() {
        login("wy_admin", "123456", 1);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        PullToRefreshListView view = list.findViewById(R.id.notice_list_view);
        ListView messages = view.getRefreshableView();
        // The first page is expected to hold five rows; later pages are appended to the same
        // ListView, so the counts that follow are running totals.
        waitFor(() -> rows(messages) == 5);
        assertEquals("地下车库清洗", text(row(messages, 0), R.id.message_title_txt));
        view.pullUpToRefresh();
        // Waiting for isRefreshing to turn false lets the appended page land before the rows are
        // counted.
        waitFor(() -> !view.isRefreshing());
        assertEquals(7, rows(messages));
        assertEquals("小区停水通知", text(row(messages, 6), R.id.message_title_txt));
        view.pullUpToRefresh();
        waitFor(() -> !view.isRefreshing());
        // A pull-up past the last page adds nothing, so the count stays at 7.
        assertEquals(7, rows(messages));

        publishNotice("电梯停运通知");
        view.pullDownToRefresh();
        // The wait checks the first title as well as the refresh state, so it cannot pass on the
        // old list; after a pull-down the list is back to one page of 5 rows.
        waitFor(() -> !view.isRefreshing() && "电梯停运通知".equals(text(row(messages, 0), R.id.message_title_txt)));
        assertEquals(5, rows(messages));
        // The content column shows the notice title after a fixed prefix.
        assertEquals("新公告：电梯停运通知", text(row(messages, 0), R.id.message_content_txt));
        row(messages, 0).findViewById(R.id.layout).performClick();
        // The Intent for BaseWebActivity that the click started is used to build that screen, so
        // the test sees what it loads.
        Intent open = next(list, BaseWebActivity.class);
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, open).setup().get();
        assertEquals("通知公告", text(page, R.id.title_bar_txt));
        String url = shadowOf((WebView) page.findViewById(R.id.base_web_view)).getLastLoadedUrl();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/notice/page/\\d+\\.html"));
    }

    @Test
    public void eachKindOfMessageOpensItsRecord() {
        login("wy_engineer", "123456", 1);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        PullToRefreshListView view = list.findViewById(R.id.notice_list_view);
        ListView messages = view.getRefreshableView();
        waitFor(() -> rows(messages) == 5);
        view.pullUpToRefresh();
        waitFor(() -> !view.isRefreshing());
        // Rows are found by content text because after the pull-up all 7 messages are loaded and
        // their order comes from the server.
        Intent repair = open(list, "2栋门禁门无法关闭", RepairDetailActivity.class);
        // key_type tells the two repair messages apart: this one carries 0 and the next repair
        // message carries 1.
        assertEquals(0, repair.getIntExtra("key_type", -1));
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, repair).setup().get();
        waitFor(() -> "2栋门禁门无法关闭".equals(text(detail, R.id.content_txt)));
        assertEquals(1, open(list, "楼道垃圾长时间未清理", RepairDetailActivity.class).getIntExtra("key_type", -1));

        Intent quality = open(list, "请完成1栋大堂品质巡检", QualityDetailActivity.class);
        QualityDetailActivity inspection = Robolectric.buildActivity(QualityDetailActivity.class, quality).setup().get();
        waitFor(() -> text(inspection, R.id.quality_title_txt).contains("1栋大堂品质巡检"));

        // This first click on the patrol row only triggers a location permission request, which is
        // what the next line checks.
        row(messages, position(list, "东区夜间巡更")).findViewById(R.id.layout).performClick();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Clearing queued starts drops anything earlier clicks left behind, so the Intent that
        // open returns comes from the click made after permission was granted.
        shadowOf(list).clearNextStartedActivities();
        assertEquals("东区夜间巡更", open(list, "东区夜间巡更", PatrolDetailActivity.class).getStringExtra("key_name"));
    }

    /**
     * Publishes a notice through the app's own model so the server gains a new newest entry;
     * collect(answers) is passed as the last argument, and the wait ends once answers is
     * non-empty, so the pull-down cannot run ahead of the submit.
     */
    private static void publishNotice(String title) {
        List<String> answers = new ArrayList<>();
        new NoticePublishModel().submit(0, title, "周五电梯停运", 1, "翠湖花园", 0, System.currentTimeMillis(),
                System.currentTimeMillis(), "王建国", collect(answers));
        waitFor(() -> !answers.isEmpty());
    }

    /**
     * Scans every current row of notice_list_view and returns the index of the first one whose
     * content text equals content; if none matches, the test fails with an AssertionError naming
     * the message.
     */
    private static int position(MessageListActivity list, String content) {
        for (int i = 0; i < rows(list, R.id.notice_list_view); i++) {
            if (content.equals(text(row(list, R.id.notice_list_view, i), R.id.message_content_txt))) {
                return i;
            }
        }
        throw new AssertionError("no message " + content);
    }

    /**
     * Idling the main looper first applies pending list updates before the row is searched; the
     * row's layout is then clicked and the Intent started for screen is returned through next.
     */
    private static Intent open(MessageListActivity list, String content, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        row(list, R.id.notice_list_view, position(list, content)).findViewById(R.id.layout).performClick();
        return next(list, screen);
    }
}
