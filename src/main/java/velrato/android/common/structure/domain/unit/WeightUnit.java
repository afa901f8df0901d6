package velrato.android.common.structure.domain.unit;

/**
 * Types of weight units supported by the app.
 */
public enum WeightUnit {
    /**
     * User has metric units for all weight metrics
     */
    METRIC,
    /**
     * User has imperial units for all weight metrics
     */
    IMPERIAL,
}
