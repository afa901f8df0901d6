// Stand-in for Google Play services maps (com.google.android.gms.maps.Projection): Web Mercator
// over the stand-in map view's size (256 dp world tile at zoom 0).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * offset maps the target to world pixels, adds dx and dy, and maps the result back; without a
 * view, the density is 1 and the visible region shrinks to the target.
 */
public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        CameraPosition camera = map.getCameraPosition();
        View view = map.getView();
        float width = view != null ? view.getWidth() : 0;
        float height = view != null ? view.getHeight() : 0;
        LatLng nearLeft = offset(camera, -width / 2, height / 2);
        LatLng nearRight = offset(camera, width / 2, height / 2);
        LatLng farLeft = offset(camera, -width / 2, -height / 2);
        LatLng farRight = offset(camera, width / 2, -height / 2);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new LatLngBounds(nearLeft, farRight));
    }

    /** The point dx, dy pixels away from the camera target. */
    LatLng offset(CameraPosition camera, float dx, float dy) {
        View view = map.getView();
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1f;
        double worldSize = 256.0 * density * Math.pow(2, camera.zoom);
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double x = (camera.target.longitude + 180.0) / 360.0 * worldSize + dx;
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize + dy;
        double longitude = x / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
