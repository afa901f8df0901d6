package velrato.android.common.structure.domain.units;

/**
 * Single enum constant, but create() returns a new WeightConverter on every call.
 */
public enum WeightConverterFactory implements b.a.a_2<WeightConverter> {

    INSTANCE;

    public static b.a.a_2<WeightConverter> getInstance() {
        return INSTANCE;
    }

    @Override
    public WeightConverter a() {
        return create();
    }

    public WeightConverter create() {
        return new WeightConverter();
    }
}
