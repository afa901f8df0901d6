/*
 * Supplies DesaturatedColorFilter instances for dependency injection through one enum constant;
 * each get() or create() call builds a new filter, so none is shared.
 */
package velrato.android.virtuagym.structure.presentation.widget;

import dagger.internal.Factory;

public enum DesaturatedColorFilterProvider implements Factory<DesaturatedColorFilter> {
    INSTANCE;

    @Override
    public DesaturatedColorFilter get() {
        return create();
    }

    public static Factory<DesaturatedColorFilter> provideFactory() {
        return INSTANCE;
    }

    public DesaturatedColorFilter create() {
        return new DesaturatedColorFilter();
    }
}
