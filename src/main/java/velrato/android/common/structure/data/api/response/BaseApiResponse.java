package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The envelope of a list response: the status fields, read from the top level (API v0) or from
 * the nested "status" object (API v1), and the items under "result", which the subclass holds.
 * Parsed by BaseApiResponse$$JsonObjectMapper through the subclass's mapper.
 */
@JsonObject
public abstract class BaseApiResponse<T> {

    @JsonField(name = "statuscode")
    public int statusCode;

    @JsonField(name = "statusmessage")
    public String statusMessage;

    @JsonField(name = "timestamp")
    public long timestamp;

    @JsonField(name = "result_count")
    public int resultCount;

    /**
     * The items under "result"; may be null when that key was absent.
     */
    public abstract List<T> getResults();
}
