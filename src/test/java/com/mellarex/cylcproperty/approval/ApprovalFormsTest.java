/*
 * Files each of five request forms as one logged-in account against the class's PropertyServer.
 * Each test then checks that the sender's own list shows the filing at the top. Every test fills
 * its form's fields, then submit picks an approver from the user dialog, taps submit and waits for
 * the form to close. assertNewest then builds the "mine" list screen, waits for its request, and
 * compares row 0's title, three description lines and pending status.
 */
package com.mellarex.cylcproperty.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.OABusinessActivity;
import com.mellarex.cylcproperty.activity.OAByeActivity;
import com.mellarex.cylcproperty.activity.OACardActivity;
import com.mellarex.cylcproperty.activity.OADoOrderListActivity;
import com.mellarex.cylcproperty.activity.OAExpenseActivity;
import com.mellarex.cylcproperty.activity.OAOutActivity;
import com.mellarex.cylcproperty.widget.dialog.UserDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The other five request forms: each files its kind, which the sender's list then shows.
 */
public class ApprovalFormsTest extends ServerTestBase {

    @Before
    public void logIn() {
        // The server lives for the whole class, so filings from earlier tests remain; assertNewest
        // reads only row 0, the filing just made.
        login("wy_engineer", "123456", 1);
    }

    @Test
    public void businessTrip() {
        Activity form = Robolectric.buildActivity(OABusinessActivity.class).setup().get();
        type(form, R.id.type_edit, "上海");
        // Today at 9:00 and 18:00 are set, which gives the "09:00" and "18:00" times checked
        // below.
        pickTimes(form, 9, 18);
        type(form, R.id.day_edit, "1");
        type(form, R.id.reason_edit, "参加培训");
        submit(form);
        assertNewest("孙强的出差申请", "出差地点：上海", "开始时间：" + day(0) + " 09:00", "结束时间：" + day(0) + " 18:00");
    }

    @Test
    public void fieldWork() {
        Activity form = Robolectric.buildActivity(OAOutActivity.class).setup().get();
        type(form, R.id.name_edit, "孙强");
        type(form, R.id.phone_edit, "13800000004");
        type(form, R.id.company_edit, "翠湖物业服务有限公司");
        type(form, R.id.type_edit, "锦绣家园");
        pickTimes(form, 9, 18);
        type(form, R.id.day_edit, "1");
        type(form, R.id.reason_edit, "检修水泵");
        submit(form);
        assertNewest("孙强的外勤申请", "外勤地点：锦绣家园", "开始时间：" + day(0) + " 09:00", "结束时间：" + day(0) + " 18:00");
    }

    @Test
    public void missedClockIn() {
        Activity form = Robolectric.buildActivity(OACardActivity.class).setup().get();
        // The start picker is confirmed unchanged, so the date is today, checked as day(0) below.
        tap(form.findViewById(R.id.start_time_edit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_ok_txt));
        tap(form.findViewById(R.id.end_time_edit));
        // On this form the end field opens a key/value list, and row 0 supplies the clock-in type
        // checked as the second line.
        pick(R.id.key_value_list_view, 0);
        type(form, R.id.reason_edit, "忘记打卡");
        submit(form);
        assertNewest("孙强的补卡申请", "补卡时间：" + day(0), "补卡类型：上班签到", "缺卡原因：忘记打卡");
    }

    @Test
    public void expense() {
        Activity form = Robolectric.buildActivity(OAExpenseActivity.class).setup().get();
        type(form, R.id.type_edit, "120");
        tap(form.findViewById(R.id.start_time_edit));
        // The start field here opens a key/value list rather than a date picker, and row 0
        // supplies the expense type checked as the second line.
        pick(R.id.key_value_list_view, 0);
        type(form, R.id.reason_edit, "打车去建材市场");
        submit(form);
        assertNewest("孙强的报销申请", "报销金额：120", "报销类型：交通费", "报销明细：打车去建材市场");
    }

    @Test
    public void resignation() {
        Activity form = Robolectric.buildActivity(OAByeActivity.class).setup().get();
        tap(form.findViewById(R.id.start_time_edit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_ok_txt));
        type(form, R.id.reason_edit, "回老家发展");
        // This adds one approver without submitting, so the grid can be checked before and after
        // removal.
        GridView grid = pickApprover(form);
        assertTrue(form.findViewById(R.id.submit_txt).isClickable());
        // Tile 0 now holds the added approver, and tapping it removes the approver again.
        tap(grid.getAdapter().getView(0, null, grid));
        // One tile remains after the removal, the one that opens the user dialog, and submit is no
        // longer clickable.
        assertEquals(1, grid.getAdapter().getCount());
        assertFalse("submit clickable with no approver", form.findViewById(R.id.submit_txt).isClickable());
        submit(form);
        // A resignation row has no third description line, so desc3 is expected empty.
        assertNewest("孙强的离职申请", "离职时间：" + day(0), "离职原因：回老家发展", "");
    }

    /**
     * Picks 王建国 as approver, then submits; the form closes once the server took the request.
     */
    private static void submit(Activity form) {
        pickApprover(form);
        tap(form.findViewById(R.id.submit_txt));
        // waitFor runs the main looper until the form finishes, and it fails the test after 10
        // seconds if the server never accepts.
        waitFor(form::isFinishing);
    }

    private static GridView pickApprover(Activity form) {
        GridView grid = form.findViewById(R.id.grid_view);
        // Tile 0 opens the user dialog while no approver has been added yet.
        tap(grid.getAdapter().getView(0, null, grid));
        // This waits for the UserDialog itself, because pick only checks the latest dialog and an
        // earlier picker could still be the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UserDialog);
        pick(R.id.user_list_view, 1);
        return grid;
    }

    private static void assertNewest(String title, String desc1, String desc2, String desc3) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OADoOrderListActivity.class);
        intent.putExtra(OADoOrderListActivity.KEY_TYPE, OADoOrderListActivity.TYPE_MINE);
        // The list is built directly with KEY_TYPE set to TYPE_MINE rather than from the main
        // menu.
        Activity mine = Robolectric.buildActivity(OADoOrderListActivity.class, intent).setup().get();
        // answered holds once the request's progress dialog has closed, so the rows are loaded
        // before they are read.
        waitFor(ServerTestBase::answered);
        View row = row(mine, R.id.list_view, 0);
        assertEquals(title, text(row, R.id.title_type_txt));
        assertEquals(desc1, text(row, R.id.desc1_txt));
        assertEquals(desc2, text(row, R.id.desc2_txt));
        assertEquals(desc3, text(row, R.id.desc3_txt));
        assertEquals("未审批", text(row, R.id.status_txt));
    }
}
