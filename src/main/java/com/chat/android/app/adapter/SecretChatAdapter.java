/*
 * A RecyclerView adapter for the secret chat contact list, where each row shows a friend's name,
 * profile picture and status. As in the other friend adapters, mOriginalValues is the set that
 * searches run over and mDisplayedValues is what rows are bound from; updateInfo resets both,
 * while a search replaces only the displayed list. Search matches first name or device number.
 * Matching rows are rebuilt as new FriendModel objects carrying five fields, which is enough for
 * binding, since binding reads only name, id and status. The picture loads directly during
 * binding, and a missing or unreadable status shows the status_not_available text.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.model.FriendModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class used to display friends list
 */
public class SecretChatAdapter extends RecyclerView.Adapter<SecretChatAdapter.ViewHolder> implements Filterable {

    /**
     * Source for getItemCount, getItem and binding; after a search it holds the filtered copies.
     */
    public List<FriendModel> mDisplayedValues;
    /**
     * The full contact set that searches run over; only the constructor and updateInfo replace it.
     */
    private List<FriendModel> mOriginalValues;
    private Context context;
    private Getcontactname getcontactname;
    private static final String TAG = "SecretChatAdapter";

    //session
    Session session;

    /**
     * Created from the context in the constructor.
     */
    private UserInfoSession userInfoSession;

    public SecretChatAdapter(Context context, List<FriendModel> list) {
        this.context = context;
        this.mDisplayedValues = list;
        this.mOriginalValues = list;
        session = new Session(context);
        userInfoSession = new UserInfoSession(context);
        getcontactname = new Getcontactname(context);
    }

    public FriendModel getItem(int i) {
        return mDisplayedValues.get(i);
    }

    /**
     * Both lists are replaced, so searches run over the new contacts.
     */
    public void updateInfo(List<FriendModel> newContacts) {
        this.mDisplayedValues = newContacts;
        this.mOriginalValues = newContacts;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.secret_chat_contact_list_items, viewGroup, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final FriendModel item = mDisplayedValues.get(pos);
        // The status text is set to size 11 on every bind, the same size the holder constructor
        // sets.
        holder.tvStatus.setTextSize(11);
        holder.tvName.setText(item.getFirstName());
        holder.pos = pos;
        try {
            String friendnimbzUserId = item.get_id();
            // Unlike the other friend adapters, the picture is loaded directly during bind. If
            // this call throws, the status below is skipped and the catch shows
            // status_not_available instead.
            getcontactname.configProfilepic(holder.ivUser, friendnimbzUserId, true, true, R.drawable.ic_placeholder_black);

            // An empty status shows status_not_available. A null status makes contentEquals throw,
            // and the catch shows the same text, so both cases look alike.
            if (!item.getStatus().contentEquals("")) {
                getcontactname.setProfileStatusText(holder.tvStatus, friendnimbzUserId, item.getStatus(), true);
            } else {
                holder.tvStatus.setText(context.getResources().getString(R.string.status_not_available));
            }

        } catch (Exception e1) {
            holder.tvStatus.setText(context.getResources().getString(R.string.status_not_available));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever a search reorders or shrinks the list.
        return position;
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
                ArrayList<FriendModel> filteredArrList = new ArrayList<FriendModel>();

                /********
                 *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
                 *  else does the Filtering and returns filteredArrList(Filtered)
                 *
                 *******/
                try {
                    // Without an original list, a copy of the displayed list becomes the search
                    // source.
                    if (mOriginalValues == null) {
                        mOriginalValues = new ArrayList<FriendModel>(mDisplayedValues); /* Just make a copy. */
                    }
                    // Both branches sit inside the try, so an exception is logged and the results
                    // object is returned with whatever had been set before the failure.
                    if (constraint == null || constraint.length() == 0) {

                        // set the Original result to return
                        results.count = mOriginalValues.size();
                        results.values = mOriginalValues;
                    } else {
                        // The query is lowercased once, and each name and number is lowercased
                        // before contains, so "jo" matches "John" and "JOANNA".
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            String data = mOriginalValues.get(i).getFirstName();
                            String nameInDevice = mOriginalValues.get(i).getNumberInDevice();

                            // Either first name or device number may match. A null one does not
                            // match.
                            if ((data != null && data.toLowerCase().contains(constraint.toString())) || (nameInDevice != null && nameInDevice.toLowerCase().contains(constraint.toString()))) {
                                // The copy carries only first name, id, status, avatar URL and
                                // device number; any other field on the original model is left at
                                // its default in filtered rows.
                                FriendModel datas = new FriendModel();
                                datas.setFirstName(mOriginalValues.get(i).getFirstName());
                                datas.set_id(mOriginalValues.get(i).get_id());
                                datas.setStatus(mOriginalValues.get(i).getStatus());
                                datas.setAvatarImageUrl(mOriginalValues.get(i).getAvatarImageUrl());
                                datas.setNumberInDevice(mOriginalValues.get(i).getNumberInDevice());

                                filteredArrList.add(datas); // If the condition is satisfied adding it into filtered list
                            }
                        }
                        // set the Filtered result to return
                        results.count = filteredArrList.size();
                        results.values = filteredArrList;
                    }
                } catch (Exception e) {
                    MyLog.e("SecretChatAdapter", "performFiltering: ", e);
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list is replaced, so an empty query later restores
                // mOriginalValues in full.
                mDisplayedValues = (ArrayList<FriendModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public AvnNextLTProDemiTextView tvName;
        protected EmojiconTextView tvStatus;
        protected CircleImageView ivUser;
        /**
         * Each holder fetches the regular typeface from the CoreController singleton and applies
         * it to the status text in the constructor.
         */
        Typeface face2 = CoreController.getInstance().getAvnNextLTProRegularTypeface();
        public int pos;

        public AvnNextLTProRegTextView mobileText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (AvnNextLTProDemiTextView) itemView.findViewById(R.id.userName_contacts);
            tvStatus = (EmojiconTextView) itemView.findViewById(R.id.status_contacts);
            ivUser = (CircleImageView) itemView.findViewById(R.id.userPhoto_contacts);
            mobileText = (AvnNextLTProRegTextView) itemView.findViewById(R.id.mobileText);
            tvStatus.setTypeface(face2);
            // Matches the size that onBindViewHolder sets again on every bind.
            tvStatus.setTextSize(11);
        }
    }
}
