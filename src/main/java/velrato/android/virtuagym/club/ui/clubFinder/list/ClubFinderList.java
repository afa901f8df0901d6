/*
 * Hosts the scrollable club list. The fragment stays on the event bus for its whole life and binds
 * its views each time the view is created. It then wires three pieces: the RecyclerView gets a
 * toggleable layout manager and an adapter that bus events later refill, touches on the app bar go
 * through a GestureDetector, and the coordinator layout goes to the shared ClubFinderAnimator so
 * it can slide the list.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimator;
import velrato.android.virtuagym.club.ui.clubFinder.ClubListProvider;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderList extends Fragment {

    @InjectView(R.id.club_finder_list)
    RecyclerView mClubList;
    @InjectView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @InjectView(R.id.club_list_coordinator_layout)
    ClubFinderListCoordinatorLayout mClubFinderListCoordinatorLayout;

    private ClubListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view, so club updates
        // keep arriving while the view is recreated.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_finder_list, container, false);
        // Must run before the setUp calls, which all read the injected fields.
        ButterKnife.inject(this, view);
        setUpList();
        setUpAppBarTouch();
        setUpCoordinator();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields so the destroyed views are not referenced until the next
        // onCreateView binds new ones.
        ButterKnife.reset(this);
    }

    @Subscribe
    public void onClubDataUpdated(ClubListProvider provider) {
        adapter.setItems(provider.getClubs());
    }

    private void setUpList() {
        mClubList.setLayoutManager(new ClubListLinearLayoutManager(getActivity()));
        adapter = new ClubListAdapter();
        mClubList.setAdapter(adapter);
    }

    private void setUpAppBarTouch() {
        GestureDetector gestureDetector = new GestureDetector(getActivity(), new ClubListGestureListener(this));
        mAppBarLayout.setOnTouchListener(new ClubListTouchListener(this, gestureDetector));
    }

    private void setUpCoordinator() {
        ClubFinderAnimator.getInstance().setListLayout(mClubFinderListCoordinatorLayout);
    }

    public class ClubListLinearLayoutManager extends LinearLayoutManager {

        /**
         * canScrollVertically reports this flag, so setting it to false stops the list content
         * from scrolling vertically.
         */
        public boolean verticalScrollEnabled = true;

        public ClubListLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return verticalScrollEnabled;
        }

    }

}
