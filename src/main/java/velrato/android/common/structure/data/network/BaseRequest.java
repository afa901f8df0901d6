package velrato.android.common.structure.data.network;

import okhttp3.OkHttpClient;

import velrato.android.common.structure.injection.ComponentHolder;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The {@code BaseRequest} is the entry point for building a request. This class
 * is supposed to be extended by a more specific implementation.
 */
public abstract class BaseRequest<ReturnType> {

	/** The client used to send web requests. **/
	final OkHttpClient client;

	/**
	 * ComponentHolder must hold a component before any request is constructed, because the client
	 * is taken from it here.
	 */
	public BaseRequest() {
		this.client = ComponentHolder.getComponent().getHttpClient();
	}

    /**
     * Creates an {@code Observable} that sends the {@code Request} built from the given {@code SignedRequest}.
     *
     * @param signedRequest the {@code SignedRequest} that will be processed
     * @return the result of the request as {@link Observable} of the given generic type
     */
	public Observable<ReturnType> execute(SignedRequest signedRequest) {
		// RequestOnSubscribe sends on every subscription, so subscribing twice sends the request
		// twice and rebuilds the SignedRequest each time.
		return Observable.create(new RequestOnSubscribe(this, signedRequest)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
	}

	/**
	 * Creates the {@code RequestCallback} implementation for this request.
	 *
	 * @param subscriber the {@code Subscriber} implementation that will be notified on a response
	 * @return the implemented request callback
	 */
	protected abstract RequestCallback createCallback(Subscriber subscriber);
}
