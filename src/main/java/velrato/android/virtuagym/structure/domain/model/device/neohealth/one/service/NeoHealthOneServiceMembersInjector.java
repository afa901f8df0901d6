/*
 * Fills the eight injected fields of NeoHealthOneService from their providers, after running the
 * injector for the Android Service superclass. It is built once with all nine collaborators,
 * through the constructor or create, and used by injectMembers each time a service is injected.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.app.Service;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneMetricMapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;

public final class NeoHealthOneServiceMembersInjector implements MembersInjector<NeoHealthOneService> {
  /**
   * Runs first in injectMembers, so any members of the Service superclass are set before the
   * service's own fields.
   */
  private final MembersInjector<Service> serviceInjector;

  /**
   * The service and GattCallback each hold a GattManager. The callback stores the link there in
   * onServicesFound, while the service's connect and disconnect read it, so the link is shared
   * only when both get() calls return the same instance, which depends on how this provider is
   * bound.
   */
  private final Provider<GattManager> gattManagerProvider;

  private final Provider<GattCallback> gattCallbackProvider;

  private final Provider<PacketQueueRunner> packetQueueProvider;

  private final Provider<OneMetricMapper> recordMapperProvider;

  private final Provider<BodyMetricsStorage> batchUseCaseProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<NeoHealthOneDevice> sessionTrackerProvider;

  private final Provider<ProfileSettings> userProfileProvider;

  public NeoHealthOneServiceMembersInjector(
      MembersInjector<Service> serviceInjector,
      Provider<GattManager> gattManagerProvider,
      Provider<GattCallback> gattCallbackProvider,
      Provider<PacketQueueRunner> packetQueueProvider,
      Provider<OneMetricMapper> recordMapperProvider,
      Provider<BodyMetricsStorage> batchUseCaseProvider,
      Provider<Bus> eventBusProvider,
      Provider<NeoHealthOneDevice> sessionTrackerProvider,
      Provider<ProfileSettings> userProfileProvider) {
    // These assertion checks apply only when the JVM runs with assertions enabled; otherwise nulls
    // are stored and surface at injection.
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
    assert gattManagerProvider != null;
    this.gattManagerProvider = gattManagerProvider;
    assert gattCallbackProvider != null;
    this.gattCallbackProvider = gattCallbackProvider;
    assert packetQueueProvider != null;
    this.packetQueueProvider = packetQueueProvider;
    assert recordMapperProvider != null;
    this.recordMapperProvider = recordMapperProvider;
    assert batchUseCaseProvider != null;
    this.batchUseCaseProvider = batchUseCaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public void injectMembers(NeoHealthOneService instance) {
    // A null service is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    serviceInjector.injectMembers(instance);
    // Fields are filled in declaration order, each from one get() call; eventBus must be set
    // before onCreate registers the service, which the injection in initComponent ensures.
    instance.gattManager = gattManagerProvider.get();
    instance.gattCallback = gattCallbackProvider.get();
    instance.packetQueue = packetQueueProvider.get();
    instance.recordMapper = recordMapperProvider.get();
    instance.batchUseCase = batchUseCaseProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.sessionTracker = sessionTrackerProvider.get();
    instance.userProfile = userProfileProvider.get();
  }

  /**
   * Static factory that only forwards its nine arguments to the constructor.
   */
  public static MembersInjector<NeoHealthOneService> create(
      MembersInjector<Service> serviceInjector,
      Provider<GattManager> gattManagerProvider,
      Provider<GattCallback> gattCallbackProvider,
      Provider<PacketQueueRunner> packetQueueProvider,
      Provider<OneMetricMapper> recordMapperProvider,
      Provider<BodyMetricsStorage> batchUseCaseProvider,
      Provider<Bus> eventBusProvider,
      Provider<NeoHealthOneDevice> sessionTrackerProvider,
      Provider<ProfileSettings> userProfileProvider) {
    return new NeoHealthOneServiceMembersInjector(
        serviceInjector,
        gattManagerProvider,
        gattCallbackProvider,
        packetQueueProvider,
        recordMapperProvider,
        batchUseCaseProvider,
        eventBusProvider,
        sessionTrackerProvider,
        userProfileProvider);
  }
}
