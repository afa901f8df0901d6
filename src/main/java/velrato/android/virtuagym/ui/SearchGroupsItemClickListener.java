/*
 * Opens the tapped group's screen. The group at that position is serialized to JSON with Gson
 * under "group" and passed to GroupFragment as parameters. On Lollipop and later the fragment
 * replaces R.id.content with custom transitions and a shared avatar image, and the change goes on
 * the back stack. Older devices go through MainActivity.switchContent with the same arguments and
 * no transitions.
 */
package velrato.android.virtuagym.ui;

import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import velrato.android.common.ui.SwitchableFragment;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.viewholder.GroupItemClickListener;

class SearchGroupsItemClickListener implements GroupItemClickListener {

	final SearchGroupsFragment searchGroupsFragment;

	SearchGroupsItemClickListener(SearchGroupsFragment searchGroupsFragment) {
		this.searchGroupsFragment = searchGroupsFragment;
	}

	@Override
	public void onGroupItemClick(View view, int position) {
		final GroupInfo group = searchGroupsFragment.groupAdapter.getItemAt(GroupInfo.class, position);

		Bundle arguments = new Bundle();
		arguments.putString("group", new Gson().toJson(group));

		// android.transition and shared-element transactions exist only from API 21, so older
		// versions take the plain switch below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final GroupFragment fragment = new GroupFragment();

			Transition sharedElementEnterTransition = TransitionInflater.from(searchGroupsFragment.getActivity()).inflateTransition(R.transition.change_image_transform);
			// Going back uses no_transition, so the avatar does not animate on return.
			Transition sharedElementReturnTransition = TransitionInflater.from(searchGroupsFragment.getActivity()).inflateTransition(android.R.transition.no_transition);
			Transition enterTransition = TransitionInflater.from(searchGroupsFragment.getActivity()).inflateTransition(android.R.transition.slide_bottom);
			Transition exitTransition = TransitionInflater.from(searchGroupsFragment.getActivity()).inflateTransition(android.R.transition.no_transition);

			fragment.setSharedElementEnterTransition(sharedElementEnterTransition);
			fragment.setSharedElementReturnTransition(sharedElementReturnTransition);
			fragment.setEnterTransition(enterTransition);
			fragment.setExitTransition(exitTransition);

			((SwitchableFragment) fragment).setParameters(arguments);

			// The avatar is paired, by the name "GroupImage" + group.id, with the view carrying
			// the same transition name in the entering fragment.
			final ImageView imageView = (ImageView) view.findViewById(R.id.group_avatar);

			searchGroupsFragment.getActivity().getSupportFragmentManager().beginTransaction()
					.replace(R.id.content, fragment)
					.addToBackStack("transaction")
					.addSharedElement(imageView, "GroupImage" + group.id)
					.commit();
		} else {
			((MainActivity) searchGroupsFragment.getActivity()).switchContent(GroupFragment.class, null, arguments, true, false, false);
		}
	}

}
