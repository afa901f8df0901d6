package velrato.android.virtuagym.ui;

/**
 * Loads the next page of groups when the grid is scrolled near its end.
 */
class GroupPageListener implements PageLoadListener {

    final GroupGridFragment fragment;

    GroupPageListener(GroupGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageLoad(int page) {
        fragment.loadSearchPage(page);
    }
}
