/*
 * A fragment that shows a selected club's details in a collapsing-toolbar layout with a two-column
 * services grid. It registers on the event bus in onCreate and unregisters in onDestroy, so its
 * handlers keep running across view destruction and recreation. A list-item or map-marker
 * selection stores the club, builds a ClubDetailModel and hands it to the adapter. When the
 * navigation state changes to 5, the fragment installs its own toolbar and loads the club cover
 * image. On state 6 and every other state it restores the activity's default toolbar. Leaving the
 * schedule through the back stack pushes state 5 again and slides the toolbar back in.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.request.JoinClubRequest;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailAdapter;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailModel;
import velrato.android.virtuagym.club.ui.clubDetail.ClubEmailEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubFacebookEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubPhoneEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubTwitterEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubWebsiteEvent;
import velrato.android.virtuagym.club.ui.clubFinder.ClubModelWrapper;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimator;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderNavigation;
import velrato.android.virtuagym.club.ui.clubFinder.StateChangeEvent;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubSelectedEvent;
import velrato.android.virtuagym.club.ui.clubFinder.schedule.ClubFinderClubSchedule;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.http.HttpClientHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.BaseFacebookToolbarActivity;
import velrato.android.virtuagym.ui.IntentHelper;
import velrato.android.virtuagym.ui.BackStackChangedEvent;

import okhttp3.Request;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ClubFinderClubDetail extends Fragment {

    ClubAppSettingsDownload clubSyncer;
    ClubDetailAdapter clubDetailAdapter;
    ClubDetailModel clubDetailModel;
    /**
     * Holds the most recently selected club; its id is used when joining the club.
     */
    ClubV1JsonModel club;

    @InjectView(R.id.cover_image)
    ImageView mCoverImage;
    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.club_detail_coordinator_layout)
    ClubFinderClubDetailCoordinatorLayout mCoordinatorLayout;
    @InjectView(R.id.club_services_grid)
    RecyclerView mClubDetailList;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than with the view means events can arrive while the view fields
        // are null.
        BusProvider.getInstance().register(this);

        // Builds the injection component from the application component and this fragment's
        // context, then injects into this fragment.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent()).contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_detail, container, false);
        ButterKnife.inject(this, view);
        ButterKnife.inject(view, view);
        // These setup steps read the bound view fields, so they must run after the inject calls
        // above.
        setUpCollapsingToolbar();
        setUpClubList();
        setUpCoordinator();
        return view;
    }

    private void setUpCoordinator() {
        // Hands the coordinator layout to the shared animator singleton.
        ClubFinderAnimator.getInstance().setDetailLayout(mCoordinatorLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated reset. This is why hideToolbar checks
        // mToolbar for null.
        ButterKnife.reset(this);
        if (getView() != null) {
            ButterKnife.reset(getView());
        }

        // The cast requires the host activity to be a BaseFacebookToolbarActivity and throws
        // ClassCastException otherwise.
        BaseFacebookToolbarActivity facebookActivity = (BaseFacebookToolbarActivity) getActivity();
        facebookActivity.restoreDefaultToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Otto dispatches by parameter type, so this runs for ClubPhoneEvent and passes that event's
     * value to sendEmail.
     */
    @Subscribe
    public void onContactInfoEmailClicked(ClubPhoneEvent clubPhoneEvent) {
        IntentHelper.sendEmail(getActivity(), clubPhoneEvent.getValue());
    }

    /**
     * Runs for ClubEmailEvent and dials that event's value.
     */
    @Subscribe
    public void onContactInfoPhoneClicked(ClubEmailEvent clubEmailEvent) {
        IntentHelper.dialNumber(getActivity(), clubEmailEvent.getValue());
    }

    @Subscribe
    public void onContactInfoWebsiteClicked(ClubWebsiteEvent clubWebsiteEvent) {
        String url = clubWebsiteEvent.getValue();
        IntentHelper.openLink(getActivity(), url);
    }

    /**
     * Runs for ClubFacebookEvent. It builds a schedule fragment from the event value and adds it
     * on top of the club_finder container, so this fragment stays underneath. The back stack entry
     * is named after the schedule class.
     */
    @Subscribe
    public void onClubScheduleClicked(ClubFacebookEvent facebookEvent) {
        ClubFinderClubSchedule clubFinderClubSchedule = ClubFinderClubSchedule.appendEventPath(facebookEvent.getValue());

        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(clubFinderClubSchedule.getClass().getSimpleName()).add(R.id.club_finder, clubFinderClubSchedule).commit();

        // Schedule state
        ClubFinderNavigation.getInstance().pushState(6);
    }

    /**
     * Runs for ClubTwitterEvent and opens that event's value as a link.
     */
    @Subscribe
    public void onClubFacebookPageClicked(ClubTwitterEvent facebookEvent) {
        String facebookUrl = facebookEvent.getValue();
        IntentHelper.openLink(getActivity(), facebookUrl);
    }

    /**
     * Requires a club chosen by an earlier selection event, since club.id is read directly. The
     * request is queued asynchronously by OkHttp, and AddToMyClubsCallback receives the result
     * along with this fragment.
     */
    @Subscribe
    public void onAddToMyClubsClicked(ClubDetailHeaderHolder headerHolder) {
        Request request = new JoinClubRequest(club.id).build();

        HttpClientHolder.getClient().newCall(request).enqueue(new AddToMyClubsCallback(this));
    }

    /**
     * Hiding the toolbar first keeps it off screen until the detail state shows it again.
     */
    @Subscribe
    public void OnClubListItemClicked(ClubSelectedEvent clubSelectedEvent) {
        hideToolbar();
        club = clubSelectedEvent.getJsonModel();
        clubDetailModel = new ClubDetailModel(clubSelectedEvent.getJsonModel());
        showClubDetail(clubDetailModel);
    }

    @Subscribe
    public void onClubMarkerClicked(ClubModelWrapper clubModelWrapper) {
        hideToolbar();
        club = clubModelWrapper.getClub();
        clubDetailModel = new ClubDetailModel(club);
        showClubDetail(clubDetailModel);
    }

    @Subscribe
    public void onClubFinderStateChanged(StateChangeEvent stateChangeEvent) {
        // State 5 needs clubDetailModel to have been set by an earlier selection, because the
        // cover lookup reads it.
        if (!isDetached()) {
            if (stateChangeEvent.getState() == 5) {
                ((MainActivity) getActivity()).replaceToolbar(mToolbar, false);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int statusBarColor = Virtuagym.getGradientStartColor((Context) getActivity());
                    getActivity().getWindow().setStatusBarColor(statusBarColor);
                }

                // Clearing the old cover first means the previous club's image is not shown while
                // the new one loads, or when the new club has no Facebook id.
                mCoverImage.setImageDrawable(null);

                if (!TextUtils.isEmpty(clubDetailModel.getFacebook())) {
                    loadCoverImage(clubDetailModel.getFacebook());
                }
            } else if (stateChangeEvent.getState() == 6) {
                BaseFacebookToolbarActivity facebookActivity = (BaseFacebookToolbarActivity) getActivity();
                facebookActivity.restoreDefaultToolbar();
            } else {
                hideToolbar();
                BaseFacebookToolbarActivity facebookActivity = (BaseFacebookToolbarActivity) getActivity();
                facebookActivity.restoreDefaultToolbar();
            }
        }
    }

    @Subscribe
    public void onBackStackPopped(BackStackChangedEvent popEvent) {
        ClubFinderAnimator.getInstance();
        ClubFinderNavigation navigationManager = ClubFinderNavigation.getInstance();

        // Leaving the schedule returns to the detail state
        if (navigationManager.getState() == 6) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.clubinfo_finder);
            navigationManager.pushState(5);
        }

        if (navigationManager.getState() == 5) {
            hideToolbar();

            // Example: with a 56-pixel toolbar, hideToolbar just moved its top to -56, so this
            // animates the top from -56 to 0. The two listeners receive this fragment and are
            // driven by the animation.
            if (navigationManager.getPreviousState() == 6) {
                ValueAnimator animator = ValueAnimator.ofInt(mToolbar.getTop(), 0);
                animator.addUpdateListener(new ToolbarOffsetListener(this));
                animator.addListener(new ToolbarVisibilityListener(this));
                animator.start();
            }

        }

    }

    private void setUpCollapsingToolbar() {
        // The content scrim is a translucent black; the status bar scrim uses the app's gradient
        // start color.
        mCollapsingToolbarLayout.setContentScrimColor(Color.parseColor("#4D000000"));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getGradientStartColor((Context) getActivity()));
    }

    private void setUpClubList() {
        int keyLine = getResources().getDimensionPixelSize(R.dimen.keyline1);
        // Spacing between grid items is based on the keyline1 dimension.
        ClubItemSpacingDecoration clubItemSpacingDecoration = new ClubItemSpacingDecoration(this, keyLine);
        mClubDetailList.addItemDecoration(clubItemSpacingDecoration);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Two columns, with the span of each item decided by a lookup that gets both this fragment
        // and the layout manager.
        gridLayoutManager.setSpanSizeLookup(new ClubServicesSpanSizeLookup(this, gridLayoutManager));
        mClubDetailList.setLayoutManager(gridLayoutManager);

        // The adapter starts with no club; showClubDetail fills it once a club is selected.
        clubDetailAdapter = new ClubDetailAdapter();
        mClubDetailList.setAdapter(clubDetailAdapter);
    }

    private void hideToolbar() {
        if (mToolbar != null) {
            // Moving the top up by the measured height puts the toolbar fully above its parent.
            // INVISIBLE keeps its space in the layout.
            mToolbar.setTop(-mToolbar.getMeasuredHeight());
            mToolbar.setVisibility(View.INVISIBLE);
        }
    }

    private void showClubDetail(ClubDetailModel clubDetailModel) {
        clubDetailAdapter.setClubDetail(clubDetailModel);
        // The title comes from the field, not the parameter. Both callers pass the same model, so
        // they match.
        mCollapsingToolbarLayout.setTitle(this.clubDetailModel.getName());

        // With no services the grid takes the secondary screen background, and otherwise it is
        // white.
        if (clubDetailModel.getServices().size() == 0) {
            mClubDetailList.setBackgroundResource(R.color.bg_screen_secondary);
        } else {
            mClubDetailList.setBackgroundResource(android.R.color.white);
        }
    }

    private void loadCoverImage(String facebookId) {
        // The host fills the first %s and the Facebook id fills the second.
        final String thumbUrl = String.format("http://%s/thumb/clubapplogo/l/%s", Virtuagym.getHost(), facebookId);
        // DiskCacheStrategy.ALL caches both the downloaded image and the center-cropped result.
        // dontAnimate shows the image with no transition.
        Glide.with(getActivity()).load(thumbUrl).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mCoverImage);
    }
}
