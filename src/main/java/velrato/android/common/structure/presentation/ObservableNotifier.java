/*
 * Calls setChanged before notifyObservers, because java.util.Observable skips notifying observers
 * unless it has been marked changed.
 */
package velrato.android.common.structure.presentation;

import java.util.Observable;

public class ObservableNotifier extends Observable {
    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }
}
