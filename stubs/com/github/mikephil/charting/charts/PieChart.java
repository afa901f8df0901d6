// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.charts.PieChart): keeps the pie settings and
// draws the slices as plain arcs.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Slices are plain stroked arcs with no gap, values, labels or center text. The percent, hole
 * color and transparent circle settings are only stored, so the hole shows whatever lies behind
 * the view.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** The middle of the entry's slice, half-way across the ring, as {x, y} in pixels. */
    @Override
    public float[] getMarkerPosition(Entry e, Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        float total = set.getYValueSum();
        float start = mRotationAngle;
        float sweep = 0f;
        for (Entry entry : set.getYVals()) {
            float angle = total != 0f ? Math.abs(entry.getVal()) / total * 360f : 0f;
            if (entry.getXIndex() == e.getXIndex()) {
                sweep = angle;
                break;
            }
            start += angle;
        }
        float radius = getDiameter() / 2f;
        float distance = mDrawHole ? (radius + radius * mHoleRadiusPercent / 100f) / 2f : radius * 0.64f;
        double middle = Math.toRadians(start + sweep / 2f);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        return new float[]{(float) (centerX + distance * Math.cos(middle)),
                (float) (centerY + distance * Math.sin(middle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<Entry> entries = set.getYVals();
        float total = set.getYValueSum();
        float radius = getDiameter() / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The hole comes from painting only a ring: with a radius of 100 and a 50% hole, the ring
        // is 50 and the arc sits on radius 75, so its stroke covers 50 to 100.
        float ring = mDrawHole ? radius - radius * mHoleRadiusPercent / 100f : radius;
        float middleRadius = radius - ring / 2f;
        RectF oval = new RectF(centerX - middleRadius, centerY - middleRadius,
                centerX + middleRadius, centerY + middleRadius);
        mSlicePaint.setStyle(Paint.Style.STROKE);
        mSlicePaint.setStrokeWidth(ring);
        float start = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total != 0f ? Math.abs(entries.get(i).getVal()) / total * 360f : 0f;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, false, mSlicePaint);
            start += sweep;
        }
    }
}
