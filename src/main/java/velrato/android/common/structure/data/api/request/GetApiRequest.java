package velrato.android.common.structure.data.api.request;

import com.facebook.AccessToken;

import velrato.android.common.Api;
import velrato.android.common.R;
import velrato.android.common.structure.data.network.SignedRequest;

import mobidapt.android.common.util.HttpAuth;

/**
 * A GET request to the REST API. The subclass gives the relative path and query
 * ({@link #getQuery()}, e.g. "club?sync_from=0"); this class puts the API base URL before it and
 * signs the request with the stored credentials.
 */
public abstract class GetApiRequest extends SignedRequest {

    /**
     * The API base URL, e.g. "http://127.0.0.1:8080/api/v0/": R.string.vitalence_api_url
     * formatted like VitalenceRequester does, with an empty rest call.
     */
    @Override
    protected String getPath() {
        return Api.context.getString(R.string.vitalence_api_url, Api.instance.getApiRoot(),
                Api.context.getString(R.string.vitalence_api_key), "", "" + getApiVersion().number);
    }

    /**
     * Basic auth with the stored username and password.
     */
    @Override
    protected void addHeaders() {
        if ("authtype.basicauth".equals(Api.settings.getAuthType())) {
            header("Authorization", HttpAuth.basicAuthHeader(Api.settings.getUsername(), Api.settings.getPassword()));
        }
    }

    /**
     * Facebook users have no password: their access token goes in the query, as
     * VitalenceRequester.buildUrl adds it.
     */
    @Override
    protected String getSigningString() {
        String url = super.getSigningString();
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (Api.settings.isFacebookUser() && token != null) {
            url += (url.contains("?") ? "&" : "?") + "auth_type=facebook&fb_access_token=" + token.getToken()
                    + "&expires=" + token.getExpires().getTime();
        }
        return url;
    }

    @Override
    protected void prepare() {
        get();
    }

    protected ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }
}
