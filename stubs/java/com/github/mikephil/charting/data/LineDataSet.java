// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: one line's points, label and look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawCircleHole = true;
    private float valueTextSize = 9f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * Stored only; the LineChart here always draws straight segments, where MPAndroidChart curves
     * CUBIC_BEZIER sets.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void notifyDataSetChanged() {
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
