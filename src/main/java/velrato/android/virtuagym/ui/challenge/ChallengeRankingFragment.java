/*
 * Lists users ranked within one challenge and reloads the list whenever the adapter reports a new
 * rank type. Each load runs a RankingTask for the stored challenge id and a filter name, and the
 * task reports back through onRankingLoaded or onRankingError. The id is read when a load starts,
 * so setChallengeId must come before onCreateView, whose first load uses the in_progress filter.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.db.ChallengeRankingInfo;
import velrato.android.virtuagym.loaders.RankingCallback;
import velrato.android.virtuagym.loaders.RankingTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.RankTypeSelectionCallback;
import velrato.android.virtuagym.ui.adapter.RankedUserAdapter;

import java.util.List;

public class ChallengeRankingFragment extends Fragment implements RankingCallback, RankTypeSelectionCallback {

    @InjectView(R.id.list) RecyclerView mRecyclerView;
    private int rankingType;
    private int challengeId;
    private RankedUserAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_ranking_list, container, false);
        ButterKnife.inject(this, view);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RankedUserAdapter(getActivity(), this);
        mRecyclerView.setAdapter(adapter);

        loadChallenges("in_progress");

        return view;
    }

    private void loadChallenges(String filter) {
        RankingTask task = new RankingTask(this, challengeId, filter);
        task.execute();
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    @Override
    public void onPositionSelected(int position) {
        String filter;
        // Positions 1 to 3 select ranking, buddies_progress and buddies_finished. Position 0 and
        // any other value fall back to in_progress, which matches the first load.
        switch (position) {
            case 1:
                filter = "ranking";
                break;
            case 2:
                filter = "buddies_progress";
                break;
            case 3:
                filter = "buddies_finished";
                break;
            default:
                filter = "in_progress";
                break;
        }
        // Stored before the load, so onRankingLoaded can give the adapter the rank type along with
        // the users.
        rankingType = position;
        loadChallenges(filter);
    }

    @Override
    public void onRankingLoaded(List<ChallengeRankingInfo> users) {
        // Results that arrive after the fragment has left its activity are dropped.
        if (getActivity() != null) {
            adapter.setRankType(rankingType);
            adapter.setUsers(users);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRankingError() {

    }
}
