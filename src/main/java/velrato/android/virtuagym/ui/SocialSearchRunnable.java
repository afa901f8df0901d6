/*
 * Defers a search: when run, it passes the text captured at construction to the fragment's search
 * method.
 */
package velrato.android.virtuagym.ui;

class SocialSearchRunnable implements Runnable {
    final SocialSearchFragment fragment;
    final String searchText;

    SocialSearchRunnable(SocialSearchFragment fragment, String searchText) {
        this.fragment = fragment;
        this.searchText = searchText;
    }

    @Override
    public void run() {
        fragment.search(searchText);
    }
}
