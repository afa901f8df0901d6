package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import rx.ai;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;

/**
 * The single instance is created lazily. The subject is static, so every subscriber sees every
 * item passed to publish.
 */
public class BodyCompositionDataRelay {
    private static BodyCompositionDataRelay instance;

    private static final rx.f.a_2<BodyCompositionListItem> subject = rx.f.a_2.b();

    public static BodyCompositionDataRelay getInstance() {
        if ( instance == null ) {
            instance = new BodyCompositionDataRelay();
        }
        return instance;
    }

    public void publish( BodyCompositionListItem data ) {
        subject.a_(data);
    }

    public ai subscribe( rx.b.b_2<BodyCompositionListItem> onNext ) {
        return subject.b(rx.a.b.a_2.a()).a(rx.a.b.a_2.a()).a(onNext);
    }
}
