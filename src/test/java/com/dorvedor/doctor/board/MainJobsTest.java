/*
 * Drives the main screen and the screens it opens under Robolectric: first-time and later personal
 * info, a doctor's patients of the box, the measurement screens and the history list. Test data
 * goes onto the shared backend through BoardTestSupport's calls, in the form the app or the box
 * would send it. The app keeps its state in the CacheData singleton, which clearCache empties
 * before each test, and in LitePal. Tests therefore build a fresh MainActivity to see what
 * changed.
 */
package com.dorvedor.doctor.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.change_info.ChangeUserInfoActivity;
import com.dorvedor.doctor.board.mvp.change_info.bean.ChangeInfoBean;
import com.dorvedor.doctor.board.mvp.change_info.bean.ChangePatientInfoBean;
import com.dorvedor.doctor.board.mvp.heart_rate.HeartRateActivity;
import com.dorvedor.doctor.board.mvp.history.HistoryActivity;
import com.dorvedor.doctor.board.mvp.main.MainActivity;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.mvp.oximeter.OximeterActivity;
import com.dorvedor.doctor.board.mvp.pressure.PressureActivity;
import com.dorvedor.doctor.board.mvp.setting.SettingActivity;
import com.dorvedor.doctor.board.mvp.sugar.SugarActivity;
import com.dorvedor.doctor.board.mvp.temperature.TemperatureActivity;
import com.dorvedor.doctor.board.mvp.uric_acid.UricAcidActivity;
import com.dorvedor.doctor.board.utils.DateUtils;
import com.dorvedor.doctor.board.utils.MyUserInfo;
import com.dorvedor.doctor.board.view.DashboardViews;
import com.dorvedor.doctor.board.view.TipSetUserInfoDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends BoardTestSupport {
    /** Logs a new user of the role in; the main screen tells them to set their info; returns its form. */
    private ChangeUserInfoActivity newUserSetsInfo(String role) {
        MainActivity main = login(registered(role), "secret1");
        // Polls because the prompt can appear only after the main screen's posted work runs; the
        // latest dialog must be this prompt, and it must be showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TipSetUserInfoDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.btn_set_info).performClick();
        // The intent is looked up on main, the activity the prompt was shown over.
        ChangeUserInfoActivity form = next(main, ChangeUserInfoActivity.class);
        // This title and button label mark first-time setup; a later edit shows "修改信息" instead.
        assertEquals("设置个人信息", text(form, R.id.tv_title));
        assertEquals("确认提交", text(form, R.id.btn_confirm_change));
        return form;
    }

    /**
     * Sex is chosen by its row in the pop-up; row 1 shows as "女" on the main screen.
     */
    private static void fill(Activity form, String name, String age, String phone, int sexRow) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_age, age);
        type(form, R.id.et_phone, phone);
        pickFromPopup(form, R.id.et_sex, sexRow);
        click(form, R.id.btn_confirm_change);
    }

    private static String userId() {
        return MyUserInfo.getLoginInfo().getUsetId();
    }

    /** The box uploads one measuring of every kind. */
    private static void measuring(String userId, String date, String heartRate, String high, String low, String sugar, String oxygen, String temperature, String uricAcid) {
        // Six uploads with the same time, one per endpoint, each using that endpoint's own
        // parameter names; blood pressure sends two values.
        boxUploads(Constant.LLZ_ADD_HEART_RATE, userId, BOX, date, "heartRate", heartRate);
        boxUploads(Constant.LLZ_ADD_BLOOD_PRESSURE, userId, BOX, date, "systolicPressure", high, "diastolicPressure", low);
        boxUploads(Constant.LLZ_ADD_BLOOD_GLUCOSE, userId, BOX, date, "bloodGlucose", sugar);
        boxUploads(Constant.LLZ_ADD_BLOOD_OXYGEN, userId, BOX, date, "bloodOxygen", oxygen);
        boxUploads(Constant.LLZ_ADD_TEMPERATURE, userId, BOX, date, "temperature", temperature);
        boxUploads(Constant.LLZ_ADD_URIC_ACID, userId, BOX, date, "uricAcid", uricAcid);
    }

    private static String today(String time) {
        // Dates the readings on the current day.
        return DateUtils.nowDate() + " " + time;
    }

    @Test
    public void personalUserSetsInfoAndMainShowsIt() {
        ChangeUserInfoActivity form = newUserSetsInfo("3");
        fill(form, "王芳", "45", "13812345678", 1);
        waitForToast("修改成功");
        assertTrue(form.isFinishing());
        // A personal user's info is stored in LitePal as a PatientInfoBean.
        assertEquals("王芳", LitePal.findAll(PatientInfoBean.class).get(0).getPatientName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The name appears only after the main screen's load, so the test waits for it.
        waitUntil(() -> text(main, R.id.tv_name).equals("姓名: 王芳"));
        assertEquals("年龄: 45岁", text(main, R.id.tv_age));
        assertEquals("性别: 女", text(main, R.id.tv_sex));
        // The phone is shown with its middle four digits masked.
        assertEquals("电话: 138****5678", text(main, R.id.tv_phone));

        // 修改信息 later: the cached details are filled in, a change is stored and shown
        ChangeUserInfoActivity change = Robolectric.buildActivity(ChangeUserInfoActivity.class).setup().get();
        assertEquals("修改信息", text(change, R.id.tv_title));
        assertEquals("王芳", text(change, R.id.et_name));
        type(change, R.id.et_name, "王芳芳");
        click(change, R.id.btn_confirm_change);
        // Waits because the form closes only after the server answers.
        waitUntil(change::isFinishing);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> text(again, R.id.tv_name).equals("姓名: 王芳芳"));
    }

    @Test
    public void doctorSetsInfoThenSeesThePatientsOfTheBox() {
        // Both patients are bound to the box before the doctor exists; only the second gets
        // readings.
        String first = patientOfTheBox("张三");
        String second = patientOfTheBox("李四");
        measuring(second, today("09:00:00"), "72", "120", "80", "5.6", "98", "36.5", "6.2");
        ChangeUserInfoActivity form = newUserSetsInfo("2");
        // The hospital field belongs to the doctor's form, where changeInfoChecks shows it is
        // required.
        type(form, R.id.et_hospital_name, "人民医院");
        fill(form, "刘医生", "50", "13700001111", 0);
        waitForToast("修改成功");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !CacheData.shared().patientBeanList.isEmpty());
        List<PatientInfoBean> patients = CacheData.shared().patientBeanList;
        // The main screen shows the first patient of the loaded list; that order is not fixed, so
        // the ids locate each patient's row by index.
        assertEquals("姓名: " + patients.get(0).getPatientName(), text(main, R.id.tv_name));
        List<String> ids = new ArrayList<>();
        for (PatientInfoBean patient : patients) ids.add(patient.getUserId());
        assertTrue(ids.contains(first));

        pickFromPopup(main, R.id.iv_user_list, ids.indexOf(second));
        // Name and sex switch as soon as a row is picked, but the picked patient's readings load
        // later, hence the wait below.
        assertEquals("姓名: 李四", text(main, R.id.tv_name));
        // The sex "1" that patientOfTheBox sends shows as "男".
        assertEquals("性别: 男", text(main, R.id.tv_sex));
        waitUntil(() -> !CacheData.shared().patientDataBeanList.isEmpty());
        // This is the 72 uploaded above for the second patient.
        assertEquals("72", CacheData.shared().patientDataBeanList.get(0).getHeartRate());
    }

    @Test
    public void doctorWithInfoOnTheServerSeesPatientsAtFirstLogIn() {
        patientOfTheBox("赵六");
        // a doctor's record left on the device by an earlier log in
        doctorOfTheBox().save();
        MainActivity noInfo = login(registered("2"), "secret1");
        // no info yet: no patients to choose
        click(noInfo, R.id.iv_user_list);
        // Before the doctor has any info, the patient list is empty.
        waitForToast("暂无患者");
        ChangeInfoBean doctor = new ChangeInfoBean();
        // The doctor's info is sent under the logged-in user's id and bound to the box.
        doctor.setUserId(userId());
        doctor.setDoctorName("陈医生");
        doctor.setBoxMac(BOX);
        call(Constant.LLZ_ADD_DOCTOR, null, doctor);
        // a server error while the patients load is shown; the next start loads them
        backend.failsNext("findPatByDocId");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The failed load is reported with its HTTP status.
        waitForToast("服务器错误 500");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> !CacheData.shared().patientBeanList.isEmpty());
    }

    @Test
    public void changeInfoChecks() {
        ChangeUserInfoActivity form = newUserSetsInfo("2");
        // Each row holds five values aligned with fields, plus the expected toast at index 5. In
        // each row exactly one value is empty or, for the ten-digit phone, malformed, so each
        // toast names that one field.
        String[][] cases = {
                {"", "刘", "50", "男", "医院", "请输入手机号"},
                {"1370000111", "刘", "50", "男", "医院", "手机号格式有误，请检查！"},
                {"13700001111", "", "50", "男", "医院", "请输入名字"},
                {"13700001111", "刘", "", "男", "医院", "请输入年龄"},
                {"13700001111", "刘", "50", "", "医院", "请输入性别"},
                {"13700001111", "刘", "50", "男", "", "请输入医院"}};
        int[] fields = {R.id.et_phone, R.id.et_name, R.id.et_age, R.id.et_sex, R.id.et_hospital_name};
        for (String[] values : cases) {
            // Here sex is typed straight into its field rather than picked from the pop-up.
            for (int i = 0; i < fields.length; i++) type(form, fields[i], values[i]);
            click(form, R.id.btn_confirm_change);
            waitForToast(values[5]);
        }
    }

    /**
     * In the pressure chart, set 1 is the diastolic line: its point 1 is the 70 from the 08:00
     * upload.
     */
    private static List<Entry> points(Activity screen, int chart, int set) {
        LineDataSet dataSet = ((LineChart) screen.findViewById(chart)).getData().getDataSets().get(set);
        return dataSet.getEntries();
    }

    /** The older, high reading is charted within the chart's y range. */
    private static void inView(Activity screen, int chart, float high) {
        // Point 1 is the older 08:00 reading; the axis maximum must be at least that value, so the
        // chart's range grows to fit it.
        assertEquals(high, points(screen, chart, 0).get(1).getY(), 0f);
        assertTrue(high <= ((LineChart) screen.findViewById(chart)).getAxisLeft().getAxisMaximum());
    }

    private static <T extends Activity> T fromMain(MainActivity main, int tile, Class<T> screen) {
        click(main, tile);
        return next(main, screen);
    }

    @Test
    public void measurementScreensShowTheLatestReadingAndChartEveryRecord() {
        MainActivity main = login(registered("3"), "secret1");
        ChangePatientInfoBean patient = new ChangePatientInfoBean();
        // The patient record is made under the user's own id, so the box's uploads belong to the
        // logged-in user.
        patient.setUserId(userId());
        patient.setPatientName("孙七");
        patient.setPatientSex("0");
        patient.setBoxMac(BOX);
        call(Constant.LLZ_ADD_PATIENT, null, patient);
        // The 08:00 upload has out-of-range values (sugar 15.2, temperature 55, uric acid 12.5);
        // the 20:00 upload is normal and is the latest.
        measuring(userId(), today("08:00:00"), "60", "110", "70", "15.2", "95", "55", "12.5");
        measuring(userId(), today("20:00:00"), "72", "120", "80", "5.6", "98", "36.5", "6.2");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fresh main screen loads both records, so the wait is for two.
        waitUntil(() -> CacheData.shared().patientDataBeanList.size() == 2);

        HeartRateActivity heart = fromMain(main, R.id.ll_egc, HeartRateActivity.class);
        assertEquals("心率", text(heart, R.id.tv_title));
        assertEquals("姓名: 孙七", text(heart, R.id.tv_name));
        // Labels show the 20:00 reading, while the charts also hold the 08:00 one at point 1.
        assertEquals("72次/分", text(heart, R.id.tv_heart_rate));
        assertEquals(60f, points(heart, R.id.chart_heart_rate, 0).get(1).getY(), 0f);
        PressureActivity pressure = fromMain(main, R.id.ll_pressure, PressureActivity.class);
        assertEquals("120mmHg", text(pressure, R.id.tv_highe_pressure));
        assertEquals("80mmHg", text(pressure, R.id.tv_low_pressure));
        assertEquals(70f, points(pressure, R.id.chart_pressure, 1).get(1).getY(), 0f);
        SugarActivity sugar = fromMain(main, R.id.ll_sugar, SugarActivity.class);
        assertEquals("5.6mmol/L", text(sugar, R.id.tv_sugar));
        inView(sugar, R.id.chart_sugar, 15.2f);
        assertEquals("98 %", text(fromMain(main, R.id.ll_oximeter, OximeterActivity.class), R.id.tv_oximeter));
        UricAcidActivity uricAcid = fromMain(main, R.id.ll_niaosuan, UricAcidActivity.class);
        assertEquals("6.2 mg/dL", text(uricAcid, R.id.tv_uric_acid));
        inView(uricAcid, R.id.chart_uric_acid, 12.5f);
        TemperatureActivity temperature = fromMain(main, R.id.ll_temprature, TemperatureActivity.class);
        // The gauge takes the latest 36.5, while the chart keeps the raw 55 of the older reading.
        assertEquals(36.5f, ((DashboardViews) temperature.findViewById(R.id.dashboard_view_tem)).getRealTimeValue(), 0f);
        assertEquals(55f, points(temperature, R.id.chart_temperature, 0).get(1).getY(), 0f);

        // each screen's 历史 and 设置 entries
        for (Activity screen : new Activity[]{heart, pressure, temperature}) {
            // Each screen's history and setting tiles start their screens; next asserts the intent
            // that was started.
            click(screen, R.id.ll_history);
            next(screen, HistoryActivity.class);
            click(screen, R.id.ll_setting);
            next(screen, SettingActivity.class);
        }
    }

    /** The reading's label keeps its layout text; the chart draws four placeholder points at 0. */
    private static void showsNoReading(Activity screen, int chart, int reading) {
        assertEquals("--", text(screen, reading));
        assertEquals(4, points(screen, chart, 0).size());
        assertEquals(0f, points(screen, chart, 0).get(3).getY(), 0f);
    }

    @Test
    public void measurementScreensWithoutRecords() {
        // Empties the records so every screen opens with none.
        CacheData.shared().patientDataBeanList.clear();
        showsNoReading(Robolectric.buildActivity(HeartRateActivity.class).setup().get(), R.id.chart_heart_rate, R.id.tv_heart_rate);
        showsNoReading(Robolectric.buildActivity(SugarActivity.class).setup().get(), R.id.chart_sugar, R.id.tv_sugar);
        Activity pressure = Robolectric.buildActivity(PressureActivity.class).setup().get();
        // Both pressure lines get the four placeholder points; this checks the second line.
        assertEquals(4, points(pressure, R.id.chart_pressure, 1).size());
        // the temperature gauge is capped at 50
        CacheData.shared().patientDataBeanList.add(new Gson().fromJson("{\"temperature\":\"55\"}", PatientDataBean.class));
        Activity temperature = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        // 55 reads back as 50, which is DashboardViews.MAX_VALUE.
        assertEquals(50f, ((DashboardViews) temperature.findViewById(R.id.dashboard_view_tem)).getRealTimeValue(), 0f);
        // a record whose readings are empty: the screens open and take them as 0
        CacheData.shared().patientDataBeanList.set(0, new Gson().fromJson("{\"temperature\":\"\",\"uricAcid\":\"\"}", PatientDataBean.class));
        Activity emptyTemperature = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        assertEquals(0f, ((DashboardViews) emptyTemperature.findViewById(R.id.dashboard_view_tem)).getRealTimeValue(), 0f);
        // The uric acid chart's first point is 0 for the empty reading.
        assertEquals(0f, points(Robolectric.buildActivity(UricAcidActivity.class).setup().get(), R.id.chart_uric_acid, 0).get(0).getY(), 0f);
    }

    @Test
    public void historyListsTheBoxRecords() {
        String userId = patientOfTheBox("周八");
        measuring(userId, "2026-12-01 07:30:00", "72", "120", "80", "5.6", "98", "36.5", "6.2");
        // A patient with only a box MAC is enough for the history screen to query.
        CacheData.shared().patientInfoBean = new Gson().fromJson("{\"boxMac\":\"" + BOX + "\"}", PatientInfoBean.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HistoryActivity history = fromMain(main, R.id.ll_history, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_history);
        // The adapter is set once the records arrive.
        waitUntil(() -> list.getAdapter() != null);
        // Laying the list out makes it bind its rows, so child views exist.
        layout(list);
        int row = 0;
        while (!text(list.getChildAt(row), R.id.tv_time).equals("2026-12-01 07:30:00")) row++;
        View item = list.getChildAt(row);
        assertEquals("72次/分", text(item, R.id.tv_hear_rate));
        // The pressure row puts both values in one label, split by a newline.
        assertEquals("收缩压 120 mmhg\n 舒张压 80 mmhg", text(item, R.id.tv_pressure));
        assertEquals("36.5 ℃", text(item, R.id.tv_temperature));
        assertEquals("98 %", text(item, R.id.tv_oximeter));
        assertEquals("5.6mmol/L", text(item, R.id.tv_sugar));
        assertEquals("6.2mg/dL", text(item, R.id.tv_uric_acid));
    }

    @Test
    public void historyNeedsAPatientWithABox() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_history);
        // With patientInfoBean cleared by clearCache, there is no current patient, and history is
        // refused with this toast.
        assertEquals("当前无患者", latestToast());
        CacheData.shared().patientInfoBean = new PatientInfoBean();
        // A patient without a box MAC is refused as well.
        click(main, R.id.ll_history);
        assertEquals("患者未绑定药箱设备", latestToast());
        // Neither click starts a screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
