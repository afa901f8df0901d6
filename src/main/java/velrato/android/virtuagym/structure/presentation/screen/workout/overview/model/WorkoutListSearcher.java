/*
 * A Publisher of String events, in which each published value is a search query handed to
 * SearchSubscriber.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.virtuagym.structure.presentation.observer.Publisher;
import velrato.android.virtuagym.structure.presentation.observer.Subscriber;

public class WorkoutListSearcher extends Publisher<Subscriber<String>, String> {
}
