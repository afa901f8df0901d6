/*
 * Drives the scale measurement screen. attach sets the title and bullet color on the fragment,
 * resume subscribes to the Otto bus and starts the poller, and pause reverses both. When a
 * RawPayload arrives, it swaps the content area for a MeasurementFragment built from the payload
 * data and adds that to the back stack. poller, gradientStartColor and bus are package-visible for
 * injection and must be set before attach or resume.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model.MeasurePoller;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.payload.RawPayload;

public class MeasurePresenter {

    private MeasureFragment view;
    MeasurePoller poller;
    HeightMeasure gradientStartColor;
    Bus bus;

    public MeasurePresenter() {
    }

    /**
     * view must be set before showScaleTitle and setBulletColor, which both go through it. The
     * gradientStartColor's value is used as the bullet color.
     */
    public void attach(MeasureFragment view) {
        this.view = view;

        this.showScaleTitle();
        this.view.setBulletColor(gradientStartColor.getValue());
    }

    private void showScaleTitle() {
        view.setActionBarTitle(view.getString(R.string.log_with_scale));
    }

    public void resume() {
        bus.register(this);
        poller.start();
    }

    public void pause() {
        // Otto throws when unregistering an object that isn't registered, so each pause must
        // follow a matching resume.
        bus.unregister(this);
        poller.stop();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onNewMeasurement(RawPayload event) {
        Fragment measurement = MeasurementFragment.newInstance(event.getData());
        // Uses the hosting activity's support fragment manager, so the fragment must still be
        // attached when the event arrives. Because pause unregisters from the bus, events stop
        // reaching this presenter once the screen leaves the foreground.
        FragmentManager manager = view.getActivity().getSupportFragmentManager();
        manager.beginTransaction()
                .replace(R.id.content, measurement)
                .addToBackStack(measurement.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }
}
