/*
 * Factory that builds a new ClubDefinitionsLoader on every get call and runs the members injector
 * on it before returning. Callers therefore never receive a loader with unset fields.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubDefinitionsLoaderProvider implements Factory<ClubDefinitionsLoader> {
  private final MembersInjector<ClubDefinitionsLoader> definitionsInjector;

  @Override
  public ClubDefinitionsLoader get() {  
    return createLoader();
  }

  public ClubDefinitionsLoaderProvider(MembersInjector<ClubDefinitionsLoader> definitionsInjector) {  
    assert definitionsInjector != null;
    this.definitionsInjector = definitionsInjector;
  }

  public ClubDefinitionsLoader createLoader() {
    ClubDefinitionsLoader beans = new ClubDefinitionsLoader();
    // Injection must happen before use, because call reads definitionRepository and loadClub reads
    // syncScheduler.
    definitionsInjector.injectMembers(beans);
    return beans;
  }

  public static Factory<ClubDefinitionsLoader> create(MembersInjector<ClubDefinitionsLoader> definitionsInjector) {  
    return new ClubDefinitionsLoaderProvider(definitionsInjector);
  }
}
