/*
 * A RecyclerView adapter that shows one row per friend with name, type, status and profile
 * picture, and gives the fast scroller a section letter for each row. It keeps two lists:
 * mOriginalValues is the full set that searches run over, and mDisplayedValues is what rows are
 * bound from. The constructor and updateInfo point both fields at the same list, while the
 * Filter's publishResults replaces only the displayed one, so clearing the search brings the full
 * list back. Row taps reach the caller only after setChatListItemClickListener has been called.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.Session;
import com.chat.android.core.model.FriendModel;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class used to display friends list
 */
public class ScimboFASocket extends RecyclerView.Adapter<ScimboFASocket.MyViewHolder> implements Filterable, FastScrollRecyclerView.SectionedAdapter {

    /**
     * getItemCount, getItem, getSectionName and onBindViewHolder all read this list, so after a
     * search every position refers to the filtered list, not the full one.
     */
    public List<FriendModel> mDisplayedValues;
    /**
     * The full list that performFiltering searches; publishing filter results never replaces it,
     * only updateInfo does.
     */
    private List<FriendModel> mOriginalValues;
    private Context context;
    private Getcontactname getcontactname;
    /**
     * Stays null until setChatListItemClickListener is called; until then row taps are ignored.
     */
    private ChatListItemClickListener listener;
    private static final String TAG = "ScimboFASocket" + ">>";

    @Override
    public long getItemId(int position) {
        // The id is the row position, so the same friend gets a different id whenever filtering
        // moves it.
        return position;
    }

    public interface ChatListItemClickListener {

        void onItemClick(View childView, int position);

        void onItemLongClick(View v, int position);
    }

    public ScimboFASocket(Context context, List<FriendModel> list) {
        MyLog.d(TAG, "ScimboCASocket: ");
        this.context = context;
        // Both fields start as the same list reference, so changes the caller makes to that list
        // show in both the displayed rows and the searched set.
        this.mDisplayedValues = list;
        this.mOriginalValues = list;

        session = new Session(context);
        getcontactname = new Getcontactname(context);
    }

    //session
    Session session;

    public FriendModel getItem(int i) {
        return mDisplayedValues.get(i);
    }

    /**
     * Returns the first character of the row's first name as the fast-scroll bubble text, e.g.
     * "Maria" gives "M".
     */
    @Override
    public String getSectionName(int position) {
        //FastScroller section based on first name
        return mDisplayedValues.get(position).getFirstName().substring(0, 1);
    }

    /**
     * Both the displayed and the original list change, so searches filter the new contacts.
     */
    public void updateInfo(List<FriendModel> newContacts) {
        this.mDisplayedValues = newContacts;
        this.mOriginalValues = newContacts;
        // Rebinds every visible row, because both lists may have changed completely.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MyLog.d(TAG, "onCreateViewHolder: ");
        // attachToRoot is false because the RecyclerView adds the row itself; viewGroup is passed
        // only so the row's layout params are taken from it.
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.contacts_list_view, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MyLog.d(TAG, "onBindViewHolder: " + position);
        final FriendModel item = mDisplayedValues.get(position);


        holder.mobileText.setText(item.getType());
        holder.tvName.setText(item.getFirstName());
        holder.pos = position;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured when the row was bound, in the displayed
                    // list at that time, so after a search it indexes the filtered list and should
                    // be resolved with getItem.
                    listener.onItemClick(holder.itemView, position);
                }
            }
        });

        // An empty status clears tvStatus. The status_available text appears only if
        // reading or applying the status throws.
        try {
            String friendnimbzUserId = item.get_id();
            if (!item.getStatus().contentEquals("")) {
                getcontactname.setProfileStatusText(holder.tvStatus, friendnimbzUserId, item.getStatus(), false);
            } else {
                holder.tvStatus.setText("");
            }

        } catch (Exception e1) {
            holder.tvStatus.setText(context.getResources().getString(R.string.status_available));
        }

        try {
            final String friendnimbzUserId = item.get_id();

            // The picture load is queued on the view's message queue, so configProfilepic runs
            // later on the UI thread, after onBindViewHolder has returned.
            holder.ivUser.post(new Runnable() {
                @Override
                public void run() {
                    getcontactname.configProfilepic(holder.ivUser, friendnimbzUserId, false, true, R.drawable.ic_placeholder_black);
                }
            });

        } catch (Exception e) {
            // A failure while reading the id or queuing the load is only logged; the row keeps
            // whatever picture it already showed.
            MyLog.e(TAG, "", e);
        }
    }

    @Override
    public int getItemCount() {
        return mDisplayedValues.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            /********
             *
             *  Invoked in a worker thread to filter the data according to the
             *  constraint.
             *
             *
             *******/
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Holds the results of a filtering operation in values.
                ArrayList<FriendModel> filteredArrList = new ArrayList<FriendModel>();

                // When no original list exists yet, a copy of the displayed list becomes the
                // search source.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<FriendModel>(mDisplayedValues); /* Just make a copy. */
                }

                /********
                 *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
                 *  else does the Filtering and returns filteredArrList(Filtered)
                 *
                 *******/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // Both the query and each candidate string are lowercased, so matching ignores
                    // case: "an" matches "Anna" and "Dan".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String data = mOriginalValues.get(i).getFirstName();
                        String nameInDevice = mOriginalValues.get(i).getNumberInDevice();

                        // Either first name or device number may match. A null one does not match.
                        if ((data != null && data.toLowerCase().contains(constraint.toString())) || (nameInDevice != null && nameInDevice.toLowerCase().contains(constraint.toString()))) {
                            // A model with five fields is copied, but the original item is added so
                            // every field shown in the row, such as type, is kept.
                            FriendModel datas = new FriendModel();
                            datas.setFirstName(mOriginalValues.get(i).getFirstName());
                            datas.set_id(mOriginalValues.get(i).get_id());
                            datas.setStatus(mOriginalValues.get(i).getStatus());
                            datas.setAvatarImageUrl(mOriginalValues.get(i).getAvatarImageUrl());
                            datas.setNumberInDevice(mOriginalValues.get(i).getNumberInDevice());
                            Log.e("ScimboCASocket", "setNumberInDevice" + mOriginalValues.get(i).getNumberInDevice());

                            filteredArrList.add(mOriginalValues.get(i)); // If the condition is satisfied adding it into filtered list
                        }
                    }
                    // set the Filtered result to return
                    results.count = filteredArrList.size();
                    // The filtered list holds the same FriendModel objects as the original list,
                    // so edits to an item show in both.
                    results.values = filteredArrList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list changes here; an empty query publishes mOriginalValues
                // itself, which puts back the full list.
                mDisplayedValues = (ArrayList<FriendModel>) results.values;
                mDisplayedValues.size();
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets their
     * content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvStatus;
        CircleImageView ivUser;
        public ImageView tick;
        public int pos;
        TextView mobileText;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.userName_contacts);
            tvStatus = (TextView) itemView.findViewById(R.id.status_contacts);
            tick = (ImageView) itemView.findViewById(R.id.tick);
            ivUser = (CircleImageView) itemView.findViewById(R.id.userPhoto_contacts);
            mobileText = (TextView) itemView.findViewById(R.id.mobileText);

        }
    }

    /**
     * Replaces any earlier listener; only one receives clicks at a time.
     */
    public void setChatListItemClickListener(ChatListItemClickListener listener) {
        this.listener = listener;
    }
}
