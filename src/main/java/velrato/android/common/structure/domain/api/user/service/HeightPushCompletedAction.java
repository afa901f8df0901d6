/*
 * Clears the profile.need_to_push_height preference on each response it receives, whatever that
 * response contains, so later pushHeightIfNeeded calls skip the upload.
 */
package velrato.android.common.structure.domain.api.user.service;

import velrato.android.common.Api;
import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.functions.Action1;

class HeightPushCompletedAction implements Action1<ApiResponse> {
    final UserInteractor interactor;

    HeightPushCompletedAction(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void call(ApiResponse response) {
        Api.settings.putBoolean("profile.need_to_push_height", false);
    }
}
