/*
 * Loads body metric definitions through the ApiService pipeline. The sync request is sent, its
 * response goes through a ResponseListMapper built on the response descriptor, and the result goes
 * through a JsonModelMapper built on the model mapper. The chain yields a list of
 * BodyMetricDefinition.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.common.structure.domain.api.bodymetricdefinition.request.BodyMetricDefinitionSyncRequest;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionDescriptor;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.List;

import rx.Observable;

public class BodyMetricDefinitionLoader extends ApiService {
    // Set by BodyMetricDefinitionLoaderInjector.
    BodyMetricDefinitionDescriptor responseDescriptor;
    /**
     * Used by the second map stage; it must be set before loadDefinitions is called, just like
     * responseDescriptor.
     */
    BodyMetricDefinitionMapper modelFactory;

    public Observable<List<BodyMetricDefinition>> loadDefinitions() {
        // A new request is built on each call, so its sync_from value reflects the timestamp
        // cached at that moment.
        return request(new BodyMetricDefinitionSyncRequest())
                .map(new ResponseListMapper(responseDescriptor))
                .map(new JsonModelMapper(modelFactory));
    }
}
