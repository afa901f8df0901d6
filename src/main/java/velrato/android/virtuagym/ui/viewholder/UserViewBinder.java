/*
 * Binds a UserInfo into a view, given the hosting Activity.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;

import velrato.android.virtuagym.db.UserInfo;

public interface UserViewBinder {
    public void bind (UserInfo u, Activity a);
}
