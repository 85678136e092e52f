/*
 * One fixed gauge stripe: start and sweep angles in degrees and a colour int. DashboardViews draws
 * each stripe as an arc and spreads its value range from the first stripe's start to the last
 * stripe's end.
 */
package com.dorvedor.doctor.board.view;

/**
 * 仪表盘的一段彩色刻度: start angle and sweep angle in degrees, and its colour.
 */
public class HighlightCR {
    private final int startAngle;
    private final int sweepAngle;
    private final int color;

    public HighlightCR(int startAngle, int sweepAngle, int color) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.color = color;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getColor() {
        return color;
    }
}
