/*
 * Checks the two ways into the app: account, password and code on LoginActivity, and an NFC card
 * or tag on NfcLoginActivity. code() reads the code the VerifyCodeView is showing so a test can
 * type it, and type() fills all three fields. The field checks happen on the device before any
 * request, while a wrong password or the wrong side comes back as a server message. The NFC tests
 * choose a Bluetooth reader or the built-in reader by whether NFC hardware or the NFC feature is
 * present.
 */
package com.mellarex.cylcproperty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.activity.MainActivity;
import com.mellarex.cylcproperty.activity.NfcLoginActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.nfclink.bleNfc.LinkNFCEquipment;
import com.mellarex.cylcproperty.widget.verifyCode.VerifyCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTestBase {

    @Test
    public void accountPasswordAndCodeOpenTheMainScreen() {
        // Stored user data is cleared so the login and the main screen start from nothing saved.
        AppInfo.clearAllUserInfo(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "wy_engineer", "123456", code(login));
        login.findViewById(R.id.login_txt).performClick();
        waitFor(login::isFinishing);
        // The main screen is built from the intent the login started and shows the engineer's name
        // and company.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login, MainActivity.class)).setup().get();
        assertEquals("孙强(工程师)", text(main, R.id.main_name_txt));
        assertEquals("翠湖物业服务有限公司", text(main, R.id.main_company_txt));
    }

    @Test
    public void fieldsAndTheCodeAreCheckedInOrderBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row is account, password, code and the expected toast; each row fills one more
        // field, and the last one has a wrong code.
        String[][] steps = {{"", "", "", "请输入您的账号！"}, {"wy_admin", "", "", "请输入您的密码！"},
                {"wy_admin", "123456", "", "请输入验证号码！"}, {"wy_admin", "123456", "zzzz", "验证码错误！"}};
        for (String[] step : steps) {
            type(login, step[0], step[1], step[2]);
            tap(login.findViewById(R.id.login_txt));
            // The toast is checked with no wait, which works only because these checks make no
            // request.
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // An upper-cased code is still accepted, so the code check ignores case.
        type(login, "wy_admin", "123456", code(login).toUpperCase());
        login.findViewById(R.id.login_txt).performClick();
        waitFor(login::isFinishing);
    }

    @Test
    public void aWrongPasswordOrTheWrongSideGetsTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 12345 is one digit short of the right password.
        type(login, "wy_admin", "12345", code(login));
        login.findViewById(R.id.login_txt).performClick();
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((RadioButton) login.findViewById(R.id.property)).setChecked(false);
        type(login, "wy_admin", "123456", code(login));
        login.findViewById(R.id.login_txt).performClick();
        waitFor(() -> "该账号不能以此身份登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aCardOnTheBluetoothReaderLogsIn() {
        // Without NFC hardware, the screen uses the Bluetooth reader and reports it as not
        // connected.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        ActivityController<NfcLoginActivity> controller = Robolectric.buildActivity(NfcLoginActivity.class).setup();
        NfcLoginActivity nfc = controller.get();
        waitFor(() -> "未连接外接NFC模块,请点击重连".equals(text(nfc, R.id.device_link)));
        // With Bluetooth on, tapping device_link reconnects and the text changes to ask for a
        // card.
        BluetoothAdapter.getDefaultAdapter().enable();
        nfc.findViewById(R.id.device_link).performClick();
        waitFor(() -> "外接NFC模块连接成功,请刷卡".equals(text(nfc, R.id.device_link)));

        // ffffffff is bound to no account; 04c9d0e1f2 logs in as sq_staff.
        LinkNFCEquipment.presentCard("ffffffff");
        waitFor(() -> "该卡未绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        LinkNFCEquipment.presentCard("04c9d0e1f2");
        waitFor(nfc::isFinishing);
        next(nfc, MainActivity.class);
        assertEquals("sq_staff", AppInfo.getUserBean(nfc).getUserName());
        controller.destroy();
    }

    @Test
    public void aTagOnTheBuiltInReaderLogsIn() {
        // Declaring FEATURE_NFC makes the screen use the built-in reader, which asks for a card at
        // once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ActivityController<NfcLoginActivity> controller = Robolectric.buildActivity(NfcLoginActivity.class).setup();
        NfcLoginActivity nfc = controller.get();
        assertEquals("请刷卡", text(nfc, R.id.device_link));
        // The tag reaches the screen as a new intent, as a tag scan would.
        controller.newIntent(tag("04a1b2c3d4"));
        waitFor(nfc::isFinishing);
        next(nfc, MainActivity.class);
        assertEquals("王建国", AppInfo.getUserBean(nfc).getTrueName());
    }

    private static String code(LoginActivity login) {
        return ((VerifyCodeView) login.findViewById(R.id.login_verify_code_view)).getCode();
    }

    private static void type(LoginActivity login, String account, String pwd, String code) {
        ((EditText) login.findViewById(R.id.name_edit)).setText(account);
        ((EditText) login.findViewById(R.id.pwd_edit)).setText(pwd);
        ((EditText) login.findViewById(R.id.verify_code_edit)).setText(code);
    }
}
