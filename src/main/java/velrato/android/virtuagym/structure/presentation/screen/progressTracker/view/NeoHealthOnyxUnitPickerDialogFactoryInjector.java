package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;

/**
 * Runs the base dialog-factory injection and then sets context2. A null target throws right away.
 */
public final class NeoHealthOnyxUnitPickerDialogFactoryInjector implements b.a_2<NeoHealthOnyxUnitPickerDialogFactory> {
    private final b.a_2<BodyMetricDialogFactory> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    public NeoHealthOnyxUnitPickerDialogFactoryInjector(b.a_2<BodyMetricDialogFactory> membersInjector, c.a.a_2<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void a(NeoHealthOnyxUnitPickerDialogFactory dialogFactory) {
        if(dialogFactory == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base members are set first, and context2 comes from the context provider on each
            // injection.
            this.membersInjector.a(dialogFactory);
            dialogFactory.context2 = this.contextProvider.a();
        }
    }

    public static b.a_2<NeoHealthOnyxUnitPickerDialogFactory> create(b.a_2<BodyMetricDialogFactory> membersInjector, c.a.a_2<Context> contextProvider) {
        return new velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactoryInjector(membersInjector, contextProvider);
    }
}
