package velrato.android.virtuagym.structure.domain.purchase.payment;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.Api;
import velrato.android.common.structure.data.db.Store;

/**
 * Reads the stored payment data from the preferences and returns it as a value.
 */
public class PaymentDataStore extends Store {
    /**
     * Both a missing key (null default) and a stored empty string yield null, so a returned
     * PaymentData never holds an empty string.
     */
    @Nullable
    public PaymentData load() {
        String serializedData = Api.settings.getString("profile.prefs_profile_payment_data", (String) null);
        // TextUtils.isEmpty covers null and "" in one check; writing "" through PaymentDataWriter
        // therefore reads back as no data.
        if (!TextUtils.isEmpty(serializedData)) {
            return new PaymentData(serializedData);
        } else {
            return null;
        }
    }
}
