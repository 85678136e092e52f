/*
 * Holds the screen passed in, which subclasses call to report results.
 */
package com.dorvedor.doctor.board.base;

public class BasePresenter<V extends BaseView> {
    protected V baseView;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }
}
