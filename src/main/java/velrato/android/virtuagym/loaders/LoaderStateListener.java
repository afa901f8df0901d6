package velrato.android.virtuagym.loaders;

/**
 * Told by a list adapter when it needs (more) data and when a load returned nothing.
 */
public interface LoaderStateListener {
    void onRequest();

    void onNoData();
}
