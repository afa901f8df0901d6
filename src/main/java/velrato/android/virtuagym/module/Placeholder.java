package velrato.android.virtuagym.module;

/**
 * Empty class with no fields, methods or constructors of its own.
 */
public class Placeholder {
}
