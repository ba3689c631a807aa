package com.syvifen.appinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageTest {
  private static final List<String> BY_NAME = Arrays.asList(
      "App Installer | Version: 1.0 | 1.50 MB",
      "camera | Version: 7.0 | 10.00 MB",
      "Notes | Version: 2.1 | 2.60 MB");
  private static final List<String> BY_SIZE = Arrays.asList(BY_NAME.get(1), BY_NAME.get(2), BY_NAME.get(0));

  @Before
  public void installApps() {
    // Name order (ignoring case) and size order differ: App Installer 1.5 MB, camera 10 MB, Notes 2.6 MB.
    ManageRun.install("com.example.notes", "Notes", "2.1", 0, 2000000, 500000, 100000);
    ManageRun.install("com.example.camera", "camera", "7.0", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, 9000000, 1000000, 0);
    ManageRun.install("com.example.settings", "Settings", "15", ApplicationInfo.FLAG_SYSTEM, 5000000, 0, 0);
  }

  @Test
  public void listsUserAndUpdatedAppsInNameOrder() throws Exception {
    Manage manage = ManageRun.start();
    assertEquals("Available internal: 4.10 GB", ((TextView) manage.findViewById(R.id.textview_desc)).getText().toString());
    assertEquals(BY_NAME, ManageRun.rows(manage));
  }

  @Test
  public void menuSortsBySizeOrNameAndTheChoiceIsKept() throws Exception {
    Manage manage = ManageRun.start();
    assertOffers(manage, true);
    shadowOf(manage).clickMenuItem(R.id.menu_sort_by_size);
    assertEquals(BY_SIZE, ManageRun.rows(manage));
    assertOffers(manage, false);

    Manage restarted = ManageRun.start();
    assertEquals(BY_SIZE, ManageRun.rows(restarted));
    shadowOf(restarted).clickMenuItem(R.id.menu_sort_by_alpha);
    assertEquals(BY_NAME, ManageRun.rows(restarted));
    assertOffers(restarted, true);
  }

  private static void assertOffers(Manage manage, boolean sortBySize) {
    shadowOf(Looper.getMainLooper()).idle();
    // The menu as the action bar shows it, prepared by Android, not by the test.
    Toolbar bar = (Toolbar) manage.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"));
    Menu menu = bar.getMenu();
    assertEquals(sortBySize, menu.findItem(R.id.menu_sort_by_size).isVisible());
    assertEquals(!sortBySize, menu.findItem(R.id.menu_sort_by_alpha).isVisible());
  }

  @Test
  public void aboutShowsNameVersionAndText() throws Exception {
    Manage manage = ManageRun.start();
    shadowOf(manage).clickMenuItem(R.id.menu_about);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("About", shadowOf(dialog).getTitle().toString());
    assertEquals("App Installer v1.0\nLists the installed apps, and opens, exports or uninstalls one.",
        shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}
