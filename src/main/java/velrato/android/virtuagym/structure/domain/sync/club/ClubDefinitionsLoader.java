package velrato.android.virtuagym.structure.domain.sync.club;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.sync.task.activitydefinition.ActivityDefinitionSaver;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one request per club and hands the whole list to the repository to merge into a single
 * stream.
 */
class ClubDefinitionsLoader implements rx.b.h<List<Club>, rx.o<Number>>
{
	ClubListQuery primaryDataSource;
	ActivityDefinitionRepository definitionRepository;
	ActivityDefinitionSaver syncScheduler;

	public ClubDefinitionsLoader() {}

	@Override
	public rx.o<Number> a(List<Club> clubs)
	{
		// An empty club list gives an empty request list. What the merge yields then is up to the
		// repository.
		List<rx.o<Integer>> requests = createClubRequests(clubs);
		return definitionRepository.mergeRequests(requests);
	}

	@NonNull
	private List<rx.o<Integer>> createClubRequests(List<Club> clubs)
	{
		List<rx.o<Integer>> requests = new ArrayList<>();

		for (int i = 0; i < clubs.size(); ++i)
		{
			Club club = clubs.get(i);
			requests.add(loadClub(club));
		}
		return requests;
	}

	private rx.o<Integer> loadClub(Club club)
	{
		// The club id is stamped on the definitions before syncScheduler gets them, so they always
		// carry their club. The sync time is recorded as the last step.
		return definitionRepository.request(club).b(new ClubActivityDefinitionsTransform(this, club)).a(syncScheduler).b(new ClubSyncCompletion(this, club));
	}
}
