/*
 * Carries progress-tracker events between screens through static PublishSubjects. They are used
 * here for a selected BodyMetricDefinition and for reset, show and hide signals that carry no
 * value. Each publish method pushes into its subject, and each subscribe method returns a
 * Subscription whose action runs on the Android main thread. Because the subjects are static,
 * every instance shares the same streams, not just the one from getInstance. A subscriber only
 * sees events published after it subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class BodyMetricEventBus {

    /**
     * Created on the first getInstance call and returned on every later one.
     */
    private static BodyMetricEventBus instance;
    private final static PublishSubject<BodyMetricDefinition> selectedMetricSubject;
    private final static PublishSubject<BodyMetricDefinition> metricChangeSubject;
    private static final PublishSubject<Void> resetSubject;
    private static final PublishSubject<Void> showSubject;
    private static final PublishSubject<Void> hideSubject;

    static {
        selectedMetricSubject = PublishSubject.create();
        metricChangeSubject = PublishSubject.create();
        resetSubject = PublishSubject.create();
        showSubject = PublishSubject.create();
        hideSubject = PublishSubject.create();
    }

    public static BodyMetricEventBus getInstance() {
        if (instance == null) {
            instance = new BodyMetricEventBus();
        }
        return instance;
    }

    /**
     * Delivered only to actions subscribed at this moment; nothing is kept for later subscribers.
     */
    public void publishMetric(BodyMetricDefinition metricChange) {
        selectedMetricSubject.onNext(metricChange);
    }

    public Subscription subscribeToMetric(Action1<BodyMetricDefinition> action) {
        // observeOn moves each action call onto the main thread even when publishMetric runs
        // elsewhere. The caller must keep the Subscription and unsubscribe it to stop deliveries.
        return selectedMetricSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }

    public void publishReset() {
        // A Void subject can only carry null, so subscribers react to the event itself, not to a
        // value.
        resetSubject.onNext(null);
    }

    public Subscription subscribeToReset(Action1<Void> action) {
        return resetSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }

    public void publishShow() {
        showSubject.onNext(null);
    }

    public Subscription subscribeToShow(Action1<Void> action) {
        return showSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }

    public void publishHide() {
        hideSubject.onNext(null);
    }

    public Subscription subscribeToHide(Action1<Void> action) {
        return hideSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }

}
