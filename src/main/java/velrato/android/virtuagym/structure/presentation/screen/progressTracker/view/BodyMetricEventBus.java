package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.ai;

/**
 * The subjects are static, so every instance publishes to and subscribes on the same streams.
 */
public class BodyMetricEventBus {

    private static BodyMetricEventBus instance;
    private final static rx.f.a_2<BodyMetricDefinition> selectedMetricSubject;
    private final static rx.f.a_2<BodyMetricDefinition> metricChangeSubject;
    private static final rx.f.a_2<Void> resetSubject;
    private static final rx.f.a_2<Void> showSubject;
    private static final rx.f.a_2<Void> hideSubject;

    static {
        selectedMetricSubject = rx.f.a_2.b();
        metricChangeSubject = rx.f.a_2.b();
        resetSubject = rx.f.a_2.b();
        showSubject = rx.f.a_2.b();
        hideSubject = rx.f.a_2.b();
    }

    public static BodyMetricEventBus getInstance() {
        if (instance == null) {
            instance = new BodyMetricEventBus();
        }
        return instance;
    }

    /**
     * Sends only to selectedMetricSubject, which is the stream subscribeToMetric listens on.
     */
    public void publishMetric(BodyMetricDefinition metricChange) {
        selectedMetricSubject.a_(metricChange);
    }

    /**
     * The caller keeps the returned handle; ProgressTrackerFragment stores it and ends it in
     * onPause.
     */
    public ai subscribeToMetric(rx.b.b_2<BodyMetricDefinition> action) {
        return selectedMetricSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }

    public void publishReset() {
        // Void streams carry null, so subscribers should use the event and not its value.
        resetSubject.a_(null);
    }

    public ai subscribeToReset(rx.b.b_2<Void> action) {
        return resetSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }

    public void publishShow() {
        showSubject.a_(null);
    }

    public ai subscribeToShow(rx.b.b_2<Void> action) {
        return showSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }

    public void publishHide() {
        hideSubject.a_(null);
    }

    public ai subscribeToHide(rx.b.b_2<Void> action) {
        return hideSubject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(action);
    }

}
