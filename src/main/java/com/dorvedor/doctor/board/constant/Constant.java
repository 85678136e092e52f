/*
 * Gathers the app's constants: preference key names, network timeout values and the server
 * endpoints. BASE_URL is read from the board.base_url system property, with a built-in fallback.
 * Each endpoint is that base plus a fixed path, joined once when the class initializes. The
 * property therefore has to be set before Constant is first touched, because setting it later
 * leaves every endpoint on the old base. Paths carry no leading slash, so a base given without a
 * trailing slash runs straight into the path. The register endpoint is the only one ending in '?',
 * so callers append its query string directly.
 */
package com.dorvedor.doctor.board.constant;

/**
 * Every member is a static final value; the class holds no state of its own.
 */
public class Constant {
    /**
     * These are names of stored entries, not the values themselves; ChangeUserInfoActivity reads
     * LOGIN_ID through SPUtils to send the login id with profile updates. Editing a key's text
     * hides anything saved under the old text.
     */
    public static final String IS_AGREE = "isAgree";
    public static final String IS_DIALOG_AGREE = "isDialogAgree";
    public static final String IS_REMENBER_LOGIN = "is_remenber_login";
    public static final String LOGIN_ID = "login_id";
    public static final String USER_ROLE = "user_role";



    /**
     * Plain ints with no unit attached; DOWNLOAD_TIME_OUT (300) is five times DEFAULT_TIME_OUT
     * (60) and ten times READ_TIME_OUT (30).
     */
    public static final int DEFAULT_TIME_OUT = 60;
    public static final int READ_TIME_OUT = 30;

    public static final int DOWNLOAD_TIME_OUT = 300;



    //基础网络接口 (the system property board.base_url points it elsewhere, e.g. at a local stand-in)
    public static final String BASE_URL = System.getProperty("board.base_url", "http://203.0.113.10:8080/");
    //老朗中登录
    public static final String LLZ_LOGIN = BASE_URL + "laolangzhong/llzUser/phoneLogin";
    //老朗中注册
    public static final String LLZ_REGISTER = BASE_URL + "laolangzhong/llzUser/add?";
    //老朗中获取验证码
    public static final String LLZ_VERIFY = BASE_URL + "laolangzhong/llzUser/sendSmsCode";
    //老朗中修改密码
    public static final String LLZ_CHANGE_PASSWORD = BASE_URL + "laolangzhong/llzUser/userResetPass";
    //老朗中判断关系是否绑定
    public static final String LLZ_BOUND = BASE_URL + "laolangzhong/llzPreBound/bound";
    //老朗中患者添加
    public static final String LLZ_ADD_PATIENT = BASE_URL + "laolangzhong/llzDoctor/addPatient";
    //老朗中患者修改
    public static final String LLZ_UPDATE_PATIENT = BASE_URL + "laolangzhong/llzDoctor/updatePatient";
    //老朗中患者删除接口
    public static final String LLZ_DELETE_PATIENT = BASE_URL + "laolangzhong/llzDoctor/deletePatient";
    //老朗中患者存在检测接口
    public static final String LLZ_EXIST_PATIENT = BASE_URL + "laolangzhong/llzDoctor/existPatient";
    //老朗中通过医护人员查找接口
    public static final String LLZ_FIND_PAT_BY_DOC_ID = BASE_URL + "laolangzhong/llzDoctor/findPatByDocId";
    //老朗中医护人员添加接口
    public static final String LLZ_ADD_DOCTOR = BASE_URL + "laolangzhong/llzDoctor/addDoctor";
    //老朗中医护人员更新的接口
    public static final String LLZ_UPDATE_DOCTOR = BASE_URL + "laolangzhong/llzDoctor/updateDoctor";
    //老朗中信息查看接口
    public static final String LLZ_FIND_PREACCELERATION = BASE_URL + "laolangzhong/llzPreacceleration/findPreacceleration";
    //老朗中预加速结果查看
    public static final String LLZ_FIND_PREACCELERATION_FOR_HOUR = BASE_URL + "laolangzhong/llzPreacceleration/findPreaccelerationForHour";
    //老朗中信息查看接口  天视图
    public static final String LLZ_FIND_PREACCELERATION_FOR_DAY = BASE_URL + "laolangzhong/llzPreacceleration/findPreaccelerationForDay";
    //老朗中预加速上传血压
    public static final String LLZ_ADD_BLOOD_PRESSURE = BASE_URL + "laolangzhong/llzBoxHistory/addBloodPressure";
    //老朗中预加速上传心率
    public static final String LLZ_ADD_HEART_RATE = BASE_URL + "laolangzhong/llzBoxHistory/addHeartRate";
    //老朗中预加速上传血糖
    public static final String LLZ_ADD_BLOOD_GLUCOSE = BASE_URL + "laolangzhong/llzBoxHistory/addBloodGlucose";
    //老朗中预加速上传血氧
    public static final String LLZ_ADD_BLOOD_OXYGEN = BASE_URL + "laolangzhong/llzBoxHistory/addBloodOxygen";
    //老朗中预加速上传体温
    public static final String LLZ_ADD_TEMPERATURE = BASE_URL + "laolangzhong/llzBoxHistory/addTemperature";
    //老朗中预加速上传尿酸
    public static final String LLZ_ADD_URIC_ACID = BASE_URL + "laolangzhong/llzBoxHistory/addUricAcid";
    //老朗中查询历史数据
    public static final String LLZ_FIND_BOX_HISTORY = BASE_URL + "laolangzhong/llzBoxHistory/findBoxHistory";
    //老朗中通过IMEI来查询患者和绑定
    public static final String LLZ_FIND_USER_BY_IMEI = BASE_URL + "laolangzhong/llzPreBound/findUserByImei";
    //老朗中通过医生ID和患者姓名获取患者所有数据
    public static final String LLZ_FIND_HISTORY_DATA_BY_DOCTOR_ID_NAME = BASE_URL + "laolangzhong/llzPreacceleration/findHistoryDataByDoctorIdAndName";
    //老朗中根据医护人员id获取患者历史数据
    public static final String LLZ_FIND_HISTORY_DATA_BY_DOCTOR_ID = BASE_URL + "laolangzhong/llzPreacceleration/findHistoryDataByDoctorId";
    //老朗中根据患者id获取历史数据
    public static final String LLZ_FIND_HISTORY_DATA = BASE_URL + "laolangzhong/llzPreacceleration/findHistoryData";
    //老朗中获取患者信息
    public static final String LLZ_PATIENT_INFO = BASE_URL + "laolangzhong/llzUser/getPatIdByUserId";
    //老朗中获取医护人员信息
    public static final String LLZ_DOCTOR_INFO = BASE_URL + "laolangzhong/llzUser/getDocIdByUserId";




}
