/*
 * Empty package-private class that declares no fields, methods or constructors.
 */
package velrato.android.virtuagym.injection;

class ComponentHelper {
}
