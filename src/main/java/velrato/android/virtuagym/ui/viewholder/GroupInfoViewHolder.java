/*
 * Fills the group header row from a GroupInfo. bind stores the group and the activity in fields,
 * then sets the texts and the join button. It hands this holder to ShowMembersClickListener,
 * JoinGroupClickListener and GroupMembersLoadTask, which can reach those fields. A new
 * GroupMembersLoadTask starts on every bind.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.List;

/**
 * Group header row of a group stream: name, description, member count with five member avatars
 * (a tap lists all members) and, for non-members, a join button.
 */
public class GroupInfoViewHolder extends RecyclerView.ViewHolder {

    GroupInfo groupInfo;
    Context context;
    /**
     * Not set in this class; member1 to member5 are the five avatar slots next to the count.
     */
    List<UserInfo> members;

    TextView nameView;
    TextView descriptionView;
    TextView membersView;
    View membersHolder;
    Button joinButton;
    ImageView member1;
    ImageView member2;
    ImageView member3;
    ImageView member4;
    ImageView member5;

    public GroupInfoViewHolder(View v) {
        super(v);
        nameView = (TextView) v.findViewById(R.id.group_name);
        descriptionView = (TextView) v.findViewById(R.id.group_description);
        membersView = (TextView) v.findViewById(R.id.group_members);
        membersHolder = v.findViewById(R.id.group_members_holder);
        joinButton = (Button) v.findViewById(R.id.group_join);
        member1 = (ImageView) v.findViewById(R.id.group_member1);
        member2 = (ImageView) v.findViewById(R.id.group_member2);
        member3 = (ImageView) v.findViewById(R.id.group_member3);
        member4 = (ImageView) v.findViewById(R.id.group_member4);
        member5 = (ImageView) v.findViewById(R.id.group_member5);
    }

    public void bind(GroupInfo groupInfo, Activity activity) {
        this.groupInfo = groupInfo;
        this.context = activity;

        nameView.setText(groupInfo.name);
        descriptionView.setText(groupInfo.description);
        // getQuantityString picks the plural form from nrMembers and also formats that number into
        // it. For example, 1 selects the singular form and 12 the plural form showing "12".
        membersView.setText(activity.getResources().getQuantityString(R.plurals.social_group_nr_members, groupInfo.nrMembers, groupInfo.nrMembers));
        // New listeners are made on each bind, so they refer to the activity and group of the
        // latest bind.
        membersHolder.setOnClickListener(new ShowMembersClickListener(this, activity));

        joinButton.setVisibility(groupInfo.isMember ? View.GONE : View.VISIBLE);
        // Each bind starts the button enabled, whatever state a previous group left it in on a
        // reused holder.
        joinButton.setEnabled(true);
        joinButton.setOnClickListener(new JoinGroupClickListener(this));

        // A new task per bind: binding the holder again starts another members load.
        new GroupMembersLoadTask(this).execute();
    }
}
