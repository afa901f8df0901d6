package velrato.android.common.structure.domain.units;

/**
 * Single enum constant, but create() returns a new DateHelper on every call.
 */
public enum DateHelperFactory implements b.a.a_2<DateHelper> {
    INSTANCE;

    public static b.a.a_2<DateHelper> getInstance() {
        return INSTANCE;
    }

    @Override
    public DateHelper a() {
        return create();
    }

    public DateHelper create() {
        return new DateHelper();
    }
}
