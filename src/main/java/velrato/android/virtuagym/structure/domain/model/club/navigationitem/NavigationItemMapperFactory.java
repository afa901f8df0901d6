/*
 * Dagger Factory singleton for NavigationItemMapper. Each get call returns a new, stateless mapper
 * with nothing to inject.
 */
package velrato.android.virtuagym.structure.domain.model.club.navigationitem;

import dagger.internal.Factory;

public enum NavigationItemMapperFactory implements Factory<NavigationItemMapper> {
  INSTANCE;

  @Override
  public NavigationItemMapper get() {
    return new NavigationItemMapper();
  }

  public static Factory<NavigationItemMapper> create() {
    return INSTANCE;
  }
}
