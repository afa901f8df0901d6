/*
 * Bus event carrying the BackStackTracker whose back stack entry has just been popped.
 */
package velrato.android.virtuagym.ui;

public class BackStackChangedEvent {

    final BackStackTracker tracker;

    public BackStackChangedEvent(BackStackTracker tracker) {
        this.tracker = tracker;
    }
}
