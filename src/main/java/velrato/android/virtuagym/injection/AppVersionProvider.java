/*
 * Exposes the gradient start color through the HeightMeasure interface. getValue reads it from
 * Virtuagym on each call, using the stored context.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.virtuagym.Virtuagym;

final class AppVersionProvider implements HeightMeasure {
    final Context context;

    AppVersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getValue() {
        return Virtuagym.getGradientStartColor(context);
    }

}
