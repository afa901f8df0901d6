/*
 * A membership purchase screen offering a monthly and a yearly plan. onCreate injects the payment
 * store and sync launcher, and onCreateView binds the views, loads the user's avatar and asks the
 * MainActivity billing helper for both plans' details. querySkuDetails stores that helper, and the
 * buy buttons later use it, so it must run first. A purchase carries a "user_id-" payload. The
 * result callback accepts it only when the payload matches the current user; it then saves the
 * payment, flags the user as pro locally, starts a payment sync and shows a success dialog.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import velrato.android.common.Api;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.button.OkDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.data.payment.iab.IabHelper;
import velrato.android.virtuagym.structure.data.payment.iab.IabPurchase;
import velrato.android.virtuagym.structure.data.payment.iab.IabResult;
import velrato.android.virtuagym.structure.data.payment.iab.PurchaseFinishedListener;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentData;
import velrato.android.virtuagym.structure.domain.purchase.payment.PaymentDataWriter;
import velrato.android.virtuagym.structure.domain.purchase.payment.ProductSku;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;

import java.util.ArrayList;
import java.util.List;

import mobidapt.android.common.ui.CircularImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BecomeProPeriodFragment extends BaseFragment implements PurchaseFinishedListener {

    @InjectView(R.id.price_per_month) TextView mPricePerMonth;
    @InjectView(R.id.price_per_year) TextView mPricePerYear;
    @InjectView(R.id.profile_pic) CircularImageView mProfilePic;

    /**
     * Both filled by the injection in onCreate and used only after an accepted purchase.
     */
    SyncServiceLauncher syncService;
    PaymentDataWriter proStore;

    /**
     * Set in querySkuDetails from MainActivity and may be null there; startPurchase calls it
     * directly.
     */
    IabHelper billingHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.become_pro_period, null, false);
        ButterKnife.inject(this, v);

        loadAvatar();
        // Besides requesting prices, this stores the billing helper that the buy buttons use.
        querySkuDetails();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().hide();
    }

    @OnClick(R.id.buy_year)
    public void onBuyYearClick() {
        startPurchase(ProductSku.YEARLY_VIRTUAGYM_MEMBERSHIP_SKU);
    }

    @OnClick(R.id.buy_month)
    public void onBuyMonthClick() {
        startPurchase(ProductSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU);
    }

    /**
     * The default avatar is the male or female image, chosen by the gender setting.
     */
    private void loadAvatar() {
        int defaultAvatar = R.drawable.img_profile_default_male;

        if (!Api.settings.isMale()) {
            defaultAvatar = R.drawable.img_profile_default_female;
        }
        Api.settings.getString("profile.avatar");

        String avatarFileName = Api.settings.getString("profile.avatar");
        // The address is the settings base URL, then /thumb/userpic/l/, then the stored file name.
        String fileURL = Api.settings.getBaseUrl() + "/thumb/userpic/l/" + avatarFileName;

        // Glide shows the default avatar while loading, on error and for a null model, and caches
        // the original downloaded data on disk. The load is reported to ProfilePicLoadListener.
        Glide.with(getContext())
                .load(fileURL)
                .centerCrop()
                .placeholder(defaultAvatar)
                .fallback(defaultAvatar)
                .error(defaultAvatar)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new ProfilePicLoadListener(this))
                .into(mProfilePic);
    }

    /**
     * Requests details for both membership SKUs, with results going to IabPricesListener. With no
     * helper nothing is queried. When another async billing operation is in progress, the
     * exception is logged and the query is not retried.
     */
    private void querySkuDetails() {
        billingHelper = ((MainActivity) getActivity()).getIabHelper();

        IabPricesListener listener = new IabPricesListener(this);
        List<String> skus = new ArrayList<>();
        skus.add(ProductSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU.getSku());
        skus.add(ProductSku.YEARLY_VIRTUAGYM_MEMBERSHIP_SKU.getSku());

        try {
            if (billingHelper != null) {
                billingHelper.queryInventory(true, null, skus, listener);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Request code 10001 identifies the purchase flow. The payload is "user_id-" plus the user id,
     * e.g. "user_id-42", which isPurchaseForUser checks later. If another operation is in
     * progress, the trace is printed and no purchase starts.
     */
    private void startPurchase(ProductSku sku) {
        try {
            billingHelper.launchPurchase(getActivity(), sku.getSku(), 10001, this,
                    "user_id-" + Api.settings.getUserId());
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, IabPurchase purchase) {
        // Failed and cancelled purchases end here silently, with no dialog.
        if (result.isFailure() || result.isCancelled()) {
            return;
        }
        // isPurchaseForUser is false for a null purchase, so a null purchase always takes the
        // failure path and the else branch always has one.
        if (result.isAlreadyOwned() || !isPurchaseForUser(purchase)) {
            AppLogger.logDebug("Response", String.valueOf(result.getResponse()));
            AppLogger.logDebug("Message", result.getMessage());
            if (purchase != null) {
                AppLogger.logDebug("DeveloperPayload", purchase.getDeveloperPayload());
                AppLogger.logDebug("OriginalJson", purchase.getOriginalJson());
                AppLogger.logDebug("Sku", purchase.getSku());
            }
            AppLogger.logException(new Throwable("Billing Error!"));
            showFailure();
        } else {
            // The purchase's original JSON is stored before the pro flag is set and the payment
            // sync is started.
            PaymentData paymentData = new PaymentData(purchase.getOriginalJson());

            proStore.save(paymentData);
            Api.settings.setBoolean("profile.prouser", true);

            syncService.startIabPaymentSync();

            showSuccess();
        }

    }

    private void showSuccess() {
        showMessageDialog(R.string.signup_pro_success, R.string.signup_pro_success_message);
    }

    private void showFailure() {
        showMessageDialog(R.string.signup_pro_failed, R.string.signup_pro_failed_message);
    }

    /**
     * Both outcomes use the same OK dialog with the accent text color, and closing it is handled
     * by DialogDismissListener.
     */
    private void showMessageDialog(int title, int message) {
        DialogDismissListener listener = new DialogDismissListener(this);
        OkDialog dialog = new MessageDialog(getContext(), listener, title, message);
        dialog.setTextColor(Virtuagym.getAccentColor(getContext()));
        dialog.show();
    }

    /**
     * Compares the payload with the one built in startPurchase: for user 42, "user_id-42" matches
     * and "user_id-7" does not. A null purchase yields false.
     */
    private boolean isPurchaseForUser(IabPurchase purchase) {
        boolean isPurchaseForUser = false;

        if (purchase != null) {
            String expectedPayload = "user_id-" + Api.settings.getUserId();
            isPurchaseForUser = purchase.getDeveloperPayload().equals(expectedPayload);
        }
        return isPurchaseForUser;
    }
}
