/*
 * Empty package-private class with no members and no references here.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

class CleanupPlaceholder3 {

}
