// Replaces ksoap2's SoapEnvelope, which no registry here serves: only the version constant the app uses.
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;
}
