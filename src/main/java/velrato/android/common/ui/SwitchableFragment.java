package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment that a ContentNavigator can show: it takes its arguments and the class it was opened from.
 */
public interface SwitchableFragment {
    void setParameters(Bundle parameters);

    void setFragmentClass(Class<? extends Fragment> fragmentClass);
}
