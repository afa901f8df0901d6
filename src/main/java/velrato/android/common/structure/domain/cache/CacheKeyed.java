package velrato.android.common.structure.domain.cache;

/**
 * A key under which a timestamp is cached; CacheKey and SyncType implement it.
 */
public interface CacheKeyed {
    String getKey();
}
