// Replaces ksoap2's SoapObject, which no registry here serves: a SOAP method call, its namespace,
// name and properties in the order they were added.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

	private final String namespace;
	private final String name;
	private final List<Object[]> properties = new ArrayList<Object[]>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		properties.add(new Object[] { name, value });
		return this;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	/** Each entry holds the property's name and its value. */
	public List<Object[]> getProperties() {
		return properties;
	}
}
