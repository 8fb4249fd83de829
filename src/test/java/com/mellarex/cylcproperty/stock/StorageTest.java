/*
 * Exercises the goods and warehouse screens against the test server, logged in with wy_admin and
 * with storage permission granted. The main test adds a warehouse and a goods item, stocks 5 in
 * and 2 out, and checks the effects. The in and out counters on GoodsMainActivity move from 1 and
 * 0 to 2 and 1, a name search lists the item with 3 left in the new warehouse, and the newest
 * history entry is the stock-out with a picture URL. Other tests cover the picker order the forms
 * enforce, a refused stock-out that leaves stock unchanged, an oversized stock-in count, list
 * filters, the warehouse picture rule and a rejected token. chooseRegionGoodsHouse fills the three
 * pickers in the required order.
 */
package com.mellarex.cylcproperty.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.AddGoodsActivity;
import com.mellarex.cylcproperty.activity.AddHouseActivity;
import com.mellarex.cylcproperty.activity.GoodsDetailActivity;
import com.mellarex.cylcproperty.activity.GoodsHistoryDetailActivity;
import com.mellarex.cylcproperty.activity.GoodsHistoryListActivity;
import com.mellarex.cylcproperty.activity.GoodsListActivity;
import com.mellarex.cylcproperty.activity.GoodsMainActivity;
import com.mellarex.cylcproperty.activity.HouseInActivity;
import com.mellarex.cylcproperty.activity.HouseOutActivity;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.bean.GoodsHistoryListBean;
import com.mellarex.cylcproperty.model.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 24, storage: goods and a warehouse added, moved in and out, seen in counts, lists and history.
 */
public class StorageTest extends ServerTestBase {

