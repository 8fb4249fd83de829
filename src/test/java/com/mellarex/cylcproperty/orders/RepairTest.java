/*
 * Drives repair and complaint orders end to end against the test server: publishing, listing,
 * opening details, dispatching to an engineer, refusing, taking, tracking, replying and finishing.
 * Each test logs in first, so every screen built afterwards acts for that account. Screens are
 * built with Robolectric from intents whose key_type, key_id, key_index and key_tab_type extras
 * pick the kind of order, the order and the tab. Data arrives asynchronously, so each check
 * follows a waitFor that polls a condition. The detail helper opens one order on one tab and
 * returns it only once its content has loaded.
 */
package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.activity.RepairListActivity;
import com.mellarex.cylcproperty.activity.RepairPublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RepairTest extends ServerTestBase {

    @Test
    public void servicePublishesARepairAndSendsItToAnEngineer() {
        login("wy_service", "123456", 1);
        // key_type 0 opens the repair form; the complaint test passes 1 and gets a complaint
        // prompt instead.
        RepairPublishActivity publish = Robolectric.buildActivity(RepairPublishActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        // Region and type are both chosen from the shared key_value_list_view picker; indexes 1
        // and 2 become region 锦绣家园 and title 公共设施 in the list row checked below.
        tap(publish.findViewById(R.id.region_name_edit));
        pick(R.id.key_value_list_view, 1);
        tap(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 2);
        type(publish, R.id.content_edit, "5栋电梯按钮失灵");
        type(publish, R.id.advice_edit, "尽快维修");
        tap(publish.findViewById(R.id.submit_txt));
        // A successful submit closes the form, so finishing is the sign that the server accepted
        // the order.
        waitFor(publish::isFinishing);

        // A freshly built list loads from the server, and the new order is expected in row 0 with
        // the pending status 待处理.
        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        ListView orders = listView(list, R.id.list);
        waitFor(() -> rows(orders) > 0);
        View row = row(orders, 0);
        assertEquals("公共设施", text(row, R.id.repair_title_txt));
        assertEquals("锦绣家园", text(row, R.id.repair_region_txt));
        assertEquals("待处理", text(row, R.id.repair_status_txt));

        tap(row.findViewById(R.id.layout));
        // Robolectric only records a started activity, so the detail screen is built from the
        // intent the row tap sent.
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waiting on the content text covers the asynchronous load of the order details.
        waitFor(() -> text(detail, R.id.content_txt).equals("5栋电梯按钮失灵"));
        assertEquals("赵敏,13800000003", text(detail, R.id.user_txt));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wait_status_layout).getVisibility());
        // send_1 opens an engineer picker; after picking the first engineer, the dialog's OK sends
        // the order.
        tap(detail.findViewById(R.id.send_1));
        pick(R.id.eng_list_view, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(detail::isFinishing);

        // The same ListView is refilled when the list switches to the sent tab.
        tap(list.findViewById(R.id.send_layout));
        // Matching the content as well as the row count keeps the check from passing on rows left
        // over from the pending tab.
        waitFor(() -> rows(orders) > 0 && text(row(orders, 0), R.id.repair_content_txt).equals("5栋电梯按钮失灵"));
        assertEquals("已派单", text(row(orders, 0), R.id.repair_status_txt));

        login("wy_engineer", "123456", 1);
        // Order 7 on tab 2 shows the engineer 孙强 as its handler.
        RepairDetailActivity refused = detail(7, 2);
        assertEquals("孙强", text(refused, R.id.recall_txt));
        tap(refused.findViewById(R.id.refuse_2));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.submit_txt_content_edit)).setText("不在服务范围");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(refused::isFinishing);
        // After the refusal, the same order on tab 1 is pending again and has no handler.
        RepairDetailActivity again = detail(7, 1);
        assertEquals("处理状态：待处理", text(again, R.id.status_txt));
        assertEquals("暂无处理人员", text(again, R.id.recall_txt));
    }

    @Test
    public void engineerTakesTracksRepliesAndFinishesHisOrder() {
        // Order 2 moves through tabs 2, 3, 4 and 5; every action closes the screen, so each step
        // reopens the order on the next tab.
        login("wy_engineer", "123456", 1);
        RepairDetailActivity taken = detail(2, 2);
        assertEquals("孙强", text(taken, R.id.recall_txt));
        assertEquals("翠湖花园2栋1单元102室", text(taken, R.id.region_txt));
        tap(taken.findViewById(R.id.receive_2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(taken::isFinishing);

        RepairDetailActivity tracked = detail(2, 3);
        assertEquals("处理状态：已接单", text(tracked, R.id.status_txt));
        tap(tracked.findViewById(R.id.in_3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(tracked::isFinishing);

        RepairDetailActivity done = detail(2, 4);
        tap(done.findViewById(R.id.recall_4));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.submit_txt_content_edit)).setText("已更换闭门器");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        // A reply keeps the screen open, so the test waits until the result text shows it.
        waitFor(() -> text(done, R.id.result_txt).equals("已更换闭门器"));
        // clear_4 completes the order, which then appears on tab 5 with status 已处理 and keeps the
        // reply as its result.
        tap(done.findViewById(R.id.clear_4));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(done::isFinishing);

        RepairDetailActivity read = detail(2, 5);
        assertEquals("处理状态：已处理", text(read, R.id.status_txt));
        assertEquals("已更换闭门器", text(read, R.id.result_txt));
    }

    @Test
    public void complaintsNeedACategoryFirstAndCommunityStaffStartOnCommunityComplaints() {
        login("wy_service", "123456", 1);
        RepairPublishActivity publish = Robolectric.buildActivity(RepairPublishActivity.class,
                new Intent().putExtra("key_type", 1)).setup().get();
        // Tapping the type field on the complaint form shows the toast 请选择投诉类型 at once, with no
        // wait.
        tap(publish.findViewById(R.id.type_edit));
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());

        login("sq_staff", "123456", 2);
        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class,
                new Intent().putExtra("key_type", 1)).setup().get();
        ListView orders = listView(list, R.id.list);
        // advice_layout is visible in the complaint list for this community account.
        assertEquals(View.VISIBLE, list.findViewById(R.id.advice_layout).getVisibility());
        waitFor(() -> rows(orders) == 1);
        assertEquals("门岗保安态度恶劣", text(row(orders, 0), R.id.repair_content_txt));
        // receive_layout switches tabs; both tabs hold one complaint, so the content check tells
        // them apart.
        tap(list.findViewById(R.id.receive_layout));
        waitFor(() -> rows(orders) == 1);
        assertEquals("夜间装修噪音严重", text(row(orders, 0), R.id.repair_content_txt));
    }

    @Test
    public void aMissingOrderShowsTheServersDescription() {
        login("wy_service", "123456", 1);
        // Order 999 does not exist, and the toast carries the server's message 工单不存在.
        Robolectric.buildActivity(RepairDetailActivity.class, new Intent().putExtra("key_id", 999)).setup();
        waitFor(() -> "工单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private RepairDetailActivity detail(int id, int tab) {
        // Always builds a repair order (key_type 0) with key_tab_type 0; only id and tab vary.
        // Callers read fields straight away because R.id.layout becomes visible only after
        // loading.
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, new Intent()
                .putExtra("key_type", 0).putExtra("key_id", id).putExtra("key_index", tab).putExtra("key_tab_type", 0)).setup().get();
        waitFor(() -> detail.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        return detail;
    }
}
