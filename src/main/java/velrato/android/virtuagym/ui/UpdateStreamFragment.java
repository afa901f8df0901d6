/*
 * Shows a paged stream of social updates in a RecyclerView and animates a tapped item open into a
 * detail view. setupList must run first, after a subclass has assigned recyclerView, because it
 * creates the layout manager, item animator and adapter that refresh, loadUpdates and the
 * animations rely on. Each load builds a SocialUpdateTask that fills the shared adapter and
 * reports back through UpdateStreamCursorListener. onItemAction records the tapped view and the
 * visible range, slides the other rows away and fades in whiteBackground. closeComment reads that
 * same recorded state to slide everything back.
 */
package velrato.android.virtuagym.ui;

import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.loaders.SocialUpdateTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.SocialUpdateAdapter;
import velrato.android.virtuagym.ui.viewholder.ItemActionListener;

import java.util.HashMap;

public class UpdateStreamFragment extends RefreshAppBarFragment implements ItemActionListener {

    protected View rootView;
    /**
     * Passed to each SocialUpdateTask as its show-details flag.
     */
    protected boolean loadMore = true;
    protected String searchQuery = "";
    /**
     * page is the page last requested through loadPage; nextPage is what refresh loads and starts
     * at 1.
     */
    protected int page = 0;
    protected boolean canLoadMore = true;
    protected int nextPage = 1;
    protected boolean showRefresh = true;

    /**
     * Passed to the SocialUpdateTask constructor; UserProfile sets it to 1.
     */
    protected int loadType = 0;
    /**
     * The content filter of the pages loaded while scrolling (see loadPage).
     */
    protected String viewFilter = "";

    protected SocialUpdateAdapter adapter;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected DefaultItemAnimator itemAnimator;
    private EndlessScrollHelper endlessScrollListener;
    protected SpacingItemDecoration spacingDecoration;

    protected int userId;
    protected boolean isLoading = false;
    protected LinearLayout whiteBackground;

    protected LoaderManager.LoaderCallbacks loaderCallbacks;
    protected LoaderManager loaderManager;

    BundleCallback updateProvider;

    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * Maps each adapter position slid away when a detail opens to the translationY it got;
     * closeComment removes those entries again.
     */
    private HashMap<Integer, Integer> selectedPositionsMap = new HashMap<>();
    private int selectedPosition;
    /**
     * Stays null until the first onItemAction, and closeComment checks for that.
     */
    private View selectedView;

    private CoordinatorLayout coordinatorLayout;

    public void setCoordinatorLayout(CoordinatorLayout layout) {
        coordinatorLayout = layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the comment provider
        updateProvider = new UpdateStreamOpenDetailListener(this);
    }

    /**
     * Replaces the provider created in onCreate; a call made before onCreate is overwritten there.
     */
    public void setUpdateProvider(BundleCallback updateProvider) {
        this.updateProvider = updateProvider;
    }

    protected void setupList(int userId) {

        this.userId = userId;

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        itemAnimator = new DefaultItemAnimator();
        // Removals happen instantly during normal list use; animateOpenComment raises this to 300
        // ms.
        itemAnimator.setRemoveDuration(0);
        recyclerView.setItemAnimator(itemAnimator);

        // Add spacing between the items
        if (spacingDecoration == null) {
            // Built only once, so a repeated setupList reuses it; 8 dp becomes 16 px at density 2,
            // used as the first and third constructor values.
            spacingDecoration = new SpacingItemDecoration(
                            (int) (8 * getActivity().getResources().getDisplayMetrics().density),
                            0,
                            (int) (8 * getActivity().getResources().getDisplayMetrics().density));
        }
        recyclerView.addItemDecoration(spacingDecoration);

        // Instantiate an Endless Scroll listener
        endlessScrollListener = new EndlessScrollHelper(recyclerView, layoutManager, 5);
        // Requests for further pages reach UpdateStreamLoadMoreListener, which is given this
        // fragment.
        endlessScrollListener.setPageListener(new UpdateStreamLoadMoreListener(this));

        if (refreshLayout != null)
            refreshLayout.setOnRefreshListener(new UpdateStreamRefreshListener(this));

        // refresh and loadUpdates hand this adapter to each task, so they cannot run before
        // setupList.
        adapter = new SocialUpdateAdapter(getActivity());
        adapter.setHolderCallback(this);
        recyclerView.setAdapter(adapter);
    }

    public void refresh() {
        // Resets paging so the stream reloads from page 1 with the current searchQuery; the
        // spinner is shown only when a refresh layout exists.
        page=0;
        nextPage=1;
        if (refreshLayout!=null) refreshLayout.setRefreshing(true);
        loadUpdates(nextPage, searchQuery);
    }

