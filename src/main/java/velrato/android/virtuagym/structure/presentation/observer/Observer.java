/*
 * Callback that a Subject calls with the new data on each notify.
 */
package velrato.android.virtuagym.structure.presentation.observer;

public interface Observer<T> {
    void onChanged(T data);
}
