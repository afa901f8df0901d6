/*
 * Shows one challenge in a collapsing header with a cover image, progress bar, progress texts,
 * optional countdown and tabbed pager, and lets the user join or leave it. onCreate takes the
 * challenge from the shared Virtuagym.hostTarget when it holds a ChallengeInfo, otherwise it
 * starts a ChallengeLoadTask by id, and showChallenge fills the views once data exists. Listener
 * helper classes are handed this activity and drive header colour animations, tab setup and the
 * per-second countdown. Membership changes go through ChallengeJoinTask. The ContentNavigator
 * methods swap fragments into R.id.content by class simple name.
 */
package velrato.android.virtuagym.ui.challenge;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.common.ui.SwitchableFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.loaders.ChallengeJoinTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.BaseFacebookToolbarActivity;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.animation.ToggleAnimatorSet;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class ChallengeDetailActivity extends BaseFacebookToolbarActivity implements ContentNavigator {

	/**
	 * Created anew in each showChallenge call and set on mPager.
	 */
	private ChallengePagerAdapter pagerAdapter;

	@InjectView(R.id.collapsing_toolbar) public CollapsingToolbarLayout mCollapsingToolbarLayout;
	@InjectView(R.id.cover_image) public ImageView mCoverImage;
	@InjectView(R.id.pager) ViewPager mPager;
	@InjectView(R.id.challenge_progress) public ProgressBar mProgress;
	@InjectView(R.id.tabs) public TabLayout mTabLayout;

	@InjectView(R.id.challenge_progress_perc) public TextView mChallengeProgressPerc;
	@InjectView(R.id.challenge_progress_text) public TextView mChallengeProgressText;
	@InjectView(R.id.time_remaining) public TextView mTimeRemaining;

	@InjectView(R.id.appbar) public ControllableAppBarLayout mAppBarLayout;

	@InjectView(R.id.progress_background) public RelativeLayout mProgressBackground;
	@InjectView(R.id.progress_holder) public RelativeLayout mProgressHolder;
	@InjectView(R.id.join_challenge_button) public Button mJoinChallengeButton;
	@InjectView(R.id.loader) public ProgressBar mProgressBar;

	ChallengeInfoFragment infoFragment;
	ChallengeUpdatesFragment updatesFragment;
	ChallengeRankingFragment rankingFragment;
	/**
	 * Left null until setupHeaderAnimator is called with a measured header.
	 */
	ToggleAnimatorSet headerAnimator;
	/**
	 * Held only so onDestroy can stop the countdown. It stays null for challenges that are not
	 * time based.
	 */
	Subscription timerSubscription;
	ChallengeInfo challenge;
	/**
	 * Read from the "challenge_id" extra, or 0 when the extra is absent.
	 */
	int challengeId;
	boolean loaded;

	/**
	 * Puts the id under the same "challenge_id" key that onCreate reads back with getIntExtra.
	 */
	public static Intent newIntent(Context context, int challengeId) {
		Intent intent = new Intent(context, ChallengeDetailActivity.class);
		intent.putExtra("challenge_id", challengeId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCustomToolbarActive(true);
		// The content view must be set before findViewById and ButterKnife.inject, or both would
		// find nothing.
		setContentView(R.layout.challenge_main);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		ButterKnife.inject(this);
		// The title is cleared so nothing shows until showChallenge sets the challenge name.
		mCollapsingToolbarLayout.setTitle("");
		challengeId = getIntent().getIntExtra("challenge_id", 0);
		setupActionBar();

		// A hostTarget of any other type is treated like no preloaded challenge, and the challenge
		// is then fetched by id. A null hostTarget casts without error and also leads to the
		// fetch.
		try {
			challenge = (ChallengeInfo) Virtuagym.hostTarget;
		} catch (ClassCastException e) {
			challenge = null;
		}

		if (challenge != null) {
			showChallenge();
		} else {
			new ChallengeLoadTask(this, challengeId).execute();
		}

		setProgressColor(Virtuagym.getAccentColor(this));
		mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getGradientEndColor(this));
		mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor(this));
		mTabLayout.setSelectedTabIndicatorColor(Virtuagym.getGradientStartColor(this));
		// These listeners stay attached for the activity's life and react to header layout and
		// scroll offset changes.
		mAppBarLayout.addOnLayoutChangeListener(new ToolbarLayoutListener(this));
		mAppBarLayout.addOnOffsetChangedListener(new OffsetChangeListener(this));
	}

	/**
	 * Builds one set that runs the four colour animators for collapsing and one for expanding. The
	 * ToggleAnimatorSet is given minus half the header's measured height, rounded. For example, a
	 * 401 px header gives -201. The header must already be measured, or this value is 0.
	 */
	void setupHeaderAnimator(View header) {
		AnimatorSet collapseAnimatorSet = new AnimatorSet();
		collapseAnimatorSet.playTogether(createToolbarColorAnimator(true), createTextColorAnimator(true), createTabColorAnimator(true),
				createProgressColorAnimator(true));

		AnimatorSet expandAnimatorSet = new AnimatorSet();
		expandAnimatorSet.playTogether(createToolbarColorAnimator(false), createTextColorAnimator(false), createTabColorAnimator(false),
				createProgressColorAnimator(false));

		headerAnimator = new ToggleAnimatorSet(-(int) Math.round(header.getMeasuredHeight() * 0.5), 600, new LinearInterpolator(),
				collapseAnimatorSet, expandAnimatorSet);
	}

	private void setupActionBar() {
		// On API 21 and later the window draws the status bar background and makes it transparent,
		// so the header image can extend behind it. requestApplyInsets makes the decor view
		// re-dispatch insets after the change.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.transparent));
			window.getDecorView().requestApplyInsets();
		}

		// This relies on toolbar having been found in onCreate. Otherwise getSupportActionBar
		// returns null and the next line throws.
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_challenge, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The menu is rebuilt on every resume, so the leave item's visibility follows any
		// membership change made elsewhere.
		invalidateOptionsMenu();
		supportInvalidateOptionsMenu();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		if (item.getItemId() == R.id.menu_leave_challenge) {
			// The leave item is only made visible when joined, so this normally passes false and
			// leaves the challenge. It dereferences challenge, which onPrepareOptionsMenu only
			// guarantees when the item is visible.
			updateMembership(!challenge.joined);
			result = true;
		} else {
			if (item.getItemId() == android.R.id.home) {
				// onBackPressed runs first, and then the item is still passed to the superclass
				// for its own handling.
				onBackPressed();
			}
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timerSubscription != null) {
			timerSubscription.unsubscribe();
		}
		// The shared hand-off slot is cleared so a later detail screen does not reuse this
		// challenge.
		Virtuagym.hostTarget = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request code 94, the updates fragment, if it exists, is told to recompute its screen
		// height.
		if (requestCode == 94 && updatesFragment != null) {
			updatesFragment.getScreenHeight();
		}
	}

	private void updateMembership(final boolean joined) {
		ChallengeJoinTask task = new ChallengeJoinTask(challenge.challengeId, joined);
		// TaskStartListener receives the task's callbacks with this activity.
		task.setListener(new TaskStartListener(this));
		task.execute();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The leave item shows only after a challenge is available and the user has joined it.
		// Before loading it stays hidden.
		if (challenge != null) {
			menu.findItem(R.id.menu_leave_challenge).setVisible(challenge.joined);
		} else {
			menu.findItem(R.id.menu_leave_challenge).setVisible(false);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * When collapsing, the colour goes from white to the gradient start colour, and when expanding
	 * it goes back. The listener receives the inverse flag, !collapse.
	 */
	private ValueAnimator createToolbarColorAnimator(boolean collapse) {
		final float[] fromHSV = new float[3];
		final float[] toHSV = new float[3];
		int fromColor = collapse ? Color.parseColor("#FFFFFFFF") : Virtuagym.getGradientStartColor(this);
		int toColor = collapse ? Virtuagym.getGradientStartColor(this) : Color.parseColor("#FFFFFFFF");
		Color.colorToHSV(fromColor, fromHSV);
		Color.colorToHSV(toColor, toHSV);
		ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
		colorAnimator.addUpdateListener(new ProgressColorAnimator(this, fromColor, toColor, !collapse));
		return colorAnimator;
	}

	/**
	 * Text goes from the primary text colour to white while collapsing, and back while expanding.
	 */
	private ValueAnimator createTextColorAnimator(boolean collapse) {
		final float[] fromHSV = new float[3];
		final float[] toHSV = new float[3];
		int fromColor = collapse ? getResources().getColor(R.color.fg_text_primary) : Color.parseColor("#FFFFFFFF");
		int toColor = collapse ? Color.parseColor("#FFFFFFFF") : getResources().getColor(R.color.fg_text_primary);
		Color.colorToHSV(fromColor, fromHSV);
		Color.colorToHSV(toColor, toHSV);
		ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
		colorAnimator.addUpdateListener(new TextColorAnimator(this, fromColor, toColor, !collapse));
		return colorAnimator;
	}

	/**
	 * Tabs fade from the gradient start colour to white on collapse. Unlike the toolbar and text
	 * animators, this one passes collapse itself.
	 */
	private ValueAnimator createTabColorAnimator(boolean collapse) {
		final float[] fromHSV = new float[3];
		final float[] toHSV = new float[3];
		int fromColor = collapse ? Virtuagym.getGradientStartColor(this) : Color.parseColor("#FFFFFFFF");
		int toColor = collapse ? Color.parseColor("#FFFFFFFF") : Virtuagym.getGradientStartColor(this);
		Color.colorToHSV(fromColor, fromHSV);
		Color.colorToHSV(toColor, toHSV);
		ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
		colorAnimator.addUpdateListener(new TabColorAnimator(this, fromColor, toColor, collapse));
		return colorAnimator;
	}

	/**
	 * The progress tint moves between the accent colour and white. This mirrors setProgressColor,
	 * which applies the accent colour initially.
	 */
	private ValueAnimator createProgressColorAnimator(boolean collapse) {
		final float[] fromHSV = new float[3];
		final float[] toHSV = new float[3];
		int fromColor = collapse ? Virtuagym.getAccentColor(this) : Color.parseColor("#FFFFFFFF");
		int toColor = collapse ? Color.parseColor("#FFFFFFFF") : Virtuagym.getAccentColor(this);
		Color.colorToHSV(fromColor, fromHSV);
		Color.colorToHSV(toColor, toHSV);
		ValueAnimator colorAnimator = ValueAnimator.ofFloat(0, 1);
		colorAnimator.addUpdateListener(new ProgressColorUpdater(this, fromColor, toColor, collapse));
		return colorAnimator;
	}

	@OnClick(R.id.join_challenge_button)
	public void onJoinButtonClicked() {
		// The button is hidden before the request starts, so it cannot be pressed again while the
		// join is in flight.
		mJoinChallengeButton.setVisibility(View.GONE);
		updateMembership(true);
	}

	void setProgressColor(int color) {
		// SRC_IN keeps the drawable's shape and alpha but replaces its colour with the given one.
		mProgress.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	/**
	 * This needs challenge to be non-null. It is called either directly from onCreate or after
	 * loading.
	 */
	final void showChallenge() {
		Virtuagym.loadThumbnail(this, mCoverImage, "userpic/o", challenge.avatar);
		mCollapsingToolbarLayout.setTitle(challenge.name);
		mProgress.setProgress(challenge.getProgressPercent());

		pagerAdapter = new ChallengePagerAdapter(this, getSupportFragmentManager());
		mPager.setAdapter(pagerAdapter);

		mChallengeProgressText.setText(challenge.formatProgress());
		mChallengeProgressPerc.setText(challenge.getProgressText());

		// Tab setup is posted so it runs after mTabLayout has been laid out with the new adapter.
		mTabLayout.post(new TabSetupRunnable(this));
		mProgressBackground.addOnLayoutChangeListener(new ProgressLayoutListener(this));
		mProgressHolder.setVisibility(challenge.joined ? View.VISIBLE : View.GONE);
		// The join button also shows for joined users when isPrivate is 1. The progress holder, by
		// contrast, shows only when joined.
		mJoinChallengeButton.setVisibility((!challenge.joined || challenge.isPrivate == 1) ? View.VISIBLE : View.GONE);
		pagerAdapter.notifyDataSetChanged();

		// An endTimestamp of 0 or less means the challenge has no end time, so no countdown is
		// started.
		if (challenge.endTimestamp > 0) {
			//Challenge is time based.
			startCountdown();
		}
	}

	private void startCountdown() {
		// The text is set right away so it does not stay empty for the first second before the
		// interval fires.
		mTimeRemaining.setVisibility(View.VISIBLE);
		mTimeRemaining.setText(challenge.formatTimeLeft());
		// Ticks every second on an io thread and delivers the result on the main thread
		timerSubscription = Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new TimerAction(this), new ErrorIgnoringAction(this));
	}

	@Override
	public void switchContent(Class<? extends Fragment> clazz, Bundle parameters, boolean addToBackStack, boolean resetStack) {
		// Delegates with no parent fragment class.
		switchContent(clazz, null, parameters, addToBackStack, resetStack);
	}

	@Override
	public void switchContent(Class<? extends Fragment> clazz, Class<? extends Fragment> parent, Bundle parameters, boolean addToBackStack,
			boolean resetStack) {
		// Delegates with forcefullyReplace set to false.
		showFragmentWithOptions(clazz, parent, parameters, addToBackStack, resetStack, false);
	}

	public void showFragmentWithOptions(Class<? extends Fragment> clazz, Class<? extends Fragment> parent, Bundle parameters, boolean addToBackStack,
			boolean resetStack, boolean forcefullyReplace) {
		// The fragment's simple class name is used both as its tag for lookups and as the key
		// MainActivity.createFragment builds from.
		String fragmentTag = clazz.getSimpleName();
		FragmentManager fragmentManager = getSupportFragmentManager();

		if (resetStack) {
			clearBackStack(fragmentManager);
		}

		// An existing fragment with that tag is reused unless resetStack asks for a fresh
		// instance.
		Fragment newFragment = fragmentManager.findFragmentByTag(fragmentTag);

		// Every fragment shown here must implement SwitchableFragment, or the casts below throw
		// ClassCastException. Parameters are set even when the fragment is already the current
		// one.
		if (newFragment == null || resetStack) {
			newFragment = MainActivity.createFragment(fragmentTag);
		}

		((SwitchableFragment) newFragment).setParameters(parameters);
		Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);

		// If the requested fragment is already in R.id.content, no transaction is made and only
		// its parameters were updated.
		if (currentFragment != newFragment) {
			if (parent != null) {
				((SwitchableFragment) newFragment).setFragmentClass(parent);
			}

			FragmentTransaction transaction = fragmentManager.beginTransaction();

			if (currentFragment != null) {
				transaction.remove(currentFragment);
			}

			transaction.replace(R.id.content, newFragment, fragmentTag);

			if (addToBackStack) {
				// Fragments added to the back stack are shown with the default toolbar restored
				// first.
				restoreDefaultToolbar();
				transaction.addToBackStack(fragmentTag);
			}
			transaction.commit();
		}
	}

	@Override
	public void popBackStack() {
		onBackPressed();
	}

	public void clearBackStack(FragmentManager fragmentManager) {
		// popBackStack is asynchronous, so the entry count stays the same during this loop and one
		// pop is queued for each entry.
		for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
			fragmentManager.popBackStack();
		}
	}
}
