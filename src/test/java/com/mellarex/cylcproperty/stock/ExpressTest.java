/*
 * Runs the parcel screens against the test server, logged in with wy_guard and with camera and
 * storage permission granted in setUp. The main scenario registers a scanned code with two
 * pictures, scans the same code to hand the parcel over, and checks that the saved fields and both
 * pictures come back. It then shows that a second hand-over is refused with a toast while the
 * screen stays open. The other tests cover a missing remark, a code already registered, the
 * loading dialog closing after a refusal that carried a picture, an unknown code, and a rejected
 * token sending the user to LoginActivity.
 */
package com.mellarex.cylcproperty.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.ExpressMainActivity;
import com.mellarex.cylcproperty.activity.ExpressReceiveActivity;
import com.mellarex.cylcproperty.activity.ExpressTakeActivity;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 23, parcels: a scanned code is registered with pictures, then handed over.
 */
public class ExpressTest extends ServerTestBase {

    @Before
    public void setUp() {
        login("wy_guard", "123456", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void scannedParcelIsRegisteredWithPicturesAndHandedOver() throws Exception {
        ExpressMainActivity main = Robolectric.buildActivity(ExpressMainActivity.class).setup().get();
        // The receive screen is built from the Intent the main screen starts once scan has played
        // the scanner's answer.
        ExpressReceiveActivity receive = Robolectric.buildActivity(ExpressReceiveActivity.class,
                scan(main, R.id.receive_img, "ZT5550001111")).setup().get();
        assertEquals("ZT5550001111", text(receive, R.id.express_no_edit));
        // The name field is already filled in before anything is typed.
        assertEquals("周勇", text(receive, R.id.name_edit));
        type(receive, R.id.express_name_edit, "刘洋");
        type(receive, R.id.express_phone_edit, "13600000009");
        type(receive, R.id.about_edit, "冰箱");
        tap(receive.findViewById(R.id.store_edit));
        // Tapping the store field opens a key_value_list_view picker; its row 0 sets the field to
        // 翠湖花园.
        pick(R.id.key_value_list_view, 0);
        assertEquals("翠湖花园", text(receive, R.id.store_edit));
        addPicture(receive);
        addPicture(receive);
        tap(receive.findViewById(R.id.submit_txt));
        // The screen finishing is the sign that the server accepted the registration.
        waitFor(receive::isFinishing);

        // toTake is kept so that a second hand-over screen can be built from the same Intent
        // later.
        Intent toTake = scan(main, R.id.take_img, "ZT5550001111");
        ExpressTakeActivity take = Robolectric.buildActivity(ExpressTakeActivity.class, toTake).setup().get();
        // The form stays hidden until the parcel record has loaded, so its visibility is what the
        // test waits on.
        waitFor(() -> take.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("刘洋", text(take, R.id.express_name_edit));
        assertEquals("13600000009", text(take, R.id.express_phone_edit));
        assertEquals("冰箱", text(take, R.id.about_edit));
        // The grid holds one child per picture uploaded at registration, two here.
        assertEquals(2, ((ViewGroup) take.findViewById(R.id.grid_layout)).getChildCount());
        confirmTake(take);
        waitFor(take::isFinishing);

        // The parcel is already taken, so the server refuses this hand-over with 该快递已被领取 and the
        // screen stays open.
        ExpressTakeActivity again = Robolectric.buildActivity(ExpressTakeActivity.class, toTake).setup().get();
        waitFor(() -> again.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        confirmTake(again);
        waitFor(() -> "该快递已被领取".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void registeringNeedsEveryFieldAndANewCode() {
        // SF1234567890 must already be registered on the server, which the second submit in this
        // test relies on.
        ExpressReceiveActivity receive = Robolectric.buildActivity(ExpressReceiveActivity.class,
                new Intent().putExtra(ExpressReceiveActivity.KEY_EXPRESS_NO, "SF1234567890")).setup().get();
        type(receive, R.id.express_name_edit, "张伟");
        type(receive, R.id.express_phone_edit, "13600000001");
        tap(receive.findViewById(R.id.store_edit));
        pick(R.id.key_value_list_view, 0);
        // With the remark empty the submit is refused on the device, so the toast is checked
        // without waiting.
        tap(receive.findViewById(R.id.submit_txt));
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());

        type(receive, R.id.about_edit, "重复登记");
        tap(receive.findViewById(R.id.submit_txt));
        // With every field filled the request reaches the server, which refuses the duplicate code
        // with 该快递已登记.
        waitFor(() -> "该快递已登记".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(receive.isFinishing());
    }

    @Test
    public void refusedCodeWithAPictureClosesTheLoadingDialog() throws Exception {
        ExpressReceiveActivity receive = Robolectric.buildActivity(ExpressReceiveActivity.class,
                new Intent().putExtra(ExpressReceiveActivity.KEY_EXPRESS_NO, "SF1234567890")).setup().get();
        type(receive, R.id.express_name_edit, "张伟");
        type(receive, R.id.express_phone_edit, "13600000001");
        type(receive, R.id.about_edit, "重复登记");
        tap(receive.findViewById(R.id.store_edit));
        pick(R.id.key_value_list_view, 0);
        addPicture(receive);
        tap(receive.findViewById(R.id.submit_txt));
        waitFor(() -> "该快递已登记".equals(ShadowToast.getTextOfLatestToast()));
        // With a picture attached the submit showed a ProgressDialog; it must be closed once the
        // refusal arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertFalse(loading.isShowing());
    }

    @Test
    public void handOverShowsServerReasonsAndAnExpiredLoginGoesToLogin() {
        ExpressTakeActivity unknown = Robolectric.buildActivity(ExpressTakeActivity.class,
                new Intent().putExtra(ExpressTakeActivity.KEY_CODE, "JD0000000000")).setup().get();
        waitFor(() -> "未找到该快递".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code leaves the form GONE, with the server's reason shown only as a toast.
        assertEquals(View.GONE, unknown.findViewById(R.id.layout).getVisibility());

        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        // Saving a token the server does not accept makes the next request fail; the screen then
        // finishes and starts LoginActivity.
        user.setAccessToken("expired");
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        ExpressTakeActivity take = Robolectric.buildActivity(ExpressTakeActivity.class,
                new Intent().putExtra(ExpressTakeActivity.KEY_CODE, "SF1234567890")).setup().get();
        waitFor(take::isFinishing);
        next(take, LoginActivity.class);
    }

    /**
     * Taps the button, and the scanner it opens answers with the code: the screen that follows.
     */
    private static Intent scan(Activity main, int button, String code) {
        tap(main.findViewById(button));
        // Result code 161 with the code under qr_scan_result is what CaptureActivity returns after
        // a decode; the main screen then starts the next screen, whose Intent is returned.
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(capture, 161, new Intent().putExtra("qr_scan_result", code));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void confirmTake(Activity take) {
        tap(take.findViewById(R.id.submit_txt));
        // Submitting opens a confirmation dialog, and the hand-over only goes ahead once its ok
        // button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout));
    }
}
