/*
 * Sends one SOAP 1.1 request in the .NET style and returns either the reply's primitive value or a
 * String describing the failure, so callers tell success apart by checking for SoapPrimitive.
 * CallWSMethod stores the URL and request in fields before SetEnvelopeSE reads them to build the
 * envelope and transport, so that order is required. Each instance keeps the state of its last
 * call.
 */
package info.dorrario.gvp;

import android.app.Activity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceCall extends Activity {

	SoapSerializationEnvelope envelope;
	AndroidHttpTransport androidHttpTransport;
	HttpTransportSE androidHttpTransportSE;
	String SOAP_ACTION;
	String namespace;

	private String url;

	SoapObject request = null;
	SoapObject objMessages = null;

	WebServiceCall() {

	}

	@SuppressWarnings("deprecation")
	protected void SetEnvelopeSE() {
		try {
			
			// dotNet makes ksoap2 encode the request the way .NET services expect.
			envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			androidHttpTransportSE = new HttpTransportSE(url);
			androidHttpTransportSE.debug = true;

		} catch (Exception e) {
			// On failure the envelope or transport is left unbuilt, the call below then throws,
			// and its text is returned.
			System.out.println("Soap Exception---->>>" + e.toString());
		}
	}

	public Object CallWSMethod(String pnamespace, String purl,
			String pMethodName, SoapObject prequest) {

		url = purl;
		request = prequest;

		try {
			// The action is the namespace and method name joined directly, so namespace N and
			// method TripComments give NTripComments.
			SOAP_ACTION = pnamespace + pMethodName;

			SetEnvelopeSE();
		} catch (Exception e) {
			return (e.toString());
		}

		try {
			androidHttpTransportSE.call(SOAP_ACTION, envelope);

		} catch (OutOfMemoryError e) {
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch to become
			// a message for an oversized reply.
			return "Record selected exceeds the maximum limit";
		} catch (SocketTimeoutException e) {
			try {
				return e.toString();
			} catch (Exception e1) {
				return e1.toString();
			}
		} catch (IOException e) {

			try {
				return e.toString();
			} catch (Exception e1) {
				return e1.toString();
			}
		} catch (Exception e) {
			
			try {
				
				return e.toString();				
				
			} catch (Exception e1) {
				return e1.toString();
			}
		}

		try {
			// check for the envelope.getResponce.
			SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope
					.getResponse();
			if (resultsRequestSOAP != null) {
				return resultsRequestSOAP;
			} else {
				return "No Response";
			}
		} catch (Exception e) {
			try {
				return e.toString();
			} catch (Exception e1) {
				return e1.toString();
			}
		}

	}
}
