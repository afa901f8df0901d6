/*
 * Exposes the app accent color through the WeightMeasure interface. getValue reads it from
 * Virtuagym on each call, using the stored context.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.Virtuagym;

final class AppCodeProvider implements WeightMeasure {
    final Context context;

    AppCodeProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getValue() {
        return Virtuagym.getAccentColor(context);
    }

}
