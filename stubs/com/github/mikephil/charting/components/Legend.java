// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served).
package com.github.mikephil.charting.components;

/**
 * Holds only an enabled flag, and this stub's PieChart never draws a legend.
 */
public class Legend {

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
