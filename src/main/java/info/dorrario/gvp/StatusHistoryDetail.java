/*
 * Shows the attributes of one status sighting as a two-column list beneath a one-row
 * ATTRIBUTE/VALUE header list. It calls the StatusHistoryDetail web method with the stored user
 * id, device token and the SIGHTINGID argument. For each entry of the JSON array reply, it adds
 * trip fields taken from its arguments, followed by sighting fields taken from that entry. When
 * opened from StatusHistory, the arguments are that screen's Bundle plus SIGHTINGID, so the trip
 * keys read here must already be in it. The host must be a MainActivity.
 */
package info.dorrario.gvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class StatusHistoryDetail extends Fragment {

    /**
     * listViewhead holds only the caption row; listView holds the attribute rows.
     */
    ListView listView, listViewhead;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.carclmdetail, container,
                false);

        // Get ListView object from xml
        listViewhead = (ListView) rootView.findViewById(R.id.listhead);
        listView = (ListView) rootView.findViewById(R.id.listdetail);

        // The header is a separate one-row list using the same rowdouble layout, so its captions
        // line up with the columns below.
        listViewhead.setAdapter(SetHeaderList());
        listView.setAdapter(GetStatusHistoryDetailResult());

        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
        getActivity().getActionBar().setDisplayShowHomeEnabled(false);
        getActivity().getActionBar().setHomeButtonEnabled(true);

        ((MainActivity) getActivity()).ShowBottomActionBar(true);

        //set action bar title
        getActivity().getActionBar().setTitle(R.string.screen_statushistoryDetail);

        return rootView;
    }

    private SimpleAdapter SetHeaderList() {

        ArrayList<HashMap<String, Object>> alist = new ArrayList<HashMap<String, Object>>();

        alist.add(GetHashMap("ATTRIBUTE", "VALUE"));

        return new SimpleAdapter(getActivity(), alist,
                R.layout.rowdouble,
                new String[]{"Attribute", "Value"}, new int[]{R.id.t1,
                R.id.t2});
    }

    /**
     * Turns the text "null" into an empty cell, which blanks JSONObject.NULL values because they
     * read back as "null" through toString; a Java null from an absent argument key is stored
     * unchanged.
     */
    private HashMap<String, Object> GetHashMap(String attribute, String val) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("Attribute", attribute);
        map.put("Value", "null".equals(val) ? "" : val);

        return map;
    }

    @SuppressLint("SimpleDateFormat")
    private SimpleAdapter GetStatusHistoryDetailResult() {

        String pMethodName = "StatusHistoryDetail";

        // Read as a String, matching the putString in StatusHistory's tap handler.
        String msightingid = this.getArguments().getString("SIGHTINGID");

        SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(),
                pMethodName);

        prequest.addProperty("userid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("USERID", 0));
        prequest.addProperty("devicetoken", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getString("DEVICETOKEN", "0"));
        // Unlike the StatusHistory call, no customer id is sent.
        prequest.addProperty("sightingid", msightingid);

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
            JSONArray jsonarray = new JSONArray(aResponse.toString());

            // The eight argument-based rows sit inside the loop, so they repeat for every entry: a
            // reply with two entries gives 2 × 14 = 28 rows, and an empty array gives no rows
            // under the header.
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject row = jsonarray.getJSONObject(i);

                alist.add(GetHashMap("Equipment ID:", this.getArguments().getString("EQUIPMENTNUMBER")));
                alist.add(GetHashMap("Ship Date:", this.getArguments().getString("SHIPDATE")));
                alist.add(GetHashMap("L/E:", this.getArguments().getString("LOADEMPTY")));
                alist.add(GetHashMap("Shipper:", this.getArguments().getString("SHIPPER")));
                alist.add(GetHashMap("Consignee:", this.getArguments().getString("CONSIGNEE")));
                alist.add(GetHashMap("OETA:", this.getArguments().getString("OETA")));
                alist.add(GetHashMap("Origin:", this.getArguments().getString("ORIGIN")));
                alist.add(GetHashMap("Destination:", this.getArguments().getString("DESTINATION")));
                // From here the values come from the reply entry; a missing key throws
                // JSONException, leaving only the rows added before it.
                alist.add(GetHashMap("Sighting Date:", GvpSetting.FormatDate(row.get("STATUSDATE").toString())));
                alist.add(GetHashMap("Status Desc:", row.get("EVENTSIGHTINGCODE").toString()));
                alist.add(GetHashMap("Event Station:", row.get("LOCATIONCITY").toString() + ", " + row.get("LOCATIONSTATE").toString()));
                alist.add(GetHashMap("Train ID:", row.get("TRAINID").toString()));
                alist.add(GetHashMap("Current Carrier:", row.get("RAILROAD").toString()));
                alist.add(GetHashMap("Status LE:", row.get("LOADEMPTY").toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new SimpleAdapter(getActivity(), alist, R.layout.rowdouble,
                new String[]{"Attribute", "Value"}, new int[]{R.id.t1,
                R.id.t2});

    }

}
