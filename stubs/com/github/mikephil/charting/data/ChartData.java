// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.ChartData): the x labels and the data
// sets of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the x labels and one data set; a null label list becomes empty.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData(List<String> xVals, T dataSet) {
        mXVals = xVals != null ? xVals : new ArrayList<String>();
        mDataSets = new ArrayList<>();
        mDataSets.add(dataSet);
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getYValCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
