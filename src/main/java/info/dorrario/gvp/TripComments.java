/*
 * Fetches the comments for one trip from a SOAP web service and shows them as a list, one row per
 * comment. GetCommentResult runs inside onCreateView, waits for the reply, and turns its JSON
 * array into adapter rows that each carry the comment's TRIPEXCEPTIONID in a hidden field. Tapping
 * a row opens TripCommentDetail with this fragment's arguments plus that id. The action bar
 * subtitle shows the row count while resumed and is cleared on pause and destroy. The arguments
 * must hold TRIPID, and the host activity must be a MainActivity.
 */
package info.dorrario.gvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TripComments extends Fragment {
	
	ListView listView ;
	ListView listViewhead ;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
	
		
		View rootView = inflater.inflate(R.layout.comments, container, false);

		listView = (ListView) rootView.findViewById(R.id.listdetail);
		// The adapter is built from the finished service reply, so the list is complete before
		// this view is returned.
		listView.setAdapter(GetCommentResult());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// hidden1 holds the comment's TRIPEXCEPTIONID; the detail gets this screen's
				// arguments with it added.
				TextView exceptionid = (TextView) view.findViewById(R.id.hidden1);
				// getArguments returns this fragment's own Bundle, so the id is also written into
				// this fragment's arguments and is overwritten on each tap.
				getArguments().putString("TRIPEXCEPTIONID", exceptionid.getText().toString());
				Fragment fragment = new TripCommentDetail();
				getActivity().getSupportFragmentManager().beginTransaction()
						.replace(R.id.frame_container, fragment).addToBackStack(null).commit();
				// commit only schedules the transaction, so the new fragment has its arguments by
				// the time it runs.
				fragment.setArguments(getArguments());
			}
		});
		
		SetupActionBar();
		getActivity().getActionBar().setTitle(R.string.screen_statuscomment);
		
		return rootView;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().getActionBar().setSubtitle(null);
	}
	@Override
	public void onPause() {
		super.onPause();
		getActivity().getActionBar().setSubtitle(null);
	}
	@Override
	 public void onResume() {
	  super.onResume();
	  // The count comes from the adapter filled in onCreateView; three parsed comments give "Rows:
	  // 3".
	  getActivity().getActionBar().setSubtitle("Rows: " + listView.getCount());
	 }
	/**
	 * Shows the up affordance without the home icon; the cast fails if the host is not a
	 * MainActivity.
	 */
	private void SetupActionBar() {
		
			getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
			getActivity().getActionBar().setDisplayShowHomeEnabled(false);
			getActivity().getActionBar().setHomeButtonEnabled(true);
			((MainActivity) getActivity()).ShowBottomActionBar(true);
		
		
	}
	
	/**
	 * The keys "Hidden" and "Value" must match the from-array of the SimpleAdapter, which maps
	 * them to hidden1 and t1.
	 */
	private HashMap<String, Object> GetHashMap(String pHidden, String pText) {
		HashMap<String, Object> item = new HashMap<String, Object>();
		item.put("Hidden", pHidden);
		item.put("Value", pText);
		return item;
	}

	private SimpleAdapter GetCommentResult() {

		String pMethodName = "TripComments";
		String mtripid=this.getArguments().getString("TRIPID");

		SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(), pMethodName);
		
		// A missing USERID is sent as 0 and a missing DEVICETOKEN as "0".
		prequest.addProperty("userid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("USERID", 0));
		prequest.addProperty("devicetoken", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getString("DEVICETOKEN", "0"));
		prequest.addProperty("tripid", mtripid);
		
		WebServiceCall ws = new WebServiceCall();
		Object aResponse = ws.CallWSMethod(
				GvpSetting.getNameSpace(), GvpSetting.getURL(), pMethodName, prequest);
		// A failed call comes back as its message, which is shown; it does not parse, so the list
		// stays empty.
		if (!(aResponse instanceof SoapPrimitive)) {
			Toast.makeText(getActivity().getApplicationContext(), aResponse.toString(), Toast.LENGTH_LONG).show();
		}

		ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();

		JSONArray jsonarray;
		try {

			// A parse failure midway keeps the rows already added, so the list may be partial
			// rather than empty.
			jsonarray = new JSONArray(aResponse.toString());

			for (int i = 0; i < jsonarray.length(); ++i) {
				JSONObject row = jsonarray.getJSONObject(i);
				
				String exceptiontext= row.get("EXCEPTIONTEXT").toString();
				String exceptioncode= row.get("EXCEPTIONCODE").toString();
				// Stray line breaks in the data are flattened so that only the breaks added below
				// split the row into its three lines.
				exceptiontext = exceptiontext.replace("\n", " ").replace("\r", " ");
				exceptioncode = exceptioncode.replace("\n", " ").replace("\r", " ");				
				// A row reads the formatted date, two tabs and SOURCECODE, then "Code: X", then
				// "Comment: text", each on its own line.
				String comments=GvpSetting.FormatDate(row.get("EXCEPTIONDATE").toString())+"\t\t"+row.get("SOURCECODE").toString()+"\n"
				+"Code: "+exceptioncode+"\n"
				+"Comment: "+exceptiontext;
				
				alist.add(GetHashMap(row.get("TRIPEXCEPTIONID").toString(), comments));

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return new SimpleAdapter(getActivity(), alist, R.layout.rowsingle,
				new String[] { "Hidden", "Value" }, new int[] {
						R.id.hidden1, R.id.t1 });
	}
	
	}
