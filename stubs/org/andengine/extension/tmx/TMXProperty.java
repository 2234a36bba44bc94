// Stand-in for AndEngine's TMX properties: one name and value from
// an element's <properties>.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TMXProperty {
	private final String mName, mValue;

	private TMXProperty(final Element pProperty) {
		mName = pProperty.getAttribute("name");
		mValue = pProperty.getAttribute("value");
	}

	public String getName() { return mName; }
	public String getValue() { return mValue; }

	static ArrayList<TMXProperty> of(final Element pElement) {
		final ArrayList<TMXProperty> properties = new ArrayList<>();
		for (Node node = pElement.getFirstChild(); node != null; node = node.getNextSibling()) {
			if ("properties".equals(node.getNodeName())) {
				for (Node property = node.getFirstChild(); property != null; property = property.getNextSibling()) {
					if ("property".equals(property.getNodeName())) {
						properties.add(new TMXProperty((Element) property));
					}
				}
			}
		}
		return properties;
	}
}
