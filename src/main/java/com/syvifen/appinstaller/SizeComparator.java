/*
 * Orders ItemClass values by lsize, largest first.
 */
package com.syvifen.appinstaller;

import java.util.Comparator;

class SizeComparator implements Comparator<ItemClass> {
	public int compare(ItemClass itema, ItemClass itemb) {
		// A larger size returns -1 so it sorts first; equal sizes return 0.
		if(itema.lsize > itemb.lsize)
			return -1;
		else if(itema.lsize < itemb.lsize)
			return 1;
		else
			return 0;
	}
}
