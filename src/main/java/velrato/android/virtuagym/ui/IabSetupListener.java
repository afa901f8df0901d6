package velrato.android.virtuagym.ui;

import android.util.Log;

import velrato.android.virtuagym.structure.data.payment.iab.IabResult;
import velrato.android.virtuagym.structure.data.payment.iab.IabSetupCallback;

/**
 * Callback for when the billing library is fully set up.
 */
class IabSetupListener implements IabSetupCallback {

	final MainActivity mainActivity;

	IabSetupListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * On failure the result is only logged and iabReady keeps its previous value. Only a
	 * successful setup sets it to true.
	 */
	@Override
	public void onIabSetupFinished(IabResult result) {
		if (!result.isSuccess()) {
			// Oh noes, there was a problem.
			Log.d("MainActivity", "Problem setting up In-app Billing: " + result);
			return;
		}

		// Hooray, IAB is fully set up!
		mainActivity.iabReady = true;
	}

}
