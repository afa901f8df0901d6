package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.domain.cache.CacheKeyed;

/**
 * Kinds of synced data, each with the key under which it is cached.
 */
public enum SyncType implements CacheKeyed {
	/**
	 * SYNC is the only constant SyncTypeSubscriber reacts to.
	 */
	SYNC("lastsync"),
	PLAN_DEFINITION("plan"),
	PLAN_DEFINITION_MINE("plan.own"),
	ACTIVITY("actinst"),
	ACTIVITY_DEFINITION("activitydef"),
	ACTIVITY_DEFINITION_MINE("activitydef.mine"),
	BANNER("banner"),
	CLUB_APP_SETTINGS("navigation_item"),
	GROUPS("fitgroup"),
	SOCIAL_UPDATES("socialupdate"),
	CHALLENGES("challenge");

	/**
	 * This is the cache key for the stored timestamp. Renaming one leaves the old timestamp
	 * behind, and two constants with the same key would share one timestamp.
	 */
	private String key;

	SyncType(String key) {
		this.key = key;
	}

	@Override
	public String getKey() {
		return key;
	}
}
