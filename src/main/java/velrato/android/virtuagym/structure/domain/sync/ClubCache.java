/*
 * Getters wrap the stored long in Timestamp.ofMillis and setters store getMillis(), so only
 * millisecond precision survives a round trip. The club clears remove one whole kind at once,
 * while clearClubData removes a single SyncType key.
 */
package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.virtuagym.Virtuagym;

/**
 * Keeps sync timestamps as millis in Virtuagym.settings, keyed either per club id or per
 * SyncType key.
 */
public class ClubCache {

	public static Timestamp getPlanClub(long clubId) {
		// For club id 42 the key is plan-club-42. The long is appended in decimal, so id -1 gives
		// plan-club--1.
		return getCached("plan-club-" + clubId);
	}

	public static void putPlanClub(long clubId, Timestamp timestamp) {
		putCached("plan-club-" + clubId, timestamp);

	}

	public static Timestamp getActivityDefinitionClub(long clubId) {
		return getCached("activitydef-club-" + clubId);
	}

	public static void putActivityDefinitionClub(long clubId, Timestamp timestamp) {
		putCached("activitydef-club-" + clubId, timestamp);
	}

	public static void clearActivityDefinitionClubs() {
		Virtuagym.settings.clearPrefix("activitydef-club-");
	}

	public static void clearPlanClubs() {
		Virtuagym.settings.clearPrefix("plan-club-");
	}

	public static Timestamp getClubData(SyncType key) {
		return getCached(key.getKey());
	}

	public static void putClubData(SyncType key, Timestamp timestamp) {
		putCached(key.getKey(), timestamp);
	}

	public static void clearClubData(SyncType key) {
		// Removes only this exact key, unlike the two prefix clears above.
		Virtuagym.settings.remove(key.getKey());
	}

	private static Timestamp getCached(String prefix) {
		return Timestamp.ofMillis(Virtuagym.settings.getLong(prefix));
	}

	private static void putCached(String key, Timestamp timestamp) {
		Virtuagym.settings.putLong(key, timestamp.getMillis());
	}
}
