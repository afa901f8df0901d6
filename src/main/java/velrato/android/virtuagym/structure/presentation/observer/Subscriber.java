package velrato.android.virtuagym.structure.presentation.observer;

/**
 * Receives each value a Publisher publishes.
 */
public interface Subscriber<T> {
    void onEvent(T data);
}
