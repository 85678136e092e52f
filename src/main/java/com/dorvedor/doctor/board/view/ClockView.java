/*
 * Draws a fixed dial: a grey circle fitted to the view, with twelve tick marks around its rim.
 */
package com.dorvedor.doctor.board.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 表盘: a plain dial, a circle with twelve ticks.
 */
public class ClockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 4 px stroke is centred on the path, so taking 4 off the half-size keeps the circle
        // inside the view; in a 200 by 100 view the centre is (100, 50) and the radius is 46.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) - 4f;
        canvas.drawCircle(cx, cy, radius, paint);
        for (int i = 0; i < 12; i++) {
            double angle = Math.toRadians(i * 30);
            canvas.drawLine(cx + (float) Math.cos(angle) * radius * 0.85f, cy + (float) Math.sin(angle) * radius * 0.85f,
                    cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, paint);
        }
    }
}
