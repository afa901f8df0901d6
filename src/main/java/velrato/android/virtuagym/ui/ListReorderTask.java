package velrato.android.virtuagym.ui;

import android.os.AsyncTask;
import android.support.v4.util.LongSparseArray;

import velrato.android.virtuagym.Virtuagym;

import java.util.ArrayList;

class ListReorderTask extends AsyncTask {

	final MutableActivityListFragment activityListFragment;

	ListReorderTask(MutableActivityListFragment activityListFragment) {
		this.activityListFragment = activityListFragment;
	}

	/**
	 * Runs off the main thread. It writes only the selection entries whose stored sort position
	 * differs from their list index, and makes no database call when none differ.
	 */
	@Override
	protected Object doInBackground(Object... params) {
		/* sparse array mapping item id to its new sort position */
		final LongSparseArray<Integer> changeList = new LongSparseArray<>();
		/* get the sort positions from the selection */
		final ArrayList<Integer> selectionSortPositions = activityListFragment.selection.getCursorPositions();

		/* collect the items whose sort position changed into the changes list */
		for (int i = 0; i < selectionSortPositions.size(); i++) {
			// A changed entry is stored as the 1-based index i + 1. For example, the item at index
			// 2 with stored position 5 gets 3.
			final int sortPos = selectionSortPositions.get(i);
			if (sortPos != i) {
				long selectedItemId = activityListFragment.selection.getItemId(i);
				final int newSortPos = i + 1;
				changeList.put(selectedItemId, newSortPos);
			}
		}

		/* tell the database about them */
		if (changeList.size() > 0) {
			Virtuagym.database.updateInstanceOrder(changeList);
		}

		return null;
	}

}
