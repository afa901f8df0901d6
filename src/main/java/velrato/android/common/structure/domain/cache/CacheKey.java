/*
 * Fixed cache keys, each holding the settings string under which CacheHelper stores its timestamp.
 */
package velrato.android.common.structure.domain.cache;

public enum CacheKey implements CacheKeyed {
    BODYMETRIC_DEFINITION("bodymetricdef"),
    BODYMETRIC("bodymetrics"),
    CLUB("club"),
    USER("user_info");

    private String key;

    private CacheKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
