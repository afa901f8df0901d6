/*
 * Application class: the constructor sets global flags and app constants. onCreate then opens the
 * database, wires dependency injection, loads sound preferences, prepares two media players and a
 * sound pool, and builds the API requester from the stored auth type. Static helpers serve the
 * rest of the app: audio cues gated by the sound flags, branding colors and images taken from
 * primary-club settings with resource fallbacks, and thumbnail loading. The helpers read the
 * shared instance, settings and assetManager fields, so they rely on onCreate having run;
 * loadAudio also needs the sound pool created there.
 */
package velrato.android.virtuagym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;

import velrato.android.common.Analytics;
import velrato.android.common.Api;
import velrato.android.common.DebugFlags;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mobidapt.android.common.util.ArrayUtils;
import mobidapt.android.common.util.Logger;

public class Virtuagym extends Api {

    public static Object hostTarget;

    /**
     * Starts false, so the first playTickTock plays tock and the next plays tick. It flips on
     * every call, even when muted.
     */
    private static boolean tickPhase;
    /**
     * Set only after all three sound-pool loads succeed, so after an IOException the next
     * loadAudio call loads all three again.
     */
    private static boolean audioLoaded;

    /**
     * Two separate players let a countdown or get-ready clip overlap a motivation or cheer clip.
     * Reusing a player resets it, which cuts off its current clip.
     */
    private static MediaPlayer countdownPlayer = new MediaPlayer();
    private static MediaPlayer motivationPlayer = new MediaPlayer();
    public static SoundPool soundPool;

    /**
     * Holds the focus listener for a player's current clip, and only when focus was granted, so
     * playFile can release that focus before the player is reused.
     */
    private static final Map<MediaPlayer, AudioManager.OnAudioFocusChangeListener> focusListeners = new HashMap<MediaPlayer, AudioManager.OnAudioFocusChangeListener>();

    public static boolean progressSoundEnabled;
    public static boolean countdownSoundEnabled;
    public static boolean motivationSoundEnabled;

    /**
     * Clip numbers substituted into the motivation asset path. The array is shuffled in place each
     * time the index wraps.
     */
    private static int[] motivationOrder = new int[]{1,2,3,4,5,6,7,8,9,10,11};
    /**
     * Starts at the last slot, so the first playRandomMotivation steps past the end and shuffles
     * before anything plays.
     */
    private static int motivationIndex = motivationOrder.length - 1;

    public static VelratoDatabaseHelper database;

    public static int endSignalSoundId, clockTickSoundId, clockTockSoundId;

    public String signupUrl;

    public Virtuagym() {
        super("VirtuaGym.prefs", "PREFS_SECRET_PLACEHOLDER");

        Logger.enabled = false;
        DebugFlags.enabled = false;

        AppConstants.appName = "shreddedlife";
        AppConstants.analyticsEnabled = false;
        AppConstants.crashReportingEnabled = false;
        AppConstants.debugMode = true;
        AppConstants.defaultIndex = 10593;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs multidex as soon as a base context exists, before onCreate runs code from
        // secondary dex files.
        MultiDex.install(this);
    }

    public static void setHostTarget(Object target) {
        hostTarget = target;
    }


    /**
     * Returns the formatted and localized text for the user's length setting.
     */
    public static String getUserLengthText() {
        float length = settings.getFloat("profile.length");
        String s = "";
        // A NaN length yields an empty string.
        if (Float.isNaN(length)) {
            // nothing
        } else if (settings.isLengthMetric()) {
            // Divides by 100 before formatting, so a stored 180 is passed as 1.8.
            s = instance.getString(R.string.user_length_metric, length / 100f);
        } else {
            // Splits the total into whole feet and remaining units of twelve, truncating both:
            // 70.5 gives 5 feet and 10 inches.
            int feet = (int) (length / 12f);
            int inches = (int) (length - (12 * feet));
            s = instance.getString(R.string.user_length_imperial, feet, inches);
        }

        return s;
    }

    /**
     * Loads all audio files from the assets folder into the soundpool.
     */
    public static void loadAudio() {

        // only load the sounds once
        if (audioLoaded) {

            return;
        }

        Logger.log("Virtuagym", "ensureAudioLoaded: loading audio...");
        try {

            // Each load returns a sound id at once while SoundPool decodes in the background, so a
            // play issued right after may not sound yet.
            Virtuagym.clockTickSoundId = soundPool.load(assetManager.openFd("audio/clock_tick.ogg"), 1);
            Virtuagym.clockTockSoundId = soundPool.load(assetManager.openFd("audio/clock_tock.ogg"), 1);
            Virtuagym.endSignalSoundId = soundPool.load(assetManager.openFd("audio/end_signal.ogg"), 1);

            audioLoaded = true;

        } catch (IOException e) {

            Logger.log("Virtuagym", "doInBackground: error loading sounds", e);
        }
    }

