/*
 * Lists the user's clubs, puts the selected club first with a highlight, and switches clubs on a
 * tap. Loading runs as a chain: onResume restarts a loader, ClubsLoaderCallbacks reads the
 * database and posts ClubsLoadedEvent, and onLoaderFinished hands the list to the adapter. A row
 * tap comes back as ClubClickedEvent, which stores the new club id in settings and then either
 * runs the injected sync or pops the back stack. Both events reach this fragment only while it is
 * registered on the bus, between onCreate and onDestroy.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;
import com.github.clans.fab.FloatingActionButton;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.club.ClubAppSettingsDownload;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ClubSwitcher extends BaseFragment {

    /**
     * The same list the adapter shows, kept so that clicks can update selection flags in place.
     */
    private List<ClubItem> clubs;

    private ClubListAdapter clubAdapter;
    @InjectView(R.id.my_club_list)
    RecyclerView mMyClubList;
    @InjectView(R.id.fab)
    FloatingActionButton mFab;
    /**
     * Set by the Dagger injection in onCreate through ClubSwitcherMembersInjector.
     */
    ClubAppSettingsDownload sync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister(this) call in onDestroy.
        BusProvider.getInstance().register(this);

        // Builds the component and injects sync; this must happen before any click can reach
        // observeSync.
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent()).contextHolder(new ContextHolder(getContext())).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_mine_list, container, false);
        ButterKnife.inject(this, view);

        setActionBarTitle();
        setupRecyclerView();
        setupFab();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting the loader rather than only initialising it reloads the clubs on every
        // resume.
        getLoaderManager().restartLoader(0, null, new ClubsLoaderCallbacks(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so they are not kept after the view is gone.
        ButterKnife.reset(this);
    }

    @Subscribe
    public void onLoaderFinished(ClubsLoadedEvent event) {
        long selectedClubId = Virtuagym.settings.getSelectedClubId();

        // The selected club is marked and moved to the top of the list.
        clubs = event.getClubs();
        for (int i = 0; i < clubs.size(); i++) {
            ClubItem clubItem = clubs.get(i);
            if (clubItem.getId() == selectedClubId) {
                clubItem.setSelected(true);
                // Swaps rather than moves: if the selected club is at index 3, it trades places
                // with the item at 0 and the rest keep their order; if no id matches, nothing is
                // marked and the order stays as loaded.
                Collections.swap(clubs, i, 0);
                break;
            }
        }

        // event.getClubs() is the list that was just reordered, so the adapter shows the swap.
        clubAdapter.setClubs(event.getClubs());
    }

    @Subscribe
    public void onClubMineListItemClicked(ClubClickedEvent event) {
        for (int i = 0; i < clubs.size(); i++) {
            ClubItem clubItem = clubs.get(i);
            if (clubItem.getId() == event.getClubId()) {
                // Tapping the club that is already selected does nothing, not even a redraw.
                if (clubItem.isSelected()) {
                    return;
                }

                Virtuagym.settings.putLong("profile.selected_club_id", clubItem.getId());
                // The loop keeps going after the match, so clubs later in the list are deselected
                // too; earlier ones were already deselected.
                clubItem.setSelected(true);

                // The custom home screen flag is read from Api.settings, with the app's boolean
                // resource as the default.
                if (Api.settings.getBoolean("feature.enable_custom_homescreen", getResources().getBoolean(R.bool.feature_enable_custom_homescreen))) {
                    observeSync();
                } else {
                    // Without the feature, switching clubs simply returns to the previous screen.
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            } else {
                if (clubItem.isSelected()) {
                    clubItem.setSelected(false);
                }
            }
        }
        clubAdapter.notifyDataSetChanged();
    }

    private void observeSync() {
        // The sync runs on the IO scheduler, and its results are delivered on the main thread to a
        // SyncSubscriber that holds this fragment.
        Observable.create(sync)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncSubscriber(this));
    }

    private void setActionBarTitle() {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.club_mine_list_title));
    }

    private void setupRecyclerView() {
        mMyClubList.setLayoutManager(new LinearLayoutManager(getActivity()));
        clubAdapter = new ClubListAdapter();
        mMyClubList.setAdapter(clubAdapter);
    }

    private void setupFab() {
        // One accent color is used for the normal, pressed and ripple states.
        int accentColor = Virtuagym.getAccentColor(getActivity());
        mFab.setColorRipple(accentColor);
        mFab.setColorNormal(accentColor);
        mFab.setColorPressed(accentColor);
        mFab.setOnClickListener(new OpenClubFinderListener(this));
    }
}
