// Stand-in for AndEngine's TMXTiledMap: a map's tile layers and
// object groups.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TMXTiledMap {
	private final ArrayList<TMXLayer> mTMXLayers = new ArrayList<>();
	private final ArrayList<TMXObjectGroup> mTMXObjectGroups = new ArrayList<>();

	TMXTiledMap(final Element pMap) {
		final int tileWidth = Integer.parseInt(pMap.getAttribute("tilewidth"));
		final int tileHeight = Integer.parseInt(pMap.getAttribute("tileheight"));
		for (Node node = pMap.getFirstChild(); node != null; node = node.getNextSibling()) {
			if ("layer".equals(node.getNodeName())) {
				final Element layer = (Element) node;
				// Only the layer's pixel size is kept; AndEngine's map also reads each layer's
				// tile data and its tilesets.
				mTMXLayers.add(new TMXLayer(Integer.parseInt(layer.getAttribute("width")) * tileWidth,
						Integer.parseInt(layer.getAttribute("height")) * tileHeight));
			} else if ("objectgroup".equals(node.getNodeName())) {
				mTMXObjectGroups.add(new TMXObjectGroup((Element) node));
			}
		}
	}

	public ArrayList<TMXLayer> getTMXLayers() { return mTMXLayers; }
	public ArrayList<TMXObjectGroup> getTMXObjectGroups() { return mTMXObjectGroups; }
}
