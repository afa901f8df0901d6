package velrato.android.virtuagym.structure.presentation.widget;

/**
 * Stateless singleton factory; every call returns a new DesaturatedColorFilter, never a shared
 * one.
 */
public enum DesaturatedColorFilterProvider implements b.a.a_2<DesaturatedColorFilter> {
    INSTANCE;

    @Override
    public DesaturatedColorFilter a() {
        return create();
    }

    public static b.a.a_2<DesaturatedColorFilter> provideFactory() {
        return INSTANCE;
    }

    public DesaturatedColorFilter create() {
        return new DesaturatedColorFilter();
    }
}
