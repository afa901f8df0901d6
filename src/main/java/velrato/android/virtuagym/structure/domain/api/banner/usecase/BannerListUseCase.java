/*
 * Fetches banners as an RxJava Observable. The request goes out through ApiService.request,
 * ResponseListMapper with the response parser turns the reply into JSON models, and
 * JsonModelMapper with BannerMapper turns those into Banner objects. Both fields must be injected
 * before fetchBanners is called, because the map steps use them.
 */
package velrato.android.virtuagym.structure.domain.api.banner.usecase;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.virtuagym.structure.domain.api.banner.request.BannerUrlRequest;
import velrato.android.virtuagym.structure.domain.api.banner.response.BannerResponseProvider;
import velrato.android.virtuagym.structure.domain.model.banner.Banner;
import velrato.android.virtuagym.structure.domain.model.banner.BannerMapper;

import rx.Observable;

public class BannerListUseCase extends ApiService {

    /**
     * Package-private so the injector in this package can set it.
     */
    BannerResponseProvider response;
    BannerMapper modelMapper;

    /**
     * Each call builds a new request, so the sync_from and club_id values are read at call time.
     */
    public Observable<List<Banner>> fetchBanners(){
      return request(new BannerUrlRequest())
            .map(new ResponseListMapper(response))
            .map(new JsonModelMapper(modelMapper));
    }
}
