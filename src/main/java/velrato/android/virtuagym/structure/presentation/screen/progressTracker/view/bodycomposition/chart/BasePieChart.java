package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePieChart extends PieChart {
    /**
     * Share customized initialization between all chart instantiation flows.
     */
    protected BasePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skips chart setup in the layout editor preview.
        if (!isInEditMode()) {
            setUsePercentValues(true);
            setDescription(null);
            setDrawHoleEnabled(true);
            setHoleColor(Color.TRANSPARENT);
            // The hole and the transparent circle share an 85% radius, so only a thin ring of
            // slices shows.
            setHoleRadius(85f);
            setTransparentCircleRadius(85f);
            setDrawCenterText(true);
            // 270 degrees starts the first slice at the top.
            setRotationAngle(270);
            setRotationEnabled(false);
            getLegend().setEnabled(false);
        }
    }

    /**
     * Sets the PieData in this PieChart instance from the data set provided by the subclass and animates the chart.
     */
    protected void updateChart() {
        // There must be one label per entry; the labels are empty so no slice text is drawn.
        List<String> xVals = getXValues();

        setData(new PieData(xVals, getDataSet()));

        invalidate();
        // The chart grows over 800 ms while it fades in over the first 400 ms.
        animateChart();
    }

    private void animateChart() {
        animateY(800, Easing.EasingOption.EaseInOutQuad);

        // create a value Animator to animate the alpha over time
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(400);
        animator.addUpdateListener(new AlphaAnimatorUpdateListener(this));
        animator.start();
    }

    /**
     * Returns one empty label per entry; for example, 3 entries give ["", "", ""].
     */
    protected List<String> getXValues() {
        // create a list of empty Strings with the required count
        int entryCount = getDataSet().getEntryCount();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < entryCount; i++) {
            result.add("");
        }
        return result;
    }

    protected abstract PieDataSet getDataSet();
}
