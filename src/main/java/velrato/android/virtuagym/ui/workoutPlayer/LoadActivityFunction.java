/*
 * The flatMap step of the chain in LoadVideoClickListener: it turns the looked-up definitions into
 * the download of the first one.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class LoadActivityFunction implements Func1<List<ActivityDefinition>, Observable<Boolean>> {

    final LoadVideoClickListener ref;

    LoadActivityFunction(LoadVideoClickListener ref) {
        this.ref = ref;
    }

    @Override
    public Observable<Boolean> call(List<ActivityDefinition> activityDefinitions) {
        // An empty list makes get(0) throw, and RxJava then routes the error to
        // LoadErrorSubscriber.
        return ref.owner.player.videoDownloader.download(activityDefinitions.get(0));
    }
}
