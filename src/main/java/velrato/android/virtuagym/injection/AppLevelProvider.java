/*
 * Exposes the gradient end color through the BodyMeasure interface. getValue reads it from
 * Virtuagym on each call, using the stored context.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.virtuagym.Virtuagym;

final class AppLevelProvider implements BodyMeasure {
    final Context context;

    AppLevelProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getValue() {
        return Virtuagym.getGradientEndColor(context);
    }

}
