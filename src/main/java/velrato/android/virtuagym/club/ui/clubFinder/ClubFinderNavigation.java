package velrato.android.virtuagym.club.ui.clubFinder;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.BusProvider;

/**
 * Keeps track of the club finder UI state and its history.
 */
public class ClubFinderNavigation {
    /**
     * Shared, lazily created and not locked.
     */
    private static ClubFinderNavigation instance;

    /**
     * These states represent the relative positions of different components of the club finder
     * map, list, details, etc.
     */
    public final static int STATE_HIDDEN = 0;
    public final static int STATE_OPENING = 1;
    public final static int STATE_LIST = 2;
    public final static int STATE_FOOTER = 3;
    public final static int STATE_MINIMAL = 4;
    public final static int STATE_FULL = 5;
    public final static int STATE_ANIMATING = 7;

    /**
     * Starts equal to STATE_HIDDEN.
     */
    private int currentState = 0;

    /**
     * This list allows the animator to restore the layout from earlier states.
     */
    private List<Integer> stateHistory;

    public ClubFinderNavigation() {
        stateHistory = new ArrayList<>();
    }

    public static ClubFinderNavigation getInstance() {
        if (instance == null) {
            instance = new ClubFinderNavigation();
        }

        return instance;
    }

    /**
     * The outgoing state is appended, not the new one, so the history always lags one push behind
     * getState. The list is never trimmed, and every push is posted on the bus even when the state
     * does not change.
     */
    public void pushState(int state) {
        stateHistory.add(currentState);
        currentState = state;
        BusProvider.getInstance().post(new StateChangeEvent(ClubFinderNavigation.this, state));
    }

    public int getState() {
        return currentState;
    }

    /**
     * STATE_HIDDEN before the first push.
     */
    public int getPreviousState() {
        if (stateHistory.size() > 0) {
            return stateHistory.get(stateHistory.size() - 1);
        } else {
            return STATE_HIDDEN;
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter the history.
     */
    public List<Integer> getStateHistory() {
        return stateHistory;
    }
}
