package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import android.os.AsyncTask;

import java.util.Set;

/**
 * Computes the clusters for one zoom level off the main thread, then hands them to the renderer
 * and tells the done listener. The zoom comes in as Object: ClusterManager holds this task as a
 * raw type, so its varargs array is an Object[].
 */
class ClusterTask<T extends ClusterItem> extends AsyncTask<Object, Void, Set<? extends Cluster<T>>> {
    private final ClusterManager<T> manager;

    ClusterTask(ClusterManager<T> manager) {
        this.manager = manager;
    }

    @Override
    protected Set<? extends Cluster<T>> doInBackground(Object... zoom) {
        manager.algorithmLock.readLock().lock();
        try {
            return manager.algorithm.getClusters((Float) zoom[0]);
        } finally {
            manager.algorithmLock.readLock().unlock();
        }
    }

    @Override
    protected void onPostExecute(Set<? extends Cluster<T>> clusters) {
        manager.renderer.onClustersChanged(clusters);
        if (manager.doneListener != null) {
            manager.doneListener.onDone();
        }
    }
}
