/*
 * Marker interface for height measures, adding nothing to Measure.
 */
package velrato.android.common.structure.domain.measure;

public interface HeightMeasure extends Measure {
}
