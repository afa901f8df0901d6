/*
 * Forwards each checked-state change of the act-as-user switch in DevSettings to setActAsUser,
 * passing the new state unchanged.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

class DevSettingsActAsUserListener implements CompoundButton.OnCheckedChangeListener {
    final DevSettings$$ViewInjector injector;
    final DevSettings settings;

    DevSettingsActAsUserListener(DevSettings$$ViewInjector devSettings, DevSettings view) {
        this.injector = devSettings;
        this.settings = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.setActAsUser(isChecked);
    }
}
