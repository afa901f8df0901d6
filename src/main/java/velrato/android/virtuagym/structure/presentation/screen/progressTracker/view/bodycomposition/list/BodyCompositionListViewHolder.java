/*
 * Renders one body composition row and publishes its item when the row is tapped. bind stores the
 * item, then sets the circle tint, the label, the value text and the clickability.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionDataRelay;

public class BodyCompositionListViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.description) TextView mDescription;
    @InjectView(R.id.circle) ImageView mCircle;
    @InjectView(R.id.value) TextView mValue;
    /**
     * The last bound item; it stays null until bind runs, so a tap before then publishes null.
     */
    private BodyCompositionListItem item;

    public BodyCompositionListViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);
    }

    @OnClick(R.id.root)
    public void onItemClicked() {
        BodyCompositionDataRelay.getInstance().publish(item);
    }

    public void bind(BodyCompositionListItem item) {
        this.item = item;
        bindCircleColor(item);
        bindDescription(item);
        bindValue(item);
        bindClickable(item);
    }

    private void bindClickable(BodyCompositionListItem item) {
        // Set on every bind because the same itemView is reused for different positions, so a
        // value from an earlier item would otherwise carry over.
        itemView.setClickable(item.isClickable());
    }

    private void bindCircleColor(BodyCompositionListItem item) {
        Drawable circle = mCircle.getBackground();
        // mutate gives this row its own drawable state, so tinting one row's circle leaves the
        // background shared with other rows unchanged.
        circle.mutate().setColorFilter(item.getColor(), PorterDuff.Mode.SRC_IN);
    }

    private void bindDescription(BodyCompositionListItem item) {
        mDescription.setText(item.getLabel());
    }

    private void bindValue(BodyCompositionListItem item) {
        mValue.setText(item.getValue());
    }
}
