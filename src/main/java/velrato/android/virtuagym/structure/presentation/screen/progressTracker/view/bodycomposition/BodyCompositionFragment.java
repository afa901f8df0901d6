/*
 * Shows a body composition chart, a water percentage circle, an info text, a list and a callout as
 * the view that a BodyCompositionChartPresenter drives. onCreate injects the presenter,
 * onCreateView inflates and binds the views, and onViewCreated attaches this view to the
 * presenter, so the presenter exists before it is attached. Between onResume and onPause, four
 * subscriptions to the data relay and the metric event bus turn events into presenter calls;
 * onPause cancels them all.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.presentation.progresstracker.view.graph.CallOut;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.BodyCompositionChartPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChart;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.CompositionValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list.BodyCompositionListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public class BodyCompositionFragment extends Fragment implements BodyCompositionView {
    BodyCompositionChartPresenter presenter;

    @InjectView(R.id.chart)
    BodyCompositionChart mChart;
    @InjectView(R.id.water)
    PercentageCircle mWater;
    @InjectView(R.id.info)
    TextView mInfo;
    @InjectView(R.id.list)
    RecyclerView mList;
    @InjectView(R.id.callout)
    CallOut mCallOut;

    /**
     * Holds the subscriptions opened in onResume so that onPause cancels exactly those; it is
     * cleared after each cancel, so repeated resume cycles start from an empty list.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Perform dependency injection
        ProgressTrackerFragment.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.progress_tracker_body_composition, container, false);
        // Views are bound before the view is returned, so the @InjectView fields are set by the
        // time onViewCreated attaches the presenter.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // From here on the presenter can call the view methods, which rely on the fields bound in
        // onCreateView.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on resume and cancelling on pause means events reach the presenter only
        // while the fragment is resumed; relay items published while paused are not replayed.
        subscribeToProgressItems();
        subscribeToBodyCompositionUpdates();
        subscribeToProgressUpdates();
        subscribeToWaterUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeAll();
    }

    @Override
    public void updateWaterDiameter() {
        // The int cast applies to the chart diameter before the subtraction, e.g. 250.7 becomes
        // 250 and the circle gets 240.
        mWater.setDiameter((int) mChart.getDiameter() - 10);
    }

    @Override
    public void showChart(List<CompositionValue> entries) {
        mChart.setEntries(entries);
        // A new listener is set on every call, forwarding chart selections to the presenter.
        mChart.setListener(new BodyCompositionChartListener(this));
    }

    @Override
    public void showList(List<BodyCompositionListItem> items) {
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new BodyCompositionListAdapter(items));
        // With nested scrolling off, the list takes no part in nested scroll events with its
        // parent.
        mList.setNestedScrollingEnabled(false);
    }

    @Override
    public void showWaterPercentage(float percentage) {
        mWater.setShowFluid(true);
        // Fades the circle in from alpha 0 to 1 over 600 ms, with the listener setting mWater's
        // alpha on each frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(600);
        animator.addUpdateListener(new WaterAlphaAnimatorListener(this));
        animator.start();

        // The percentage is set at once, not when the fade ends, and is rounded to the nearest
        // int, e.g. 67.5 gives 68 and 67.4 gives 67.
        mWater.setPercentage(Math.round(percentage));
    }

    @Override
    public void showWaterCaption(float percentage) {
        // One decimal and a literal percent sign, e.g. 62.345 gives "62.3 % " followed by the
        // water string; the default locale decides the decimal separator.
        String caption = String.format(Locale.getDefault(), "%.1f %% %s", percentage, getString(R.string.water));
        mWater.setCaption(caption);
        mWater.setTextColor(Color.parseColor("#006AFF"));
    }

    @Override
    public void clearWaterCaption() {
        mWater.setCaption("");
    }

    @Override
    public void setWaterText(String percentage) {
        mWater.setText(percentage);
        mWater.setTextColor(Color.parseColor("#006AFF"));
    }

    @Override
    public void showCallOut(float x, float y) {
        mCallOut.updatePosition(x, y);
        mCallOut.show();
    }

    @Override
    public void setCallOutPrimaryValue(String text) {
        mCallOut.setPrimaryValue(text);
    }

    @Override
    public void setCallOutSecondaryValue(String text) {
        mCallOut.setSecondaryValue(text);
    }

    @Override
    public void hideCallOut() {
        mCallOut.hide();
    }

    @Override
    public String getTissueLabel() {
        return getString(R.string.body_composition_tissue);
    }

    @Override
    public int getTissueColor() {
        return getResources().getColor(R.color.tissue);
    }

    @Override
    public int getFatColor() {
        return getResources().getColor(R.color.fat);
    }

    @Override
    public int getBoneMassColor() {
        return getResources().getColor(R.color.bonemass);
    }

    @Override
    public int getMuscleColor() {
        return getResources().getColor(R.color.muscle);
    }

    @Override
    public int getBodyWaterColor() {
        return getResources().getColor(R.color.bodywater);
    }

    @Override
    public void hideInfo() {
        mInfo.setVisibility(View.GONE);
    }

    @Override
    public void showInfo() {
        mInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChart() {
        // Only the alpha changes, so the chart keeps its place in the layout while it is
        // invisible.
        mChart.setAlpha(0.0f);
    }

    @Override
    public void resetWater() {
        // Alpha 0 and percentage 0 match the start state of the fade-in in showWaterPercentage.
        mWater.setAlpha(0.0f);
        mWater.setPercentage(0);
    }

    private void subscribeToProgressItems() {
        // Relay items reach the presenter's onItemClicked on the main thread.
        Subscription subscription = BodyCompositionDataRelay.getInstance().subscribe(new ProgressItemsAction(this));
        subscriptions.add(subscription);
    }

    private void subscribeToBodyCompositionUpdates() {
        // Each reset event from the bus calls presenter.subscribe() through
        // ShowBodyCompositionAction.
        Subscription subscription = BodyMetricEventBus.getInstance().subscribeToReset(new ShowBodyCompositionAction(this));
        subscriptions.add(subscription);
    }

    private void subscribeToProgressUpdates() {
        // Each show event from the bus calls presenter.refresh().
        Subscription subscription = BodyMetricEventBus.getInstance().subscribeToShow(new ShowProgressAction(this));
        subscriptions.add(subscription);
    }

    private void subscribeToWaterUpdates() {
        // Each hide event from the bus calls presenter.resetViews().
        Subscription subscription = BodyMetricEventBus.getInstance().subscribeToHide(new ShowWaterAction(this));
        subscriptions.add(subscription);
    }

    private void unsubscribeAll() {
        for (Subscription subscription : subscriptions) {
            // Subscriptions that are already cancelled are skipped, so only live ones are
            // unsubscribed.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        subscriptions.clear();
    }
}
