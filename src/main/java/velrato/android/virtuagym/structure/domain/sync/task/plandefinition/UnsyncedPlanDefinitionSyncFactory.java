package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

/**
 * Creates {@link UnsyncedPlanDefinitionSync} instances with their members injected.
 */
public final class UnsyncedPlanDefinitionSyncFactory implements b.a.a_2<UnsyncedPlanDefinitionSync> {
  private final b.a_2<UnsyncedPlanDefinitionSync> membersInjector;

  public UnsyncedPlanDefinitionSyncFactory(b.a_2<UnsyncedPlanDefinitionSync> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UnsyncedPlanDefinitionSync a() {
    return newInstance();
  }

  /**
   * Builds a new instance per call and injects it before returning it, so no caller gets an
   * uninjected sync.
   */
  public UnsyncedPlanDefinitionSync newInstance() {
    UnsyncedPlanDefinitionSync instance = new UnsyncedPlanDefinitionSync();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<UnsyncedPlanDefinitionSync> create(b.a_2<UnsyncedPlanDefinitionSync> membersInjector) {
    return new UnsyncedPlanDefinitionSyncFactory(membersInjector);
  }
}
