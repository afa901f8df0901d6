/*
 * Click listener for the dialog banner. As a DebouncingOnClickListener, it ignores clicks that
 * come too soon after an accepted one, and each accepted click calls the dialog's onBannerClicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnitPickerBannerClickListener extends DebouncingOnClickListener {
    final NeoHealthOnyxUnitPickerDialog$$ViewInjector injector;
    final NeoHealthOnyxUnitPickerDialog dialog;

    UnitPickerBannerClickListener(NeoHealthOnyxUnitPickerDialog$$ViewInjector injector, NeoHealthOnyxUnitPickerDialog dialog) {
        this.injector = injector;
        this.dialog = dialog;
    }

    @Override
    public void doClick(
            View view
    ) {
        dialog.onBannerClicked();
    }
}
