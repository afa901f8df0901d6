/*
 * Builds a side navigation menu from a fixed, ordered list of string resource ids, shows the
 * user's avatar and cover image above it, and hides entries that don't apply to the current user
 * or device. onViewCreated fills the adapter once. refreshMenu runs on every onResume: it reads
 * that adapter back through getListAdapter, sets each entry's visibility from settings, and
 * reloads both images with Glide. Row clicks check the row and pass the adapter's item id to the
 * hosting activity through ItemIdCallback, while avatar and cover clicks share one
 * MenuItemClickListener.
 */
package velrato.android.virtuagym.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

import mobidapt.android.common.ui.CircularImageView;

public class MenuFragment extends ListFragment {

    /**
     * Row order follows this array, and each string id is also the key refreshMenu later passes to
     * setEntryVisible to show or hide that row.
     */
    private static int[] menuItems = new int[] {
            R.string.menu_app_landingpage,
            R.string.menu_app_activity_calendar,
            R.string.menu_app_progress,
            R.string.menu_app_achievements,
            R.string.menu_app_workouts,
            R.string.menu_app_challenges,
            R.string.menu_app_my_gym,
            R.string.menu_app_schedule,
            R.string.menu_app_webportal,
            R.string.menu_app_nutrition,
            R.string.menu_become_pro,
            R.string.menu_app_my_devices,
            R.string.menu_account_settings,
    };

    CircularImageView userIcon;
    private ListView listView;
    private SideMenuAdapter adapter;

    private ImageView coverImage;

    ItemIdCallback callbacks;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The hosting activity must implement ItemIdCallback; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        callbacks = (ItemIdCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned for the framework to attach; the list is found
        // later through getListView, so this layout has to contain the ListView that ListFragment
        // expects.
        View base = inflater.inflate(R.layout.side_menu_fragment, null);

        userIcon = (CircularImageView)base.findViewById(R.id.menu_user_icon);
        coverImage = (ImageView)base.findViewById(R.id.menu_coverimg);

        MenuItemClickListener menuItemClickListener = new MenuItemClickListener(this);
        userIcon.setOnClickListener(menuItemClickListener);
        coverImage.setOnClickListener(menuItemClickListener);

        return base;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        listView = getListView();
        // A null divider removes the separator lines between rows.
        listView.setDivider(null);

        adapter = new SideMenuAdapter(this, getActivity());
        updateMenuItems(adapter);
        setListAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshMenu();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click arriving after detach is dropped by notifyItemSelected instead
        // of reaching an activity that is gone.
        callbacks = null;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Checking the row keeps it marked as the current selection; the value forwarded is the
        // adapter's item id, not the position.
        listView.setItemChecked(position, true);
        notifyItemSelected(id);
    }

    /**
     * Adds every id from menuItems in order, passing true for My gym, Nutrition and Become pro,
     * plus one entry chosen per device: My devices when isDevicesEnabled is true, otherwise
     * Account settings. For example, on a device without Bluetooth LE, Account settings gets the
     * true flag and My devices is added without it.
     */
    private void updateMenuItems(SideMenuAdapter menuAdapter) {

        for (int id : menuItems) {

            List<Integer> lowlimelightMenu = new ArrayList<>();
            lowlimelightMenu.add(R.string.menu_app_my_gym);
            lowlimelightMenu.add(R.string.menu_app_nutrition);
            lowlimelightMenu.add(R.string.menu_become_pro);

            if (this.isDevicesEnabled()) {
                lowlimelightMenu.add(R.string.menu_app_my_devices);
            } else {
                lowlimelightMenu.add(R.string.menu_account_settings);
            }

            if (lowlimelightMenu.contains(id)) {
                menuAdapter.addEntry(id, true);
            } else {
                menuAdapter.addEntry(id);
            }
        }
    }

    /**
     * Notify the active callbacks interface (the activity, if the
     * fragment is attached to one) that an item has been selected.
     */
    private void notifyItemSelected(long id) {
        if (callbacks != null) {
            callbacks.onItemId(id);
        }
    }

