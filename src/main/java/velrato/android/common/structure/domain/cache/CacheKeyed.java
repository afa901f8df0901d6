package velrato.android.common.structure.domain.cache;

/**
 * Marker interface with no members; CacheKey implements it.
 */
public interface CacheKeyed {}
