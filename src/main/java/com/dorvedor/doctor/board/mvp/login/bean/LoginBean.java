/*
 * Shape of the login reply: a SuccessBean result and the nested user record, both filled by Gson
 * through their private fields. Either is null when its key is missing from the JSON. The user
 * class is static nested, so Gson can create it without an outer LoginBean; userRole is 0 if
 * absent.
 */
package com.dorvedor.doctor.board.mvp.login.bean;

import com.dorvedor.doctor.board.api.net.bean.SuccessBean;

public class LoginBean {
    private SuccessBean result;
    private LlzUser llzUser;

    public SuccessBean getResult() {
        return result;
    }

    public LlzUser getLlzUser() {
        return llzUser;
    }

    public static class LlzUser {
        private String id;
        private String openId;
        private String phone;
        private String userName;
        private String userCreatetime;
        private int userRole;//用户角色，2是医生，3是病人

        public String getId() {
            return id;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserCreatetime() {
            return userCreatetime;
        }

        public int getUserRole() {
            return userRole;
        }
    }
}
