package velrato.android.virtuagym.structure.presentation.widget.a;

import velrato.android.common.structure.domain.measure.WeightMeasure;

public final class SearchControllerMembersInjector implements b.a_2<SearchController> {

    private final c.a.a_2<WeightMeasure> dataSourceProvider;
    
    public SearchControllerMembersInjector(c.a.a_2<WeightMeasure> dataSourceProvider) {
        // With assertions disabled a null provider is accepted here and only fails when a() runs.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void a(SearchController instance) {
        // Explicit check so a null instance fails with a clear message before the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataSource = dataSourceProvider.a();
    }

    public static b.a_2<SearchController> create(c.a.a_2<WeightMeasure> dataSourceProvider) {
        return new SearchControllerMembersInjector(dataSourceProvider);
    }
}
