/*
 * Turns a list of ItemClass entries into rows that show each app's icon, name, size and version.
 * It reads the caller's list directly, so changes the caller makes to that list appear after
 * notifyDataSetChanged. Rows are recycled through convertView, and each row's tag holds a
 * ViewHolder that caches its child views.
 */
package com.syvifen.appinstaller;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ManageListAdapter extends BaseAdapter{
    private List<ItemClass> myitems;
    private LayoutInflater mInflater;
    private Context mContext;
    public ManageListAdapter(Context context,List<ItemClass> myitems ){
     mInflater=LayoutInflater.from(context);
     // Keeps the caller's list itself, not a copy, so positions map straight into it.
     this.myitems=myitems;
     mContext=context;
    }
     
    public int getCount() {
     return myitems.size();
    }
    public Object getItem(int position){
     return myitems.get(position);
    }
    public long getItemId(int position){
     // The position serves as the id, so an app's id changes when the list is re-sorted.
     return position;
    }
    public View getView(int position,View convertView,ViewGroup parent){
      ViewHolder holder;
      // A row is inflated only when no recycled view is offered; a recycled row already carries
      // its holder in its tag.
      if(convertView==null){
       convertView=mInflater.inflate(R.layout.item,null);
       
       holder=new ViewHolder(convertView);
      
       convertView.setTag(holder);
      }else{
       holder=(ViewHolder)convertView.getTag();
      }
      
      TextView name=holder.getName();
      name.setText(myitems.get(position).name);
      
      ImageView icon=holder.getIcon();
      icon.setImageDrawable(myitems.get(position).icon);
      
      TextView size=holder.getSize();
      TextView versionName=holder.getVersionName();
      // A size of -1 means none was recorded, so both size and version are blanked. Blanking also
      // clears text a recycled row kept from an earlier app. Any other value shows as a formatted
      // file size, with the version beside it.
      if(myitems.get(position).lsize>-1){
        size.setText(Formatter.formatFileSize(mContext, myitems.get(position).lsize));
        versionName.setText(mContext.getString(R.string.version)+myitems.get(position).versionName);
      }else{
        size.setText("");
        versionName.setText("");
      }

      
      return convertView;
    }
    
    
    /**
     * Looks up each child view on first use and keeps it, so a recycled row calls findViewById at
     * most once per child.
     */
    private class ViewHolder{
     
     private TextView name;
     private ImageView icon;
     private TextView size;
     private TextView versionName;
   
     private View baseView;
     private ViewHolder(View baseView){
      this.baseView=baseView;
     }
    
     private TextView getName(){
      if(name==null){
       name=(TextView)baseView.findViewById(R.id.item_text);
      }
      return name;
     }
     private ImageView getIcon(){
      if(icon==null){
       icon=(ImageView)baseView.findViewById(R.id.icon);
      }
      return icon;
     }
     private TextView getSize(){
       if(size==null){
        size=(TextView)baseView.findViewById(R.id.item_size);
       }
       return size;
      }
     private TextView getVersionName(){
       if(versionName==null){
        versionName=(TextView)baseView.findViewById(R.id.item_versionname);
       }
       return versionName;
      }
    }

}
