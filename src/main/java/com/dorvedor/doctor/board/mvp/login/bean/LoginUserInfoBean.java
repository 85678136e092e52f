/*
 * Holds the logged-in user's identity fields as a LitePal model, so an instance can be stored and
 * read through LitePal; it has only accessors and a debug string.
 */
package com.dorvedor.doctor.board.mvp.login.bean;

import org.litepal.crud.LitePalSupport;

public class LoginUserInfoBean extends LitePalSupport {
    private String usetId;//用户id
    private String phone; //手机号
    private String uerName;//用户名
    private String userCreatetime;
    /**
     * MainActivity compares this only against 2 and 3; any other value runs neither of its role
     * branches.
     */
    private int userRole;//用户角色，2是医生，3是病人
    private String openId;

    public String getUsetId() {
        return usetId;
    }

    public void setUsetId(String usetId) {
        this.usetId = usetId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUerName() {
        return uerName;
    }

    public void setUerName(String uerName) {
        this.uerName = uerName;
    }

    public String getUserCreatetime() {
        return userCreatetime;
    }

    public void setUserCreatetime(String userCreatetime) {
        this.userCreatetime = userCreatetime;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public String toString() {
        // userRole is printed inside quotes even though it is an int, so a role of 2 appears as
        // userRole='2'.
        return "LoginUserInfoBean{" +
                "usetId='" + usetId + '\'' +
                ", phone='" + phone + '\'' +
                ", uerName='" + uerName + '\'' +
                ", userCreatetime='" + userCreatetime + '\'' +
                ", userRole='" + userRole + '\'' +
                ", openId='" + openId + '\'' +
                '}';
    }
}
