/*
 * Wires a NeoHealthOnyxUnitPickerDialog's banner so that clicks reach onBannerClicked through a
 * debouncing listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class NeoHealthOnyxUnitPickerDialog$$ViewInjector<T extends NeoHealthOnyxUnitPickerDialog> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the view lacks neo_health_banner. The string names this
        // binding in that error.
        View view = finder.findRequiredView(source, R.id.neo_health_banner, "method 'onBannerClicked'");
        view.setOnClickListener(new UnitPickerBannerClickListener(this, target));
    }

    /**
     * No field is stored on the target, so there is nothing to clear.
     */
    @Override
    public void reset(T target) {
    }
}
