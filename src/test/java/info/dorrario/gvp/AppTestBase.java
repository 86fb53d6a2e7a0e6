package info.dorrario.gvp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import gvp.service.GvpService;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the service replacement on a free port of this machine, points the app at it, and walks
 * the app the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	static GvpService service;

	@BeforeClass
	public static void startService() throws Exception {
		service = new GvpService(0, new File("stubs/service"));
		System.setProperty("gvp.url", "http://127.0.0.1:" + service.getPort() + GvpService.PATH);
	}

	@AfterClass
	public static void stopService() {
		service.stop();
	}

	/** Points the app at a port of this machine where nothing listens, as when the service is down. */
	static void serviceDown() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			GvpSetting.setURL("http://127.0.0.1:" + socket.getLocalPort() + GvpService.PATH);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens Login, types the id and password and presses Login. */
	static Login login(String loginid, String password) {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		type(login.findViewById(android.R.id.content), R.id.txtUserName, loginid);
		type(login.findViewById(android.R.id.content), R.id.txtPassword, password);
		login.findViewById(R.id.btnLogin).performClick();
		return login;
	}

	/** Signs in as jsmith (customer 1) and starts the MainActivity that Login asks for. */
	static MainActivity signIn() {
		Intent next = shadowOf(login("jsmith", "rail2024")).getNextStartedActivity();
		assertNotNull(next);
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	static Fragment screen(MainActivity main) {
		idle();
		return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
	}

	static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static void press(MainActivity main, int id) {
		screen(main).getView().findViewById(id).performClick();
		idle();
	}

	static ListView list(MainActivity main) {
		return (ListView) screen(main).getView().findViewById(R.id.listdetail);
	}

	/** Waits for SearchResult's background task to end and close its loading dialog. */
	static ListView loaded(MainActivity main) throws InterruptedException {
		ListView list = list(main);
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		return list;
	}

	/** Waits for SearchResult's background task to fill its list. */
	static ListView shipments(MainActivity main) throws InterruptedException {
		ListView list = loaded(main);
		assertNotNull(list.getAdapter());
		return list;
	}

	static void back(MainActivity main) {
		main.onBackPressed();
		idle();
	}

	static void tap(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	/** The values of one key of a list's rows. */
	@SuppressWarnings("unchecked")
	static List<Object> column(ListView list, String key) {
		List<Object> values = new ArrayList<Object>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			values.add(((Map<String, Object>) list.getAdapter().getItem(i)).get(key));
		}
		return values;
	}

	/** Attribute rows "Name:" to "value", as ShipmentDetail and the detail screens show them. */
	static String attribute(ListView list, String name) {
		List<Object> names = column(list, "Attribute");
		return (String) column(list, "Value").get(names.indexOf(name));
	}

	/** Quick search for the equipment, then a tap on the first shipment. */
	static ShipmentDetail openDetail(MainActivity main, String equipment) throws InterruptedException {
		type(screen(main).getView(), R.id.txtequiplistValue, equipment);
		press(main, R.id.btnSearch);
		tap(shipments(main), 0);
		return (ShipmentDetail) screen(main);
	}
}
