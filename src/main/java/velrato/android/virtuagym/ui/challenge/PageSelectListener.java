/*
 * When a page number is requested, fetches that page of challenges using the fragment's current
 * query, so paging continues the active search.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.ui.PageLoadListener;

/**
 * Fetches the requested page of challenges.
 */
class PageSelectListener implements PageLoadListener {
    final ChallengeGridFragment fragment;

    PageSelectListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageLoad(int page) {
        fragment.fetchChallenges(fragment.buildSearchUrl(fragment.query, page), false, true);
    }
}
