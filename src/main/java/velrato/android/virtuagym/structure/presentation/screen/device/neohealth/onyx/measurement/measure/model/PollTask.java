/*
 * Reads all of its state through the MeasurePoller it holds, so the poller's fields and handler
 * must already be set. Once connect is called nothing reposts the task, so stop can cancel only a
 * pending retry.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model;

// Retries every 500 ms until the Bluetooth adapter is enabled, then connects.
class PollTask implements Runnable {

    final MeasurePoller poller;

    PollTask(MeasurePoller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        if (poller.connection.isEnabled()) {
            // Connects with the profile's age and gender, the device's daily target and the
            // WeightUnit.
            poller.session.connect(poller.profile.getAge(),
                    poller.profile.getGender(),
                    poller.settings.getDailyTarget(),
                    poller.clock);
        } else {
            poller.handler.postDelayed(this, 500L);
        }
    }
}
