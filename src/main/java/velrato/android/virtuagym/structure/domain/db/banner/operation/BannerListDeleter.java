/*
 * Removes a given list of banners from the banner table, one delete per banner, inside a
 * TransactionIntQuery, and reports the sum of the rows each delete removed.
 */
package velrato.android.virtuagym.structure.domain.db.banner.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.banner.Banner;

import java.util.List;

public class BannerListDeleter extends TransactionIntQuery {

    // The list of entries to remove from the DB
    private List<Banner> banners;

    /**
     * Field initializers run before the constructor body, so the database handle is fetched once,
     * when the deleter is built.
     */
    private final SQLiteDatabase database = getDatabase();

    public BannerListDeleter(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    protected int count() {
        return deleteList();
    }

    private int deleteList() {
        int deletionCount = 0;

        // A null list skips the loop and yields 0; for three banners of which two exist, the sum
        // is 2.
        for (int i = 0; banners != null && i < banners.size(); i++) {
            Banner banner = banners.get(i);
            deletionCount += deleteBanner(banner);
        }

        return deletionCount;
    }

    private long deleteBanner(Banner banner) {
        return database.delete("banner", toSelectionClause("id"), toIdArgs(banner.getId()));
    }

}
