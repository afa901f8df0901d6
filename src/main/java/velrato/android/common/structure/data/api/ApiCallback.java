package velrato.android.common.structure.data.api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import rx.Subscriber;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.network.RequestCallback;

/**
 * Callback implementation for {@link ApiRequest}.
 * It creates the {@link ApiResponse} from the request's
 * {@link Response} and extends the abstract {@link RequestCallback} implementation.
 *
 * @see ApiResponse
 * @see ApiRequest
 */
class ApiCallback extends RequestCallback {

    /**
     * The {code ApiRequest} implementation that was used to create this {@code Request}.
     */
    final ApiRequest request;

    /**
     * Typed copy for onNext; the base class keeps its own reference to the same subscriber.
     */
    private Subscriber<? super ApiResponse> subscriber;

    /**
     * The request field hides the base field and keeps the narrower ApiRequest type.
     */
    public ApiCallback(ApiRequest request, Subscriber subscriber) {
        super(request, subscriber);
        this.request = request;
        this.subscriber = subscriber;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();

        // Create an entity containing all information of the API request.
        ApiResponse apiResponse = new ApiResponse(
                response.code(),
                response.message(),
                response.request().url().toString(),
                body
        );
        // The body text is already in apiResponse before this close.
        response.body().close();

        // Dispatch the response.
        if (response.isSuccessful()) {
            subscriber.onNext(apiResponse);
        } else {
            // The handler runs before the subscriber is notified, so its effects, such as the
            // stored auth flag, are already in place.
            request.errorHandler.handle(apiResponse);
            // Auth errors never reach onNext; every other error response is still emitted for the
            // caller to inspect.
            if (apiResponse.isAuthError()) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(apiResponse);
            }
        }
    }
}
