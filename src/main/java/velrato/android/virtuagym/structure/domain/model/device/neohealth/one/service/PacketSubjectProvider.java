/*
 * Factory for PacketSubject: each createPacketSubject call builds a new queue with the no-argument
 * constructor and runs the members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PacketSubjectProvider implements Factory<PacketSubject> {
  private final MembersInjector<PacketSubject> membersInjector;

  public PacketSubjectProvider(MembersInjector<PacketSubject> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PacketSubject get() {
    return createPacketSubject();
  }

  public PacketSubject createPacketSubject() {
    PacketSubject instance = new PacketSubject();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory forwarding to the constructor.
   */
  public static Factory<PacketSubject> create(MembersInjector<PacketSubject> membersInjector) {
    return new PacketSubjectProvider(membersInjector);
  }
}
