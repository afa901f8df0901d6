/*
 * Common fragment base that stores navigation parameters and a target class and binds the host
 * activity as its ContentNavigator. It reports each start as a screen view named after the
 * concrete subclass, keeps parameters in saved state and, after detaching, clears the support
 * fragment's child fragment manager field through reflection.
 */
package velrato.android.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.lang.reflect.Field;

import velrato.android.common.Analytics;
import velrato.android.common.Api;

/**
 * Base class for fragments.
 */
public class BaseFragment extends Fragment implements SwitchableFragment {
    public ContentNavigator listener;
    public Class<? extends Fragment> fragmentClass;
    public Bundle parameters;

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
        // The host activity must implement ContentNavigator, or this cast throws
        // ClassCastException on attach.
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

        // Parameters are saved under the key "parameters"; nothing is written when none were set.
        if (parameters != null)
            outState.putBundle("parameters", parameters);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            Log.e("DFFragment", "onDetach: ", e);
            Api.reportError(e);
        }
    }
}
