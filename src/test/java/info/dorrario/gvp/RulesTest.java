/*
 * Checks GvpSetting's helpers on fixed inputs: the MM/DD/YYYY date check, .NET JSON date
 * conversion, the JSON object and array checks, and that WebServiceCall returns a SOAP fault or an
 * unreachable address as text instead of throwing.
 */
package info.dorrario.gvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.ksoap2.serialization.SoapObject;

public class RulesTest extends AppTestBase {

	@Test
	public void validateDateKeepsMonthAndDayInBounds() {
		assertTrue(GvpSetting.ValidateDate("01/31/2026"));
		assertTrue(GvpSetting.ValidateDate("12/01/1900"));
		assertFalse(GvpSetting.ValidateDate("13/01/2026"));
		assertFalse(GvpSetting.ValidateDate("00/10/2026"));
		assertFalse(GvpSetting.ValidateDate("01/32/2026"));
		assertFalse(GvpSetting.ValidateDate("01/00/2026"));
		// 1900 passes but 2100 is refused, so accepted years stop before 2100.
		assertFalse(GvpSetting.ValidateDate("01/01/2100"));
		// Month and day need two digits each.
		assertFalse(GvpSetting.ValidateDate("1/5/2026"));
		assertFalse(GvpSetting.ValidateDate(""));
	}

	@Test
	public void validateDateKnowsShortMonthsAndLeapYears() {
		for (String month : new String[] { "04", "06", "09", "11" }) {
			assertFalse(GvpSetting.ValidateDate(month + "/31/2026"));
			assertTrue(GvpSetting.ValidateDate(month + "/30/2026"));
		}
		assertTrue(GvpSetting.ValidateDate("02/29/2024"));
		assertFalse(GvpSetting.ValidateDate("02/30/2024"));
		// 2023 is not a leap year, so its February ends on the 28th.
		assertFalse(GvpSetting.ValidateDate("02/29/2023"));
		assertTrue(GvpSetting.ValidateDate("02/28/2023"));
	}

	@Test
	public void validateDateTakesTheFourSeparators() {
		assertTrue(GvpSetting.ValidateDate("03-15-2026"));
		assertTrue(GvpSetting.ValidateDate("03.15.2026"));
		assertTrue(GvpSetting.ValidateDate("03 15 2026"));
		// Only slash, dash, dot and space separate the fields, and the year must come last.
		assertFalse(GvpSetting.ValidateDate("03_15_2026"));
		assertFalse(GvpSetting.ValidateDate("2026/03/15"));
	}

	@Test
	public void formatDateReadsDotNetDatesInEst() {
		// 1700000000000 ms after the epoch is 22:13:20 UTC; Eastern Standard Time is five hours
		// behind, giving 17:13:20.
		assertEquals("11/14/2023 17:13:20", GvpSetting.FormatDate("/Date(1700000000000)/"));
		// Text not in the /Date(...)/ form gives an empty string.
		assertEquals("", GvpSetting.FormatDate("11/14/2023"));
	}

	@Test
	public void jsonChecksTellObjectsFromArraysAndMessages() {
		assertTrue(GvpSetting.isJSONObjectValid("{\"ID\":1}"));
		assertFalse(GvpSetting.isJSONObjectValid("[{\"ID\":1}]"));
		assertFalse(GvpSetting.isJSONObjectValid("Invalid login id or password"));
		assertTrue(GvpSetting.isJSONArrayValid("[{\"ID\":1}]"));
		assertFalse(GvpSetting.isJSONArrayValid("{\"ID\":1}"));
		assertFalse(GvpSetting.isJSONArrayValid("Invalid session"));
	}

	@Test
	public void webServiceCallReturnsFaultsAndDeadAddressesAsText() throws Exception {
		// Run first so getURL and getNameSpace hold the service's address and namespace.
		GvpSetting.SetWebServiceInfo();
		Object answer = new WebServiceCall().CallWSMethod(GvpSetting.getNameSpace(), GvpSetting.getURL(),
				"Unknown", new SoapObject(GvpSetting.getNameSpace(), "Unknown"));
		// The service answers an unknown method with a SOAP fault, which comes back as the
		// exception's text.
		assertEquals("java.io.IOException: SOAP Fault: Unknown method: Unknown", answer);

		// The freed port refuses the connection, returned as a ConnectException's text.
		serviceDown();
		answer = new WebServiceCall().CallWSMethod(GvpSetting.getNameSpace(), GvpSetting.getURL(),
				"AuthenticateUser", new SoapObject(GvpSetting.getNameSpace(), "AuthenticateUser"));
		assertTrue(answer.toString(), answer.toString().startsWith("java.net.ConnectException"));
	}
}
