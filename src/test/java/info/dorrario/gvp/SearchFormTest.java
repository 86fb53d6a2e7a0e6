/*
 * Fills the Quick Search and Shipment Search forms of a signed-in MainActivity and checks what the
 * service lists, the toasts for bad dates and an expired session, reset, the date pickers, and a
 * rotation during a load. Searches run on a background task, so the tests wait with shipments or
 * loaded before reading the list.
 */
package info.dorrario.gvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class SearchFormTest extends AppTestBase {

	/**
	 * Goes through screen, which idles first, so it reads the form a menu action has just put in
	 * place.
	 */
	static String text(MainActivity main, int id) {
		return ((TextView) screen(main).getView().findViewById(id)).getText().toString();
	}

	@Test
	public void quickSearchListsTheMatchingTrips() throws Exception {
		MainActivity main = signIn();
		View form = screen(main).getView();
		// Lower case and a comma with a space are expected to match the same trips as "GATX" and
		// "PROX".
		type(form, R.id.txtequiplistValue, "gatx, PROX");
		type(form, R.id.txtShipFromValue, "03/01/2026");
		form.findViewById(R.id.chkLoaded).performClick();
		press(main, R.id.btnSearch);

		assertEquals(Arrays.asList("GATX 100234", "PROX 310045"), column(shipments(main), "Col1"));
		// The result screen puts its row count in the action bar subtitle.
		assertEquals("Rows: 2", main.getActionBar().getSubtitle());
	}

	@Test
	public void shipmentSearchListsTheMatchingTrips() throws Exception {
		MainActivity main = signIn();
		shadowOf(main).clickMenuItem(R.id.action_advsearch);
		View form = screen(main).getView();
		type(form, R.id.txtShipperValue, "gulf");
		type(form, R.id.txtShipToValue, "02/01/2026");
		form.findViewById(R.id.chkHistory).performClick();
		press(main, R.id.btnSearch);

		assertEquals(Arrays.asList("UTLX 200872"), column(shipments(main), "Col1"));
		// Col2 holds the ship date as MM/DD/YYYY HH:MM:SS and Col3 a one-letter code.
		assertEquals(Arrays.asList("01/20/2026 10:45:00"), column(list(main), "Col2"));
		assertEquals(Arrays.asList("E"), column(list(main), "Col3"));
	}

	@Test
	public void anExpiredSessionShowsTheServiceMessageOverAnEmptyList() throws Exception {
		MainActivity main = signIn();
		// Replaces the saved token with one the service does not know, so the search runs as an
		// expired session.
		main.getSharedPreferences("GVP", 0).edit().putString("DEVICETOKEN", "expired").commit();
		press(main, R.id.btnSearch);
		// loaded, not shipments, because this list may stay without an adapter; ListView.getCount
		// is 0 then.
		assertEquals(0, loaded(main).getCount());
		assertEquals("Invalid session, please login again", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void turningTheScreenWhileShipmentsLoadClosesTheDialogAndLoadsAgain() throws Exception {
		List<Runnable> background = new ArrayList<Runnable>();
		// Background tasks are collected instead of run, so the loading dialog is still open when
		// the activity is recreated.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		Intent next = shadowOf(login("jsmith", "rail2024")).getNextStartedActivity();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
		press(controller.get(), R.id.btnSearch);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());

		controller.recreate();
		assertFalse(loading.isShowing());
		// The tasks run only after recreation, so the rows must reach the new activity; an empty
		// form lists 5 trips.
		for (Runnable task : background) {
			task.run();
		}
		assertEquals(5, shipments(controller.get()).getCount());
		assertEquals("Rows: 5", controller.get().getActionBar().getSubtitle());
	}

	@Test
	public void aBadShipDateIsRefusedAndOpensNothing() {
		MainActivity main = signIn();
		// 02/30 has the right shape but no such day, so a toast refuses it and no result screen
		// opens.
		type(screen(main).getView(), R.id.txtShipFromValue, "02/30/2026");
		press(main, R.id.btnSearch);
		assertEquals("Invalid Ship from", ShadowToast.getTextOfLatestToast());
		assertTrue(screen(main) instanceof QuickSearch);

		shadowOf(main).clickMenuItem(R.id.action_advsearch);
		// April has 30 days, so 04/31 is refused in the second form's Ship to field.
		type(screen(main).getView(), R.id.txtShipToValue, "04/31/2026");
		press(main, R.id.btnSearch);
		assertEquals("Invalid Ship to", ShadowToast.getTextOfLatestToast());
		assertTrue(screen(main) instanceof ShipmentSearch);
	}

	@Test
	public void resetClearsBothForms() {
		MainActivity main = signIn();
		for (int action : new int[] { R.id.action_quicksearch, R.id.action_advsearch }) {
			shadowOf(main).clickMenuItem(action);
			View form = screen(main).getView();
			type(form, R.id.txtequiplistValue, "GATX");
			type(form, R.id.txtShipToValue, "03/01/2026");
			form.findViewById(R.id.chkCurrent).performClick();
			press(main, R.id.btnReset);
			assertEquals("", text(main, R.id.txtequiplistValue));
			assertEquals("", text(main, R.id.txtShipToValue));
			assertFalse(((CheckBox) form.findViewById(R.id.chkCurrent)).isChecked());
		}
	}

	@Test
	public void thePickerWritesTheChosenDateIntoItsOwnField() {
		MainActivity main = signIn();
		press(main, R.id.imgdtpfrom);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from 0, so 2 is March and onDateSet writes month + 1 as "03".
		dialog.updateDate(2026, 2, 5);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("03/05/2026", text(main, R.id.txtShipFromValue));
		// Only the field whose picker was opened is written.
		assertEquals("", text(main, R.id.txtShipToValue));

		// The picker opens on a valid date that the field already holds.
		shadowOf(main).clickMenuItem(R.id.action_advsearch);
		type(screen(main).getView(), R.id.txtShipToValue, "07/04/2025");
		press(main, R.id.imgdtpTo);
		dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(2025, dialog.getDatePicker().getYear());
		// The field's "07" became month 6 when the picker opened; choosing 11 below writes back
		// "12".
		assertEquals(6, dialog.getDatePicker().getMonth());
		assertEquals(4, dialog.getDatePicker().getDayOfMonth());
		dialog.updateDate(2025, 11, 31);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("12/31/2025", text(main, R.id.txtShipToValue));
	}
}
