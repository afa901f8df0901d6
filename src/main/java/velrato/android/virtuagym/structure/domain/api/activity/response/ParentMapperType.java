package velrato.android.virtuagym.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.ParameterizedType;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.virtuagym.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

// Captures the generic parent type so LoganSquare can look up the parent mapper.
class ParentMapperType extends ParameterizedType<BaseApiResponse<ActivityJsonModel>> {
    final ActivityApiResponse$$JsonObjectMapper mapper;

    /**
     * Built by each ActivityApiResponse$$JsonObjectMapper, which passes itself in while
     * initialising its parent mapper field.
     */
    ParentMapperType(ActivityApiResponse$$JsonObjectMapper mapper) {
        super();
        this.mapper = mapper;
    }
}
