/*
 * Splits each downloaded bodymetric list by its deleted flag and stores both groups on the
 * downloader's storage: deleted records go through updateAll and the rest through insertAll. The
 * two count streams are zipped into one stream of Void items for the downloader's flatMap.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.Observable;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * This function takes the list of BodyMetrics that was downloaded from the API.
 * Receives: List<BodyMetric>
 * Will do: Store all downloaded BodyMetrics, and signal when it is done.
 */
class BodymetricsSyncSplitter implements Func1<List<BodyMetric>, Observable<Void>> {

    final BodymetricsDownloader downloader;

    BodymetricsSyncSplitter(BodymetricsDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public Observable<Void> call(List<BodyMetric> bodymetrics) {
        // Example: a list of three records with one marked deleted gives one record to updateAll
        // and two to insertAll; an empty list passes two empty lists.
        List<BodyMetric> flaggedBodymetrics = new ArrayList<>();
        List<BodyMetric> unflaggedBodymetrics = new ArrayList<>();
        for (int i = 0; i < bodymetrics.size(); i++) {
            BodyMetric bodymetric = bodymetrics.get(i);
            if (bodymetric.isDeleted()) {
                flaggedBodymetrics.add(bodymetric);
            } else {
                unflaggedBodymetrics.add(bodymetric);
            }
        }

        // The empty two-argument action, turned into a function, ignores both counts and returns
        // null, so zip emits one null for each pair of counts.
        Action2<Integer, Integer> emptyAction = Actions.empty();
        Observable<Void> observable = Observable.zip(
            storeFlaggedBodymetrics(flaggedBodymetrics),
            storeUnflaggedBodymetrics(unflaggedBodymetrics),
            Actions.toFunc(emptyAction)
        );
        observable.subscribeOn(Schedulers.io());
        observable.observeOn(Schedulers.io());
        return observable;
    }

    private Observable<Integer> storeFlaggedBodymetrics(List<BodyMetric> bodymetrics) {
        return downloader.syncStore.updateAll(bodymetrics);
    }

    private Observable<Integer> storeUnflaggedBodymetrics(List<BodyMetric> bodymetrics) {
        return downloader.syncStore.insertAll(bodymetrics);
    }
}
