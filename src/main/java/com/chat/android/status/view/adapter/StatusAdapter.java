/*
 * Binds a list of status entries to rows. Each row shows a thumbnail or a colored text bubble, a
 * display name, an upload time and a ring of viewed versus total statuses, and the host can search
 * the list. The full list and the shown list start as the same reference. The Filter builds a new
 * shown list on its worker thread and swaps it in on the UI thread, then reports the match count
 * and the adapter's type string to the click listener. Taps and long taps pass the shown entry at
 * the tap-time position to the same listener, with a flag telling them apart.
 */
package com.chat.android.status.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.WhatsappStatusCircle;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.CoreController;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.OnListClickListener;
import com.chat.android.status.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.MyViewHolder> implements Filterable {
    private static final String TAG = "StatusAdapter";
    private Context mContext;
    /**
     * Full, unfiltered list that every search scans; the constructor sets it to the very list
     * passed in, not a copy.
     */
    private List<StatusModel> mData = new ArrayList<>();
    /**
     * Rows actually bound and counted. Each filter result replaces it, so positions in binding and
     * in clicks index this list, not mData.
     */
    private List<StatusModel> mDisplayedValues = new ArrayList<>();
    /**
     * Set once per adapter; when true every row is drawn at half opacity.
     */
    private boolean isMutedList;
    /**
     * Used only when reporting filter results, passed back to the listener with the match count so
     * the host can tell which list produced it.
     */
    private String type;
    private OnListClickListener onListClickListener;

    public StatusAdapter(Context context, List<StatusModel> statuses, String type,
                         boolean isMutedList, OnListClickListener onListClickListener) {
        this.mContext = context;
        this.mData = statuses;
        this.mDisplayedValues = statuses;
        this.isMutedList = isMutedList;
        this.type = type;
        this.onListClickListener = onListClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.status_list_row_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // A null list or a null entry leaves the recycled row showing whatever it held before.
        if (mDisplayedValues == null || mDisplayedValues.get(position) == null) {
            return;
        }

        final StatusModel statusModel = mDisplayedValues.get(position);
        final String status = statusModel.getThumbNail();

        MyLog.d(TAG, "onBindViewHolder: " + position);
        try {
            // Video statuses carry an inline JPEG thumbnail. The data-URI prefix is stripped so
            // only the base64 payload is decoded, and a null bitmap leaves the previous image in
            // place.
            if (statusModel.isVideo() && status != null) {
                Bitmap bitmap = StatusUtil.decodeBitmapFromBase64(status.replace("data:image/jpeg;base64,", ""), 100, 100, false);
                if (bitmap != null) {
                    holder.ivProfileImage.setImageBitmap(bitmap);
                }
            }

            // Text statuses have no picture, so the avatar becomes a 60 by 60 oval filled with the
            // status color and the caption is shown. A color string Color.parseColor cannot read
            // throws and is caught below, so that row's caption text is not set.
            if (statusModel.isTextstatus()) {
                holder.text_status_caption.setVisibility(View.VISIBLE);

                //creating a shape based on model
                ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                drawable.setIntrinsicWidth(60);
                drawable.setIntrinsicHeight(60);
                drawable.getPaint().setColor(Color.parseColor(statusModel.getTextstatus_color_code()));

                holder.ivProfileImage.setImageDrawable(drawable);
                holder.text_status_caption.setText(statusModel.getTextstatus_caption());
            } else {
                // Media statuses hide the caption and load the server path through Glide. With a
                // network, a null path skips the load; offline the load is issued as is.
                holder.text_status_caption.setVisibility(View.GONE);
                if (AppUtils.isNetworkAvailable(mContext)) {
                    String serverPath = statusModel.getServerPath();
                    if (serverPath != null) {
                        AppUtils.loadglideimage(mContext, AppUtils.getGlideURL(serverPath, mContext), holder.ivProfileImage);
                    }
                } else {
                    AppUtils.loadglideimage(mContext, AppUtils.getGlideURL(statusModel.getServerPath(), mContext), holder.ivProfileImage);
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "run: ", e);
        }

        // Name fallback order is the contact name looked up by user id, then the phone number,
        // then an empty label. With a null user id the label keeps its old text.
        if (statusModel.getUserId() != null) {
            String name = StatusUtil.getNameById(mContext, statusModel.getUserId());
            if (name != null && !name.isEmpty()) {
                holder.tvProfileName.setText(name);
            } else {
                name = StatusUtil.getNameById(mContext, statusModel.getUserId());

                if (name != null && !name.isEmpty()) {
                    holder.tvProfileName.setText(name);
                } else if (statusModel.getMsisdn() != null && !statusModel.getMsisdn().isEmpty()) {
                    holder.tvProfileName.setText(statusModel.getMsisdn());
                } else {
                    holder.tvProfileName.setText("");
                }
            }
        }

        // A zero upload time leaves the time label as it was.
        if (statusModel.getTimeUploaded() != 0) {
            MyLog.e("tvTime", "tvTime" + statusModel.getTimeUploaded());
            holder.tvTime.setText(new String(AppUtils.getStatusTime(mContext, statusModel.getTimeUploaded(), false)));
        }

        // The position is read at tap time, not captured at bind, so taps after inserts, moves or
        // filtering still match the shown entry. NO_POSITION means the row is being removed or not
        // laid out yet, and the tap is dropped.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                onListClickListener.onItemClick(pos, mDisplayedValues.get(pos), false);
            }
        });

        // Does the same lookup as a tap but passes true. Returning true consumes the long press,
        // so a normal click does not follow it.
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return false;
                }
                onListClickListener.onItemClick(pos, mDisplayedValues.get(pos), true);
                return true;
            }
        });

        // Both counts are queried from the status database per user on every bind. The ring gets
        // viewed = total − unviewed, so 5 statuses with 2 unviewed give setTotal(5) and
        // setViewed(3).
        int statusCount = CoreController.getStatusDB(mContext).getStatusCount(statusModel.getUserId());
        int unViewedStatusCount = CoreController.getStatusDB(mContext).getUnViewedStatusCount(statusModel.getUserId());

        holder.whatsappStatusCircle.setTotal(statusCount);
        holder.whatsappStatusCircle.setViewed(statusCount - unViewedStatusCount);
        holder.whatsappStatusCircle.invalidate();

        // Because the flag is per adapter, all rows share the same opacity and recycled rows never
        // need resetting.
        if (isMutedList) {
            holder.tvProfileName.setAlpha(0.5f);
            holder.tvTime.setAlpha(0.5f);
            holder.ivProfileImage.setAlpha(0.5f);
            holder.whatsappStatusCircle.setAlpha(0.5f);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, for example one passed to the constructor, shows as zero rows.
        if (mDisplayedValues == null) {
            return 0;
        }

        MyLog.d(TAG, "getItemCount: " + mDisplayedValues.size());

        return mDisplayedValues.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so binding does not repeat the
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private WhatsappStatusCircle whatsappStatusCircle;
        private CircleImageView ivProfileImage;
        private TextView tvProfileName;
        private TextView text_status_caption;
        private TextView tvTime;
        private View rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            whatsappStatusCircle = (WhatsappStatusCircle) itemView.findViewById(R.id.whatsapp_status_circle);
            ivProfileImage = (CircleImageView) itemView.findViewById(R.id.iv_profile_image);
            tvProfileName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            rootView = itemView.findViewById(R.id.root_view);
            text_status_caption = (TextView) itemView.findViewById(R.id.text_status_caption);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Runs on the UI thread after performFiltering. The result list becomes the shown
            // list, the listener receives the match count with the type, and every row is rebound.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDisplayedValues = (ArrayList<StatusModel>) results.values; // has the filtered values
                if (mDisplayedValues != null) {
                    MyLog.d(TAG, "publishResults: " + constraint + " type: " + type + " size: " + mDisplayedValues.size());
                }
                if (onListClickListener != null) {
                    onListClickListener.onItemClick(results.count, type, false);
                }
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<StatusModel> FilteredArrList = new ArrayList<StatusModel>();

                if (mData == null) {
                    mData = new ArrayList<StatusModel>(mDisplayedValues); // saves the original data in mData
                }

            /********
             *
             *  If constraint(CharSequence that is received) is null returns the mData(Original) values
             *  else does the Filtering and returns FilteredArrList(Filtered)
             *
             ********/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mData.size();
                    // An empty query returns the full list itself, so clearing the search restores
                    // every entry in its original order.
                    results.values = mData;
                } else {
                    // Matching is a case-insensitive substring test on the name or the phone
                    // number. For example, "ann" keeps a name "Joanna", and "98" keeps a number
                    // "+91 98765". Matches keep their original order.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mData.size(); i++) {
                        String dataNames = mData.get(i).getName();
                        String dataMsisdn = mData.get(i).getMsisdn();

                        if ((dataNames != null && dataNames.toLowerCase().contains(constraint)) ||
                                (dataMsisdn != null && dataMsisdn.toLowerCase().contains(constraint))) {
                            FilteredArrList.add(mData.get(i));
                        }
                    }

                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };

    }
}
