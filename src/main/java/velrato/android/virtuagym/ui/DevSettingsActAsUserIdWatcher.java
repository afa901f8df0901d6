package velrato.android.virtuagym.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged is handled, so settings hears once per edit, after the text has changed.
 */
class DevSettingsActAsUserIdWatcher implements TextWatcher {

    final DevSettings$$ViewInjector injector;
    final DevSettings settings;

    DevSettingsActAsUserIdWatcher(DevSettings$$ViewInjector devSettings, DevSettings view) {
        this.injector = devSettings;
        this.settings = view;
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void afterTextChanged(Editable p0) {
        settings.afterActAsUserIdChanged();
    }
}
