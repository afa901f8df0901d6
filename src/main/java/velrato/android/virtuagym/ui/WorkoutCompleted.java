/*
 * Shows a non-cancelable dialog after a workout with its duration and calories, animates stars and
 * a label, and plays the end-of-workout cheer. newInstance stores the two numbers as arguments,
 * and onCreateDialog inflates the layout, injects the views and fills the texts. onStart then
 * builds and starts the animations, which needs the injected views. The dismiss button closes the
 * dialog and calls the listener given to setDismissListener.
 */
package velrato.android.virtuagym.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutCompleted extends DialogFragment {
    /**
     * Filled by ButterKnife.inject in onCreateDialog and set back to null in onDestroyView; they
     * are only valid between those calls.
     */
    @InjectView(R.id.stars_left) ImageView starsLeft;
    @InjectView(R.id.stars_right) ImageView starsRight;
    @InjectView(R.id.stars_middle) ImageView starsMiddle;
    @InjectView(R.id.stars_tail_left) ImageView starsTailLeft;
    @InjectView(R.id.stars_tail_right) ImageView starsTailRight;
    @InjectView(R.id.stars_tail_middle) ImageView starsTailMiddle;
    @InjectView(R.id.label_left) ImageView labelLeft;
    @InjectView(R.id.label_right) ImageView labelRight;
    @InjectView(R.id.label_middle) ImageView labelMiddle;
    @InjectView(R.id.label_text) ImageView labelText;
    @InjectView(R.id.time_total) TextView totalDuration;
    @InjectView(R.id.calories_total) TextView totalCalories;

    private ActivityPlayerCallback dismissListener;

    /**
     * Constructs a new dialog fragment with the given workout statistics.
     * @param total_duration total duration of the workout itself in seconds
     * @param total_calories calories used during the workout
     */
    public static WorkoutCompleted newInstance(int total_duration, int total_calories) {
        // The values go into the arguments bundle rather than fields, so the fragment keeps them
        // when the system re-creates it.
        Bundle args = new Bundle();
        args.putInt("total_duration", total_duration);
        args.putInt("total_calories", total_calories);
        WorkoutCompleted fragment = new WorkoutCompleted();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not close the dialog; the dismiss button is the way
        // out.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupAnimations must run before startAnimations, which reads back the animations
        // attached here.
        setupAnimations();
        startAnimations();
        Virtuagym.playEndOfWorkoutCheer();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_workout_completed, null, false);
        ButterKnife.inject(this, view);

        totalDuration.setText(getDurationText());
        totalCalories.setText(getCaloriesText());

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick( R.id.button_dismiss )
    public void OnDismissButtonClicked() {
        // dismissListener has no null check, so setDismissListener must have been called before
        // this runs.
        dismiss();
        dismissListener.onDismiss();
    }

    /**
     * Initializes all animations and binds them to their views.
     */
    private void setupAnimations() {

        // stars popup animation
        AnimationSet starPopup = new AnimationSet(true);
        {
            // The set was built with shared interpolation, so this overshoot applies to both the
            // fade and the scale.
            starPopup.setInterpolator(new OvershootInterpolator());

            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(300);
            starPopup.addAnimation(fadeIn);

            // Width grows from 30% and height from 70% to full size, pivoting at the horizontal
            // centre and 80% down the view.
            Animation scaleUp = new ScaleAnimation(0.3f, 1, 0.7f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f);
            scaleUp.setDuration(300);
            starPopup.addAnimation(scaleUp);
        }

        // label animation
        Animation labelAnimation2 = new ScaleAnimation(0.3f, 1, 0.7f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f);
        labelAnimation2.setDuration(300);
        Animation labelAnimation3 = new ScaleAnimation(0.3f, 1, 0.7f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
        labelAnimation3.setDuration(300);
        labelAnimation3.setInterpolator(new OvershootInterpolator());
        // chain up label animations
        labelAnimation3.setAnimationListener(new StartSetOnEndListener(this, starPopup));
        // labelAnimation2 gets a listener holding labelAnimation3, and labelAnimation3 gets one
        // holding starPopup, so each is handed the next in turn. Only labelAnimation2 is attached
        // to a view here.
        labelAnimation2.setAnimationListener(new StartNextAnimationListener(this, labelAnimation3));
        labelMiddle.setAnimation(labelAnimation2);

        // stars appear animations, each handed its star and its tail animation
        int starsAppearDuration = 300;
        // Integer math: 300 * 4 / 3 is 400 ms, and the side stars below use 300 * 2 / 3, which is
        // 200 ms.
        int tailDuration = starsAppearDuration * 4/3;
        // The appear animation runs on the tail view and is handed the star view and a tail
        // animation. The middle one starts after 100 ms, the left after 150 and the right after
        // 200.
        starsTailMiddle.setAnimation(createStarAppearAnimation(100, starsAppearDuration, starsMiddle, createStarTailAnimation(0.5f, 0.2f, tailDuration)));
        starsTailLeft.setAnimation(createStarAppearAnimation(150, starsAppearDuration * 2/3, starsLeft, createStarTailAnimation(0.2f, 0.4f, tailDuration)));
        starsTailRight.setAnimation(createStarAppearAnimation(200, starsAppearDuration * 2/3, starsRight, createStarTailAnimation(0.8f, 0.4f, tailDuration)));
    }

    /**
     * Scales uniformly from 30% to full size about the horizontal centre, 80% down, slowing
     * towards the end. The offset delays the start after startNow.
     */
    private Animation createStarAppearAnimation(int startOffset, int duration, ImageView star, Animation tailAnimation) {
        int totalDuration = 1 * duration;
        Animation scaleUp = new ScaleAnimation(0.3f, 1, 0.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f);
        scaleUp.setInterpolator(new DecelerateInterpolator());
        scaleUp.setDuration(totalDuration);
        scaleUp.setStartOffset(startOffset * 1);
        scaleUp.setAnimationListener(new StarAnimationListener(this, star, tailAnimation));
        return scaleUp;
    }

    /**
     * Grows the tail to double size about the given pivot ratios while fading it out. Both run
     * over the same duration with a shared decelerating interpolator.
     */
    private Animation createStarTailAnimation(float starAnimationCenterRatioX, float starAnimationCenterRatioY, int duration) {
        AnimationSet starTailMiddle = new AnimationSet(true);
        starTailMiddle.setInterpolator(new DecelerateInterpolator());
        int totalDuration = 1 * duration;
        {
            Animation scaleOut = new ScaleAnimation(1f, 2, 1f, 2,
                    Animation.RELATIVE_TO_SELF, starAnimationCenterRatioX,
                    Animation.RELATIVE_TO_SELF, starAnimationCenterRatioY);
            scaleOut.setDuration(totalDuration);
            starTailMiddle.addAnimation(scaleOut);

            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(totalDuration);
            starTailMiddle.addAnimation(fadeOut);
        }
        return starTailMiddle;
    }

    /**
     * Returns the total workout calories as formatted string
     */
    private String getCaloriesText() {
        return getString(R.string.calories, getArguments().getInt("total_calories"));
    }

    /**
     * Returns the duration as a human readable string, rounded to the
     * nearest minute and localized by android's locale formatting.
     */
    private String getDurationText() {
        int totalSeconds = getArguments().getInt("total_duration");
        // Rounds to the nearest minute by adding half a minute before truncating: 89 s gives 1.98
        // and so 1, while 90 s gives exactly 2.
        int totalMinutes = (int)(totalSeconds / 60.0f + 0.5);
        return getResources().getQuantityString(R.plurals.duration_minutes, totalMinutes, totalMinutes);
    }

    /**
     * Starts all animations
     */
    public void startAnimations() {
        // Each getAnimation returns what setupAnimations attached, so that method must have run
        // first. startNow starts from the current time, and the start offsets still apply.
        labelMiddle.getAnimation().startNow();
        starsTailMiddle.getAnimation().startNow();
        starsTailLeft.getAnimation().startNow();
        starsTailRight.getAnimation().startNow();
    }

    @SuppressWarnings("UnusedDeclaration")
    public WorkoutCompleted setDismissListener(ActivityPlayerCallback listener) {
        dismissListener = listener;
        return this;
    }
}
