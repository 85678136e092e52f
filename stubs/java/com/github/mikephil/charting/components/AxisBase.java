// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: an axis's range and label settings.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    /**
     * These defaults stay until set; MPAndroidChart instead derives unset bounds from the chart's
     * data.
     */
    protected float axisMinimum = 0f;
    protected float axisMaximum = 1f;
    protected float granularity = 1f;
    protected boolean drawLabels = true;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
