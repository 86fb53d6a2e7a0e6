/*
 * Drives the Login activity against the test service: reset clears both fields, a good password
 * saves the session in the "GVP" preferences and starts MainActivity, and a wrong one shows a
 * toast and stays on Login.
 */
package info.dorrario.gvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

	@Test
	public void resetEmptiesWhatWasTyped() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		EditText user = (EditText) login.findViewById(R.id.txtUserName);
		EditText password = (EditText) login.findViewById(R.id.txtPassword);
		user.setText("jsmith");
		password.setText("secret");
		login.findViewById(R.id.btnReset).performClick();
		assertEquals("", user.getText().toString());
		assertEquals("", password.getText().toString());
	}

	@Test
	public void goodPasswordStoresTheSessionAndOpensMainActivity() {
		Login first = Robolectric.buildActivity(Login.class).setup().get();
		// Switched on before logging in, so the login id is kept for the next start.
		first.findViewById(R.id.swRememberLoginId).performClick();
		type(first.findViewById(android.R.id.content), R.id.txtUserName, "bwhite");
		type(first.findViewById(android.R.id.content), R.id.txtPassword, "tanker9");
		first.findViewById(R.id.btnLogin).performClick();

		Intent next = shadowOf(first).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		SharedPreferences prefs = first.getSharedPreferences("GVP", 0);
		// bwhite is expected as user 201 of customer 2, unlike jsmith of customer 1 used by the
		// other tests.
		assertEquals(201, prefs.getInt("USERID", 0));
		assertEquals(2, prefs.getInt("CUSTOMERID", 0));
		assertEquals(36, prefs.getString("DEVICETOKEN", "").length());

		// Remembered: the next start fills the login id, and only that.
		Login again = Robolectric.buildActivity(Login.class).setup().get();
		assertEquals("bwhite", ((EditText) again.findViewById(R.id.txtUserName)).getText().toString());
		assertEquals("", ((EditText) again.findViewById(R.id.txtPassword)).getText().toString());
	}

	@Test
	public void wrongPasswordShowsInvalidUserAndStays() {
		Login login = login("jsmith", "wrong");
		assertEquals("Invalid User", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
		// A refused login must store no session token at all.
		assertFalse(login.getSharedPreferences("GVP", 0).contains("DEVICETOKEN"));
	}
}
