/*
 * Looks up each widget of one device row by resource id, assigns it to the matching
 * MyDeviceViewHolder field, and clears those fields again on reset. findRequiredView fails when an
 * id is missing from the inflated layout. castView fails when the view found is not of the field's
 * type, and both name the field in their error message. The holder's constructor triggers this
 * through ButterKnife.inject.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class MyDeviceViewHolder$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDeviceViewHolder> implements Injector<T> {
    @Override public void inject(Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup, and each find-then-cast pair must use
        // the same id so the error text and the assigned field agree.
        View view;
        view = finder.findRequiredView(source, R.id.my_device_card, "field 'mDeviceCard'");
        target.mDeviceCard = (CardView) finder.castView(view, R.id.my_device_card, "field 'mDeviceCard'");
        view = finder.findRequiredView(source, R.id.my_device_image, "field 'mImage'");
        target.mImage = (ImageView) finder.castView(view, R.id.my_device_image, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.my_device_name, "field 'mName'");
        target.mName = (TextView) finder.castView(view, R.id.my_device_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.my_device_bond_switch, "field 'mBondSwitch'");
        // The view is cast to SwitchCompat, so this id must be that widget or a subclass;
        // bindBondSwitch depends on its thumb and track drawables.
        target.mBondSwitch = (SwitchCompat) finder.castView(view, R.id.my_device_bond_switch, "field 'mBondSwitch'");
        view = finder.findRequiredView(source, R.id.my_device_updated_at, "field 'mUpdateAt'");
        target.mUpdateAt = (TextView) finder.castView(view, R.id.my_device_updated_at, "field 'mUpdateAt'");
        view = finder.findRequiredView(source, R.id.my_device_button_container, "field 'mButtonContainer'");
        // The container and the settings text are two fields because enableActions gives both the
        // same click listener, which makes the whole container tappable.
        target.mButtonContainer = (RelativeLayout) finder.castView(view, R.id.my_device_button_container, "field 'mButtonContainer'");
        view = finder.findRequiredView(source, R.id.my_device_settings_button, "field 'mSettingButton'");
        target.mSettingButton = (TextView) finder.castView(view, R.id.my_device_settings_button, "field 'mSettingButton'");
        view = finder.findRequiredView(source, R.id.my_device_buy_button, "field 'mBuyButton'");
        target.mBuyButton = (TextView) finder.castView(view, R.id.my_device_buy_button, "field 'mBuyButton'");
    }

    /**
     * Nulls every field that inject set; after this, a bind call on the target would throw a
     * NullPointerException.
     */
    @Override public void reset(T target) {
        target.mDeviceCard = null;
        target.mImage = null;
        target.mName = null;
        target.mBondSwitch = null;
        target.mUpdateAt = null;
        target.mButtonContainer = null;
        target.mSettingButton = null;
        target.mBuyButton = null;
    }
}
