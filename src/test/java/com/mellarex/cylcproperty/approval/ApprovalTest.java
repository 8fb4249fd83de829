/*
 * Drives the leave-request flow across several accounts that share the class's PropertyServer. A
 * sender files, an approver answers from the to-resolve list, and the sender reads the resulting
 * status and history. Rows are found by approval id through position, not by list order. Accounts
 * switch through login, which clears the stored user first. Lists and detail screens are reached
 * the way a user reaches them, from the OAMainActivity menu entries; each helper waits for the
 * screen's request before the test reads it.
 */
package com.mellarex.cylcproperty.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.OADoOrderDetailActivity;
import com.mellarex.cylcproperty.activity.OADoOrderListActivity;
import com.mellarex.cylcproperty.activity.OALeaveActivity;
import com.mellarex.cylcproperty.activity.OAMainActivity;
import com.mellarex.cylcproperty.model.bean.OADoListBean;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ApprovalTest extends ServerTestBase {

    private static final int TODO = OADoOrderListActivity.TYPE_DO;
    private static final int MINE = OADoOrderListActivity.TYPE_MINE;

    @Test
    public void aLeaveRequestReachesTheApproverAndTheAnswerReachesTheSender() {
        login("wy_service", "123456", 1);
        OALeaveActivity form = leaveForm(9, 18);
        // The name comes from the logged-in user, and the type is the list row that leaveForm
        // picked at position 1.
        assertEquals("赵敏", text(form, R.id.name_edit));
        assertEquals("病假", text(form, R.id.type_edit));
        // Submit stays disabled until at least one approver is added.
        assertFalse(form.findViewById(R.id.submit_txt).isClickable());
        addApprover(form, 2); // 物业服务部: 王建国, 李晓梅
        tap(form.findViewById(R.id.submit_txt));
        waitFor(form::isFinishing);

        login("wy_manager", "123456", 1);
        OADoOrderListActivity todo = list(TODO);
        // Approval 3 is located by id, so other rows in the list do not shift what is checked.
        assertEquals("赵敏的请假申请", text(row(todo, 3), R.id.title_type_txt));
        assertEquals("请假类型：病假", text(row(todo, 3), R.id.desc1_txt));
        OADoOrderDetailActivity detail = open(todo, 3);
        // extra7 shows the reason that leaveForm typed.
        assertEquals("发烧就医", text(detail, R.id.extra7));
        answer(detail, R.id.agree_layout, "准假");
        // Once answered, the approval drops out of this approver's to-resolve list, and position
        // returns -1.
        assertEquals(-1, position(list(TODO), 3));

        login("wy_service", "123456", 1);
        assertEquals("已通过", text(row(list(MINE), 3), R.id.status_txt));
    }

    @Test
    public void oneOfTwoApproversLeavesTheRequestInProgressAndARefusalTurnsItDown() {
        login("wy_manager", "123456", 1);
        // The first of the two approvers agrees, so the sender's status shows the request still in
        // progress.
        answer(open(list(TODO), 1), R.id.agree_layout, "同意");
        login("wy_service", "123456", 1);
        assertEquals("审批中", text(row(list(MINE), 1), R.id.status_txt));

        login("wy_admin", "123456", 1);
        // A refusal from the second approver turns the whole request down.
        answer(open(list(TODO), 1), R.id.turn_down_layout, "人手不足");
        login("wy_service", "123456", 1);
        assertEquals("被撤回", text(row(list(MINE), 1), R.id.status_txt));
        OADoOrderDetailActivity detail = open(list(MINE), 1);
        // Once refused, the detail screen shows no bottom layout with answer buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
        LinearLayout history = detail.findViewById(R.id.history_layout);
        // History holds, in order, the filing, the agreement and the refusal.
        assertEquals(3, history.getChildCount());
        assertEquals("发起申请", text(history.getChildAt(0), R.id.desc_txt));
        assertEquals("同意", text(history.getChildAt(1), R.id.desc_txt));
        TextView refusal = history.getChildAt(2).findViewById(R.id.desc_txt);
        assertEquals("人手不足", refusal.getText().toString());
        // The refusal's reason is drawn in color_red, unlike the entries before it.
        assertEquals(ContextCompat.getColor(detail, R.color.color_red), refusal.getCurrentTextColor());
    }

    @Test
    public void theFormRefusesAnApproverTwiceAndTheServerAnEndBeforeTheStart() {
        login("wy_service", "123456", 1);
        // The end hour comes before the start hour, which the form itself lets through.
        OALeaveActivity form = leaveForm(18, 9);
        addApprover(form, 1);
        // A second pick of the same user is refused by a toast, so only one approver is kept.
        addApprover(form, 1);
        assertEquals("该审批人员已添加！", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.submit_txt));
        // The server's rejection arrives as a toast once the progress dialog closes, and the form
        // stays open.
        waitFor(ServerTestBase::answered);
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * The leave form filled in: type 病假, today from startHour to endHour, one day, a reason.
     */
    private static OALeaveActivity leaveForm(int startHour, int endHour) {
        // The form is built from the intent the main menu's leave entry starts, so it gets the
        // extras the menu passes.
        OALeaveActivity form = Robolectric.buildActivity(OALeaveActivity.class, fromMain(R.id.leave_layout)).setup().get();
        tap(form.findViewById(R.id.type_edit));
        // Row 1 of the type list is the type checked in the first test.
        pick(R.id.key_value_list_view, 1);
        pickTimes(form, startHour, endHour);
        type(form, R.id.day_edit, "1");
        type(form, R.id.reason_edit, "发烧就医");
        return form;
    }

    /**
     * The screen that a tap on the approvals menu starts.
     */
    private static Intent fromMain(int entry) {
        // A fresh OAMainActivity is built on every call.
        OAMainActivity main = Robolectric.buildActivity(OAMainActivity.class).setup().get();
        tap(main.findViewById(entry));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void addApprover(Activity form, int position) {
        GridView grid = form.findViewById(R.id.grid_view);
        // The grid's last tile opens the user dialog, so each call appends after any approvers
        // already added.
        tap(grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserDialog && ShadowDialog.getLatestDialog().isShowing());
        pick(R.id.user_list_view, position);
    }

    private static OADoOrderListActivity list(int type) {
        Intent intent = fromMain(type == TODO ? R.id.to_resolve_img : R.id.my_send_img);
        OADoOrderListActivity list = Robolectric.buildActivity(OADoOrderListActivity.class, intent).setup().get();
        waitFor(ServerTestBase::answered);
        return list;
    }

    /**
     * Taps the row of the given approval and starts the detail screen it asks for.
     */
    private static OADoOrderDetailActivity open(OADoOrderListActivity list, int approvalId) {
        // A tap on the row's layout child starts the detail screen, whose intent is then taken
        // from the list's shadow.
        tap(row(list, approvalId).findViewById(R.id.layout));
        Intent intent = shadowOf(list).getNextStartedActivity();
        OADoOrderDetailActivity detail = Robolectric.buildActivity(OADoOrderDetailActivity.class, intent).setup().get();
        // The detail screen loads its content by request, so the helper waits for that request to
        // be answered.
        waitFor(ServerTestBase::answered);
        return detail;
    }

    private static void answer(OADoOrderDetailActivity detail, int button, String reason) {
        tap(detail.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.submit_txt_content_edit)).setText(reason);
        // The reason is typed into the dialog before ok is tapped, so it is sent with the answer.
        tap(dialog.findViewById(R.id.ok_layout));
        // The detail screen closes only after the server has taken the answer.
        waitFor(detail::isFinishing);
    }

    private static int position(Activity list, int approvalId) {
        ListAdapter adapter = listView(list, R.id.list_view).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared by bean id, and the returned index is the adapter's own position.
            if (((OADoListBean) adapter.getItem(i)).getId() == approvalId) {
                return i;
            }
        }
        return -1;
    }

    private static View row(Activity list, int approvalId) {
        // The id is turned into a position first; row then adds the header count.
        return row(list, R.id.list_view, position(list, approvalId));
    }
}
