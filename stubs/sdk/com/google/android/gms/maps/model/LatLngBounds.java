// Stand-in for Play services maps' com.google.android.gms.maps.model.LatLngBounds: the box between
// a south-west and a north-east corner.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
            && southwest.longitude <= point.longitude && point.longitude <= northeast.longitude;
    }
}
