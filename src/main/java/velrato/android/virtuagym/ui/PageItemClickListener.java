/*
 * Forwards item clicks from a page's list to ActivityList.onListItemClick. The cast to ListView
 * holds because the pages use a DragSortListView, which extends ListView.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class PageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final ActivityPagerAdapter adapter;
  PageItemClickListener(ActivityPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    adapter.activityList.onListItemClick((ListView)parent, view, position, id);
  }
}
