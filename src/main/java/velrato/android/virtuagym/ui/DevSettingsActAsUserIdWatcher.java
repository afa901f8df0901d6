/*
 * Text watcher for the act-as-user id field of DevSettings. It forwards only afterTextChanged,
 * which fires once the edit is applied, to afterActAsUserIdChanged; the before and during
 * callbacks are empty.
 */
package velrato.android.virtuagym.ui;

import android.text.Editable;
import android.text.TextWatcher;

class DevSettingsActAsUserIdWatcher implements TextWatcher {

    final DevSettings$$ViewInjector injector;
    final DevSettings settings;

    DevSettingsActAsUserIdWatcher(DevSettings$$ViewInjector devSettings, DevSettings view) {
        this.injector = devSettings;
        this.settings = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        settings.afterActAsUserIdChanged();
    }
}
