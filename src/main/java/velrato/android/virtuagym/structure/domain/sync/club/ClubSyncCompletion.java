/*
 * Last map step of a club's definition chain. It ignores whatever the save emitted, stores the
 * club's id with the current timestamp in ClubCache, and emits 0 instead.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import rx.functions.Func1;

class ClubSyncCompletion implements Func1 {

    final ClubDefinitionsLoader loader;
    private Club club;

    @Override
    public Object call(Object o) {
        // The raw Func1 type lets this map accept any emitted type; the returned value is always
        // an Integer.
        return syncClub(o);
    }

    public ClubSyncCompletion(ClubDefinitionsLoader loader, Club club) {
        this.loader = loader;
        this.club = club;
    }

    // Remembers when the activity definitions of this club were synced
    public Integer syncClub(Object ignored) {
        ClubCache.putActivityDefinitionClub(club.getId(), Timestamp.now());
        return 0;
    }
}
