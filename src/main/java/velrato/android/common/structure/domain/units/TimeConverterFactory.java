package velrato.android.common.structure.domain.units;

/**
 * Single enum constant, but create() returns a new TimeConverter on every call.
 */
public enum TimeConverterFactory implements b.a.a_2<TimeConverter> {
    INSTANCE;

    public static b.a.a_2<TimeConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public TimeConverter a() {
        return create();
    }

    public TimeConverter create() {
        return new TimeConverter();
    }
}
