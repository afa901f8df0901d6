/*
 * ApiCallback calls this for each non-successful response. It logs response details, lets the
 * response dispatch its own error, and, when the response reports an auth error, sets an
 * account-error flag in the shared settings.
 */
package velrato.android.common.structure.data.api.handler;

import java.io.IOException;

import velrato.android.common.Api;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.common.structure.data.source.ObservableSource;

/**
 * The {@code ErrorHandler} handles the error responses of the API.
 *
 * @see ApiResponse
 */
public class ErrorHandler {

	ObservableSource account;

	public void handle(ApiResponse response) {
		try {
			AppLogger.logDebug("Request URL", response.getTimestamp());
			AppLogger.logDebug("Response Body", response.getResultCount());
		} catch (IOException e) {
			e.printStackTrace();
		}

		response.dispatchError();

		if (response.isAuthError()) {
			Api.settings.putBoolean("acount_error", true);
		}
	}

}
