/*
 * Builds the club sync tasks for one call and wraps them in a CountObservable. The activity
 * definition and plan definition downloads are always included. The app settings download is added
 * only when club reports a custom home screen.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.common.structure.data.CountObservable;
import velrato.android.virtuagym.structure.domain.model.club.ClubFeatures;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class SyncTaskBatcher implements Func1<Long, Observable<Number>>
{
	ClubFeatures club;
	ClubAppSettingsDownload optionalTask;
	ClubActivityDefinitionDownload firstTask;
	ClubPlanDefinitionDownload secondTask;

	public SyncTaskBatcher() {}

	@Override
	public Observable<Number> call(Long id)
	{
        // Tasks are added in a fixed order: activity definitions, then plan definitions, then the
        // optional settings task.
        List<Observable<Long>> observables = new ArrayList<>();
        observables.add(Observable.create(firstTask));
        observables.add(Observable.create(secondTask));
        // the app settings are only synced for clubs with a custom homescreen
        if (club.isCustomHomescreenEnabled()) {
            observables.add(Observable.create(optionalTask));
        }
        return Observable.create(new CountObservable(observables));
	}
}
