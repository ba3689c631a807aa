package com.syvifen.appinstaller;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ManageTest {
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
    assertEquals(Arrays.asList(
        "App Installer | Version: 1.0 | 1.50 MB",
        "camera | Version: 7.0 | 10.00 MB",
        "Notes | Version: 2.1 | 2.60 MB"), ManageRun.rows(manage));
  }
}
