/*
 * Binds cursor rows of the exercise browser to list items. Each bind wraps the cursor's current
 * row in an ActivityBrowserItem, fills the texts and pro badge, loads the thumbnail with Glide,
 * and wires a check listener and a click listener that both hold that item. The checked state is
 * read from the browser's addedInstances map, keyed by action definition id. Check changes go back
 * to the browser through onItemCheckedChanged, and clearSelection empties that map and rebinds the
 * rows.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Rows of the exercise browser: thumbnail, name, primary muscle, a pro badge and a checkbox that
 * adds the exercise to the browser's day (or takes it off again).
 */
class ActivityBrowserAdapter extends CursorAdapter {
    final ActivityBrowser browser;
    private final LayoutInflater inflater;

    ActivityBrowserAdapter(ActivityBrowser browser, Context context) {
        // Starts with no cursor and flags 0, so no auto-requery or content observer is registered;
        // rows appear only once a cursor is swapped in.
        super(context, null, 0);
        this.browser = browser;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.activity_browser_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ActivityBrowserItem item = new ActivityBrowserItem(this, cursor);

        ((TextView) view.findViewById(R.id.title)).setText(item.name);
        ((TextView) view.findViewById(R.id.subtitle)).setText(item.primaryMuscle);
        // The badge shows only when the item is pro and the user's settings are not pro; otherwise
        // it is GONE and takes no space.
        view.findViewById(R.id.pro).setVisibility(item.isPro() && !Api.settings.isPro() ? View.VISIBLE : View.GONE);

        // activityType 0 picks the cardio placeholder and any other value picks the strength one;
        // it is used when the thumbnail model is null (fallback) or the load fails (error).
        int thumbnailResource = item.activityType == 0 ? R.drawable.img_activity_default_thumb_cardio : R.drawable.img_activity_default_thumb_strength;
        // The URL is the settings base URL, a fixed path and the item's thumbnail name;
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk.
        Glide.with(context)
                .load(Api.settings.getBaseUrl() + "/thumb//activity/thumb/hd/" + item.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .fallback(thumbnailResource)
                .error(thumbnailResource)
                .into((ImageView) view.findViewById(R.id.thumbnail));

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // the listener goes last, so restoring the state of a recycled row adds nothing
        checkBox.setOnCheckedChangeListener(null);
        // A row is checked only if its id is a key in addedInstances, so a recycled view shows
        // this row's state and not the previous row's.
        checkBox.setChecked(browser.addedInstances.containsKey(item.actionDefinitionId));
        checkBox.setOnCheckedChangeListener(new ActivityBrowserCheckListener(this, item));

        view.setOnClickListener(new ActivityBrowserItemClickListener(this, item));
    }

    void onItemCheckedChanged(boolean isChecked, ActivityBrowserItem item) {
        browser.onActivityChecked(item, isChecked);
    }

    void clearSelection() {
        browser.addedInstances.clear();
        // Rebinding the visible rows unchecks them from the now-empty map; the listener is null
        // during setChecked, so the browser is not told once per row.
        notifyDataSetChanged();
    }
}
