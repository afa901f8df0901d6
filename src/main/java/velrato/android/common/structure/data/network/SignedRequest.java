package velrato.android.common.structure.data.network;

import okhttp3.Request;

public abstract class SignedRequest extends Request.Builder {

	/**
	 * Lets the implementation set up the request and applies the signing string before building.
	 */
	@Override
	public Request build() {
		// Path and query must be final after prepare(), since the signing string is computed from
		// them next.
		prepare();
		addHeaders();
		url(getSigningString());
		return super.build();
	}

	protected String getSigningString() {
		// No separator is added: path "/v1/user" and query "?id=3" give "/v1/user?id=3".
		return getPath() + getQuery();
	}

	protected abstract String getPath();

	protected abstract void addHeaders();

	protected abstract void prepare();

	protected abstract String getQuery();
}
