// Replaces ksoap2's deprecated AndroidHttpTransport, which no registry here serves; the app only
// names it as a field's type.
package org.ksoap2.transport;

@Deprecated
public class AndroidHttpTransport extends HttpTransportSE {

	public AndroidHttpTransport(String url) {
		super(url);
	}
}