    /**
     * Loads stored preferences for which type of audio cue the user wants to play.
     */
    public static void loadSoundSettings() {
        Resources r = instance.getResources();
        // Each flag falls back to a boolean resource default. The play methods read only these
        // cached flags, so this must be called again after the preferences change.
        progressSoundEnabled = settings.getBoolean("sound.progress", r.getBoolean(R.bool.setting_play_progress));
        countdownSoundEnabled = settings.getBoolean("sound.countdown", r.getBoolean(R.bool.setting_play_countdown));
        motivationSoundEnabled = settings.getBoolean("sound.motivation", r.getBoolean(R.bool.setting_play_motivation));

    }

    /**
     * Play the sound for a number (eg. 1 -> one, ...)
     */
    public static void playCountdownNumber(long number) {
        Logger.log("Virtuagym", "playCountdownNumber: " + (countdownSoundEnabled ? "" + number : " (muted)"));
        if (!countdownSoundEnabled) {
            return;
        }
        // Only 1 to 5 play. The number is substituted into the number asset path resource, and any
        // other number plays nothing.
        if (number > 0 && (number >= 1 && number <= 5)) {
            playFile(countdownPlayer, instance.getString(R.string.assetpath_audio_number, number));
        }
    }

    /**
     * Play the ding! sound
     */
    public static void playEndOfRestPeriodWarning() {
        Logger.log("Virtuagym", "playEndOfRestPeriodWarning: " + (progressSoundEnabled ? "ding!" : "(muted)"));
        if (!progressSoundEnabled) {
            return;
        }
        // Plays the preloaded sound at full volume on both channels, with priority 0, no loop and
        // normal rate. Unlike playFile, it takes no audio focus.
        soundPool.play(endSignalSoundId, 1, 1, 0, 0, 1);
    }

    /**
     * Play the ding! sound
     */
    public static void playEndOfSetWarning() {
        Logger.log("Virtuagym", "playEndOfSetWarning: " + (progressSoundEnabled ? "ding!" : "(muted)"));
        if (!progressSoundEnabled) {
            return;
        }
        soundPool.play(endSignalSoundId, 1, 1, 0, 0, 1);
    }

    /**
     * Play the cheering sound
     */
    public static void playEndOfWorkoutCheer() {
        Logger.log("Virtuagym", "playEndOfWorkoutCheer: " + (motivationSoundEnabled ? "yeah!" : "(muted)"));
        if (!motivationSoundEnabled) {
            return;
        }
        playFile(motivationPlayer, instance.getString(R.string.assetpath_audio_cheer));
    }

    /**
     * Play the hey! get ready!
     */
    public static void playGetReady() {
        Logger.log("Virtuagym", "playGetReady: " + (progressSoundEnabled ? "get ready!" : "(muted)"));
        if (!progressSoundEnabled) {
            return;
        }
        playFile(countdownPlayer, instance.getString(R.string.assetpath_audio_get_ready));
    }

    /**
     * Plays the next motivation sound, reshuffling the order once all of them have been played.
     */
    public static void playRandomMotivation() {

        // Advances before reading, so with eleven entries indexes 0 to 10 each play once per
        // shuffle. Reaching 11 resets to 0 and reshuffles.
        motivationIndex++;
        if (motivationIndex == motivationOrder.length) {
            Logger.log("Virtuagym", "playRandomMotivation: reshuffle");
            motivationIndex = 0;
            ArrayUtils.shuffle(motivationOrder);
        }

        String audioFileName = instance.getString(R.string.assetpath_audio_motivation, motivationOrder[motivationIndex]);
        Logger.log("Virtuagym", "playRandomMotivation: audioFile=" + audioFileName);
        playFile(motivationPlayer, audioFileName);
    }

    /**
     * Plays the sound for a number (eg. 1 -> one, ...)
     */
    public static void playSetsRepsCountdown(int reps) {
        // No sound flag is checked here; reps only selects the asset path. playTimerCountdown
        // works the same way with time.
        String audioFile = instance.getString(R.string.assetpath_audio_reps, reps);
        Logger.log("Virtuagym", "playSetsRepsCountdown: audioFile=" + audioFile);
        playFile(countdownPlayer, audioFile);
    }

    /**
     * Plays the tick tock sound
     */
    public static void playTickTock() {
        Logger.log("Virtuagym", "playTickTock: " + (progressSoundEnabled ? (tickPhase ? "tick" : "tock") : " (muted)"));
        if (progressSoundEnabled) {
            soundPool.play(tickPhase ? clockTickSoundId : clockTockSoundId, 1, 1, 0, 0, 1);
        }
        tickPhase = !tickPhase;
    }

