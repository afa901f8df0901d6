/*
 * Data holder that LoganSquare's mapper fills and writes, one public field per JSON key named in
 * its @JsonField. String fields and the two boxed Long fields stay null when their keys are
 * absent, while primitive fields default to zero. On output, only the null ones are left out.
 */
package velrato.android.virtuagym.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A content banner. Times are in seconds; valid_from and valid_till may be null.
 */
@JsonObject
public class BannerJsonModel {

    @JsonField(name = "id")
    public long id;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "image")
    public String image;

    @JsonField(name = "link")
    public String link;

    @JsonField(name = "app_link")
    public String appLink;

    @JsonField(name = "app_link_data")
    public String appLinkData;

    /**
     * Boxed Long so that an absent or JSON-null value stays distinct from 0; the same holds for
     * validTill.
     */
    @JsonField(name = "valid_from")
    public Long validFrom;

    @JsonField(name = "valid_till")
    public Long validTill;

    @JsonField(name = "club_id")
    public long clubId;

    @JsonField(name = "target")
    public int target;

    @JsonField(name = "deleted")
    public int deleted;

    @JsonField(name = "created")
    public long created;

    @JsonField(name = "modified")
    public long modified;
}
