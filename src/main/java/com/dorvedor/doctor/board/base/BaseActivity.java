/*
 * Base for screens: onCreate fixes the order layout, view binding, presenter, initView, initData,
 * and subscriptions made through send are dropped when the screen is destroyed.
 */
package com.dorvedor.doctor.board.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dorvedor.doctor.board.utils.Tips;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The presenter is created before initView and initData so both may use it; a subclass
        // that returns null must not touch it.
        presenter = createPresenter();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    /** Subscribes to the observable until this screen is destroyed. */
    protected <T> void send(Observable<T> observable, Consumer<T> consumer) {
        disposables.add(observable.subscribe(consumer));
    }

    @Override
    public void showError(String msg) {
        Tips.error(msg);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every subscription added by send, so consumers stop receiving once the
        // screen is gone.
        disposables.clear();
        super.onDestroy();
    }
}
