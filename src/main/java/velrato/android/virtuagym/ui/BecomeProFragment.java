/*
 * An upsell screen that inflates its layout, binds its text views through ButterKnife and releases
 * them in onDestroyView. Users with a primary club are redirected to the web sign-up view. The
 * action bar is hidden while the screen is resumed and shown again on pause. The become-pro button
 * opens the in-app plan screen when the hosting MainActivity has a billing helper, and the web
 * sign-up otherwise; the other button pops the back stack.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.Api;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class BecomeProFragment extends BaseFragment {

    @InjectView(R.id.title) TextView mTitle;
    @InjectView(R.id.ultimate_tracking) TextView mUltimateTracking;
    @InjectView(R.id.extra_exercises) TextView mExtraExercises;
    @InjectView(R.id.better_tracking) TextView mBetterTracking;
    @InjectView(R.id.ad_free) TextView mAdFree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.become_pro_main, null, false);
        super.onCreate(savedInstanceState);

        // A club user is logged and redirected, yet this view is still bound and returned.
        if (Api.settings.hasPrimaryClub()) {
            Log.e("BecomeProFragment",
                    "Club user is entering BecomeProFragment which shouldn't happen.");
            listener.switchContent(SignUpProWebView.class, null, false, true);
        }

        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onPause() {
        super.onPause();

        // getSupportActionBar may return null, hence the check before showing it again.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.become_pro)
    protected void becomePro() {
        // Without a billing helper from MainActivity, the purchase goes through the web view
        // instead.
        if (((MainActivity) getActivity()).getIabHelper() != null) {
            openPeriodSignUp();
        } else {
            openWebSignUp();
        }
    }

    @OnClick(R.id.no_thanks)
    protected void goBack() {
        ((MainActivity) getActivity()).popBackStack();
    }

    private void openPeriodSignUp() {
        listener.switchContent(BecomeProPeriodFragment.class, null, true, false);
    }

    private void openWebSignUp() {
        listener.switchContent(SignUpProWebView.class, fragmentClass, parameters, true, false);
    }
}
