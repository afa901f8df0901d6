/*
 * A sync subscriber bound to one GroupFragment.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * Reloads the group's stream after every sync.
 */
class GroupSyncListener extends SyncTypeSubscriber {
    final GroupFragment fragment;

    GroupSyncListener(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    @Override
    public void onSync() {
        // Holds no state of its own; each onSync only calls the fragment's refresh.
        fragment.refresh();
    }
}
