// Stand-in for Play services maps' com.google.android.gms.maps.CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(from -> new CameraPosition(latLng, from.zoom));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        // No clamping to the map's zoom limits, unlike the Maps SDK.
        return new CameraUpdate(from -> new CameraPosition(from.target, zoom));
    }
}
