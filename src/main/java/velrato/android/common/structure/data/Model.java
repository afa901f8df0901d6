/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package velrato.android.common.structure.data;

public abstract class Model {
}
