/*
 * Lists the apps the user installed plus updated system apps, and lets the user open, export or
 * uninstall each one. Each resume starts a worker thread that builds, sizes and sorts the list.
 * That thread then posts mUpdateResults to the main thread, which copies the result into myitems,
 * the list the adapter reads. The sort choice lives in shared preferences: loadSettings restores
 * it in onCreate before the first load, and each re-sort from the menu saves it. Tapping a row
 * opens the same context menu as a long press, whose actions hand off to the launcher, a file copy
 * or the system uninstaller.
 */
package com.syvifen.appinstaller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Manage extends Activity {
  /**
   * Preferences file name and the key under which the size-versus-name sort choice is stored.
   */
  private static final String SETTINGS = "SETTINGS";
  private static final String MANAGE_SORT = "MANAGE_SORT";
  private List<ItemClass> myitems=new ArrayList<ItemClass>();
  /**
   * Written by the worker thread in listPackages and read on the main thread in mUpdateResults;
   * volatile makes the finished list visible across the two threads.
   */
  private volatile List<ItemClass> tempitems=null;
  private String externalStoragePath=AppInstaller.ParseProcMounts(AppInstaller.ReadProcMounts());

  private ListView filelist = null;
  private LinearLayout ll_progress=null;
  // Alphabetical order
  Comparator<ItemClass> byAlpha = new AlphaComparator();
  // Size order
  Comparator<ItemClass> bySize = new SizeComparator();
  
  /**
   * True sorts by size, false by name; set from the options menu and restored by loadSettings.
   */
  private boolean sortBySize = false;
  private ManageListAdapter managelistadapter = null;
  final Handler mHandler = new Handler();
  /**
   * Runs on the main thread via mHandler. It refills myitems in place rather than replacing it,
   * because the adapter keeps a reference to that same list object.
   */
  final Runnable mUpdateResults = new Runnable() {
    public void run() {
      ll_progress.setVisibility(View.GONE);
      myitems.clear();
      for(int i=0;i<tempitems.size();i++){
        myitems.add(tempitems.get(i));
      }
      updateResultsInUi();
    }
  };
  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list);
    // The sort choice must be loaded here, before onResume starts the first worker load that reads
    // sortBySize.
    loadSettings();

    filelist=(ListView)findViewById(R.id.filelist);
    filelist.setOnItemClickListener(Item_listener);
        
    AdView adView = (AdView)this.findViewById(R.id.ad);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ll_progress = (LinearLayout)findViewById(R.id.ll_progress);
    ll_progress.setVisibility(View.VISIBLE);
    // Loading runs off the main thread because getInstalledApps blocks while it waits for each
    // package's size. It restarts on every resume, so coming back from the uninstaller shows the
    // updated list.
    Thread thread = new Thread() {
      @Override
      public void run() {
        try {
          listPackages();
          mHandler.post(mUpdateResults);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    thread.start();
  }
  
  // Using Context Menu
  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)menuInfo;
    // info.position indexes myitems directly, which lines up with the rows because the adapter
    // reads the same list.
    ItemClass data=myitems.get(info.position);
    menu.setHeaderTitle(data.name);
    MenuInflater inflater=getMenuInflater();
    inflater.inflate(R.menu.manage_context_menu,menu);
  }
  
  @Override
  public boolean onContextItemSelected(MenuItem item) {
    boolean result=true;
    AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
    ItemClass data=myitems.get(info.position);
    switch(item.getItemId()){
      case R.id.contextmenu_open:
        openProgram(data.pname);
        break;
      case R.id.contextmenu_export:
        export(data.path,data.name);
        break;
      case R.id.contextmenu_uninstall:
        uninstall(data.pname);
        break;
      case R.id.contextmenu_cancel:
        break;
      default:
        result=super.onContextItemSelected(item);
        break;
      }
    return result;
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater=getMenuInflater();
    inflater.inflate(R.menu.manage_options_menu, menu);
    return true;
  }
  
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // While a load runs, both sort items are hidden. Afterwards only the other ordering is
    // offered, e.g. with sortBySize true only the by-name item shows.
    if(ll_progress.getVisibility()==View.GONE){
      menu.findItem(R.id.menu_sort_by_size).setVisible(!sortBySize);
      menu.findItem(R.id.menu_sort_by_alpha).setVisible(sortBySize);
    }else{
      menu.findItem(R.id.menu_sort_by_size).setVisible(false);
      menu.findItem(R.id.menu_sort_by_alpha).setVisible(false);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch ( item.getItemId() ) {
      case R.id.menu_sort_by_size:
        sortBySize=true;
        // Re-sorts the list already on screen instead of reloading packages.
        Collections.sort(myitems, bySize);
        updateResultsInUi();
        saveSettings();
        break;
      case R.id.menu_sort_by_alpha:
        sortBySize=false;
        Collections.sort(myitems, byAlpha);
        updateResultsInUi();
        saveSettings();
        break;
      case R.id.menu_about:
        openAboutUsDialog();
        break;
    }
    return super.onOptionsItemSelected( item );
  }

  
  // item click event
  private AdapterView.OnItemClickListener Item_listener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // A plain tap opens the same menu as a long press; this works because updateResultsInUi
      // registered the list for context menus.
      view.showContextMenu();
    }
  };
  
  private void saveSettings(){
    SharedPreferences settings = getSharedPreferences(SETTINGS, MODE_PRIVATE);
    settings.edit().putBoolean(MANAGE_SORT, sortBySize).commit();
  }
  
  private void loadSettings(){
    SharedPreferences settings = getSharedPreferences(SETTINGS, MODE_PRIVATE);
    sortBySize=settings.getBoolean(MANAGE_SORT, false);
  }

  private void openAboutUsDialog() {
    String versionNo = "";
    PackageInfo pInfo = null;
    try {
      pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e1) {}
    // If the package info can't be read, the dialog shows the app name with no version.
    if (pInfo != null) {
      versionNo = "v" + pInfo.versionName;
    }
      
    new AlertDialog.Builder(Manage.this).setIcon(R.drawable.icon)
      .setTitle(getString(R.string.about))
      .setMessage(getString(R.string.app_name) + " " + versionNo + "\n" + getString(R.string.about_msg))
      .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) { }
      }).show();
  }
  
  private void updateResultsInUi() { 
    showAvailableInternalMemorySize();
    if (managelistadapter != null)
      managelistadapter.notifyDataSetChanged();
    else {
        // The first results create the adapter over myitems; later loads and re-sorts only notify
        // it, since the list object stays the same.
        managelistadapter = new ManageListAdapter(this, myitems);
        filelist.setAdapter(managelistadapter);
    }
    registerForContextMenu(filelist);
    // The action bar prepares its menu only when asked, so the sort items follow the list.
    invalidateOptionsMenu();
  }
  
  // Generate List from package Manager
  private void listPackages() {
    List<ItemClass> items=getInstalledApps();
    // Sorting happens here, on the worker thread, and tempitems gets the list only once it is in
    // order, so mUpdateResults copies a whole, ordered list even while another load runs.
    if(sortBySize){
      Collections.sort(items, bySize);
    }else{
      Collections.sort(items, byAlpha);
    }
    tempitems=items;
  }
  
  private ArrayList<ItemClass> getInstalledApps(){
    ArrayList<ItemClass> res=new ArrayList<ItemClass>();
    
    List<PackageInfo> installedAppList = getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
    
    for(int i=0;i < installedAppList.size();i++) {
        PackageInfo p = installedAppList.get(i);
        boolean keep = false;

        // Keep user apps and updated system apps
        if((p.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)!=0){
          keep=true;
        } else if((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)==0){
          keep=true;
        }
        if(keep){
          final ItemClass newInfo=new ItemClass();
          newInfo.name=p.applicationInfo.loadLabel(getPackageManager()).toString();
          newInfo.pname=p.packageName;
          newInfo.path=p.applicationInfo.sourceDir;
          newInfo.versionName=p.versionName;
          newInfo.icon=p.applicationInfo.loadIcon(getPackageManager());
        
          boolean sizeRequested = false;
          try {
            PackageManager pm = getPackageManager();
            // The size query is looked up by name through reflection. If it can't be found or
            // invoked, the exception is printed and sizeRequested stays false, so the wait below
            // is skipped and lsize keeps its current value.
            Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            getPackageSizeInfo.invoke(pm, p.packageName, new IPackageStatsObserver.Stub(){
              public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                // Arrives asynchronously; the total is code plus data plus cache, e.g. 5 MB + 2 MB
                // + 1 MB gives 8 MB.
                newInfo.lsize=pStats.codeSize + pStats.dataSize + pStats.cacheSize;
              }
            });
            sizeRequested = true;
          } catch (SecurityException e) {
            e.printStackTrace();
          } catch (NoSuchMethodException e) {
            e.printStackTrace();
          } catch (IllegalArgumentException e) {
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            e.printStackTrace();
          }
          // Wait for the asynchronous size callback
          while(sizeRequested && newInfo.lsize==-1){
            try {
              Thread.sleep(10);
            } catch (InterruptedException e) {
              e.printStackTrace();
              // An interrupt records zero so the loop can end.
              newInfo.lsize=0;
            }
          }
          
          res.add(newInfo);
        }
    }
    return res;
  }
  
  private void showAvailableInternalMemorySize() {
    File path = Environment.getDataDirectory();
    StatFs stat = new StatFs(path.getPath());
    // Free space is available blocks times block size, e.g. 1000 blocks of 4096 bytes gives
    // 4,096,000 bytes, which formatSize turns into a readable string.
    long blockSize = stat.getBlockSize();
    long availableBlocks = stat.getAvailableBlocks();
    ((TextView) findViewById(R.id.textview_desc)).setText(getString(R.string.available_internal) + formatSize(availableBlocks * blockSize));
  }
  
  private String formatSize(long size) {
    return Formatter.formatFileSize(this, size);
  }
  private void openProgram(String packageName){
    // Invoke Android launcher app.
    Intent mLaunchIntent=getPackageManager().getLaunchIntentForPackage(packageName);
    // A package with no launchable activity yields a null intent, and nothing happens.
    if (mLaunchIntent != null) {
      startActivity(mLaunchIntent);
    }
  }
  
  private void export(String sourceDir,String appName){
    InputStream in = null;
    OutputStream out = null;
    try {
      File source = new File(sourceDir);
      // The copy is named after the app label, e.g. the label Notes gives
      // externalStoragePath/Notes.apk, replacing any file of that name.
      File target = new File(externalStoragePath+"/"+appName+".apk");
      in = new FileInputStream(source);
      out = new FileOutputStream(target);

      byte[] buf = new byte[1024];
      int len;
      // Copies 1 KB at a time until read returns -1 at end of file.
      while ((len = in.read(buf)) > 0) {
        out.write(buf, 0, len);
      }
      in.close();
      out.close();
      Toast.makeText(this, appName+getString(R.string.export_success), Toast.LENGTH_SHORT).show();
    } catch (FileNotFoundException e) {
      // Either file failing to open lands here. This catch must stay before the IOException one,
      // because FileNotFoundException is a subclass of it.
      Toast.makeText(this, getString(R.string.export_access_denied), Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
      Toast.makeText(this, getString(R.string.export_io_error), Toast.LENGTH_SHORT).show();
    } finally {
      // A failed export closes what it opened too. Closing a closed stream does nothing.
      try {
        if (in != null) in.close();
      } catch (IOException e) {}
      try {
        if (out != null) out.close();
      } catch (IOException e) {}
    }
  }
  
  private void uninstall(String packageName){
    // Hands the package: URI to the system uninstall screen, which asks the user to confirm; the
    // list refreshes on the next onResume.
    Uri packageURI = Uri.parse("package:" + packageName);
    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
    startActivity(uninstallIntent);
  }
  
}
