/*
 * Dagger factory that makes a new ProgressTrackerAdapter on each get() call. The adapter's
 * constructor turns on stable ids, and then the given MembersInjector fills its fields, so the
 * adapter it returns is fully injected.
 */
package velrato.android.common.structure.presentation.progresstracker.view.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerAdapterProvider implements Factory<ProgressTrackerAdapter> {
    private final MembersInjector<ProgressTrackerAdapter> adapterInjector;

    @Override
    public ProgressTrackerAdapter get() {
        return createAdapter();
    }

    public ProgressTrackerAdapterProvider(MembersInjector<ProgressTrackerAdapter> adapterInjector) {
        assert adapterInjector != null;
        this.adapterInjector = adapterInjector;
    }

    public ProgressTrackerAdapter createAdapter() {
        ProgressTrackerAdapter adapter = new ProgressTrackerAdapter();
        // Fields are injected before the adapter is returned, so holders never find the formatter
        // or date helpers still null.
        adapterInjector.injectMembers(adapter);
        return adapter;
    }

    public static Factory<ProgressTrackerAdapter> create(MembersInjector<ProgressTrackerAdapter> adapterInjector) {
        return new ProgressTrackerAdapterProvider(adapterInjector);
    }

}
