/*
 * Dagger Factory for BodyMetricFormatter: get and createFormatter both construct a new formatter
 * and run the members injector on it before returning, so each call yields a separate, fully
 * injected instance.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricFormatterProvider implements Factory<BodyMetricFormatter> {
  private final MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector;

  @Override
  public BodyMetricFormatter get() {
    return createFormatter();
  }

  public BodyMetricFormatterProvider(
      MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector) {
    assert bodyMetricFormatterMembersInjector != null;
    this.bodyMetricFormatterMembersInjector = bodyMetricFormatterMembersInjector;
  }

  public BodyMetricFormatter createFormatter() {
    // The no-argument constructor leaves every dependency null; only the injection on the next
    // line makes the formatter usable.
    BodyMetricFormatter instance = new BodyMetricFormatter();
    bodyMetricFormatterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricFormatter> create(
      MembersInjector<BodyMetricFormatter> bodyMetricFormatterMembersInjector) {
    return new BodyMetricFormatterProvider(bodyMetricFormatterMembersInjector);
  }
}
