// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.charts.BarLineChartBase): axes, view-port
// offsets and the value/pixel transformers of charts with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Axis limits fit the data exactly, without the library's default extra space above and below. The
 * view-port offsets stay zero until set, where the library sizes them around the axis labels.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected XAxis mXAxis = new XAxis();
    protected Transformer mLeftAxisTransformer = new Transformer();
    protected Transformer mRightAxisTransformer = new Transformer();
    private final RectF mOffsets = new RectF();
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders = false;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets.set(left, top, right, bottom);
        invalidate();
    }

    /**
     * Stored only: no grid background or border is ever drawn.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Resets zoom and pan; the stand-in never zooms, so only redraws. */
    public void fitScreen() {
        invalidate();
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        Transformer transformer = which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
        YAxis axis = getAxis(which);
        float yMin = axis.getAxisMinValue();
        float yMax = axis.getAxisMaxValue();
        if (Float.isNaN(yMin) || Float.isNaN(yMax)) {
            float dataMin = Float.MAX_VALUE;
            float dataMax = -Float.MAX_VALUE;
            if (mData != null) {
                for (DataSet<? extends Entry> set : mData.getDataSets()) {
                    if (set.getAxisDependency() == which && set.getEntryCount() > 0) {
                        dataMin = Math.min(dataMin, set.getYMin());
                        dataMax = Math.max(dataMax, set.getYMax());
                    }
                }
            }
            if (dataMin > dataMax) {
                dataMin = 0f;
                dataMax = 0f;
            }
            if (Float.isNaN(yMin)) {
                yMin = axis.isStartAtZeroEnabled() ? Math.min(0f, dataMin) : dataMin;
            }
            if (Float.isNaN(yMax)) {
                yMax = dataMax;
            }
        }
        float xMax = mData != null ? Math.max(0, mData.getXValCount() - 1) : 0;
        RectF content = new RectF(mOffsets.left, mOffsets.top,
                getWidth() - mOffsets.right, getHeight() - mOffsets.bottom);
        transformer.prepareMatrix(content, 0f, xMax, yMin, yMax);
        return transformer;
    }

    /** The pixel position of the entry on the chart. */
    public PointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) {
            return null;
        }
        float[] vals = new float[]{e.getXIndex(), e.getVal()};
        getTransformer(axis).pointValuesToPixel(vals);
        return new PointF(vals[0], vals[1]);
    }

    @Override
    public float[] getMarkerPosition(Entry e, Highlight highlight) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        PointF point = getPosition(e, set.getAxisDependency());
        return new float[]{point.x, point.y};
    }
}
