/*
 * Declares member-injection entry points for three domain classes. The two injectSecond overloads
 * are chosen by the argument's compile-time type.
 */
package velrato.android.common.structure.injection.component;

import velrato.android.common.structure.domain.bodymetrics.writer.SaveBodyMetrics;
import velrato.android.common.structure.domain.bodymetric.cache.BodyMetricDefinitionInserter;
import velrato.android.common.structure.domain.userprofile.cache.UserInfoInserter;

public interface DomainComponent {

  void inject(SaveBodyMetrics target);

  void injectSecond(BodyMetricDefinitionInserter target);

  void injectSecond(UserInfoInserter target);

}
