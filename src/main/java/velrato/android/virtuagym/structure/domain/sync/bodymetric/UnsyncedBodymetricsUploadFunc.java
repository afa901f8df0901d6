/*
 * Turns one list of bodymetrics into upload requests, one per record in list order. Each request
 * sends its record through the loader's sync call and hands the response to a
 * BodymetricUploadResponseHandler that stores the outcome. The loader's combineRequests joins the
 * requests into the single stream returned to the uploader's flatMap.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.Observable;
import rx.functions.Func1;

/**
 * Receives: List<BodyMetric>
 * Will do: Upload all the bodymetrics in the list, and signal when it is done.
 */
class UnsyncedBodymetricsUploadFunc implements Func1<List<BodyMetric>, Observable<Number>> {

    final UnsyncedBodymetricsUploader uploader;

    UnsyncedBodymetricsUploadFunc(UnsyncedBodymetricsUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public Observable<Number> call(List<BodyMetric> bodymetrics) {
        List<Observable<Integer>> uploadRequests = buildUploadRequests(bodymetrics);

        return uploader.bodymetricApi.combineRequests(uploadRequests);
    }

    @NonNull
    private List<Observable<Integer>> buildUploadRequests(List<BodyMetric> bodymetrics) {
        List<Observable<Integer>> uploadRequests = new ArrayList<>();
        for (int i = 0; i < bodymetrics.size(); i++) {
            uploadRequests.add(uploadBodymetric(bodymetrics.get(i)));
        }
        return uploadRequests;
    }

    private Observable<Integer> uploadBodymetric(BodyMetric bodymetric) {

        // The handler gets this function and the record, so it can reach the uploader's storage
        // and knows which record the response belongs to.
        return uploader.bodymetricApi.sync(bodymetric).flatMap(new BodymetricUploadResponseHandler(this, bodymetric));
    }

}
