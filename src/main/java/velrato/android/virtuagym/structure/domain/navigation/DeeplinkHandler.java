/*
 * Maps an app URI path under "/fitness" to a screen. handle walks an ordered chain of startsWith
 * checks, collects a fragment class plus Bundle arguments, and at the end asks the activity, which
 * must implement ContentNavigator, to switch to that class. A few branches instead start an
 * activity, push a fragment transaction directly or launch another app; they return early or leave
 * the class null, so no switch happens. isDeeplink tests a path against the KnownPrefixes list.
 * The nutrition helpers show prompt dialogs whose buttons use the small listener classes in this
 * package, and openApp chooses between launching an app and opening its store page.
 */
package velrato.android.virtuagym.structure.domain.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import velrato.android.common.Api;
import velrato.android.common.ui.ContentNavigator;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.ui.ActivityCalendar;
import velrato.android.virtuagym.ui.ActivityList;
import velrato.android.virtuagym.ui.BecomeProFragment;
import velrato.android.virtuagym.ui.CreatePostFragment;
import velrato.android.virtuagym.ui.CustomMenuWebViewFragment;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.SignUpProWebView;
import velrato.android.virtuagym.ui.UserProfile;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import mobidapt.android.common.util.AppUtils;
import mobidapt.android.common.util.DateHelper;

/**
 * This class is responsible for launching the correct activities when clicking on a part of the app with a link.
 */
public class DeeplinkHandler {

    /**
     * Static prefix list read by isDeeplink, built once when the class loads.
     */
    private static ArrayList<String> knownPrefixes = new KnownPrefixes();

    /**
     * Handle whatever deeplink was clicked, and load the appropriate screen.
     *
     * @param location to handle
     * @param activity the activity to handle the fragment transition
     */
    public static void handle(Uri location, AppCompatActivity activity, boolean toolbar) {
        // Passes a null bundle, which handle replaces with an empty one.
        handle(location, activity, toolbar, null);
    }

