package velrato.android.virtuagym.structure.domain.db.socialupdate;

public final class SocialUpdateRepository_Provider implements b.a.a_2 {
  private final b.a_2<SocialUpdateRepository> socialUpdateRepositoryMembersInjector;

  @Override
  public Object a() {
    // Delegates to get(), so both entry points behave the same.
    return get();
  }

  public SocialUpdateRepository_Provider(
      b.a_2<SocialUpdateRepository> socialUpdateRepositoryMembersInjector) {
    assert socialUpdateRepositoryMembersInjector != null;
    this.socialUpdateRepositoryMembersInjector = socialUpdateRepositoryMembersInjector;
  }

  /**
   * Each call builds a new repository and runs the members injector on it before returning. No
   * instance is kept.
   */
  public SocialUpdateRepository get() {
    SocialUpdateRepository instance = new SocialUpdateRepository();
    socialUpdateRepositoryMembersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<SocialUpdateRepository> create(
      b.a_2<SocialUpdateRepository> socialUpdateRepositoryMembersInjector) {
    return new SocialUpdateRepository_Provider(socialUpdateRepositoryMembersInjector);
  }
}
