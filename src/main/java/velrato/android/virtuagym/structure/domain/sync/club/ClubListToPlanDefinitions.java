/*
 * Turns a club list into plan definition sync requests, one per club. Each request fetches that
 * club's plan definitions, saves them with planSaver, then stamps the club in ClubCache. All
 * requests go to planDefinitionRepository.combineRequests, whose emissions become this function's
 * result.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.sync.task.plandefinition.PlanDefinitionSaver;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ClubListToPlanDefinitions implements Func1<List<Club>, Observable<Number>> {

    ClubListQuery clubRepository;
    PlanDefinitionApi planDefinitionRepository;
    PlanDefinitionSaver planSaver;

    public ClubListToPlanDefinitions() { }

    @Override public Observable<Number> call(List<Club> clubs) {
        // Requests are only assembled here; what runs them and when depends on combineRequests.
        List<Observable<Integer>> requests = toRequests(clubs);
        return planDefinitionRepository.combineRequests(requests);
    }

    @NonNull private List<Observable<Integer>> toRequests(List<Club> clubs) {
        List<Observable<Integer>> requests = new ArrayList<>();

        // Iterates by index in list order; an empty club list gives an empty request list.
        for (int i = 0; i < clubs.size(); i++) {
            requests.add(createRequest(clubs.get(i)));
        }

        return requests;
    }

    private Observable<Integer> createRequest(Club club) {
        // map runs after each emission from the saver, so the club's timestamp is written once per
        // save result and each mapped value is 0.
        return planDefinitionRepository.getClubPlanDefinitions(club)
            .flatMap(planSaver)
            .map(new ClubPlanDefinitionSaveFunc(this, club));
    }
}
