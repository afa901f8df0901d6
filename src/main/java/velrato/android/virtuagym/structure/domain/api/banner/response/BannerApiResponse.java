/*
 * Banner response model: the public banners field holds the items parsed from the JSON "result"
 * array, and getResults returns that list unchanged, which may be null.
 */
package velrato.android.virtuagym.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.List;

@JsonObject
public class BannerApiResponse extends BaseApiResponse<BannerJsonModel> {

    @JsonField
    public List<BannerJsonModel> banners;

    @Override
    public List<BannerJsonModel> getResults() {
        return banners;
    }
}
