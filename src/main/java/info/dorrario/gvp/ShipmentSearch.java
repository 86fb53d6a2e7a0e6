/*
 * Builds a shipment search form: text filters, two ship-date fields with picker buttons, and four
 * check boxes. Pressing search reads every field and rejects a non-empty ship date that
 * GvpSetting.ValidateDate refuses. It then packs the values under fixed upper-case keys into a
 * Bundle and swaps a SearchResult fragment into frame_container with that Bundle as its arguments.
 * Reset empties the form. The two date fields are also held in mShipDateFrom and mShipDateTo so
 * each picker path can hand the same EditText to a DatePickerAdapter, and the host activity must
 * be a MainActivity.
 */
package info.dorrario.gvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class ShipmentSearch extends Fragment{
	
	/**
	 * Assigned in onCreateView before any picker listener can run; they are the same views the
	 * search handler later reads by id as the ship-from and ship-to values.
	 */
	EditText mShipDateFrom,mShipDateTo;
		
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		            
	    // Inflated with attachToRoot false because the fragment manager adds the returned view to
	    // container itself; rootView is final so the listeners below can look up fields in it when
	    // clicked.
	    final View rootView = inflater.inflate(R.layout.shipmentsearch, container, false);
	    
	    Button mButton = (Button) rootView.findViewById(R.id.btnSearch);
	    mButton.setOnClickListener(new OnClickListener() {
			
			
				public void onClick(View v) {
					
				    // Values are read when the button is pressed, not when the view is built, so
				    // the user's latest input is what gets sent.
				    Bundle bundle = new Bundle();
				    String mequipmentnumber=((EditText) rootView.findViewById(R.id.txtequiplistValue)).getText().toString();
				    String mshipper=((EditText) rootView.findViewById(R.id.txtShipperValue)).getText().toString();
				    String mconsignee=((EditText) rootView.findViewById(R.id.txtConsigneeValue)).getText().toString();
				    String morigincity=((EditText) rootView.findViewById(R.id.txtOriginCityValue)).getText().toString();
				    String moriginstate=((EditText) rootView.findViewById(R.id.txtOriginStateValue)).getText().toString();
				    String mdestinationcity=((EditText) rootView.findViewById(R.id.txtDestnCityValue)).getText().toString();
				    String mdestinationstate=((EditText) rootView.findViewById(R.id.txtDestnStateValue)).getText().toString();
				    String mfleet=((EditText) rootView.findViewById(R.id.txtFleetValue)).getText().toString();
				    String mshipfrom=((EditText) rootView.findViewById(R.id.txtShipFromValue)).getText().toString();
				    
				     //validation
					if (mshipfrom.length() > 0)
					{
						// An empty ship-from date is allowed and sent as an empty string; only
						// typed text is checked, and a rejected date shows a toast and returns
						// before any navigation.
						if(! GvpSetting.ValidateDate(mshipfrom))
						{
							Toast.makeText(getActivity().getApplicationContext(), "Invalid Ship from", Toast.LENGTH_LONG).show();
							return;
						}
					}	
					
					// Read only after ship-from has passed, so a bad ship-from ends the handler
					// without this field being looked at.
					String mshipto=((EditText) rootView.findViewById(R.id.txtShipToValue)).getText().toString();
					
					//validation
					if (mshipto.length() > 0 )
					{
						// Same rule as ship-from: empty passes, and a non-empty date that
						// ValidateDate rejects shows a toast and ends the click.
						if(! GvpSetting.ValidateDate(mshipto))
						{
							if(mshipto != "")
							{
								Toast.makeText(getActivity().getApplicationContext(), "Invalid Ship to", Toast.LENGTH_LONG).show();
								return;
							}							
						}
					}	
				    
				    // Each box is sent as "1" when checked and "0" when not; nothing here makes
				    // loaded/empty or current/history exclusive, so all four may be sent as "1".
				    boolean mloaded=((CheckBox) rootView.findViewById(R.id.chkLoaded)).isChecked();
				    boolean mempty=((CheckBox) rootView.findViewById(R.id.chkEmpty)).isChecked();
				    boolean mcurrent=((CheckBox) rootView.findViewById(R.id.chkCurrent)).isChecked();
				    boolean mhistory=((CheckBox) rootView.findViewById(R.id.chkHistory)).isChecked();
				    
				    
				    // Keys are fixed upper-case strings; any screen reading these arguments must
				    // use exactly the same names.
				    bundle.putString("EQUIPMENTNUMBER", mequipmentnumber.toString());
				    bundle.putString("SHIPPER", mshipper.toString());
				    bundle.putString("CONSIGNEE", mconsignee.toString());
				    bundle.putString("ORIGINCITY", morigincity.toString());
				    bundle.putString("ORIGINSTATE", moriginstate.toString());
				    bundle.putString("DESTINATIONCITY", mdestinationcity.toString());
				    bundle.putString("DESTINATIONSTATE", mdestinationstate.toString());
				    bundle.putString("FLEET", mfleet.toString());
				    bundle.putString("SHIPFROM", mshipfrom.toString());
				    bundle.putString("SHIPTO", mshipto.toString());
				    bundle.putString("LOADED", mloaded ? "1" : "0"); 
				    bundle.putString("EMPTY", mempty ? "1" : "0");
				    bundle.putString("CURRENT", mcurrent ? "1" : "0");
				    bundle.putString("HISTORY", mhistory ? "1" : "0");
				    // Stored with putInt, so a reader must use getInt for this key; getString
				    // would not return it.
				    bundle.putInt("TRIPID",0);
				    
				    Log.i("Bundle",bundle.toString());
				    
					Fragment fragment = new SearchResult();				    
				    final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
					// addToBackStack(null) lets Back return to this search screen instead of
					// leaving the activity.
					ft.replace(R.id.frame_container, fragment).addToBackStack(null).commit();
					
					// Setting arguments after commit still reaches the new fragment because commit
					// only schedules the transaction; it runs on the main thread after this
					// handler returns.
					fragment.setArguments(bundle);//pass to the new fragment				
				}
			});   
	    
	    Button mbtnReset = (Button) rootView.findViewById(R.id.btnReset);
	    mbtnReset.setOnClickListener(new OnClickListener() {
			
			
				// Empties every text filter and unchecks all four boxes; it does not search,
				// navigate or touch the action bar.
				public void onClick(View v) {
					 
				    ((EditText) rootView.findViewById(R.id.txtequiplistValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtShipperValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtConsigneeValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtOriginCityValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtOriginStateValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtDestnCityValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtDestnStateValue)).setText("");
				    ((EditText) rootView.findViewById(R.id.txtFleetValue)).setText("");
				    ((TextView) rootView.findViewById(R.id.txtShipFromValue)).setText("");
				    ((TextView) rootView.findViewById(R.id.txtShipToValue)).setText("");
				    ((CheckBox) rootView.findViewById(R.id.chkLoaded)).setChecked(false);
				    ((CheckBox) rootView.findViewById(R.id.chkEmpty)).setChecked(false);
				    ((CheckBox) rootView.findViewById(R.id.chkCurrent)).setChecked(false);
				    ((CheckBox) rootView.findViewById(R.id.chkHistory)).setChecked(false);
				    

				}
			});
			
	   
	    // Add pickers
	    
	    ImageButton mimgshipfrom = (ImageButton) rootView.findViewById(R.id.imgdtpfrom);
	    // Looked up once here and reused by both picker listeners and by SelectShipFrom and
	    // SelectShipTo.
	    mShipDateFrom =(EditText) rootView.findViewById(R.id.txtShipFromValue);
	    mShipDateTo =(EditText) rootView.findViewById(R.id.txtShipToValue);
	    
	    mimgshipfrom.setOnClickListener(new OnClickListener() {
	    
			public void onClick(final View v) {
				
				// Gives the ship-from field to the date picker dialog as its target.
				showDatePickerDialog(mShipDateFrom);
				
			}
		});
	    
	 // Add pickers
	    
	    ImageButton mimgshipto = (ImageButton) rootView.findViewById(R.id.imgdtpTo);
	    
	    mimgshipto.setOnClickListener(new OnClickListener() {
	    
			public void onClick(final View v) {
				
				showDatePickerDialog(mShipDateTo);
				
			}
		});
	  
	   
		 // Needs getActivity() to be a MainActivity, because SetupActionBar casts it.
		 SetupActionBar();

		 //set action bar title
		 getActivity().getActionBar().setTitle(R.string.screen_shipmentsearch);
	    
	    return rootView;
	}
	
	
	/**
	 * Turns on the up arrow, home icon and logo, then asks MainActivity to show its bottom action
	 * bar and drawer indicator; the cast throws ClassCastException if another activity hosts this
	 * fragment.
	 */
	private void SetupActionBar()
	{
	    getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
	    getActivity().getActionBar().setDisplayShowHomeEnabled(true);
	    getActivity().getActionBar().setDisplayUseLogoEnabled(true);
	        
	    getActivity().getActionBar().setLogo(R.drawable.ic_whats_hot);
	    
	    ((MainActivity) getActivity()).ShowBottomActionBar(true);
	    ((MainActivity) getActivity()).ShowDrawerIndicator(true);
	}
	
	
	/**
	 * Builds a new DatePickerAdapter aimed at txtDate and shows it with the tag "datePicker"; both
	 * image buttons go through here.
	 */
	public void showDatePickerDialog(EditText txtDate) {
		DatePickerAdapter newFragment = new DatePickerAdapter(txtDate);
	    newFragment.show(getFragmentManager(), "datePicker");
	    
	}
	
	/**
	 * Does the same as the ship-from picker button, using the stored field; the View argument is
	 * not used.
	 */
	@SuppressWarnings("UnusedParameters")
	public void SelectShipFrom(View view){
    	
    	DatePickerAdapter newFragment = new DatePickerAdapter(mShipDateFrom);
    	
        newFragment.show(getFragmentManager(), "datePicker");
    }
	
	/**
	 * Does the same as the ship-to picker button, using the stored field; the View argument is not
	 * used.
	 */
	@SuppressWarnings("UnusedParameters")
	public void SelectShipTo(View view){
    	
    	DatePickerAdapter newFragment = new DatePickerAdapter(mShipDateTo);
    	
        newFragment.show(getFragmentManager(), "datePicker");
    }

}
