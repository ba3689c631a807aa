package com.syvifen.appinstaller;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts Manage as a phone would, with Robolectric as the host: `mvn test -Dtest=ManageRun`.
 * It does the device's part (installed apps with their sizes, free space) and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageRun {
  @Test
  public void run() throws Exception {
    installApps();
    Manage manage = start();
    System.out.println(((TextView) manage.findViewById(R.id.textview_desc)).getText());
    for (String row : rows(manage)) {
      System.out.println(row);
    }
  }

  /**
   * A user app, an updated system app and a plain system app. Name order (ignoring case) and size
   * order differ: App Installer 1.5 MB, camera 10 MB, Notes 2.6 MB.
   */
  static void installApps() throws IOException {
    install("com.example.notes", "Notes", "2.1", 0, 2000000, 500000, 100000);
    install("com.example.camera", "camera", "7.0", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 9000000, 1000000, 0);
    install("com.example.settings", "Settings", "15", ApplicationInfo.FLAG_SYSTEM, 5000000, 0, 0);
  }

  /** Installs an app with its APK (a small file) and its sizes. */
  static void install(String pname, String label, String version, int flags, long code, long data, long cache) throws IOException {
    PackageInfo p = new PackageInfo();
    p.packageName = pname;
    p.versionName = version;
    p.applicationInfo = new ApplicationInfo();
    p.applicationInfo.packageName = pname;
    p.applicationInfo.nonLocalizedLabel = label;
    p.applicationInfo.flags = flags | ApplicationInfo.FLAG_INSTALLED;
    File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), pname + ".apk");
    Files.write(apk.toPath(), ("APK of " + pname).getBytes());
    p.applicationInfo.sourceDir = apk.getPath();
    PackageStats stats = new PackageStats(pname);
    stats.codeSize = code;
    stats.dataSize = data;
    stats.cacheSize = cache;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(p, stats);
  }

  /** Gives this app its own size and the data folder its free space, starts Manage and waits for the list. */
  static Manage start() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    PackageInfo self = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
    PackageStats stats = new PackageStats(self.packageName);
    stats.codeSize = 1500000;
    shadowOf(pm).addPackage(self, stats);
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000000, 1000000, 1000000);
    return waitForList(Robolectric.buildActivity(Manage.class).setup().get());
  }

  static Manage waitForList(Manage manage) throws InterruptedException {
    View progress = manage.findViewById(R.id.ll_progress);
    for (int i = 0; i < 1000 && progress.getVisibility() != View.GONE; i++) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return manage;
  }

  /** Each row as the adapter shows it: label | version | size. */
  static List<String> rows(Manage manage) {
    ListView list = (ListView) manage.findViewById(R.id.filelist);
    ListAdapter adapter = list.getAdapter();
    List<String> rows = new ArrayList<String>();
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      View row = adapter.getView(i, null, list);
      rows.add(text(row, R.id.item_text) + " | " + text(row, R.id.item_versionname) + " | " + text(row, R.id.item_size));
    }
    return rows;
  }

  private static CharSequence text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText();
  }
}
