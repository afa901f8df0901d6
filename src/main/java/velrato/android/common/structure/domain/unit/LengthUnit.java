package velrato.android.common.structure.domain.unit;

/**
 * Types of lengths units supported by the app.
 */
public enum LengthUnit {
    /**
     * User has metric units for all length metrics
     */
    METRIC,
    /**
     * User has imperial units for all length metrics
     */
    IMPERIAL
}
