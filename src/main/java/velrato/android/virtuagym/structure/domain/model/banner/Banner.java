/*
 * Immutable value holder for one banner, filled once through the constructor and read through
 * getters. BannerMapper builds it from the JSON model and flattens it back into database column
 * values. The nullability annotations on the getters mark what may be absent: the title, the
 * links, the app-link data and the validity window may be null, while the image and the two record
 * timestamps are expected to be present.
 */
package velrato.android.virtuagym.structure.domain.model.banner;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Timestamp;

public class Banner {
    private final long id;
    private final String title;
    private final String image;
    private final String link;
    private final String appLink;
    private final String appLinkData;
    /**
     * Start and end of the period the banner applies to. Either may be null, and BannerMapper then
     * writes a SQL null in place of a millisecond value.
     */
    private final Timestamp validFrom;
    private final Timestamp validTill;
    private final long clubId;
    private final int target;
    /**
     * Held as a boolean here, while both the JSON model and the database column use an integer
     * flag.
     */
    private final boolean deleted;
    private final Timestamp created;
    private final Timestamp modified;

    public Banner(long id, String title, String image, String link, String appLink,
                  String appLinkData, Timestamp validFrom, Timestamp validTill, long clubId, int target, boolean deleted, Timestamp created,
                  Timestamp modified) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.link = link;
        this.appLink = appLink;
        this.appLinkData = appLinkData;
        this.validFrom = validFrom;
        this.validTill = validTill;
        this.clubId = clubId;
        this.target = target;
        this.deleted = deleted;
        this.created = created;
        this.modified = modified;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getImage() {
        return image;
    }

    @Nullable
    public String getLink() {
        return link;
    }

    @Nullable
    public String getAppLink() {
        return appLink;
    }

    @Nullable
    public String getAppLinkData() {
        return appLinkData;
    }

    @Nullable
    public Timestamp getValidFrom() {
        return validFrom;
    }

    @Nullable
    public Timestamp getValidTill() {
        return validTill;
    }

    public long getClubId() {
        return clubId;
    }

    public int getTarget() {
        return target;
    }

    public boolean isDeleted() {
        return deleted;
    }

    @NonNull
    public Timestamp getCreated() {
        return created;
    }

    @NonNull
    public Timestamp getModified() {
        return modified;
    }
}
