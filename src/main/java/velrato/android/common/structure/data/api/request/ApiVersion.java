package velrato.android.common.structure.data.api.request;

/**
 * The version of the REST API a request is sent to; it is the "vN" part of the URL.
 */
public enum ApiVersion {
    V0(0),
    V1(1);

    public final int number;

    ApiVersion(int number) {
        this.number = number;
    }
}
