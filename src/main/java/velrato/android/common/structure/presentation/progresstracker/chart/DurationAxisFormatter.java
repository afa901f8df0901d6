/*
 * Y-axis label formatter for duration metrics: each axis value goes to the injected duration
 * formatter with the H_M_S_HS pattern, and the YAxis argument is not used.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationPattern;

public class DurationAxisFormatter implements YAxisValueFormatter {

    DurationFormatter timeFormatter;

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return timeFormatter.format(value, DurationPattern.H_M_S_HS);
    }
}
