/*
 * Shows who has seen a status, one row per viewer with their profile picture, the time they viewed
 * it and their name. The list passed in is bound as given, with no filtering. The picture is
 * loaded in a posted task after each bind.
 */
package com.chat.android.status.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.model.StatusListModel;

import java.util.List;

public class StatusSeenByAdapter extends RecyclerView.Adapter<StatusSeenByAdapter.MyViewHolder> {
    private static final String TAG = "StatusSeenByAdapter";
    private Context mContext;
    private List<StatusListModel> mData;

    public StatusSeenByAdapter(Context context, List<StatusListModel> statusListModelList) {
        this.mContext = context;
        this.mData = statusListModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.status_list_row_seenby, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // A null list or a null entry leaves the recycled row unchanged.
        if (mData == null || mData.get(position) == null) {
            return;
        }

        final StatusListModel statusListModel = mData.get(position);

        // The database lookup and picture load are posted to the image view's queue, so they run
        // on the UI thread after this bind returns, not during it. A failure there is only logged.
        holder.ivProfile.post(new Runnable() {
            public void run() {
                try {
                    ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                    String updatedTimeAtDevice = contactDB_sqlite.getDpUpdatedTime(statusListModel.getId());

                    if (updatedTimeAtDevice == null || updatedTimeAtDevice.isEmpty()) {
                        updatedTimeAtDevice = "1";
                    }

                    // Same URL pattern as the privacy list: the user id plus ".jpg", with the
                    // picture update time as the id query, defaulting to "1".
                    String pimgurl = com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/" + statusListModel.getId() + ".jpg" + "?id=" + updatedTimeAtDevice;
                    StatusUtil.setProfileImage(holder.ivProfile, mContext, pimgurl, statusListModel.getId());
                } catch (Exception e) {
                    MyLog.e(TAG, "onBindViewHolder: ", e);
                }
            }
        });
        // Unlike the status list, the time is set even when it is zero.
        holder.tvTime.setText(AppUtils.getStatusTime(mContext, statusListModel.getUpdatedTIme(), false));

        // A null name clears the label.
        if (statusListModel.getName() != null) {
            holder.tvName.setText(statusListModel.getName());
        } else {
            holder.tvName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the view stays empty instead of failing.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivProfile;
        private TextView tvTime;
        private TextView tvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivProfile = (ImageView) itemView.findViewById(R.id.iv_profile_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
