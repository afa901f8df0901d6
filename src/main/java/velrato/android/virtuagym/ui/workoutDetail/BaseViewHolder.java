package velrato.android.virtuagym.ui.workoutDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common base of the workout detail list's holders (header, day section and activity row).
 */
abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    BaseViewHolder(View itemView) {
        super(itemView);
    }
}
