/*
 * Holds the fields of a registration request (phone, password, creation time, role) behind setters
 * only; BoardTestSupport.registered fills one and posts it to the register endpoint.
 */
package com.dorvedor.doctor.board.mvp.register.bean;

public class RegisterBean {
    private String phone;
    private String password;
    private String userCreatetime;
    private String userRole;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserCreatetime(String userCreatetime) {
        this.userCreatetime = userCreatetime;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
