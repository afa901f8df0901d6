/*
 * Declares an empty package-private class with no members.
 */
package velrato.android.common.structure.injection.component;

class EmptyComponentMarker {}
