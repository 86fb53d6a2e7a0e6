/*
 * Follows a trip from the quick search list into ShipmentDetail and on to its map, status history
 * and comments, checking the rows each screen lists. It also takes the service down partway along
 * a path, so each of these screens must stay open with a toast and an empty list when its own call
 * fails.
 */
package info.dorrario.gvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TripScreensTest extends AppTestBase {

	/** The map stand-in's text, inside the frame that the support library puts around the view. */
	static String mapText(MainActivity main) {
		return ((TextView) ((ViewGroup) screen(main).getView()).getChildAt(0)).getText().toString();
	}

	@Test
	public void aShipmentRowShowsItsCommentAndOpensTheDetail() throws Exception {
		MainActivity main = signIn();
		type(screen(main).getView(), R.id.txtequiplistValue, "GATX");
		press(main, R.id.btnSearch);
		ListView list = shipments(main);

		// The row's i1 view opens a popup with that shipment's comment; the row is built here only
		// to click it.
		list.getAdapter().getView(0, null, list).findViewById(R.id.i1).performClick();
		// The popup is not among the activity's views, so it is found through the application's
		// shadow.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		View content = popup.getContentView();
		assertEquals("Comment for : GATX 100234", ((TextView) content.findViewById(R.id.txt_popup_title)).getText());
		assertEquals("Held at Kansas City for inspection",
				((TextView) content.findViewById(R.id.txt_popup_detail)).getText());
		content.findViewById(R.id.btn_close_popup).performClick();
		assertFalse(popup.isShowing());

		// Tapping the row itself opens the trip's detail.
		tap(list, 0);
		assertTrue(screen(main) instanceof ShipmentDetail);
		ListView rows = list(main);
		assertEquals("GATX 100234", attribute(rows, "Equipment ID:"));
		assertEquals("Houston, TX", attribute(rows, "Origin:"));
		assertEquals("Chicago, IL", attribute(rows, "Destination:"));
		assertEquals("03/02/2026 08:15:00", attribute(rows, "Ship Date:"));
		assertEquals("In transit", attribute(rows, "Trip Status:"));
	}

	/** A screen whose call failed: it stays open, shows the failure, and lists nothing. */
	static void assertFailed(MainActivity main, Class<?> type, String message) {
		assertTrue(type.isInstance(screen(main)));
		// The toast starts with the message and may carry more text after it.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(message));
		assertEquals(0, list(main).getCount());
		// Cleared so a later check cannot pass on this toast.
		ShadowToast.reset();
	}

	@Test
	public void eachTripScreenShowsAFailedCallAndStaysOpen() throws Exception {
		MainActivity main = signIn();
		type(screen(main).getView(), R.id.txtequiplistValue, "GATX 100234");
		press(main, R.id.btnSearch);
		ListView shipments = shipments(main);
		// Taken down only after the list loaded, so the call that fails is the detail screen's.
		serviceDown();
		tap(shipments, 0);
		// The detail screen shows its own message, while the screens below show the exception's
		// text.
		assertFailed(main, ShipmentDetail.class, "Unable to get Shipment Details");
		// The buttons still work on a detail screen whose call failed.
		press(main, R.id.btnStatusHistory);
		assertFailed(main, StatusHistory.class, "java.net.ConnectException");
		back(main);
		press(main, R.id.btnComment);
		assertFailed(main, TripComments.class, "java.net.ConnectException");

		int[] lists = { R.id.btnStatusHistory, R.id.btnComment };
		Class<?>[] details = { StatusHistoryDetail.class, TripCommentDetail.class };
		for (int i = 0; i < lists.length; i++) {
			// Each pass relies on signIn working again after serviceDown, so a new login must
			// reach the running service.
			main = signIn();
			openDetail(main, "GATX 100234");
			press(main, lists[i]);
			ListView rows = list(main);
			// Taken down after the list shows, so only the call made for the tapped row fails.
			serviceDown();
			tap(rows, 0);
			assertFailed(main, details[i], "java.net.ConnectException");
		}
	}

	@Test
	public void mapMarksTheTripsPosition() throws Exception {
		MainActivity main = signIn();
		openDetail(main, "GATX 100234");
		press(main, R.id.btnMap);
		assertTrue(screen(main) instanceof Map);
		assertTrue(mapText(main)
				.contains("Marker: GATX 100234 at lat/lng: (39.0997,-94.5786)"));
		assertEquals("Map", main.getActionBar().getTitle());
	}

	@Test
	public void aTripWithoutAPositionShowsNoMarker() throws Exception {
		MainActivity main = signIn();
		// This trip has no position, so Map shows its toast and places no marker.
		openDetail(main, "GATX 100235");
		press(main, R.id.btnMap);
		assertEquals("No location for this shipment", ShadowToast.getTextOfLatestToast());
		assertFalse(mapText(main).contains("Marker"));
	}

	@Test
	public void commentsOpenOneComment() throws Exception {
		MainActivity main = signIn();
		openDetail(main, "GATX 100234");
		press(main, R.id.btnComment);
		ListView comments = list(main);
		// Hidden holds each comment's id.
		assertEquals(Arrays.asList("7001", "7002"), column(comments, "Hidden"));
		assertEquals("Rows: 2", main.getActionBar().getSubtitle());

		// Row 1 is comment 7002.
		tap(comments, 1);
		assertTrue(screen(main) instanceof TripCommentDetail);
		ListView rows = list(main);
		assertEquals("Chicago, IL", attribute(rows, "Destination:"));
		assertEquals("03/06/2026 15:30:00", attribute(rows, "Comment Date:"));
		assertEquals("NOTE", attribute(rows, "Code:"));
		assertEquals("Customer asked for an updated ETA", attribute(rows, "Comment:"));
	}

	@Test
	public void statusHistoryOpensOneSighting() throws Exception {
		MainActivity main = signIn();
		openDetail(main, "GATX 100234");
		press(main, R.id.btnStatusHistory);
		ListView sightings = list(main);
		// The sightings come highest id first, so row 0 below is 5003.
		assertEquals(Arrays.asList("5003", "5002", "5001"), column(sightings, "Hidden"));

		tap(sightings, 0);
		assertTrue(screen(main) instanceof StatusHistoryDetail);
		ListView rows = list(main);
		assertEquals("Kansas City, MO", attribute(rows, "Event Station:"));
		assertEquals("Chicago, IL", attribute(rows, "Destination:"));
		assertEquals("H", attribute(rows, "Status Desc:"));
	}
}
