/*
 * Declares an empty package-private class with no members.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering;

class ClusterPlaceholder {
}
