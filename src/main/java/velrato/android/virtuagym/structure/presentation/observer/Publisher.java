package velrato.android.virtuagym.structure.presentation.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each published value to every subscriber, in subscription order.
 */
public abstract class Publisher<S extends Subscriber, T> {
    private final List<S> subscribers = new ArrayList<>();

    public void subscribe(S subscriber) {
        subscribers.add(subscriber);
    }

    public void unsubscribe(S subscriber) {
        subscribers.remove(subscriber);
    }

    @SuppressWarnings("unchecked")
    public void publish(T data) {
        // a copy, so a subscriber may unsubscribe while being told
        for (S subscriber : new ArrayList<>(subscribers)) {
            subscriber.onEvent(data);
        }
    }
}
