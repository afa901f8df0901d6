/*
 * Dagger Factory held as a single enum constant. Each get() or create() call builds a new
 * WeightConverter.
 */
package velrato.android.common.structure.domain.units;

import dagger.internal.Factory;

public enum WeightConverterFactory implements Factory<WeightConverter> {

    INSTANCE;

    public static Factory<WeightConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public WeightConverter get() {
        return create();
    }

    public WeightConverter create() {
        return new WeightConverter();
    }
}
