/*
 * Keeps one timestamp per CacheKey in the app settings as a millisecond long: get and
 * getLastModified read it, set writes it, and clear writes zero.
 */
package velrato.android.common.structure.domain.cache;

import velrato.android.common.Api;
import velrato.android.common.structure.data.Timestamp;

import java.util.concurrent.TimeUnit;

public class CacheHelper {
    public static Timestamp get(CacheKey key) {
        return readCache(key.getKey());
    }

    /**
     * Same as {@link #get(CacheKey)}: when the key's data was last synced.
     */
    public static Timestamp getLastModified(CacheKey key) {
        return get(key);
    }

    public static void set(CacheKey key, Timestamp timestamp) {
        writeCache(key.getKey(), timestamp);
    }

    public static void clear(CacheKey key) {
        // Clearing stores 0 ms instead of removing the setting, so a later get reads back a 0 ms
        // timestamp.
        writeCache(key.getKey(), new Timestamp(0, TimeUnit.MILLISECONDS));
    }

    private static Timestamp readCache(String key) {
        final long millis = Api.settings.getLong(key);
        return Timestamp.ofMillis(millis);
    }

    private static void writeCache(String key, Timestamp timestamp) {
        Api.settings.setLong(key, timestamp.getMillis());
    }
}
