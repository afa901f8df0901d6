/*
 * Resets the activity's fragment stack and shows the login selection fragment in R.id.content.
 * showLogin first queues back-stack pops, then replaces the content fragment without adding a
 * back-stack entry.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.LoginSelect;
import velrato.android.virtuagym.ui.MainActivity;

public class LoginScreenNavigator {

    private final FragmentManager fragmentManager;

    public LoginScreenNavigator(Context context) {
        // The context must be a FragmentActivity, otherwise the cast throws ClassCastException.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    public void showLogin() {
        try {
            clearBackStack();
            showFragment(LoginSelect.class, false);
        } catch (IllegalStateException e) {
            // An IllegalStateException raised while clearing or showing is logged instead of
            // thrown.
            AppLogger.logException(e);
        }
    }

    private void showFragment(Class<? extends Fragment> fragment, boolean replaceChildFragment) {
        Fragment findFragment = fragmentManager.findFragmentById(R.id.content);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        if (findFragment != null) {
            // The current content fragment is removed explicitly in the same transaction, before
            // the replace.
            beginTransaction.remove(findFragment);
        }

        String className = fragment.getSimpleName();
        // The simple class name is passed to MainActivity.createFragment and also used as the
        // fragment's tag.
        beginTransaction.replace(R.id.content, MainActivity.createFragment(className), className);
        beginTransaction.setTransition(4099);

        if (replaceChildFragment) {
            beginTransaction.addToBackStack(className);
        }

        try {
            beginTransaction.commit();
        } catch (IllegalStateException e) {
            // Commit is not possible after the activity state was saved; ignored.
        }
    }

    private void clearBackStack() {
        // popBackStack is asynchronous, so the count does not drop during the loop, and one pop is
        // queued for each entry present at the start.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }
}
