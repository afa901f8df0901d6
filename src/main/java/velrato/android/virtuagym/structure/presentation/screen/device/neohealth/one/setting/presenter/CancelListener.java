/*
 * Forwards cancellation of the sync progress dialog, for example by the back key, to
 * SettingsPresenter.onSyncAborted, which stops the sync.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final SettingsPresenter presenter;

    CancelListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        presenter.onSyncAborted();
    }
}
