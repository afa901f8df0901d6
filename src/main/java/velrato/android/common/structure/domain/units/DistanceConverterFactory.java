/*
 * Dagger Factory held as a single enum constant. Each get() or create() call builds a new
 * DistanceConverter.
 */
package velrato.android.common.structure.domain.units;

import dagger.internal.Factory;

public enum DistanceConverterFactory implements Factory<DistanceConverter> {
    INSTANCE;

    public static Factory<DistanceConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public DistanceConverter get() {
        return create();
    }

    public DistanceConverter create() {
        return new DistanceConverter();
    }
}
