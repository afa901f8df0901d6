package velrato.android.common.structure.data.api.service;

import java.util.List;

import rx.Observable;

import velrato.android.common.structure.data.CountObservable;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.network.SignedRequest;

/**
 * The base of the API front ends (repositories, loaders): sends their requests through the
 * injected {@link ApiRequest}.
 */
public class ApiService {

    /** Set by ApiServiceMembersInjector. */
    ApiRequest apiRequest;

    /**
     * Sends the request when the returned Observable is subscribed to.
     */
    public Observable<ApiResponse> request(SignedRequest request) {
        return apiRequest.execute(request);
    }

    /**
     * Runs all the given requests and emits their number once all have answered.
     */
    @SuppressWarnings("unchecked")
    public Observable<Number> combineRequests(List<Observable<Integer>> requests) {
        return Observable.create(new CountObservable(requests));
    }
}
