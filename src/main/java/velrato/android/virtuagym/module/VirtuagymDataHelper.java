/*
 * Application module whose observable source is an ObservableRepository injected by the service
 * component.
 */
package velrato.android.virtuagym.module;

import android.content.Context;

import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.structure.domain.repository.ObservableRepository;

/**
 * Keeps the context passed to the super constructor so that createObservableSource() can reach
 * the service component.
 */
public class VirtuagymDataHelper extends AppModule {
    private Context mContext;

    public VirtuagymDataHelper(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected ObservableSource createObservableSource() {
        // The repository is injected before it is returned, so callers receive it with its fields
        // filled; it is injected through the service component that ComponentProvider creates for
        // the stored context.
        ObservableRepository endpointObservable = new ObservableRepository();

        ComponentProvider.createServiceComponent(mContext).inject(endpointObservable);

        return endpointObservable;
    }
}
