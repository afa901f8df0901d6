/*
 * Keeps observers in an ArrayList and calls onChanged on each in the order they were added; an
 * observer added twice is notified twice, and remove drops one occurrence.
 */
package velrato.android.virtuagym.structure.presentation.observer;

import java.util.ArrayList;
import java.util.List;

public abstract class Subject<ObserverType extends Observer, DataType> {

    private List<ObserverType> observers = new ArrayList<>();

    public void addObserver(ObserverType observer) {
        observers.add(observer);
    }

    public void removeObserver(ObserverType observer) {
        observers.remove(observer);
    }

    public void notifyObservers(DataType data) {
        for (ObserverType observer: observers) {
            observer.onChanged(data);
        }
    }
}
