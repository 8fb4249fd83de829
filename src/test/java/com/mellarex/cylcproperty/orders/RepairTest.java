package com.mellarex.cylcproperty.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.activity.RepairListActivity;
import com.mellarex.cylcproperty.activity.RepairPublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.memedai.pulltorefresh.PullToRefreshListView;

public class RepairTest extends ServerTestBase {

    @Test
    public void servicePublishesARepairAndSendsItToAnEngineer() {
        login("wy_service", "123456", 1);
        RepairPublishActivity publish = Robolectric.buildActivity(RepairPublishActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        click(publish.findViewById(R.id.region_name_edit));
        pick(R.id.key_value_list_view, 1);
        click(publish.findViewById(R.id.type_edit));
        pick(R.id.key_value_list_view, 2);
        ((EditText) publish.findViewById(R.id.content_edit)).setText("5栋电梯按钮失灵");
        ((EditText) publish.findViewById(R.id.advice_edit)).setText("尽快维修");
        click(publish.findViewById(R.id.submit_txt));
        waitFor(publish::isFinishing);

        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class,
                new Intent().putExtra("key_type", 0)).setup().get();
        waitFor(() -> count(list) > 0);
        View row = row(list, 0);
        assertEquals("公共设施", text(row, R.id.repair_title_txt));
        assertEquals("锦绣家园", text(row, R.id.repair_region_txt));
        assertEquals("待处理", text(row, R.id.repair_status_txt));

        click(row.findViewById(R.id.layout));
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(detail, R.id.content_txt).equals("5栋电梯按钮失灵"));
        assertEquals("赵敏,13800000003", text(detail, R.id.user_txt));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wait_status_layout).getVisibility());
        click(detail.findViewById(R.id.send_1));
        pick(R.id.eng_list_view, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(detail::isFinishing);

        click(list.findViewById(R.id.send_layout));
        waitFor(() -> count(list) > 0 && text(row(list, 0), R.id.repair_content_txt).equals("5栋电梯按钮失灵"));
        assertEquals("已派单", text(row(list, 0), R.id.repair_status_txt));

        login("wy_engineer", "123456", 1);
        RepairDetailActivity refused = detail(7, 2);
        assertEquals("孙强", text(refused, R.id.recall_txt));
        click(refused.findViewById(R.id.refuse_2));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.submit_txt_content_edit)).setText("不在服务范围");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(refused::isFinishing);
        RepairDetailActivity again = detail(7, 1);
        assertEquals("处理状态：待处理", text(again, R.id.status_txt));
        assertEquals("暂无处理人员", text(again, R.id.recall_txt));
    }

    @Test
    public void engineerTakesTracksRepliesAndFinishesHisOrder() {
        login("wy_engineer", "123456", 1);
        RepairDetailActivity taken = detail(2, 2);
        assertEquals("孙强", text(taken, R.id.recall_txt));
        assertEquals("翠湖花园2栋1单元102室", text(taken, R.id.region_txt));
        click(taken.findViewById(R.id.receive_2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(taken::isFinishing);

        RepairDetailActivity tracked = detail(2, 3);
        assertEquals("处理状态：已接单", text(tracked, R.id.status_txt));
        click(tracked.findViewById(R.id.in_3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(tracked::isFinishing);

        RepairDetailActivity done = detail(2, 4);
        click(done.findViewById(R.id.recall_4));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.submit_txt_content_edit)).setText("已更换闭门器");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
        waitFor(() -> text(done, R.id.result_txt).equals("已更换闭门器"));
        click(done.findViewById(R.id.clear_4));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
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
        click(publish.findViewById(R.id.type_edit));
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());

        login("sq_staff", "123456", 2);
        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class,
                new Intent().putExtra("key_type", 1)).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.advice_layout).getVisibility());
        waitFor(() -> count(list) == 1);
        assertEquals("门岗保安态度恶劣", text(row(list, 0), R.id.repair_content_txt));
        click(list.findViewById(R.id.receive_layout));
        waitFor(() -> count(list) == 1);
        assertEquals("夜间装修噪音严重", text(row(list, 0), R.id.repair_content_txt));
    }

    @Test
    public void aMissingOrderShowsTheServersDescription() {
        login("wy_service", "123456", 1);
        Robolectric.buildActivity(RepairDetailActivity.class, new Intent().putExtra("key_id", 999)).setup();
        waitFor(() -> "工单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private RepairDetailActivity detail(int id, int tab) {
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, new Intent()
                .putExtra("key_type", 0).putExtra("key_id", id).putExtra("key_index", tab).putExtra("key_tab_type", 0)).setup().get();
        waitFor(() -> detail.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Waits for the list dialog to open and taps the row at that position. */
    private static void pick(int listId, int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(listId) != null);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(listId)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; idling lets the click debouncer take the next tap. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.list)).getRefreshableView().getAdapter().getCount();
    }

    private static View row(Activity a, int position) {
        ListView view = ((PullToRefreshListView) a.findViewById(R.id.list)).getRefreshableView();
        return view.getAdapter().getView(position, null, view);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
