/*
 * Robolectric tests of the bill list and bill detail screens, logged in as the service account.
 * openBills opens the list into a shared field before each test. search() fills the tab page found
 * by its hint, runs the query and returns the rows container, and tapRow() taps a row and returns
 * the for-result intent the list started. detail() builds the detail screen from that intent and
 * waits for its server answer. The detail screen's result is fed back into the list by hand, which
 * is how the list refreshes a paid bill.
 */
package com.mellarex.cylcproperty.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.PayDetailActivity;
import com.mellarex.cylcproperty.activity.PayListActivity;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends ServerTestBase {

    /**
     * Rebuilt in openBills for each test; search and tapRow read from it, so they depend on that
     * setup having run.
     */
    private PayListActivity list;

    @Before
    public void openBills() {
        login("wy_service", "123456", 1);
        list = Robolectric.buildActivity(PayListActivity.class).setup().get();
    }

    @Test
    public void cashPaymentMarksTheBillPaidInTheList() {
        LinearLayout rows = search("请输入业主姓名", "张伟");
        // This owner has two bills, and the first is unpaid for twelve months, totalling 3168.0.
        assertEquals(2, rows.getChildCount());
        View bill = rows.getChildAt(0);
        assertEquals("业主姓名：张伟", text(bill, R.id.name_txt));
        assertEquals("3栋2单元301室", text(bill, R.id.house));
        assertEquals("3168.0元", text(bill, R.id.money));
        assertEquals("缴费月份：2025年 12个月", text(bill, R.id.time_txt));
        assertEquals("未缴费", text(bill, R.id.status_txt));
        ShadowActivity.IntentForResult open = tapRow(bill);
        PayDetailActivity detail = detail(open.intent);
        assertEquals("地址：翠湖花园3栋2单元301室", text(detail, R.id.address));
        assertEquals("12个月", text(detail, R.id.month));
        assertEquals("2.2元/平方", text(detail, R.id.one_price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_txt).getVisibility());
        tap(detail.findViewById(R.id.pay_txt));
        // The pay button opens a choice dialog, and its cash option opens a second dialog asking
        // for confirmation.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_cash_layout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认已经用现金支付？", text(confirm.findViewById(R.id.content_txt)));
        tap(confirm.findViewById(R.id.ok_layout));
        // Confirming the cash payment goes to the server and then finishes the detail screen with
        // a result code.
        waitFor(detail::isFinishing);

        // The detail screen's result code is handed to the list by hand against the same intent it
        // started; the list then reloads, and the first row shows paid.
        shadowOf(list).receiveResult(open.intent, shadowOf(detail).getResultCode(), null);
        waitFor(ServerTestBase::answered);
        assertEquals("已缴费", text(rows.getChildAt(0), R.id.status_txt));
    }

    @Test
    public void theBillingServiceDeclinesAScannedOnlinePayment() {
        // The online payment option starts the scanner, which needs the camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult open = tapRow(search("请输入业主电话号码", "13600000002").getChildAt(0));
        PayDetailActivity detail = detail(open.intent);
        tap(detail.findViewById(R.id.pay_txt));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pay_alipay_layout));
        // The Alipay option starts CaptureActivity for a result instead of charging at once.
        Intent scan = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Returns a scanned code with the same result code and extra that the scan helper in
        // EquipmentTest uses.
        shadowOf(detail).receiveResult(scan, 161, new Intent().putExtra("qr_scan_result", "286201234567890123"));
        waitFor(ServerTestBase::answered);
        assertEquals("支付未成功：线上支付未开通，未扣款", ShadowToast.getTextOfLatestToast());
        // A declined payment leaves the detail screen open and, as the repeated search shows, the
        // bill unpaid.
        assertFalse(detail.isFinishing());
        assertEquals("未缴费", text(search("请输入业主电话号码", "13600000002").getChildAt(0), R.id.status_txt));
    }

    @Test
    public void anEmptyBoxGetsItsPromptAndAPaidBillOffersNoPayment() {
        // Tapping search with the name box empty shows the box's hint as a toast.
        tap(page(list.findViewById(R.id.page), "请输入业主姓名").findViewById(R.id.select_layout));
        assertEquals("请输入业主姓名", ShadowToast.getTextOfLatestToast());
        // Switches to the tab that searches by ID number.
        tap(list.findViewById(R.id.code_tab));
        PayDetailActivity detail = detail(tapRow(search("请输入业主身份证号码", "440101199003033456").getChildAt(0)).intent);
        assertEquals("姓名：王芳", text(detail, R.id.name));
        // For a paid bill the pay button is gone and clear_img is shown instead.
        assertEquals(View.GONE, detail.findViewById(R.id.pay_txt).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clear_img).getVisibility());
    }

    /**
     * Types into the page with the given hint, taps its search button, and returns its rows.
     */
    private LinearLayout search(String hint, String text) {
        // page() picks the tab page whose box has this hint, so the hint decides which field is
        // searched.
        View page = page(list.findViewById(R.id.page), hint);
        ((TextView) page.findViewById(R.id.edit)).setText(text);
        tap(page.findViewById(R.id.select_layout));
        // Waits for the server answer before the rows are read, so they hold this query's result.
        waitFor(ServerTestBase::answered);
        return page.findViewById(R.id.item_layout);
    }

    /**
     * Tapping the row's layout starts the detail screen for a result from the list; that started
     * intent is returned.
     */
    private ShadowActivity.IntentForResult tapRow(View row) {
        tap(row.findViewById(R.id.layout));
        return shadowOf(list).getNextStartedActivityForResult();
    }

    /**
     * Waits for the detail request so the assertions see loaded fields.
     */
    private static PayDetailActivity detail(Intent intent) {
        PayDetailActivity detail = Robolectric.buildActivity(PayDetailActivity.class, intent).setup().get();
        waitFor(ServerTestBase::answered);
        return detail;
    }
}
