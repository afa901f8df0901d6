/*
 * MainThreadBus queues this on the main looper; when it runs, it posts the event through
 * postDirectly.
 */
package velrato.android.virtuagym;

class MainThreadPostRunnable implements Runnable {
    final MainThreadBus bus;
    final Object event;

    MainThreadPostRunnable(MainThreadBus bus, Object event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void run() {
        bus.postDirectly(event);
    }

}
