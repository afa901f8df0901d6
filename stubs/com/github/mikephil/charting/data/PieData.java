// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.PieData): one PieDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Pie data; getDataSet returns the first set.
 */
public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
