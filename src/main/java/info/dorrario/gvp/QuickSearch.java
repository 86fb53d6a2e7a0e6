/*
 * Search form fragment that checks the entered ship dates, packs the form into a Bundle and swaps
 * in a SearchResult fragment to show matches. Ship-from and ship-to may each be empty or an
 * MM/dd/yyyy date accepted by GvpSetting.ValidateDate. The first one that fails shows a toast, and
 * no search is run. Only the equipment number, the ship dates and the four checkboxes come from
 * the form; the other search keys go out as empty strings and TRIPID as 0. The calendar buttons
 * open a date picker tied to the ship-from or ship-to field. The fragment must be hosted by
 * MainActivity, whose bottom bar and drawer indicator it turns on.
 */
package info.dorrario.gvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class QuickSearch extends Fragment {

	View rootView;
	TextView mShipDateFrom;
	TextView mShipDateTo;

	public QuickSearch() {

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 // The listeners capture this local view; the rootView field is left unset.
		 final View rootView = inflater.inflate(R.layout.quicksearch, container, false);

		 Button mbtnSearch = (Button) rootView.findViewById(R.id.btnSearch);
		 mbtnSearch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					Bundle bundle = new Bundle();
					
					String mequipmentnumber = ((EditText) rootView.findViewById(R.id.txtequiplistValue)).getText()
							.toString();

					String mshipfrom = ((EditText) rootView.findViewById(R.id.txtShipFromValue)).getText()
							.toString();
					
					
					// An empty field skips the check; for example "13/01/2020" fails the pattern
					// and stops the search here.
					if((mshipfrom.length()>0) && !(GvpSetting.ValidateDate(mshipfrom))){
						
						Toast.makeText(getActivity().getApplicationContext(), "Invalid Ship from",Toast.LENGTH_LONG).show();
					}
					
					else
					{
						// Ship-to is read and checked only after ship-from has passed.
						String mshipto = ((EditText) rootView.findViewById(R.id.txtShipToValue)).getText()
							.toString();
					
						if((mshipto.length()>0) && !(GvpSetting.ValidateDate(mshipto)) && !(mshipto == "")){
							Toast.makeText(getActivity().getApplicationContext(), "Invalid Ship to",Toast.LENGTH_LONG).show();
							}
						else
						{
					
							
							boolean mloaded = ((CheckBox) rootView.findViewById(R.id.chkLoaded)).isChecked();
							boolean mempty = ((CheckBox) rootView.findViewById(R.id.chkEmpty)).isChecked();
							boolean mcurrent = ((CheckBox) rootView.findViewById(R.id.chkCurrent)).isChecked();
							boolean mhistory = ((CheckBox) rootView.findViewById(R.id.chkHistory)).isChecked();

							bundle.putString("EQUIPMENTNUMBER", mequipmentnumber.toString());
							bundle.putString("SHIPPER", "");
							bundle.putString("CONSIGNEE", "");
							bundle.putString("ORIGINCITY", "");
							bundle.putString("ORIGINSTATE", "");
							bundle.putString("DESTINATIONCITY", "");
							bundle.putString("DESTINATIONSTATE", "");
							bundle.putString("FLEET", "");
							bundle.putString("SHIPFROM", mshipfrom.toString());
							bundle.putString("SHIPTO", mshipto.toString());
							// Checkbox states are sent as the strings "1" or "0", not as booleans.
							bundle.putString("LOADED", (mloaded?"1":"0"));
							bundle.putString("EMPTY", (mempty?"1":"0"));
							bundle.putString("CURRENT", (mcurrent?"1":"0"));
							bundle.putString("HISTORY", (mhistory?"1":"0"));
							bundle.putInt("TRIPID", 0);
							
							Log.i("Bundle", bundle.toString());

							Fragment fragment = new SearchResult();

							// The transaction is added to the back stack, so Back returns to this
							// form.
							getActivity().getSupportFragmentManager().beginTransaction()
									.replace(R.id.frame_container, fragment).addToBackStack(null).commit();
							fragment.setArguments(bundle);
						}
					}
						

				}
			});
		 
		 Button mbtnReset = (Button) rootView.findViewById(R.id.btnReset);
		 // Clears the text fields and unchecks all four checkboxes; no search is run.
		 mbtnReset.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((EditText) rootView.findViewById(R.id.txtequiplistValue)).
					setText("");
					
					((TextView) rootView.findViewById(R.id.txtShipFromValue)).setText("");
					((TextView) rootView.findViewById(R.id.txtShipToValue)).setText("");
					((CheckBox) rootView.findViewById(R.id.chkLoaded)).setChecked(false);
					((CheckBox) rootView.findViewById(R.id.chkEmpty)).setChecked(false);
					((CheckBox) rootView.findViewById(R.id.chkCurrent)).setChecked(false);
					((CheckBox) rootView.findViewById(R.id.chkHistory)).setChecked(false);

				}
			});
		 
		 
		 
		 ImageButton mimgshipfrom = (ImageButton) rootView.findViewById(R.id.imgdtpfrom);
		 // Kept in fields so the picker listeners and SelectShipFrom and SelectShipTo can reach
		 // them after onCreateView returns.
		 mShipDateFrom = (TextView) rootView.findViewById(R.id.txtShipFromValue);
		 mShipDateTo = (TextView) rootView.findViewById(R.id.txtShipToValue);
		 
		 mimgshipfrom.setOnClickListener(new View.OnClickListener() {
			    @Override
			        public void onClick(View v) {
			         
			         showDatePickerDialog(mShipDateFrom);
			         
			        }
			       });
		 
		 ImageButton mimgshipto = (ImageButton) rootView.findViewById(R.id.imgdtpTo);
		 mimgshipto.setOnClickListener(new View.OnClickListener() {
			    @Override
			        public void onClick(View v) {
			         
			         showDatePickerDialog(mShipDateTo);
			         
			        }
			       });
		 
		 SetupActionBar();
		 getActivity().getActionBar().setTitle(R.string.screen_quicksearch);

		return rootView;
	}

	/**
	 * Casts getActivity() to MainActivity, so hosting this fragment in any other activity throws
	 * ClassCastException.
	 */
	private void SetupActionBar() {
		
		getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
		getActivity().getActionBar().setDisplayShowHomeEnabled(true);
		getActivity().getActionBar().setDisplayUseLogoEnabled(true);
		getActivity().getActionBar().setLogo(R.drawable.ic_whats_hot);
		
		 ((MainActivity) getActivity()).ShowBottomActionBar(true);
		 ((MainActivity) getActivity()).ShowDrawerIndicator(true);
	}
	
	
	/**
	 * The chosen field is passed to DatePickerAdapter's constructor; each call creates a new
	 * dialog shown under the tag "datePicker".
	 */
	public void showDatePickerDialog(TextView txtDate) {
		
		DatePickerAdapter newFragment = new DatePickerAdapter(txtDate);
	    
	    newFragment.show(getFragmentManager(), "datePicker");
	}
	
	/**
	 * Relies on mShipDateFrom being set in onCreateView; before that it passes null. The View
	 * parameter is not used.
	 */
	public void SelectShipFrom(View view) {
		
	    DatePickerAdapter newFragment = new DatePickerAdapter(mShipDateFrom);
	    
	    newFragment.show(getFragmentManager(), "datePicker");
	}
	
	/**
	 * Works like SelectShipFrom, but for the ship-to field.
	 */
	public void SelectShipTo(View view) {
		
	    DatePickerAdapter newFragment = new DatePickerAdapter(mShipDateTo);
	    
	    newFragment.show(getFragmentManager(), "datePicker");
	}

}
