/*
 * Places one marker on a Google map fragment at the "latitude,longitude" text in the
 * MAPLOCATIONGPS argument, or shows a toast when that text is null or empty, and sets the action
 * bar title either way.
 */
package info.dorrario.gvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Marks the trip's position, MAPLOCATIONGPS ("latitude,longitude"), on the map, titled with the
 * equipment number.
 */
public class Map extends SupportMapFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);

		String mlocation = getArguments().getString("MAPLOCATIONGPS");
		if (TextUtils.isEmpty(mlocation)) {
			Toast.makeText(getActivity().getApplicationContext(), "No location for this shipment",
					Toast.LENGTH_LONG).show();
		} else {
			// For "39.0997,-94.5786" this gives 39.0997 and -94.5786; trim allows a space after
			// the comma.
			String[] mlatlng = mlocation.split(",");
			LatLng position = new LatLng(Double.parseDouble(mlatlng[0].trim()),
					Double.parseDouble(mlatlng[1].trim()));
			getMap().addMarker(new MarkerOptions().position(position)
					.title(getArguments().getString("EQUIPMENTNUMBER")));
			// Centres the camera on the marker at zoom level 10.
			getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10));
		}

		getActivity().getActionBar().setTitle(R.string.screen_map);

		return rootView;
	}
}
