/*
 * Checks navigation in a signed-in MainActivity: which fragment fills frame_container, the title
 * it sets, the drawer's state, and what home does on a search form and on a result list.
 */
package info.dorrario.gvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

public class MainActivityTest extends AppTestBase {

	@Test
	public void drawerAndBottomActionsSwitchTheSearchScreens() {
		MainActivity main = signIn();
		assertTrue(screen(main) instanceof QuickSearch);
		assertEquals("Quick Search", main.getActionBar().getTitle());
		// A RoboMenu lets the test build the menu itself; create must run before prepare, which
		// looks up the items create inflated.
		Menu bottom = new RoboMenu(main);
		main.onCreateOptionsMenu(bottom);
		main.onPrepareOptionsMenu(bottom);
		assertTrue(bottom.findItem(R.id.action_quicksearch).isVisible());

		ListView drawer = (ListView) main.findViewById(R.id.list_slidermenu);
		// Drawer position 1 reaches displayView(1), which opens Shipment Search and closes the
		// drawer.
		tap(drawer, 1);
		assertTrue(screen(main) instanceof ShipmentSearch);
		assertEquals("Shipment Search", main.getActionBar().getTitle());
		assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));

		shadowOf(main).clickMenuItem(R.id.action_quicksearch);
		assertTrue(screen(main) instanceof QuickSearch);
		shadowOf(main).clickMenuItem(R.id.action_advsearch);
		assertTrue(screen(main) instanceof ShipmentSearch);
	}

	@Test
	public void homeOpensTheDrawerOnASearchFormAndGoesBackFromAList() throws Exception {
		MainActivity main = signIn();
		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		// On a search form the drawer indicator is on, so home opens the drawer instead of going
		// back.
		shadowOf(main).clickMenuItem(android.R.id.home);
		// Nothing draws here, so the test runs the drawer's animation frames itself.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			drawer.computeScroll();
		}
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		// Closed again so the drawer does not cover the form for the press below.
		drawer.closeDrawers();

		press(main, R.id.btnSearch);
		assertTrue(screen(main) instanceof SearchResult);
		shipments(main);
		// On the result list home goes back to the form that opened it.
		shadowOf(main).clickMenuItem(android.R.id.home);
		assertTrue(screen(main) instanceof QuickSearch);
	}

	@Test
	public void overviewOpensOnAnEmptyScreen() {
		// Overview is expected to put nothing in its content view.
		Overview overview = Robolectric.buildActivity(Overview.class).setup().get();
		assertEquals(0, ((ViewGroup) overview.findViewById(android.R.id.content)).getChildCount());
	}
}
