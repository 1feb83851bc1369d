/*
 * Shows a list of apps that can handle a share intent. Each row holds the app's label and icon,
 * read from a ResolveInfo through the package manager.
 */
package com.chat.android.app.adapter;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.android.R;

public class ShareIntentListAdapter extends ArrayAdapter {

    Activity context;
    int layoutId;
    /**
     * Each element must be a ResolveInfo, since getView casts it without checking.
     */
    Object[] items;
    boolean[] arrows;


    public ShareIntentListAdapter(Activity context,int resourceId,Object[]objects) {
        super(context,resourceId,objects);
        this.context = context;
        this.items = objects;
        this.layoutId = resourceId;}
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused. With a null parent,
        // the layout root's layout params are not applied.
        view = inflater.inflate(layoutId, null);

        TextView textView = (TextView)view.findViewById(R.id.text1);
        ImageView imageView = (ImageView)view.findViewById(R.id.logo);

        String appName = ((ResolveInfo)items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
        // Label and icon come from the owning application rather than from the individual
        // activity.
        textView.setText(((ResolveInfo)items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
        imageView.setImageDrawable(((ResolveInfo)items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));

        return view;
    }

}
