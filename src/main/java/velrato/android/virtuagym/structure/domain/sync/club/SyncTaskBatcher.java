package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.common.structure.data.CountObservable;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;

import java.util.ArrayList;
import java.util.List;

/**
 * The id argument is not read. The result depends only on the injected tasks and the club
 * features.
 */
class SyncTaskBatcher implements rx.b.h<Long, rx.o<Number>>
{
	ClubFeatures club;
	ClubAppSettingsDownload optionalTask;
	ClubActivityDefinitionDownload firstTask;
	ClubPlanDefinitionDownload secondTask;

	public SyncTaskBatcher() {}

	@Override
	public rx.o<Number> a(Long id)
	{
        // The first two tasks are always added, so the list holds two or three entries.
        List<rx.o<Number>> observables = new ArrayList<>();
        observables.add(rx.o.a(firstTask));
        observables.add(rx.o.a(secondTask));
        // the app settings are only synced for clubs with a custom homescreen
        if (club.isCustomHomescreenEnabled()) {
            observables.add(rx.o.a(optionalTask));
        }
        return rx.o.a(new CountObservable(observables));
	}
}
