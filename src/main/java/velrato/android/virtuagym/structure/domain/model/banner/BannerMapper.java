/*
 * Converts banners between the server's JSON model, the Banner value object and database rows.
 * fromJsonModel turns second-based JSON times into Timestamp objects and the numeric deleted flag
 * into a boolean, and mapAll applies it to a whole list. toContentValues goes the other way,
 * writing millisecond values and a 1/0 flag under snake_case column names.
 */
package velrato.android.virtuagym.structure.domain.model.banner;

import android.content.ContentValues;

import velrato.android.common.structure.data.JsonMapper;
import velrato.android.common.structure.data.Model;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.virtuagym.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerMapper extends Model implements JsonMapper<BannerJsonModel, Banner> {

    public ContentValues toContentValues(Banner banner) {
        ContentValues values = new ContentValues();

        values.put("id", banner.getId());
        values.put("title", banner.getTitle());
        values.put("image", banner.getImage());
        values.put("link", banner.getLink());
        values.put("app_link", banner.getAppLink());
        values.put("app_link_data", banner.getAppLinkData());
        // The ternary has type Long, so a missing validity bound becomes a null column value
        // rather than a number. created and modified below have no such guard and must be set, or
        // getMillis() is called on null.
        values.put("valid_from", banner.getValidFrom() == null ? null : banner.getValidFrom().getMillis());
        values.put("valid_till", banner.getValidTill() == null ? null : banner.getValidTill().getMillis());
        values.put("club_id", banner.getClubId());
        values.put("target", banner.getTarget());
        values.put("created", banner.getCreated().getMillis());
        values.put("modified", banner.getModified().getMillis());
        values.put("deleted", banner.isDeleted() ? 1 : 0);

        return values;
    }

    @Override
    public List<Banner> mapAll(List<BannerJsonModel> jsonModels) {
        List<Banner> models = new ArrayList<>();
        // Keeps input order and size. An empty list yields an empty list, and a null list throws
        // NullPointerException at size().
        for (int i = 0; i < jsonModels.size(); i++) {
            models.add(fromJsonModel(jsonModels.get(i)));
        }
        return models;
    }

    /**
     * Every JSON time is read as seconds, and validFrom and validTill stay null when absent.
     * deleted becomes true only for the value 1, so 0, 2 or -1 all give false.
     */
    public Banner fromJsonModel(BannerJsonModel jsonModel) {
        return new Banner(jsonModel.id,
                jsonModel.title,
                jsonModel.image,
                jsonModel.link,
                jsonModel.appLink,
                jsonModel.appLinkData,
                jsonModel.validFrom == null ? null : new Timestamp(jsonModel.validFrom, TimeUnit.SECONDS),
                jsonModel.validTill == null ? null : new Timestamp(jsonModel.validTill, TimeUnit.SECONDS),
                jsonModel.clubId,
                jsonModel.target,
                jsonModel.deleted == 1,
                new Timestamp(jsonModel.created, TimeUnit.SECONDS),
                new Timestamp(jsonModel.modified, TimeUnit.SECONDS)
        );
    }
}
