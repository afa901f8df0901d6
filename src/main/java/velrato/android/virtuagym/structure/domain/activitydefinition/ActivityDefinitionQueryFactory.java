/*
 * Provides ActivityDefinitionQuery instances for Dagger by constructing one with its no-argument
 * constructor and then running the members injector on it, so the mapper is set before the
 * instance is handed out.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionQueryFactory implements Factory<ActivityDefinitionQuery> {
  private final MembersInjector<ActivityDefinitionQuery> query;

  public ActivityDefinitionQueryFactory(MembersInjector<ActivityDefinitionQuery> query) {
    assert query != null;
    this.query = query;
  }

  @Override
  public ActivityDefinitionQuery get() {
    // Injection must come after construction and before the return; otherwise callers would get a
    // query whose mapper is null.
    ActivityDefinitionQuery instance = new ActivityDefinitionQuery();
    query.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDefinitionQuery> create(MembersInjector<ActivityDefinitionQuery> query) {
    return new ActivityDefinitionQueryFactory(query);
  }
}
