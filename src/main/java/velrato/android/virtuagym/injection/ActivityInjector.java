/*
 * Declares field-injection entry points for screen classes: the club finder, detail and switcher
 * classes, the device and NeoHealth One and Onyx screens, the workout editor, and the classes
 * under the ui package. Each overload takes an instance that something else already constructed
 * and fills its fields. Until inject runs, those fields keep their default values.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetail;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.SettingsFragmentOnyx;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorFragment;
import velrato.android.virtuagym.ui.ActivityBrowser;
import velrato.android.virtuagym.ui.ActivityCalendar;
import velrato.android.virtuagym.ui.ActivityList;
import velrato.android.virtuagym.ui.BecomeProPeriodFragment;
import velrato.android.virtuagym.ui.CustomNavigationFrontPage;
import velrato.android.virtuagym.ui.EditWorkout;
import velrato.android.virtuagym.ui.FilterMuscleGroup;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.GroupGridFragment;
import velrato.android.virtuagym.ui.LandingPage;
import velrato.android.virtuagym.ui.LoginEmail;
import velrato.android.virtuagym.ui.LoginSelect;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.Settings;
import velrato.android.virtuagym.ui.SignupEmail;
import velrato.android.virtuagym.ui.UserProfile;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;
import velrato.android.virtuagym.ui.workoutPlayer.ActivityPlayer;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

/**
 * Overloads are resolved at compile time from the argument's declared type. A reference declared
 * as a type not listed here fails to compile unless it is cast to one of these classes.
 */
public interface ActivityInjector {
    /**
     * The three club classes come from the club.ui packages, apart from the structure.presentation
     * screens further down. Each has its own overload.
     */
    void inject(ClubFinder clubFinder);

    void inject(ClubFinderClubDetail clubFinderClubDetail);

    void inject(ClubSwitcher clubSwitcher);

    void inject(MyDevicesFragment myDevicesFragment);

    /**
     * SettingsFragmentOne and SettingsFragmentOnyx are distinct types from the one and onyx
     * packages. MeasureFragment and MeasurementFragment are also distinct, from the measure and
     * result packages, so each needs its own overload.
     */
    void inject(SettingsFragmentOne settingsFragmentOne);

    void inject(MeasureFragment measureFragment);

    void inject(MeasurementFragment measurementFragment);

    void inject(SettingsFragmentOnyx settingsFragmentOnyx);

    void inject(WorkoutEditorFragment workoutEditorFragment);

    void inject(ActivityBrowser activityBrowser);

    void inject(ActivityCalendar activityCalendar);

    void inject(ActivityList activityList);

    void inject(BecomeProPeriodFragment becomeProPeriodFragment);

    void inject(CustomNavigationFrontPage customNavigationFrontPage);

    /**
     * EditWorkout gets an overload here. WorkoutInjector declares none for it.
     */
    void inject(EditWorkout editWorkout);

    void inject(FilterMuscleGroup filterMuscleGroup);

    void inject(FrontPageFragmentsHolder frontPageFragmentsHolder);

    void inject(GroupFragment groupFragment);

    void inject(GroupGridFragment groupGridFragment);

    void inject(LandingPage landingPage);

    void inject(LoginEmail loginEmail);

    void inject(LoginSelect loginSelect);

    void inject(MainActivity mainActivity);

    void inject(Settings settings);

    void inject(SignupEmail signupEmail);

    void inject(UserProfile userProfile);

    void inject(ChallengeGridFragment challengeGridFragment);

    void inject(WorkoutDetail workoutDetail);

    /**
     * ActivityPlayer and WorkoutPlayer both live in the workoutPlayer package, yet each is its own
     * overload.
     */
    void inject(ActivityPlayer activityPlayer);

    void inject(WorkoutPlayer workoutPlayer);
}
