/*
 * Declares an empty package-private class with no fields or methods.
 */
package velrato.android.virtuagym.structure.domain.api;

class ApiHolder {
}
