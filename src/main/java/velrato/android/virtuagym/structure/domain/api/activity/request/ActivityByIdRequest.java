package velrato.android.virtuagym.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetApiRequest;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;

/**
 * Deletes one activity instance. Only the instance id is used; the request has no body.
 */
public class ActivityByIdRequest extends GetApiRequest {

    private ActivityInstance mActivity;

    public ActivityByIdRequest(ActivityInstance activity) {
        super();

        mActivity = activity;
    }

    /**
     * The instance is deleted on the server.
     */
    @Override
    protected void prepare() {
        delete();
    }

    @Override
    protected String getQuery() {
        // The id is written as a decimal path segment, so instance 42 gives "activity/42".
        return Uri.parse("activity")
                .buildUpon()
                .appendPath(String.valueOf(mActivity.getActivityInstanceId()))
                .build()
                .toString();
    }
}
