/*
 * Exercises the customer service centre: finding an owner by name, by phone, or by building, unit
 * and room, then opening that owner's records. open() logs in as the manager and builds the centre
 * for each test. records() opens one kind of record list from an owner's detail and waits for its
 * total line. opened() taps the first record and returns the intent it starts for the order detail
 * screen. The tests check the owner fields, paying a bill in cash from the list, the extras that
 * select a repair or a complaint order, and the toast that names an empty house field.
 */
package com.mellarex.cylcproperty.inspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.PayDetailActivity;
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.activity.UserCenterActivity;
import com.mellarex.cylcproperty.activity.UserCenterDetailActivity;
import com.mellarex.cylcproperty.activity.UserCenterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14: customer service centre, owners found by name, phone or house, one owner and their records.
 */
public class UserCenterTest extends ServerTestBase {

    private UserCenterActivity centre;

    @Before
    public void open() {
        login("wy_manager", "123456", 1);
        centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
    }

    @Test
    public void anOwnerFoundByNameShowsTheirDetailAndABillPaidFromTheirListIsPaid() {
        View page = page(centre.findViewById(R.id.page), "请输入业主姓名");
        ((TextView) page.findViewById(R.id.edit)).setText("李娜");
        // The search runs only when the search row is tapped, and its results appear inside
        // item_layout on the same page.
        page.findViewById(R.id.select_layout).performClick();
        ViewGroup found = page.findViewById(R.id.item_layout);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals("楼栋号：2栋1单元102室", text(found, R.id.building));
        found.findViewById(R.id.layout).performClick();

        UserCenterDetailActivity detail = Robolectric.buildActivity(UserCenterDetailActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        // The owner's detail loads from the server, so its fields are read only after the root
        // layout is shown.
        waitFor(() -> detail.findViewById(R.id.root_layout).getVisibility() == View.VISIBLE);
        assertEquals("13600000002", text(detail.findViewById(R.id.root_layout), R.id.phone_txt));
        assertEquals("楼  栋  号：2栋", text(detail.findViewById(R.id.root_layout), R.id.building_no_txt));
        assertEquals("建筑面积：89.0平方米", text(detail.findViewById(R.id.root_layout), R.id.area_txt));

        UserCenterListActivity bills = records(detail, R.id.pay_img);
        assertEquals("缴费单-总数为：1单", text(bills.findViewById(R.id.total_layout), R.id.total_txt));
        assertEquals("未交费", text(row(bills, R.id.list_view, 0), R.id.str3));
        row(bills, R.id.list_view, 0).findViewById(R.id.layout).performClick();
        // The bill detail is started for a result; the same intent is used later to deliver
        // RESULT_OK back to the list.
        Intent open = shadowOf(bills).getNextStartedActivityForResult().intent;
        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class, open).setup().get();
        // The pay button appears only once the bill has loaded as unpaid.
        waitFor(() -> pay.findViewById(R.id.pay_txt).getVisibility() == View.VISIBLE);
        pay.findViewById(R.id.pay_txt).performClick();
        // A payment method is chosen and then confirmed in the same dialog, and the bill screen
        // finishes when the payment is done.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_cash_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(pay::isFinishing);
        // Delivering the result makes the list reload, and the bill then shows as paid.
        shadowOf(bills).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> text(row(bills, R.id.list_view, 0), R.id.str3).equals("已缴费"));
    }

    @Test
    public void repairAndAdviceRecordsOpenTheirOrderOfTheRightKind() {
        // The owner detail is opened straight by id 2 instead of through a search.
        Intent one = new Intent(centre, UserCenterDetailActivity.class).putExtra(UserCenterDetailActivity.KEY_ID, 2);
        UserCenterDetailActivity detail = Robolectric.buildActivity(UserCenterDetailActivity.class, one).setup().get();

        UserCenterListActivity repairs = records(detail, R.id.repair_img);
        assertEquals("报修单-总数为：1单", text(repairs.findViewById(R.id.total_layout), R.id.total_txt));
        assertEquals("2栋门禁门无法关闭", text(row(repairs, R.id.list_view, 0), R.id.str2));
        Intent repair = opened(repairs);
        // Repair and complaint records both open the same order screen; key_type 0 here and 1 for
        // the complaint tell them apart.
        assertEquals(0, repair.getIntExtra("key_type", -1));
        assertEquals(2, repair.getIntExtra("key_id", -1));
        assertEquals(2, repair.getIntExtra("key_index", -1));

        UserCenterListActivity advice = records(detail, R.id.advice_img);
        assertEquals("投诉单-总数为：1单", text(advice.findViewById(R.id.total_layout), R.id.total_txt));
        assertEquals("环境卫生", text(row(advice, R.id.list_view, 0), R.id.str1));
        Intent complaint = opened(advice);
        assertEquals(1, complaint.getIntExtra("key_type", -1));
        assertEquals(4, complaint.getIntExtra("key_id", -1));
    }

    @Test
    public void phoneAndHouseSearchesFindTheOwnerAndAnEmptyFieldIsNamed() {
        View phone = page(centre.findViewById(R.id.page), "请输入业主电话号码");
        ((TextView) phone.findViewById(R.id.edit)).setText("13600000007");
        phone.findViewById(R.id.select_layout).performClick();
        waitFor(() -> ((ViewGroup) phone.findViewById(R.id.item_layout)).getChildCount() == 1);
        assertEquals("业主姓名：黄丽", text(phone, R.id.name));

        ((ViewPager) centre.findViewById(R.id.page)).setCurrentItem(UserCenterActivity.PAGE_BUILDING);
        // The house search page is looked up after the pager has moved to the building page.
        View house = page(centre.findViewById(R.id.page), null);
        ((TextView) house.findViewById(R.id.edit1)).setText("1");
        ((TextView) house.findViewById(R.id.edit3)).setText("601");
        // The unit field is left empty, so the search is refused with a toast naming that field.
        house.findViewById(R.id.select_layout3).performClick();
        assertEquals("请输入业主单元号", ShadowToast.getTextOfLatestToast());
        ((TextView) house.findViewById(R.id.edit2)).setText("2");
        house.findViewById(R.id.select_layout3).performClick();
        // With building 1, unit 2 and room 601 filled in, exactly one owner is found.
        waitFor(() -> ((ViewGroup) house.findViewById(R.id.item_layout)).getChildCount() == 1);
        assertEquals("业主姓名：刘洋", text(house, R.id.name));
    }

    private static UserCenterListActivity records(UserCenterDetailActivity detail, int button) {
        tap(detail.findViewById(button));
        UserCenterListActivity list = Robolectric.buildActivity(UserCenterListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The total line is shown only once the records have loaded, so its text is read after
        // this wait.
        waitFor(() -> list.findViewById(R.id.total_layout).getVisibility() == View.VISIBLE);
        return list;
    }

    private static Intent opened(UserCenterListActivity list) {
        row(list, R.id.list_view, 0).findViewById(R.id.layout).performClick();
        // Returns the intent the row started, checked against the order detail screen, so the
        // caller can read its extras.
        return next(list, RepairDetailActivity.class);
    }
}
