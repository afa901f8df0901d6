/*
 * Dagger Factory held as a single enum constant. Each get() returns a new DateHelper.
 */
package velrato.android.common.structure.domain.units;

import dagger.internal.Factory;

public enum DateHelperFactory implements Factory<DateHelper> {
    INSTANCE;

    public static Factory<DateHelper> getInstance() {
        return INSTANCE;
    }

    @Override
    public DateHelper get() {
        return create();
    }

    public DateHelper create() {
        return new DateHelper();
    }
}
