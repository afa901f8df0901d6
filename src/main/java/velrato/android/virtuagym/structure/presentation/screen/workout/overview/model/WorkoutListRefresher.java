/*
 * A Publisher of valueless Void events. Each publish makes subscribed list presenters reload their
 * items.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.virtuagym.structure.presentation.observer.Publisher;
import velrato.android.virtuagym.structure.presentation.observer.Subscriber;

public class WorkoutListRefresher extends Publisher<Subscriber, Void> {
}
