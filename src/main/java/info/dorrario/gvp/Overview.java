/*
 * Activity whose onCreate only calls the superclass, setting no layout or views.
 */
package info.dorrario.gvp;

import android.app.Activity;
import android.os.Bundle;

public class Overview extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
	}
}
