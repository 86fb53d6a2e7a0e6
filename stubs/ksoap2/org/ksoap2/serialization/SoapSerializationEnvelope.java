// Replaces ksoap2's SoapSerializationEnvelope, which no registry here serves: holds the request
// that goes out and the answer that came back.
package org.ksoap2.serialization;

public class SoapSerializationEnvelope {

	public boolean dotNet;
	public SoapObject request;
	public SoapPrimitive response;

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject request) {
		this.request = request;
	}

	public Object getResponse() {
		return response;
	}
}
