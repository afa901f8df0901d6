/*
 * Bus event posted by ClubFinderNavigation.pushState that carries the newly entered state and the
 * navigation that posted it.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

public class StateChangeEvent {
    final ClubFinderNavigation owner;
    private int state;
    public StateChangeEvent(ClubFinderNavigation navigation, int state) {
        owner = navigation;
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
