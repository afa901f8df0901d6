/*
 * Fills the injectable fields of an ActivityDefinitionQuery for Dagger. It first delegates to the
 * ListQuery injector for inherited members, then assigns the mapper from its provider. The factory
 * calls it on each new instance.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.ListQuery;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

public final class ActivityDefinitionQueryMembersInjector
    implements MembersInjector<ActivityDefinitionQuery> {
  private final MembersInjector<ListQuery> queryInjector;

  private final Provider<ActivityDefinitionMapper> mapperProvider;

  public ActivityDefinitionQueryMembersInjector(
      MembersInjector<ListQuery> queryInjector,
      Provider<ActivityDefinitionMapper> mapperProvider) {
    assert queryInjector != null;
    this.queryInjector = queryInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionQuery instance) {
    // Fails fast on null instead of letting the base injector or the field assignment fail later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so the inherited part of the instance is populated before the
    // subclass field is set.
    queryInjector.injectMembers(instance);
    // Calls the provider once per injected instance; whether that returns a shared mapper depends
    // on the provider's binding.
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<ActivityDefinitionQuery> create(
      MembersInjector<ListQuery> queryInjector,
      Provider<ActivityDefinitionMapper> mapperProvider) {
    return new ActivityDefinitionQueryMembersInjector(queryInjector, mapperProvider);
  }
}
