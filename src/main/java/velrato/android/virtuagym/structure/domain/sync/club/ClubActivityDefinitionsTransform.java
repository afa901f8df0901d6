/*
 * Stamps every activity definition fetched for one club with that club's id, as a map step in the
 * per-club definition chain, and returns the same list so the saver that follows receives the
 * updated objects.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.List;
import rx.functions.Func1;

class ClubActivityDefinitionsTransform implements Func1<List<ActivityDefinition>, List<ActivityDefinition>> {

    final ClubDefinitionsLoader loader;
    private Club club;

    public ClubActivityDefinitionsTransform(ClubDefinitionsLoader loader, Club club) {
        this.loader = loader;
        this.club = club;
    }

    @Override
    public List<ActivityDefinition> call(List<ActivityDefinition> definitions) {
        for (int i=0; i<definitions.size(); ++i) {
            ActivityDefinition definition = definitions.get(i);
            // The definition objects are changed in place, so the caller's list and the returned
            // list hold the same stamped items.
            definition.setClubId(club.getId());
        }
        return definitions;
    }
}
