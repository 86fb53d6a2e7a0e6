// Replaces the app's SOAP web service, which cannot be reached here: a small working server, JDK
// only, that answers the methods the app calls from the data files beside it (users.txt,
// trips.txt, sightings.txt, exceptions.txt), in the .NET style the app reads.
// Start it from the project's root with: java stubs/service/GvpService.java [port] [data folder]
// and point the app at it with -Dgvp.url=http://127.0.0.1:PORT/GVP/public/MobileService.asmx
package gvp.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GvpService {

	public static final String PATH = "/GVP/public/MobileService.asmx";
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String[] TEXT_CRITERIA = { "shipper", "SHIPPER", "consignee", "CONSIGNEE",
			"origincity", "ORIGINCITY", "originstate", "ORIGINSTATE", "destinationcity", "DESTINATIONCITY",
			"destinationstate", "DESTINATIONSTATE", "fleet", "FLEETNAME" };

	private static final List<String> SESSION_METHODS = Arrays.asList("ShipmentSearch", "StatusHistory",
			"StatusHistoryDetail", "TripComments", "TripCommentDetail");

	private final HttpServer server;
	private final List<Map<String, String>> users;
	private final List<Map<String, String>> trips;
	private final List<Map<String, String>> sightings;
	private final List<Map<String, String>> exceptions;
	/** "userid devicetoken" of each login made since the start, to the user's customer id. */
	private final Map<String, String> sessions = new ConcurrentHashMap<>();

	public GvpService(int port, File data) throws IOException {
		users = read(new File(data, "users.txt"));
		trips = read(new File(data, "trips.txt"));
		sightings = read(new File(data, "sightings.txt"));
		exceptions = read(new File(data, "exceptions.txt"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		GvpService service = new GvpService(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				new File(args.length > 1 ? args[1] : "stubs/service"));
		System.out.println("GVP service replacement at http://127.0.0.1:" + service.getPort() + PATH);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static List<Map<String, String>> read(File file) throws IOException {
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		String[] names = lines.get(0).split("\\|");
		List<Map<String, String>> rows = new ArrayList<>();
		for (String line : lines.subList(1, lines.size())) {
			String[] values = line.split("\\|", -1);
			Map<String, String> row = new HashMap<>();
			for (int i = 0; i < names.length; i++) {
				row.put(names[i], i < values.length ? values[i] : "");
			}
			rows.add(row);
		}
		return rows;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String method = "";
		String namespace = "";
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element call = firstElement(factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			method = call.getLocalName();
			namespace = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
			Map<String, String> params = new HashMap<>();
			for (Node child = call.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child instanceof Element) {
					params.put(child.getLocalName(), child.getTextContent().trim());
				}
			}
			String result = answer(method, params);
			body = "<" + method + "Response xmlns=\"" + escape(namespace) + "\"><" + method + "Result>"
					+ escape(result) + "</" + method + "Result></" + method + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(e.getMessage())
					+ "</faultstring></soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The method's answer: JSON, or a plain message. An unknown method throws, which makes a fault. */
	private String answer(String method, Map<String, String> params) throws ParseException {
		if (method.equals("AuthenticateUser")) {
			for (Map<String, String> user : users) {
				if (user.get("LOGINID").equals(params.get("loginid"))
						&& user.get("PASSWORD").equals(params.get("password"))) {
					String token = UUID.randomUUID().toString();
					sessions.put(user.get("USERID") + " " + token, user.get("CUSTOMERID"));
					return "{\"ID\":" + user.get("USERID") + ",\"DeviceToken\":\"" + token
							+ "\",\"CustomerInfo\":{\"CustomerId\":" + user.get("CUSTOMERID") + "}}";
				}
			}
			return "Invalid login id or password";
		}
		if (!SESSION_METHODS.contains(method)) {
			throw new IllegalArgumentException("Unknown method: " + method);
		}
		String customer = sessions.get(params.get("userid") + " " + params.get("devicetoken"));
		if (customer == null) {
			return "Invalid session, please login again";
		}
		StringBuilder json = new StringBuilder("[");
		switch (method) {
		case "ShipmentSearch":
			for (Map<String, String> trip : trips) {
				if (trip.get("CUSTOMERID").equals(customer) && matches(trip, params)) {
					add(json, trip, "TRIPID", "EQUIPMENTID", "SHIPDATE", "TRIPLOADEMPTY", "COMMENTS", "SHIPPER",
							"CONSIGNEE", "ORIGINLOCATION", "DESTINATIONLOCATION", "FLEETNAME", "TRIPSTATUSDESC",
							"CURRENTCARRIER", "PRODUCT", "STCC", "OETA", "ETA", "MAPLOCATIONGPS");
				}
			}
			break;
		case "StatusHistory":
			List<Map<String, String>> history = new ArrayList<>();
			for (Map<String, String> sighting : sightings) {
				if (sighting.get("TRIPID").equals(params.get("tripid")) && ownTrip(sighting, customer)) {
					history.add(sighting);
				}
			}
			history.sort((a, b) -> Long.compare(millis(b.get("STATUSDATE")), millis(a.get("STATUSDATE"))));
			for (Map<String, String> sighting : history) {
				add(json, sighting, "SIGHTINGID", "STATUSDATE", "LOADEMPTY", "EVENTSIGHTINGDESC", "EVENTSTATION",
						"RAILROAD", "ORIGIN", "WAYBILLDESTINATION");
			}
			break;
		case "StatusHistoryDetail":
			for (Map<String, String> sighting : sightings) {
				if (sighting.get("SIGHTINGID").equals(params.get("sightingid")) && ownTrip(sighting, customer)) {
					add(json, sighting, "STATUSDATE", "EVENTSIGHTINGCODE", "LOCATIONCITY", "LOCATIONSTATE", "TRAINID",
							"RAILROAD", "LOADEMPTY");
				}
			}
			break;
		default:
			String key = method.equals("TripComments") ? "TRIPID" : "TRIPEXCEPTIONID";
			for (Map<String, String> exception : exceptions) {
				if (exception.get(key).equals(params.get(key.toLowerCase())) && ownTrip(exception, customer)) {
					add(json, exception, "TRIPEXCEPTIONID", "EXCEPTIONDATE", "SOURCECODE", "EXCEPTIONCODE",
							"EXCEPTIONTEXT");
				}
			}
		}
		return json.append("]").toString();
	}

	private boolean ownTrip(Map<String, String> row, String customer) {
		for (Map<String, String> trip : trips) {
			if (trip.get("TRIPID").equals(row.get("TRIPID"))) {
				return trip.get("CUSTOMERID").equals(customer);
			}
		}
		return false;
	}

	private static boolean matches(Map<String, String> trip, Map<String, String> params) {
		String equipment = params.getOrDefault("equipmentnumber", "");
		if (!equipment.isEmpty()) {
			boolean found = false;
			for (String number : equipment.split(",")) {
				found |= !number.trim().isEmpty() && contains(trip.get("EQUIPMENTID"), number.trim());
			}
			if (!found) {
				return false;
			}
		}
		for (int i = 0; i < TEXT_CRITERIA.length; i += 2) {
			String value = params.getOrDefault(TEXT_CRITERIA[i], "");
			if (!value.isEmpty() && !contains(trip.get(TEXT_CRITERIA[i + 1]), value)) {
				return false;
			}
		}
		LocalDate shipped = day(trip.get("SHIPDATE"));
		String from = params.getOrDefault("shipfrom", "");
		String to = params.getOrDefault("shipto", "");
		if (!from.isEmpty() && shipped.isBefore(day(from)) || !to.isEmpty() && shipped.isAfter(day(to))) {
			return false;
		}
		String tripid = params.getOrDefault("tripid", "");
		return keeps(params, "loaded", "empty", trip.get("TRIPLOADEMPTY").equals("L"))
				&& keeps(params, "current", "history", trip.get("STATUS").equals("current"))
				&& (tripid.isEmpty() || tripid.equals("0") || tripid.equals(trip.get("TRIPID")));
	}

	/** Of two flags, one alone keeps only its side; both or neither keep everything. */
	private static boolean keeps(Map<String, String> params, String first, String second, boolean isFirst) {
		boolean wantFirst = "1".equals(params.get(first));
		boolean wantSecond = "1".equals(params.get(second));
		return wantFirst == wantSecond || (wantFirst ? isFirst : !isFirst);
	}

	private static boolean contains(String value, String part) {
		return value.toLowerCase().contains(part.toLowerCase());
	}

	/** MM/DD/YYYY, with any separator, as in the app's date check. */
	private static LocalDate day(String date) {
		return LocalDate.of(Integer.parseInt(date.substring(6, 10)), Integer.parseInt(date.substring(0, 2)),
				Integer.parseInt(date.substring(3, 5)));
	}

	/** Dates in the files are "MM/dd/yyyy HH:mm" in EST, the zone the app shows them in. */
	private static long millis(String date) {
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm");
		format.setTimeZone(TimeZone.getTimeZone("EST"));
		try {
			return format.parse(date).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException("Bad date in the data files: " + date);
		}
	}

	private static void add(StringBuilder json, Map<String, String> row, String... names) {
		json.append(json.length() > 1 ? ",{" : "{");
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			String value;
			if (name.endsWith("LOCATION") || name.equals("EVENTSTATION")) {
				String prefix = name.equals("EVENTSTATION") ? "LOCATION" : name.replace("LOCATION", "");
				value = row.get(prefix + "CITY") + ", " + row.get(prefix + "STATE");
			} else if (name.endsWith("DATE") || name.endsWith("ETA")) {
				value = row.get(name).isEmpty() ? "" : "/Date(" + millis(row.get(name)) + ")/";
			} else {
				value = row.get(name);
			}
			json.append(i > 0 ? "," : "").append('"').append(name).append("\":\"")
					.append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		}
		json.append('}');
	}

	private static Element firstElement(Node parent) {
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				return (Element) child;
			}
		}
		throw new IllegalArgumentException("No method in the SOAP body");
	}

	private static String escape(String text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;");
	}
}
