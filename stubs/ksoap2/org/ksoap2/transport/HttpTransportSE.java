// Replaces ksoap2's HttpTransportSE, which no registry here serves: posts a SOAP 1.1 envelope over
// HttpURLConnection and keeps the first element inside the method's answer as the response.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpTransportSE {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private final String url;
	/**
	 * Nothing reads this flag here, unlike ksoap2, where debug set true keeps requestDump and
	 * responseDump.
	 */
	public boolean debug;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
		SoapObject request = envelope.request;
		StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
				.append(SOAP_NS).append("\"><soap:Body><").append(request.getName())
				.append(" xmlns=\"").append(escape(request.getNamespace())).append("\">");
		for (Object[] property : request.getProperties()) {
			body.append('<').append(property[0]).append('>')
					.append(property[1] == null ? "" : escape(property[1].toString()))
					.append("</").append(property[0]).append('>');
		}
		body.append("</").append(request.getName()).append("></soap:Body></soap:Envelope>");

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();

			int status = connection.getResponseCode();
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			Element answer = null;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				answer = firstElement(factory.newDocumentBuilder().parse(in)
						.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			} catch (Exception e) {
				if (status < 400) {
					throw new IOException("Unreadable SOAP answer: " + e.getMessage());
				}
			}
			// This stub throws the fault from call; ksoap2 instead keeps it as a SoapFault that
			// getResponse throws.
			if (answer != null && "Fault".equals(answer.getLocalName())) {
				Node reason = answer.getElementsByTagName("faultstring").item(0);
				throw new IOException("SOAP Fault: " + (reason == null ? "" : reason.getTextContent()));
			}
			if (status >= 400) {
				throw new IOException("HTTP request failed, HTTP status: " + status);
			}
			Element result = firstElement(answer);
			// Always a SoapPrimitive of the element's text, where ksoap2 gives a SoapObject for a
			// structured answer.
			envelope.response = result == null ? null : new SoapPrimitive(result.getTextContent());
		} finally {
			connection.disconnect();
		}
	}

	private static Element firstElement(Node parent) {
		for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				return (Element) child;
			}
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
