/*
 * Clusters map items for the current zoom and routes marker clicks. Item changes go to the
 * algorithm under algorithmLock's write lock. recluster runs a new ClusterTask off the main thread
 * with the current zoom, cancelling the previous one. Camera changes and idle both lead to
 * recluster. Clicks pass through MarkerManager to whichever collection owns the marker.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.algorithm.Algorithm;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.algorithm.PreCachingAlgorithmDecorator;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.algorithm.SimpleAlgorithm;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer.ClusterRenderer;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer.DefaultClusterRenderer;

import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups many items on a map based on zoom level.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraChangeListener,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener {


    /**
     * Listener for when the current cluster being browsed is done.
     */
    ClusterDoneListener doneListener;


    /**
     * Replaced on every recluster, because an AsyncTask can run only once.
     */
    private ClusterTask clusterTask;

    /**
     * Package-private, so other code in this package can take the same lock.
     */
    final ReadWriteLock algorithmLock = new ReentrantReadWriteLock();

    /**
     * Only its write lock is used here, which keeps concurrent recluster calls from interleaving
     * the cancel and replace steps.
     */
    private final ReadWriteLock renderLock = new ReentrantReadWriteLock();

    private ClusterClickListener<T> clusterClickListener;
    private ClusterItemClickListener<T> itemClickListener;
    private GoogleMap map;
    private boolean interactionEnabled = true;
    private final MarkerManager markerManager;
    private final MarkerCollection clusterCollection;
    private final MarkerCollection markerCollection;

    Algorithm<T> algorithm;
    ClusterRenderer<T> renderer;

    /**
     * Both collections exist before the renderer is built, because the renderer receives this
     * manager. onAdd runs last, once the algorithm and task are ready.
     */
    public ClusterManager(Context context, GoogleMap map, MarkerManager markerManager) {
        this.map = map;
        this.markerManager = markerManager;
        clusterCollection = markerManager.newCollection();
        markerCollection = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
        // The SimpleAlgorithm is wrapped in PreCachingAlgorithmDecorator, and item operations go
        // through the wrapper.
        algorithm = new PreCachingAlgorithmDecorator<>(new SimpleAlgorithm<T>());
        // An initial task means the first recluster always has something to cancel.
        clusterTask = new ClusterTask(this);
        renderer.onAdd();
    }

    public ClusterManager(Context context, GoogleMap map) {
        // Uses a MarkerManager of its own, bound to the same map.
        this(context, map, new MarkerManager(map));
    }

    public MarkerCollection getMarkerCollection() {
        return markerCollection;
    }

    public MarkerCollection getClusterMarkerCollection() {
        return clusterCollection;
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    /**
     * Item changes do not redraw anything; call recluster afterwards to show them.
     */
    public void clearItems() {
        algorithmLock.writeLock().lock();
        try {
            algorithm.clearItems();
        } finally {
            algorithmLock.writeLock().unlock();
        }
    }

    public void addItems(Collection<T> items) {
        algorithmLock.writeLock().lock();
        try {
            algorithm.addItems(items);
        } finally {
            algorithmLock.writeLock().unlock();
        }
    }

    public void setMaxDistance(int distance) {
        algorithmLock.writeLock().lock();
        try {
            algorithm.setMaxDistance(distance);
        } finally {
            algorithmLock.writeLock().unlock();
        }
    }

    public void renderMarker(Marker marker) {
        renderer.renderMarker(marker);
    }

    public void recluster() {
        renderLock.writeLock().lock();
        try {
            // Attempt to cancel the in-flight request.
            clusterTask.cancel(true);
            clusterTask = new ClusterTask(this);
            // Before API level 11, execute is used. From 11 on, the thread pool executor lets a
            // new task start without queueing behind a cancelled one.
            if (Build.VERSION.SDK_INT < 11) {
                clusterTask.execute(map.getCameraPosition().zoom);
            } else {
                clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.getCameraPosition().zoom);
            }
        } finally {
            renderLock.writeLock().unlock();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The renderer gets the camera change before reclustering starts.
        if (renderer instanceof GoogleMap.OnCameraChangeListener) {
            ((GoogleMap.OnCameraChangeListener) renderer).onCameraChange(cameraPosition);
        }

        recluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // While interaction is off, clicks are taken and dropped.
        if (!interactionEnabled) {
            // Returning true marks the click as handled, so the map does not run its default
            // marker behaviour.
            return true;
        }
        // The click goes to the listener of the collection that owns the marker, or returns false
        // when none is found.
        return getMarkerManager().onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Info window clicks are passed on even while interaction is off.
        getMarkerManager().onInfoWindowClick(marker);
    }


    /**
     * Removes the item at the given index, in the order the items were added.
     */
    public void removeItem(int index) {
        algorithmLock.writeLock().lock();
        try {
            // What counts as the index is up to the algorithm.
            algorithm.removeItem(index);
        } finally {
            algorithmLock.writeLock().unlock();
        }
    }

    /**
     * The marker keeps its place and look when the clusters are drawn again.
     */
    public void markSelected(Marker marker) {
        // Left to the renderer.
        renderer.markSelected(marker);
    }

    /**
     * Turns map gestures and marker clicks off or on, e.g. while the finder animates.
     */
    public void setInteractionEnabled(boolean enabled) {
        // The flag gates marker clicks only; gestures are switched off through the map's UI
        // settings.
        interactionEnabled = enabled;
        map.getUiSettings().setAllGesturesEnabled(enabled);
    }

    /**
     * Clusters again for the zoom the camera has come to rest at.
     */
    public void onCameraIdle() {
        // Same effect as a camera change, apart from the renderer notification.
        recluster();
    }

    public void setDoneListener(ClusterDoneListener doneListener) {
        // Passing null stops completion callbacks.
        this.doneListener = doneListener;
    }

    public void setClusterClickListener(ClusterClickListener<T> fClusterClickListener) {
        // Kept here and also given to the renderer, which handles the clicks.
        clusterClickListener = fClusterClickListener;
        renderer.setClusterClickListener(fClusterClickListener);
    }

    public void setItemClickListener(ClusterItemClickListener<T> fItemClickListener) {
        itemClickListener = fItemClickListener;
        renderer.setItemClickListener(fItemClickListener);
    }
}
