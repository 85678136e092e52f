/*
 * The single callback every screen offers: showing an error message.
 */
package com.dorvedor.doctor.board.base;

public interface BaseView {
    void showError(String msg);
}