    /**
     * Play the sound for time eg. 60, 30, 5, 4, 3, 2, ...
     */
    public static void playTimerCountdown(int time) {
        String audioFile = instance.getString(R.string.assetpath_audio_time, time);
        Logger.log("Virtuagym", "playTimerCountdown: audioFile=" + audioFile);
        playFile(countdownPlayer, audioFile);
    }

    public static void initApiClient(boolean disableJobWaiting) {

        // Stores the job-waiting flag, then builds a new requester from the API URL and key
        // resources and the instance's API root, replacing any earlier one. The signup URL uses
        // the same root.
        settings.setDisableJobWaiting(disableJobWaiting);

        String apiRoot = instance.getApiRoot();
        requester = new VitalenceRequester(
                instance,
                R.string.vitalence_api_url,
                apiRoot,
                R.string.vitalence_api_key);

        // A Facebook auth type switches to Facebook credentials, basic auth uses the saved
        // username and password, and any other value adds no credentials.
        if ("authtype.facebook".equals(settings.getAuthType())) {
            requester.useFacebookCredentials();
        } else if ("authtype.basicauth".equals(settings.getAuthType())) {
            requester.setBasicAuthCredentials(settings.getUsername(), settings.getPassword());
        }

        ((Virtuagym) instance).signupUrl = instance.getString(R.string.signup_pro_url, apiRoot);
    }

    public static boolean hasPlanFeatures() {

        // Club plans count only when platform workouts exist for the current pro state. Platform
        // plans or plan creation count on their own. Each flag falls back to its resource default.
        boolean hasPlatformWorkouts = Virtuagym.database.hasPlatformWorkouts(settings.isPro());
        Resources r = instance.getResources();

        boolean platformPlans = (
                (settings.getBoolean("feature.enable_club_plans", r.getBoolean(R.bool.feature_enable_club_plans_default))) && hasPlatformWorkouts)
                || (settings.getBoolean("feature.enable_platform_plans", r.getBoolean(R.bool.feature_enable_platform_plans_default))
                || (settings.getBoolean("feature.enable_plan_creation", r.getBoolean(R.bool.feature_enable_plan_creation_default))));

        return platformPlans;
    }

    // BRANDING
    public static int getGradientEndColor(Context context) {
        // -1 marks an unset color. Otherwise the low 24 bits are printed as six hex digits and
        // parsed, which forces full opacity: 0x80FF0000 becomes opaque #FF0000. A stored opaque
        // white, which equals -1, reads as unset.
        int color = Api.settings.getInt("primary_club.gradient_end", -1);
        if (color != -1) {
            return Color.parseColor(String.format("#%06X", (0xFFFFFF & color)));
        } else {
            // With no stored end color, having a primary club selects the clubs status-bar color;
            // otherwise the default status-bar color is used.
            if (settings.hasPrimaryClub()) {
                return context.getResources().getColor(R.color.bg_status_bar_clubs);
            } else {
                return context.getResources().getColor(R.color.bg_status_bar);
            }
        }
    }

    public static int getGradientStartColor(Context context) {
        int color = Api.settings.getInt("primary_club.gradient_start", -1);
        if (color != -1) {
            return Color.parseColor(String.format("#%06X", (0xFFFFFF & color)));
        } else {
            return context.getResources().getColor(R.color.bg_action_bar);
        }
    }

    public static int getAccentColor(Context context) {
        int color = Api.settings.getInt("primary_club.accent_color", -1);
        if (color != -1) {
            return Color.parseColor(String.format("#%06X", (0xFFFFFF & color)));
        } else {
            return context.getResources().getColor(R.color.accent);
        }
    }


    // Generic initialize code

    @Override
    public void onCreate() {

        // Sets the static instance before anything else, because loadSoundSettings, initApiClient
        // and playFile all read it.
        super.onCreate();

        Virtuagym.instance = this;

        MultiDex.install(this);

        Context context = getBaseContext();

        Analytics.init(context);

        database = new VelratoDatabaseHelper(context, "virtuagym.db");
        database.getWritableDatabase();

        ComponentHolder.setComponent(ComponentProvider.createApplicationComponent(this));

        loadSoundSettings();

        // Facebook
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Both players and the pool use the music stream, the same stream playFile requests focus
        // for. The pool plays at most two sounds at once.
        countdownPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        motivationPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        initApiClient(false);
        init();

        String username = settings.getUsername();
        if ((username != null) && !username.isEmpty()) {
            Crashlytics.setUserEmail(username);
        }

        Crashlytics.setUserIdentifier("" + settings.getUserId());

        if ((username != null) && !username.isEmpty()) {
            Crashlytics.setUserName(username);
        }

        Crashlytics.setLong("club_id", Api.settings.getPrimaryClubId());
        Crashlytics.setBool("is_pro", settings.isPro());

    }

