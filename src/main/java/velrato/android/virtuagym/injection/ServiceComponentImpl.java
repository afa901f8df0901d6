/*
 * Wires mappers and database inserters for member injection in one component. The constructor runs
 * initialize once, which builds every provider and members injector in dependency order: shared
 * providers first, then the injectors that take them. Each inject method later fills the fields of
 * an object created elsewhere by handing it to the matching injector built in initialize.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.activitydefinition.store.ActivityDefinitionInserter;
import velrato.android.virtuagym.structure.domain.activitydefinition.store.ActivityDefinitionInserterMembersInjector;
import velrato.android.virtuagym.structure.domain.activityinstance.db.InsertActivityInstances;
import velrato.android.virtuagym.structure.domain.activityinstance.db.InsertActivityInstancesMembersInjector;
import velrato.android.virtuagym.structure.domain.db.banner.operation.BannerListInserter;
import velrato.android.virtuagym.structure.domain.db.banner.operation.BannerListInserterInjector;
import velrato.android.virtuagym.structure.domain.db.club.operation.ClubListInserter;
import velrato.android.virtuagym.structure.domain.db.club.operation.ClubListInserterInjector;
import velrato.android.virtuagym.structure.domain.db.navigationitem.operation.NavigationItemInserter;
import velrato.android.virtuagym.structure.domain.db.navigationitem.operation.NavigationItemInserterMembersInjector;
import velrato.android.virtuagym.structure.domain.db.plan.operation.PlanWriter;
import velrato.android.virtuagym.structure.domain.db.plan.operation.PlanWriter_MembersInjector;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTable;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstanceTableProvider;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.virtuagym.structure.domain.model.banner.BannerMapper;
import velrato.android.virtuagym.structure.domain.model.banner.BannerMapperFactory;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapperFactory;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapperFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionFactory;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinitionMembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ServiceComponentImpl implements DomainInjector {
  /**
   * One provider instance is passed to the plan-definition injector, the plan writer injector and
   * the activity-instance inserter injector. Changing how it is built affects all three.
   */
  private Provider<ActivityInstanceTable> activityInstanceTableProvider;

  private Provider<ClubMapper> clubMapperProvider;

  private Provider<BannerMapper> bannerMapperProvider;

  private Provider<PlanDefinitionMapper> planDefinitionMapperProvider;

  private Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

  /**
   * Handed to PlanDefinitionFactory, so mappers from that provider get the activity instance table
   * injected.
   */
  private MembersInjector<PlanDefinitionMapper> planDefinitionMapperMembersInjector;

  private MembersInjector<PlanWriter> planWriterMembersInjector;

  private MembersInjector<InsertActivityInstances> insertActivityInstancesMembersInjector;

  private MembersInjector<ActivityDefinitionInserter> activityDefinitionInserterMembersInjector;

  private MembersInjector<BannerListInserter> bannerListInserterMembersInjector;

  private MembersInjector<ClubListInserter> clubListInserterMembersInjector;

  private MembersInjector<NavigationItemInserter> navigationItemInserterMembersInjector;

  /**
   * The assert is checked only when assertions are enabled at runtime; the builder is passed to
   * initialize either way.
   */
  ServiceComponentImpl(ComponentFactory builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ComponentFactory builder() {
    return new ComponentFactory();
  }

  /**
   * Order matters here. Each provider or injector must be assigned before a later line reads its
   * field, or that later create call would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ComponentFactory builder) {

    // noOp means there are no members to inject. The resulting table provider is then passed into
    // three later injectors.
    this.activityInstanceTableProvider = ActivityInstanceTableProvider.create(MembersInjectors.noOp());

    this.planDefinitionMapperMembersInjector = PlanDefinitionMembersInjector.create(activityInstanceTableProvider);

    this.planDefinitionMapperProvider = PlanDefinitionFactory.create(planDefinitionMapperMembersInjector);

    // The first argument is a no-op supertype injector. The writer also gets the plan-definition
    // mapper provider and the shared table provider, both built above.
    this.planWriterMembersInjector =
        PlanWriter_MembersInjector.create(
            MembersInjectors.noOp(), planDefinitionMapperProvider, activityInstanceTableProvider);

    this.insertActivityInstancesMembersInjector =
        InsertActivityInstancesMembersInjector.create(MembersInjectors.noOp(), activityInstanceTableProvider);

    // From here on, each mapper provider is built directly before the one inserter injector that
    // takes it.
    this.activityDefinitionMapperProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.noOp());

    this.activityDefinitionInserterMembersInjector =
        ActivityDefinitionInserterMembersInjector.create(
            MembersInjectors.noOp(), activityDefinitionMapperProvider);

    this.bannerMapperProvider = BannerMapperFactory.create(MembersInjectors.noOp());

    this.bannerListInserterMembersInjector =
        BannerListInserterInjector.create(MembersInjectors.noOp(), bannerMapperProvider);

    this.clubMapperProvider = ClubMapperFactory.create(MembersInjectors.noOp());

    this.clubListInserterMembersInjector =
        ClubListInserterInjector.create(MembersInjectors.noOp(), clubMapperProvider);

    // The navigation item mapper factory is made inline because no other injector here takes it.
    this.navigationItemInserterMembersInjector =
        NavigationItemInserterMembersInjector.create(
            MembersInjectors.noOp(), NavigationItemMapperFactory.create());
  }

  /**
   * These methods fill fields on an instance the caller already created, using the injector built
   * in initialize.
   */
  @Override
  public void inject(PlanWriter planWriter) {
    planWriterMembersInjector.injectMembers(planWriter);
  }

  @Override
  public void inject(InsertActivityInstances insertActivityInstances) {
    insertActivityInstancesMembersInjector.injectMembers(insertActivityInstances);
  }

  @Override
  public void inject(ActivityDefinitionInserter activityDefinitionInserter) {
    activityDefinitionInserterMembersInjector.injectMembers(activityDefinitionInserter);
  }

  @Override
  public void inject(BannerListInserter bannerListInserter) {
    bannerListInserterMembersInjector.injectMembers(bannerListInserter);
  }

  @Override
  public void inject(ClubListInserter clubListInserter) {
    clubListInserterMembersInjector.injectMembers(clubListInserter);
  }

  @Override
  public void inject(NavigationItemInserter navigationItemInserter) {
    navigationItemInserterMembersInjector.injectMembers(navigationItemInserter);
  }
}
