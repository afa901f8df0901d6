// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.charts.LineChart): draws each data set as a
// plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Lines are a fixed 2dp wide whatever the data set's width. No values, fill, cubic curves,
 * highlight, axes or grid are drawn.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getYVals();
            float[] pts = new float[entries.size() * 2];
            for (int i = 0; i < entries.size(); i++) {
                pts[i * 2] = entries.get(i).getXIndex();
                pts[i * 2 + 1] = entries.get(i).getVal();
            }
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mLinePaint.setColor(set.getColor(0));
            for (int i = 2; i < pts.length; i += 2) {
                canvas.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], mLinePaint);
            }
            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setColor(set.getCircleColor());
                for (int i = 0; i < pts.length; i += 2) {
                    canvas.drawCircle(pts[i], pts[i + 1], set.getCircleSize(), mLinePaint);
                }
            }
        }
    }
}
