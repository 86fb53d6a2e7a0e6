// Stands in for Google Maps' SupportMapFragment, which needs Google Play services on a device: its
// view is a plain TextView that lists what the map shows.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		map = new GoogleMap(view);
		return view;
	}

	/** The map, once the view is created; null before. */
	public final GoogleMap getMap() {
		return map;
	}
}
