package velrato.android.virtuagym;

public class BusProvider {
    private static MainThreadBus instance;

    /**
     * Creates the bus on first call and returns that same instance on later calls.
     */
    public static com.c.a.b_2 getInstance() {
        if (instance == null) {
            instance = new MainThreadBus();
        }

        return instance;
    }
}
