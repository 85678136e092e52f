// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: draws each
// data set as a line, x between the x axis's minimum and the last point, y between the left axis's
// minimum and maximum.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawBorders;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Ignored here; MPAndroidChart draws a filled grid background when this is enabled.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Does nothing here; MPAndroidChart recomputes its axis ranges from the data.
     */
    public void notifyDataSetChanged() {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth(), height = getHeight();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(0, 0, width, height, paint);
        }
        // With no data this stub leaves the view blank, where MPAndroidChart draws its no-data
        // text.
        if (data == null) return;
        float minY = axisLeft.getAxisMinimum(), rangeY = axisLeft.getAxisMaximum() - minY;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) continue;
            // MPAndroidChart also draws axis labels, grid lines, the description and a legend;
            // this stub draws only the lines.
            float minX = xAxis.getAxisMinimum();
            float rangeX = Math.max(1f, set.getEntries().get(set.getEntries().size() - 1).getX() - minX);
            Path path = new Path();
            for (Entry entry : set.getEntries()) {
                float x = (entry.getX() - minX) / rangeX * width;
                float y = height - (entry.getY() - minY) / rangeY * height;
                if (path.isEmpty()) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
