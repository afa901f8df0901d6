package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.loaders.JoinGroupTaskCallback;

/**
 * After a successful leave (or join) from the menu, flips the membership and redraws the group.
 */
class GroupMembershipCallback implements JoinGroupTaskCallback {
    final GroupFragment fragment;

    GroupMembershipCallback(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    @Override
    public void onJoined() {
        fragment.groupInfo.isMember = !fragment.groupInfo.isMember;
        fragment.groupInfo.joined = fragment.groupInfo.isMember;
        fragment.getScreenHeight();
        fragment.adapter.notifyDataSetChanged();
    }
}
