/*
 * Adapts a list of FriendModel rows to a RecyclerView, drawing each row's name, status, avatar,
 * pin and online state and choosing per row which request buttons show from its request status.
 * Row buttons and the long-press dialog turn user actions into SendMessageEvent objects posted on
 * the default EventBus, with a JSON body naming the request or friend and the current user. Two
 * list references are kept: mDisplayedValues is what the view shows and mOriginalValues is the
 * unfiltered source that getFilter searches. updateAdapterList replaces the shown rows through a
 * DiffUtil pass, and getSectionName feeds the fast-scroll bubble.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomMultiTextItemsDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MultiTextDialogPojo;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.TextUtils;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is used to show friends list
 *
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.MyViewHolder> implements Filterable,
        FastScrollRecyclerView.SectionedAdapter {


    private static final String TAG = FriendAdapter.class.getSimpleName() + ">>";

    Session session;
    /**
     * The list the RecyclerView reads from; it is replaced by a filter result in publishResults
     * and refilled in place by updateAdapterList.
     */
    public List<FriendModel> mDisplayedValues = new ArrayList<>();
    /**
     * The unfiltered source that performFiltering searches; it is rebuilt from mDisplayedValues
     * only if it is null when a filter runs.
     */
    private List<FriendModel> mOriginalValues = new ArrayList<>();


    private final Context context;
    /**
     * Renders a row's status text in onBindViewHolder when the status is non-empty.
     */
    private Getcontactname getcontactname;
    /**
     * Stays null until setChatListItemClickListener is called, and row taps are ignored while it
     * is null.
     */
    private ChatListItemClickListener listener;



    // The given list is used both as the displayed and the original (unfiltered) list.
    public FriendAdapter(Context context, List<FriendModel> dataSet) {

        MyLog.d(TAG, "ScimboCASocket: ");
        this.context = context;
        mDisplayedValues = dataSet;
        // Both fields point at the same list object, so in-place changes from updateAdapterList or
        // removeFriend also change the unfiltered source until a non-empty filter gives
        // mDisplayedValues a list of its own.
        this.mOriginalValues = dataSet;
        session = new Session(context);
        getcontactname = new Getcontactname(context);
    }


    /**
     * Returns null only when the shown list is null or empty; for a non-empty list an out-of-range
     * pos makes List.get throw.
     */
    public FriendModel getItem(int pos) {
        return (mDisplayedValues != null && mDisplayedValues.size() > 0) ? mDisplayedValues.get(pos) : null;
    }

    /**
     * In this method we will create a view holder and return it for each item.
     *
     * @param parent   : From this param we will get our parent view context so that we can inflate our layout.
     * @param viewType : The view type of the new view.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyLog.d(TAG, "onCreateViewHolder: ");

        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_list_view, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Binds the data of the item at the given position to the views of the holder.
     *
     * @param holder   : From this param we will get our parent so that we can bind our data to respective views;
     * @param position : The position of the item in the displayed list.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        MyLog.d(TAG, "onBindViewHolder: "+position);

        // Holders are recycled, so every view set below must be fully reset from this row's data,
        // or a previous row's state would show through.
        final FriendModel dataSet = mDisplayedValues.get(position);
        holder.mobileText.setText(dataSet.getType());
        holder.tvName.setText(dataSet.getFirstName());
        // The position at bind time, kept on the holder; it can go stale after later inserts or
        // removals, unlike getAdapterPosition.
        holder.pos = position;

        // Any exception here, including one from a null status, falls back to the default status
        // text. An empty status clears tvStatus.
        try {
            String group_id = dataSet.get_id();


            // The row's _id is passed along with the status so Getcontactname can render status
            // text for that user.
            if (!dataSet.getStatus().contentEquals(""))
                getcontactname.setProfileStatusText(holder.tvStatus, group_id, dataSet.getStatus(), false);
            else
                holder.tvStatus.setText("");


        } catch (Exception e) {
            holder.tvStatus.setText(context.getResources().getString(R.string.default_user_status));
        }

        try {
            String userIamge = dataSet.getAvatarImageUrl();
            // A failed load, such as an exception from the path helper, drops to the catch and
            // shows the black placeholder instead.
            AppUtils.loadImage(
                    context, AppUtils.getValidProfilePath(userIamge),
                    holder.ivUser, 0, R.drawable.ic_placeholder_black
            );
        } catch (Exception e) {
            holder.ivUser.setImageResource(R.drawable.ic_placeholder_black);
            MyLog.e(TAG, "", e);
        }

        // setPinCodeView must run before setUIBasedOnStatus, because the latter may hide tvPin
        // again for disabled or pending rows.
        setPinCodeView(holder, dataSet);
        setUIBasedOnStatus(holder, dataSet);
        handleClickListeners(holder, dataSet);
        handleOnlineStatus(holder, dataSet);
    }

    /**
     * Maps the model's online-status string to two drawables, a background for the small circle
     * and an icon for the image, both chosen by MyChatUtils.
     */
    private void handleOnlineStatus(MyViewHolder holder, FriendModel dataSet) {
        String onlineStatus = dataSet.getOnlineStatus();
        int circleResourceId = MyChatUtils.getOnlineStatusResource(onlineStatus);
        int iconResourceId = MyChatUtils.getOnlineStatusImageResource(onlineStatus);
        holder.statusCircle.setBackgroundResource(circleResourceId);
        holder.ivUserOnlineStatus.setImageResource(iconResourceId);
    }

    /**
     * Shows the pin text with the same grey rounded background for every row, whatever the pin
     * holds.
     */
    private void setPinCodeView(MyViewHolder holder, FriendModel dataSet) {
        holder.tvPin.setVisibility(View.VISIBLE);
        String pinCode = dataSet.getPinCode();
        holder.tvPin.setText(pinCode);
        if (!TextUtils.isEmpty(pinCode) && !TextUtils.isGoldPin(pinCode)) {
            pinCode.length();
        }
        holder.tvPin.setBackgroundResource(R.drawable.grey_rounded_bg_dark);
    }

    /**
     * Resets the action views to their default state first (resend and delete hidden, accept and
     * reject hidden, pin shown) so a recycled holder keeps nothing from its last row; any status
     * not matched below, such as FRIENDS, keeps that default.
     */
    private void setUIBasedOnStatus(MyViewHolder holder, FriendModel dataSet) {
        holder.tvResend.setEnabled(true);
        holder.tvResend.setVisibility(View.GONE);
        holder.tvDelete.setVisibility(View.GONE);
        holder.friendStatesContainer.setVisibility(View.VISIBLE);

        holder.friendRequestAccept.setVisibility(View.GONE);
        holder.friendRequestReject.setVisibility(View.GONE);

        holder.tvPin.setVisibility(View.VISIBLE);
        String requestStatus = dataSet.getRequestStatus();
        // Disabled rows show an enabled accent "resend" button in place of the pin.
        if (requestStatus.equals(AppConstants.FriendStatus.DISABLED.getValue())) {
            holder.tvResend.setText(context.getResources().getString(R.string.resend));
            holder.tvResend.setVisibility(View.VISIBLE);
            holder.tvPin.setVisibility(View.GONE);
            holder.tvResend.setBackgroundResource(R.drawable.all_small_buttons_selector_dark);
            holder.tvResend.setTextColor(MyChatUtils.getColor(context, R.color.colorAccent));
        } else if (requestStatus.equals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue())) {
            holder.friendRequestAccept.setVisibility(View.VISIBLE);
            holder.friendRequestReject.setVisibility(View.VISIBLE);
            holder.tvPin.setVisibility(View.GONE);
        } else if (requestStatus.equals(AppConstants.FriendStatus.REQUEST_SENT.getValue())) {
            holder.tvResend.setText(context.getResources().getString(R.string.sent));
            holder.tvResend.setVisibility(View.VISIBLE);
            holder.tvResend.setEnabled(false);
            holder.tvResend.setBackgroundResource(R.drawable.all_grey_bg);
            holder.tvResend.setTextColor(MyChatUtils.getColor(context, R.color.grey_50));
            holder.tvPin.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listeners are set again on every bind and capture this row's model, so a recycled holder
     * acts on the row it now shows, not the one it first showed.
     */
    private void handleClickListeners(final MyViewHolder mViewHolderItem, final FriendModel dataSet) {
        mViewHolderItem.friendRequestAccept.setOnClickListener(v ->
                acceptRequest(dataSet.getRequestId())
        );
        mViewHolderItem.friendRequestReject.setOnClickListener(v -> deleteRequest(dataSet.getRequestId()));
        mViewHolderItem.tvResend.setOnClickListener(v -> {
            // no action
        });
        mViewHolderItem.tvDelete.setOnClickListener(v -> {
            deleteRequest(dataSet.getRequestId());
        });

        mViewHolderItem.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at click time, so the reported index reflects any
                // inserts or removals since the bind.
                listener.onItemClick(mViewHolderItem.itemView, mViewHolderItem.getAdapterPosition());
            }
        });

        // The long click is consumed only when the dialog opens, which happens only for rows whose
        // status is FRIENDS.
        mViewHolderItem.itemView.setOnLongClickListener(v -> {
            if (dataSet.getRequestStatus().equals(AppConstants.FriendStatus.FRIENDS.getValue())) {
                showDialog(mViewHolderItem, dataSet);
                return true;
            }
            return false;
        });
    }


    // Method to remove an item from the dataset
    public void removeFriend(FriendModel person) {
        // indexOf matches by FriendModel.equals, so only the first equal entry is removed; an
        // absent entry leaves the list and view unchanged.
        int position = mDisplayedValues.indexOf(person);
        if (position != -1) {
            mDisplayedValues.remove(person);
            // Notify adapter that item was removed
            notifyItemRemoved(position);
        }
    }

    /**
     * Builds a two-entry options dialog for a friend row; the entry order here fixes the indexes
     * the click switch below relies on.
     */
    private void showDialog(MyViewHolder mViewHolderItem, FriendModel dataSet) {
        List<MultiTextDialogPojo> optionsList = new ArrayList<>();

        MultiTextDialogPojo copyPojo = new MultiTextDialogPojo();
        copyPojo.setImageResource(R.drawable.ic_copy_to_clipboard);
        copyPojo.setLabelText(context.getResources().getString(R.string.copy_pin));
        optionsList.add(copyPojo);

        MultiTextDialogPojo unfriendPojo = new MultiTextDialogPojo();
        unfriendPojo.setImageResource(R.drawable.ic_remove_contact);
        unfriendPojo.setLabelText(context.getResources().getString(R.string.remove_contact));
        optionsList.add(unfriendPojo);

        CustomMultiTextItemsDialog dialog = new CustomMultiTextItemsDialog();
        dialog.setLabelsList(optionsList);
        dialog.setDialogItemClickListener(new CustomMultiTextItemsDialog.DialogItemClickListener() {
            @Override
            public void onDialogItemClick(int position) {
                // Index 0 copies the pin and index 1 unfriends by the row's _id; reordering
                // optionsList must be matched here.
                switch (position) {
                    case 0:
                        MyChatUtils.copyToClipboard(context, dataSet.getPinCode());
                        break;
                    case 1:
                        unfriendRequest(dataSet.get_id());
                        break;
                }
            }
        });
        // The context must be a CoreActivity for this cast to succeed, since the dialog needs its
        // fragment manager.
        dialog.show(((CoreActivity) context).getSupportFragmentManager()
                , "Friend options");
    }

    /**
     * Accepts a received request by posting an "acceptFriendRequest" event carrying the request id
     * and the current user id to any EventBus subscriber for SendMessageEvent.
     */
    private void acceptRequest(String requestId) {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("acceptFriendRequest");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestId", requestId);
            jsonObject.put("userId", SessionManager.getInstance(context).getCurrentUserID());
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        MyLog.e(TAG, "acceptRequest : " + jsonObject);
        messageEvent.setMessageObject(jsonObject);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Posts "deleteFriendRequest" with the same body shape as acceptRequest; it serves both
     * rejecting a received request and withdrawing a sent one.
     */
    private void deleteRequest(String requestId) {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("deleteFriendRequest");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestId", requestId);
            jsonObject.put("userId", SessionManager.getInstance(context).getCurrentUserID());
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        MyLog.e(TAG, "deleteRequest : " + jsonObject);
        messageEvent.setMessageObject(jsonObject);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Unlike the request events, the body names the friend by user id under "friendId", not by
     * request id.
     */
    private void unfriendRequest(String friendId) {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("unfriendUser");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SessionManager.getInstance(context).getCurrentUserID());
            jsonObject.put("friendId", friendId);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        MyLog.e(TAG, "unfriendRequest : " + jsonObject);
        messageEvent.setMessageObject(jsonObject);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * The diff must be computed before clear(), because the callback holds mDisplayedValues itself
     * as its old list; clearing first would diff against an empty list and dispatch every row as
     * an insert.
     */
    public void updateAdapterList(List<FriendModel> newList) {
        FriendsDiffUtilCallback diffUtilCallback = new FriendsDiffUtilCallback(mDisplayedValues, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        mDisplayedValues.clear();
        for (FriendModel model : newList) {
            mDisplayedValues.add(model);
        }
        // Dispatches only the inserts, removals, moves and changes found by the diff instead of
        // redrawing the whole list.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * @return the size of our dataset, because we need to know when to stop binding views as per number of items.
     */
    @Override
    public int getItemCount() {
        // Counts the shown list, which after filtering can be smaller than mOriginalValues.
        return mDisplayedValues.size();
    }


    // from FastScrollRecyclerView.SectionedAdapter
    @Override
    public String getSectionName(int position) {
        // The fast-scroll bubble shows the first character of the first name, in its own case; for
        // example "alice" gives "a".
        return mDisplayedValues.get(position).getFirstName().substring(0, 1);
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay tied to an index and not to a particular friend.
        return position;
    }


    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so the search below must not touch views.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The result list becomes the shown list; for an empty query it is mOriginalValues
                // itself, so both fields again share one list.
                mDisplayedValues = (ArrayList<FriendModel>) results.values;


                mDisplayedValues.size();

                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();


                ArrayList<FriendModel> FilteredArrayList = new ArrayList<>();

                // Guards only the null case, seeding the source from what is shown now.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(mDisplayedValues);
                }
                // A null or empty query restores the whole unfiltered list without copying it.
                if (constraint == null || constraint.length() == 0) {


                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // Lower-casing the query and each field makes the match case-insensitive; for
                    // example "AL" matches both "Alice" and "Sal".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        FriendModel dataSmsList = mOriginalValues.get(i);

                        String name = dataSmsList.getFirstName();
                        String phoneNo = dataSmsList.getNumberInDevice();
                        // A row is kept when the query is a substring of its first name or of its
                        // device number.
                        if (name.toLowerCase().contains(constraint) || phoneNo.toLowerCase().contains(constraint)) {

                            // Only the fields set below are copied. Others keep whatever a
                            // new FriendModel holds.
                            FriendModel mContacts = new FriendModel();
                            mContacts.setFirstName(dataSmsList.getFirstName());
                            mContacts.set_id(dataSmsList.get_id());
                            mContacts.setStatus(dataSmsList.getStatus());
                            mContacts.setAvatarImageUrl(dataSmsList.getAvatarImageUrl());
                            mContacts.setNumberInDevice(dataSmsList.getNumberInDevice());
                            mContacts.setPinCode(dataSmsList.getPinCode());
                            mContacts.setRequestStatus(dataSmsList.getRequestStatus());
                            mContacts.setRequestId(dataSmsList.getRequestId());
                            mContacts.setType(dataSmsList.getType());
                            mContacts.setOnlineStatus(dataSmsList.getOnlineStatus());
                            MyLog.e("ScimboCASocket", "setNumberInDevice" + dataSmsList.getNumberInDevice());

                            FilteredArrayList.add(mContacts);
                        }
                    }


                    // set the Filtered result to return
                    results.count = FilteredArrayList.size();
                    // Matches keep the order of mOriginalValues.
                    results.values = FilteredArrayList;

                }
                return results;
            }
        };
    }

    /**
     * This is our view holder class which we will declare our views in separate class so that we can use them over and over again
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of one row, looked up once here so that binding does no findViewById calls.
         */
        TextView tvName, tvStatus;
        View statusCircle;
        ImageView ivUserOnlineStatus;
        /**
         * tick is looked up but not bound by this adapter.
         */
        public ImageView tick;
        CircleImageView ivUser;
        TextView mobileText, tvPin;
        public int pos;
        View friendRequestAccept, friendRequestReject, friendStatesContainer;
        TextView tvResend, tvDelete;

        /**
         * @param view : This is the view object we get from our onCreateViewHolder method.
         */
        public MyViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.userName_contacts);
            tvStatus = (TextView) view.findViewById(R.id.status_contacts);
            statusCircle = view.findViewById(R.id.status_circle);
            ivUserOnlineStatus = (ImageView) view.findViewById(R.id.iv_on_status);
            tick = (ImageView) view.findViewById(R.id.tick);
            ivUser = (CircleImageView) view.findViewById(R.id.userPhoto_contacts);
            mobileText = (TextView) view.findViewById(R.id.mobileText);
            tvPin = (TextView) view.findViewById(R.id.tv_friend_row_pin);
            friendStatesContainer = view.findViewById(R.id.friend_states_container);
            statusCircle = view.findViewById(R.id.status_circle);
            ivUserOnlineStatus = (ImageView) view.findViewById(R.id.iv_on_status);
            friendRequestAccept = view.findViewById(R.id.iv_friend_request_accept);
            friendRequestReject = view.findViewById(R.id.iv_friend_request_reject);
            tvResend = (TextView) view.findViewById(R.id.tv_resend);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }


    /**
     * Feeds DiffUtil for updateAdapterList; it reads both lists by index and copies neither.
     */
    private static class FriendsDiffUtilCallback extends DiffUtil.Callback {

        List<FriendModel> oldList;
        List<FriendModel> newList;

        FriendsDiffUtilCallback(List<FriendModel> oldList, List<FriendModel> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Rows are the same friend when their _id values are equal, so one user keeps the same
            // row while its fields change.
            return oldList.get(oldItemPosition).get_id().equals(newList.get(newItemPosition).get_id());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            // Content equality relies on FriendModel.equals; if that compares by reference, any
            // newly built model counts as changed and its row is rebound.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }


    /**
     * Only onItemClick is called by this adapter; long presses open the options dialog instead of
     * reaching onItemLongClick.
     */
    public interface ChatListItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Passing null turns off row-tap callbacks.
     */
    public void setChatListItemClickListener(ChatListItemClickListener listener) {
        this.listener = listener;
    }
}
