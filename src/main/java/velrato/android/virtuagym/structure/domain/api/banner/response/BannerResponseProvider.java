/*
 * ResponseParser bound to BannerApiResponse with BannerJsonModel items, naming that response class
 * through getResponseClass.
 */
package velrato.android.virtuagym.structure.domain.api.banner.response;

import velrato.android.common.structure.data.transform.ResponseParser;
import velrato.android.virtuagym.structure.domain.api.banner.jsonmodel.BannerJsonModel;

/**
 * Response parser for {@link BannerApiResponse}.
 */
public class BannerResponseProvider extends ResponseParser<BannerApiResponse, BannerJsonModel> {
    @Override
    protected Class<BannerApiResponse> getResponseClass() {
        return BannerApiResponse.class;
    }
}