    // HELPERS

    private static void playFile(MediaPlayer mediaPlayer, String audioFileName) {

        // Releases any focus still held for this player's previous clip, then resets the player so
        // a new data source can be set.
        abandonFocus(mediaPlayer);
        mediaPlayer.reset();

        try {

            AudioManager audioManager = (AudioManager) instance.getSystemService(Context.AUDIO_SERVICE);
            NoOpAudioFocusListener audioFocusChangeListener = new NoOpAudioFocusListener();

            // Requests transient, duckable focus. Playback continues even when focus is denied,
            // but then nothing is recorded in focusListeners and no completion listener is set.
            int audioFocusRequestResult = audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            Logger.log("Virtuagym", "playFile: focus granted? " + (audioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "YES" : "NO"));
            if (audioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusListeners.put(mediaPlayer, audioFocusChangeListener);
            }

            AssetFileDescriptor file = assetManager.openFd(audioFileName);

            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());

            if (audioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mediaPlayer.setOnCompletionListener(new AbandonFocusOnCompletionListener(audioManager, audioFocusChangeListener));
            }

            // The descriptor is closed once setDataSource has taken it. prepare then blocks the
            // calling thread until the clip is ready.
            file.close();

            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException e) {

            // An IOException, from opening the asset or from preparing, releases any focus just
            // recorded for this player.
            Logger.log("Virtuagym", "playFile: ", e);
            abandonFocus(mediaPlayer);
        }
    }

    /**
     * Removing the entry first means this path abandons each recorded focus at most once.
     */
    private static void abandonFocus(MediaPlayer mediaPlayer) {
        AudioManager.OnAudioFocusChangeListener listener = focusListeners.remove(mediaPlayer);
        if (listener != null) {
            ((AudioManager) instance.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(listener);
        }
    }

    /**
     * A null context skips loading. The URL is the base URL followed by /thumb/type/id, so type
     * exercise and id 12 end in /thumb/exercise/12. Glide caches the original download on disk.
     */
    public static void loadThumbnail(Context context, ImageView imageView, String thumbType, String thumbId) {
        if (context != null) {
            String thumbnailUrl = instance.getBaseUrl() + "/thumb/" + thumbType + "/" + thumbId;
            Glide.with(context)
                    .load(thumbnailUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
        }
    }

    public void openFacebookUrl(Activity activity) {
        if (settings.hasPrimaryClub()) {
            // club
        } else {
            // pro
        }

        String facebookUrl = settings.getString("primary_club.facebook_url", null);
        if (facebookUrl != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
        }
    }

    public static void applyBranding(ImageView bgImageView, ImageView toolbarLogoView, ImageView loadingScreenLogoView) {
        if (Api.settings.hasPrimaryClub()) {
            applyClubBranding(bgImageView, toolbarLogoView, loadingScreenLogoView);
        } else {
            applyDefaultBranding(bgImageView, toolbarLogoView, loadingScreenLogoView);
        }
    }

    private static void applyClubBranding(ImageView bgImageView, ImageView toolbarLogoView, ImageView loadingScreenLogoView) {
        String logoUrl = Api.settings.getString("primary_club.logo");
        String logoBgUrl = Api.settings.getString("primary_club.logo_bg");
        // The gradient start color serves as placeholder and as fallback for a null background
        // URL, so the background shows a color while the image loads. The logo views get no
        // placeholder.
        int color = getGradientStartColor(bgImageView.getContext());

        ColorDrawable dummyDrawable = new ColorDrawable(color);
        Glide.with(bgImageView.getContext()).load(logoBgUrl).fitCenter().fallback(dummyDrawable).placeholder(dummyDrawable).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(bgImageView);
        Glide.with(loadingScreenLogoView.getContext()).load(logoUrl).fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(loadingScreenLogoView);
        Glide.with(toolbarLogoView.getContext()).load(logoUrl).fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(toolbarLogoView);
    }

    private static void applyDefaultBranding(ImageView bgImageView, ImageView toolbarLogoView, ImageView loadingScreenLogoView) {
        bgImageView.setImageResource(R.drawable.img_branding_logo_bg);
        toolbarLogoView.setImageResource(R.drawable.img_branding_logo);
        loadingScreenLogoView.setImageResource(R.drawable.img_branding_logo);
    }

    public static Drawable createGradientStartDrawable(Context context) {
        return new ColorDrawable(getGradientStartColor(context));
    }

    public static void styleActionBar(ActionBar actionBar, Context context) {
        // The background uses the gradient start color, which may come from the club's stored
        // color.
        actionBar.setBackgroundDrawable(createGradientStartDrawable(context));
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
    }

}
