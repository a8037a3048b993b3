/*
 * Robolectric tests of the account-safety screens, reached through accountSafe(), which walks from
 * the home page through 我的 and 设置 to AccountSafeAct. SMS codes are not typed by hand: each test
 * waits until the StubServer holds a code for the phone, then reads it with smsCode. Changing the
 * phone runs two rounds of code-and-save on one ResetLoginMethodAct. Deleting the account passes
 * through DeleteUserIDAct and VerifyUserAct and ends in a reason dialog. Each test closes with
 * AppStart.end() rather than an @After method.
 */
package com.syremex.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.CourseScreens;
import com.syremex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActTest {

    /** Change phone: the code sent to the current phone, then the one sent to the new phone; the server moves the user. */
    @Test
    public void changePhone() {
        AccountSafeAct safe = accountSafe();
        StubServer server = AppStart.server();
        Shown.click(safe, "更换手机号");
        ResetLoginMethodAct reset = AppStart.follow(ResetLoginMethodAct.class);
        Shown.click(reset, "获取验证码");
        // Waiting first keeps the field from being filled before the server has made the code.
        AppStart.idle(() -> server.smsCode(AppStart.PHONE) != null);
        ((EditText) reset.findViewById(R.id.edt_code)).setText(server.smsCode(AppStart.PHONE));
        Shown.click(reset, "保存");
        EditText code = reset.findViewById(R.id.edt_code);
        // The code field emptying marks that the first code was accepted and that the same page
        // now asks for the new phone.
        AppStart.idle(() -> code.length() == 0);

        ((EditText) reset.findViewById(R.id.edt_phone)).setText("13900000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the get-code button takes one tap a second
        Shown.click(reset, "获取验证码");
        AppStart.idle(() -> server.smsCode("13900000001") != null);
        ((EditText) reset.findViewById(R.id.edt_code)).setText(server.smsCode("13900000001"));
        Shown.click(reset, "保存");
        AppStart.idle(reset::isFinishing);
        // Both the server's user row and the locally stored user must carry the new number.
        assertEquals("13900000001", server.find("users", "id", 1).get("phone").getAsString());
        assertEquals("13900000001", LoginUserPreferences.getUser().getPhone());
        AppStart.end();
    }

    /** Delete account: refused while the user leads a class; then notice, SMS check, a reason (确定 disabled and greyed until one is picked); the server removes the user, the app logs out. */
    @Test
    public void deleteAccount() {
        AccountSafeAct safe = accountSafe();
        StubServer server = AppStart.server();
        Shown.click(safe, "注销账号");
        AppStart.idle(() -> CourseScreens.findInDialog(safe, "你是课程班长或者组长。请联系客服注销账号。") != null);
        // Changing this member's userRole to 4 is what lets the second tap on 注销账号 go on to the
        // notice page instead of the refusal.
        server.find("classMembers", "userId", 1).addProperty("userRole", 4);

        Shown.click(safe, "注销账号");
        DeleteUserIDAct notice = Shown.next(DeleteUserIDAct.class);
        Shown.click(notice, "下一步");
        VerifyUserAct verify = Shown.next(VerifyUserAct.class);
        Shown.click(verify, "获取验证码");
        AppStart.idle(() -> server.smsCode(AppStart.PHONE) != null);
        ((EditText) verify.findViewById(R.id.et_check_code)).setText(server.smsCode(AppStart.PHONE));
        Shown.click(verify, "确认注销");
        AppStart.idle(() -> CourseScreens.findInDialog(verify, "不再使用") != null);
        TextView confirm = CourseScreens.findInDialog(verify, "确定");
        // The colour is taken while 确定 is disabled, so after a reason is picked the test can check
        // that the colour changes as well as the enabled state.
        int disabled = confirm.getCurrentTextColor();
        assertFalse(confirm.isEnabled());
        AppStart.tap(CourseScreens.findInDialog(verify, "不再使用"));
        assertTrue(confirm.isEnabled());
        assertNotEquals(disabled, confirm.getCurrentTextColor());
        AppStart.tap(confirm);
        AppStart.idle(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // No user row with the old phone may remain, and the local login state must be cleared.
        assertNull(server.find("users", "phone", AppStart.PHONE));
        assertFalse(LoginUserPreferences.isLogin());
        AppStart.follow(LoginAct.class);
        AppStart.end();
    }

    /** The phone turns while the reasons are shown: the check page comes back, 确认注销 shows the reasons again and the account is deleted. */
    @Test
    public void deleteAccountTurnsWithItsReasonsOpen() {
        AccountSafeAct safe = accountSafe();
        StubServer server = AppStart.server();
        server.find("classMembers", "userId", 1).addProperty("userRole", 4);
        Shown.click(safe, "注销账号");
        Shown.click(Shown.next(DeleteUserIDAct.class), "下一步");
        // A one-element array lets the lambda hand the intent out. Each poll takes the next
        // started intent and stops only at one for VerifyUserAct, skipping any other.
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && VerifyUserAct.class.getName().equals(started[0].getComponent().getClassName()));
        // The controller is kept so that recreate() can rebuild the page the way a rotation would.
        ActivityController<VerifyUserAct> verify = Robolectric.buildActivity(VerifyUserAct.class, started[0]).setup();
        Shown.click(verify.get(), "获取验证码");
        AppStart.idle(() -> server.smsCode(AppStart.PHONE) != null);
        ((EditText) verify.get().findViewById(R.id.et_check_code)).setText(server.smsCode(AppStart.PHONE));
        Shown.click(verify.get(), "确认注销");
        AppStart.idle(() -> CourseScreens.findInDialog(verify.get(), "不再使用") != null);
        verify.recreate(); // the phone turned
        // After recreation the test waits for the page's own 确认注销 button and taps it to bring the
        // reasons back.
        AppStart.idle(() -> Shown.texts(verify.get()).contains("确认注销"));
        Shown.click(verify.get(), "确认注销");
        AppStart.idle(() -> CourseScreens.findInDialog(verify.get(), "不再使用") != null);
        AppStart.tap(CourseScreens.findInDialog(verify.get(), "不再使用"));
        AppStart.tap(CourseScreens.findInDialog(verify.get(), "确定"));
        AppStart.idle(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.find("users", "phone", AppStart.PHONE));
        AppStart.end();
    }

    /** Settings → account safety as the me page opens them, showing the user's phone. */
    private static AccountSafeAct accountSafe() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        Shown.click(home, "设置");
        Shown.click(Shown.next(AccountManagerAct.class), "账号与安全");
        AccountSafeAct safe = Shown.next(AccountSafeAct.class);
        // Returning only after the masked number appears means the user's data is already on
        // screen when the tests start.
        AppStart.idle(() -> Shown.texts(safe).stream().anyMatch(t -> t.endsWith("138****0000")));
        return safe;
    }
}
