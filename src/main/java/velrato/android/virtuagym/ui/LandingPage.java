/*
 * Fragment for the landing page that fills a banner pager, a list of upcoming planned days and two
 * activity tiles from four cursor loaders. Dependencies are injected in onCreate, views are bound
 * in onCreateView and released in onDestroyView. Each onResume applies branding, restarts the
 * loaders and subscribes to the sync bus, and onPause ends the subscription and any pending banner
 * timer. Results arrive in onLoadFinished, which dispatches on the loader id and rebuilds the
 * matching section; banner taps come back through onBannerClick.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;

import mobidapt.android.common.ui.ParallaxingImageView;
import mobidapt.android.common.ui.ViewUtils;
import mobidapt.android.common.util.Logger;
import mobidapt.android.common.utils.UrlUtils;

import rx.Subscription;

/**
 * Landing page showing banners, upcoming planned activities, and popular and current activities.
 */
public class LandingPage extends BaseFragment implements LoaderManager.LoaderCallbacks,
	BannerClickCallback
{
	private View rootView;
	/**
	 * Bound by ButterKnife.inject in onCreateView and set to null by ButterKnife.reset in
	 * onDestroyView, so these ten fields are only usable while the view exists.
	 */
	@InjectView(R.id.landingpage_tasks) LinearLayout tasks;
	@InjectView(R.id.landingpage_no_tasks) View noTasks;
	@InjectView(R.id.branding_logo_container) View logoContainer;
	@InjectView(R.id.branding_logo_container2) View logoContainer2;
	@InjectView(R.id.branding_logo) ImageView logo;
	@InjectView(R.id.branding_bg) ParallaxingImageView logoBg;
	@InjectView(R.id.branding_logo_fixed) ImageView logoFixed;
	@InjectView(R.id.branding_logo_fixed_bg) View logoFixedBg;
	@InjectView(R.id.branding_holder) View mBrandingHolder;
	@InjectView(R.id.scrollview) NestedScrollView nestedScrollView;

	protected ViewPager bannersPager;
	protected BannerPagerAdapter bannerAdapter;
	/**
	 * Created on each onResume and unsubscribed in onPause, so sync events reach this fragment
	 * only while it is resumed.
	 */
	private Subscription subscription;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	/**
	 * Created with the fragment; used only to post and cancel the banner auto-hide runnable.
	 */
	protected Handler handler = new Handler();

	@Inject SyncEventBus syncManager;

	/**
	 * Call before onCreateView: the flag decides there whether the branding holder is hidden, and
	 * applyBranding reads it again on every resume.
	 */
	public void setBrandingEnabled(boolean mBrandingEnabled) {
		this.mBrandingEnabled = mBrandingEnabled;
	}

	private boolean mBrandingEnabled;

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Builds a component for this fragment instance to fill the @Inject fields, so syncManager
		// is set before onResume subscribes to it.
		AppComponent.builder()
				.applicationComponent(ComponentHolder.getComponent())
				.contextHolder(new ContextHolder(getContext()))
				.build()
				.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.landingpage, container, false);
		setHasOptionsMenu(true);

		ButterKnife.inject(this, rootView);

		bannersPager = (ViewPager) rootView.findViewById(R.id.banners_pager);
		if (Build.VERSION.SDK_INT < 11) {
			// Hide the overlapping logo before API 11.
			logoContainer2.setVisibility(View.GONE);
		}
		if (!mBrandingEnabled) {
			mBrandingHolder.setVisibility(View.GONE);
		}

		// The adapter gets this fragment as its BannerClickCallback, so banner taps land in
		// onBannerClick.
		bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), this);
		bannersPager.setAdapter(bannerAdapter);

		noTasks.setOnClickListener(new NoTasksClickListener(this));

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		getActivity().supportInvalidateOptionsMenu();
		applyBranding();

		getLoaderManager().restartLoader(2, null, this);
		// Restarts all four loaders while the fragment is added; each result comes back through
		// onLoadFinished.
		updateTodayView();

		((MainActivity) getActivity()).unlockDrawer();
		((MainActivity) getActivity()).getSupportActionBar().show();

		subscription = syncManager.subscribe(new SyncCallback(this));
	}

	@Override public void onPause() {
		super.onPause();

		// Cancels a pending banner auto-hide so it does not fire while paused; a banner reload in
		// onLoadFinished schedules it again.
		scheduleAutoHide(false);

		if (null != subscription) {
			if (!subscription.isUnsubscribed())
				subscription.unsubscribe();
		}
	}

	/**
	 * Does nothing unless branding was enabled; one gradient drawable instance backs both the
	 * fixed logo background and the second logo container.
	 */
	final void applyBranding() {
		if (mBrandingEnabled) {
			Virtuagym.applyBranding(logoBg, logoFixed, logo);
			final Drawable d = Virtuagym.createGradientStartDrawable(getActivity());
			logoFixedBg.setBackgroundDrawable(d);
			logoContainer2.setBackgroundDrawable(d);
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Stops the auto-hide timer before the views are released by the reset call below.
		scheduleAutoHide(false);
		rootView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
		ButterKnife.reset(this);
	}

	// Loader ids: 1 = upcoming tasks, 2 = banners, 3 = popular activities, 4 = activities being done now
	void updateTodayView()
	{
		Logger.log("LandingPage", "updateTodayView: added? " + isAdded());
		// Skips the restarts when the fragment is not attached to an activity.
		if (isAdded())
		{
			getLoaderManager().restartLoader(2, null, this);
			getLoaderManager().restartLoader(1, null, this);
			getLoaderManager().restartLoader(3, null, this);
			getLoaderManager().restartLoader(4, null, this);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle)
	{
		// Each loader gets the application context; every id other than 1, 3 and 4 falls through
		// to the banner loader, which is how id 2 is served.
		if (loaderId == 1) {
			return new TasksLoader(this, getActivity().getApplicationContext());
		} else if (loaderId == 4) {
			return new DoingNowLoader(this, getActivity().getApplicationContext());
		} else if (loaderId == 3) {
			return new PopularLoader(this, getActivity().getApplicationContext());
		}

		return new BannerCursorLoader(getActivity().getApplicationContext());
	}



	@Override
	public void onLoadFinished(Loader loader, Object data) {
		// The raw callback types hand over an Object, but every loader built in onCreateLoader
		// yields a Cursor.
		Cursor cursor = (Cursor) data;
		int loaderId = loader.getId();

		Logger.log("LandingPage", "onLoadFinished: loaderId=" + loaderId);

		LayoutInflater inflater = getLayoutInflater(null);
		int count = cursor.getCount();

		switch (loaderId)
		{
			case 2:
				// Auto-hide is scheduled only with more than one banner: three banners post the
				// runnable for 5000 ms, one banner just cancels any pending run.
				scheduleAutoHide(count>1);
				bannerAdapter.swapCursor(cursor);
				break;
			case 1:
                // An empty cursor shows the noTasks view instead of the list, and the list is
                // emptied first so rows from an earlier load never stay next to new ones.
                boolean hasTasks = (cursor != null && count > 0);
                tasks.setVisibility(hasTasks ? View.VISIBLE : View.GONE);
                tasks.removeAllViews();

                noTasks.setVisibility(hasTasks ? View.GONE : View.VISIBLE);

				if (hasTasks)
				{
					// i follows the cursor position, so getChildAt(i) is the row that was just
					// inflated into tasks.
					int i = 0;
					long now = System.currentTimeMillis();
					while (cursor.moveToNext())
					{
						inflater.inflate(R.layout.activity_planner_page_item, tasks);
						View view = tasks.getChildAt(i);

						// Column 0 is a date in milliseconds, shown relative to now at whole-day
						// granularity with abbreviated wording.
						long date = cursor.getLong(0);
						ViewUtils.setText(view, R.id.subtitle, DateUtils.getRelativeTimeSpanString(date, now, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE) + "");

						// Column 1 is the number of activities for that date; it both picks the
						// plural form and fills its placeholder.
						int activityCount = (int) cursor.getLong(1);
						ViewUtils.setText(view, R.id.title, getResources().getQuantityString(R.plurals.landingpage_activities, activityCount, activityCount));

						// Column 2 is appended to the base URL to form the thumbnail address; the
						// default strength image stands in while no image can be loaded.
						String imageUrl = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + cursor.getString(2);
						Glide.with(getContext()).load(imageUrl)
								.centerCrop()
								.fallback(R.drawable.img_activity_default_thumb_strength)
								.error(R.drawable.img_activity_default_thumb_strength)
								.diskCacheStrategy(DiskCacheStrategy.SOURCE)
								.into((ImageView)view.findViewById(R.id.thumbnail));

						// Each row's listener keeps that row's own date.
						view.setOnClickListener(new TaskClickListener(this, date));

						// Only the last row hides its separator: with count 3, rows 0 and 1 show
						// it and row 2 does not.
						view.findViewById(R.id.separator).setVisibility(i + 1 != count ? View.VISIBLE : View.GONE);
						i++;
					}
				}
                break;
			case 3:
				// The tile is looked up on rootView rather than injected, and hidden when the
				// loader returns no rows.
				final View popularTile = rootView.findViewById(R.id.landingpage_activities_popular);
				popularTile.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
				if (count != 0)
				{
					// Set a random activity as popular activity.
					cursor.moveToPosition((int) (Math.random() * count));
					// Math.random() is below 1, so the position lies in 0..count-1; with count 4
					// the product truncates to 0, 1, 2 or 3. Column 0 is the activity name and
					// column 1 its image path.
					ViewUtils.setText(popularTile, R.id.title, getString(R.string.landingpage_popular_exercise));
					ViewUtils.setText(popularTile, R.id.subtitle, cursor.getString(0));

					String imageUrl = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + cursor.getString(1);
					Glide.with(getContext()).load(imageUrl)
							.centerCrop()
							.fallback(R.drawable.img_activity_default_thumb_strength)
							.error(R.drawable.img_activity_default_thumb_strength)
							.diskCacheStrategy(DiskCacheStrategy.SOURCE)
							.into((ImageView)popularTile.findViewById(R.id.thumbnail));

					// The listener receives the cursor itself, still positioned on the chosen row.
					popularTile.setOnClickListener(new PopularClickListener(this, cursor));
				}
				break;
			case 4:
				final View doingNowTile = rootView.findViewById(R.id.landingpage_activities_doing_now);
				// Same steps as the popular tile, but fed by loader 4 and titled as the activity
				// being done now.
				doingNowTile.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
				if (count != 0)
				{
					// Set a random activity as the activity being done now.
					cursor.moveToPosition((int) (Math.random() * count));
					ViewUtils.setText(doingNowTile, R.id.title, getString(R.string.landingpage_activity_now));
					ViewUtils.setText(doingNowTile, R.id.subtitle, cursor.getString(0));

					String imageUrl = Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + cursor.getString(1);
					Glide.with(getContext()).load(imageUrl)
							.centerCrop()
							.fallback(R.drawable.img_activity_default_thumb_strength)
							.error(R.drawable.img_activity_default_thumb_strength)
							.diskCacheStrategy(DiskCacheStrategy.SOURCE)
							.into((ImageView)doingNowTile.findViewById(R.id.thumbnail));

					doingNowTile.setOnClickListener(new DoingNowClickListener(this, cursor));
				}
				break;
		}
	}

	@Override
	public void onLoaderReset(Loader loader)
	{
		// We're not using this method
	}

	/**
	 * One instance per fragment, passed to both removeCallbacks and postDelayed; cancelling only
	 * works because the same object is used for both.
	 */
	private Runnable autoHideRunnable = new AutoHideRunnable(this);

	/**
	 * Always cancels a pending run first, then posts again 5000 ms later only when isRewind is
	 * true; onPause and onDestroyView pass false to stop the timer.
	 */
	protected void scheduleAutoHide(boolean isRewind)
	{
		handler.removeCallbacks(autoHideRunnable);
		if (isRewind)
			handler.postDelayed(autoHideRunnable, 5000);
	}

	///////////////////////
	// Banners
	//////////////////////

	@Override public void onBannerClick(long id, String short_title, String mobile_url, String pro_access) {
		// mobile_url carries the special values "facebook" and "pro"; any other banner opens
		// short_title through an ACTION_VIEW intent, and only when UrlUtils accepts it as a URL.
		if ("facebook".equals(mobile_url)) {
			((Virtuagym) Virtuagym.instance).openFacebookUrl(getActivity());
		} else if ("pro".equals(mobile_url)) {
			// check if user is eligible for pro
			Class nextPage;
			// Without web payment BecomeProFragment is chosen, otherwise SignUpProWebView; either
			// goes to the inherited listener with the current fragmentClass and parameters.
			if (!Virtuagym.settings.usesWebPayment()) {
				nextPage = BecomeProFragment.class;
			} else {
				nextPage = SignUpProWebView.class;
			}
			listener.switchContent(nextPage, fragmentClass, parameters, true, false);
		} else if (UrlUtils.isValid(short_title)) {
			getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(short_title)));
		}
	}
}
