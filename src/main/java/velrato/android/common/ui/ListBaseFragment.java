/*
 * Plays the same role as BaseFragment for list fragments. It keeps the navigation parameters and
 * target class, takes the host activity as its ContentNavigator, and tracks each start under the
 * subclass name. It also saves parameters in state and clears the child fragment manager after
 * detaching.
 */
package velrato.android.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.util.Log;

import java.lang.reflect.Field;

import velrato.android.common.Analytics;
import velrato.android.common.Api;

/**
 * Base class for list fragments.
 */
public class ListBaseFragment extends ListFragment implements SwitchableFragment {
    protected ContentNavigator listener;
    protected Class<? extends Fragment> fragmentClass;
    protected Bundle parameters;

    @Override
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    @Override
    public void setFragmentClass(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException on attach if the host does not implement ContentNavigator.
        listener = (ContentNavigator) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackScreen(getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the key "parameters" only when parameters were set.
        if (parameters != null)
            outState.putBundle("parameters", parameters);
    }


    /*
     * Clears the child fragment manager through reflection after detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class
                .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            Log.e("DFListFragment", "onDetach: ", e);
            Api.reportError(e);
        }
    }
}
