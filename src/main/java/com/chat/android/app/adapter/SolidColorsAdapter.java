/*
 * Turns an array of color strings into plain View cells whose background is the parsed color;
 * views are created only when there is none to recycle.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * One square cell per color string ("#RRGGBB" or "#AARRGGBB") for the wallpaper color grid.
 */
public class SolidColorsAdapter extends BaseAdapter {

    private final Context context;
    private final String[] colors;

    public SolidColorsAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = new View(context);
            // 100 dp in pixels: at density 2.0 the cell is 200 px tall; layout params are set only
            // when the view is created.
            int size = (int) (context.getResources().getDisplayMetrics().density * 100);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        view.setBackgroundColor(Color.parseColor(colors[position]));
        return view;
    }
}
