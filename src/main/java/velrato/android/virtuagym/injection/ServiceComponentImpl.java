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

/**
 * Connects each inserter and writer type to its members injector. Each inject call fills the
 * fields of an object that already exists.
 */
public final class ServiceComponentImpl implements DomainInjector {
  private c.a.a_2<ActivityInstanceTable> clubProvider;

  private c.a.a_2<ClubMapper> clubProviderOther;

  private c.a.a_2<BannerMapper> bookingProvider;

  private c.a.a_2<PlanDefinitionMapper> planDefinitionRepository;

  private c.a.a_2<ActivityDefinitionMapper> activityDefinitionProvider;

  private b.a_2<PlanDefinitionMapper> planDefinitionProvider;

  private b.a_2<PlanWriter> activityRepository;

  private b.a_2<InsertActivityInstances> activityScheduleRepository;

  private b.a_2<ActivityDefinitionInserter> activityDefinitionRepository;

  private b.a_2<BannerListInserter> bookingRepository;

  private b.a_2<ClubListInserter> clubRepository;

  private b.a_2<NavigationItemInserter> navigationItemRepository;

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
    this.clubProvider = ActivityInstanceTableProvider.create(b.a.b_2.a());

    this.planDefinitionProvider = PlanDefinitionMembersInjector.create(clubProvider);

    this.planDefinitionRepository = PlanDefinitionFactory.create(planDefinitionProvider);

    // PlanWriter receives the PlanDefinitionMapper provider built just above, together with the
    // shared table provider.
    this.activityRepository =
        PlanWriter_MembersInjector.create(
            b.a.b_2.a(), planDefinitionRepository, clubProvider);

    this.activityScheduleRepository =
        InsertActivityInstancesMembersInjector.create(b.a.b_2.a(), clubProvider);

    this.activityDefinitionProvider = ActivityDefinitionMapperFactory.create(b.a.b_2.a());

    this.activityDefinitionRepository =
        ActivityDefinitionInserterMembersInjector.create(
            b.a.b_2.a(), activityDefinitionProvider);

    this.bookingProvider = BannerMapperFactory.create(b.a.b_2.a());

    this.bookingRepository =
        BannerListInserterInjector.create(b.a.b_2.a(), bookingProvider);

    this.clubProviderOther = ClubMapperFactory.create(b.a.b_2.a());

    this.clubRepository =
        ClubListInserterInjector.create(b.a.b_2.a(), clubProviderOther);

    // The navigation item mapper factory is created inline here and is not kept in a field.
    this.navigationItemRepository =
        NavigationItemInserterMembersInjector.create(
            b.a.b_2.a(), NavigationItemMapperFactory.create());
  }

  @Override
  public void inject(PlanWriter planWriter) {
    activityRepository.a(planWriter);
  }

  @Override
  public void inject(InsertActivityInstances insertActivityInstances) {
    activityScheduleRepository.a(insertActivityInstances);
  }

  @Override
  public void inject(ActivityDefinitionInserter activityDefinitionInserter) {
    activityDefinitionRepository.a(activityDefinitionInserter);
  }

  @Override
  public void inject(BannerListInserter bannerListInserter) {
    bookingRepository.a(bannerListInserter);
  }

  @Override
  public void inject(ClubListInserter clubListInserter) {
    clubRepository.a(clubListInserter);
  }

  @Override
  public void inject(NavigationItemInserter navigationItemInserter) {
    navigationItemRepository.a(navigationItemInserter);
  }
}
