/*
 * Shows the device's gallery media as a grid of thumbnails and lets the user pick up to 30 items,
 * reporting each change to an OnGalleryItemClickListener. The constructor loads the media list,
 * restores any earlier picks from a position-keyed map and sets up one Picasso instance shared by
 * every adapter. onBindViewHolder draws a thumbnail (Glide for images, Picasso with a video
 * request handler for videos) and the selection overlay, then routes taps to clickItem. Each
 * selection lives in two places, the model's selected flag and the selectedItems map, and
 * clickItem keeps them and the totalSelected counter in step.
 */
package com.chat.android.status.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.VideoRequestHandler;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.OnGalleryItemClickListener;
import com.chat.android.status.controller.interfaces.SwipeCallBack;
import com.chat.android.status.model.StatusModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class GalleryImagesAdapter extends RecyclerView.Adapter<GalleryImagesAdapter.MyViewHolder> {

    /**
     * The empty list is overwritten in the constructor by AppUtils.getAllShownImagesPath(context);
     * if that returns null, getItemCount reports 0 and no rows are bound.
     */
    private List<StatusModel> mData = new ArrayList<>();
    private OnGalleryItemClickListener onItemClickListener;
    private SwipeCallBack swipeCallBack;

    private Picasso picassoInstance;
    /**
     * Static, so it is built once from the application context and then reused by every later
     * adapter instance, which also keeps the first adapter's VideoRequestHandler.
     */
    private static Picasso sharedPicasso;
    private Context mContext;
    /**
     * Running count of picked items, compared against the 30-item limit in clickItem; it is reset
     * from the map's size whenever a new map is supplied.
     */
    private int totalSelected;
    private boolean isGalleryPage;

    /**
     * Maps adapter position to the picked model; the same map object is handed to the listener on
     * every change.
     */
    private HashMap<Integer, StatusModel> selectedItems = new HashMap<>();

    private float x1 = 0,x2 = 0,y1 = 0, y2 = 0;

    private long t1 = 0;
    private long CLICK_DURATION = 300;

    private static final String TAG = "GalleryImagesAdapter";


    public GalleryImagesAdapter(Context context, OnGalleryItemClickListener onItemClickListener,
                                SwipeCallBack swipeCallBack, boolean isGalleryPage, HashMap<Integer, StatusModel> selectedItems) {

        this.mData = AppUtils.getAllShownImagesPath(context);
        this.mContext = context;
        this.isGalleryPage = isGalleryPage;
        this.onItemClickListener = onItemClickListener;
        this.swipeCallBack = swipeCallBack;
        // The caller's map is kept by reference, so later puts and removes in clickItem change the
        // caller's map too.
        if (selectedItems != null){
            this.selectedItems = selectedItems;
            totalSelected = selectedItems.size();
            // Marks the models at the stored positions. A key at or beyond mData's size throws and
            // is logged, and the other keys are still marked.
            setPrevSelectedItems();
        }

        VideoRequestHandler videoRequestHandler = new VideoRequestHandler();
        // Only the first construction builds a Picasso; indicatorsEnabled draws Picasso's debug
        // color markers on loaded images.
        if (sharedPicasso == null) {
            sharedPicasso = new Picasso.Builder(context.getApplicationContext())
                    .indicatorsEnabled(true)
                    .addRequestHandler(videoRequestHandler)
                    .build();
        }
        picassoInstance = sharedPicasso;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView ivGalleryImage;
        private ImageView ivSelect;
        private FrameLayout bg_select,bg_select_video;
        private ImageView ivVideoIcon;

        public MyViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            ivSelect = view.findViewById(R.id.iv_select);
            ivGalleryImage = view.findViewById(R.id.iv_gallery_image);
            ivVideoIcon = view.findViewById(R.id.iv_video_icon);
            bg_select = view.findViewById(R.id.bg_select);
            bg_select_video = view.findViewById(R.id.bg_select);

        }
    }

    /**
     * Clears every model's flag before marking the new positions, so items picked earlier but
     * absent from the new map end up unselected; a null or empty map leaves a fresh empty map and
     * a count of 0. Only model flags change here, and rows show them when they are next bound.
     */
    public void updateSelectedItems(HashMap<Integer, StatusModel> selectedItems){
        reset();
        if (selectedItems != null && !selectedItems.isEmpty()){
            this.selectedItems =selectedItems;
            totalSelected = selectedItems.size();
            setPrevSelectedItems();
        }
        else {
            this.selectedItems = new HashMap<>();
            totalSelected = 0;
        }
    }

    private void reset() {
        if (mData != null && mData.size() > 0){
            for (int i = 0; i< mData.size(); i++){
                mData.get(i).setSelected(false);
            }
        }
    }

    private void setPrevSelectedItems() {
        if (mData != null && selectedItems != null){
            // Keys are adapter positions, so they only match the right models while mData keeps
            // the same order it had when the map was built.
            Set<Integer> integers = selectedItems.keySet();
            for (int number : integers){
                try {
                    mData.get(number).setSelected(true);
                }catch (Exception e) {
                    MyLog.e(TAG, "setPrevSelectedItems: ", e);
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView;
        if (isGalleryPage){
            itemView = LayoutInflater.from(mContext).inflate(R.layout.status_list_row_gallery_page, viewGroup, false);
        }else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.status_list_row_gallery_horizontal, viewGroup, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Holders are never reused, so the plain tag check below sees a fresh ImageView for each
        // new holder and a row never shows another row's thumbnail.
        holder.setIsRecyclable(false);
        if (mData!= null && mData.get(position)!=null) {

            final int mPosition = position;
            final StatusModel statusItem = mData.get(position);
            String filePath = statusItem.getLocalPath();

            if (!statusItem.isImage()){
              // Videos are drawn on a black background with the play icon, and their thumbnail
              // comes from the Picasso request whose URI carries VideoRequestHandler's scheme.
              if (holder.ivGalleryImage.getTag() == null){
                  holder.ivVideoIcon.setVisibility(View.VISIBLE);
                  holder.ivGalleryImage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                  picassoInstance
                            .load(VideoRequestHandler.SCHEME_VIDEO + ":" + filePath)
                            .into(holder.ivGalleryImage);
              }
            }else {
                holder.ivVideoIcon.setVisibility(View.GONE);
                if (holder.ivGalleryImage.getTag() == null){
                    File file = new File(filePath);
                    // The file is decoded at 100x130 pixels, which keeps grid thumbnails small in
                    // memory.
                    Glide.with(mContext).load(file)
                          .asBitmap()
                            .override(100,130)
                          .into(new SimpleTarget<Bitmap>(){
                              @Override
                              public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                  holder.ivGalleryImage.setImageBitmap(resource);
                                  // Marks the view as loaded so a later bind of the same holder
                                  // skips a second Glide request.
                                  holder.ivGalleryImage.setTag("added");

                              }
                          });
                }
            }

            // The check icon and the translucent background follow the model's flag, which
            // clickItem or updateSelectedItems may have changed since the last bind.
            if (statusItem.isSelected()){
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.bg_select_video.setBackgroundResource(R.color.trans);

            }else {
                holder.ivSelect.setVisibility(View.GONE);
                holder.bg_select_video.setBackgroundResource(0);

            }

            // Keyed tag, stored apart from the plain tag that tracks whether a thumbnail was
            // loaded.
            holder.ivGalleryImage.setTag(R.string.position,""+position);

            holder.ivGalleryImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickItem(holder,mPosition);
                }
            });

        }
    }

    /**
     * Toggles the item at pos: it hides the overlay first, then either unpicks it (decrementing
     * the count and removing the map entry) or picks it if fewer than 30 are picked. Each accepted
     * change calls the listener with the new count and map.
     */
    private void clickItem(MyViewHolder holder, int pos) {

        holder.ivSelect.setVisibility(View.GONE);
        holder.bg_select.setBackgroundResource(0);
        if (mData.get(pos).isSelected()) {
            totalSelected--;
            mData.get(pos).setSelected(false);
            if (isGalleryPage){
                holder.ivSelect.setVisibility(View.GONE);
                holder.bg_select.setBackgroundResource(0);
                // On the gallery page the entry is removed when the decremented count no longer
                // equals the map's size; for example, with 3 picked and 3 entries the count drops
                // to 2, 2 differs from 3, so position pos is removed.
                if (totalSelected!=selectedItems.size()){
                    selectedItems.remove(pos);
                }
            }else {
                holder.ivSelect.setVisibility(View.GONE);
                holder.bg_select.setBackgroundResource(0);
                selectedItems.remove(pos);
            }
            if (onItemClickListener != null)
                onItemClickListener.onItemClick( totalSelected, selectedItems);
        } else {

            // At most 30 items: with 29 picked the tap goes through and the count becomes 30, and
            // with 30 picked the next tap only shows the limit toast.
            if (totalSelected > 29) {
                Toast.makeText(mContext, mContext.getString(R.string.max_upload_limit_msg), Toast.LENGTH_SHORT).show();
            } else {
                boolean isVideo = false,selection=true;
                long duration = 0;
                if (mData.get(pos).isVideo()) {
                    duration = StatusUtil.getVideoDuration(mData.get(pos).getLocalPath(), false);
                    MyLog.d(TAG, "onTouch: "+duration);

                    isVideo = true;
                    selection = true;
                }
                if (isVideo) {
                    if (!selection)
                        Toast.makeText(mContext, "Please select less than 30 seconds video", Toast.LENGTH_SHORT).show();
                } else {
                    selection = true;
                }

                if (selection){
                    totalSelected++;
                    mData.get(pos).setSelected(true);
                    // The pick time is stored on the model, so items can later be ordered by when
                    // they were chosen.
                    mData.get(pos).setTimeSelected(System.currentTimeMillis());
                    selectedItems.put(pos,mData.get(pos));
                    if (isGalleryPage){

                        holder.ivSelect.setVisibility(View.VISIBLE);
                        holder.bg_select.setBackgroundResource(R.color.trans);
                    }else {

                        holder.ivSelect.setVisibility(View.VISIBLE);
                        holder.bg_select.setBackgroundResource(R.color.trans);
                    }
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick( totalSelected, selectedItems);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // The count follows mData directly, so it can change only when the constructor assigns the
        // list.
        return (mData == null) ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
