/*
 * Dagger members injector that fills the injected fields of a ProgressTrackerAdapter. The
 * RecyclerView.Adapter superclass injector runs first. After it, presenter, interactor and
 * dateUtils are set in turn from their providers. Each injection calls every provider's get()
 * again, so whether adapters share these objects depends on the providers' scopes.
 */
package velrato.android.common.structure.presentation.progresstracker.view.adapter;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.units.DateHelper;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import javax.inject.Provider;

public final class ProgressTrackerAdapterInjector implements MembersInjector<ProgressTrackerAdapter> {
    /**
     * Injects the fields declared by the RecyclerView.Adapter superclass, before this class sets
     * its own fields.
     */
    private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> adapterInjector;
    private final Provider<BodyMetricValueFormatter> presenterProvider;
    private final Provider<DateFormatter> interactorProvider;
    private final Provider<DateHelper> dateUtilsProvider;

    /**
     * Null providers are caught only when assertions are enabled. Otherwise the first injection
     * fails with a NullPointerException.
     */
    public ProgressTrackerAdapterInjector(MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> adapterInjector, Provider<BodyMetricValueFormatter> presenterProvider, Provider<DateFormatter> interactorProvider, Provider<DateHelper> dateUtilsProvider) {
        assert adapterInjector != null;
        this.adapterInjector = adapterInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert dateUtilsProvider != null;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public void injectMembers(ProgressTrackerAdapter instance) {
        if (instance == null) {
            // A null instance throws before any provider is called, so no provider is called for
            // nothing.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass fields are filled before subclass fields, the same order the adapter's
            // own constructor follows.
            adapterInjector.injectMembers(instance);
            // presenter takes the value formatter, and interactor takes the date formatter.
            // ProgressTrackerViewHolder reads both when binding the value and the date.
            instance.presenter = presenterProvider.get();
            instance.interactor = interactorProvider.get();
            instance.dateUtils = dateUtilsProvider.get();
        }
    }

    public static MembersInjector<ProgressTrackerAdapter> create(MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> adapterInjector, Provider<BodyMetricValueFormatter> presenterProvider, Provider<DateFormatter> interactorProvider, Provider<DateHelper> dateUtilsProvider) {
        return new ProgressTrackerAdapterInjector(adapterInjector, presenterProvider, interactorProvider, dateUtilsProvider);
    }

}
