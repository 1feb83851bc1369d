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
public class ScimboCASocket extends RecyclerView.Adapter<ScimboCASocket.MyViewHolder> implements Filterable, FastScrollRecyclerView.SectionedAdapter {

    /**
     * The list the rows are bound from. Searches and updateInfo replace it, while mOriginalValues
     * stays the list every search starts from.
     */
    public List<FriendModel> mDisplayedValues;
    private List<FriendModel> mOriginalValues;
    private Context context;
    private Getcontactname getcontactname;
    private ChatListItemClickListener listener;
    private static final String TAG = "ScimboCASocket" + ">>";

    //session
    Session session;

    /**
     * The id is the position, so an item's id changes whenever a search shortens or reorders the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ChatListItemClickListener {

        void onItemClick(View childView, int position);

        void onItemLongClick(View v, int position);
    }

    /**
     * Both fields start as the same list object, so until a search publishes a new list, changes
     * made to that list show in both.
     */
    public ScimboCASocket(Context context, List<FriendModel> list) {
        MyLog.d(TAG, "ScimboCASocket: ");
        this.context = context;
        this.mDisplayedValues = list;
        this.mOriginalValues = list;

        session = new Session(context);
        getcontactname = new Getcontactname(context);
    }

    public FriendModel getItem(int i) {
        return mDisplayedValues.get(i);
    }

    /**
     * Precondition: every first name is non-empty, since substring(0, 1) throws on an empty
     * string. The section is the first character as stored, so "anna" and "Anna" fall under
     * different sections.
     */
    @Override
    public String getSectionName(int position) {
        //FastScroller section based on first name
        return mDisplayedValues.get(position).getFirstName().substring(0, 1);
    }

    /**
     * Replaces the displayed list and the list the next search filters with newContacts.
     */
    public void updateInfo(List<FriendModel> newContacts) {
        this.mDisplayedValues = newContacts;
        this.mOriginalValues = newContacts;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MyLog.d(TAG, "onCreateViewHolder: ");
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
        holder.userPin.setText(item.getPinCode());
        // pos is the adapter position as of this bind and is not updated when rows move.
        holder.pos = position;

        // The listener gets the position captured at this bind and the row's root view, not the
        // view that was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
            }
        });

        // An empty status clears tvStatus. status_available is shown only when reading or
        // applying the status throws.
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

            // Posting defers loading the picture until the view's message queue runs it, after
            // this bind returns. The id is captured now, so the picture follows this bind's item.
            holder.ivUser.post(new Runnable() {
                @Override
                public void run() {
                    getcontactname.configProfilepic(holder.ivUser, friendnimbzUserId, false, true, R.drawable.ic_placeholder_black);
                }
            });

        } catch (Exception e) {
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
            // Invoked in a worker thread to filter the data according to the
            // constraint.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Holds the results of a filtering operation in values.
                ArrayList<FriendModel> filteredArrList = new ArrayList<FriendModel>();

                // Only reached when the constructor got a null list. It copies whatever is
                // displayed at that moment.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<FriendModel>(mDisplayedValues); /* Just make a copy. */
                }

                /********
                 *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
                 *  else does the Filtering and returns filteredArrList(Filtered)
                 *******/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mOriginalValues.size();
                    // The original list itself is returned, not a copy, so publishing it makes
                    // both fields point at the same object again.
                    results.values = mOriginalValues;
                } else {
                    // Both sides are lowercased with the default locale, so a search for "AN"
                    // matches "Anna" and "Joanne".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String data = mOriginalValues.get(i).getFirstName();
                        String nameInDevice = mOriginalValues.get(i).getNumberInDevice();

                        // A match on either first name or device number keeps the item. A null one
                        // does not match.
                        if ((data != null && data.toLowerCase().contains(constraint.toString())) || (nameInDevice != null && nameInDevice.toLowerCase().contains(constraint.toString()))) {
                            // A model with five fields is copied, but the original item is added so
                            // every field shown in the row, such as type and pin, is kept.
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
                    results.values = filteredArrList;
                }
                return results;
            }

            //Invoked in the UI thread to publish the filtering results in the user interface.
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This cast needs the constructor's list to be an ArrayList, since an empty search
                // publishes that list unchanged.
                mDisplayedValues = (ArrayList<FriendModel>) results.values;
                mDisplayedValues.size();
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvStatus;
        CircleImageView ivUser;
        public ImageView tick;
        public int pos;
        TextView mobileText,userPin;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.userName_contacts);
            tvStatus = (TextView) itemView.findViewById(R.id.status_contacts);
            tick = (ImageView) itemView.findViewById(R.id.tick);
            ivUser = (CircleImageView) itemView.findViewById(R.id.userPhoto_contacts);
            userPin = (TextView) itemView.findViewById(R.id.tv_friend_row_pin);
            mobileText = (TextView) itemView.findViewById(R.id.mobileText);

        }
    }

    public void setChatListItemClickListener(ChatListItemClickListener listener) {
        this.listener = listener;
    }
}
