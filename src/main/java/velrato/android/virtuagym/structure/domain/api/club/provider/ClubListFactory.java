package velrato.android.virtuagym.structure.domain.api.club.provider;

/**
 * Builds a new ClubListLoader on every call and injects its members before handing it out.
 */
public final class ClubListFactory implements b.a.a_2 {
    private final b.a_2<ClubListLoader> injector;

    public ClubListFactory(b.a_2<ClubListLoader> injector) {
        // This check runs only when Java assertions are enabled.
        assert injector != null;
        this.injector = injector;
    }

    @Override
    public Object a() {
        // Delegates to createClubList(), so each call returns a fresh instance.
        return createClubList();
    }

    public ClubListLoader createClubList() {
        ClubListLoader instance = new ClubListLoader();
        injector.a(instance);
        return instance;
    }

    public static b.a.a_2<ClubListLoader> create(b.a_2<ClubListLoader> injector) {
        return new ClubListFactory(injector);
    }
}
