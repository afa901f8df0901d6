/*
 * Adds a highlighted text block to the common social update card. bind draws the shared parts
 * through the superclass, then shows the update's detailText in highlightedText.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class HighlightedViewHolder extends SocialUpdateViewHolder {
    public TextView highlightedText;

    public HighlightedViewHolder(View v, int resId) {
        super(v, resId);
        highlightedText = (TextView) v.findViewById(R.id.highlighted_text);
    }

    @Override
    public void bind(SocialUpdate u, Activity a, boolean commentButton) {
        super.bind(u, a, commentButton);
        highlightedText.setText(u.detailText);
    }
}
