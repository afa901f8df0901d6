/*
 * Turns on the Bluetooth adapter, then has a PollTask on a Handler wait until the adapter reports
 * enabled before it opens the session. stop cancels any pending poll and disconnects. The five
 * collaborator fields are package-visible so an injector can set them, and they must be set before
 * start.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model;

import android.os.Handler;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;

public class MeasurePoller {

    NeoHealthConnection session;
    ProfileSettings profile;
    OnyxDevice settings;
    WeightUnit clock;
    BluetoothAdapterWrapper connection;

    Handler handler;

    private Runnable pollTask;

    public MeasurePoller() {
    }

    public void start() {
        connection.enableAdapter();
        // new Handler() binds to the calling thread's Looper, so start must run on a thread that
        // has one, such as the main thread.
        handler = new Handler();
        pollTask = new PollTask(this);
        handler.postDelayed(pollTask, 500L);
    }

    public void stop() {
        // Assumes start ran first, because handler and pollTask are only assigned there.
        handler.removeCallbacks(pollTask);
        session.disconnect();
    }
}
