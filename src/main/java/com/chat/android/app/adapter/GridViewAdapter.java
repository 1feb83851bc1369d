/*
 * Fills a grid of local media items, using each item's title to pick a video thumbnail with
 * duration, an audio placeholder with duration, or a plain image. Rows are reused through
 * ArrayAdapter's convertView, with a ViewHolder kept in the row's tag so lookups happen once per
 * inflated row. The context must be an Activity, because its layout inflater is used to build new
 * rows.
 */
package com.chat.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.core.model.ImageItem;

import java.util.ArrayList;

/**
 * this class is used for showing a grid of gallery items
 *
 */
public class GridViewAdapter extends ArrayAdapter<ImageItem> {

    /**
     * Layout inflated for each new cell; it must contain the duration, image, video and
     * duration_background ids looked up in getView.
     */
    private int layoutResourceId;
    private Context context;
    /**
     * The same list handed to ArrayAdapter, read here by position to bind each cell.
     */
    private ArrayList<ImageItem> data = new ArrayList();

    public GridViewAdapter(Context context, int layoutResourceId,
                           ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // A null convertView means no reusable cell exists yet, so one is inflated and its holder
        // stored in the tag; otherwise the stored holder is reused.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.duration = (TextView) row.findViewById(R.id.duration);
            holder.image = (ImageView) row.findViewById(R.id.image);
            holder.video = (ImageView) row.findViewById(R.id.video);
            holder.durationbg = row.findViewById(R.id.duration_background);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        ImageItem item = data.get(position);

        // The title checks are case-sensitive substring tests and "video" is tested first, so a
        // title containing both words is shown as video.
        if (item.getTitle().contains("video")) {

            AppUtils.loadLocalVideoThumbanail(context, item.getImage(), holder.image);


            holder.video.setVisibility(View.VISIBLE);
            holder.duration.setVisibility(View.VISIBLE);

            holder.duration.setText(item.getDuration());
            holder.durationbg.setVisibility(View.VISIBLE);
        } else if (item.getTitle().contains("audio")) {

            // Audio has no thumbnail, so a fixed placeholder is shown together with the duration.
            holder.video.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.drawable.ic_placeholder_message);

            holder.duration.setVisibility(View.VISIBLE);

            holder.duration.setText(item.getDuration());
            holder.durationbg.setVisibility(View.VISIBLE);
        } else {
            // Every other item is drawn as a still image, with the video badge and duration views
            // hidden so a reused cell doesn't keep them.
            holder.video.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            holder.durationbg.setVisibility(View.GONE);
            AppUtils.loadLocalImage(context, item.getImage(), holder.image);

        }

        return row;
    }


    /**
     * Holds one grid cell's views, stored in the cell's tag so a reused cell skips findViewById.
     */
    static class ViewHolder {
        TextView duration;
        ImageView image;
        ImageView video;
        View durationbg;
    }
}
