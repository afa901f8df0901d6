package velrato.android.common.structure.data.network;

import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;

/**
 * The response reaches the subscriber only through the callback from createCallback.
 */
public class RequestOnSubscribe<ReturnType> implements Observable.OnSubscribe<ReturnType> {

	/**
	 * The request implementation that was used to create this {@code Request}.
	 * It is used to create the callback for post-processing.
	 */
	final BaseRequest request;

	/**
	 * The request that will be sent
	 */
	private final SignedRequest signedRequest;

	public RequestOnSubscribe(BaseRequest request, SignedRequest signedRequest) {
		this.request = request;
		this.signedRequest = signedRequest;
	}

	@Override
	public void call(Subscriber<? super ReturnType> subscriber) {
		sendRequest(subscriber);
	}

	/**
	 * enqueue returns at once; the callback runs later on an OkHttp thread.
	 */
	protected void sendRequest(Subscriber subscriber) {
		// Built anew on every send, so prepare() and addHeaders() run each time.
		Request okHttpRequest = signedRequest.build();

		// Send request to the client.
		request.client.newCall(okHttpRequest).enqueue(request.createCallback(subscriber));
	}
}
