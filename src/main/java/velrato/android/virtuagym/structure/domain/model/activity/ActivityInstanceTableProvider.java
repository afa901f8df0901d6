/*
 * Dagger factory that builds a new ActivityInstanceTable on every get call and runs the members
 * injector on it before returning it, so each caller gets its own injected instance; the static
 * create method wraps a given injector in this factory.
 */
package velrato.android.virtuagym.structure.domain.model.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceTableProvider implements Factory {
  private final MembersInjector<ActivityInstanceTable> membersInjector;

  public ActivityInstanceTableProvider(MembersInjector<ActivityInstanceTable> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ActivityInstanceTable get() {  
    ActivityInstanceTable table = new ActivityInstanceTable();
    membersInjector.injectMembers(table);
    return table;
  }

  public static Factory<ActivityInstanceTable> create(MembersInjector<ActivityInstanceTable> membersInjector) {  
    return new ActivityInstanceTableProvider(membersInjector);
  }
}
