package com.dorvedor.doctor.board;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.backend.BackendStub;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.change_info.bean.ChangeInfoBean;
import com.dorvedor.doctor.board.mvp.change_info.bean.ChangePatientInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.register.bean.RegisterBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Starts the backend stand-in once and points the app at it; helpers to drive screens as a user does. */
public abstract class BoardTestSupport {
    protected static final BackendStub backend;
    /** the box MAC that ChangeUserInfoPresenter sends */
    protected static final String BOX = "70:4a:0e:15:23:16";
    private static int lastPhone = 10000;

    static {
        try {
            backend = new BackendStub(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("board.base_url", "http://127.0.0.1:" + backend.getPort() + "/");
    }

    @Before
    public void clearCache() {
        SPUtils.getInstance().clear();
        CacheData.shared().patientInfoBean = null;
        CacheData.shared().doctorInfoBean = null;
        CacheData.shared().patientBeanList.clear();
        CacheData.shared().patientDataBeanList.clear();
    }

    /**
     * Lets the app's calls in flight finish (OkHttp names its thread after the call while it runs),
     * so that no answer lands in the next test, and runs what they and ButterKnife (which re-enables
     * clicks, a static flag) posted to the main looper.
     */
    @After
    public void finishCalls() {
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return "138000" + (++lastPhone);
    }

    /** Runs the main looper until the condition holds, while the app's HTTP calls go on in the background. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(latestToast()));
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays the view out, as a frame would, so that a list binds its rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    /** Picks a row of the pop-up list that a click on the opener shows. */
    protected static void pickFromPopup(Activity activity, int opener, int row) {
        click(activity, opener);
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Calls the backend through the app's HttpService and waits for the answer; returns its body. */
    protected static String call(String url, LinkedHashMap<String, String> params, Object postBean) {
        String[] body = {null};
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                throw new IllegalStateException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body[0] = response.body().string();
            }
        };
        if (postBean != null) {
            HttpService.post(url, postBean, callback);
        } else {
            HttpService.doGet(url, params, callback);
        }
        waitUntil(() -> body[0] != null);
        return body[0];
    }

    /** Registers a user of the role (2 doctor, 3 personal user) on the backend; returns the phone. */
    protected static String registered(String role) {
        String phone = newPhone();
        RegisterBean bean = new RegisterBean();
        bean.setPhone(phone);
        bean.setPassword("secret1");
        bean.setUserRole(role);
        bean.setUserCreatetime("2026-12-01 08:00:00");
        call(Constant.LLZ_REGISTER, null, bean);
        return phone;
    }

    /** The login screen, its first-start agreement dialog already agreed to. */
    protected static Activity loginScreen() {
        SPUtils.getInstance().put(Constant.IS_DIALOG_AGREE, true);
        return Robolectric.buildActivity(com.dorvedor.doctor.board.mvp.login.LoginActivity.class).setup().get();
    }

    /** Logs in through the login screen (agreement ticked); returns the main screen it opens. */
    protected static com.dorvedor.doctor.board.mvp.main.MainActivity login(String phone, String password) {
        SPUtils.getInstance().put(Constant.IS_AGREE, 1);
        Activity login = loginScreen();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        return next(login, com.dorvedor.doctor.board.mvp.main.MainActivity.class);
    }

    /** A patient of the box, set on the server as the app sets one; returns the patient's user id. */
    protected static String patientOfTheBox(String name) {
        ChangePatientInfoBean patient = new ChangePatientInfoBean();
        String userId = "p" + newPhone();
        patient.setUserId(userId);
        patient.setPatientName(name);
        patient.setPatientAge("66");
        patient.setPatientSex("1");
        patient.setPatientPhone("13912345678");
        patient.setBoxMac(BOX);
        call(Constant.LLZ_ADD_PATIENT, null, patient);
        return userId;
    }

    /** A doctor of the box, set on the server as the app sets one; returns the doctor as the server gives it. */
    protected static DoctorInfoBean doctorOfTheBox() {
        ChangeInfoBean doctor = new ChangeInfoBean();
        String userId = "d" + newPhone();
        doctor.setUserId(userId);
        doctor.setBoxMac(BOX);
        call(Constant.LLZ_ADD_DOCTOR, null, doctor);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        return new Gson().fromJson(call(Constant.LLZ_DOCTOR_INFO, params, null), DoctorInfoBean.class);
    }

    /** The medicine box uploads a reading. */
    protected static void boxUploads(String url, String userId, String boxMac, String createDate, String... keyValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("boxMac", boxMac);
        params.put("createDate", createDate);
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        call(url, params, null);
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
