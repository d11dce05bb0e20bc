// Stand-in for Play services maps' com.google.android.gms.maps.GoogleMap (maps rendering is not
// rebuilt here): holds the camera of a map of a given viewport size, moved by camera updates
// (animations end at once), and projects it to its visible region.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    private final int widthPx;
    private final int heightPx;
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);

    public GoogleMap(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, widthPx, heightPx);
    }
}
