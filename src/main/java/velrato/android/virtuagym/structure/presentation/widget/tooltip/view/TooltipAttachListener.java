/*
 * Hides a shown TooltipView when the watched view is detached from its window, unless the hosting
 * activity is finishing or destroyed. On every detach it first calls removeListeners(v), whether
 * or not the tooltip is shown. Attaching does nothing.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;

class TooltipAttachListener implements View.OnAttachStateChangeListener {

    final TooltipView tooltip;

    TooltipAttachListener(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Activity.isDestroyed() exists only from API 17, so on older releases that check is skipped
     * and the tooltip is hidden whenever the activity is not finishing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onViewDetachedFromWindow(View v) {

        TooltipLogger.log("TooltipView", Log.INFO, "[%d] onViewDetachedFromWindow", tooltip.id);

        // unregister from preDraw/globalLayout
        tooltip.removeListeners(v);

        if (tooltip.shown) {
            // The tooltip's context is cast to Activity; a context that is not an activity throws
            // ClassCastException, which is logged and reported, and the tooltip is not hidden.
            try {
                // check if we need to hide this ToolTip when detached
                // ignore this bit when the activity is finishing or destroyed

                Activity activity = (Activity) tooltip.getContext();
                if (activity != null)
                {
                    if (activity.isFinishing()) {
                        TooltipLogger.log("TooltipView", Log.WARN, "[%d] skipped because activity is finishing...", tooltip.id);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) {
                        // remove due to an simple view detach
                        tooltip.hide(false, false, true);
                    }
                }

            } catch (ClassCastException e) {
                Log.e("Tooltip", e.getMessage());
                Crashlytics.logException(e);
            }
        }
    }
}
