/*
 * Checks the account settings screens: password, phone number and account name changes that hold
 * through the next login, local password checks, server refusals, and an expired session that
 * sends the user back to login. Every successful change goes through confirm: click submit, accept
 * the confirmation dialog, wait for the screen to close and expect the toast 修改成功. In the first
 * test the password change must come first, because the final login uses both the new name and the
 * new password.
 */
package com.mellarex.cylcproperty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.LoginActivity;
import com.mellarex.cylcproperty.activity.SetAccountActivity;
import com.mellarex.cylcproperty.activity.SetPhoneActivity;
import com.mellarex.cylcproperty.activity.SetPwdActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.MainModel;
import com.mellarex.cylcproperty.model.bean.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountSettingsTest extends ServerTestBase {

    @Test
    public void passwordPhoneAndAccountChangesHoldAtTheNextLogin() {
        login("sq_manager", "123456", 2);
        SetPwdActivity pwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        // orange_pwd_edit takes the current password, which must match the one used at login.
        type(pwd, R.id.orange_pwd_edit, "123456");
        type(pwd, R.id.new_pwd_edit, "654321");
        type(pwd, R.id.sure_pwd_edit, "654321");
        confirm(pwd, R.id.submit);

        SetPhoneActivity phone = Robolectric.buildActivity(SetPhoneActivity.class).setup().get();
        type(phone, R.id.phone_edit, "13712345678");
        // Requesting a code makes the server record it, and lastCodeSentTo reads it back so the
        // test can type the real code.
        phone.findViewById(R.id.login_verify_code_txt).performClick();
        waitFor(() -> server.lastCodeSentTo("13712345678") != null);
        // Right after sending, the button shows a 30s countdown and stops taking taps.
        assertEquals("30s", text(phone, R.id.login_verify_code_txt));
        assertFalse(phone.findViewById(R.id.login_verify_code_txt).isClickable());
        type(phone, R.id.verify_code_edit, server.lastCodeSentTo("13712345678"));
        confirm(phone, R.id.submitPhone);

        SetAccountActivity account = Robolectric.buildActivity(SetAccountActivity.class).setup().get();
        type(account, R.id.name_edit, "sq_huangwei");
        confirm(account, R.id.submit);

        // Logging in with the new name and password proves the name and password changes; the
        // stored user also shows the new phone.
        login("sq_huangwei", "654321", 2);
        UserBean user = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        assertEquals("sq_huangwei", user.getUserName());
        assertEquals("13712345678", user.getUserPhone());
        // The user bean kept on the device holds the password in plain form, so it can be compared
        // directly.
        assertEquals("654321", user.getPwd());
    }

    @Test
    public void passwordScreenChecksTheOldPasswordAndTheRepeat() {
        login("jg_staff", "123456", 2);
        SetPwdActivity pwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        // Both the old password and the repeat are wrong; the old password is checked first and is
        // reported alone, with no dialog and no request.
        type(pwd, R.id.orange_pwd_edit, "111111");
        type(pwd, R.id.new_pwd_edit, "654321");
        type(pwd, R.id.sure_pwd_edit, "654320");
        tap(pwd.findViewById(R.id.submit));
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.orange_pwd_edit, "123456");
        // With the old password fixed, the mismatched repeat is reported next and the screen stays
        // open.
        pwd.findViewById(R.id.submit).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void aWrongCodeOrATakenAccountGetsTheServersAnswer() {
        login("jg_assessor", "123456", 2);
        SetPhoneActivity phone = Robolectric.buildActivity(SetPhoneActivity.class).setup().get();
        type(phone, R.id.phone_edit, "13787654321");
        // 000000 was never sent to this number, so the server's 验证码错误 answer appears only after
        // the confirmation dialog.
        type(phone, R.id.verify_code_edit, "000000");
        phone.findViewById(R.id.submitPhone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        SetAccountActivity account = Robolectric.buildActivity(SetAccountActivity.class).setup().get();
        // jg_admin is an existing account; after the refusal, the local user keeps its old name.
        type(account, R.id.name_edit, "jg_admin");
        account.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(() -> "该账号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("jg_assessor", AppInfo.getUserBean(account).getUserName());
    }

    @Test
    public void anEndedSessionGoesBackToLogin() {
        login("wy_service", "123456", 1);
        UserBean stale = AppInfo.getUserBean(RuntimeEnvironment.getApplication());
        // Logging out ends the session on the server; once the device reports it is logged out,
        // the old user is written back so the app still acts as logged in.
        new MainModel().logout(RuntimeEnvironment.getApplication(), null);
        waitFor(() -> !AppInfo.isLogin(RuntimeEnvironment.getApplication()));
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), stale);

        SetAccountActivity account = Robolectric.buildActivity(SetAccountActivity.class).setup().get();
        type(account, R.id.name_edit, "wy_zhaomin");
        // Any request now meets an ended session: the screen closes, LoginActivity starts, the
        // toast asks for a new login and local login state is cleared.
        account.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(account::isFinishing);
        next(account, LoginActivity.class);
        assertEquals("登录已失效，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertFalse(AppInfo.isLogin(account));
    }

    /**
     * Shared success path for the settings screens; the wait covers the request made after OK and
     * fails the test if the screen never closes.
     */
    private static void confirm(Activity screen, int button) {
        screen.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_layout).performClick();
        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
