/*
 * Lists the status history of one trip. When the view is built, it calls the StatusHistory web
 * method with the stored user id, device token, customer id and the TRIPID argument. The reply is
 * parsed as a JSON array and shown as one row per entry, each row carrying its SIGHTINGID in a
 * hidden field. Tapping a row adds that id to this fragment's arguments and opens
 * StatusHistoryDetail with that same Bundle. The action-bar subtitle shows the row count while the
 * screen is resumed and is cleared again on pause and destroy.
 */
package info.dorrario.gvp;

import android.annotation.SuppressLint;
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

public class StatusHistory extends Fragment {

    /**
     * listView is kept as a field so onResume can count its rows.
     */
    ListView listView, listViewhead;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.carclm, container, false);

        // Get ListView object from xml
        listView = (ListView) rootView.findViewById(R.id.listdetail);

        // The web call and parsing happen here, before the view is returned, so the list is
        // already filled when onResume reads its count.
        listView.setAdapter(GetStatusHistoryResult());

        SetupActionBar();

        //set action bar title
        getActivity().getActionBar().setTitle(R.string.screen_statushistory);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                // hidden1 is bound to the row's "Hidden" value, which GetHashMap fills with
                // SIGHTINGID, so this reads the tapped row's sighting id.
                TextView sightingid = (TextView) view.findViewById(R.id.hidden1);

                // Written into this fragment's own arguments, which are then handed on whole, so
                // the detail screen gets every key this screen was given plus SIGHTINGID.
                getArguments().putString("SIGHTINGID", sightingid.getText().toString());

                Fragment fragment = new StatusHistoryDetail();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_container, fragment).addToBackStack(null)
                        .commit();

                fragment.setArguments(getArguments());

            }

        });

        return rootView;
    }

    /**
     * onPause and onDestroy both clear the subtitle that onResume sets, so the row count does not
     * stay on the action bar after this screen leaves the foreground.
     */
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

        // A failed or empty reply leaves the adapter with no rows, giving "Rows: 0".
        getActivity().getActionBar().setSubtitle("Rows: " + listView.getCount());
    }

    /**
     * Hides the home icon but keeps the up arrow and home button enabled, unlike the search form;
     * the cast needs a MainActivity host.
     */
    private void SetupActionBar() {

        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
        getActivity().getActionBar().setDisplayShowHomeEnabled(false);
        getActivity().getActionBar().setHomeButtonEnabled(true);

        ((MainActivity) getActivity()).ShowBottomActionBar(true);

    }

    /**
     * One list row: "Hidden" holds the sighting id for the tap handler, "Value" the multi-line
     * text, and "arrowicon" a drawable resource id shown in i1.
     */
    private HashMap<String, Object> GetHashMap(String hidden, String val) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("Hidden", hidden);
        map.put("Value", val);
        map.put("arrowicon", R.drawable.arrow);

        return map;
    }

    @SuppressLint("SimpleDateFormat")
    private SimpleAdapter GetStatusHistoryResult() {

        String pMethodName = "StatusHistory";

        // Read with getString, so the caller must have put TRIPID as a String; a missing key gives
        // null here.
        String mtripid = this.getArguments().getString("TRIPID");

        SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(),
                pMethodName);

        // All stored values come from the "GVP" preferences; when a value is absent the ids fall
        // back to 0 and the device token to "0".
        prequest.addProperty("userid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("USERID", 0));
        prequest.addProperty("devicetoken", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getString("DEVICETOKEN", "0"));
        prequest.addProperty("tripid", mtripid);
        prequest.addProperty("customerid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("CUSTOMERID", 0));

        WebServiceCall ws = new WebServiceCall();
        Object aResponse = ws.CallWSMethod(
                GvpSetting.getNameSpace(), GvpSetting.getURL(), pMethodName,
                prequest);
        // A failed call comes back as its message, which is shown; it does not parse, so the list
        // stays empty.
        if (!(aResponse instanceof SoapPrimitive)) {
            Toast.makeText(getActivity().getApplicationContext(), aResponse.toString(), Toast.LENGTH_LONG).show();
        }

        ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();
        try {
            // A reply that is not a JSON array throws JSONException here and the list stays empty.
            // A row lacking any key read below makes row.get throw, which ends the loop but keeps
            // the rows already added.
            JSONArray jsonarray = new JSONArray(aResponse.toString());

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject row = jsonarray.getJSONObject(i);

                // Example: each entry becomes a first line of formatted status date, load/empty
                // value and event description separated by double tabs, then lines for event
                // station with railroad, origin, and destination.
                String mComment = GvpSetting.FormatDate(row.get("STATUSDATE").toString()) + "\t\t" +
                        row.get("LOADEMPTY").toString() + "\t\t" + row.get("EVENTSIGHTINGDESC").toString() + "\n" +
                        "Event Station: " + row.get("EVENTSTATION").toString() + "\t" + row.get("RAILROAD").toString() + "\n" +
                        "Origin: " + row.get("ORIGIN").toString() + "\n" +
                        "Destination: " + row.get("WAYBILLDESTINATION").toString();

                alist.add(GetHashMap(row.get("SIGHTINGID").toString(), mComment));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The three keys map in order to hidden1, t1 and i1 of rowsingle.
        return new SimpleAdapter(getActivity(), alist,
                R.layout.rowsingle, new String[]{"Hidden", "Value", "arrowicon"},
                new int[]{R.id.hidden1, R.id.t1, R.id.i1});
    }

}
