/*
 * Static helpers shared by the app's screens: web-service endpoint settings kept in static fields,
 * conversion of "/Date(ms)/" strings to readable text, an MM/dd/yyyy date check, and JSON parse
 * checks. SetWebServiceInfo must run before getNameSpace or getURL return anything but null. The
 * date pattern and matcher are static, so every ValidateDate call replaces the ones left by the
 * previous call, and concurrent calls share them.
 */
package info.dorrario.gvp;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GvpSetting {
	private static String NameSpace;
	private static String URL;
	private static String MethodName;

	public static String getNameSpace() {
		return NameSpace;
	}

	public static void setNameSpace(String pnamespace) {
		NameSpace = pnamespace;
	}

	public static String getURL() {
		return URL;
	}

	public static void setURL(String purl) {
		URL = purl;
	}

	public static String getMethodName() {
		return MethodName;
	}

	public static void setMethodName(String pMethodName) {
		MethodName = pMethodName;
	}

	/**
	 * Shared across all calls; ValidateDate recompiles the pattern and overwrites the matcher each
	 * time.
	 */
	private static Pattern pattern;
	private static Matcher matcher;

	private static final String DATE_PATTERN = "^(0[1-9]|1[012])[- /.]"
			+ "(0[1-9]|[12][0-9]|3[01])[- /.](19|20)\\d\\d$";

	/**
	 * ValidateDate compiles its own pattern, so its static callers need no instance of this class.
	 */
	public GvpSetting() {
		pattern = Pattern.compile(DATE_PATTERN);

	}
	
	/**
	 * Set Web Service Information
	 */
	public static void SetWebServiceInfo()
	{
		String namespace;
		String url;
		
		namespace = "https://gvp.dorrario.com/";
		// The system property gvp.url, when set, replaces the default service address; the
		// namespace has no such override.
		url = System.getProperty("gvp.url", "https://gvp.intellitrans.com/GVP/public/MobileService.asmx?WSDL");
		
		setNameSpace(namespace);
		setURL(url);

	}
	
	/**
	 * Format the string date into readble format
	 */
	@SuppressLint("SimpleDateFormat")
	public static String FormatDate(String dtvalue)
	{
		String formatedString="";
		
		// Any string without "Date" returns "" unchanged, for example a blank or an already
		// formatted value.
		if (dtvalue.contains("Date"))
		{
			 String shipdate = dtvalue;
	         // For example "/Date(1000)/" becomes "1000", which is read as milliseconds since the
	         // epoch.
	         shipdate = shipdate.replace("/Date(", "").replace(")/", "");
	         Date createdOn = new Date(Long.parseLong(shipdate));
	         SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	         // Output is shown in EST, not in the device's own time zone.
	         sdf.setTimeZone(TimeZone.getTimeZone("EST"));
	         formatedString = sdf.format(createdOn).toString();
		}

        return formatedString;
	}

	/**
	 * Validate the date to confirm the correct date is in the input
	 */
	public static boolean ValidateDate(String date) {

		pattern = Pattern.compile(DATE_PATTERN);

		// Match the date string with the pattern
		matcher = pattern.matcher(date);

		boolean isValid = false;

		// The pattern only accepts two-digit months and days, so group 1 is a value like "04" and
		// group 2 one like "31".
		if (matcher.matches()) {

			// reset and find run the match again so that groups 1 and 2 can be read.
			matcher.reset();

			if (matcher.find()) {

				String day = matcher.group(2);
				String month = matcher.group(1);
				// The matched date always ends with the four-digit year
				int year = Integer.parseInt(date.substring(date.length() - 4));

				// Check for day 31 in a 30-day month
				if (day.equals("31")
						&& (month.equals("4") || month.equals("6")
								|| month.equals("9") || month.equals("11")
								|| month.equals("04") || month.equals("06") || month
									.equals("09"))) {
					isValid = false; // only 1,3,5,7,8,10,12 has 31 days
				} else if (month.equals("2") || month.equals("02")) {
					// leap year: 2000 is one, 1900 is not
					if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
						if (day.equals("30") || day.equals("31")) {
							isValid = false;
						} else {
							isValid = true;
						}
					} else {
						if (day.equals("29") || day.equals("30")
								|| day.equals("31")) {
							isValid = false;
						} else {
							isValid = true;
						}
					}
				} else {
					// Every other month relies on the pattern's 01 to 31 day range.
					isValid = true;
				}
			} else {
				isValid = false;
			}

		} else {
			isValid = false;
		}

		return isValid;
	}
	
	/**
	 * Validate the response json object before Process
	 */
	public static boolean isJSONObjectValid(String test) {
	    // The parsed object is thrown away; only whether construction throws JSONException decides
	    // the result.
	    try {
	        new JSONObject(test);
	    } catch (JSONException ex) {
	    	return false;
	    }
	    return true;
	}
	
	/**
	 * Validate the response json array before Process
	 */
	public static boolean isJSONArrayValid(String test) {
	    try {
	        new JSONArray(test);
	    } catch (JSONException ex) {
	        return false;
	    }
	    return true;
	}

}
