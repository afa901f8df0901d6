package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * The "Stream" tab of the home screen: the social updates of the user, the people followed and
 * the groups, filtered with the (hidden) selection spinner that the menu's filter item clicks.
 * Rows come from the local database (loader 0); SocialUpdateTask fetches the pages.
 */
public class SocialUpdatesFragment extends UpdateStreamFragment implements LoaderManager.LoaderCallbacks {

    @InjectView(R.id.updates_selection_spinner)
    public Spinner mUpdatesSelectionSpinner;
    @InjectView(R.id.join_groups_card)
    public CardView mJoinGroupsCard;

    /**
     * The stream type of the stored updates that the loader reads (0, the home stream).
     */
    int updatesQuery = 0;

    private ListRefreshListener holder;

    /**
     * The holder is refreshed when the user wants to join groups (it then shows the groups tab).
     */
    public void setHolder(ListRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.social_updates_main, container, false);
        ButterKnife.inject(this, rootView);

        loadType = updatesQuery;
        viewFilter = "buddies_self";

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        whiteBackground = (LinearLayout) rootView.findViewById(R.id.white_bg);

        ArrayAdapter<CharSequence> filterAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.social_updates_filter_options, android.R.layout.simple_spinner_item);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mUpdatesSelectionSpinner.setAdapter(filterAdapter);
        mUpdatesSelectionSpinner.setOnItemSelectedListener(new SocialUpdatesFilterSelectedListener(this));

        setupList(Virtuagym.settings.getUserId());
        adapter.setDataListener(new SocialUpdatesRefreshListener(this));

        loaderManager = getLoaderManager();
        loaderCallbacks = this;
        loaderManager.initLoader(0, null, this).forceLoad();
        // The stored rows are shown at once; the first page is fetched as well.
        refresh();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Reloads the first page with the selected filter.
     */
    @Override
    public void refresh() {
        searchQuery = viewFilter;
        isLoading = true;
        super.refresh();
    }

    void onClickCard() {
        mJoinGroupsCard.setVisibility(View.GONE);
    }

    void onClickJoinGroups() {
        mJoinGroupsCard.setVisibility(View.GONE);
        if (holder != null) {
            holder.refresh();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new SocialUpdatesCursorLoader(this, getActivity().getApplicationContext());
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        adapter.setCursor(cursor);
        adapter.setShowEmptyState(false);
        // Without any update in the stream the user is invited to join groups.
        if (mJoinGroupsCard != null) {
            mJoinGroupsCard.setVisibility(cursor == null || cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
