/*
 * ParameterizedType subclass that fixes the type BaseApiResponse<BannerJsonModel> so the banner
 * response mapper can look up the parent mapper, and that holds the mapper that created it.
 */
package velrato.android.virtuagym.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.banner.jsonmodel.BannerJsonModel;

class BannerParentType extends ParameterizedType<BaseApiResponse<BannerJsonModel>> {
  final BannerApiResponse$$JsonObjectMapper mapper;

  BannerParentType(BannerApiResponse$$JsonObjectMapper mapper) {
    super();
    this.mapper = mapper;
  }
}
