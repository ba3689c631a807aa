package com.syvifen.appinstaller;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppInstaller {
  // The text of /proc/mounts, or "" when it can't be read.
  public static String ReadProcMounts(){
    StringBuilder mounts=new StringBuilder();
    try (BufferedReader reader=new BufferedReader(new FileReader("/proc/mounts"))) {
      String line;
      while((line=reader.readLine())!=null){
        mounts.append(line).append("\n");
      }
    } catch (IOException e) {
      return "";
    }
    return mounts.toString();
  }

  // The mount point of the SD card (the first device under /dev/block/vold/), else the external
  // storage folder.
  public static String ParseProcMounts(String mounts){
    for(String line : mounts.split("\n")){
      String[] fields=line.split("\\s+");
      if(fields.length>1 && fields[0].startsWith("/dev/block/vold/")){
        return fields[1];
      }
    }
    return Environment.getExternalStorageDirectory().getPath();
  }
}
