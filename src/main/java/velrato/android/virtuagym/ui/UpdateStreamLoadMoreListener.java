/*
 * Paging hook: each requested page number is loaded with whatever viewFilter the fragment holds at
 * that moment.
 */
package velrato.android.virtuagym.ui;

class UpdateStreamLoadMoreListener implements PageLoadListener {
    final UpdateStreamFragment fragment;

    UpdateStreamLoadMoreListener(UpdateStreamFragment updateStreamFragment) {
        fragment = updateStreamFragment;
    }

    @Override
    public void onPageLoad(int page) {
        fragment.loadPage(page, fragment.viewFilter);
    }
}
