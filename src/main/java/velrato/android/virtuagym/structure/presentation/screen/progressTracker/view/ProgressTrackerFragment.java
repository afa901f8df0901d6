/*
 * Hosts the progress tracker screen on BaseProgressTrackerFragment, supplying the adapters,
 * presenter, list and graph fragments that the base class asks for through its create and get
 * methods. onCreate rebuilds a static injection component and injects the fragment. onCreateView
 * places a floating action menu into the activity's shared holder, wires its two buttons and binds
 * views. onResume and onPause add and drop a BodyMetricEventBus subscription that forwards
 * selected metrics to the presenter. The fragment also fades the selected-metric container in and
 * out, appends a body composition tab and offers one tooltip.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.injection.ProgressTrackerModule;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.widget.tabs.TabItem;
import velrato.android.virtuagym.injection.ProgressTrackerComponent;
import velrato.android.virtuagym.injection.ProgressTrackerInjector;
import velrato.android.virtuagym.module.Placeholder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.ProgressSummaryFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipSide;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ProgressTrackerFragment extends BaseProgressTrackerFragment implements TooltipProvider {

    /**
     * This class never assigns these four fields itself, yet onCreateView, onViewCreated and the
     * create methods read them. They must therefore be set from outside, as by the inject call in
     * onCreate.
     */
    BodyMetricTrackerAdapter trackerAdapter;
    BodyMetricSelectorAdapter selectorAdapter;
    BodyCompositionPresenter presenter;
    TooltipManager tooltipManager;

    /**
     * Static, so it is shared by every instance and outlives any single fragment until onCreate
     * clears it.
     */
    private static ProgressTrackerInjector component;

    @InjectView(R.id.drawer_layout)
    DrawerLayout mRoot;
    @InjectView(R.id.body_metric_selected_container)
    View mSelectedBodyMetricContainer;
    private ProgressGraphFragment graphView;
    private ProgressSummaryFragment bodyMetricView;
    private FloatingActionMenu fabMenu;
    private FloatingActionButton logScaleButton;
    private FloatingActionButton logManuallyButton;
    private FrameLayout fabContainer;

    /**
     * Holds the bus subscriptions made in onResume. onPause unsubscribes and empties the list, so
     * at most one is live between a resume and the next pause.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    @Override
    protected ProgressTrackerPresenter getPresenter() {
        return getProgressTrackerPresenter();
    }

    /**
     * Builds the component on first use with the given context and the application component, then
     * returns the cached one. Later callers get that same instance even if they pass another
     * context.
     */
    public static ProgressTrackerInjector getComponent(Context context) {
        if (component == null) {
            component = ProgressTrackerComponent.builder().applicationComponent(ComponentHolder.getComponent()).progressTrackerModule(new ProgressTrackerModule(context)).placeholder(new Placeholder()).build();
        }
        return component;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the cache first makes every fragment creation build a new component around the
        // current activity, instead of reusing one tied to an earlier activity.
        component = null;
        getComponent(getActivity()).inject(this);
    }

    @Override
    public void onSelectedBodyMetricClicked() {
        // The key matches the tooltip from getTooltips, so that tooltip's state is updated once
        // the user has tapped the selected metric.
        super.onSelectedBodyMetricClicked();
        tooltipManager.updateTooltipState("progress_tracker_metric", true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new pair is made on each view creation. createListFragment and createGraphFragment
        // return these instances, so they must exist before super.onCreateView runs.
        bodyMetricView = new ProgressSummaryFragment();
        graphView = new ProgressGraphFragment();

        // Must run first, because it assigns logScaleButton and logManuallyButton, which the next
        // lines use.
        initFabMenu(inflater);

        logScaleButton.setOnClickListener(new LogScaleClickListener(this));

        logManuallyButton.setOnClickListener(new LogManuallyClickListener(this));

        View inflatedView = super.onCreateView(inflater, container, savedInstanceState);
        // View binding needs the view returned by super.onCreateView. applyActionBarMargin reads
        // mRoot, so it must come after the binding.
        ButterKnife.inject(this, inflatedView);
        applyActionBarMargin();

        // Forwards page selections to the presenter.
        addPageChangeListener(new ProgressTrackerPageListener(this));
        return inflatedView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tooltipManager must already be set by the time this runs.
        tooltipManager.showFor(this, "progress_tracker");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed here and released in onPause, so selected metrics reach the presenter only
        // while the fragment is resumed.
        subscribeToBodyMetricChanges();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeFromBodyMetricChanges();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The FAB menu lives in the activity's fabHolder, not in this fragment's views, so it has
        // to be removed by hand when the view goes away.
        fabContainer.removeAllViews();
        tooltipManager.refreshTooltips();
    }

    @Override
    protected BodyMetricTrackerAdapter createTrackerAdapter() {
        return trackerAdapter;
    }

    protected BodyCompositionPresenter getProgressTrackerPresenter() {
        return presenter;
    }

    @Override
    protected ProgressTrackerListFragment createListFragment() {
        return bodyMetricView;
    }

    @Override
    protected ProgressTrackerGraphFragment createGraphFragment() {
        return graphView;
    }

    @Override
    protected BodyMetricSelectorAdapter createSelectorAdapter() {
        return selectorAdapter;
    }

    @Override
    public void setSelectedIndex(int index) {
        super.setSelectedIndex(index);

        fabMenu.setMenuButtonColorNormal(index);
        fabMenu.setMenuButtonColorPressed(index);
        fabMenu.setMenuButtonColorRipple(index);
    }

    private void applyActionBarMargin() {
        final TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        // The theme's actionBarSize is truncated to whole pixels, for example 56.7 gives 56. If
        // the theme lacks the attribute, the default 0 leaves no top margin.
        int mActionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        // Assumes mRoot's parent is a FrameLayout; other layout params would make this cast throw.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRoot.getLayoutParams();
        layoutParams.topMargin = mActionBarSize;
        mRoot.setLayoutParams(layoutParams);
    }

    public void showFabMenu() {
        fabMenu.setVisibility(View.VISIBLE);
    }

    public void hideFabMenu() {
        // INVISIBLE hides the menu but keeps its place in the layout.
        fabMenu.setVisibility(View.INVISIBLE);
    }

    public void closeFabMenu() {
        fabMenu.close(false);
    }

    public void openMeasureScreen() {
        MeasureFragment fragment = new MeasureFragment();
        // The replaced screen goes on the back stack under the name MeasureFragment, so Back
        // brings the progress tracker back.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    private void initFabMenu(LayoutInflater inflater) {
        // Only works when the host activity is a MainActivity. Clearing the holder first keeps
        // repeated view creations from stacking several menus.
        fabContainer = ((MainActivity) getActivity()).fabHolder;
        fabContainer.removeAllViews();
        // With attachToRoot true, inflate returns fabContainer itself, so the lookups below search
        // the whole holder.
        View fabView = inflater.inflate(R.layout.progress_tracker_fab, fabContainer, true);
        fabMenu = (FloatingActionMenu) fabView.findViewById(R.id.fab_menu);
        logScaleButton = (FloatingActionButton) fabView.findViewById(R.id.menu_item_log_scale);
        logManuallyButton = (FloatingActionButton) fabView.findViewById(R.id.menu_item_log_manually);
        fabMenu.setClosedOnTouchOutside(true);
    }

    @Override
    protected List<TabItem> createTabs() {
        List<TabItem> tabs = super.createTabs();

        // Adds the body composition screen as an extra tab.
        BodyCompositionFragment bodyCompositionFragment = new BodyCompositionFragment();
        // Appended after the base tabs, so it takes the last page position that
        // ProgressTrackerPageListener reports.
        tabs.add(new TabItem(getString(R.string.body_composition_tab), bodyCompositionFragment));

        return tabs;
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // Anchored to the selected_body_metric view inside mRoot, under the same key that
        // onSelectedBodyMetricClicked updates.
        tooltips.add(new Tooltip("progress_tracker_metric", getResources().getString(R.string.tooltip_progress_tracker_metric), mRoot.findViewById(R.id.selected_body_metric), TooltipSide.BOTTOM, true));
        return tooltips;
    }

    public void hideSelectedBodyMetric() {
        // Looked up by id on each call. getView must not be null, so this only works while the
        // view exists.
        final View view = getView().findViewById(R.id.body_metric_selected_container);

        // Skips the fade when the container is already INVISIBLE; a GONE or VISIBLE container
        // still animates.
        if(view.getVisibility() != View.INVISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(250);

            // Runs for 250 ms. A value of 50 becomes alpha 0.5, and the end listener hides the
            // container once it reaches 0.
            ValueAnimator alpha = ValueAnimator.ofFloat(100f, 0f);
            alpha.addUpdateListener(new FadeInUpdateListener(this, view));
            alpha.addListener(new HideOnAnimationEndListener(this, view));

            animatorSet.play(alpha);
            animatorSet.start();
        }
    }

    public void showSelectedBodyMetric() {
        final View view = getView().findViewById(R.id.body_metric_selected_container);

        // Skips the fade when the container is already VISIBLE, so repeated calls do not restart
        // it.
        if (view.getVisibility() != View.VISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(250);

            ValueAnimator alpha = ValueAnimator.ofFloat(0f, 100f);
            alpha.addUpdateListener(new FadeOutUpdateListener(this, view));
            // The start listener makes the container VISIBLE first; otherwise the rising alpha
            // would stay unseen.
            alpha.addListener(new ShowOnAnimationStartListener(this, view));

            animatorSet.play(alpha);
            animatorSet.start();
        }
    }

    private void subscribeToBodyMetricChanges() {
        Subscription subscription = BodyMetricEventBus.getInstance().subscribeToMetric(new BodyMetricSelectedAction(this));
        subscriptions.add(subscription);
    }

    private void unsubscribeFromBodyMetricChanges() {
        // Only live subscriptions are unsubscribed. Clearing afterwards keeps the next onResume
        // from carrying over old entries.
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    public void selectFirstTab() {
        // Position 0 is the first tab that the base createTabs returns.
        setCurrentTab(0);
    }

}
