/*
 * Dagger Factory held as a single enum constant. Each get() or create() call returns a new
 * TimeConverter.
 */
package velrato.android.common.structure.domain.units;

import dagger.internal.Factory;

public enum TimeConverterFactory implements Factory<TimeConverter> {
    INSTANCE;

    public static Factory<TimeConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public TimeConverter get() {
        return create();
    }

    public TimeConverter create() {
        return new TimeConverter();
    }
}
