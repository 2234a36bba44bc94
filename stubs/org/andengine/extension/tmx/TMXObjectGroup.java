// Stand-in for AndEngine's TMXObjectGroup: a group's properties and
// objects.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TMXObjectGroup {
	private final ArrayList<TMXProperty> mTMXObjectGroupProperties;
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<>();

	TMXObjectGroup(final Element pObjectGroup) {
		mTMXObjectGroupProperties = TMXProperty.of(pObjectGroup);
		for (Node node = pObjectGroup.getFirstChild(); node != null; node = node.getNextSibling()) {
			if ("object".equals(node.getNodeName())) {
				mTMXObjects.add(new TMXObject((Element) node));
			}
		}
	}

	public ArrayList<TMXProperty> getTMXObjectGroupProperties() { return mTMXObjectGroupProperties; }
	public ArrayList<TMXObject> getTMXObjects() { return mTMXObjects; }
}
