/*
 * Turns a list of clubs into one combined observable. For each club it fetches that club's
 * activity definitions, stamps them with the club id, saves them through syncScheduler and records
 * the sync time. The repository's combineRequests merges the per-club chains. The fields stay null
 * until ClubDefinitionsLoaderInjector fills them.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class ClubDefinitionsLoader implements Func1<List<Club>, Observable<Number>>
{
	ClubListQuery primaryDataSource;
	ActivityDefinitionRepository definitionRepository;
	ActivityDefinitionSaver syncScheduler;

	public ClubDefinitionsLoader() {}

	@Override
	public Observable<Number> call(List<Club> clubs)
	{
		List<Observable<Integer>> requests = createClubRequests(clubs);
		return definitionRepository.combineRequests(requests);
	}

	@NonNull
	private List<Observable<Integer>> createClubRequests(List<Club> clubs)
	{
		List<Observable<Integer>> requests = new ArrayList<>();

		for (int i = 0; i < clubs.size(); ++i)
		{
			Club club = clubs.get(i);
			requests.add(loadClub(club));
		}
		return requests;
	}

	private Observable<Integer> loadClub(Club club)
	{
		// The club id must be set before syncScheduler saves the list. The timestamp map runs only
		// for values the save emits, so a failed fetch or save records no sync time for the club.
		return definitionRepository.getByClub(club).map(new ClubActivityDefinitionsTransform(this, club)).flatMap(syncScheduler).map(new ClubSyncCompletion(this, club));
	}
}
