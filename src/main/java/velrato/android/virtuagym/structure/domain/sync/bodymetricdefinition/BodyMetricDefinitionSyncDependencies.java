/*
 * Holds a members injector and a provider for BodyMetricDefinitionDownload in public fields; this
 * class never sets them itself.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricDefinitionSyncDependencies {
    public MembersInjector<BodyMetricDefinitionDownload> downloadMembersInjector;
    public Provider<BodyMetricDefinitionDownload> downloadProvider;
}