    public void refreshMenu() {

        // Reads back the adapter set in onViewCreated; onResume, which calls this, runs after that
        // in the fragment lifecycle.
        SideMenuAdapter menuAdapter = (SideMenuAdapter)getListAdapter();

        // Both views are null until onCreateView has run, so images load only once the layout
        // exists, while the visibility updates below still run.
        if (coverImage != null && userIcon != null) {

            // Load user icon
            int placeholder = R.drawable.img_profile_default_male;
            // Defaults to the male image and switches to the female one only when the profile is
            // not male; the chosen drawable serves as placeholder, fallback and error image.
            if (!Api.settings.isMale()) {
                placeholder = R.drawable.img_profile_default_female;
            }
            String userIconPath = Api.settings.getString("profile.avatar");
            // The avatar path is appended to the API base URL, so a path "a.jpg" gives the base
            // URL followed by "/thumb/userpic/o/a.jpg".
            String iconUrl = Api.settings.getBaseUrl() + "/thumb/userpic/o/" + userIconPath;
            // Glide's SOURCE disk strategy caches the original download rather than resized
            // copies; MenuIconLoadListener receives the load result.
            Glide.with(getContext()).load(iconUrl)
                    .centerCrop()
                    .placeholder(placeholder)
                    .fallback(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new MenuIconLoadListener(this))
                    .into(userIcon);

            // Load cover image
            String coverImgPath = Api.settings.getString("profile.coverimg");
            // The cover URL follows the same pattern under "/thumb/profilewrapper/", with one
            // default drawable for all three fallback cases.
            String coverUrl = Api.settings.getBaseUrl() + "/thumb/profilewrapper/" + coverImgPath;
            Glide.with(getContext()).load(coverUrl)
                    .centerCrop()
                    .placeholder(R.drawable.img_menu_coverimg_default)
                    .fallback(R.drawable.img_menu_coverimg_default)
                    .error(R.drawable.img_menu_coverimg_default)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(coverImage);
        }

        // Nutrition visibility follows the "feature.enable_nutrition" setting, falling back to the
        // resource default when the setting is unset.
        menuAdapter.setEntryVisible(R.string.menu_app_nutrition, Api.settings.getBoolean("feature.enable_nutrition", getResources().getBoolean(R.bool.feature_enable_nutrition_default)));
        menuAdapter.setEntryVisible(R.string.menu_app_my_devices, this.isDevicesEnabled());
        menuAdapter.setEntryVisible(R.string.menu_become_pro, !Api.settings.isPro());
        // My gym needs both a primary club id in settings and that club present in the local
        // database.
        menuAdapter.setEntryVisible(R.string.menu_app_my_gym, Api.settings.hasPrimaryClub() && Virtuagym.database.clubExists(Api.settings.getPrimaryClubId()));
        // Challenges stay visible when the setting is missing.
        menuAdapter.setEntryVisible(R.string.menu_app_challenges, Api.settings.getBoolean("feature.enable_club_challenges", true));
        menuAdapter.setEntryVisible(R.string.menu_app_workouts, Virtuagym.hasPlanFeatures());
        menuAdapter.setEntryVisible(R.string.menu_app_schedule, Api.settings.hasClubSchedule());

        // Redraws the list so the visibility changes take effect.
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * With a primary club, the "feature.enable_devices" setting decides, defaulting to the
     * feature_enable_connected_devices resource; without one, the feature counts as enabled.
     * Bluetooth LE hardware must also be present, and below API 18 the result is false without
     * querying anything.
     */
    private boolean isDevicesEnabled() {
        // Requires Android 4.3 or newer and Bluetooth LE support
        boolean isDeviceFeatureEnabled;
        boolean hasSystemFeature;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Virtuagym.settings.hasPrimaryClub()) {
                isDeviceFeatureEnabled = Api.settings.getBoolean("feature.enable_devices", getResources().getBoolean(R.bool.feature_enable_connected_devices));
            } else {
                isDeviceFeatureEnabled = true;
            }
            hasSystemFeature = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        } else {
            isDeviceFeatureEnabled = false;
            hasSystemFeature = false;
        }

        return isDeviceFeatureEnabled && hasSystemFeature;
    }
}
