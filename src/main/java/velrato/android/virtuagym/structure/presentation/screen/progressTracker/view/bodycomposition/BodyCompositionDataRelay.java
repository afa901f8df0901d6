/*
 * Process-wide relay that lets any code publish BodyCompositionListItem values to every current
 * subscriber, with delivery on the Android main thread.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import rx.Subscription;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class BodyCompositionDataRelay {
    private static BodyCompositionDataRelay instance;

    /**
     * Static, so all callers of publish and subscribe share one subject; as a PublishSubject it
     * gives a subscriber only items published after it joined, with no replay.
     */
    private static final PublishSubject<BodyCompositionListItem> subject = PublishSubject.create();

    /**
     * Lazily builds the single instance on the first call.
     */
    public static BodyCompositionDataRelay getInstance() {
        if ( instance == null ) {
            instance = new BodyCompositionDataRelay();
        }
        return instance;
    }

    public void publish( BodyCompositionListItem data ) {
        subject.onNext(data);
    }

    public Subscription subscribe( Action1<BodyCompositionListItem> onNext ) {
        return subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);
    }
}
