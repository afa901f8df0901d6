package velrato.android.virtuagym.structure.presentation.widget.a;

/**
 * Builds a new SearchController on every call and passes it to membersInjector before returning
 * it.
 */
public final class SearchControllerFactory implements b.a.a_2<SearchController> {
    
    private final b.a_2<SearchController> membersInjector;

    public SearchControllerFactory(b.a_2<SearchController> membersInjector) {
        // Only checked when assertions are enabled; otherwise a null injector fails on the first
        // createController.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SearchController a() {
        return createController();
    }
    public SearchController createController() {
        SearchController instance = new SearchController();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<SearchController> create(b.a_2<SearchController> membersInjector) {
        return new SearchControllerFactory(membersInjector);
    }
}
