/*
 * Acts on a scanned QR code once it has been resolved to a link target: an unknown code, a zero
 * id, or an id missing from the local database shows an error through QrCodeScanHandler.showError.
 * An activity target opens a WorkoutPlayer preview in the content container with a back stack
 * entry; a plan target opens WorkoutDetail through the front page listener. Any other type does
 * nothing.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;

import velrato.android.virtuagym.LinkTarget;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;
import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;
import rx.functions.Action1;
import com.google.zxing.Result;

class QrResultSubscriber implements Action1<LinkTarget> {
    final QrCodeScanHandler handler;
    final Result scanResult;

    QrResultSubscriber(QrCodeScanHandler handler, Result scanResult) {
        this.handler = handler;
        this.scanResult = scanResult;
    }

    @Override
    public void call(LinkTarget linkTarget) {
        if (linkTarget == null) {
            Logger.error("FrontPageFragmentsH", "result: not a known QR code " + this.scanResult);
            this.handler.showError(R.string.unrecognized_qr_code);
            return;
        }
        if (linkTarget.id == 0L) {
            Logger.error("FrontPageFragmentsH", "result: no (or invalid) id in QR code: " + this.scanResult.getText());
            this.handler.showError(R.string.unrecognized_qr_code);
            return;
        }
        // Noon of the current day.
        long timestamp = DateHelper.getStartOfDay(System.currentTimeMillis()) + 43200000L;
        // The timestamp above is used only by the plan branch, as activitycaldate: start of day
        // plus 43200000 ms, which is 12 hours.
        if ("activity".equals(linkTarget.type)) {
            // The id must exist as an activity definition in the local database before the player
            // is opened.
            if (Virtuagym.database.getActivityDefinitionInfo(linkTarget.id) == null) {
                Logger.error("FrontPageFragmentsH", "result: unknown Activity def id=" + linkTarget.id);
                this.handler.showError(R.string.unrecognized_qr_code_activity);
                return;
            }

            WorkoutPlayer workoutPlayer = WorkoutPlayer.newPreviewInstance(linkTarget.id);

            // The replace goes on the back stack under WorkoutPlayer's simple name, so Back undoes
            // it.
            handler.frontPage.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, workoutPlayer)
                    .addToBackStack(workoutPlayer.getClass().getSimpleName()).commit();
        } else if ("plan".equals(linkTarget.type)) {
            // A plan must be known locally too; otherwise the workout-specific error message is
            // shown instead.
            if (Virtuagym.database.getPlanInfo(linkTarget.id) == null) {
                Logger.error("FrontPageFragmentsH", "result: unknown Workoutplan id=" + linkTarget.id);
                this.handler.showError(R.string.unrecognized_qr_code_workout);
                return;
            }

            Bundle args = new Bundle();
            args.putLong("plan_id", linkTarget.id);
            args.putLong("activitycaldate", timestamp);
            handler.frontPage.listener.switchContent(WorkoutDetail.class, args, true, false);
        }
    }
}
