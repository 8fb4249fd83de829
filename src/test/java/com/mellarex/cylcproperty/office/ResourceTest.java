/*
 * Tests the resource screens for ad slots and venues. open taps an image on the resource menu and
 * returns the list screen that tap started. apply builds the detail screen from a slot's intent,
 * fills title, name, phone and both dates through the date dialog, and submits. Outcomes are read
 * from whether the detail screen finishes, from toasts, and from the history dialog. The tests
 * cover applying for a free slot, dates the server refuses, and the venue list with an empty form.
 */
package com.mellarex.cylcproperty.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.AdvertisementDetailActivity;
import com.mellarex.cylcproperty.activity.AdvertisementListActivity;
import com.mellarex.cylcproperty.activity.ResourceMainActivity;
import com.mellarex.cylcproperty.widget.dialog.AdvertisementHistoryDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Job 25: ad slots and venues of a region; applying for a free one, its history.
 */
public class ResourceTest extends ServerTestBase {

    @Before
    public void logIn() {
        login("wy_admin", "123456", 1);
    }

    @Test
    public void appliesForAFreeSlotAndSeesItInHistoryAndList() {
        Activity list = open(R.id.advertisement_img);
        ListView slots = listView(list, R.id.list_view);
        // In the first region, slot 0 is free and slot 1 is taken.
        waitFor(() -> rows(slots) == 2);
        assertEquals("广告位名称：电梯广告位A", text(row(slots, 0), R.id.name_txt));
        assertEquals("广告位租金：800.00元", text(row(slots, 0), R.id.money_txt));
        assertEquals("占用中", text(row(slots, 1), R.id.status_txt));
        tap(row(slots, 1).findViewById(R.id.layout));
        // Tapping the taken slot only shows a toast, so the next started activity read below comes
        // from the free slot's tap.
        assertEquals("已被占用", ShadowToast.getTextOfLatestToast());
        tap(row(slots, 0).findViewById(R.id.layout));
        Intent slot = shadowOf(list).getNextStartedActivity();

        Activity detail = apply(slot, "新品推广", 0);
        waitFor(detail::isFinishing);

        // A new detail screen is built from the same intent, because the one that submitted has
        // finished.
        Activity again = Robolectric.buildActivity(AdvertisementDetailActivity.class, slot).setup().get();
        tap(again.findViewById(R.id.history_txt));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdvertisementHistoryDialog);
        Dialog history = ShadowDialog.getLatestDialog();
        // text is given the total view itself; View.findViewById returns the view when its own id
        // matches.
        assertEquals("共1条", text(history.findViewById(R.id.total_txt), R.id.total_txt));
        // The history list is a pull-to-refresh wrapper, so rows are read from its inner list
        // through getRefreshableView.
        View first = row(((PullToRefreshListView) history.findViewById(R.id.list_view)).getRefreshableView(), 0);
        assertEquals("广告主题：新品推广", text(first, R.id.title));
        // Both date dialogs were confirmed unchanged, so the start and end are both today.
        assertEquals("广告时间：" + day(0) + " ~ " + day(0), text(first, R.id.time));

        Activity reloaded = open(R.id.advertisement_img);

        ListView reloadedSlots = listView(reloaded, R.id.list_view);
        // The slot must show as taken in a newly loaded list, not only on the old screen.
        waitFor(() -> rows(reloadedSlots) == 2 && text(row(reloadedSlots, 0), R.id.status_txt).equals("占用中"));
    }

    @Test
    public void theServerRefusesAnEndBeforeTheStartAndTakenDays() {
        Activity list = open(R.id.advertisement_img);
        ListView slots = listView(list, R.id.list_view);
        waitFor(() -> rows(slots) == 2);
        tap(list.findViewById(R.id.edit));
        pick(R.id.key_value_list_view, 1);
        waitFor(() -> rows(slots) == 1 && text(row(slots, 0), R.id.name_txt).equals("广告位名称：北门灯箱"));
        tap(row(slots, 0).findViewById(R.id.layout));
        Intent slot = shadowOf(list).getNextStartedActivity();

        // yearsLater 1 moves the start a year past the end, which is still today, so the end falls
        // before the start.
        apply(slot, "开业活动", 1);
        waitFor(() -> "请选择正确的起止时间".equals(ShadowToast.getTextOfLatestToast()));
        // The same range with yearsLater 0 is accepted and the screen finishes. The next
        // application for the same slot and day is refused as taken.
        waitFor(apply(slot, "开业活动", 0)::isFinishing);
        apply(slot, "周年庆", 0);
        waitFor(() -> "该时段已被占用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void venuesAndAnEmptyForm() {
        Activity list = open(R.id.area_img);
        ListView venues = listView(list, R.id.list_view);
        waitFor(() -> rows(venues) == 1);
        assertEquals("场地名称：社区活动中心", text(row(venues, 0), R.id.name_txt));
        assertEquals("空闲", text(row(venues, 0), R.id.status_txt));
        tap(row(venues, 0).findViewById(R.id.layout));
        Activity detail = Robolectric.buildActivity(AdvertisementDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // A venue opens the same detail screen class as an ad slot, with its own title.
        assertEquals("场地申请", text(detail.findViewById(R.id.title_bar_txt), R.id.title_bar_txt));
        // With nothing filled in, the submit tap stops at the missing title and shows a toast.
        tap(detail.findViewById(R.id.submit_txt));
        assertEquals("请填写广告主题", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the form from today (or the same day yearsLater years on) to today and submits it.
     */
    private static Activity apply(Intent slot, String title, int yearsLater) {
        Activity detail = Robolectric.buildActivity(AdvertisementDetailActivity.class, slot).setup().get();
        ((TextView) detail.findViewById(R.id.title)).setText(title);
        ((TextView) detail.findViewById(R.id.name)).setText("顺达电器");
        ((TextView) detail.findViewById(R.id.phone)).setText("13500000009");
        tap(detail.findViewById(R.id.start_time));
        // Only the year of the start dialog is changed, so the start keeps today's month and day.
        NumberPicker year = (NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_year);
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + yearsLater);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_ok_txt));
        tap(detail.findViewById(R.id.end_time));
        // The end dialog is confirmed as shown, which gives today.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_ok_txt));
        tap(detail.findViewById(R.id.submit_txt));
        return detail;
    }

    /**
     * Taps an image of the resource menu and starts the list it opens, with the extras it passes.
     */
    private static Activity open(int imageId) {
        // A new menu is built on each call, so each list is loaded afresh.
        ResourceMainActivity menu = Robolectric.buildActivity(ResourceMainActivity.class).setup().get();
        tap(menu.findViewById(imageId));
        return started(AdvertisementListActivity.class);
    }
}
