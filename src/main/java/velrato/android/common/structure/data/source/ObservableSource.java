package velrato.android.common.structure.data.source;

import rx.Observable;

/**
 * A source that hands out an Observable. AppModule provides it as the app component's data store.
 */
public interface ObservableSource {

    Observable observe();

    /**
     * The same Observable as {@link #observe()}, for callers that clear the data with it.
     */
    Observable clear();
}
