/*
 * Calls the body metric API through ApiService.request. loadAll fetches metrics from the cached
 * sync time and maps the response into BodyMetric models, and sync uploads one BodyMetric as a
 * payload. The collaborators are set by member injection, so they are null until
 * BodyMetricLoaderInjector has run on the instance.
 */
package velrato.android.common.structure.domain.api.bodymetric.sync;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.common.structure.domain.api.bodymetric.payload.BodyMetricPayload;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricRequest;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricSyncRequest;
import velrato.android.common.structure.domain.api.bodymetric.response.BodyMetricApiResponseDescriptor;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.List;

import rx.Observable;

public class BodyMetricLoader extends ApiService {

    BodyMetricApiResponseDescriptor responseStore;
    BodyMetricsStorage bodyMetricProvider;
    BodyMetricMapper converter;

    public Observable<List<BodyMetric>> loadAll() {
        // The response passes through ResponseListMapper with the descriptor, then through
        // JsonModelMapper with the converter, giving a List of BodyMetric.
        return request(new BodyMetricSyncRequest())
                .map(new ResponseListMapper(responseStore))
                .map(new JsonModelMapper(converter));
    }

    public Observable<ApiResponse> sync(BodyMetric bodyMetric) {
        // The payload is built when sync is called, before anything subscribes.
        BodyMetricPayload payload = converter.toPayload(bodyMetric);
        return request(new BodyMetricRequest(payload));
    }
}
