/*
 * Drives the register, login, log-out and forgotten-password screens under Robolectric as a user
 * would, against the backend that BoardTestSupport starts once for every test. Each test takes its
 * phone from newPhone or registered, so records left by other tests never collide with it. The
 * checks read the toasts, whether a screen finishes, and what login wrote to LitePal and SPUtils.
 */
package com.dorvedor.doctor.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.change_pwd.ChangePwdActivity;
import com.dorvedor.doctor.board.mvp.login.LoginActivity;
import com.dorvedor.doctor.board.mvp.login.bean.LoginUserInfoBean;
import com.dorvedor.doctor.board.mvp.main.MainActivity;
import com.dorvedor.doctor.board.mvp.register.RegisterActivity;
import com.dorvedor.doctor.board.mvp.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends BoardTestSupport {

    /**
     * Reached through the login screen's register link, so RegisterActivity is built from the
     * intent the app itself starts.
     */
    private RegisterActivity registerScreen() {
        Activity login = loginScreen();
        click(login, R.id.tv_register);
        return next(login, RegisterActivity.class);
    }

    /**
     * A refusal found before any request shows its toast at once, so callers read latestToast
     * directly; answers that come from the server need waitForToast.
     */
    private static void fillRegistration(Activity register, String phone, String pwd, String confirm) {
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_password, pwd);
        type(register, R.id.et_confirm_pwd, confirm);
        click(register, R.id.btn_register);
    }

    @Test
    public void registerCreatesTheUserAndCloses() {
        RegisterActivity register = registerScreen();
        click(register, R.id.iv_is_check);
        // Row 0 of the user-type pop-up shows "医生" and registers role 2, as the check at the end
        // reads back.
        pickFromPopup(register, R.id.iv_select_user_type, 0);
        assertEquals("医生", text(register, R.id.tv_user_type));
        String phone = newPhone();
        fillRegistration(register, phone, "secret1", "secret1");
        // Waits because the register answer arrives on OkHttp's thread and the toast is posted
        // later.
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        login(phone, "secret1");
        assertEquals(2, LitePal.findAll(LoginUserInfoBean.class).get(0).getUserRole());
    }

    @Test
    public void registerRefusals() {
        // Each step mends the previous refusal, so the checks meet one fault at a time: agreement
        // unticked, no user type, a ten-digit phone, a five-character password, a different
        // confirmation, then a phone the server already has.
        RegisterActivity register = registerScreen();
        fillRegistration(register, newPhone(), "secret1", "secret1");
        assertEquals("请勾选用户协议", latestToast());
        click(register, R.id.iv_is_check);
        fillRegistration(register, newPhone(), "secret1", "secret1");
        assertEquals("请选择用户类型", latestToast());
        pickFromPopup(register, R.id.iv_select_user_type, 1);
        fillRegistration(register, "1380000000", "secret1", "secret1");
        assertEquals("手机号格式有误，请检查！", latestToast());
        fillRegistration(register, newPhone(), "12345", "12345");
        assertEquals("请输入6数位以上的密码", latestToast());
        fillRegistration(register, newPhone(), "secret1", "secret2");
        assertEquals("两次输入密码不一致", latestToast());
        fillRegistration(register, registered("3"), "secret1", "secret1");
        // Only the server knows of the duplicate, hence the wait; the screen stays open.
        waitForToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void logInStoresTheUserAndOpensMain() {
        String phone = registered("3");
        login(phone, "secret1");
        waitForToast("登录成功");
        List<LoginUserInfoBean> stored = LitePal.findAll(LoginUserInfoBean.class);
        assertEquals(phone, stored.get(0).getPhone());
        // The role sent as the string "3" comes back as the int 3.
        assertEquals(3, SPUtils.getInstance().getInt(Constant.USER_ROLE));
        assertEquals(stored.get(0).getUsetId(), SPUtils.getInstance().getString(Constant.LOGIN_ID));
        assertTrue(SPUtils.getInstance().getBoolean(Constant.IS_REMENBER_LOGIN));
    }

    @Test
    public void logInRefusals() {
        String phone = registered("3");
        Activity login = loginScreen();
        type(login, R.id.et_phone, phone);
        click(login, R.id.btn_login);
        assertEquals("请勾选用户协议", latestToast());
        click(login, R.id.iv_is_check);
        click(login, R.id.btn_login);
        assertEquals("请输入密码", latestToast());
        // The toasts give the order of checks: agreement first, then the phone, then the password,
        // since an empty phone is reported ahead of the still empty password.
        type(login, R.id.et_phone, "");
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", latestToast());
        // more wrong passwords than OkHttp runs calls at once per host: each answer still arrives
        type(login, R.id.et_phone, phone);
        for (int i = 0; i < 7; i++) {
            // Clearing the toasts makes each round wait for its own "密码错误" instead of passing on
            // the previous round's toast.
            ShadowToast.reset();
            type(login, R.id.et_password, "wrong" + i);
            click(login, R.id.btn_login);
            waitForToast("密码错误");
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void staysLoggedInUntilLogOut() {
        MainActivity main = login(registered("3"), "secret1");
        // With the remember flag set, a fresh login screen finishes at once and opens the main
        // screen.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);

        click(main, R.id.ll_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.btn_log_out);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出登录", dialog.getTitleView().getText().toString());
        // Confirming the "退出登录" dialog clears the remember flag and goes back to the login screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SPUtils.getInstance().getBoolean(Constant.IS_REMENBER_LOGIN));
        next(setting, LoginActivity.class);
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        String phone = registered("3");
        Activity login = loginScreen();
        click(login, R.id.tv_forget);
        ChangePwdActivity change = next(login, ChangePwdActivity.class);
        type(change, R.id.et_phone, phone);
        click(change, R.id.tv_get_verify);
        waitForToast("验证码已发送");
        String code = backend.smsCode(phone);
        // Picks a code sure to differ from the one sent: if the sent code is 000000 the wrong one
        // is 111111, otherwise it is 000000.
        type(change, R.id.et_verify, code.equals("000000") ? "111111" : "000000");
        type(change, R.id.et_password, "newpass1");
        type(change, R.id.et_confirm_pwd, "newpass1");
        click(change, R.id.btn_confirm);
        waitForToast("验证码错误");
        type(change, R.id.et_verify, code);
        click(change, R.id.btn_confirm);
        waitForToast("密码重置成功");
        assertTrue(change.isFinishing());

        // Presets the agreement as ticked, as login() does, so the login check passes without a
        // click.
        SPUtils.getInstance().put(Constant.IS_AGREE, 1);
        Activity oldPassword = loginScreen();
        type(oldPassword, R.id.et_phone, phone);
        type(oldPassword, R.id.et_password, "secret1");
        click(oldPassword, R.id.btn_login);
        // After the reset the old password is refused.
        waitForToast("密码错误");
        login(phone, "newpass1");
    }
}
