/*
 * Implements DomainComponent by building, in initialize, a chain of members injectors and
 * providers for body-metric and user classes. Each inject method then delegates to one injector.
 * Weight and length units come from the parent AppComponent through FirstDependencyFactory and
 * SecondDependencyFactory, which keep this builder and read its applicationComponent on each get.
 * The body-metric chain runs definition manager, then formatter, then mapper, then the
 * SaveBodyMetrics injector. The user chain runs mapper, then the UserInfoInserter injector.
 */
package velrato.android.common.structure.injection.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.domain.bodymetrics.writer.SaveBodyMetrics;
import velrato.android.common.structure.domain.bodymetrics.writer.SaveBodyMetricsMembersInjector;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerFactory;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManagerMembersInjector;
import velrato.android.common.structure.domain.bodymetric.cache.BodyMetricDefinitionInserter;
import velrato.android.common.structure.domain.bodymetric.cache.BodyMetricDefinitionInserterMembersInjector;
import velrato.android.common.structure.domain.userprofile.cache.UserInfoInserter;
import velrato.android.common.structure.domain.userprofile.cache.UserInfoInserterMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatterProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionFactory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapperFactory;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DateHelperFactory;
import velrato.android.common.structure.domain.units.DistanceConverterFactory;
import velrato.android.common.structure.domain.units.WeightConverterFactory;

import javax.inject.Provider;

public final class DomainComponentImpl implements DomainComponent {
  /**
   * Built first, because the definition manager provider, formatter and mapper all depend on it
   * through bodyMetricDefinitionManagerProvider.
   */
  private MembersInjector<BodyMetricDefinitionManager> bodyMetricDefinitionManagerMembersInjector;

  private Provider<BodyMetricDefinitionManager> bodyMetricDefinitionManagerProvider;

  private Provider<WeightUnit> weightUnitProvider;

  private Provider<LengthUnit> lengthUnitProvider;

  private MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector;

  private Provider<BodyMetricFormatter> bodyMetricFormatterProvider;

  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;

  private Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private MembersInjector<SaveBodyMetrics> saveBodyMetricsMembersInjector;

  private MembersInjector<BodyMetricDefinitionInserter> bodyMetricDefinitionInserterMembersInjector;

  private Provider<UserMapper> userMapperProvider;

  private MembersInjector<UserInfoInserter> userInfoInserterMembersInjector;

  /**
   * As in AppComponentImpl, the assert only runs with assertions enabled. Without it, a null
   * builder still fails as soon as a unit provider's get reads builder.applicationComponent.
   */
  DomainComponentImpl(DomainComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DomainComponentBuilder builder() {  
    return new DomainComponentBuilder();
  }

  /**
   * Each assignment must come after the providers it passes. For example,
   * bodyMetricFormatterMembersInjector needs both unit providers and
   * bodyMetricDefinitionManagerProvider, and moving it above them would pass null fields.
   * MembersInjectors.noOp() is Dagger's injector that does nothing.
   */
  private void initialize(final DomainComponentBuilder builder) {

    this.bodyMetricDefinitionManagerMembersInjector =
        BodyMetricDefinitionManagerMembersInjector.create(MembersInjectors.noOp(), BodyMetricDefinitionFactory.getInstance());

    this.bodyMetricDefinitionManagerProvider =
        BodyMetricDefinitionManagerFactory.create(bodyMetricDefinitionManagerMembersInjector);

    // The builder itself is handed on, not its current component. If applicationComponent(...) is
    // called again on the same builder after build(), later get() calls read the new AppComponent.
    this.weightUnitProvider = new FirstDependencyFactory(this, builder);
    this.lengthUnitProvider = new SecondDependencyFactory(this, builder);

    // The formatter injector receives units from the parent component, shared converter instances,
    // and the definition manager provider.
    this.bodyMetricFormatterMembersInjector =
        BodyMetricFormatterInjector.create(weightUnitProvider, lengthUnitProvider, WeightConverterFactory.getInstance(), DistanceConverterFactory.getInstance(), bodyMetricDefinitionManagerProvider);

    this.bodyMetricFormatterProvider =
        BodyMetricFormatterProvider.create(bodyMetricFormatterMembersInjector);

    // The mapper takes providers, not instances, for both the definition manager and the
    // formatter, so it draws from them when a mapper is injected.
    this.bodyMetricMapperMembersInjector =
        BodyMetricMapperInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionManagerProvider, bodyMetricFormatterProvider);

    this.bodyMetricMapperProvider =
        BodyMetricMapperProvider.create(bodyMetricMapperMembersInjector);

    // Only SaveBodyMetrics reaches the mapper chain, so inject is the sole path that pulls units
    // from the app component.
    this.saveBodyMetricsMembersInjector =
        SaveBodyMetricsMembersInjector.create(
            MembersInjectors.noOp(), DateHelperFactory.getInstance(), bodyMetricMapperProvider);

    this.bodyMetricDefinitionInserterMembersInjector =
        BodyMetricDefinitionInserterMembersInjector.create(
            MembersInjectors.noOp(), BodyMetricDefinitionFactory.getInstance());

    // The user chain does not depend on the body-metric chain. It could therefore be built before
    // it, but it must come before userInfoInserterMembersInjector.
    this.userMapperProvider =
        UserMapperFactory.create(MembersInjectors.noOp());

    this.userInfoInserterMembersInjector =
        UserInfoInserterMembersInjector.create(MembersInjectors.noOp(), userMapperProvider);
  }

  @Override
  public void inject(SaveBodyMetrics saveBodyMetrics) {
    // Fills the target's injected fields in place and returns nothing. A null target is passed
    // straight to the injector.
    saveBodyMetricsMembersInjector.injectMembers(saveBodyMetrics);
  }

  @Override
  public void injectSecond(BodyMetricDefinitionInserter bodyMetricDefinitionInserter) {
    bodyMetricDefinitionInserterMembersInjector.injectMembers(bodyMetricDefinitionInserter);
  }

  @Override
  public void injectSecond(UserInfoInserter userInfoInserter) {
    userInfoInserterMembersInjector.injectMembers(userInfoInserter);
  }

}
