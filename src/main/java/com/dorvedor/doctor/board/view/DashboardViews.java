package com.dorvedor.doctor.board.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表盘: the coloured stripes, then a pointer at the real-time value. The value range 0 to
 * MAX_VALUE spans the stripes, from the first one's start angle to the last one's end.
 */
public class DashboardViews extends View {
    public static final float MAX_VALUE = 50f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<HighlightCR> stripes = new ArrayList<>();
    private StripeMode stripeMode = StripeMode.NORMAL;
    private float realTimeValue;

    public DashboardViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStripeMode(StripeMode stripeMode) {
        this.stripeMode = stripeMode;
        invalidate();
    }

    public void setStripeHighlightColorAndRange(List<HighlightCR> stripes) {
        this.stripes = stripes;
        invalidate();
    }

    public void setRealTimeValue(float realTimeValue) {
        this.realTimeValue = realTimeValue;
        invalidate();
    }

    public float getRealTimeValue() {
        return realTimeValue;
    }

    /** The pointer's angle in degrees for the real-time value. */
    public float getPointerAngle() {
        if (stripes.isEmpty()) return 0f;
        HighlightCR first = stripes.get(0), last = stripes.get(stripes.size() - 1);
        float sweep = last.getStartAngle() + last.getSweepAngle() - first.getStartAngle();
        return first.getStartAngle() + sweep * Math.max(0f, Math.min(realTimeValue, MAX_VALUE)) / MAX_VALUE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - 8f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // OUTER draws the stripes as a ring on the rim, NORMAL as filled sectors.
        float inset = stripeMode == StripeMode.OUTER ? 0f : radius / 2;
        RectF oval = new RectF(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stripeMode == StripeMode.OUTER ? 16f : radius);
        for (HighlightCR stripe : stripes) {
            paint.setColor(stripe.getColor());
            canvas.drawArc(oval, stripe.getStartAngle(), stripe.getSweepAngle(), false, paint);
        }
        double angle = Math.toRadians(getPointerAngle());
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(6f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius * 0.8), cy + (float) (Math.sin(angle) * radius * 0.8), paint);
    }

    public enum StripeMode {
        NORMAL, OUTER
    }
}
