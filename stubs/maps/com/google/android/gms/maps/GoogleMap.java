// Stands in for Google Maps' GoogleMap, which needs Google Play services on a device: it writes
// each marker and the camera's target into the fragment's TextView.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

	private final TextView view;
	private final StringBuilder markers = new StringBuilder();
	private LatLng target;

	GoogleMap(TextView view) {
		this.view = view;
		show();
	}

	public final Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options.getPosition(), options.getTitle());
		markers.append("\nMarker: ").append(marker.getTitle()).append(" at ").append(marker.getPosition());
		show();
		return marker;
	}

	public final void moveCamera(CameraUpdate update) {
		target = update.target;
		show();
	}

	private void show() {
		view.setText("Map" + markers + (target == null ? "" : "\nCamera: " + target));
	}
}
