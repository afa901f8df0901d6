/*
 * Writes a list of banners into the banner table, one insert per banner, replacing any row that
 * clashes on a unique key, and reports how many writes succeeded. The mapper that turns a banner
 * into ContentValues is injected in the constructor from a newly built service component, after
 * the field initializer has already fetched the database handle.
 */
package velrato.android.virtuagym.structure.domain.db.banner.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.injection.ServiceComponentImpl;
import velrato.android.virtuagym.structure.domain.model.banner.Banner;
import velrato.android.virtuagym.structure.domain.model.banner.BannerMapper;

import java.util.List;

public class BannerListInserter extends TransactionIntQuery {

    BannerMapper mapper;

    // The list of entries to persist in the DB
    private List<Banner> banners;

    private final SQLiteDatabase database = getDatabase();

    public BannerListInserter(List<Banner> banners) {
        this.banners = banners;
        ServiceComponentImpl.builder().build().inject(this);
    }

    @Override
    protected int count() {
        return insertList();
    }

    private int insertList() {
        int insertionCount = 0;

        for (int i = 0; banners != null && i < banners.size(); i++) {
            Banner banner = banners.get(i);
            // insertWithOnConflict returns the new row id or -1 on error, so only successful
            // writes are counted, and a replaced row counts as one.
            if (insertBanner(banner) > 0) {
                insertionCount++;
            }
        }

        return insertionCount;
    }

    private long insertBanner(Banner banner) {
        return database.insertWithOnConflict("banner", null, mapper.toContentValues(banner), SQLiteDatabase.CONFLICT_REPLACE);
    }

}
