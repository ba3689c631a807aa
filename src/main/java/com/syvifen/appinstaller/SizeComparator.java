package com.syvifen.appinstaller;

import java.util.Comparator;

/**
 * Sorts by lsize, largest first.
 */
class SizeComparator implements Comparator<ItemClass> {
	public int compare(ItemClass filea, ItemClass fileb) {
		// Compares instead of subtracting, avoiding int overflow.
		if(filea.lsize > fileb.lsize)
			return -1;
		else if(filea.lsize < fileb.lsize)
			return 1;
		else
			return 0;
	}
}
