/*
 * Handles the server response for one uploaded, changed bodymetric by clearing its dirty flag in
 * storage, reusing the record's own metric id rather than one from the response.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import rx.Observable;
import rx.functions.Func1;

class UpdatedBodymetricItemMapper implements Func1<ApiResponse, Observable<Integer>> {

    final UpdatedBodymetricsUploadFunc parent;
    /**
     * The record this handler was created for; each upload builds its own handler.
     */
    private BodyMetric bodymetric;

    public UpdatedBodymetricItemMapper(UpdatedBodymetricsUploadFunc parent, BodyMetric bodymetric) {
        this.parent = parent;
        this.bodymetric = bodymetric;
    }

    @Override
    public Observable<Integer> call(ApiResponse apiResponse) {
        // Any response, whatever its content, marks the local record clean. The response
        // body is never read.
        return parent.uploader.syncStore.clearDirty(bodymetric, bodymetric.getMetricId());
    }
}
