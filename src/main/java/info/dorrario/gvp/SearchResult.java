/*
 * Shows the result grid of a shipment search. onCreateView fills a one-row header list, then
 * starts a background task that sends the search criteria from the fragment's arguments and the
 * saved user settings to the ShipmentSearch service. When the task ends, the parsed rows go into
 * the detail list. Each row keeps its trip id in a hidden column, and a tap copies that id into
 * the same argument bundle before passing the bundle on. The action bar subtitle shows the row
 * count while the screen is visible and is cleared on pause or destroy.
 */
package info.dorrario.gvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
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

/**
 * Lists shipments that match the search criteria in this fragment's arguments. The list is loaded
 * by LoadShipmentsTask, and tapping a row opens ShipmentDetail for that row's trip.
 */
public class SearchResult extends Fragment {
	
	/**
	 * Holds only the column titles from SetHeaderList; the shipment rows go in listView, so the
	 * titles stay above the data rows.
	 */
	ListView listViewhead;
    ListView listView;
    
    /**
     * Shared by every load this fragment starts; GetQuickSearchResultUsingCustom uses it for the
     * ShipmentSearch call.
     */
    WebServiceCall wscall = new WebServiceCall();
    /**
     * Kept so onDestroyView can cancel the load and close its dialog.
     */
    LoadShipmentsTask newtask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
    	
        View rootView = inflater.inflate(R.layout.searchresult, container, false);

        listViewhead = (ListView) rootView.findViewById(R.id.listhead);
        listView = (ListView) rootView.findViewById(R.id.listdetail);
        // The header uses the same row layout as the data rows, so its titles line up with the
        // data columns.
        listViewhead.setAdapter(SetHeaderList());
        
        // Lifts every StrictMode thread check for the UI thread, the thread that runs this method.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	    StrictMode.setThreadPolicy(policy); 
	    
	    // execute runs onPreExecute at once, so the progress dialog is showing before the action
	    // bar is set up.
	    newtask = new LoadShipmentsTask();
	    newtask.execute();
	    
        // Activity bar
        SetupActionBar();
    	getActivity().getActionBar().setTitle(R.string.screen_shipmentresult);
    	// The load has not finished here, so the list has no adapter yet and the count is 0;
    	// onPostExecute writes the real count.
    	getActivity().getActionBar().setSubtitle("Rows: " + listView.getCount()); 
  	
    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	// hidden1 is filled from the row's "Hidden" value, which
            	// GetQuickSearchResultUsingCustom sets to the TRIPID field.
            	TextView tripid = (TextView) view.findViewById(R.id.hidden1);
            	// Writes into this fragment's own argument bundle. ShipmentDetail then receives
            	// every search criterion plus the chosen trip id, and a later tap overwrites
            	// TRIPID.
            	getArguments().putString("TRIPID", tripid.getText().toString());            	
            	Fragment fragment = new ShipmentDetail();            	
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();
                
