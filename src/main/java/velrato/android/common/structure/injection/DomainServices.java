package velrato.android.common.structure.injection;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;

/**
 * Holds the measure instances that are handed out by its factories.
 */
public class DomainServices {

    private WeightMeasure accentColor;
    private HeightMeasure gradientStartColor;
    private BodyMeasure gradientEndColor;

    /**
     * Null arguments are accepted here; the matching factory throws only when that measure is
     * requested.
     */
    public DomainServices(WeightMeasure accentColor, HeightMeasure gradientStartColor, BodyMeasure gradientEndColor) {
        this.accentColor = accentColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
    }

    /**
     * Read by AccountRepositoryFactory; ClubRepositoryFactory and SessionRepositoryFactory read the
     * other two.
     */
    WeightMeasure getAccentColor() {
        return accentColor;
    }

    HeightMeasure getGradientStartColor() {
        return gradientStartColor;
    }

    BodyMeasure getGradientEndColor() {
        return gradientEndColor;
    }
}
