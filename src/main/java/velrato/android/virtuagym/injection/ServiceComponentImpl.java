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

/**
 * Connects each inserter and writer type to its members injector. Each inject call fills the
 * fields of an object that already exists.
 */
public final class ServiceComponentImpl implements DomainInjector {
  private Provider<ActivityInstanceTable> clubProvider;

  private Provider<ClubMapper> clubProviderOther;

  private Provider<BannerMapper> bookingProvider;

  private Provider<PlanDefinitionMapper> planDefinitionRepository;

  private Provider<ActivityDefinitionMapper> activityDefinitionProvider;

  private MembersInjector<PlanDefinitionMapper> planDefinitionProvider;

  private MembersInjector<PlanWriter> activityRepository;

  private MembersInjector<InsertActivityInstances> activityScheduleRepository;

  private MembersInjector<ActivityDefinitionInserter> activityDefinitionRepository;

  private MembersInjector<BannerListInserter> bookingRepository;

  private MembersInjector<ClubListInserter> clubRepository;

  private MembersInjector<NavigationItemInserter> navigationItemRepository;

  ServiceComponentImpl(ComponentFactory builder) {
    // Java assertions are off unless the VM enables them, so this check usually does not run.
    assert builder != null;
    initialize(builder);
  }

  public static ComponentFactory builder() {
    return new ComponentFactory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ComponentFactory builder) {

    // This ActivityInstanceTable provider is shared by the plan definition, PlanWriter and
    // InsertActivityInstances injectors.
    this.clubProvider = ActivityInstanceTableProvider.create(MembersInjectors.noOp());

    this.planDefinitionProvider = PlanDefinitionMembersInjector.create(clubProvider);

    this.planDefinitionRepository = PlanDefinitionFactory.create(planDefinitionProvider);

    // PlanWriter receives the PlanDefinitionMapper provider built just above, together with the
    // shared table provider.
    this.activityRepository =
        PlanWriter_MembersInjector.create(
            MembersInjectors.noOp(), planDefinitionRepository, clubProvider);

    this.activityScheduleRepository =
        InsertActivityInstancesMembersInjector.create(MembersInjectors.noOp(), clubProvider);

    this.activityDefinitionProvider = ActivityDefinitionMapperFactory.create(MembersInjectors.noOp());

    this.activityDefinitionRepository =
        ActivityDefinitionInserterMembersInjector.create(
            MembersInjectors.noOp(), activityDefinitionProvider);

    this.bookingProvider = BannerMapperFactory.create(MembersInjectors.noOp());

    this.bookingRepository =
        BannerListInserterInjector.create(MembersInjectors.noOp(), bookingProvider);

    this.clubProviderOther = ClubMapperFactory.create(MembersInjectors.noOp());

    this.clubRepository =
        ClubListInserterInjector.create(MembersInjectors.noOp(), clubProviderOther);

    // The navigation item mapper factory is created inline here and is not kept in a field.
    this.navigationItemRepository =
        NavigationItemInserterMembersInjector.create(
            MembersInjectors.noOp(), NavigationItemMapperFactory.create());
  }

  @Override
  public void inject(PlanWriter planWriter) {
    activityRepository.injectMembers(planWriter);
  }

  @Override
  public void inject(InsertActivityInstances insertActivityInstances) {
    activityScheduleRepository.injectMembers(insertActivityInstances);
  }

  @Override
  public void inject(ActivityDefinitionInserter activityDefinitionInserter) {
    activityDefinitionRepository.injectMembers(activityDefinitionInserter);
  }

  @Override
  public void inject(BannerListInserter bannerListInserter) {
    bookingRepository.injectMembers(bannerListInserter);
  }

  @Override
  public void inject(ClubListInserter clubListInserter) {
    clubRepository.injectMembers(clubListInserter);
  }

  @Override
  public void inject(NavigationItemInserter navigationItemInserter) {
    navigationItemRepository.injectMembers(navigationItemInserter);
  }
}
