/*
 * Dagger members injector for ActivityBrowser. It stores a parent injector and three providers;
 * injectMembers runs the parent first and then assigns one get() result from each provider to the
 * fragment's fields. create is a static factory that wraps the constructor.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.presentation.widget.search.SearchController;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

/**
 * Injects ActivityBrowser: the parent members first, then tooltipManager, searchController and
 * syncEventBus.
 */
public final class ActivityBrowserInjector implements MembersInjector<ActivityBrowser> {
    private final MembersInjector<ActivityBrowser> parentInjector;
    private final Provider<TooltipManager> tooltipManagerProvider;
    private final Provider<SearchController> searchControllerProvider;
    private final Provider<SyncEventBus> syncEventBusProvider;

    public ActivityBrowserInjector(MembersInjector<ActivityBrowser> parentInjector, Provider<TooltipManager> tooltipManagerProvider,
                                   Provider<SearchController> searchControllerProvider, Provider<SyncEventBus> syncEventBusProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // and fails later, at injection time.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
        assert searchControllerProvider != null;
        this.searchControllerProvider = searchControllerProvider;
        assert syncEventBusProvider != null;
        this.syncEventBusProvider = syncEventBusProvider;
    }

    @Override
    public void injectMembers(ActivityBrowser instance) {
        // A null instance is rejected before any provider is called, so nothing is injected
        // halfway.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injector goes first, so the superclass fields are set before this class's own
        // three fields.
        parentInjector.injectMembers(instance);
        instance.tooltipManager = tooltipManagerProvider.get();
        instance.searchController = searchControllerProvider.get();
        instance.syncEventBus = syncEventBusProvider.get();
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector.
     */
    public static MembersInjector<ActivityBrowser> create(MembersInjector<ActivityBrowser> parentInjector, Provider<TooltipManager> tooltipManagerProvider,
                                                          Provider<SearchController> searchControllerProvider, Provider<SyncEventBus> syncEventBusProvider) {
        return new ActivityBrowserInjector(parentInjector, tooltipManagerProvider, searchControllerProvider, syncEventBusProvider);
    }
}
