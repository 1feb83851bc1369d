/*
 * Feeds a RecyclerView of secret chat rows built from MessageItemChat items. Each row shows a
 * preview or typing notice, sender name, date label, mute icon, unread badge, avatar and selection
 * tick. Rows are read from mDisplayedValues, while mListData holds the full set that the name
 * filter searches; updateInfo resets both, and filtering replaces only the displayed list. Mute
 * state and unread count are looked up on every bind, using a key built from the current user id
 * and the other user's id parsed from the message id. Taps are forwarded to a
 * ChatListItemClickListener, which is attached to rows only when they are bound.
 */
package com.chat.android.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MuteStatusPojo;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SecretChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, FastScrollRecyclerView.SectionedAdapter {
    private static final String TAG = "SecretChatListAdapter";
    private Context mContext;
    /**
     * Rows currently shown. Filter results replace this list, so it can be a subset of mListData,
     * and every position-based method indexes into it.
     */
    public List<MessageItemChat> mDisplayedValues;
    /**
     * Full list that the filter searches; it starts as the same list object as mDisplayedValues.
     */
    private List<MessageItemChat> mListData;
    private Session session;
    private UserInfoSession userInfoSession;
    private Getcontactname getcontactname;
    private ShortcutBadgeManager shortcutBadgeManager;
    private ChatListItemClickListener listener;
    /**
     * Read once at construction and used to build each row's secret-chat key, so a later change of
     * the session user is not seen here.
     */
    private String currentUserId;

    /**
     * Both lists start as the caller's own ArrayList, so an unfiltered adapter shows exactly that
     * list.
     */
    public SecretChatListAdapter(Context context, ArrayList<MessageItemChat> values) {
        mDisplayedValues = values;
        mListData = values;
        mContext = context;
        session = new Session(context);
        userInfoSession = new UserInfoSession(context);
        shortcutBadgeManager = new ShortcutBadgeManager(context);
        currentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        getcontactname = new Getcontactname(mContext);
    }

    /**
     * Update data
     */
    public void updateInfo(List<MessageItemChat> values) {
        // Replaces both the displayed list and mListData, so the next filter searches these values.
        this.mDisplayedValues = values;
        this.mListData = values;
        notifyDataSetChanged();
    }

    /**
     * Get item count
     */
    @Override
    public int getItemCount() {
        // Counts displayed rows, so after a filter only the matches are counted.
        return mDisplayedValues.size();
    }

    /**
     * Get item
     */
    public MessageItemChat getItem(int position) {
        // The position refers to the displayed, possibly filtered list, not to mListData.
        return mDisplayedValues.get(position);
    }

    /***************************************************************************
     * Creating ViewHolders
     **************************************************************************/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed only for layout params; the view is not attached, because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.secret_chat_list_items, parent, false);
        return new ViewHolderChat(v);

    }

    /**
     * The cast holds because onCreateViewHolder only creates ViewHolderChat. Data is bound before
     * the click handlers are attached.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolderChat holderChat = (ViewHolderChat) holder;
        configureViewHolderChat(holderChat, position);
        setItemClickListener(holderChat, position);
    }

    /**
     * Handlers capture the position at bind time. With no listener set, nothing is attached, and a
     * recycled view keeps the handlers from its earlier bind.
     */
    private void setItemClickListener(ViewHolderChat holder, int position) {
        if (listener != null) {
            holder.rlChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.rlChat, position);
                }
            });

            holder.rlChat.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long presses report the whole itemView rather than the pressed child.
                    // Returning false leaves the long-press event unconsumed.
                    listener.onItemLongClick(holder.itemView, position);
                    return false;
                }
            });

            // Avatar taps report the image view itself, while row taps report rlChat.
            holder.storeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.storeImage, position);
                }
            });

            holder.storeImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(holder.itemView, position);
                    return false;
                }
            });
        }
    }

    /****************************************************************************
     * Binding of Holders and Data
     ***************************************************************************/

    /**
     * Binds it to Holder Chat
     */
    @SuppressLint("SetTextI18n")
    private void configureViewHolderChat(ViewHolderChat holder, int position) {


        // The message view is shown and the typing view hidden first. A non-zero typing time then shows the
        // typing text. Ids containing "-g-" are treated as group chats and prefix the typing
        // person's name. A null message type clears the text; each known type code sets its own
        // label.
        MessageItemChat msgItem = mDisplayedValues.get(position);

        // Reset on each bind because row views are recycled.
        holder.ivMsgType.setVisibility(View.GONE);

        if (msgItem.getMessageType() != null) {
            holder.newMessage.setVisibility(View.VISIBLE);
            holder.tvTyping.setVisibility(View.GONE);
            // A non-zero typing time swaps the preview for the typing notice. The type branches
            // below still set the hidden preview text.
            if (msgItem.getTypingAt() != 0) {
                holder.newMessage.setVisibility(View.GONE);
                holder.tvTyping.setVisibility(View.VISIBLE);
                if (msgItem.getMessageId().contains("-g-")) {
                    holder.tvTyping.setText(msgItem.getTypePerson().concat(" " + mContext.getResources().getString(R.string.typing_dots)));
                } else {
                    holder.tvTyping.setText(mContext.getResources().getString(R.string.typing_dots));

                }

            }

            // Only type "0" sets a colour and shows the message body; the other listed codes show
            // a fixed label. A code not listed here leaves the text as it was.
            if (msgItem.getMessageType().equals("0")) {
                holder.newMessage.setTextColor(ContextCompat.getColor(mContext, R.color.chatlist_messagecolor));
                holder.newMessage.setText(msgItem.getTextMessage());
            } else if (msgItem.getMessageType().equals("1")) {
                holder.newMessage.setText(mContext.getResources().getString(R.string.image));
                holder.ivMsgType.setVisibility(View.GONE);
                holder.ivMsgType.setImageResource(R.drawable.camera);
            } else if (msgItem.getMessageType().equals("5")) {
                holder.newMessage.setText(mContext.getResources().getString(R.string.contact));
                holder.ivMsgType.setVisibility(View.GONE);
                holder.ivMsgType.setImageResource(R.drawable.contact);
            } else if (msgItem.getMessageType().equals("2")) {
                holder.newMessage.setText(mContext.getResources().getString(R.string.video));
                holder.ivMsgType.setVisibility(View.GONE);
                holder.ivMsgType.setImageResource(R.drawable.video);
            } else if (msgItem.getMessageType().equals("3")) {
                holder.newMessage.setText(mContext.getResources().getString(R.string.audio));
                holder.ivMsgType.setVisibility(View.GONE);
                holder.ivMsgType.setImageResource(R.drawable.audio);
            } else if (msgItem.getMessageType().equals("6")) {
                holder.newMessage.setText(mContext.getResources().getString(R.string.document));
                holder.ivMsgType.setVisibility(View.GONE);
                holder.ivMsgType.setImageResource(R.drawable.document);
            } else if (msgItem.getMessageType().equals("4")) {
                holder.newMessage.setText(mContext.getResources().getString(R.string.weblink));
                holder.ivMsgType.setVisibility(View.GONE);
                holder.ivMsgType.setImageResource(R.drawable.link);
            }
        } else {
            holder.newMessage.setText("");
        }

        holder.storeName.setText(msgItem.getSenderName());


        // Long.parseLong inside throws NumberFormatException on a non-numeric timestamp; the error
        // is logged and the label keeps its previous text.
        try {
            configureDateLabel(holder.newMessageDate, position);
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }


        // Hidden first, then shown again below only for a known chat with unread messages.
        holder.newMessageCount.setVisibility(View.GONE);

        // The id needs at least two dash-separated parts, and the second one is the other user's
        // id. For current user "u1" and id "u1-u2-7", otherUserId is "u2" and the lookup key is
        // "u1-u2-secret".
        String[] remoteId = msgItem.getMessageId().split("-");
        String otherUserId = remoteId[1];

        String remoteuserid = currentUserId+"-"+remoteId[1]+"-secret";
        // The conversation id may be null or empty. The mute query receives it as it is, while the
        // badge lookup below skips such ids.
        String chat_id = userInfoSession.getChatConvId(remoteuserid);
        MuteStatusPojo muteStatusPojo = CoreController.getContactSqliteDBintstance(mContext).getMuteStatus(currentUserId, otherUserId, chat_id, true);
        if (muteStatusPojo != null) {
            // Only status "1" shows the mute icon; any other value, or no record at all, hides it.
            if (muteStatusPojo.getMuteStatus().equals("1")) {
                holder.mute_chatlist.setVisibility(View.VISIBLE);
            } else {
                holder.mute_chatlist.setVisibility(View.GONE);
            }
        } else {
            holder.mute_chatlist.setVisibility(View.GONE);
        }

        if (chat_id != null && !chat_id.equals("")) {
            // Unread count per conversation id. For example, 3 shows "3" on the secret badge
            // background, while 0 or less hides the badge.
            int count = shortcutBadgeManager.getSingleBadgeCount(chat_id);

            if (count > 0) {
                holder.newMessageCount.setVisibility(View.VISIBLE);
                holder.newMessageCount.setBackgroundResource(R.drawable.ic_msg_count_secret);
                if (count > 0) {
                    holder.newMessageCount.setText(count + "");
                } else {
                    holder.newMessageCount.setText("");
                }

            } else {
                holder.newMessageCount.setVisibility(View.GONE);
            }


        } else {
            holder.newMessageCount.setVisibility(View.GONE);
        }

        // Loads the avatar for the other user, passing a black placeholder drawable.
        getcontactname.configProfilepic(holder.storeImage, otherUserId, false, true, R.drawable.ic_placeholder_black);

        // Set on every bind so a recycled row does not keep another chat's tick.
        if (msgItem.isSelected()) {
            holder.tick.setVisibility(View.VISIBLE);
        } else {
            holder.tick.setVisibility(View.GONE);
        }
    }

    /**
     * configure date for each chat item
     */
    private void configureDateLabel(TextView date_label, int position) {
        // A null or empty TS, or a server timestamp of "0", blanks the label; otherwise the server
        // value is parsed into a Date.
        MessageItemChat msgItem = mDisplayedValues.get(position);
        if (msgItem.getTS() != null && !msgItem.getTS().equals("")) {
            String strDate = TimeStampUtils.getServerTimeStamp(mContext, Long.parseLong(msgItem.getTS()));
            if (strDate.equals("0")) {
                date_label.setText("");
            } else {
                Date date = TimeStampUtils.getDateFormat(Long.parseLong(strDate));
                if (date != null) {
                    // All dots are stripped from the time string, so a "p.m." suffix would become
                    // "pm".
                    String Time = TimeStampUtils.get12HrTimeFormat(mContext, msgItem.getTS()).replace(".", "");
                    setDateText(date_label, date,strDate, Time);
                } else {
                    date_label.setText("");
                }
            }

        } else {
            date_label.setText("");
        }
    }

    /**
     * to check and set text related with date like yesterday, time , date
     */
    private void setDateText(TextView date_label, Date messageDate,String strDate, String Time) {
        // Today and yesterday come from the same getDateFormat helper as messageDate, which lets
        // equals compare them. Today shows the time, yesterday shows a label, and older messages
        // show a full date.
        Date currentDate = TimeStampUtils.getDateFormat(Calendar.getInstance().getTimeInMillis());
        Date yesterdayDate = TimeStampUtils.getYesterdayDate(currentDate);
        if (messageDate.equals(currentDate)) {
            date_label.setText(Time);
        } else if (messageDate.equals(yesterdayDate)) {
            date_label.setText(mContext.getResources().getString(R.string.yesterday));
        } else {
            // Locale.ENGLISH keeps English month abbreviations whatever the device language; the
            // pattern gives a two-digit day, a short month and a four-digit year.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            String date = dateFormat.format(messageDate);
            date_label.setText(date);
        }
    }

    @Override
    public String getSectionName(int position) {
        // First character of the sender name, used for the fast-scroll bubble. substring(0, 1)
        // throws on an empty name and a null name fails, so every sender name must be non-empty.
        return mDisplayedValues.get(position).getSenderName().substring(0, 1);
    }

    @Override

    //Filterable Implementation
    public Filter getFilter() {

        // Each call returns a new Filter. Per the Android Filter contract, performFiltering runs
        // on a worker thread and publishResults on the UI thread.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only the displayed list is replaced; mListData stays the full set for the next
                // search.
                mDisplayedValues = (ArrayList<MessageItemChat>) filterResults.values;
                mDisplayedValues.size();
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults oReturn = new FilterResults();
                ArrayList<MessageItemChat> filteredArray = new ArrayList<>();
                // Rebuilds a source list only if mListData was never set, by copying the displayed
                // rows.
                if (mListData == null) {
                    mListData = new ArrayList<>(mDisplayedValues); // saves the original data in mListData
                }



                /********
                 *
                 * If constraint(CharSequence that is received) is null or empty returns the mListData(Original) values
                 * else does the Filtering and returns filteredArray(Filtered)
                 *
                 ********/
                if (charSequence == null || charSequence.length() == 0) {
                    oReturn.count = mListData.size();
                    oReturn.values = mListData;

                }
                else{
                    // Filtering by sender name
                    String filterString = charSequence.toString().toLowerCase();

                    for (int i = 0; i < mListData.size(); i++) {
                        String title = mListData.get(i).getSenderName();
                        if (title.toLowerCase().contains(filterString)) {

                            filteredArray.add(mListData.get(i));
                        }
                    }
                    oReturn.count = filteredArray.size();
                    oReturn.values = filteredArray;
                }
                return oReturn;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type keeps the ViewHolderChat cast in onBindViewHolder valid.
        return 1;
    }

    /**
     * Click listener for each item
     */
    public interface ChatListItemClickListener {
        /**
         * Receives the tapped view, either the row container or the avatar, and the position
         * captured at bind time.
         */
        void onItemClick(View v, int position);

        /**
         * Receives the whole item view on a long press, whether on the row or on the avatar.
         */
        void onItemLongClick(View v, int position);
    }

    /**
     * Passing ChatListItemListener to activity from here
     */
    public void setChatListItemClickListener(ChatListItemClickListener listener) {
        // Takes effect only for rows bound afterwards, since handlers are attached in
        // onBindViewHolder.
        this.listener = listener;
    }
}
