/*
 * Checks the main screen: which module tiles appear for each account, the count badges, the side
 * panel, logout, tiles not opened for an account, a narrow screen, the centre's camera and report
 * tiles, and offline patrol records uploaded at logout. tiles() reads each grid child's label in
 * grid order; tile() finds a child by its label's place in that list; counts() gives "name=count"
 * for every tile whose badge is visible. Counts load after the screen opens, so every check on
 * them is preceded by a wait.
 */
package com.mellarex.cylcproperty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.CameraListActivity;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.activity.MainActivity;
import com.mellarex.cylcproperty.activity.NoticeListActivity;
import com.mellarex.cylcproperty.activity.ReportListActivity;
import com.mellarex.cylcproperty.activity.SetPhoneActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.NoticeListModel;
import com.mellarex.cylcproperty.model.bean.NoticeListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.memedai.pulltorefresh.PullToRefreshListView;

public class MainScreenTest extends ServerTestBase {

    @Test
    public void managerSeesTheModulesOpenedForHimCountsAndPanelThenLogsOut() {
        login("wy_manager", "123456", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // wy_manager has a module list, and the tiles follow it in this order.
        assertEquals(Arrays.asList("公告管理", "报修管理", "投诉管理", "事件上报", "业主认证", "客服中心", "我的消息",
                "上班签到", "仓储管理", "签到记录"), tiles(main));
        assertEquals("李晓梅(物业管理员)", text(main, R.id.main_name_txt));
        assertEquals("翠湖物业服务有限公司", text(main, R.id.main_company_txt));
        waitFor(() -> !counts(main).isEmpty());
        // Notices 6, repairs 1 and complaints 2; tiles with a hidden badge are left out.
        assertEquals(Arrays.asList("公告管理=6", "报修管理=1", "投诉管理=2"), counts(main));
        // Logging in also signs into JMessage with the user's real name as nickname.
        assertEquals("appuser1234562", JMessageClient.getMyInfo().getUserName());
        assertEquals("李晓梅", JMessageClient.getMyInfo().getNickname());

        main.findViewById(R.id.setting_img).performClick();
        // Child 1 of dl_layout moves right as the side panel opens.
        View screen = ((ViewGroup) main.findViewById(R.id.dl_layout)).getChildAt(1);
        waitFor(() -> screen.getLeft() > 0);
        assertEquals("wy_manager", text(main, R.id.left_name_txt));
        // The panel shows the phone with its middle four digits masked.
        assertEquals("138****0002", text(main, R.id.left_phone_txt));
        assertEquals("翠湖物业服务有限公司", text(main, R.id.left_company_txt));
        tap(main.findViewById(R.id.left_phone_layout));
        next(main, SetPhoneActivity.class);

        tile(main, "公告管理").performClick();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class,
                next(main, NoticeListActivity.class)).setup().get();
        PullToRefreshListView pull = notices.findViewById(R.id.notice_list_view);
        ListView list = pull.getRefreshableView();
        // The first page holds five notices; pulling up loads the other two.
        waitFor(() -> rows(list) == 5);
        pull.pullUpToRefresh();
        waitFor(() -> rows(list) == 7);
        List<String> read = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Positions are shifted by the header views, since getItemAtPosition counts them.
            NoticeListBean notice = (NoticeListBean) list.getItemAtPosition(i + list.getHeaderViewsCount());
            new NoticeListModel().readNotice(notice.getId(), collect(read));
        }
        // Each read request reports back into read, so seven entries means all seven replies have
        // arrived.
        waitFor(() -> read.size() == 7);
        // Resuming reloads the counts; with every notice read, the notice badge is hidden.
        controller.pause().resume();
        waitFor(() -> !counts(main).contains("公告管理=6"));
        assertEquals(Arrays.asList("报修管理=1", "投诉管理=2"), counts(main));
        main.findViewById(R.id.left_exit_layout).performClick();
        // Confirming exit closes main, starts LoginActivity and clears login state.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(main::isFinishing);
        next(main, LoginActivity.class);
        assertFalse(AppInfo.isLogin(main));
    }

    @Test
    public void withoutAModuleListTilesFollowModeAndRole() {
        // wy_admin has no module list, so its tiles follow mode and role.
        login("wy_admin", "123456", 1);
        MainActivity admin = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("公告管理", "报修管理", "投诉管理", "事件上报", "业主认证", "客服中心", "我的消息",
                "上班签到", "设备巡检", "电子巡更", "大件快递", "楼宇管家", "仓储管理", "资源管理", "合同管理", "门禁管理",
                "流程审批", "抄表管理", "签到记录"), tiles(admin));
        // Clearing recorded activities first makes the null below mean that the tap started
        // nothing.
        shadowOf(admin).clearNextStartedActivities();
        tile(admin, "设备巡检").performClick();
        // A tile not opened for the account shows 请申请开通此功能！ instead of opening a screen.
        assertEquals("请申请开通此功能！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(admin).getNextStartedActivity());

        login("sq_staff", "123456", 2);
        MainActivity staff = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("公告管理", "投诉管理", "事件上报", "我的消息"), tiles(staff));
        assertEquals("吴静(社区职工)", text(staff, R.id.main_name_txt));
    }

    @Test
    @Config(qualifiers = "w240dp-h480dp")
    public void mainScreenOpensOnAPhoneNarrowerThanTheSidePanelBackground() {
        login("sq_staff", "123456", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("吴静(社区职工)", text(main, R.id.main_name_txt));
        assertEquals(Arrays.asList("公告管理", "投诉管理", "事件上报", "我的消息"), tiles(main));
    }

    @Test
    public void centreOpensCamerasAndChoosesWhichEventReportsToSee() {
        login("jg_center", "123456", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("公告管理", "投诉管理", "事件上报", "业主认证", "客服中心", "视频监控", "数据分析",
                "我的消息"), tiles(main));
        tile(main, "视频监控").performClick();
        Intent open = next(main, CameraListActivity.class);
        CameraListActivity cameras = Robolectric.buildActivity(CameraListActivity.class, open).setup().get();
        ListView list = cameras.findViewById(R.id.camera_list_view);
        // The camera list fills its adapter after loading, and each item is the camera's name.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("翠湖花园东门", list.getAdapter().getItem(0));
        assertEquals("锦绣家园地下车库", list.getAdapter().getItem(1));

        tile(main, "事件上报").performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        // 事件上报 opens a chooser; its first option opens ReportListActivity with key_type 3 and
        // closes the chooser.
        choice.findViewById(R.id.pic_item1_layout).performClick();
        Intent reports = next(main, ReportListActivity.class);
        assertEquals(3, reports.getIntExtra("key_type", 0));
        assertFalse(choice.isShowing());
    }

    @Test
    public void logoutFirstUploadsTheOfflinePatrolRecords() throws Exception {
        login("wy_engineer", "123456", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the 电子巡更 badge of 4 makes sure counts have loaded before the file is
        // written.
        waitFor(() -> counts(main).contains("电子巡更=4"));
        try (FileWriter out = new FileWriter(new File(main.getFilesDir(), "patroldatacommit.txt"))) {
            // One offline patrol record in the file's own line format, stamped with the current
            // time in seconds.
            out.write("1##$$a1b2c3d4&*&*" + System.currentTimeMillis() / 1000 + "&*&*1\n");
        }
        // Logging out uploads the file's records before closing main.
        main.findViewById(R.id.left_logout_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(main::isFinishing);

        login("wy_engineer", "123456", 1);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the next login the patrol count drops from 4 to 3, so the record reached the
        // server.
        waitFor(() -> counts(again).contains("电子巡更=3"));
    }

    private static View tile(MainActivity main, String name) {
        GridLayout grid = main.findViewById(R.id.main_grid_layout);
        // An unknown name gives index -1, and getChildAt returns null for it.
        return grid.getChildAt(tiles(main).indexOf(name));
    }

    private static List<String> tiles(MainActivity main) {
        GridLayout grid = main.findViewById(R.id.main_grid_layout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(text(grid.getChildAt(i), R.id.block_txt));
        }
        return out;
    }

    private static List<String> counts(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (String name : tiles(main)) {
            TextView count = tile(main, name).findViewById(R.id.block_no_txt);
            // Hidden badges are skipped, so a tile drops out of the list when its count is hidden.
            if (count.getVisibility() == View.VISIBLE) {
                out.add(name + "=" + count.getText());
            }
        }
        return out;
    }
}
