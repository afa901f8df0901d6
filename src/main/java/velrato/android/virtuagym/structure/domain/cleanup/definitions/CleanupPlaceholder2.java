/*
 * Empty package-private class; it declares nothing, and nothing here references it.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

class CleanupPlaceholder2 {

}
