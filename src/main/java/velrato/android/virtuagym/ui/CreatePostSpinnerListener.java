/*
 * Reacts to a choice in the recipient spinner of a CreatePostFragment by opening
 * SocialSearchFragment on the members or groups tab. The arguments carry the draft text and a
 * return_to_post flag so the post can be resumed afterwards.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CreatePostSpinnerListener implements AdapterView.OnItemSelectedListener {
    final CreatePostSpinnerRunnable outer;

    CreatePostSpinnerListener(CreatePostSpinnerRunnable createPostSpinnerRunnable) {
        this.outer = createPostSpinnerRunnable;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Bundle args = new Bundle(); // this can be passed to the following search fragment
        args.putBoolean("return_to_post", true);
        args.putString("post", outer.fragment.mMessageEditText.getText().toString());

        // With a target, the entries shift down by one: members is position 1 without a target and
        // 2 with one, and groups is 2 and 3. Any other position, such as 0, opens nothing.
        if ((pos == 1 && !outer.fragment.hasTarget()) || (outer.fragment.hasTarget() && pos == 2)) { // perform search for people
            args.putString("selected_tab", "members");
            outer.fragment.listener.switchContent(SocialSearchFragment.class, args, true, false);
        }
        if ((pos == 2 && !outer.fragment.hasTarget()) || (outer.fragment.hasTarget() && pos == 3)) { // perform group selection
            args.putString("selected_tab", "groups");
            outer.fragment.listener.switchContent(SocialSearchFragment.class, args, true, false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
