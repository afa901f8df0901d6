/*
 * Number-input dialog with its own layout that adds a banner. initViews lets the base class set up
 * first and then binds the banner click. That click opens a link taken from a string resource.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.ui.dialog.NumberInputDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.IntentHelper;

public class NeoHealthOnyxUnitPickerDialog extends NumberInputDialog {

    public NeoHealthOnyxUnitPickerDialog(Context context, OkCancelListener okCancelListener) {
        super(context, okCancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ok_cancel_neo_health_onyx;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // ButterKnife finds NeoHealthOnyxUnitPickerDialog$$ViewInjector for this class and
        // attaches the banner listener to this dialog's views.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.neo_health_banner)
    public void onBannerClicked() {
        // IntentHelper opens the neo_health_onyx_url string resource using the dialog's own
        // context.
        IntentHelper.openLink(getContext(), getContext().getString(R.string.neo_health_onyx_url));
    }

}
