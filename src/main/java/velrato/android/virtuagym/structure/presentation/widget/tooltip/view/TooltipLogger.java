package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.util.Log;

/**
 * Log output of the tooltip views; level is an android.util.Log priority (2 verbose .. 6 error).
 */
final class TooltipLogger {

    private TooltipLogger() {
    }

    static void log(String tag, int level, String format, Object... args) {
        Log.println(level, tag, String.format(format, args));
    }
}
