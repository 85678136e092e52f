/*
 * Takes its content through chained setters that only store values. onCreate runs when the dialog
 * is first created and copies those values into the layout, so the setters must be called before
 * it is shown. Button clicks go to the optional listener, and the dialog never dismisses itself,
 * so the listener has to do that.
 */
package com.dorvedor.doctor.board.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvedor.doctor.board.R;

/**
 * 通用对话框: an image, a title, a message and one or two buttons at the bottom.
 */
public class CommonDialog extends Dialog {
    private String title;
    private String message;
    private String positive;
    private String negtive;
    /**
     * -1 means no image: no resource is set and the image view is hidden.
     */
    private int imageResId = -1;
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Touches outside do not close it, but the back key still can, since the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false);
        ImageView imageView = findViewById(R.id.image);
        TextView titleView = findViewById(R.id.title);
        Button positiveButton = findViewById(R.id.positive);
        Button negtiveButton = findViewById(R.id.negtive);
        ((TextView) findViewById(R.id.message)).setText(message);
        titleView.setText(title);
        // Only a null title hides the view; an empty string leaves an empty title visible.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        if (imageResId != -1) {
            imageView.setImageResource(imageResId);
        }
        imageView.setVisibility(imageResId == -1 ? View.GONE : View.VISIBLE);
        // A null label falls back to these defaults, so a caller sets only the text it changes.
        positiveButton.setText(positive == null ? "确定" : positive);
        negtiveButton.setText(negtive == null ? "取消" : negtive);
        // 只显示一个按钮时隐藏取消按钮
        negtiveButton.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        positiveButton.setOnClickListener(v -> {
            // With no listener set, a click does nothing and the dialog stays open.
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
        });
        negtiveButton.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
        });
    }

    /**
     * An overload beside Dialog's setTitle(CharSequence); a String argument picks this one, which
     * only stores the text and returns the dialog for chaining.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
