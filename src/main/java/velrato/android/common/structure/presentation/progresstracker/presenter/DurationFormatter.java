/*
 * Splits a duration given in the metric's unit into hours, minutes, seconds and hundredths through
 * the injected TimeConverter, then fills a DurationPattern with them.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.units.HmsTime;
import velrato.android.common.structure.domain.units.TimeConverter;

public class DurationFormatter {

    TimeConverter durationCalculator;

    public String format(float durationInUnit, DurationPattern pattern) {
        HmsTime duration = durationCalculator.toHms(durationInUnit);
        // With H_M_S_HS, 1 h 2 min 3 s 4 hundredths gives "01:02:03.04".
        return String.format(pattern.getPattern(), duration.getHours(), duration.getMinutes(), duration.getSeconds(), duration.getHundredths());
    }

}
