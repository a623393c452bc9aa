// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        // Unlike MPAndroidChart, whose constructor also works out the data's minimum and maximum
        // values, this stub only adds the set to the list.
        dataSets.add(dataSet);
    }
}
