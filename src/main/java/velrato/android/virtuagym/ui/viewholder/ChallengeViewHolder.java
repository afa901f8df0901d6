/*
 * Shows a ChallengeInfo on a grid card and keeps a once-a-second countdown running while the card
 * is attached to the window. bind stores the challenge and fills the views. It restarts the timer
 * when the challenge has an end timestamp; otherwise the subtitle shows progress. The attach
 * listener pairs with bind: detaching unsubscribes the timer, and reattaching restarts it for the
 * bound challenge. Every start is preceded by a null check or an unsubscribe, so each holder has
 * at most one timer ticking.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Challenge grid card: image, title, progress or time left, and a join button for challenges
 * not joined yet. A tap on the card opens the detail; the join button reports the action.
 */
public class ChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;
    TextView titleView;
    TextView timeLeftText;
    Button actionButton;
    ImageItemClickListener detailListener;
    ItemClickListener clickListener;
    /**
     * Null whenever no countdown runs. Only startTimer sets it, and the detach handler and bind
     * clear it.
     */
    Subscription timerSubscription;
    /**
     * Kept so a reattached holder can restart the countdown for the challenge it still shows.
     */
    private ChallengeInfo boundChallenge;

    public ChallengeViewHolder(View v) {
        super(v);
        imageView = (ImageView) v.findViewById(R.id.challenge_image);
        titleView = (TextView) v.findViewById(R.id.challenge_title);
        timeLeftText = (TextView) v.findViewById(R.id.challenge_subtitle);
        actionButton = (Button) v.findViewById(R.id.challenge_action);
        itemView.setOnClickListener(this);
        actionButton.setOnClickListener(new ChallengeClickListener(this));
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Restarts only when no timer runs, the holder has been bound and the challenge
                // has an end timestamp above 0. The text is set first so the card doesn't wait a
                // full second for the first tick.
                if (timerSubscription == null && boundChallenge != null && boundChallenge.endTimestamp > 0) {
                    timeLeftText.setText(boundChallenge.formatTimeLeft());
                    startTimer(boundChallenge);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (timerSubscription != null) {
                    timerSubscription.unsubscribe();
                    timerSubscription = null;
                }
            }
        });
    }

    private void startTimer(ChallengeInfo ci) {
        // interval emits on the io scheduler every second, with the first tick one second after
        // subscribing. observeOn moves each tick to the main thread so ChallengeTimeUpdater can
        // change views, and errors go to ChallengeErrorHandler.
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChallengeTimeUpdater(this, ci), new ChallengeErrorHandler(this));
    }

    public void setDetailListener(ImageItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setActionListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public void bind(ChallengeInfo ci, Activity activity) {
        // Stored before the views are filled, so the attach listener always sees the challenge
        // last bound.
        boundChallenge = ci;
        Virtuagym.loadThumbnail(activity, imageView, "userpic/o", ci.avatar);
        titleView.setText(ci.name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A name unique per challenge, such as "ChallengeImage42" for id 42, so a
            // shared-element transition can match this image. Transition names exist only from API
            // 21.
            imageView.setTransitionName("ChallengeImage" + ci.challengeId);
        }
        // The join button shows only for challenges not joined yet.
        actionButton.setVisibility(ci.joined ? View.GONE : View.VISIBLE);

        // A recycled holder stops the timer of the challenge it showed before.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
        // An endTimestamp of 0 or less means no countdown: the subtitle shows progress and no
        // timer starts.
        if (ci.endTimestamp > 0) {
            timeLeftText.setText(ci.formatTimeLeft());
            startTimer(ci);
        } else {
            timeLeftText.setText(ci.formatProgress());
        }
    }

    @Override
    public void onClick(View v) {
        if (detailListener != null) {
            // Passes the card, its position and the image whose transition name bind set. Nothing
            // happens if no detail listener is set.
            detailListener.onImageItemClick(itemView, getPosition(), imageView);
        }
    }
}
