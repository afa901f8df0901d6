/*
 * Marker interface for body measures, adding nothing to Measure.
 */
package velrato.android.common.structure.domain.measure;

public interface BodyMeasure extends Measure {
}
