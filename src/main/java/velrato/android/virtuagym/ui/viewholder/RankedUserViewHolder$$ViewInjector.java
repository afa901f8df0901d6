/*
 * Binds RankedUserViewHolder's four views by id from the row layout and clears them again in
 * reset.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class RankedUserViewHolder$$ViewInjector<T extends RankedUserViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView and castView throw if an id is missing or its view has the wrong type;
        // the quoted text names the field in that error.
        target.mUsername = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.username, "field 'mUsername'"), R.id.username, "field 'mUsername'");
        target.mRank = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.rank, "field 'mRank'"), R.id.rank, "field 'mRank'");
        target.mProfileImage = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.user_profileimg, "field 'mProfileImage'"), R.id.user_profileimg, "field 'mProfileImage'");
        target.mDif = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.dif, "field 'mDif'"), R.id.dif, "field 'mDif'");
    }

    /**
     * Only nulls the four fields, since inject attaches nothing else.
     */
    @Override public void reset(T target) {
        target.mUsername = null;
        target.mRank = null;
        target.mProfileImage = null;
        target.mDif = null;
    }
}
