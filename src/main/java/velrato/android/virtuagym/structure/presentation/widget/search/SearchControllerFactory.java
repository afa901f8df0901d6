/*
 * Builds SearchController instances for dependency injection: each get() creates a new controller
 * and runs the supplied members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchControllerFactory implements Factory<SearchController> {
    
    private final MembersInjector<SearchController> membersInjector;

    public SearchControllerFactory(MembersInjector<SearchController> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SearchController get() {
        return createController();
    }
    public SearchController createController() {
        SearchController instance = new SearchController();
        // Injection must happen before the controller is returned, because attachView() hands the
        // injected accentColor straight to the view.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SearchController> create(MembersInjector<SearchController> membersInjector) {
        return new SearchControllerFactory(membersInjector);
    }
}
