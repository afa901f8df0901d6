/*
 * Side-menu list adapter whose entries can be hidden without being removed from the list. An
 * id-to-entry SparseArray is kept beside ArrayAdapter's list, and add, remove and clear are
 * overridden so both change together. getCount leaves out hidden entries, and getView and
 * getItemId map each visible position to a list index. setEntryVisible flips an entry's hidden
 * flag and refreshes the list.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.util.Logger;

class SideMenuAdapter extends ArrayAdapter {

	final MenuFragment menuFragment;
	/**
	 * Adding a second entry with an existing id replaces the index mapping, while both entries
	 * stay in the list.
	 */
	private SparseArray<SideMenuEntry> entriesById = new SparseArray<>();
	private Resources resources;

	/**
	 * Routes ArrayAdapter's add through addEntry so the id index is updated too; any object that
	 * is not a SideMenuEntry fails the cast.
	 */
	@Override
	public void add(Object o) {
		addEntry((SideMenuEntry) o);
	}

	@Override
	public void remove(Object o) {
		removeEntry((SideMenuEntry) o);
	}

	public SideMenuAdapter(MenuFragment menuFragment, Context context) {
		super(context, 0);

		this.menuFragment = menuFragment;
		resources = menuFragment.getResources();
	}

	/**
	 * Looks up a drawable named "ic_" plus the entry name in the same package; for example,
	 * menu_item_user_profile maps to ic_menu_item_user_profile. A missing drawable gives 0 and is
	 * logged.
	 */
	private int getIconResourceId(Resources resources, int resId) {
		String resourceName = resources.getResourceEntryName(resId);
		String resourcePack = resources.getResourcePackageName(resId);
		int iconId = resources.getIdentifier("ic_" + resourceName, "drawable", resourcePack);

		if (iconId == 0) {
			Logger.log(
				getClass().getSimpleName(),
				"getIconForMenuEntry: no icon found for resource '" + resources.getResourceName(resId) + "'"
			);
		}

		return iconId;
	}

	@Override
	public void clear() {
		entriesById.clear();
		super.clear();
	}

	public void removeEntry(final SideMenuEntry sideMenuEntry) {
		// A null entry is ignored.
		if (sideMenuEntry != null) {
			entriesById.remove(sideMenuEntry.id);
			super.remove(sideMenuEntry);
		}
	}

	public void addEntry(SideMenuEntry sideMenuEntry) {
		super.add(sideMenuEntry);
		entriesById.put(sideMenuEntry.id, sideMenuEntry);
	}

	public void addEntry(int id) {
		addEntry(id, false);
	}

	public void addEntry(int id, boolean separatorTop) {
		/* the entry id is a string resource; its icon is the drawable named "ic_" + entry name */
		addEntry(new SideMenuEntry(menuFragment.getString(id), id, getIconResourceId(resources, id), separatorTop));
	}

	/**
	 * position is a visible position, so it is converted to a list index before the entry's id is
	 * read.
	 */
	@Override
	public long getItemId(int position) {
		return ((SideMenuEntry) getItem(toDataPosition(position))).id;
	}

	public SideMenuEntry getEntryById(int id) {
		return entriesById.get(id);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are recycled, so every field below is set on each call to clear values left by
		// another entry.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.side_menu_item, null);
		}

		// getItem is not overridden and takes list indices, hence the conversion.
		final SideMenuEntry sideMenuEntry = (SideMenuEntry) getItem(toDataPosition(position));

		/* show separators if necessary */
		convertView.findViewById(R.id.separator_top).setVisibility(sideMenuEntry.separatorTop ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.separator_bottom).setVisibility(sideMenuEntry.separatorBottom ? View.VISIBLE : View.GONE);

		ImageView menuEntryIcon = (ImageView) convertView.findViewById(R.id.menu_entry_icon);

		/* try loading the image from an url, or fall back to the resource id if no url is set */
		if (sideMenuEntry.iconUrl != null) {
			Virtuagym.loadThumbnail(menuFragment.getActivity(), menuEntryIcon, "achievement_medium", sideMenuEntry.iconUrl);
		} else {
			menuEntryIcon.setImageResource(sideMenuEntry.iconResourceId);
		}

		/* set the label */
		((TextView) convertView.findViewById(R.id.menu_entry_label)).setText(sideMenuEntry.label);

		return convertView;
	}

	/* map a visible position to a position in the underlying list, skipping hidden entries */
	private int toDataPosition(int position) {
		int dataPosition;
		int numHidden = countHiddenEntriesUpTo(position);
		int numPassed = 0;
		// Walks forward from position until it has passed numHidden visible entries; hidden ones
		// do not count. For example, with A, B hidden, C, D, visible position 1 gives numHidden 1,
		// the walk reaches C at offset 1, and the result is list index 2.
		for (dataPosition = 0; numPassed < numHidden; ) {
			dataPosition++;
			numPassed = ((SideMenuEntry) getItem(position + dataPosition)).hidden ? numPassed - 1 : numPassed;
			numPassed++;
		}
		dataPosition += position;

		return dataPosition;
	}

	/**
	 * Counts hidden entries among list indices 0 through position, inclusive.
	 */
	private int countHiddenEntriesUpTo(int position) {
		int hiddenEntries = 0;
		for (int i = 0; i <= position; i++) {
			hiddenEntries = ((SideMenuEntry) getItem(i)).hidden ? hiddenEntries + 1 : hiddenEntries;
		}

		return hiddenEntries;
	}

	@Override
	public int getCount() {
		// Each call scans the whole list to count hidden entries.
		return super.getCount() - countHiddenEntries();
	}

	private int countHiddenEntries() {
		int numHiddenEntries = 0;
		for (int i = 0; i < super.getCount(); i++) {
			if (((SideMenuEntry) getItem(i)).hidden) {
				numHiddenEntries++;
			}
		}

		return numHiddenEntries;
	}

	/**
	 * An unknown id changes nothing.
	 */
	public void setEntryVisible(int entryId, boolean show) {
		final SideMenuEntry menuEntry = getEntryById(entryId);
		if (menuEntry != null) {
			menuEntry.hidden = !show;
			notifyDataSetChanged();
			notifyDataSetInvalidated();
		}
	}

}
