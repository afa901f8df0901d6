/*
 * Handles the billing inventory query result for a BecomeProPeriodFragment by writing the monthly
 * and yearly membership prices into its two price labels. It returns early when the fragment has
 * no billing helper or the query failed. A label is left unchanged when its product's details or
 * price are missing or empty.
 */
package velrato.android.virtuagym.ui;

import android.text.TextUtils;

import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.data.payment.iab.IabResult;
import velrato.android.virtuagym.structure.data.payment.iab.Inventory;
import velrato.android.virtuagym.structure.data.payment.iab.QueryInventoryFinishedListener;
import velrato.android.virtuagym.structure.data.payment.iab.SkuDetails;
import velrato.android.virtuagym.structure.domain.purchase.payment.ProductSku;

class IabPricesListener implements QueryInventoryFinishedListener {
    final BecomeProPeriodFragment fragment;

    IabPricesListener(BecomeProPeriodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

        // A null billingHelper ends handling before the result is inspected.
        if (fragment.billingHelper == null) {
            return;
        }
        if (result.isFailure()) {
            return;
        }

        // Update the UI
        SkuDetails monthlyDetails = inventory.getSkuDetails(ProductSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU.getSku());
        SkuDetails yearlyDetails = inventory.getSkuDetails(ProductSku.YEARLY_VIRTUAGYM_MEMBERSHIP_SKU.getSku());

        // Missing details for either product turn into a null price, which the empty checks below
        // skip.
        String mMonthlyPrice = monthlyDetails != null ? monthlyDetails.getPrice() : null;
        String mYearlyPrice = yearlyDetails != null ? yearlyDetails.getPrice() : null;

        // Fragment.getResources throws IllegalStateException once the fragment is detached from
        // its activity, so a result arriving late is logged instead of crashing.
        try {
            if (!TextUtils.isEmpty(mMonthlyPrice)) {
                // The store's price string is passed as the format argument of the per-month text;
                // the yearly label below is filled the same way.
                String priceMonthly = fragment.getResources().getString(R.string.become_pro_x_per_month, mMonthlyPrice);
                fragment.mPricePerMonth.setText(priceMonthly);
            }
            if (!TextUtils.isEmpty(mYearlyPrice)) {
                String priceYearly = fragment.getResources().getString(R.string.become_pro_x_per_year, mYearlyPrice);
                fragment.mPricePerYear.setText(priceYearly);
            }
        } catch (IllegalStateException e) {
            AppLogger.logException(e);
        }
    }
}
