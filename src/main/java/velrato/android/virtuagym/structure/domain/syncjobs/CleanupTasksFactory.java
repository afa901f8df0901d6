package velrato.android.virtuagym.structure.domain.syncjobs;

/**
 * Every call builds a fresh CleanupTasks and injects it, so no instance is ever shared between
 * callers.
 */
public final class CleanupTasksFactory implements b.a.a_2<CleanupTasks> {
    private final b.a_2<CleanupTasks> membersInjector;

    @Override
    public CleanupTasks a() {
        return createTasks();
    }

    public CleanupTasksFactory(b.a_2<CleanupTasks> membersInjector) {
        // The assert only fires when assertions are enabled. Otherwise a null injector fails
        // later, in createTasks.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public CleanupTasks createTasks() {
        CleanupTasks instance = new CleanupTasks();
        // Must run before the instance is returned; without it every task field stays null.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<CleanupTasks> create(b.a_2<CleanupTasks> membersInjector) {
        return new CleanupTasksFactory(membersInjector);
    }
}
