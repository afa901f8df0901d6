/*
 * Fills the accentColor field of a SearchController from a provider; SearchControllerFactory runs
 * it on each new controller, and each injectMembers() call asks the provider for one value.
 */
package velrato.android.virtuagym.structure.presentation.widget.search;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchControllerMembersInjector implements MembersInjector<SearchController> {

    private final Provider<WeightMeasure> accentColorProvider;
    
    public SearchControllerMembersInjector(Provider<WeightMeasure> accentColorProvider) {
        // With assertions disabled a null provider is accepted here and only fails when injectMembers() runs.
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
    }

    @Override
    public void injectMembers(SearchController instance) {
        // A null target is rejected with a descriptive message before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whatever the provider returns, null included, is stored as-is and later passed to the
        // view by attachView().
        instance.accentColor = accentColorProvider.get();
    }

    public static MembersInjector<SearchController> create(Provider<WeightMeasure> accentColorProvider) {
        return new SearchControllerMembersInjector(accentColorProvider);
    }
}
