/*
 * Drives the contract screens under Robolectric after a login that runs before every test. open
 * taps an image on the contract menu and returns the list screen that tap started. The tests wait
 * for the list rows, read their text fields, and tap a row to build the detail screen from the
 * intent the list started. The first test checks one ad contract and its detail. The second
 * switches region and then opens the house-contract list to compare status labels with the
 * contract dates.
 */
package com.mellarex.cylcproperty.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.AgreementDetailActivity;
import com.mellarex.cylcproperty.activity.AgreementListActivity;
import com.mellarex.cylcproperty.activity.AgreementMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 26: contracts of a region by type, and one contract read in full.
 */
public class AgreementTest extends ServerTestBase {

    @Before
    public void logIn() {
        login("wy_admin", "123456", 1);
    }

    @Test
    public void readsAnAdContractOfTheFirstRegion() {
        Activity list = open(R.id.advertisement_img);
        ListView contracts = listView(list, R.id.list_view);
        // The rows are only read after the list holds exactly one row, since the list fills after
        // the screen is set up.
        waitFor(() -> rows(contracts) == 1);
        assertEquals("合同名称：电梯广告位租赁合同", text(row(contracts, 0), R.id.agreement_name_txt));
        assertEquals("合同状态：已生效", text(row(contracts, 0), R.id.status_txt));
        // The signing date is compared with day(-60), so the expected text moves with the day the
        // test runs.
        assertEquals("签订时间：" + day(-60), text(row(contracts, 0), R.id.time_txt));
        tap(row(contracts, 0).findViewById(R.id.layout));

        // getNextStartedActivity returns the intent the row tap started, so the detail screen is
        // built with the same extras the list passes.
        Activity detail = Robolectric.buildActivity(AgreementDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("翠湖花园", text(detail, R.id.region_txt));
        assertEquals("广告合同", text(detail, R.id.type_txt));
        assertEquals("顺达电器", text(detail, R.id.b_name_txt));
        assertEquals("9,600.00元", text(detail, R.id.fee_txt));
        assertEquals(day(-30) + " " + day(335), text(detail, R.id.start_time_txt) + " " + text(detail, R.id.end_time_txt));
    }

    @Test
    public void statusFollowsTheContractDates() {
        Activity ads = open(R.id.advertisement_img);
        ListView adContracts = listView(ads, R.id.list_view);
        waitFor(() -> rows(adContracts) == 1);
        // Tapping the edit field opens a picker. Choosing entry 1 switches to the second region,
        // whose only ad contract is expected to show as expired.
        tap(ads.findViewById(R.id.edit));
        pick(R.id.key_value_list_view, 1);
        waitFor(() -> text(row(adContracts, 0), R.id.agreement_name_txt).equals("合同名称：北门灯箱广告合同"));
        assertEquals("合同状态：已过期", text(row(adContracts, 0), R.id.status_txt));

        // The area image starts the same list screen class as the ad image, here with the
        // house-contract title and rows.
        Activity houses = open(R.id.area_img);

        ListView houseContracts = listView(houses, R.id.list_view);
        waitFor(() -> rows(houseContracts) == 1);
        assertEquals("房屋合同", text(houses, R.id.title_bar_txt));
        assertEquals("合同名称：底商租赁合同", text(row(houseContracts, 0), R.id.agreement_name_txt));
        assertEquals("合同状态：未生效", text(row(houseContracts, 0), R.id.status_txt));
    }

    /**
     * Taps an image of the contract menu and starts the list it opens, with the extras it passes.
     */
    private static Activity open(int imageId) {
        // A new menu is built on each call, so each list comes from its own tap.
        AgreementMainActivity menu = Robolectric.buildActivity(AgreementMainActivity.class).setup().get();
        tap(menu.findViewById(imageId));
        return started(AgreementListActivity.class);
    }
}