    @Before
    public void setUp() {
        login("wy_admin", "123456", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void addedGoodsMovedInAndOutShowInCountsListsAndHistory() throws Exception {
        // The controller is kept so that main can be paused and resumed later to reload its
        // counters.
        ActivityController<GoodsMainActivity> mainController = Robolectric.buildActivity(GoodsMainActivity.class).setup();
        GoodsMainActivity main = mainController.get();
        waitFor(() -> text(main, R.id.in_num_txt).equals("1"));
        assertEquals("0", text(main, R.id.out_num_txt));

        AddHouseActivity house = Robolectric.buildActivity(AddHouseActivity.class).setup().get();
        type(house, R.id.name_edit, "消防器材库");
        tap(house.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 0);
        type(house, R.id.area_edit, "30");
        // A warehouse is refused without a picture, as the last test shows.
        addPicture(house);
        tap(house.findViewById(R.id.submit_txt));
        waitFor(house::isFinishing);

        AddGoodsActivity goods = Robolectric.buildActivity(AddGoodsActivity.class).setup().get();
        tap(goods.findViewById(R.id.name_edit));
        // Row 3 of the goods-name picker is the item later found as 灭火器.
        pick(R.id.key_value_list_view, 3);
        tap(goods.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 0);
        // On this form area_edit holds the specification, which the stock-in form shows again as
        // 4kg干粉.
        type(goods, R.id.area_edit, "4kg干粉");
        addPicture(goods);
        tap(goods.findViewById(R.id.submit_txt));
        waitFor(goods::isFinishing);

        HouseInActivity in = Robolectric.buildActivity(HouseInActivity.class).setup().get();
        // Goods row 2 and warehouse row 2 are the item and warehouse just added; picking the goods
        // fills in code WL-0004 and its specification.
        chooseRegionGoodsHouse(in, 2, 2);
        assertEquals("WL-0004", text(in, R.id.no_edit));
        assertEquals("4kg干粉", text(in, R.id.size_edit));
        // out_no_edit holds the quantity on both forms: 5 in here and 2 out below, leaving 3.
        type(in, R.id.out_no_edit, "5");
        type(in, R.id.price_edit, "120");
        type(in, R.id.about_edit, "年度采购");
        tap(in.findViewById(R.id.submit_txt));
        waitFor(in::isFinishing);

        HouseOutActivity out = Robolectric.buildActivity(HouseOutActivity.class).setup().get();
        chooseRegionGoodsHouse(out, 2, 2);
        type(out, R.id.out_no_edit, "2");
        // On the stock-out form price_edit takes a person's name rather than a price.
        type(out, R.id.price_edit, "孙强");
        type(out, R.id.about_edit, "3栋配置");
        tap(out.findViewById(R.id.submit_txt));
        waitFor(out::isFinishing);

        // Pausing and resuming the kept activity makes it fetch the counters again; each of the
        // two forms submitted above is expected to add one record.
        mainController.pause().resume();
        waitFor(() -> text(main, R.id.in_num_txt).equals("2") && text(main, R.id.out_num_txt).equals("1"));

        tap(main.findViewById(R.id.select_layout));
        GoodsListActivity list = started(GoodsListActivity.class);
        // The unfiltered list must hold more than one row, so the later drop to a single row comes
        // from the name filter.
        waitFor(() -> rows(list, R.id.list_view) > 1);
        type(list, R.id.goods_edit, "灭火");
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(list, R.id.list_view) == 1);
        View row = row(list, R.id.list_view, 0);
        // 5 stocked in minus 2 taken out gives 3.
        assertEquals("物品数量：3", text(row, R.id.amount));
        tap(row.findViewById(R.id.layout));
        GoodsDetailActivity detail = started(GoodsDetailActivity.class);
        ViewGroup stock = detail.findViewById(R.id.house_layout);
        // The detail screen adds one child per warehouse holding the item, and only the new
        // warehouse holds it.
        waitFor(() -> stock.getChildCount() == 1);
        assertEquals("物料名称：灭火器", text(detail, R.id.name_txt));
        assertEquals("所属小区：翠湖花园", text(detail, R.id.region_txt));
        assertEquals("仓库名称：消防器材库", text(stock.getChildAt(0), R.id.house_txt));
        assertEquals("物料数量：3", text(stock.getChildAt(0), R.id.amount_txt));

        tap(main.findViewById(R.id.history_layout));
        GoodsHistoryListActivity history = started(GoodsHistoryListActivity.class);
        // The stock-out was submitted last, so it heads the history list.
        waitFor(() -> rows(history, R.id.list_view) == 5);
        View newest = row(history, R.id.list_view, 0);
        assertEquals("出库", text(newest, R.id.type_txt));
        tap(newest.findViewById(R.id.layout));
        GoodsHistoryDetailActivity record = started(GoodsHistoryDetailActivity.class);
        // The detail screen spaces out its type label, so it differs from the list's 出库.
        assertEquals("出  库", text(record, R.id.type_txt));
        assertEquals("灭火器", text(record, R.id.name_txt));
        assertEquals("2", text(record, R.id.amount_txt));
        assertEquals("消防器材库", text(record, R.id.house_txt));
        assertEquals("3栋配置", text(record, R.id.about_txt));
        // The record reaches the detail screen as a Serializable under KEY_BEAN; its picture URL
        // must end in .jpg.
        GoodsHistoryListBean shown = (GoodsHistoryListBean) record.getIntent().getSerializableExtra(GoodsHistoryDetailActivity.KEY_BEAN);
        assertTrue(shown.getUrl().endsWith(".jpg"));
    }

    @Test
    public void stockOutFollowsTheFormOrderAndARefusedOneLeavesNoTrace() {
        HouseOutActivity out = Robolectric.buildActivity(HouseOutActivity.class).setup().get();
        tap(out.findViewById(R.id.name_edit));
        // Tapping the goods field before a region is chosen is refused, as is the warehouse field
        // before goods, which fixes the order region, goods, warehouse.
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        tap(out.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 0);
        tap(out.findViewById(R.id.house_edit));
        assertEquals("请先选择物品", ShadowToast.getTextOfLatestToast());
        tap(out.findViewById(R.id.name_edit));
        pick(R.id.key_value_list_view, 1);
        tap(out.findViewById(R.id.house_edit));
        pick(R.id.key_value_list_view, 1);
        tap(out.findViewById(R.id.submit_txt));
        // A missing quantity is caught on the device before any request, so no wait is needed.
        assertEquals("请填写入库数量", ShadowToast.getTextOfLatestToast());

        type(out, R.id.out_no_edit, "1");
        type(out, R.id.price_edit, "孙强");
        type(out, R.id.about_edit, "维修");
        tap(out.findViewById(R.id.submit_txt));
        // The chosen goods has no stock in the chosen warehouse, so the server refuses one unit
        // with 库存不足，当前库存0 and the form stays open.
        waitFor(() -> "库存不足，当前库存0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(out.isFinishing());

        // Goods id 2 in 翠湖花园 still lists only 1号仓库, so the refused stock-out left no stock record
        // behind.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent()
                .putExtra(GoodsDetailActivity.KEY_ID, 2).putExtra(GoodsDetailActivity.KEY_REGION, "翠湖花园")).setup().get();
        waitFor(() -> detail.findViewById(R.id.base_layout).getVisibility() == View.VISIBLE);
        ViewGroup stock = detail.findViewById(R.id.house_layout);
        assertEquals(1, stock.getChildCount());
        assertEquals("仓库名称：1号仓库", text(stock.getChildAt(0), R.id.house_txt));
    }

    @Test
    public void stockInSubmitTurnsOnWithTheWarehousePickedLastAndRefusesAnOversizedCount() {
        HouseInActivity in = Robolectric.buildActivity(HouseInActivity.class).setup().get();
        tap(in.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 0);
        tap(in.findViewById(R.id.name_edit));
        pick(R.id.key_value_list_view, 0);
        // The eleven-digit count is larger than Integer.MAX_VALUE, 2147483647.
        type(in, R.id.out_no_edit, "99999999999");
        type(in, R.id.price_edit, "8.5");
        type(in, R.id.about_edit, "补充库存");
        tap(in.findViewById(R.id.house_edit));
        pick(R.id.key_value_list_view, 0);
        // The warehouse is picked after every other field, and submit must still be clickable.
        assertTrue(in.findViewById(R.id.submit_txt).isClickable());
        tap(in.findViewById(R.id.submit_txt));
        // The oversized count is refused on the device with 请填写正确的入库数量, so the toast is checked
        // without waiting.
        assertEquals("请填写正确的入库数量", ShadowToast.getTextOfLatestToast());
        assertFalse(in.isFinishing());
    }

    @Test
    public void listsFollowTheChosenRegionAndName() {
        GoodsMainActivity main = Robolectric.buildActivity(GoodsMainActivity.class).setup().get();
        tap(main.findViewById(R.id.select_layout));
        GoodsListActivity list = started(GoodsListActivity.class);
        waitFor(() -> rows(list, R.id.list_view) >= 2);
        tap(list.findViewById(R.id.select_layout));
        // Searching with an empty name is refused with a prompt toast.
        assertEquals("请输入物品名称", ShadowToast.getTextOfLatestToast());
        type(list, R.id.goods_edit, "水龙");
        tap(list.findViewById(R.id.select_layout));
        waitFor(() -> rows(list, R.id.list_view) == 1);
        tap(list.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 1);
        // The wait checks the row's name as well, because the list already held a single row
        // before the region changed.
        waitFor(() -> rows(list, R.id.list_view) == 1
                && text(row(list, R.id.list_view, 0), R.id.name).equals("物品名称：扫帚"));
        assertEquals("所属小区：锦绣家园", text(row(list, R.id.list_view, 0), R.id.region_txt));

        tap(main.findViewById(R.id.history_layout));
        GoodsHistoryListActivity history = started(GoodsHistoryListActivity.class);
        waitFor(() -> rows(history, R.id.list_view) >= 3);
        tap(history.findViewById(R.id.edit));
        // Tapping edit opens a warehouse picker; its row 1 narrows the history to one record, from
        // 北区仓库.
        pick(R.id.key_value_list_view, 1);
        waitFor(() -> rows(history, R.id.list_view) == 1);
        assertEquals("所属仓库：北区仓库", text(row(history, R.id.list_view, 0), R.id.house));
    }

    @Test
    public void aWarehouseNeedsAPictureAndAnExpiredLoginGoesToLogin() {
        AddHouseActivity house = Robolectric.buildActivity(AddHouseActivity.class).setup().get();
        type(house, R.id.name_edit, "临时仓库");
        tap(house.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 0);
        type(house, R.id.area_edit, "10");
        tap(house.findViewById(R.id.submit_txt));
        // Without a picture the warehouse submit is refused on the device with 请上传仓库图片.
        assertEquals("请上传仓库图片", ShadowToast.getTextOfLatestToast());

        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        // Saving a token the server does not accept makes the history request fail, so main
        // finishes and starts LoginActivity.
        user.setAccessToken("expired");
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        GoodsMainActivity main = Robolectric.buildActivity(GoodsMainActivity.class).setup().get();
        tap(main.findViewById(R.id.history_layout));
        waitFor(main::isFinishing);
        next(main, LoginActivity.class);
    }

    /**
     * Fills the region, goods and warehouse pickers in the order the forms require; region is
     * always row 0, and goods and house are row indexes in their pickers.
     */
    private static void chooseRegionGoodsHouse(Activity form, int goods, int house) {
        tap(form.findViewById(R.id.region_edit));
        pick(R.id.key_value_list_view, 0);
        tap(form.findViewById(R.id.name_edit));
        pick(R.id.key_value_list_view, goods);
        tap(form.findViewById(R.id.house_edit));
        pick(R.id.key_value_list_view, house);
    }
}
