// Stand-in for Play services maps' com.google.android.gms.maps.Projection: the visible region of
// a camera position on a viewport of a given size, in the Web Mercator projection (256 px tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int widthPx;
    private final int heightPx;

    Projection(CameraPosition camera, int widthPx, int heightPx) {
        this.camera = camera;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public VisibleRegion getVisibleRegion() {
        double worldPx = 256.0 * Math.pow(2, camera.zoom);
        double centerX = (camera.target.longitude + 180.0) / 360.0 * worldPx;
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        double centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx;
        LatLng southwest = toLatLng(centerX - widthPx / 2.0, centerY + heightPx / 2.0, worldPx);
        LatLng northeast = toLatLng(centerX + widthPx / 2.0, centerY - heightPx / 2.0, worldPx);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    private static LatLng toLatLng(double x, double y, double worldPx) {
        double longitude = x / worldPx * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * Math.max(0, Math.min(worldPx, y)) / worldPx;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        // Corners past the world edge are clamped to -180 or 179.999999 here, while the Maps SDK
        // gives bounds that wrap across the antimeridian.
        return new LatLng(latitude, Math.max(-180.0, Math.min(179.999999, longitude)));
    }
}
