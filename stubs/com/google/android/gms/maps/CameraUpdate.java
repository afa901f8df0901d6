// Stand-in for Google Play services maps (com.google.android.gms.maps.CameraUpdate): one camera
// move, applied by the stand-in GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A full position replaces the camera; otherwise the target and zoom replace the current ones, and
 * a nonzero scroll moves the target.
 */
public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final float scrollX;
    private final float scrollY;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, float scrollX, float scrollY) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    CameraPosition apply(CameraPosition current, Projection projection) {
        if (position != null) {
            return position;
        }
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? zoom : current.zoom;
        if (scrollX != 0 || scrollY != 0) {
            newTarget = projection.offset(current, scrollX, scrollY);
        }
        return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
    }
}
