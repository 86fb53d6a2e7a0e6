// Stands in for Google Maps' Marker, which needs Google Play services on a device: a marker that
// is on the map.
package com.google.android.gms.maps.model;

public final class Marker {

	private final LatLng position;
	private final String title;

	public Marker(LatLng position, String title) {
		this.position = position;
		this.title = title;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}
}
