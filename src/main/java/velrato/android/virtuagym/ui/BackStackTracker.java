package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;

import velrato.android.virtuagym.BusProvider;

/**
 * Keeps track of a Fragment's back stack entry and posts an event when that entry is popped.
 */
public class BackStackTracker implements FragmentManager.OnBackStackChangedListener {

    // Holds the initial back stack count.
    private final int initialBackStackCount;
    private FragmentManager fragmentManager;

    // Holds the last back stack entry count to
    // be able to find out in the back stack change event
    // what type of operation was triggered.
    private int lastBackStackCount;

    private boolean backStackPushed;

    // Holds the back stack entry count just before this tracker's entry was pushed.
    private int backStackCountBeforePush;

    public BackStackTracker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        initialBackStackCount = this.fragmentManager.getBackStackEntryCount();
    }

    @Override
    public void onBackStackChanged() {
        // check if we popped
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // A drop to or below the count before the push counts as this entry being popped. Other
        // changes only update the last count.
        if (backStackEntryCount < lastBackStackCount && backStackEntryCount <= backStackCountBeforePush) {
            backStackPushed = false;
            // The listener is removed before posting, so later back stack changes send no more
            // events.
            unregisterListener();
            BusProvider.getInstance().post(new BackStackChangedEvent(this));
        }

        lastBackStackCount = backStackEntryCount;
    }

    /**
     * Pushes the hosting Fragment to the back stack and starts observing the back stack for pops.
     *
     * @return True if the Fragment was pushed to the stack, false otherwise. (Will return false if the back stack already contains the
     * hosting Fragment)
     */
    public boolean pushToBackStack() {
        boolean pushed = false;

        if (!backStackPushed) {
            // The transaction holds no fragment operation, only a back stack entry named after
            // this class. Back then pops just that entry.
            backStackCountBeforePush = fragmentManager.getBackStackEntryCount();
            fragmentManager.beginTransaction().addToBackStack(getClass().getSimpleName()).commit();

            backStackPushed = true;

            // The listener is registered after the push, so the push's own change only records the
            // new count.
            registerListener();

            pushed = true;
        }

        return pushed;
    }

    /**
     * Pops the hosting Fragment out of the back back stack silently without notifying any listeners or firing events.
     */
    public void popFromBackStack() {
        // The listener is removed before the pop so onBackStackChanged does not post an event.
        unregisterListener();

        backStackPushed = false;

        fragmentManager.popBackStackImmediate();
    }

    private void registerListener() {
        // Track all back stack activities to be notified when that stuff happens.
        fragmentManager.addOnBackStackChangedListener(this);
    }

    private void unregisterListener() {
        // We're no longer interested since we popped off the back stack.
        fragmentManager.removeOnBackStackChangedListener(this);
    }

    public boolean isOnBackStack() {
        return backStackPushed;
    }

    /**
     * The club finder's names: tracking means the entry is on the back stack.
     */
    public boolean isTracking() {
        return isOnBackStack();
    }

    public void startTracking() {
        pushToBackStack();
    }

    public void stopTracking() {
        popFromBackStack();
    }
}
