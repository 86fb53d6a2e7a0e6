/*
 * Login screen that authenticates against the SOAP web service and, on success, stores the session
 * in the "GVP" shared preferences before moving to MainActivity. The login button copies the form
 * into mloginid and mpassword. ValidateUser then builds an AuthenticateUser request, reads ID,
 * DeviceToken and CustomerInfo.CustomerId from the JSON reply, and saves them with the login id
 * and the remember switch. On a later launch the login id is filled in again when REMEMBERLOGINID
 * was saved as true.
 */
package info.dorrario.gvp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Login extends Activity {

	protected SharedPreferences sharedPreferences;
	protected Switch sw;
	protected String mloginid;
	protected String mpassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		// Only the login id is restored; the password field is always emptied, and a missing
		// LOGINID shows "0".
		if (getSharedPreferences("GVP", MODE_PRIVATE).getBoolean(
				"REMEMBERLOGINID", false)) {
			((EditText) findViewById(R.id.txtUserName)).setText(getSharedPreferences(
                    "GVP", MODE_PRIVATE).getString("LOGINID", "0"));
			((EditText) findViewById(R.id.txtPassword)).setText("");
		}

		// Must be set here because ValidateUser reads sw.isChecked() when it saves preferences.
		sw = (Switch) findViewById(R.id.swRememberLoginId);

		// Permits all operations on the UI thread, so the blocking web-service call in
		// ValidateUser can run straight from the click handler.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		 Button mbtnLogin = (Button) findViewById(R.id.btnLogin);
		 Button mbtnReset = (Button) findViewById(R.id.btnReset);

		mbtnLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ValidateUser sends these fields rather than its parameters, so they must be set
				// before it is called.
				mloginid = ((EditText) findViewById(R.id.txtUserName)).getText()
						.toString();
				mpassword = ((EditText) findViewById(R.id.txtPassword)).getText()
						.toString();

				if (ValidateUser(mloginid, mpassword)) {

					Intent intent = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(intent);
					// finish removes the login screen, so Back from MainActivity does not return
					// to it.
					finish();

				}

			}
		});

		mbtnReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				 ((EditText) findViewById(R.id.txtUserName)).setText("");
				 ((EditText) findViewById(R.id.txtPassword)).setText("");
			}
		});
		
		
		getActionBar().hide();

	}

	private boolean ValidateUser(String username, String password) {

		GvpSetting.SetWebServiceInfo();

		String pMethodName = "AuthenticateUser";

		Boolean isvalid = false;

		// Gives a value like "MANUFACTURER-DEVICE- SERIAL:SERIALVALUE", built from the Build
		// fields.
		String deviceinfo = new StringBuilder().append(Build.MANUFACTURER)
				.append('-').append(Build.DEVICE).append("- SERIAL:")
				.append(Build.SERIAL).toString();

		SoapObject prequest = new SoapObject(GvpSetting.getNameSpace(),
				pMethodName);
		prequest.addProperty("loginid", mloginid);
		prequest.addProperty("password", mpassword);
		prequest.addProperty("deviceid",deviceinfo);
		prequest.addProperty("osversion",android.os.Build.VERSION.RELEASE);

		WebServiceCall ws = new WebServiceCall();
		try {

			Object objResponse = ws.CallWSMethod(GvpSetting.getNameSpace(),
					GvpSetting.getURL(), pMethodName, prequest);

			// A reply that is not a primitive is treated as a service error, and its text is shown
			// to the user.
			if (!(objResponse instanceof SoapPrimitive)) {
				// An error occurred
				Toast.makeText(getApplicationContext(), objResponse.toString(),
						Toast.LENGTH_LONG).show();

				return false;
			} else {
				SoapPrimitive aResponse = (SoapPrimitive) objResponse;

				try {

					JSONObject jsonObj = new JSONObject(aResponse.toString());

					String muserid = jsonObj.get("ID").toString();
					String mdevicetoken = jsonObj.get("DeviceToken").toString();

					String mcustomerid = jsonObj.getJSONObject("CustomerInfo")
							.get("CustomerId").toString();

					SharedPreferences.Editor editor = getSharedPreferences(
							"GVP", MODE_PRIVATE).edit();

					// clear removes every key in "GVP" first, so no values from an earlier session
					// survive.
					editor.clear();
					editor.putString("LOGINID", mloginid);
					editor.putBoolean("REMEMBERLOGINID", sw.isChecked());
					// A non-numeric CustomerId or ID throws NumberFormatException, which the outer
					// catch turns into "Invalid User" and false.
					editor.putInt("CUSTOMERID", Integer.parseInt(mcustomerid));
					editor.putInt("USERID", Integer.parseInt(muserid));
					editor.putString("DEVICETOKEN", mdevicetoken);
					// commit writes synchronously, so the values are stored before MainActivity
					// starts.
					editor.commit();

					isvalid = true;

				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Invalid User",
							Toast.LENGTH_LONG).show();

				}
			}

		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Invalid User",
					Toast.LENGTH_LONG).show();

			return false;
		}

		return isvalid;
	}

}
