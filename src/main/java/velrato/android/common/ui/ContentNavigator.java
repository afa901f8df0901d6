package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Implemented by the activity that hosts the content fragments; fragments reach it as their listener.
 */
public interface ContentNavigator {
    void switchContent(Class<? extends Fragment> fragmentClass, Bundle args, boolean addToBackStack, boolean clearBackStack);

    void switchContent(Class<? extends Fragment> fragmentClass, Class<? extends Fragment> fragmentReferrer, Bundle args, boolean addToBackStack, boolean clearBackStack);

    void popBackStack();
}