                //pass the bundle
            	fragment.setArguments(getArguments());
            	
            }
        });
    	
        return rootView;
    }
    
	/**
	 * The list and the loading dialog go with the view, so a load still running is cancelled and its
	 * dialog closed; onCreateView starts a new load.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// With false, a call already in the service is not interrupted. A cancelled task skips
		// onPostExecute, so its dialog would never be dismissed without the next line.
		newtask.cancel(false);
		newtask.hideProgressDialog();
	}

	@Override
	public void onDestroy() {
		// The subtitle belongs to the shared action bar, so it is cleared here and is not left on
		// the next screen.
		super.onDestroy();
		// Remove subtitle
		getActivity().getActionBar().setSubtitle(null);
	}
	
	@Override 
	public void onPause() {
		super.onPause();
		// Cleared on pause and set again in onResume, so the row count shows only while this
		// screen is in front.
		getActivity().getActionBar().setSubtitle(null);
	}
	
    @Override
    public void onResume() {
    	super.onResume();
		
		// Uses the list's current count, which is 0 until the load has set an adapter.
		getActivity().getActionBar().setSubtitle("Rows: " + listView.getCount());
		
	}	
    
	/**
	 * Hides the home icon and the drawer toggle on this screen; the cast needs the fragment to sit
	 * in a MainActivity.
	 */
	private void SetupActionBar()
	{
		getActivity().getActionBar().setDisplayShowHomeEnabled(false);
		((MainActivity)getActivity()).ShowDrawerIndicator(false);
	}
	
	/**
	 * Builds a one-row adapter of column titles. The info and arrow cells get empty strings, so
	 * they show no image.
	 */
	private SimpleAdapter SetHeaderList() 
	{ 
		ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Col1", "Equipment ID");
		map.put("Col2", "Ship Date"); 
		map.put("Col3", "L/E");
		map.put("info", "");
		map.put("arrowicon", "");
		
		alist.add(map);
		 
		SimpleAdapter sd = new SimpleAdapter(getActivity(), alist, R.layout.rowtripple, new String[]{"Col1", "Col2", "Col3", "info", "arrowicon"} , new int[]{R.id.t1, R.id.t2, R.id.t3, R.id.i1, R.id.i2});
		return sd;
	}
	
	/**
	 * Binds each result map to a row: the hidden trip id, three text columns, an info icon when
	 * the row has a comment, and a fixed arrow.
	 */
	private class SearchResultAdapter extends SimpleAdapter
	 {
		/**
		 * The same list handed to the base adapter; getView reads values from it by position.
		 */
		private ArrayList<HashMap<String, Object>> results;
	    public SearchResultAdapter(Context context, ArrayList<HashMap<String, Object>> data, int resource, String[] from, int[] to) 
	    {
	        super(context, data, resource, from, to);
	        results = data;
	    }
	 
	    private class ViewHolder 
	    {
	    	TextView h1;
	        TextView t1;
	        TextView t2;
	        TextView t3;
	        ImageView i1;
	        ImageView i2;
	    }
	 
	    public View getView(int position, View view, final ViewGroup parent) 
	    {	
	        final View rootView;
	        // Inflates a row only when the list has no view to recycle; otherwise it rebinds the
	        // given view.
	        if (view == null) 
	        {
	            LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            rootView = li.inflate(R.layout.rowtripple, null);
	        }
	        else 
	        {
		        rootView = view;
	        }

		    final ViewHolder holder = new ViewHolder();

		    holder.h1 = (TextView)rootView.findViewById(R.id.hidden1);
		    holder.t1 = (TextView)rootView.findViewById(R.id.t1);
		    holder.t2 = (TextView)rootView.findViewById(R.id.t2);
		    holder.t3 = (TextView)rootView.findViewById(R.id.t3);
		    holder.i1 = (ImageView)rootView.findViewById(R.id.i1);
		    // The click reads the icon's tag when it happens, not when the listener is made. A
		    // recycled view therefore shows the comment of the row it now holds.
		    holder.i1.setOnClickListener(new View.OnClickListener() {
		    	
		    @Override
		    	public void onClick(View v) {
		    		String title = "Comment for : " + holder.t1.getText();
		        	String comment = holder.i1.getTag().toString();
		        	// Rows without a comment carry an empty tag and show no image, so a tap on
		        	// them opens nothing.
		        	if (comment != "")
		            {
		            	initiatePopupWindow(parent, title, comment);
		            }
		        	}
		        });
		    holder.i2 = (ImageView)rootView.findViewById(R.id.i2);

		    // Every map needs "Hidden", "Col1", "Col2", "Col3" and "info" keys; a missing one
		    // makes toString throw here.
		    holder.h1.setText(results.get(position).get("Hidden").toString());
		    holder.t1.setText(results.get(position).get("Col1").toString());		 
		    
		    holder.t2.setText(results.get(position).get("Col2").toString());
		    holder.t3.setText(results.get(position).get("Col3").toString());
		    //info
		    String comment = results.get(position).get("info").toString();
		    // A non-empty comment sets the info image and keeps the text in the tag for the popup;
		    // otherwise both are cleared, since a recycled view may still hold the last row's
		    // icon.
		    if (results.get(position).get("info").toString().length() > 0 )
		    {
				holder.i1.setImageResource(R.drawable.info);
				holder.i1.setTag(comment);
		    }
			else
			{
				holder.i1.setImageResource(0);
				holder.i1.setTag("");
			}
	        
			// The arrow is set here on every row; the "arrowicon" value in the map is not read by
			// this method.
			holder.i2.setImageResource(R.drawable.arrow);
				
	        return rootView;
	    }	    
	    
	    /**
	     * Shows a focusable popup with a title and text, centred on screen, closed by its own
	     * button. Any failure while building it is printed and no popup appears.
	     */
	    private void initiatePopupWindow(ViewGroup parent, String popuptitle, String popupdetail) {
	 	    try {
	 	       //We need to get the instance of the LayoutInflater
	 	       LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	 	       View layout = inflater.inflate(R.layout.screen_popup,(ViewGroup) parent.findViewById(R.id.popup_element));
	 	       
	 	       TextView tvtitle = (TextView) layout.findViewById(R.id.txt_popup_title);
	 	       TextView tvcomment = (TextView) layout.findViewById(R.id.txt_popup_detail);
	 	      
	 	       tvtitle.setText(popuptitle);
	 	       tvcomment.setText(popupdetail);

	 	       // Focusable is true, so the popup takes touches and the back key until it is
	 	       // dismissed.
	 	       final PopupWindow pwindo = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		 	      
	 	       pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
	 	   
	 	       Button btnClosePopup = (Button) layout.findViewById(R.id.btn_close_popup);
	 	       btnClosePopup.setOnClickListener(new View.OnClickListener() {
	 				
	 				@Override
	 				public void onClick(View v) {
	 					pwindo.dismiss();
	 				}
	 	       });
	 	   } catch (Exception e) {
	 	       e.printStackTrace();
	 	   }
	    }
	}
	
	/**
	 * Runs the service call off the UI thread and puts the resulting adapter into listView. A
	 * failed load leaves sd null, and the list then shows no rows.
	 */
	public class LoadShipmentsTask extends AsyncTask<Void, Void, Void> {

	    /**
	     * Set in onPreExecute on the UI thread; the show and hide helpers also touch it only on
	     * that thread.
	     */
	    private ProgressDialog progress = null;
	    /**
	     * Written in doInBackground and read in onPostExecute; it stays null when the service call
	     * or parsing failed.
	     */
	    SearchResultAdapter sd;
	    	@Override
	    	protected void onPreExecute() {
	    		super.onPreExecute();
	    		// Indeterminate and cancelable, so the user can dismiss it before the load ends.
	    		progress = ProgressDialog.show(getActivity(), "Loading Shipments", "Please wait...", true);
	    	}

	    	@Override
	    	protected Void doInBackground(Void... params) {
	    		// GetQuickSearchResultUsingCustom handles its own errors with a toast and a null
	    		// return; this catch only prints what escapes it.
	    		try {
	                
	    			 sd = GetQuickSearchResultUsingCustom();

	    	    } catch (Exception e) {
	    	        e.printStackTrace();
	    	    }
	    		return null;
	    	}

	    	/**
	    	 * Progress dialog
	    	 *
	    	 * @param title
	    	 */
	    	public void showProgressDialog(final String title) {
	    	    // Posts to the UI thread, so it may be called from the background thread. A dialog
	    	    // that is already up is not stacked with a second one.
	    	    getActivity().runOnUiThread(new Runnable() {

	    	        @Override
	    	        public void run() {
	    	            if (progress == null || !progress.isShowing()) {
	    	                progress = ProgressDialog.show(getActivity(), "", title);
	    	            }
	    	        }
	    	    });
	    	}

	    	/**
	    	 * Hide progress dialog
	    	 */
	    	public void hideProgressDialog() {
	    	    // Runs on the UI thread, so it can be called while the task is still working. The
	    	    // empty catch drops any error from a dialog that is gone or was never made.
	    	    getActivity().runOnUiThread(new Runnable() {

	    	        @Override
	    	        public void run() {
	    	            try {
	    	                if (progress.isShowing()) {
	    	                    progress.dismiss();
	    	                }
	    	            } catch (Throwable e) {
	    	            }
	    	        }
	    	    });
	    	}

	    	@Override
	    	protected void onPostExecute(Void result) {
	            super.onPostExecute(result);
	            // Runs on the UI thread after doInBackground. A null sd leaves the list empty, and
	            // the subtitle then reads "Rows: 0".
	            listView.setAdapter(sd);
	            getActivity().getActionBar().setSubtitle("Rows: " + listView.getCount()); 
	            progress.dismiss();
	            
	    	}
	    	}

	
	/**
	 * Builds and sends the ShipmentSearch request and turns the JSON array reply into row maps. It
	 * returns null after showing a toast when the reply is not a SoapPrimitive, is not a JSON
	 * array, fails to parse, or the call throws.
	 */
	private SearchResultAdapter GetQuickSearchResultUsingCustom() 
	{ 
		ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();
		String pMethodName = "ShipmentSearch"; 
		SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(), pMethodName);
		
		// User id and customer id come from the "GVP" preferences and default to 0; the device
		// token defaults to "0".
		prequest.addProperty("userid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("USERID",0));
		
		prequest.addProperty("devicetoken", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getString("DEVICETOKEN", "0"));
				
		prequest.addProperty("equipmentnumber", getArguments().getString("EQUIPMENTNUMBER"));
		prequest.addProperty("shipper", getArguments().getString("SHIPPER"));
		prequest.addProperty("consignee", getArguments().getString("CONSIGNEE"));
		prequest.addProperty("origincity", getArguments().getString("ORIGINCITY"));
		prequest.addProperty("originstate", getArguments().getString("ORIGINSTATE"));
		prequest.addProperty("destinationcity", getArguments().getString("DESTINATIONCITY"));
		prequest.addProperty("destinationstate", getArguments().getString("DESTINATIONSTATE"));
		prequest.addProperty("fleet", getArguments().getString("FLEET"));
		prequest.addProperty("shipfrom", getArguments().getString("SHIPFROM"));
		prequest.addProperty("shipto", getArguments().getString("SHIPTO"));
		// The four flags default to "0" when the search screen did not set them.
		prequest.addProperty("loaded", getArguments().getString("LOADED", "0"));
		prequest.addProperty("empty", getArguments().getString("EMPTY", "0"));
		prequest.addProperty("current", getArguments().getString("CURRENT", "0"));
		prequest.addProperty("history", getArguments().getString("HISTORY", "0"));
		// Read as an int; Bundle.getInt returns 0 when TRIPID is missing or was stored as another
		// type.
		prequest.addProperty("tripid", getArguments().getInt("TRIPID"));
		prequest.addProperty("customerid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("CUSTOMERID",0));
		
		SoapPrimitive aResponse = null; 
		try { 
			Object objResponse = wscall.CallWSMethod(GvpSetting.getNameSpace(), GvpSetting.getURL(), pMethodName, prequest); 
			// Any other reply object, such as a SOAP fault, is shown as text and the load ends
			// with no adapter.
			if(objResponse instanceof SoapPrimitive) 
			{ 
				aResponse = (SoapPrimitive)objResponse; 
			} 
			else 
			{ 
				// show the service message
				ShowMessage(objResponse.toString());
				return null;
			} 

			try
			{ 
				// A reply that is not a JSON array is taken to be a message from the service and
				// is shown as it is.
				if(true == GvpSetting.isJSONArrayValid(aResponse.toString()))
				{
				
					JSONArray equiplist = new JSONArray(aResponse.toString());
		
					for(int i = 0; i < equiplist.length(); i++)
					{
						// Each row must have TRIPID, EQUIPMENTID, SHIPDATE, TRIPLOADEMPTY and
						// COMMENTS; a missing key throws JSONException and the load ends with a
						// message. Line breaks in comments become spaces, so "a\r\nb" becomes "a
						// b".
						JSONObject row = equiplist.getJSONObject(i);
						//convert date
						alist.add(GetHashMap(row.get("TRIPID").toString(), row.get("EQUIPMENTID").toString(), GvpSetting.FormatDate(row.get("SHIPDATE").toString()), row.get("TRIPLOADEMPTY").toString(), row.get("COMMENTS").toString().replace("\n", " ").replace("\r", " ")));
					}
					
				}else
				{
					// show the service message
					ShowMessage(aResponse.toString());
					return null;
					
				}
			} 
			catch (JSONException e) 
			{
				ShowMessage(e.getMessage());
			    return null;
			} 

			// The key and id arrays pair by position, so "Hidden" goes to hidden1 and "info" to
			// i1. A change to one array needs the same change to the other.
			SearchResultAdapter sd = new SearchResultAdapter(getActivity(), alist, R.layout.rowtripple, new String[]{"Hidden", "Col1", "Col2", "Col3", "info", "arrowicon"} , new int[]{R.id.hidden1, R.id.t1, R.id.t2, R.id.t3, R.id.i1, R.id.i2});
			return sd;
		} 
		catch (Exception e)
		{ 
			// Catches anything else from the call, including a null reply, and shows one fixed
			// message.
			ShowMessage("Unable to get Shipment result");
			return null;
		} 
	}
	
	/**
	 * Shows a message from the background task on the UI thread, the only thread that can show a
	 * toast.
	 */
	private void ShowMessage(final String message) {
		// Reads the activity once on the calling thread; the toast then runs on the UI thread
		// against that same activity.
		final Activity activity = getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Packs one shipment into the keys that SearchResultAdapter reads.
	 */
	private HashMap<String, Object> GetHashMap(String hidden, String col1, String col2, String col3, String col4) 
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Hidden",  hidden);
		map.put("Col1",  col1);
		map.put("Col2",  col2);
		map.put("Col3",  col3);
		
		// The JSON null value prints as "null", so a comment of "null" is stored as empty and the
		// row gets no info icon.
		if (col4.toString() != "" && !col4.toString().equals("null"))
	    {
			map.put("info", col4);
	    }
	    else
	    {
	    	map.put("info", "");
	    }
		// Holds a drawable id, but getView sets the arrow image itself and does not read this
		// value.
		map.put("arrowicon", R.drawable.arrow);
		
		return map;
	}
}
