package velrato.android.common.structure.data.api.request;

/**
 * The base of the sync requests: a GET whose query asks for what changed since the last sync
 * (e.g. "club?sync_from=0"). Sent, based and signed like every {@link GetApiRequest}.
 */
public abstract class PostApiRequest extends GetApiRequest {
}
