// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (not served).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {

    protected final List<T> dataSets = new ArrayList<>();
    public float valueTextSize = 10f;
    public int valueTextColor = Color.BLACK;
    public ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * The setting is stored once here, while MPAndroidChart passes it on to every data set.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
