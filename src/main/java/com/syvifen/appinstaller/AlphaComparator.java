package com.syvifen.appinstaller;

import java.util.Comparator;

/**
 * Sorts by name, A to Z, ignoring case.
 */
class AlphaComparator implements Comparator<ItemClass> {
	public int compare(ItemClass itema, ItemClass itemb) {
		return itema.name.compareToIgnoreCase(itemb.name);
	}
}
