// Stand-in for the AMap 2D map SDK: the map. Keeps its markers, listeners and camera; shows the info window
// the app's adapter makes; with my-location on it activates the app's LocationSource.
package com.amap.api.maps2d;

import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Owner {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Nothing here ever calls this listener or the next two, while AMap's SDK calls each one on
     * the matching tap.
     */
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationActive;
    private Location myLocation;
    private CameraUpdate camera;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationActive && locationSource != null) {
            myLocationActive = true;
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                }
            });
        } else if (!enabled && myLocationActive) {
            myLocationActive = false;
            locationSource.deactivate();
        }
    }

    /**
     * This only stores the update; unlike the SDK, the map neither moves nor zooms.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map. */
    public List<Marker> getMapScreenMarkers() {
        // This returns a copy of every marker that was added and not removed, where the SDK
        // returns only the markers inside the visible screen.
        return new ArrayList<>(markers);
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            remove(marker);
        }
    }

    @Override
    public void showInfoWindow(Marker marker) {
        View view = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (view == null && infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        // With no view from the adapter, the info window shows just the title, where the SDK's
        // default window also shows the snippet.
        if (view == null) {
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getTitle());
            view = text;
        }
        hideInfoWindow();
        infoWindowMarker = marker;
        infoWindow = view;
        mapView.addView(view);
    }

    @Override
    public void remove(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) {
            hideInfoWindow();
        }
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }
}
