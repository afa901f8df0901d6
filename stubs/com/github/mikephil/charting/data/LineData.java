// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.LineData).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Line data holding one set.
 */
public class LineData extends ChartData<LineDataSet> {
    public LineData(List<String> xVals, LineDataSet dataSet) {
        super(xVals, dataSet);
    }
}
