/*
 * Renders one device as a list row and wires its taps back to a shared DeviceActionListener. bind
 * must run on every use of a recycled holder, because each step overwrites the text, colors,
 * visibility and listeners left by the previous device. The bonded flag drives most of the output.
 * Bonded rows get a tinted switch, a sync time when one is known, and card and settings actions.
 * Unbonded rows lose those actions and may show a buy button instead.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

import static android.graphics.PorterDuff.Mode.MULTIPLY;
import static android.text.format.DateUtils.FORMAT_ABBREV_ALL;
import static android.text.format.DateUtils.getRelativeTimeSpanString;
import static java.lang.System.currentTimeMillis;

public class MyDeviceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared by every holder the adapter creates; each small listener class reads it from the
     * holder at click time, not at creation.
     */
    final DeviceActionListener listener;

    @InjectView(R.id.my_device_card) CardView mDeviceCard;
    @InjectView(R.id.my_device_image) ImageView mImage;
    @InjectView(R.id.my_device_name) TextView mName;
    @InjectView(R.id.my_device_updated_at) TextView mUpdateAt;
    @InjectView(R.id.my_device_bond_switch) SwitchCompat mBondSwitch;
    @InjectView(R.id.my_device_button_container) RelativeLayout mButtonContainer;
    @InjectView(R.id.my_device_settings_button) TextView mSettingButton;
    @InjectView(R.id.my_device_buy_button) TextView mBuyButton;

    public MyDeviceViewHolder(View itemView, DeviceActionListener listener) {
        super(itemView);
        this.listener = listener;
        // After this call all eight widget fields are set; if the layout lacks a view or has the
        // wrong type, construction fails here.
        ButterKnife.inject(this, itemView);
    }

    public void bind(NeoHealthDevice neoHealthDevice) {
        bindImage(neoHealthDevice);
        bindName(neoHealthDevice);
        bindUpdatedAt(neoHealthDevice);
        bindBondSwitch(neoHealthDevice);
        bindBuyButton(neoHealthDevice);
        bindActions(neoHealthDevice);
    }

    private void bindImage(NeoHealthDevice neoHealthDevice) {
        mImage.setImageResource(neoHealthDevice.getIconResId());
    }

    private void bindName(NeoHealthDevice neoHealthDevice) {
        int deviceName = neoHealthDevice.getNameResId();
        // The name comes from a string resource id, so the resources resolve the displayed text.
        mName.setText(itemView.getContext().getString(deviceName));
    }

    private void bindUpdatedAt(NeoHealthDevice neoHealthDevice) {
        long updatedAt = neoHealthDevice.getLastSyncTime();
        // Empty text is the default, so a recycled row that showed a time is blanked when the new
        // device is unbonded or has a sync time of 0, meaning never synced.
        CharSequence formattedUpdatedAt = "";
        if (updatedAt != 0 && neoHealthDevice.isBonded()) {
            Context context = itemView.getContext();
            // Minimum resolution 0 lets the span go down to seconds, and FORMAT_ABBREV_ALL
            // shortens unit names, giving an abbreviated phrase relative to now.
            String timeSpanString = getRelativeTimeSpanString(updatedAt, currentTimeMillis(),
                    0, FORMAT_ABBREV_ALL).toString();
            // Joins the localized updated label and the relative span with one space, for example
            // the label followed by an abbreviated "5 minutes ago".
            formattedUpdatedAt = String.format("%s %s", context.getString(R.string.updated), timeSpanString);
        }
        mUpdateAt.setText(formattedUpdatedAt);
    }

    private void bindBondSwitch(NeoHealthDevice neoHealthDevice) {

        // Bond the switch color
        int color = itemView.getResources().getColor(R.color.primary_dark_material_light);
        // Unbonded switches keep the resource color; bonded ones use the app's gradient start
        // color for the given context.
        if (neoHealthDevice.isBonded()) {
            color = Virtuagym.getGradientStartColor(itemView.getContext());
        }

        // The track uses the same color at alpha 127 of 255, about half opacity, so it looks
        // lighter than the thumb; for example, opaque 0xFF3366CC becomes 0x7F3366CC.
        int colorBond = ColorUtils.setAlphaComponent(color, 127);

        // mutate gives this switch its own drawable state, so the filter does not spread to other
        // views sharing the drawable; MULTIPLY scales the drawable's own colors by the filter
        // color.
        mBondSwitch.getThumbDrawable().mutate().setColorFilter(color, MULTIPLY);
        mBondSwitch.getTrackDrawable().mutate().setColorFilter(colorBond, MULTIPLY);

        // Bond the listener
        mBondSwitch.setOnCheckedChangeListener(null);
        // The previous listener was removed just above, so this programmatic setChecked cannot
        // fire a bond request for whatever device the holder showed before; the new listener is
        // attached only after the state is set.
        mBondSwitch.setChecked(neoHealthDevice.isBonded());
        mBondSwitch.setOnCheckedChangeListener(new BondSwitchListener(this, neoHealthDevice));
    }

    private void bindBuyButton(NeoHealthDevice neoHealthDevice) {
        // Visible only when the device is unbonded and settings report no device access; a bonded
        // device, or a user with access, hides it.
        boolean shouldBuyButtonBeVisible = !neoHealthDevice.isBonded() && !Virtuagym.settings.hasAccessToDevices();

        if (shouldBuyButtonBeVisible) {
            showBuyButton(neoHealthDevice);
        } else {
            hideBuyButton();
        }
    }

    private void hideBuyButton() {
        mBuyButton.setVisibility(View.GONE);
    }

    private void showBuyButton(NeoHealthDevice neoHealthDevice) {
        // A fresh listener on each bind ties the click to the current device; the hide path leaves
        // the old listener in place, but a GONE view gets no taps.
        mBuyButton.setOnClickListener(new BuyClickListener(this, neoHealthDevice));
        mBuyButton.setTextColor(Virtuagym.getGradientStartColor(itemView.getContext()));
        mBuyButton.setVisibility(View.VISIBLE);
    }

    private void bindActions(NeoHealthDevice neoHealthDevice) {
        if (neoHealthDevice.isBonded()) {
            enableActions(neoHealthDevice);
        } else {
            disableActions();
        }
    }

    private void enableActions(NeoHealthDevice neoHealthDevice) {
        // Enable actions
        mDeviceCard.setOnClickListener(new CardClickListener(this, neoHealthDevice));
        // One listener instance serves both the container and the settings text, so tapping either
        // reports settings for the same device.
        final SettingsClickListener settingsClickListener = new SettingsClickListener(this, neoHealthDevice);
        mButtonContainer.setOnClickListener(settingsClickListener);
        mSettingButton.setOnClickListener(settingsClickListener);
        mButtonContainer.setEnabled(true);

        // Set color to primary color
        mSettingButton.setTextColor(Virtuagym.getGradientStartColor(itemView.getContext()));
    }

    private void disableActions() {
        // Disable actions
        mDeviceCard.setOnClickListener(null);
        // Clearing all three listeners stops a recycled row from firing actions for a bonded
        // device it showed earlier.
        mButtonContainer.setOnClickListener(null);
        mSettingButton.setOnClickListener(null);
        mButtonContainer.setEnabled(false);

        // Set text color to the disabled button text color
        int color = itemView.getResources().getColor(R.color.button_text_disabled);
        mSettingButton.setTextColor(color);
    }
}
