/*
 * Marker interface for weight measures, adding nothing to Measure.
 */
package velrato.android.common.structure.domain.measure;

public interface WeightMeasure extends Measure {
}
