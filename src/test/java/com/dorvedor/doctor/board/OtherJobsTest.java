/*
 * Robolectric tests that drive the app's screens step by step. They cover the agreement dialog and
 * agreement tick on login and register, the settings menu and its role-dependent entry, the device
 * list with a scanned box, a doctor's swipe-to-delete of patients, and a double back press on the
 * main screen. Each test builds its activities in order and checks what the next screen, dialog,
 * toast or stored value shows. State outlives a single activity through SPUtils preferences, the
 * CacheData singleton and the user saved by loggedInAs, so a value set on one screen is read back
 * on a later or rebuilt one.
 */
package com.dorvedor.doctor.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.activity.PrivacyAgreementActivity;
import com.dorvedor.doctor.board.activity.UserAgreementActivity;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.change_info.ChangeUserInfoActivity;
import com.dorvedor.doctor.board.mvp.device.DeviceActivity;
import com.dorvedor.doctor.board.mvp.login.LoginActivity;
import com.dorvedor.doctor.board.mvp.login.bean.LoginUserInfoBean;
import com.dorvedor.doctor.board.mvp.main.MainActivity;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.mvp.register.RegisterActivity;
import com.dorvedor.doctor.board.mvp.setting.SettingActivity;
import com.dorvedor.doctor.board.mvp.user_manager.UserManagerActivity;
import com.google.gson.Gson;
import com.king.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest extends BoardTestSupport {

    /**
     * Saves a login user that carries only a role, so that screens built afterwards in the same
     * test read it; role 2 makes the settings screen show the user manager entry and role 3 hides
     * it, as the two settings tests check.
     */
    private static void loggedInAs(int role) {
        LoginUserInfoBean user = new LoginUserInfoBean();
        user.setUserRole(role);
        user.save();
    }

    @Test
    public void firstStartAsksForTheAgreement() {
        // On a first start the login screen opens the agreement dialog; its title text ends in a
        // space, and the assertion compares it exactly.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("隐私协议和用户协议 ", text(dialog.getWindow().getDecorView(), R.id.title));
        assertEquals(context().getString(R.string.dialog_privacy_msg), text(dialog.getWindow().getDecorView(), R.id.message));
        assertEquals("不同意", text(dialog.getWindow().getDecorView(), R.id.negtive));
        // Declining only closes the dialog: the next login screen shows a dialog again, and the
        // identity check below proves it is a new one rather than the old one shown again.
        dialog.findViewById(R.id.negtive).performClick();
        assertFalse(dialog.isShowing());
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        assertEquals("同意", text(again.getWindow().getDecorView(), R.id.positive));
        // Agreeing stores IS_DIALOG_AGREE as true, so the third login screen opens no dialog and
        // the latest dialog is still the accepted one.
        again.findViewById(R.id.positive).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(Constant.IS_DIALOG_AGREE));
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    /**
     * Reads the resource id that the tick's background drawable was inflated from, through
     * Robolectric's drawable shadow, so tests compare check_border with uncheck_border instead of
     * reading a checked flag.
     */
    private static int tick(Activity screen) {
        return shadowOf(screen.findViewById(R.id.iv_is_check).getBackground()).getCreatedFromResId();
    }

    @Test
    public void agreementTickTogglesAndIsKept() {
        // IS_AGREE holds 1 when ticked and 2 when unticked. The tick starts unticked, the register
        // screen picks up the tick set on login, and a login screen rebuilt after unticking on
        // register starts unticked again.
        Activity login = loginScreen();
        assertEquals(R.drawable.uncheck_border, tick(login));
        click(login, R.id.iv_is_check);
        assertEquals(R.drawable.check_border, tick(login));
        assertEquals(1, SPUtils.getInstance().getInt(Constant.IS_AGREE));
        click(login, R.id.tv_register);
        Activity register = next(login, RegisterActivity.class);
        assertEquals(R.drawable.check_border, tick(register));
        click(register, R.id.iv_is_check);
        assertEquals(R.drawable.uncheck_border, tick(register));
        assertEquals(2, SPUtils.getInstance().getInt(Constant.IS_AGREE));
        Activity restarted = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(R.drawable.uncheck_border, tick(restarted));
        click(restarted, R.id.iv_is_check);
        assertEquals(R.drawable.check_border, tick(restarted));
        assertEquals(1, SPUtils.getInstance().getInt(Constant.IS_AGREE));
    }

    @Test
    public void agreementScreensOpenScrollAndClose() {
        Activity login = loginScreen();
        // The user agreement opens from the login screen and the privacy agreement from the
        // register screen's tv_privaty link; each must show non-empty text that scrolls inside its
        // TextView through a ScrollingMovementMethod.
        click(login, R.id.tv_user_agreement);
        Activity agreement = next(login, UserAgreementActivity.class);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        TextView agreementText = agreement.findViewById(R.id.tv_user_agreement);
        assertTrue(agreementText.getText().length() > 0 && agreementText.getMovementMethod() instanceof ScrollingMovementMethod);
        click(agreement, R.id.iv_back);
        // The back icon must finish the agreement screen.
        assertTrue(agreement.isFinishing());

        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_privaty);
        Activity privacy = next(register, PrivacyAgreementActivity.class);
        assertEquals("隐私协议", text(privacy, R.id.tv_title));
        TextView privacyText = privacy.findViewById(R.id.tv_user_privacy);
        assertTrue(privacyText.getText().length() > 0 && privacyText.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        loggedInAs(2);
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_user_manager).getVisibility());
        // entries and screens are parallel arrays: a click on entries[i] must start screens[i].
        // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
        // its own click started.
        int[] entries = {R.id.ll_user_manager, R.id.ll_change_info, R.id.ll_device_manager, R.id.ll_user_agreement, R.id.ll_privacy};
        Class<?>[] screens = {UserManagerActivity.class, ChangeUserInfoActivity.class, DeviceActivity.class, UserAgreementActivity.class, PrivacyAgreementActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(setting, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void personalUserSeesNoUserManager() {
        loggedInAs(3);
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.ll_user_manager).getVisibility());
    }

    @Test
    public void deviceManagerAddsAScannedBoxAndUnbinds() {
        loggedInAs(3);
        // The cached patient carries only a box MAC, which the device list shows as its single
        // row.
        CacheData.shared().patientInfoBean = new Gson().fromJson("{\"boxMac\":\"" + BOX + "\"}", PatientInfoBean.class);
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        RecyclerView list = device.findViewById(R.id.rv_device);
        // A RecyclerView creates its row views only when laid out, so layout(list) runs before
        // every read of rows.
        layout(list);
        assertEquals("多功能药箱", text(list.getChildAt(0), R.id.tv_device_name));
        assertEquals(BOX, text(list.getChildAt(0), R.id.tv_device_num));
        // Adding a device starts the QR scanner for a result; the scanned MAC comes back in the
        // SCAN_RESULT extra and must become a second row.
        list.getChildAt(0).findViewById(R.id.btn_add_device).performClick();
        Intent scan = shadowOf(device).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(device).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "aa:bb:cc:dd:ee:ff"));
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Unbinding row 0, the cached box, must leave the scanned MAC as the only row.
        list.getChildAt(0).findViewById(R.id.btn_unbind).performClick();
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("aa:bb:cc:dd:ee:ff", text(list.getChildAt(0), R.id.tv_device_num));
    }

    /**
     * Sends one horizontal swipe at y = 10 in the row's own coordinates: down at from, a move to
     * the midpoint, a move to to, then up, each 10 ms apart. For example, drag(row, 400, 100)
     * passes x = 250 and moves 300 px left, and drag(row, 100, 400) reverses it.
     */
    private static void drag(View row, float from, float to) {
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, to, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, to, 10, 0));
    }

    @Test
    public void doctorDeletesAPatient() {
        // The cache gets two patients: the one patientOfTheBox returns, shown as row 0, and the
        // one the delete below is refused for, shown as row 1.
        String userId = patientOfTheBox("吴九");
        // Kept as a string because the lookup at the end passes its parameters as a map of
        // strings.
        String doctorId = String.valueOf(doctorOfTheBox().getDoctorId());
        CacheData.shared().patientBeanList.add(new Gson().fromJson(
                "{\"userId\":\"" + userId + "\",\"patientName\":\"吴九\",\"patientPhone\":\"13912345678\",\"patientAge\":\"66\",\"patientSex\":1}", PatientInfoBean.class));
        // a patient whom the server no longer has
        CacheData.shared().patientBeanList.add(new Gson().fromJson("{\"userId\":\"gone\",\"patientName\":\"郑十\"}", PatientInfoBean.class));

        UserManagerActivity manager = Robolectric.buildActivity(UserManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.rv_user_manager);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("吴九", text(row, R.id.tv_user_name));
        // The row masks the middle four digits of the phone, so 13912345678 shows as 139****5678,
        // and patientSex 1 shows as 男.
        assertEquals("139****5678", text(row, R.id.tv_phone));
        assertEquals("66", text(row, R.id.tv_age));
        assertEquals("男", text(row, R.id.tv_sex));
        // The delete button is taken from row 0 before swiping, and the same reference is clicked
        // later to delete 吴九.
        View delete = row.findViewById(R.id.btn_delete);
        drag(row, 400, 100);
        // A 300 px left swipe opens the row by exactly the width of its delete button; swiping
        // back closes it to 0.
        assertEquals(delete.getWidth(), row.getScrollX());
        drag(row, 100, 400);
        assertEquals(0, row.getScrollX());

        // the server refuses: the patient stays in the list and in the cache
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitForToast("患者不存在");
        // The refusal must leave two patients in both the adapter and CacheData.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, CacheData.shared().patientBeanList.size());

        delete.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's title is 删除 followed by the patient's name.
        assertEquals("删除吴九", dialog.getTitleView().getText().toString());
        assertEquals("您确定删除该患者吗？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitForToast("删除成功");
        // Success must remove 吴九 from the adapter and the cache, leaving 郑十 first. The final
        // lookup by the doctor's id must no longer return 吴九's user id, which shows the delete
        // reached the server.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("郑十", CacheData.shared().patientBeanList.get(0).getPatientName());
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("dorId", doctorId);
        assertFalse(call(Constant.LLZ_FIND_PAT_BY_DOC_ID, params, null).contains(userId));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second back press comes straight after the first, with no clock advance between
        // them; the first press only shows the press_again_exit toast, and the second must finish
        // the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(context().getString(R.string.press_again_exit), latestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
