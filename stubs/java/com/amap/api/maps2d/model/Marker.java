// Stand-in for the AMap 2D map SDK: a marker on the map; showInfoWindow shows the map's info window for it.
package com.amap.api.maps2d.model;

public final class Marker {
    /** What the map does for its markers. */
    public interface Owner {
        void showInfoWindow(Marker marker);

        void remove(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private Object object;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
