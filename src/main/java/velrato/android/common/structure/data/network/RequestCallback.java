package velrato.android.common.structure.data.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

import rx.Subscriber;

import velrato.android.common.structure.data.logging.AppLogger;

/**
 * Handles transport failures for every request; subclasses must still implement onResponse.
 */
public abstract class RequestCallback implements Callback {

	/** The {@code BaseRequest} implementation that was used to create this {@code Request}. **/
	final BaseRequest request;

	/**
	 * Private, so subclasses keep their own reference to the same subscriber.
	 */
	private Subscriber subscriber;

	/**
	 * Constructor.
	 * Creates a new instance of this callback with the request implementation that was used
	 * to create the request.
	 *
	 * @param request the request implementation that was used to create this request
	 */
	public RequestCallback(BaseRequest request, Subscriber subscriber) {
		this.request = request;
		this.subscriber = subscriber;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		// Logged under the "Request URL" label before the exception.
		AppLogger.logDebug("Request URL", call.request().url().toString());
		AppLogger.logException(e);

		// Notify the subscriber about this request's result.
		subscriber.onCompleted();
	}
}
