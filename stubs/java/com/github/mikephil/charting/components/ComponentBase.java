// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a chart part that can be switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
