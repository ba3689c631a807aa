package com.syvifen.appinstaller;

import android.graphics.drawable.Drawable;

/**
 * One installed app as a row of the Manage list.
 */
class ItemClass {
	String name;
	String pname;
	String path;
	String versionName;
	Drawable icon;
	// -1 until the size callback has given the size
	long lsize = -1;
}
