/*
 * Wraps a ContextHolder in a Dagger Factory that reads the holder's Context on each get() and
 * throws NullPointerException instead of returning null.
 */
package velrato.android.virtuagym.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import velrato.android.virtuagym.module.ContextHolder;

/**
 * Provides the Context held by the fragment module's ContextHolder.
 */
public final class ContextModule {

  private ContextModule() {
  }

  public static Factory<Context> provideContext(final ContextHolder module) {
    // The assert only runs with assertions enabled; otherwise a null holder first fails on get().
    assert module != null;
    return new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = module.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
      }
    };
  }
}
