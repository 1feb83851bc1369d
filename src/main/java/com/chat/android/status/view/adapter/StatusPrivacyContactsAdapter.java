/*
 * Lists the saved contacts so the user can pick who a status privacy type applies to. The
 * constructor loads contacts from the contact database, pre-marks those whose ids were saved for
 * the same privacy type, and counts them. Selection lives on each contact object, and filtered
 * lists hold those same objects, so choices survive searches. Taps toggle one contact and report
 * the new running count to the listener, select-all sets every shown contact, and the Filter
 * narrows the shown list by first name or device number.
 */
package com.chat.android.status.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.CoreController;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.FriendModel;
import com.chat.android.status.controller.SharedPrefUtil;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.OnListClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatusPrivacyContactsAdapter extends RecyclerView.Adapter<StatusPrivacyContactsAdapter.MyViewHolder> implements Filterable {
    private static final String TAG = StatusPrivacyContactsAdapter.class.getSimpleName();
    private Context context;
    private String type;
    /**
     * Shown rows; the same list as mData until a search replaces it with a filtered list of the
     * same contact objects.
     */
    private ArrayList<FriendModel> mDisplayedValues = new ArrayList<>();
    private ArrayList<FriendModel> mData = new ArrayList<>();

    private boolean selectAllClicked = false;
    /**
     * Running count of selected contacts. The constructor, taps and setSelectAll each adjust it,
     * rather than recounting on every change.
     */
    private int totalSelected = 0;
    private Getcontactname getcontactname;
    /**
     * Ids saved for this privacy type; empty when the stored type differs.
     */
    private List<String> previousSelectedUsers = new ArrayList<>();
    private ContactDB_Sqlite contactDB_sqlite;
    private OnListClickListener onListClickListener;

    public StatusPrivacyContactsAdapter(Context context, String type, boolean selectAllClicked, OnListClickListener onListClickListener) {
        this.context = context;
        contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);

        /*
         * Load the saved contacts from the local database
         */
        getcontactname = new Getcontactname(context);
        ArrayList<FriendModel> scimboContacts = contactDB_sqlite.getSavedScimboContacts();
        mData = scimboContacts;
        mDisplayedValues = scimboContacts;
        // type must be set before prevSelectedlist runs, because that method compares it with the
        // stored privacy type.
        this.type = type;
        this.selectAllClicked = selectAllClicked;
        this.onListClickListener = onListClickListener;
        previousSelectedUsers = prevSelectedlist();
        // Each contact whose id is in the saved list starts selected and adds one to the count.
        // For example, saved "a,c" with contacts a, b and c marks two contacts and sets
        // totalSelected to 2.
        if (this.previousSelectedUsers != null && this.previousSelectedUsers.size() > 0) {
            for (int i = 0; i < mDisplayedValues.size(); i++) {
                String id = mDisplayedValues.get(i).get_id();
                if (id != null && this.previousSelectedUsers.contains(id)) {
                    mDisplayedValues.get(i).setSelected(true);
                    ++totalSelected;
                }
            }
        }
    }

    public List<String> prevSelectedlist() {
        // Saved ids apply only when the stored privacy type matches this adapter's type; otherwise
        // no contact starts selected.
        if (SharedPrefUtil.getPrivacyType().equals(type)) {
            String ids = SharedPrefUtil.getSelectedContactIds();
            MyLog.d(TAG, "StatusPrivacyContactsAdapter: " + ids);
            MyLog.d(TAG, "StatusPrivacyContactsAdapter: " + previousSelectedUsers.size());
            // The split drops spaces around commas, so "a , b,c" yields a, b and c. The list from
            // Arrays.asList is fixed-size: it can be read but not grown.
            return Arrays.asList(ids.split("\\s*,\\s*"));
        }
        return new ArrayList<>();
    }

    /**
     * Returns all contacts, also those hidden by an active search.
     */
    public ArrayList<FriendModel> getData() {
        return this.mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).
                inflate(R.layout.status_listrow_privacy_contacts, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // position indexes the shown list, which may be a filtered subset.
        final FriendModel contact = mDisplayedValues.get(position);

        // Falls back to the phone number when no first name is stored.
        if (contact.getFirstName() != null)
            holder.tvName.setText(contact.getFirstName());
        else
            holder.tvName.setText(contact.getMsisdn());

        try {
            String id = contact.get_id();
            // The stored picture update time is appended as the id query, so the URL changes
            // whenever that time changes; a missing time uses "1".
            String updatedTimeAtDevice = contactDB_sqlite.getDpUpdatedTime(id);

            if (updatedTimeAtDevice == null || updatedTimeAtDevice.isEmpty()) {
                updatedTimeAtDevice = "1";
            }

            String pimgurl = com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/" + id + ".jpg" + "?id=" + updatedTimeAtDevice;

            StatusUtil.setProfileImage(holder.ivProfile, context, pimgurl, id);
        } catch (Exception e) {
            Picasso.with(context).load(R.drawable.personprofile).into(holder.ivProfile);
        }

        // The count is adjusted from the state before the flip. For example, with 2 selected,
        // tapping an unselected contact makes it 3. The listener gets the bind-time position and
        // that new count before the flag is flipped and the row redrawn.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!contact.isSelected()) {
                    ++totalSelected;
                } else {
                    --totalSelected;
                }
                if (onListClickListener != null) {
                    onListClickListener.onItemClick(position, totalSelected, false);
                }
                mDisplayedValues.get(position).setSelected(!contact.isSelected());
                notifyItemChanged(position);

            }
        });

        // The select icon mirrors the contact's flag on every bind, so recycled rows never keep
        // another contact's mark.
        if (mDisplayedValues.get(position).isSelected()) {
            holder.ivSelectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelectIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Marks every shown row and sets the count to the number of marked contacts, shown or hidden.
     * On an empty or null list nothing changes, not even the stored flag.
     */
    public void setSelectAll(boolean selectAllClicked) {
        if (mDisplayedValues != null && mDisplayedValues.size() > 0) {
            for (int i = 0; i < mDisplayedValues.size(); i++) {
                mDisplayedValues.get(i).setSelected(selectAllClicked);
            }
            // For example, with 10 contacts, a search showing 4, and 2 hidden ones already
            // selected, select-all leads to a count of 6.
            totalSelected = 0;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isSelected()) {
                    ++totalSelected;
                }
            }
            this.selectAllClicked = selectAllClicked;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the flag given to the constructor, or the one from the last setSelectAll call on a
     * non-empty list.
     */
    public boolean getSelectAll() {
        return this.selectAllClicked;
    }

    @Override
    public int getItemCount() {
        if (mDisplayedValues == null) {
            return 0;
        } else {
            return mDisplayedValues.size();
        }
    }

    /**
     * Non-static so the constructor can read the adapter's type and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView tvName;
        private CircleImageView ivSelectIcon;
        private CircleImageView ivProfile;

        public MyViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
            ivSelectIcon = v.findViewById(R.id.iv_selection_icon);
            ivProfile = v.findViewById(R.id.iv_profile_image);
            rootView = v.findViewById(R.id.root_view);

            // The select icon is red for "my_contacts_except" and green for "only_share"; any
            // other type keeps the layout's color.
            switch (type) {
                case "my_contacts_except": {
                    ivSelectIcon.setCircleBackgroundColor(ContextCompat.getColor(context, R.color.status_red));
                    break;
                }
                case "only_share": {
                    ivSelectIcon.setCircleBackgroundColor(ContextCompat.getColor(context, R.color.status_green));
                    break;
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Unlike the status list, no listener is told the result; the shown list is
                // swapped and all rows rebound.
                mDisplayedValues = (ArrayList<FriendModel>) results.values; // has the filtered values
                int size = mDisplayedValues.size();
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<FriendModel> FilteredArrList = new ArrayList<FriendModel>();

                if (mData == null) {
                    mData = new ArrayList<FriendModel>(mDisplayedValues); // saves the original data in mData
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
                    // An empty query returns mData itself, so clearing a search shows every
                    // contact, including selections made while filtered.
                    results.values = mData;
                } else {
                    // Case-insensitive substring match on the first name or the number stored on
                    // the device. The same objects are added, so toggling a filtered row changes
                    // that contact in mData too.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mData.size(); i++) {
                        String dataNames = mData.get(i).getFirstName();
                        String dataMsisdn = mData.get(i).getNumberInDevice();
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
