/*
 * Assigns the single context field of a MetricColorProvider from a Context provider, asking the
 * provider again on every injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the context that getColorForMetric reads the listed colours from.
 */
public final class MetricColorProviderMembersInjector implements MembersInjector<MetricColorProvider> {
  private final Provider<Context> contextProvider;

  public MetricColorProviderMembersInjector(Provider<Context> contextProvider) {
    // A null provider is caught here only under assertions; otherwise injectMembers fails when it
    // calls get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(MetricColorProvider instance) {
    if (instance == null) {
      // A null target throws before the provider is asked for a context.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<MetricColorProvider> create(Provider<Context> contextProvider) {
    return new MetricColorProviderMembersInjector(contextProvider);
  }
}
