package velrato.android.virtuagym.search;

/**
 * The owner of a SearchCursorLoader: the callbacks that created it.
 */
interface SearchOwner {
}
