package velrato.android.common.structure.data.api;

import velrato.android.common.structure.data.api.handler.ErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.network.BaseRequest;
import velrato.android.common.structure.data.network.RequestCallback;

import rx.Subscriber;

/**
 * An {@code ApiRequest} is the entry point for building a web service request to the API.
 *
 * @see ApiResponse
 */
public class ApiRequest extends BaseRequest<ApiResponse> {

	/** The handler that takes care of any error returned by the API. **/
	ErrorHandler errorHandler;

	/**
	 * Every API request answers through an ApiCallback, which may hand the response to
	 * errorHandler.
	 */
	@Override
	protected RequestCallback createCallback(Subscriber subscriber) {
		return newCallback(subscriber);
	}

	/**
	 * Creates a new instance of a callback for this request.
	 *
	 * @param subscriber the subscriber that synchronizes the execution
	 * @return the callback implementation
	 */
	protected ApiCallback newCallback(Subscriber<? super ApiResponse> subscriber) {
		// errorHandler is not set here; create instances through ApiRequestFactory so it is
		// injected before any callback uses it.
		return new ApiCallback(this, subscriber);
	}

}
