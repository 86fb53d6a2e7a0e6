/*
 * Shows the comments recorded against one trip exception as a two-column list beneath a one-row
 * ATTRIBUTE/VALUE header. It calls the TripCommentDetail web method with the stored user id,
 * device token and the TRIPEXCEPTIONID argument. It then lists eight trip fields from its
 * arguments once, followed by four rows for each comment in the JSON array reply, or four blank
 * comment rows when the reply holds none. The host must be a MainActivity.
 */
package info.dorrario.gvp;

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

public class TripCommentDetail extends Fragment {

    /**
     * listViewhead holds only the caption row; listView holds the trip and comment rows.
     */
    ListView listView, listViewhead;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.commentdetail, container, false);

        // Get ListView object from xml
        listViewhead = (ListView) rootView.findViewById(R.id.listhead);
        listView = (ListView) rootView.findViewById(R.id.listdetail);

        listViewhead.setAdapter(SetHeaderList());
        listView.setAdapter(GetCommentDetailResult());

        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
        getActivity().getActionBar().setDisplayShowHomeEnabled(false);
        getActivity().getActionBar().setHomeButtonEnabled(true);

        ((MainActivity) getActivity()).ShowBottomActionBar(true);

        //set action bar title
        getActivity().getActionBar().setTitle(R.string.screen_statuscommentDetail);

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

    private HashMap<String, Object> GetHashMap(String attribute, String val) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("Attribute", attribute);
        // Blanks the text "null", which is how JSONObject.NULL values read back through toString;
        // a Java null from an absent argument key is stored unchanged.
        map.put("Value", "null".equals(val) ? "" : val);

        return map;
    }

    //TripCommentDetail
    private SimpleAdapter GetCommentDetailResult() {

        String pMethodName = "TripCommentDetail";

        // Set to true once any comment row is added; it decides whether the blank placeholder rows
        // are needed.
        boolean iscommentexist = false;

        String mtripexceptionid = this.getArguments().getString("TRIPEXCEPTIONID");

        // A missing TRIPEXCEPTIONID is sent as "0" instead of null.
        mtripexceptionid = mtripexceptionid == null ? "0" : mtripexceptionid;

        SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(),
                pMethodName);

        prequest.addProperty("userid", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getInt("USERID", 0));
        prequest.addProperty("devicetoken", getActivity().getSharedPreferences("GVP", Context.MODE_PRIVATE).getString("DEVICETOKEN", "0"));
        prequest.addProperty("tripexceptionid", mtripexceptionid);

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
            // Parsed before the trip rows are added, so a reply that is not a JSON array leaves
            // the whole list empty, trip fields included.
            JSONArray jsonarray = new JSONArray(aResponse.toString());

            // Trip fields are added once, outside the loop, and come from the arguments; a missing
            // key gives a null value.
            alist.add(GetHashMap("Equipment ID:", this.getArguments().getString("EQUIPMENTNUMBER")));
            alist.add(GetHashMap("Ship Date:", this.getArguments().getString("SHIPDATE")));
            alist.add(GetHashMap("L/E:", this.getArguments().getString("LOADEMPTY")));
            alist.add(GetHashMap("Shipper:", this.getArguments().getString("SHIPPER")));
            alist.add(GetHashMap("Consignee:", this.getArguments().getString("CONSIGNEE")));
            alist.add(GetHashMap("OETA:", this.getArguments().getString("OETA")));
            alist.add(GetHashMap("Origin:", this.getArguments().getString("ORIGIN")));
            alist.add(GetHashMap("Destination:", this.getArguments().getString("DESTINATION")));

            // Example: two comments give 8 + 2 × 4 = 16 rows. A missing key in a comment throws,
            // which stops further rows and also skips the placeholder block, because the catch
            // jumps past it.
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject row = jsonarray.getJSONObject(i);
                alist.add(GetHashMap("Comment Date:", GvpSetting.FormatDate(row.get("EXCEPTIONDATE").toString())));
                alist.add(GetHashMap("Source:", row.get("SOURCECODE").toString()));
                alist.add(GetHashMap("Code:", row.get("EXCEPTIONCODE").toString()));
                alist.add(GetHashMap("Comment:", row.get("EXCEPTIONTEXT").toString()));
                iscommentexist = true;
            }

            // An empty array still shows the four comment captions with blank values, so the list
            // has 8 + 4 = 12 rows.
            if (!iscommentexist) {
                alist.add(GetHashMap("Comment Date:", ""));
                alist.add(GetHashMap("Source:", ""));
                alist.add(GetHashMap("Code:", ""));
                alist.add(GetHashMap("Comment:", ""));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new SimpleAdapter(getActivity(), alist, R.layout.rowdouble,
                new String[]{"Attribute", "Value"}, new int[]{R.id.t1,
                R.id.t2});

    }

}
