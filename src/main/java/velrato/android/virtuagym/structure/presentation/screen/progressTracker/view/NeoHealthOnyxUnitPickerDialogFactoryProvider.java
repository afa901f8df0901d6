package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

/**
 * Each call builds a new factory and injects it, so no instance is shared between callers.
 */
public final class NeoHealthOnyxUnitPickerDialogFactoryProvider implements b.a.a_2 {
    private final b.a_2<NeoHealthOnyxUnitPickerDialogFactory> factory;

    public NeoHealthOnyxUnitPickerDialogFactoryProvider(b.a_2<NeoHealthOnyxUnitPickerDialogFactory> factory) {
        assert factory != null;
        this.factory = factory;
    }

    @Override
    public Object a() {
        return createDialogFactory();
    }

    public NeoHealthOnyxUnitPickerDialogFactory createDialogFactory() {
        NeoHealthOnyxUnitPickerDialogFactory dialogFactory = new NeoHealthOnyxUnitPickerDialogFactory();
        // Injection happens before the factory is returned, so callers never see context2 unset.
        this.factory.a(dialogFactory);
        return dialogFactory;
    }

    public static b.a.a_2<NeoHealthOnyxUnitPickerDialogFactory> create(b.a_2<NeoHealthOnyxUnitPickerDialogFactory> factory) {
        return new NeoHealthOnyxUnitPickerDialogFactoryProvider(factory);
    }
}
