package velrato.android.virtuagym.loaders;

import velrato.android.virtuagym.db.ChallengeRankingInfo;

import java.util.List;

/**
 * Callback interface for loading the Ranking overview of a challenge.
 */
public interface RankingCallback {
    /**
     * Called on the main thread by RankingTask.
     */
    public void onRankingLoaded(List<ChallengeRankingInfo> rankedUsers);
    public void onRankingError();
}
