package velrato.android.common.structure.domain.units;

/**
 * Single enum constant, but create() returns a new DistanceConverter on every call.
 */
public enum DistanceConverterFactory implements b.a.a_2<DistanceConverter> {
    INSTANCE;

    public static b.a.a_2<DistanceConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public DistanceConverter a() {
        return create();
    }

    public DistanceConverter create() {
        return new DistanceConverter();
    }
}