    /**
     * Handle whatever deeplink was clicked, and load the appropriate screen.
     *
     * @param location to handle
     * @param activity the activity to handle the fragment transition
     */
    public static void handle(Uri location, AppCompatActivity activity, boolean toolbar, Bundle bundle) {
        Log.d("DeeplinkHandler", "handleDeepLink: " + location);

        // A null path, or one outside "/fitness", matches no branch, so nothing opens.
        String path = location.getPath();
        Class<? extends android.support.v4.app.Fragment> clazz = null;

        // A caller-supplied bundle is not copied; arguments are put into that same object.
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Fitness user default related
        if (path != null && path.startsWith("/fitness")) {

            // Progress tracker
            if (path.startsWith("/fitness/progresstracker")) {

                // The last path segment is saved as usersettings.selected_metric_1 before the
                // tracker opens; for a bare "/fitness/progresstracker" that segment is
                // "progresstracker".
                String yAxisType = location.getLastPathSegment();

                Api.settings.setString("usersettings.selected_metric_1", yAxisType);
                clazz = ProgressTrackerFragment.class;

                // Workout related
            } else if (path.startsWith("/fitness/workout")) {
                // This prefix also matches "/fitness/workouts": its last segment "workouts" fails
                // Long.parseLong, so the overview opens, while "/fitness/workout/12" opens
                // WorkoutDetail with plan_id 12.
                String planId = location.getLastPathSegment();

                try {
                    long planLong = Long.parseLong(planId);
                    bundle.putLong("plan_id", planLong);
                    clazz = WorkoutDetail.class;
                } catch (NumberFormatException e) {
                    clazz = WorkoutOverviewFragment.class;
                }

            } else if (path.startsWith("/fitness/writepost")) {
                clazz = CreatePostFragment.class;

                // Group related
            } else if (path.startsWith("/fitness/group")) {

                // With a non-numeric last segment, clazz stays null and no group screen opens.
                String groupId = location.getLastPathSegment();

                try {

                    int groupIdInt = Integer.parseInt(groupId);
                    bundle.putInt("group_id", groupIdInt);
                    clazz = GroupFragment.class;

                } catch (NumberFormatException e) {
                    // no valid group ID, don't open "Group" view
                }

                // Challenge detail
            } else if (path.startsWith("/fitness/challenge")) {


                // A numeric ID starts ChallengeDetailActivity directly and leaves clazz null, so
                // switchContent is skipped; otherwise the challenge grid opens through the normal
                // path.
                String challengeId = location.getLastPathSegment();

                try {
                    int challengeIdInt = Integer.parseInt(challengeId);
                    activity.startActivity(ChallengeDetailActivity.newIntent(activity, challengeIdInt));
                } catch (NumberFormatException e) {
                    // no valid challenge ID, let's just open the challenge grid
                    clazz = ChallengeGridFragment.class;
                }

                // Profile related
            } else if (path.startsWith("/fitness/user")) {

                String userId = location.getLastPathSegment();

                // UserProfile opens in every case; user_id is added only when the last segment
                // parses as an int.
                clazz = UserProfile.class;

                try {
                    int userIdInt = Integer.parseInt(userId);
                    bundle.putInt("user_id", userIdInt);
                } catch (NumberFormatException e) {
                    // no valid user ID, don't provide an argument
                }

                // Getting pro
            } else if (path.startsWith("/fitness/becomepro")) {
                // Branded apps go to the web sign-up, others to the in-app pro screen.
                if (Virtuagym.settings.isBrandedApp()) {
                    clazz = SignUpProWebView.class;
                } else {
                    clazz = BecomeProFragment.class;
                }

                // Activities of today
            } else if (path.startsWith("/fitness/activity/today")) {
                // Uses the current instant, unlike the search branch below, which rounds down to
                // the start of the day through DateHelper.
                bundle.putLong("activitycaldate", System.currentTimeMillis());
                clazz = ActivityList.class;

                // Activities of today, via search URL
            } else if (path.startsWith("/fitness/activity/search")) {
                bundle.putLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
                // Opens the same list screen, with an extra flag asking it to switch to its
                // activity browser.
                bundle.putBoolean("extra_switch_to_activity_browser", true);
                clazz = ActivityList.class;

                // Activities from a certain date
            } else if (path.startsWith("/fitness/activity/date")) {
                String dateId = location.getLastPathSegment();

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                try {
                    // If parsing fails, the exception is only printed and date keeps the current
                    // time from new Date(), so the list still opens.
                    date = format.parse(dateId);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                bundle.putLong("activitycaldate", date.getTime());

                clazz = ActivityList.class;

                // Club related
            } else if (path.startsWith("/fitness/club/finder")) {

                // Check if it's turned on
                if (!Api.settings.getBoolean("feature.enable_club_picker", activity.getResources().getBoolean(R.bool.feature_enable_club_finder_default))) {
                    // It's turned off: don't return a result
                    return;
                }

                ClubFinder clubFinder;

                // Check if we need to go filter on a service
                if (path.contains("service")) {
                    // For example, "/fitness/club/finder/service/a, b" yields the types ["a",
                    // "b"], because the split also drops spaces around commas. The contains check
                    // matches "service" anywhere in the path.
                    String serviceId = location.getLastPathSegment();

                    String[] s = serviceId.split("\\s*,\\s*");

                    ArrayList<String> types = new ArrayList<String>(Arrays.asList(s));

                    clubFinder = ClubFinder.newInstance(types);
                } else {
                    clubFinder = ClubFinder.newInstance();
                }

                // Replaces R.id.content and adds a back-stack entry named after the fragment
                // class, then returns so the shared switchContent at the end is skipped.
                activity.getSupportFragmentManager().beginTransaction().addToBackStack(clubFinder.getClass().getSimpleName()).replace(R.id.content, clubFinder).commit();
                return;
            } else if (path.startsWith("/fitness/club/openinghours")) {
                bundle.putBoolean("extra_show_opening_hours_expanded", true);
                clazz = ClubDetailMyClub.class;
            } else if (path.startsWith("/fitness/club/portalgroup")) {

                // Load the primary club details from the database with the specified club ID
                int portalGroupId = Virtuagym.database.getClub(Virtuagym.settings.getPrimaryClubId()).portalGroupId;

                // A stored club with portalGroupId 0 falls back to the
                // primary_club.portal_group_id setting, which itself defaults to 0.
                if (portalGroupId == 0) {
                    portalGroupId = Virtuagym.settings.getInt("primary_club.portal_group_id", 0);
                }

                bundle.putInt("group_id", portalGroupId);
                clazz = GroupFragment.class;

                // Club schedule, optionally filtered on an event type
            } else if (path.startsWith("/fitness/club/schedule") && !path.startsWith("/fitness/club/schedule_event")) {

                // Load the primary club details from the database with the specified club ID
                String clubId = Virtuagym.database.getClub(Virtuagym.settings.getPrimaryClubId()).clubId;

                // schedule_event paths are excluded from this branch, so they reach the generic
                // club branch below, which reads the event GUID.
                ClubSchedule clubSchedule = new ClubSchedule();
                String event = location.getLastPathSegment();

                // For "/fitness/club/schedule" the last segment is "schedule" and no filter is
                // set; "/fitness/club/schedule/X" filters on event type X.
                if (!"schedule".equals(event)) {
                    clubSchedule.setEventType(event);
                }

                activity.getSupportFragmentManager().beginTransaction().addToBackStack(clubSchedule.getClass().getSimpleName()).replace(R.id.content, clubSchedule).commit();
                return;
            } else if (path.startsWith("/fitness/club")) {

                // Reached only after the more specific club prefixes above. Here clubId holds the
                // last segment, which is not necessarily a club ID.
                String clubId = location.getLastPathSegment();

                // "/fitness/club" itself ends in "club" and opens the primary club details; a path
                // such as "/fitness/club/42" without "schedule" sets nothing and opens no screen.
                if (clubId.equals("club")) {
                    clazz = ClubDetailMyClub.class;
                } else if (path.contains("schedule")) {

                    ClubSchedule clubSchedule = new ClubSchedule();

                    // The segment following "club" holds the club ID
                    boolean parseValue = false;
                    // For "/fitness/club/42/schedule/X" the segments are fitness, club, 42,
                    // schedule and X. The flag is true only for the segment right after "club", so
                    // 42 becomes the club ID and X becomes the event type.
                    for (String pathSegment : location.getPathSegments()) {

                        if (parseValue) {

                            try {
                                int clubInt = Integer.parseInt(pathSegment);
                                clubSchedule.setClubId(clubInt);
                            } catch (NumberFormatException e) {
                                // no valid club ID, don't provide an argument
                            }
                        }

                        parseValue = pathSegment.equals("club");
                    }

                    // For "/fitness/club/schedule_event/G", the segment after "club" is
                    // "schedule_event", which fails parsing and is ignored, and G becomes the
                    // event GUID.
                    if (path.contains("schedule_event")) {
                        clubSchedule.setEventGuid(clubId);
                    } else {
                        clubSchedule.setEventType(clubId);
                    }

                    activity.getSupportFragmentManager().beginTransaction().addToBackStack(clubSchedule.getClass().getSimpleName()).replace(R.id.content, clubSchedule).commit();

                    return;
                }


                // Tools related
            } else if (path.startsWith("/fitness/app/food")) {
                // This branch must precede the "/fitness/app" branch, which would otherwise catch
                // this path; the activity must implement ContentNavigator or the cast throws
                // ClassCastException.
                showNutritionPrompt(activity, (ContentNavigator) activity);

                // Open foreign app related
            } else if (path.startsWith("/fitness/app")) {
                // The last segment is treated as a package name: "/fitness/app/P" launches package
                // P if it is installed, otherwise it opens P's store page.
                openApp(location.getLastPathSegment(), activity);

                // Calendar related
            } else if (path.startsWith("/fitness/calendar")) {
                clazz = ActivityCalendar.class;

                // Account services
            } else if (path.startsWith("/fitness/myservices")) {
                clazz = CustomMenuWebViewFragment.class;
                bundle.putString("title", "Account Information");
                // The %s is filled from the profile.username_url setting, giving the relative URL
                // "user/<username_url>/myservices", opened with autologin.
                bundle.putString("url", String.format("user/%s/myservices", Virtuagym.settings.getString("profile.username_url")));
                bundle.putString("auth_method", "autologin");

            } else if (path.startsWith("/fitness/mydevices")) {

                MyDevicesFragment myDevicesFragment = new MyDevicesFragment();

                // Pushed directly, like the club finder, and returns early.
                activity.getSupportFragmentManager().beginTransaction().addToBackStack(myDevicesFragment.getClass().getSimpleName()).replace(R.id.content, myDevicesFragment).commit();
                return;

            } else if (path.startsWith("/fitness/qrscanner")) {
                clazz = FrontPageFragmentsHolder.class;
                // Opens the front page holder with a flag asking it to open the QR scanner.
                bundle.putBoolean("open_qr_scanner", true);
            }
        }


        // Navigate to the selected screen, if any

        if (clazz != null) {
            ((ContentNavigator) activity).switchContent(clazz, bundle, toolbar, !toolbar);
        }
    }

    /**
     * Matching is by prefix only, so "/fitness/club/42" counts because "/fitness/club" is listed.
     * A null path returns false.
     */
    public static boolean isDeeplink(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        for (String knownPrefix : knownPrefixes) {
            if (path.startsWith(knownPrefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a launch or install prompt the first time, afterwards opens the nutrition app directly.
     */
    public static void launchNutritionApp(FragmentActivity context) {

        // Computed once, then used both to choose the button label and to build
        // NutritionLaunchListener, so the label and the action agree.
        final boolean appInstalled = AppUtils.isAppInstalled(context, "velrato.virtuagym.foodtracker");

        if (!Api.settings.getBoolean("usersettings.prompted_nutritionapp_launch", false)) {

            // The flag is set before the dialog shows, so any later call goes straight to openApp
            // even if this prompt was cancelled.
            Api.settings.setBoolean("usersettings.prompted_nutritionapp_launch", true);

            DialogHelper.create("dialog.feedback",
                    context.getString(R.string.dialog_nutritionapp_prompt_launch),
                    appInstalled ? R.string.dialog_button_nutritionapp_launch : R.string.dialog_button_nutritionapp_install, new NutritionLaunchListener(appInstalled, context),
                    R.string.dialog_button_cancel, new NutritionDismissListener(context))
                    .show(context.getSupportFragmentManager(), "nutrition_prompt");
        } else {
            // Uses the same package name that NutritionLaunchListener launches or sends to the
            // store.
            openApp("velrato.virtuagym.foodtracker", context);
        }
    }

    /**
     * Branded apps without pro get an upgrade prompt, otherwise the nutrition app is launched.
     */
    public static void showNutritionPrompt(final FragmentActivity context, ContentNavigator navigator) {
        // Only branded apps without pro see the go-pro dialog; all others fall through to the
        // nutrition launch flow, including its one-time prompt.
        if (Virtuagym.settings.isBrandedApp() && !Virtuagym.settings.isPro()) {
            DialogHelper.create("dialog.feedback",
                    context.getString(R.string.dialog_text_nutrition_branded_not_pro, context.getString(R.string.app_name)),
                    R.string.dialog_button_nutrition_gopro, new SignUpProClickListener(navigator),
                    R.string.dialog_button_cancel, new GoProDismissListener(context))
                    .show(context.getSupportFragmentManager(), "nutrition_prompt");
        } else {
            launchNutritionApp(context);
        }
    }

    /**
     * Opens the app with the given package name, or its Play Store page if it is not installed.
     *
     * @param name package name of the app
     */
    public static void openApp(String name, Context context) {
        // Uses AppUtils for the installed check; the same name serves as both the launch target
        // and the store lookup.
        if (AppUtils.isAppInstalled(context, name)) {
            AppUtils.launchApp(context, name);
        } else {
            AppUtils.openPlayStore(context, name);
        }
    }
}
