/*
 * Shows the club that is currently selected in the settings. It shows a cover image, a collapsing
 * toolbar with the club name, a two-column grid of club details with a full-width header, and an
 * optional button that opens the club switcher. On each resume it registers on the event bus and
 * binds the club from the local database, or asks the loader to fetch it; a fetched result comes
 * back through the bus as a ClubDetailResult. Contact events from the grid launch outside intents
 * and set skipLoad, so the resume after returning keeps the bound data. The schedule event swaps
 * in a schedule fragment.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.squareup.otto.Subscribe;
import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.Api;
import velrato.android.common.database.ClubInfo;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.api.ClubDetailLoader;
import velrato.android.virtuagym.club.api.ClubDetailResult;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailAdapter;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailModel;
import velrato.android.virtuagym.club.ui.clubDetail.ClubEmailEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubFacebookEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubPhoneEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubTwitterEvent;
import velrato.android.virtuagym.club.ui.clubDetail.ClubWebsiteEvent;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.BaseFacebookToolbarActivity;
import velrato.android.virtuagym.ui.IntentHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ClubDetailMyClub extends BaseFragment {

    /**
     * Created in onCreate and used only when the selected club is not in the local database.
     */
    private ClubDetailLoader loader;
    /**
     * Set by the email, phone and website handlers and checked in onResume, so returning from the
     * app they open does not bind again; onDestroy clears it.
     */
    private boolean skipLoad;

    /**
     * The view fields are package-private so the view injector can assign them and the helper
     * classes in this package can read them.
     */
    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.cover_image) ImageView mCoverImage;
    @InjectView(R.id.club_services_grid) RecyclerView mClubDetailInfo;
    @InjectView(R.id.fab) FloatingActionButton mFab;

    /**
     * Created in setupRecyclerView and read by ClubDetailSpanSizeLookup on every layout pass, so
     * it must be set before the grid lays out.
     */
    ClubDetailAdapter adapter;
    /**
     * Read by HeaderBindRunnable to decide whether to open the header's opening hours; it stays
     * false when no parameters are given.
     */
    boolean openingHoursExpanded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loader = new ClubDetailLoader();

        if (parameters != null) {
            openingHoursExpanded = parameters.getBoolean("extra_show_opening_hours_expanded", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_detail_mine, container, false);
        // Injection must run before the setup calls below, since each of them dereferences the
        // injected views.
        ButterKnife.inject(this, view);
        setHasOptionsMenu(true);

        setupToolbar();
        setupRecyclerView();
        setupFab();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause limits event delivery to the resumed
        // state. Registering before the load call means a result that the loader posts reaches
        // this fragment.
        BusProvider.getInstance().register(this);

        if (!skipLoad) {
            long clubId = Virtuagym.settings.getSelectedClubId();
            ClubInfo clubInfo = Virtuagym.database.getClub(clubId);
            // A cached club binds at once without a network request; otherwise the loader fetches
            // it and onRepositoryResponse binds the result.
            if (clubInfo != null) {
                ClubDetailModel clubDetailModel = new ClubDetailModel(clubInfo);
                bindClubDetail(clubDetailModel);
            } else {
                loader.loadClub(clubId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag set by the contact handlers so a later onResume of this instance loads
        // the club again.
        skipLoad = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        ((BaseFacebookToolbarActivity) getActivity()).restoreDefaultToolbar();
    }

    @Subscribe
    public void onRepositoryResponse(ClubDetailResult response) {
        bindClubDetail(response.getDetail());
    }

    /**
     * Each of the three contact handlers opens an outside app and sets skipLoad, so the onResume
     * that follows does not rebind the grid.
     */
    @Subscribe
    public void onContactInfoEmailClicked(ClubPhoneEvent clubEmailEvent) {
        IntentHelper.sendEmail(getActivity(), clubEmailEvent.getValue());
        skipLoad = true;
    }

    @Subscribe
    public void onContactInfoPhoneClicked(ClubEmailEvent clubPhoneEvent) {
        IntentHelper.dialNumber(getActivity(), clubPhoneEvent.getValue());
        skipLoad = true;
    }

    @Subscribe
    public void onContactInfoWebsiteClicked(ClubWebsiteEvent clubWebsiteEvent) {
        IntentHelper.openLink(getActivity(), clubWebsiteEvent.getValue());
        skipLoad = true;
    }

    /**
     * Replaces the content container with the schedule and adds the transaction to the back stack
     * under the class's simple name, so Back returns here; skipLoad is left unchanged.
     */
    @Subscribe
    public void onClubScheduleClicked(ClubFacebookEvent clubScheduleEvent) {
        ClubSchedule clubSchedule = new ClubSchedule();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(clubSchedule.getClass().getSimpleName())
                .replace(R.id.content, clubSchedule)
                .commit();
    }

    /**
     * Unlike the contact handlers, this does not set skipLoad, so the club is bound again when the
     * user comes back.
     */
    @Subscribe
    public void onClubFacebookPageClicked(ClubTwitterEvent clubFacebookPageEvent) {
        IntentHelper.openLink(getActivity(), clubFacebookPageEvent.getValue());
    }

    /**
     * Hands mToolbar to the host activity, which must be a BaseFacebookToolbarActivity or the cast
     * fails. The title starts empty until bindClubDetail sets the club name.
     */
    private void setupToolbar() {
        ((BaseFacebookToolbarActivity)getActivity()).replaceToolbar(mToolbar, true);

        // Setup collapsing toolbar
        mCollapsingToolbarLayout.setContentScrimColor(Color.parseColor("#4D000000"));
        // A fully transparent status bar scrim lets the cover image show behind the status bar.
        mCollapsingToolbarLayout.setStatusBarScrimColor(0x00000000);
        mCollapsingToolbarLayout.setExpandedTitleColor(0xFFFFFFFF);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(0xFFFFFFFF);
        mCollapsingToolbarLayout.setTitle("");
    }

    private void setupRecyclerView() {
        // The keyline1 dimension, in pixels, sets both the column gap and the top spacing of each
        // item in ClubDetailItemDecoration.
        final int spacing = getResources().getDimensionPixelSize(R.dimen.keyline1);
        ClubDetailItemDecoration decoration = new ClubDetailItemDecoration(this, spacing);
        mClubDetailInfo.addItemDecoration(decoration);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // The span lookup makes header positions fill both columns, so the items after the header
        // pair up two to a row.
        layoutManager.setSpanSizeLookup(new ClubDetailSpanSizeLookup(this, layoutManager));
        mClubDetailInfo.setLayoutManager(layoutManager);
        adapter = new ClubDetailAdapter();
        mClubDetailInfo.setAdapter(adapter);
    }

    private void setupFab() {
        // The button is set up only when the club picker flag is on; the flag's default comes from
        // a boolean resource. With the flag off, the button keeps the visibility set in the layout
        // and gets no click listener.
        if (Api.settings.getBoolean("feature.enable_club_picker", getResources().getBoolean(R.bool.feature_enable_club_finder_default))) {
            // When an accent color is set, it is used for the ripple, normal and pressed states
            // alike, so the button looks the same when pressed.
            if (Virtuagym.settings.hasAccentColor()) {
                int accentColor = Virtuagym.getAccentColor(getActivity());
                mFab.setColorRipple(accentColor);
                mFab.setColorNormal(accentColor);
                mFab.setColorPressed(accentColor);
            }
            mFab.setVisibility(View.VISIBLE);
            mFab.setOnClickListener(new ClubSwitcherClickListener(this));
        }
    }

    private void bindClubDetail(ClubDetailModel clubDetail){
        mCollapsingToolbarLayout.setTitle(clubDetail.getName());
        loadCoverImage(clubDetail.getFacebook());
        // A club with no services gets the secondary screen background, and any other club gets a
        // white one.
        if (clubDetail.getServices().size() == 0) {
            mClubDetailInfo.setBackgroundResource(R.color.bg_screen_secondary);
        } else {
            mClubDetailInfo.setBackgroundResource(android.R.color.white);
        }
        adapter.setClubDetail(clubDetail);
        // The header view holder exists only after the RecyclerView lays out the new data, so the
        // header changes are posted to run after this call returns and not done inline.
        mClubDetailInfo.post(new HeaderBindRunnable(this));
    }

    private void loadCoverImage(String logoId) {
        // The thumbnail URL is built from the configured host and the club's Facebook value from
        // the model.
        String logoUrl = String.format("http://%s/thumb/clubapplogo/l/%s", Virtuagym.getHost(), logoId);
        // Binding Glide to the activity ties the request to the activity's lifecycle.
        // DiskCacheStrategy.ALL caches both the source image and the center-cropped result.
        Glide.with(getActivity())
                .load(logoUrl)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mCoverImage);
    }
}
