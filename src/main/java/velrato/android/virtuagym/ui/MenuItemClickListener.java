/*
 * Any click on the view it is attached to reports the user-profile menu id to menuFragment's
 * callbacks.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.pro.shreddedlife.R;

class MenuItemClickListener implements View.OnClickListener {

	final MenuFragment menuFragment;

	MenuItemClickListener(MenuFragment menuFragment) {
		this.menuFragment = menuFragment;
	}

	@Override
	public void onClick(View view) {
		menuFragment.callbacks.onItemId(R.id.menu_item_user_profile);
	}

}
