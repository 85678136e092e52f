// Stand-in for ThermometerView (com.biansemao.widget), which no registry here serves: a plain
// thermometer, a tube over a bulb.
package com.biansemao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ThermometerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThermometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, draws no scale or reading, just a grey tube and red bulb.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f, radius = Math.min(getWidth(), getHeight()) / 4f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(centerX - radius / 2, 0, centerX + radius / 2, getHeight() - radius, radius / 2, radius / 2, paint);
        paint.setColor(Color.parseColor("#F44336"));
        canvas.drawCircle(centerX, getHeight() - radius, radius, paint);
    }
}
