/*
 * Shows one trip as attribute and value rows. onCreateView sends the ShipmentSearch call, using
 * the trip id and criteria from its arguments, before it returns, and fills the list from the
 * reply. It then copies chosen values into a bundle for the map, comments and status history
 * screens. ShipmentEnum gives the position of each attribute in mDataSourceList, so the row order
 * in GetShipmentDetailResult and the enum numbers must match.
 */
package info.dorrario.gvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class ShipmentDetail extends Fragment 
{
	ListView listViewhead;
    ListView listViewdetail;
    
    /**
     * Filled by GetShipmentDetailResult and read by onCreateView through ShipmentEnum positions;
     * it stays empty when the call fails or returns no rows.
     */
    ArrayList<HashMap<String, Object>> mDataSourceList= new ArrayList<HashMap<String, Object>>();
    /**
     * Not one of the list rows; it stays null when no row came back.
     */
    String mMapLocationGPS;
    Bundle mbundle;
    TextView mTextComment;
    
	/**
	 * Each number is a position in mDataSourceList and follows the order of the rows
	 * GetShipmentDetailResult adds; MAPLOCATIONGPS(15) has no row and is kept in mMapLocationGPS.
	 */
	public enum ShipmentEnum {
		EQUIPMENTID(0),
		SHIPPER(1),
		CONSIGNEE(2),				
		ORIGIN(3),		
		DESTINATION(4),
		FLEET(5),		
		LOADEMPTY(6),		
		SHIPDATE(7),		
		TRIPSTATUS(8),				
		STATUSDATE(9),
		CURRENTCARRIER(10),				
		PRODUCT(11),		
		STCC(12),		
		OETA(13),				
		ETA(14),
		MAPLOCATIONGPS(15);
	
	 	private final int enumvalue;
	 	
	 	ShipmentEnum(int enumvalue) 
	 	{
			this.enumvalue = enumvalue;
		}
		    
	 	public int Value() 
	 	{
	        return enumvalue;
	 	}
	 }

  
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.equipmentdetail, container, false);

        listViewhead = (ListView) rootView.findViewById(R.id.listhead);
        listViewdetail = (ListView) rootView.findViewById(R.id.listdetail);
        listViewhead.setAdapter(SetHeaderList());
        // Must run before the bundle is built below, since it fills mDataSourceList and
        // mMapLocationGPS.
        listViewdetail.setAdapter(GetShipmentDetailResult());
        

        Button mcomment = (Button) rootView.findViewById(R.id.btnComment);   
        Button mstatushistory = (Button) rootView.findViewById(R.id.btnStatusHistory);         
        Button mmap = (Button) rootView.findViewById(R.id.btnMap);         
                
        // A new local bundle for each view, captured by the three button listeners; each
        // destination fragment gets this same bundle.
        final Bundle mbundle = new Bundle();      
        
        // The trip id arrives as a string from the search list and defaults to "0".
        mbundle.putString("TRIPID", getArguments().getString("TRIPID", "0"));        
        
        // These lookups need the trip's rows from the service. When the call failed or gave no
        // rows, the buttons pass the trip id alone.
        if (!mDataSourceList.isEmpty()) {
            // Positions 0 to 14 come from the first JSON row. Status Date is not passed on.
            mbundle.putString("EQUIPMENTNUMBER", mDataSourceList.get(ShipmentEnum.EQUIPMENTID.Value()).get("Value").toString());
            mbundle.putString("SHIPDATE", mDataSourceList.get(ShipmentEnum.SHIPDATE.Value()).get("Value").toString());
            mbundle.putString("LOADEMPTY", mDataSourceList.get(ShipmentEnum.LOADEMPTY.Value()).get("Value").toString());
            mbundle.putString("SHIPPER", mDataSourceList.get(ShipmentEnum.SHIPPER.Value()).get("Value").toString());
            mbundle.putString("CONSIGNEE", mDataSourceList.get(ShipmentEnum.CONSIGNEE.Value()).get("Value").toString());
            mbundle.putString("ORIGIN", mDataSourceList.get(ShipmentEnum.ORIGIN.Value()).get("Value").toString());
            mbundle.putString("DESTINATION", mDataSourceList.get(ShipmentEnum.DESTINATION.Value()).get("Value").toString());
            mbundle.putString("OETA", mDataSourceList.get(ShipmentEnum.OETA.Value()).get("Value").toString());
        }
        // Put even when null, so the map screen can tell that no location came back.
        mbundle.putString("MAPLOCATIONGPS",mMapLocationGPS);
        
        mmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			    StrictMode.setThreadPolicy(policy); 
			   
				// The thread policy is set again here because the map screen may do network work
				// on the UI thread.
				Fragment fragment = new Map();
	            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
	            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();
			    //pass the bundle
	        	fragment.setArguments(mbundle);
			}
		});
        
        mcomment.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
							
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			    StrictMode.setThreadPolicy(policy); 
			    			    
				Fragment fragment = new TripComments();
	            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
	            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();
			    //pass the bundle
	        	fragment.setArguments(mbundle);
			}
		});
        
        mstatushistory.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
							
				Fragment fragment = new StatusHistory();
	            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
	            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();
			    //pass the bundle
	        	fragment.setArguments(mbundle);
			}
		});
        
        // Enables the up arrow and the bottom bar; the cast needs a MainActivity host.
        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
        getActivity().getActionBar().setDisplayShowHomeEnabled(false);
        getActivity().getActionBar().setHomeButtonEnabled(true);      
        ((MainActivity)getActivity()).ShowBottomActionBar(true);
        
        getActivity().getActionBar().setTitle(R.string.screen_shipmentdetail);
        
    	return rootView;
    }
    
    /**
     * One row of column titles set in the same two-column layout as the detail rows.
     */
    private SimpleAdapter SetHeaderList() 
	{ 
		ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Attribute", "Attribute");
		map.put("Value", "Value"); 
		
		alist.add(map);
		
		SimpleAdapter sd = new SimpleAdapter(getActivity(), alist, R.layout.rowdouble, new String[]{"Attribute", "Value"} , new int[]{R.id.t1, R.id.t2});
		return sd;
	}
    
    private HashMap<String, Object> GetHashMap(String attribute, String value) 
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Attribute",  attribute);
		// The JSON null value prints as "null"; it is shown as an empty cell.
		map.put("Value",  "null".equals(value) ? "" : value);
		
		return map;
	}
    
    @SuppressLint("SimpleDateFormat")
	private SimpleAdapter GetShipmentDetailResult() 
	{ 
		ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();
		SimpleAdapter sd = null;
		// The same method the search list calls; here the trip id narrows the reply to the chosen
		// trip.
		String pMethodName = "ShipmentSearch";
		SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(), pMethodName);
		
		prequest.addProperty("userid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("USERID", 0));
		
		prequest.addProperty("devicetoken", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getString("DEVICETOKEN", "0"));
		
		prequest.addProperty("equipmentnumber", getArguments().getString("EQUIPMENTNUMBER"));
		prequest.addProperty("shipfrom", getArguments().getString("SHIPFROM"));
		prequest.addProperty("shipto", getArguments().getString("SHIPTO"));
		prequest.addProperty("loaded", getArguments().getString("LOADED", "0"));
		prequest.addProperty("empty", getArguments().getString("EMPTY", "0"));
		prequest.addProperty("current", getArguments().getString("CURRENT", "0"));
		prequest.addProperty("history", getArguments().getString("HISTORY", "0"));
		prequest.addProperty("customerid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("CUSTOMERID", 0));
		// Sent as a string, unlike the int tripid in the search list's request.
		prequest.addProperty("tripid", getArguments().getString("TRIPID"));
				
		//Call the service
		WebServiceCall ws = new WebServiceCall();
		
		
		//Getting JSON Result
		SoapPrimitive aResponse = null;
		try 
		{
			// A reply that is not a SoapPrimitive makes this cast throw; the outer catch then
			// shows a toast and the method returns null.
			aResponse = (SoapPrimitive) ws.CallWSMethod(GvpSetting.getNameSpace(),  GvpSetting.getURL(), pMethodName, prequest);
			
			try
			{
				// A JSONException is only printed, so the adapter below still gets the rows added
				// before the error, or none.
				JSONArray equiplist = new JSONArray(aResponse.toString());		
				for(int i = 0; i < equiplist.length(); i++)
				{
					JSONObject row = equiplist.getJSONObject(i);
					// Adds 15 rows for each JSON row in the ShipmentEnum order. A second JSON row
					// would add rows 15 to 29 after the first.
					alist.add(GetHashMap("Equipment ID:", row.get("EQUIPMENTID").toString()));
					alist.add(GetHashMap("Shipper:", row.get("SHIPPER").toString()));
					alist.add(GetHashMap("Conginee:", row.get("CONSIGNEE").toString()));
					alist.add(GetHashMap("Origin:", row.get("ORIGINLOCATION").toString()));
					alist.add(GetHashMap("Destination:", row.get("DESTINATIONLOCATION").toString()));
					alist.add(GetHashMap("Fleet:", row.get("FLEETNAME").toString()));
					alist.add(GetHashMap("Load/Empty:",  row.get("TRIPLOADEMPTY").toString()));
					alist.add(GetHashMap("Ship Date:", GvpSetting.FormatDate(row.get("SHIPDATE").toString())));
					alist.add(GetHashMap("Trip Status:",  row.get("TRIPSTATUSDESC").toString()));
					// Always blank; no field of the reply is read for it.
					alist.add(GetHashMap("Status Date:", ""));
					alist.add(GetHashMap("Current Carrier:", row.get("CURRENTCARRIER").toString()));
					alist.add(GetHashMap("Product:", row.get("PRODUCT").toString()));
					alist.add(GetHashMap("STCC:", row.get("STCC").toString()));
					alist.add(GetHashMap("OETA:",  GvpSetting.FormatDate(row.get("OETA").toString())));
					alist.add(GetHashMap("ETA:",  GvpSetting.FormatDate(row.get("ETA").toString())));
					
					// Points at the same list the adapter gets, so both hold the same rows.
					mDataSourceList = alist;
					// Overwritten on each pass, so with several rows it holds the last row's
					// location.
					mMapLocationGPS = row.get("MAPLOCATIONGPS").toString();
					
				}
			}
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
		
			sd = new SimpleAdapter(getActivity(), alist, R.layout.rowdouble, new String[]{"Attribute", "Value"} , new int[]{R.id.t1, R.id.t2});
		} 
		catch (Exception e) 
		{
			Toast.makeText(getActivity().getApplicationContext(), "Unable to get Shipment Details", Toast.LENGTH_LONG).show(); 
		}
		
		// Null after a failed call; the detail list then shows no rows.
		return sd;
	}
}
