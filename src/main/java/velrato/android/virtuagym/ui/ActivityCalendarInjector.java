/*
 * Dagger members injector for ActivityCalendar. It first lets the BaseFragment injector fill the
 * inherited members, then sets syncController from the SyncEventBus provider. The static create
 * method builds the injector. The constructor's non-null asserts run only when assertions are
 * enabled.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;

import javax.inject.Provider;

public final class ActivityCalendarInjector implements MembersInjector<ActivityCalendar> {
    private final MembersInjector<BaseFragment> delegate;

    private final Provider<SyncEventBus> syncProvider;

    public ActivityCalendarInjector(MembersInjector<BaseFragment> delegate, Provider<SyncEventBus> sync) {
        assert delegate != null;
        this.delegate = delegate;
        assert sync != null;
        this.syncProvider = sync;
    }

    @Override
    public void injectMembers(ActivityCalendar instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class injection runs first, so inherited members are filled before the subclass
        // field is set.
        this.delegate.injectMembers(instance);
        instance.syncController = this.syncProvider.get();
    }

    public static MembersInjector<ActivityCalendar> create(MembersInjector<BaseFragment> delegate, Provider<SyncEventBus> sync) {
        return new ActivityCalendarInjector(delegate, sync);
    }
}
