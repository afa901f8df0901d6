/*
 * Common contract for all measures: one integer value each.
 */
package velrato.android.common.structure.domain.measure;

public interface Measure {

    /**
     * An int value, so any fractional part is not kept.
     */
    int getValue();
}
