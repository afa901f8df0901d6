/*
 * Developer settings screen that switches between the test and live API, sets an "act as user" id
 * for requests and toggles the crash reporter flag. On each resume, loadSettings copies the stored
 * values from Api.settings into the views. The click, checked-change and text-changed handlers
 * write changes back to Api.settings. For the test switch and act-as-user, the handlers also apply
 * the change to the API client at once. ignoreCheckChange is raised around loading so the
 * act-as-user handler can skip the change that loading causes.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import velrato.android.common.Api;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.util.StringUtils;

public class DevSettings extends BaseFragment {

    @InjectView(R.id.devsettings_use_test)
    CheckBox mTestEnvCheckBox;
    @InjectView(R.id.devsettings_account_act_as_user)
    CheckBox mActAsUserCheckBox;
    @InjectView(R.id.devsettings_act_as_user_id)
    EditText mActAsUserId;
    @InjectView(R.id.devsettings_enable_crashreporter)
    CheckBox mCheckboxCrashReporter;

    /**
     * While true, setActAsUser skips one callback and clears the flag.
     */
    private boolean ignoreCheckChange;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dev_settings, container, false);
        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Dev Settings");
        loadSettings();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void loadSettings() {
        ignoreCheckChange = true;

        mTestEnvCheckBox.setChecked(Api.settings.getBoolean("dev.usetest"));
        mActAsUserCheckBox.setChecked(Api.settings.getBoolean("dev.act_as_user"));
        // setChecked calls back only when the state changes; no call is left to skip after it.
        ignoreCheckChange = false;
        // 0 means no id is stored, and the field is then shown empty rather than as "0".
        int userId = Api.settings.getInt("dev.act_as_user_id", 0);

        if (userId != 0) {
            // This setText triggers afterActAsUserIdChanged, which stores the same value again.
            mActAsUserId.setText(String.valueOf(userId));
        } else {
            mActAsUserId.setText("");
        }

        // Reapplies the stored basic-auth credentials to the requester on every resume.
        Api.requester.setBasicAuthCredentials(Api.settings.getUsername(), Api.settings.getPassword());

        boolean enabled = Api.settings.getBoolean("dev.enable_crashreporter");
        // setChecked does not fire the click listener, so showing the stored value does not write
        // it back.
        mCheckboxCrashReporter.setChecked(enabled);
    }

    @OnClick(R.id.devsettings_use_test)
    void onClickedUseTest(CheckBox checkBox) {
        // The CheckBox has already toggled by the time the click listener runs, so this is the new
        // state.
        boolean usetest = checkBox.isChecked();
        Api.settings.setBoolean("dev.usetest", usetest);

        // Rebuilds the API client for the chosen environment right away.
        Virtuagym.initApiClient(usetest);
    }

    @OnTextChanged(value = R.id.devsettings_act_as_user_id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterActAsUserIdChanged() {
        String value = mActAsUserId.getText().toString();
        // Non-numeric text is not saved, so the previously stored id stays.
        if (StringUtils.isNumeric(value)) {
            Api.settings.setInt("dev.act_as_user_id", Integer.parseInt(value));
        }
    }

    @OnCheckedChanged(R.id.devsettings_account_act_as_user)
    void setActAsUser(boolean isChecked) {
        // Changing the checked state triggers an extra callback, which we want to ignore
        if (ignoreCheckChange) {
            ignoreCheckChange = false;
            return;
        }

        Log.d(getClass().getSimpleName(), "setActAsUser: isChecked=" + isChecked);

        Api.settings.setBoolean("dev.act_as_user", isChecked);
        mActAsUserId.setEnabled(isChecked);

        // The id is applied only when the box is checked and a nonzero id is stored; otherwise the
        // requester gets 0. For example, a checked box with no stored id gives setActAsUser(0).
        int userId = Api.settings.getInt("dev.act_as_user_id", 0);
        if (isChecked && userId != 0) {
            Api.requester.setActAsUser(userId);
        } else {
            Api.requester.setActAsUser(0);
        }
    }

    @OnClick(R.id.devsettings_enable_crashreporter)
    void enableCrashReporter(CheckBox checkbox) {
        boolean enabled = checkbox.isChecked();
        // Only the setting is stored here; this method applies nothing else.
        Api.settings.setBoolean("dev.enable_crashreporter", enabled);

    }
}
