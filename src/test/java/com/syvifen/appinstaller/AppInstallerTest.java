/*
 * Checks that ParseProcMounts returns the mount point of the first /dev/block/vold/ line, and
 * otherwise falls back to the external storage path.
 */
package com.syvifen.appinstaller;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInstallerTest {
  @Test
  public void parseProcMountsGivesTheSdCardElseExternalStorage() {
    // Two vold lines are given; the loop returns on the first one, so /mnt/usb is never reached.
    String sdcard = "rootfs / rootfs ro 0 0\n/dev/block/vold/179:1 /mnt/sdcard vfat rw 0 0\n/dev/block/vold/179:9 /mnt/usb vfat rw 0 0\n";
    assertEquals("/mnt/sdcard", AppInstaller.ParseProcMounts(sdcard));
    assertEquals(Environment.getExternalStorageDirectory().getPath(), AppInstaller.ParseProcMounts("rootfs / rootfs ro 0 0\n"));
  }
}
