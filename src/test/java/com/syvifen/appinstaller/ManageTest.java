/*
 * Runs the Manage activity under Robolectric against the three apps that ManageRun.installApps
 * adds before each test, and checks what the user sees and what each action does. Each test starts
 * Manage through ManageRun.start, which adds this app's own size and the free space, then waits
 * until the progress view is gone. The tap and pick helpers open a row's dialog and choose an
 * entry. Pick then idles the main looper so the chosen action's posted work has run before the
 * test checks for a started activity, a toast or a file.
 */
package com.syvifen.appinstaller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageTest {
  /**
   * The list in name order, ignoring case. Settings, added as a plain system app, has no row. App
   * Installer is this app, with the 1,500,000 code bytes from start. Camera's 9,000,000 code bytes
   * plus 1,000,000 data bytes show as 10.00 MB.
   */
  private static final List<String> BY_NAME = Arrays.asList(
      "App Installer | Version: 1.0 | 1.50 MB",
      "camera | Version: 7.0 | 10.00 MB",
      "Notes | Version: 2.1 | 2.60 MB");
  /**
   * Largest first: camera 10.00 MB, Notes 2.60 MB (2,000,000 + 500,000 + 100,000), App Installer
   * 1.50 MB.
   */
  private static final List<String> BY_SIZE = Arrays.asList(BY_NAME.get(1), BY_NAME.get(2), BY_NAME.get(0));

  @Before
  public void installApps() throws Exception {
    ManageRun.installApps();
  }

  @Test
  public void listsUserAndUpdatedAppsInNameOrder() throws Exception {
    Manage manage = ManageRun.start();
    // The figure comes from the stats that ManageRun.start registers for the data folder.
    assertEquals("Available internal: 4.10 GB", ((TextView) manage.findViewById(R.id.textview_desc)).getText().toString());
    assertEquals(BY_NAME, ManageRun.rows(manage));
  }

  @Test
  public void menuSortsBySizeOrNameAndTheChoiceIsKept() throws Exception {
    Manage manage = ManageRun.start();
    assertOffers(manage, true);
    // After sorting by size, the menu should offer only sort by name.
    shadowOf(manage).clickMenuItem(R.id.menu_sort_by_size);
    assertEquals(BY_SIZE, ManageRun.rows(manage));
    assertOffers(manage, false);

    // A fresh activity still lists by size, so the sort choice outlives the activity that made it.
    Manage restarted = ManageRun.start();
    assertEquals(BY_SIZE, ManageRun.rows(restarted));
    shadowOf(restarted).clickMenuItem(R.id.menu_sort_by_alpha);
    assertEquals(BY_NAME, ManageRun.rows(restarted));
    assertOffers(restarted, true);
  }

  /**
   * Exactly one of the two sort items is visible, and it is the order not in use.
   */
  private static void assertOffers(Manage manage, boolean offersSortBySize) {
    // Lets pending main-thread work run first, so the menu read below matches the last click.
    shadowOf(Looper.getMainLooper()).idle();
    // The menu as the action bar shows it, prepared by Android, not by the test.
    Toolbar bar = (Toolbar) manage.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"));
    Menu menu = bar.getMenu();
    assertEquals(offersSortBySize, menu.findItem(R.id.menu_sort_by_size).isVisible());
    assertEquals(!offersSortBySize, menu.findItem(R.id.menu_sort_by_alpha).isVisible());
  }

  @Test
  public void aboutShowsNameVersionAndText() throws Exception {
    Manage manage = ManageRun.start();
    shadowOf(manage).clickMenuItem(R.id.menu_about);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("About", shadowOf(dialog).getTitle().toString());
    assertEquals("App Installer v1.0\nLists the installed apps, and opens, exports or uninstalls one.",
        shadowOf(dialog).getMessage().toString());
    // The positive button closes the dialog once the looper has run.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  // Rows in name order: 0 App Installer, 1 camera, 2 Notes. Menu items: 0 Open, 1 Export, 2 Uninstall, 3 Cancel.
  private static AlertDialog tap(Manage manage, int row) {
    ListView list = (ListView) manage.findViewById(R.id.filelist);
    // Clicks the row's child view, passing the row as both the position and the id.
    list.performItemClick(list.getChildAt(row), row, row);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private static void pick(Manage manage, int row, int item) {
    // The item index follows the menu order above: 0 Open, 1 Export, 2 Uninstall, 3 Cancel.
    shadowOf(tap(manage, row).getListView()).performItemClick(item);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void tappingARowOpensItsMenuAndCancelDoesNothing() throws Exception {
    Manage manage = ManageRun.start();
    AlertDialog menu = tap(manage, 2);
    assertEquals("Notes", shadowOf(menu).getTitle().toString());
    ListAdapter items = menu.getListView().getAdapter();
    List<String> titles = new ArrayList<String>();
    for (int i = 0; i < items.getCount(); i++) {
      titles.add(items.getItem(i).toString());
    }
    assertEquals(Arrays.asList("Open", "Export", "Uninstall", "Cancel"), titles);
    // Cancel only closes the dialog: no activity is started and no toast is shown.
    shadowOf(menu.getListView()).performItemClick(3);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(menu.isShowing());
    assertNull(shadowOf(manage).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());
  }

  @Test
  public void openStartsTheAppsLaunchIntentIfItHasOne() throws Exception {
    // A launcher entry is registered only for Notes, so opening camera (row 1) below starts
    // nothing.
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = "com.example.notes";
    launcher.activityInfo.name = "com.example.notes.Main";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.notes"), launcher);
    Manage manage = ManageRun.start();
    pick(manage, 2, 0);
    assertEquals("com.example.notes.Main", shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    pick(manage, 1, 0);
    assertNull(shadowOf(manage).getNextStartedActivity());
  }

  @Test
  public void exportCopiesTheApkOrSaysAccessDenied() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    // The export folder is worked out the way AppInstaller does it; the APK must land there as the
    // label plus ".apk".
    String folder = AppInstaller.ParseProcMounts(AppInstaller.ReadProcMounts());
    Manage manage = ManageRun.start();
    pick(manage, 2, 1);
    byte[] apk = Files.readAllBytes(new File(pm.getApplicationInfo("com.example.notes", 0).sourceDir).toPath());
    assertArrayEquals(apk, Files.readAllBytes(new File(folder, "Notes.apk").toPath()));
    assertEquals("Notes exported", ShadowToast.getTextOfLatestToast());

    // With camera's APK gone the copy fails, which gives the access-denied toast and leaves no
    // camera.apk behind.
    new File(pm.getApplicationInfo("com.example.camera", 0).sourceDir).delete();
    pick(manage, 1, 1);
    assertEquals(manage.getString(R.string.export_access_denied), ShadowToast.getTextOfLatestToast());
    assertFalse(new File(folder, "camera.apk").exists());
  }

  @Test
  public void uninstallAsksTheSystemThenTheListIsLoadedAgain() throws Exception {
    Manage manage = ManageRun.start();
    // Uninstall hands the package to the system through an ACTION_DELETE intent with a package:
    // URI.
    pick(manage, 2, 2);
    Intent uninstall = shadowOf(manage).getNextStartedActivity();
    assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
    assertEquals("package:com.example.notes", uninstall.getDataString());

    // The user confirms, then comes back to Manage.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.notes");
    // Pausing and then resuming stands for the user coming back. The resume reloads the list, so
    // Notes is gone and only the first two rows remain.
    Instrumentation instrumentation = new Instrumentation();
    instrumentation.callActivityOnPause(manage);
    instrumentation.callActivityOnResume(manage);
    assertEquals(BY_NAME.subList(0, 2), ManageRun.rows(ManageRun.waitForList(manage)));
  }
}
