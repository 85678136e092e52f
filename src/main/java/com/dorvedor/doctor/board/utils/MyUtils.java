package com.dorvedor.doctor.board.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUtils {
    /** 隐藏手机号中间四位, e.g. 13812345678 → 138****5678; a shorter number stays as it is. */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A reading as a number; one that is empty or not a number counts as 0, as a missing one does. */
    public static float reading(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String dateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
