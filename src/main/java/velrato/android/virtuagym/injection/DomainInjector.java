package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.activitydefinition.store.ActivityDefinitionInserter;
import velrato.android.virtuagym.structure.domain.activityinstance.db.InsertActivityInstances;
import velrato.android.virtuagym.structure.domain.db.banner.operation.BannerListInserter;
import velrato.android.virtuagym.structure.domain.db.club.operation.ClubListInserter;
import velrato.android.virtuagym.structure.domain.db.navigationitem.operation.NavigationItemInserter;
import velrato.android.virtuagym.structure.domain.db.plan.operation.PlanWriter;

/**
 * Fills fields of the listed domain writers and inserters. ComponentFactory.build()
 * supplies an implementation. The overload is chosen from the argument's declared type, so pass
 * the concrete class.
 */
public interface DomainInjector {
    void inject(InsertActivityInstances insertActivityInstances);

    void inject(ActivityDefinitionInserter activityDefinitionInserter);

    void inject(BannerListInserter bannerListInserter);

    void inject(ClubListInserter clubListInserter);

    void inject(NavigationItemInserter navigationItemInserter);

    void inject(PlanWriter planWriter);
}
