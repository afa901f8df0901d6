/*
 * Dagger factory for CleanupTasks: every get() or createTasks() call builds a new instance and has
 * the members injector fill all its task fields before returning it.
 */
package velrato.android.virtuagym.structure.domain.syncjobs;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanupTasksFactory implements Factory<CleanupTasks> {
    private final MembersInjector<CleanupTasks> membersInjector;

    @Override
    public CleanupTasks get() {
        return createTasks();
    }

    public CleanupTasksFactory(MembersInjector<CleanupTasks> membersInjector) {
        // This is checked only when assertions are enabled; otherwise a null injector fails later,
        // in createTasks.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public CleanupTasks createTasks() {
        CleanupTasks instance = new CleanupTasks();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CleanupTasks> create(MembersInjector<CleanupTasks> membersInjector) {
        return new CleanupTasksFactory(membersInjector);
    }
}
