/*
 * Readies a NeoHealthOnyxUnitPickerDialogFactory for use. The base BodyMetricDialogFactory
 * injector fills the inherited members, and the Context provider supplies dialogContext, which
 * newNumberInputDialog passes to every dialog it builds.
 * NeoHealthOnyxUnitPickerDialogFactoryProvider runs injectMembers on each new factory before
 * handing it out, so factories obtained that way already carry a context.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Runs the base dialog-factory injection and then sets dialogContext. A null target throws right away.
 */
public final class NeoHealthOnyxUnitPickerDialogFactoryInjector implements MembersInjector<NeoHealthOnyxUnitPickerDialogFactory> {
    private final MembersInjector<BodyMetricDialogFactory> membersInjector;
    private final Provider<Context> contextProvider;

    public NeoHealthOnyxUnitPickerDialogFactoryInjector(MembersInjector<BodyMetricDialogFactory> membersInjector, Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled. Without them a null argument is stored,
        // and the failure appears on the first injection instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(NeoHealthOnyxUnitPickerDialogFactory dialogFactory) {
        if(dialogFactory == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base members are set first, and dialogContext comes from the context provider on each
            // injection.
            this.membersInjector.injectMembers(dialogFactory);
            dialogFactory.dialogContext = this.contextProvider.get();
        }
    }

    /**
     * Builds a new injector on every call. Each injector keeps the two providers it was given.
     */
    public static MembersInjector<NeoHealthOnyxUnitPickerDialogFactory> create(MembersInjector<BodyMetricDialogFactory> membersInjector, Provider<Context> contextProvider) {
        return new velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialogFactoryInjector(membersInjector, contextProvider);
    }
}
