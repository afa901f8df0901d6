/*
 * Run 3 s after an ActivityRecord event; it clears hasChanges and restarts a full sync via the
 * model.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.presenter;

class RestartSyncRunnable implements Runnable {

    final SettingsPresenter presenter;

    RestartSyncRunnable(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.model.restartSync();
    }
}
