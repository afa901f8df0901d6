/*
 * Shows a club's class schedule in a web view whose address is built from the club's classes link
 * plus optional event, date and event-type parts, then passed through Api for authentication. On
 * recreation the link comes from saved state. Otherwise it comes from the database entry for the
 * club given to setClubId, or for the selected club when that id is 0, so the setters must run
 * before the view is created. The date picker in the options menu writes mSpecificDate through
 * DateSelectionListener and then reloads. The fragment listens on the event bus from onCreate to
 * onDestroy and removes itself on any back-stack change event.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;

import velrato.android.common.Api;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.BackStackChangedEvent;
import velrato.android.virtuagym.ui.widgets.DatePickerDialogFragment;

import java.util.Calendar;

public class ClubSchedule extends DFWebViewFragment {
    /**
     * 0 means no club was set, and the selected club from settings is used instead.
     */
    private int mClubId = 0;
    private String mEventType;
    private String mEventGuid;
    /**
     * Package-visible so DateSelectionListener can write it; it starts empty so getUrl's length
     * check skips the date until one is picked.
     */
    String mSpecificDate = "";
    private String mClassesLink;

    public ClubSchedule() {
        setShouldClearCache(true);
    }

    /**
     * Looks up the classes link of mClubId, or of the club selected in settings when mClubId is 0.
     */
    protected String cancelDelayedLoad() {
        return Virtuagym.database.getClub((mClubId == 0 ? Virtuagym.settings.getSelectedClubId() : mClubId)).classesLink;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // A restored bundle carries every field written in onSaveInstanceState, so the database
        // lookup is skipped and a picked date or event survives recreation.
        if (paramBundle != null) {
            mClassesLink = paramBundle.getString("extra_classes_link");
            mSpecificDate = paramBundle.getString("extra_specific_date");
            mEventType = paramBundle.getString("extra_event_type");
            mClubId = paramBundle.getInt("extra_club_id");
            mEventGuid = paramBundle.getString("extra_event_guid");
        } else {
            mClassesLink = cancelDelayedLoad();
        }
        // Runs on every view creation so the title and options menu are set again after
        // recreation.
        postDelayedLoad();
        return super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        paramBundle.putString("extra_classes_link", mClassesLink);
        paramBundle.putString("extra_specific_date", mSpecificDate);
        paramBundle.putString("extra_event_type", mEventType);
        paramBundle.putString("extra_event_guid", mEventGuid);
        paramBundle.putInt("extra_club_id", mClubId);
    }

    @Override
    public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater) {
        paramMenuInflater.inflate(R.menu.menu_club_events, paramMenu);
        super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu paramMenu) {
        // Sets the date-picker icon's drawable level to today's day of month, 1 to 31, so the icon
        // can show the current date.
        paramMenu.findItem(R.id.datepicker).getIcon().setLevel(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        super.onPrepareOptionsMenu(paramMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        if (paramMenuItem.getItemId() == R.id.datepicker) {
            // The listener holds this fragment so the picked date is written back here.
            new DatePickerDialogFragment().setDateSetListener(new DateSelectionListener(this)).show(getFragmentManager(), "datePicker");
            return true;
        } else {
            return super.onOptionsItemSelected(paramMenuItem);
        }
    }

    @Override
    protected String getUrl() {
        String url = mClassesLink;
        if (!TextUtils.isEmpty(mEventGuid)) {
            url = appendEventPath(url);
        }

        // The date path goes in front of the query string, if there is one.
        if (mSpecificDate.length() > 0) {
            // For "a/classes?x" and mSpecificDate "/week/D" this gives "a/classes/week/D?x";
            // without a '?' the date path is added at the end.
            int i = mClassesLink.indexOf('?');
            if (i != -1) {
                url = mClassesLink.substring(0, i) + mSpecificDate + mClassesLink.substring(i);
            } else {
                url = mClassesLink + mSpecificDate;
            }
        }
        if (!TextUtils.isEmpty(mEventType)) {
            url = url + String.format("&event_type=%s", mEventType);
        }

        // The assembled address goes through Api.getAuthenticatedUrl, with the activity as
        // context, before it is returned for loading.
        return Api.getAuthenticatedUrl(getActivity(), url);
    }

    // Inserts the event's class path right after the first "/classes" segment.
    @NonNull
    private String appendEventPath(String url) {
        // For "a/classes?x" and GUID G the split gives "a" and "?x", so the result is
        // "a/classes/class/G?x"; a link without "/classes" gets "/classes/class/G" at its end.
        String[] splitLinkResult = url.split("/classes");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < splitLinkResult.length; i++) {
            stringBuilder.append(splitLinkResult[i]);
            if (i == 0) {
                stringBuilder.append("/classes");
                stringBuilder.append("/class/" + mEventGuid);
            }
        }
        return stringBuilder.toString();
    }

    @Subscribe
    public void onBackStackPopped(BackStackChangedEvent paramBackStackChangedEvent) {
        // Any back-stack change posted on the bus removes this fragment from the activity.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    public void setEventType(String paramString) {
        mEventType = paramString;
    }

    public void setClubId(int paramInt) {
        mClubId = paramInt;
    }

    public void setEventGuid(String eventGuid) {
        mEventGuid = eventGuid;
    }

    /**
     * Sets the schedule title on the action bar and turns on this fragment's options menu so the
     * date picker appears.
     */
    private void postDelayedLoad() {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.clubinfo_schedule);
        setHasOptionsMenu(true);
    }
}
