package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

public final class NeoHealthConnectionFactory implements b.a.a_2 {
  private final b.a_2<NeoHealthConnection> membersInjector;

  public NeoHealthConnectionFactory(b.a_2<NeoHealthConnection> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * Each call builds a new connection and has the members injector fill its fields; nothing is
   * cached.
   */
  public NeoHealthConnection get() {
    NeoHealthConnection instance = new NeoHealthConnection();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<NeoHealthConnection> create(b.a_2<NeoHealthConnection> membersInjector) {
    return new NeoHealthConnectionFactory(membersInjector);
  }
}
