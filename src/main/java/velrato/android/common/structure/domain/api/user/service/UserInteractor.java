/*
 * Loads and saves the current user over the API and uploads height as a body metric when a
 * preference marks it pending. fetchUser sends a sync request and maps its response through a
 * response-list mapper, a model mapper and FirstUserSelector to one UserModel. pushUser converts
 * the model to an update body, starts the height upload, then returns the update request. The four
 * package-private fields are filled by UserInteractorMembersInjector and must be set before either
 * method runs.
 */
package velrato.android.common.structure.domain.api.user.service;

import android.support.annotation.Nullable;

import velrato.android.common.Api;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.PostApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.common.structure.data.transform.ResponseListMapper;
import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.api.user.request.CurrentUserRequest;
import velrato.android.common.structure.domain.api.user.request.CurrentUserSyncRequest;
import velrato.android.common.structure.domain.api.user.requestbody.UserUpdateBody;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseClassProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserModel;

import rx.Observable;
import rx.functions.Actions;
import rx.functions.Action1;

public class UserInteractor extends ApiService {
    UserCurrentApiResponseClassProvider userResponseMapper;
    UserMapper userModelMapper;
    BodyMetricMapper heightModelMapper;
    BodyMetricLoader bodyMetricUploader;

    @Nullable
    public Observable<UserModel> fetchUser() {
        CurrentUserSyncRequest request = new CurrentUserSyncRequest();
        return executeRequest(request);
    }

    /**
     * Emits null instead of a user when the mapped list is empty, because FirstUserSelector
     * returns null in that case.
     */
    private Observable<UserModel> executeRequest(PostApiRequest request) {
        return request(request)
                .map(new ResponseListMapper(userResponseMapper))
                .map(new JsonModelMapper(userModelMapper))
                .map(new FirstUserSelector(this));
    }

    public Observable<ApiResponse> pushUser(UserModel userModel) {
        UserUpdateBody userUploadBody = userModelMapper.toApiUser(userModel);
        // The height upload is subscribed here, at call time, separately from the Observable that
        // is returned.
        pushHeightIfNeeded(userModel);
        return request(new CurrentUserRequest(userUploadBody));
    }

    // Uploads the user's height as a body metric while the preference flags it as pending.
    private void pushHeightIfNeeded(UserModel userModel) {
        boolean needToPushHeight = Api.settings.getBoolean("profile.need_to_push_height", false);
        if (needToPushHeight) {
            BodyMetric heightModel = heightModelMapper.fromUser(userModel);

            Action1<ApiResponse> onNext = new HeightPushCompletedAction(this);
            // Errors are swallowed, so a failed upload leaves the flag true and the next pushUser
            // tries again.
            Action1<Throwable> onError = Actions.empty();

            bodyMetricUploader.sync(heightModel).subscribe(onNext, onError);
        }
    }
}
