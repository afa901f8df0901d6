/*
 * Plain holder exposing a ClubLoader injector and provider as public mutable fields.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubLoaderProviders {
  public MembersInjector<ClubLoader> loaderInjector;

  public Provider<ClubLoader> loaderProvider;

}
