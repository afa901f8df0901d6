/*
 * Ties the navigation drawer to MainActivity's toolbar and acts on a menu choice once the drawer
 * has closed. A choice arrives in MainActivity.selectedMenuId, where -1 means none. onDrawerClosed
 * opens the matching screen and resets the value to -1, so the next close does not open it again.
 * onDrawerOpened refreshes the menu fragment and the options menu.
 */
package velrato.android.virtuagym.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import mobidapt.android.common.util.DateHelper;

class MainActivityDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity mainActivity;

    MainActivityDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerClosed(View view) {
        // The options menu is invalidated on every close, even when no choice is pending.
        mainActivity.supportInvalidateOptionsMenu();

        if (mainActivity.selectedMenuId != -1) {
            // The first two checks compare selectedMenuId with R.id values and the rest with
            // R.string values, so an entry matches only if selectedMenuId holds that same kind of
            // id.
            if (mainActivity.selectedMenuId == R.id.menuitem_my_memberhips) {
                mainActivity.switchToDefault();
            } else if (mainActivity.selectedMenuId == R.id.menuitem_activity_calendar) {
                Bundle bundle = new Bundle();
                // The activitycaldate key carries the current time passed through
                // DateHelper.getStartOfDay.
                bundle.putLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
                mainActivity.switchContent(WorkoutOverviewFragment.class, bundle, false, true);
            } else if (mainActivity.selectedMenuId == R.string.menu_app_schedule) {
                // Club schedule and devices replace R.id.content directly instead of going through
                // switchContent, and no back stack entry is added.
                ClubSchedule clubSchedule = new ClubSchedule();
                FragmentTransaction transaction = mainActivity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, clubSchedule);
                transaction.commit();
            } else if (mainActivity.selectedMenuId == R.string.menu_app_my_devices) {
                MyDevicesFragment myDevices = new MyDevicesFragment();
                FragmentTransaction transaction = mainActivity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, myDevices);
                transaction.commit();
            } else {
                Class klass;
                // Other items are looked up in fragmentClasses by their menu key. Only app settings
                // passes FrontPageFragmentsHolder to switchContent.
                Object key = MainActivity.getTagForId((int) mainActivity.selectedMenuId);
                klass = (Class) MainActivity.fragmentClasses.get(key);
                // For example, when selectedMenuId equals R.string.menu_account_settings, the
                // class is fetched under getTagForId of that id and FrontPageFragmentsHolder is
                // passed second; for any other key, null is passed.
                mainActivity.switchContent(klass, mainActivity.selectedMenuId == R.string.menu_account_settings ?
                        FrontPageFragmentsHolder.class : null, null, false, true);
            }

            // The reset happens only after a choice has been handled; when the value is already
            // -1, nothing in this method runs past the invalidate.
            mainActivity.selectedMenuId = -1;
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        // The menu fragment is refreshed on each open, before the options menu is invalidated.
        mainActivity.refreshMenuFragment();
        mainActivity.supportInvalidateOptionsMenu();
    }
}