    protected void loadUpdates(int page, String search) {
        // A new task per call; it receives rootView, the page number, the shared adapter and
        // loadType, plus the refreshLayout, which may be null.
        SocialUpdateTask updateTask = new SocialUpdateTask(rootView, page, adapter, loadType);
        updateTask.setContent(search);
        updateTask.setTargetId(userId);
        updateTask.setShowDetails(loadMore);
        updateTask.setCallback(new UpdateStreamCursorListener(this));
        updateTask.setRefreshLayout(refreshLayout);
        updateTask.execute();
    }

    /**
     * Loads a further page of the stream with the given content filter.
     */
    public void loadPage(int page, String filter) {
        this.page = page;
        // Set here but not cleared in this class.
        isLoading = true;
        loadUpdates(page, filter);
    }

    public void expandAppBar() {
        if (appBarLayout != null)
            appBarLayout.expandToolbar(true);
    }

    @Override
    public void onItemAction(View v, int position, boolean openComment) {
        // The update is serialised with Gson and passed on as the "update" string together with
        // the "open_comment" flag.
        SocialUpdate update = adapter.getItemAt(SocialUpdate.class, position);
        selectedView = v;
        selectedPosition = position;

        String update2 = new Gson().toJson(update);

        if (!TextUtils.isEmpty(update2)) {
            Bundle args = new Bundle();
            args.putBoolean("open_comment", openComment);
            args.putString("update", update2);

            animateOpenComment(args);
        }
    }

    private void animateOpenComment(final Bundle args) {
        expandAppBar();

        // Recorded so closeComment walks the same range of rows once the detail closes.
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // Restore remove duration
        itemAnimator.setRemoveDuration(300);
        recyclerView.setItemAnimator(itemAnimator);

        int commentedByHolderHeight = 0;
        View commentedByHolder = selectedView.findViewById(R.id.commented_by_holder);
        if (commentedByHolder != null) {
            commentedByHolderHeight = commentedByHolder.getMeasuredHeight();
        }
        // Distance to move the selected row so its top lands under the action bar, plus the height
        // of its commented_by_holder section when present.
        int offset = commentedByHolderHeight + computeCommentOffset(selectedView, true);
        int result = 0;

        // index counts layout children from 0 alongside i, so each child index equals position
        // minus firstVisiblePosition.
        int index = 0;
        int selectedIndex = 0;
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            if (i != selectedPosition) {
                View childView = layoutManager.getChildAt(index);

                // Rows above move up by twice the offset, rows below move down past the screen;
                // offset 300, screen height 1920 and density 3 give -600 above and 2 * 1620 - 6 =
                // 3234 below.
                if (i < selectedPosition) {
                    result = -2 * offset;
                } else {
                    result = 2 * (getScreenHeight() - offset) - (int)(2 * getActivity().getResources().getDisplayMetrics().density);
                }

                selectedPositionsMap.put(i, result);
                childView.animate()
                        .translationY(result)
                        .setDuration(250)
                        .setInterpolator(new AccelerateInterpolator());
            } else {
                selectedIndex = index;
            }

            index++;
        }

        View selectedChild = layoutManager.getChildAt(selectedIndex);

        final int finalOffset = offset;
        // Its listener, UpdateStreamAnimatorListener, gets the detail arguments; 350 ms outlasts
        // the 250 ms of the other rows.
        selectedChild.animate()
                .translationY(-finalOffset + currentOffset)
                .setDuration(350)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new UpdateStreamAnimatorListener(this, args));

        // Made visible before its alpha fades to 1 so the fade can be seen.
        whiteBackground.setVisibility(View.VISIBLE);
        whiteBackground.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300);
    }

    protected void closeComment() {
        // The delay matches the 900 ms the other rows take to slide back.
        new Handler().postDelayed(new UpdateStreamLoaderRunnable(this), 900);

        // With no row recorded as opened there is nothing to slide back, so the list is just
        // redrawn.
        if (selectedView == null) {
            adapter.notifyDataSetChanged();
        } else {
            int index = 0;
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                if (i != selectedPosition) {
                    View childView = layoutManager.getChildAt(index);

                    // Fewer children may be attached than when the rows were slid away, so missing
                    // ones are skipped.
                    if (childView != null) {
                        childView.animate()
                                .translationY(0)
                                .setDuration(900)
                                .setInterpolator(new DecelerateInterpolator(5));
                    }
                    selectedPositionsMap.remove(i);
                }

                index++;
            }

            selectedView.animate()
                    .translationY(0)
                    .setDuration(250)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(null);

            whiteBackground.animate()
                    .alpha(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(300);
        }
    }

    /**
     * With doTop the result is the view's screen y minus the action bar and status bar heights,
     * e.g. 800 - 168 - 72 = 560; otherwise it is the screen height minus that y, the space below
     * the view's top.
     */
    private int computeCommentOffset(View view, boolean doTop) {
        int offset = 0;

        if (!doTop) {
            offset = getScreenHeight();
        }

        // Reads the theme's action bar height; the TypedArray must be recycled after use.
        TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (!doTop) {
            offset -= location[1];
        } else {
            offset = location[1] - actionBarSize - getStatusBarHeight();
        }

        return offset;
    }

    private int getScreenHeight() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    protected int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
