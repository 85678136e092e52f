/*
 * Gson-filled reply carrying a success flag and the server's message text for screens.
 */
package com.dorvedor.doctor.board.api.net.bean;

public class SuccessBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
