/*
 * Supplies injected NeoHealthOnyxUnitPickerDialogFactory objects. get and createDialogFactory
 * build a fresh factory on every call, with no caching, and pass it to the members injector before
 * returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NeoHealthOnyxUnitPickerDialogFactoryProvider implements Factory {
    private final MembersInjector<NeoHealthOnyxUnitPickerDialogFactory> factory;

    public NeoHealthOnyxUnitPickerDialogFactoryProvider(MembersInjector<NeoHealthOnyxUnitPickerDialogFactory> factory) {
        assert factory != null;
        this.factory = factory;
    }

    @Override
    public Object get() {
        return createDialogFactory();
    }

    public NeoHealthOnyxUnitPickerDialogFactory createDialogFactory() {
        NeoHealthOnyxUnitPickerDialogFactory dialogFactory = new NeoHealthOnyxUnitPickerDialogFactory();
        // Injection happens before the factory is returned, so callers never see dialogContext unset.
        this.factory.injectMembers(dialogFactory);
        return dialogFactory;
    }

    public static Factory<NeoHealthOnyxUnitPickerDialogFactory> create(MembersInjector<NeoHealthOnyxUnitPickerDialogFactory> factory) {
        return new NeoHealthOnyxUnitPickerDialogFactoryProvider(factory);
    }
}
