/*
 * Renders the chat list: one row per conversation with a preview of the last message, the title,
 * the date, the mute icon, the unread badge, online status and selection state. Rows are bound
 * from mDisplayedValues, which starts as the same list as mListData and is replaced by the search
 * filter with a subset matched on sender name. Binding reads several stores (the contact database,
 * the badge manager, the session objects) keyed by ids taken from each item's message id. Taps and
 * long taps go to the supplied listener. A missing contact name is requested through the optional
 * ChatListFragment callback.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.ChatListFragment;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupMessageUtil;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MessageObjectChat;
import com.chat.android.core.model.MuteStatusPojo;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.TextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewChatListAdapter extends RecyclerView.Adapter<NewChatListAdapter.ViewHolder> implements Filterable {

    private static final String TAG = "NewChatListAdapter";
    public static boolean tick_show;
    /**
     * Full, unfiltered list, and the source the filter searches.
     */
    ArrayList<MessageItemChat> mListData;
    /**
     * List the adapter actually shows. It starts as the same object as mListData, and
     * publishResults replaces it with each filter result.
     */
    public List<MessageItemChat> mDisplayedValues;
    private Context mContext;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private ShortcutBadgeManager shortcutBadgeManager;
    private Session session;
    private UserInfoSession userInfoSession;
    private ChatListItemClickListener NewListener;
    public Getcontactname getcontactname;
    private String currentUserId;
    private long imageTS;
    ContactDB_Sqlite contactDB_sqlite = null;
    private ChatListFragment callback;

    boolean mClearChat = false;

    /**
     * Builds its session, contact-name and badge helpers from the given Context, and reads the
     * current user id once. That id prefixes the conversation keys built while binding.
     */
    public NewChatListAdapter(Context context, ArrayList<MessageItemChat> mListData, FragmentManager fragmentManager, ChatListItemClickListener listener) {
        this.mListData = mListData;
        mDisplayedValues = mListData;
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        this.session = new Session(mContext);
        userInfoSession = new UserInfoSession(mContext);
        contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
        shortcutBadgeManager = new ShortcutBadgeManager(context);
        this.currentUserId = SessionManager.getInstance(context).getCurrentUserID();
        this.getcontactname = new Getcontactname(context);
        imageTS = Calendar.getInstance().getTimeInMillis();
        mInflater = LayoutInflater.from(context);
        NewListener = listener;
    }

    public void setCallback(ChatListFragment callback) {
        this.callback = callback;
    }

    /**
     * Indexes the displayed (possibly filtered) list, so positions match adapter positions, not
     * positions in the full list.
     */
    public MessageItemChat getItems(int pos) {
        return mDisplayedValues.get(pos);
    }
    /**
     * Returns the full list, not the filtered one that getItems indexes.
     */
    public List<MessageItemChat> getCurrentList() {
        return mListData;

    }

    public interface ChatListItemClickListener {
        void onItemClick(MessageItemChat item, int pos, View view);

        void onItemLongClick(MessageItemChat item, int pos, View view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = mInflater.inflate(R.layout.new_chat_list_item, parent, false);
        ViewHolder vHolder = new ViewHolder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both listeners look up the item in the displayed list at click time, using the position
        // captured when this holder was bound.
        holder.chatlist.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NewListener.onItemLongClick(mDisplayedValues.get(position), position, view);
                return true;
            }
        });

        holder.chatlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewListener.onItemClick(mDisplayedValues.get(position), position, view);
            }
        });

        // All row content is set in configureViewHolderChat, which gets the holder's views one by
        // one.
        configureViewHolderChat(position, holder.ivMsgType, holder.ivChatIcon,
                holder.newMessage, holder.tvTyping, holder.newMessageDate, holder.storeName,
                holder.newMessageCount, holder.storeImage, holder.mute_chatlist, holder.tick,
                holder.rlChat, holder.chatlist, holder.statusCircle, holder.onlineStatus, holder.imageUrl);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mDisplayedValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView storeName;
        public TextView newMessage;
        public TextView newMessageDate;
        public TextView newMessageCount;
        public TextView tvTyping;
        public ImageView mute_chatlist;
        public RelativeLayout rlChat;
        public ImageView tick;
        public RelativeLayout chatlist;

        public ImageView ivChatIcon;
        public ImageView ivMsgType;
        public CircleImageView storeImage;
        View statusCircle;
        ImageView onlineStatus;
        String imageUrl;

        public ViewHolder(View convertView) {
            super(convertView);

            this.ivChatIcon = convertView.findViewById(R.id.iv_chat_icon);
            this.newMessage = convertView.findViewById(R.id.newMessage);
            this.newMessageDate = convertView.findViewById(R.id.newMessageDate);
            this.storeName = convertView.findViewById(R.id.storeName);
            this.storeImage = convertView.findViewById(R.id.userPhoto_contacts);
            statusCircle = convertView.findViewById(R.id.status_circle);
            onlineStatus = convertView.findViewById(R.id.iv_on_status);
            this.newMessageCount = convertView.findViewById(R.id.newMessageCount);
            this.tvTyping = convertView.findViewById(R.id.tvTyping);
            this.mute_chatlist = convertView.findViewById(R.id.mute_chatlist);
            this.ivMsgType = convertView.findViewById(R.id.ivMsgType);
            this.tick = convertView.findViewById(R.id.tick);
            rlChat = convertView.findViewById(R.id.rlChat);
            this.chatlist = convertView.findViewById(R.id.chatlist);

            // Fonts are loaded from assets each time a holder is created, using the adapter's
            // Context.
            setAvenirNextLTProRegularTypeface(newMessage);
            setAvnNextLTProDemiTypeface(storeName);

        }

    }

    private void configureViewHolderChat(int position, ImageView ivMsgType, final ImageView ivChatIcon,
                                         TextView newMessage, TextView tvTyping, TextView newMessageDate,
                                         TextView storeName, TextView unreadMessageCount,
                                         CircleImageView storeImage, ImageView muteStatus,
                                         ImageView tick, RelativeLayout rl_chat,
                                         RelativeLayout chatlist, View statusCircle, ImageView onlineStatus, String imageUrl) {

        // A position outside the displayed list leaves the holder as it was and returns.
        final MessageItemChat item;
        try {
            item = mDisplayedValues.get(position);
        } catch (Exception e) {
            return;
        }

        String s;
        // The type icon is hidden first, then shown again only for message types that have an
        // icon.
        ivMsgType.setVisibility(View.GONE);

        if (item.isSecretChat()) {
            ivChatIcon.setVisibility(View.VISIBLE);
        } else {
            ivChatIcon.setVisibility(View.GONE);
        }

        if (item.getMessageType() != null) {
            newMessage.setVisibility(View.VISIBLE);
            tvTyping.setVisibility(View.GONE);

            // Plain text ("0") and nudge ("15") messages show no type icon
            if (!item.getMessageType().equals("0") && !item.getMessageType().equals("15")) {
                ivMsgType.setVisibility(View.VISIBLE);
            }

            // A non-zero typing time replaces the preview with a typing label. Text and icon are
            // cleared again after the switch, because the switch still runs and sets them.
            if (item.getTypingAt() != 0) {
                newMessage.setVisibility(View.GONE);
                ivMsgType.setVisibility(View.GONE);
                tvTyping.setVisibility(View.VISIBLE);
                ivMsgType.setImageResource(0);
                // A message id containing "-g-" is treated as a group conversation, where the
                // label names who is typing: typing person "Ann" gives "Ann " followed by the
                // typing string.
                if (item.getMessageId().contains("-g-")) {
                    s = item.getTypePerson().concat(" " + mContext.getString(R.string.action_typing));
                    tvTyping.setText(s);
                } else {
                    tvTyping.setText(mContext.getString(R.string.action_typing));

                }
            }


            switch (item.getMessageType()) {
                case "0":

                    // Uses the translated text of the message object when there is one, otherwise
                    // the item's plain text.
                    MessageObjectChat header = new MessageObjectChat();
                    header = item.getMessageObject();
                    if (header != null) {
                        newMessage.setText(header.getTranslatedMessage());
                    } else {
                        newMessage.setText(item.getTextMessage());
                    }
                    ivMsgType.setImageResource(0);
                    break;

                case "1":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.Image));
                    ivMsgType.setImageResource(R.drawable.ib_camera);
                    break;

                case "14":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.LocationChat));
                    ivMsgType.setImageResource(R.drawable.ic_location_storage_usage);
                    break;

                case "5":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.contact));
                    ivMsgType.setImageResource(R.drawable.ic_contacts_storage_usage);
                    break;

                case "3":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.audio));
                    ivMsgType.setImageResource(R.drawable.ic_audio_storage_usage);
                    break;

                case "2":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.video));
                    ivMsgType.setImageResource(R.drawable.ic_video_storage_usage);
                    break;

                case "6":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.doc));
                    ivMsgType.setImageResource(R.drawable.ic_documents_storage_usage);
                    break;

                case "4":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.weblink));
                    ivMsgType.setImageResource(R.drawable.ic_business_link);
                    break;

                case "15":
                    newMessage.setText(mContext.getString(R.string.nudge));
                    ivMsgType.setImageResource(0);
                    break;

                case "52":
                // Types "52" and "90" build their text with GroupMessageUtil from the creator and
                // target names. Either name may be null when the contact is not in the database,
                // and a null result shows an empty preview.
                case "90":
                    ivMsgType.setImageResource(0);
                    ivMsgType.setVisibility(View.GONE);
                    String userIdFromUser = item.getCreatedByUserId();
                    String userIdToUser = item.getCreatedToUserId();
                    if (mContext != null) {
                        String onGoingUserName = getContactNameIfExists(userIdFromUser);
                        String singleUserName = getContactNameIfExists(userIdToUser);
                        String message = GroupMessageUtil.getGroupEventMsg(item, mContext, currentUserId, onGoingUserName, singleUserName);
                        if (message != null) {
                            newMessage.setText(message);
                        } else {
                            newMessage.setText("");
                        }
                    }
                    break;

                case "21":
                    ivMsgType.setVisibility(View.VISIBLE);
                    String callType = item.getCallType();
                    // Only call type "1" picks the missed-video text; null or any other value
                    // picks the missed-voice text.
                    if (callType != null && callType.equals("1")) {
                        newMessage.setText(mContext.getResources().getString(R.string.missed_video_call));
                    } else {
                        newMessage.setText(mContext.getResources().getString(R.string.missevoicecall));
                    }
                    ivMsgType.setImageResource(R.drawable.ic_missed_call);
                    break;

                case "25":
                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.you_deleted_text));
                    ivMsgType.setImageResource(R.drawable.icon_deleted);
                    break;
                case "26":

                    ivMsgType.setVisibility(View.VISIBLE);
                    newMessage.setText(mContext.getResources().getString(R.string.other_deleted_text));
                    ivMsgType.setImageResource(R.drawable.icon_deleted);
                    break;
                case "71":
                    String name = getcontactname.getSendername(item.getSenderMsisdn());
                    ivMsgType.setVisibility(View.GONE);
                    // Text already containing "You" is shown as is; otherwise the sender name
                    // looked up by msisdn is put in front, e.g. "Bob joined".
                    if (item.getTextMessage().contains("You")) {
                        newMessage.setText(item.getTextMessage());
                    } else {
                        newMessage.setText(name + " " + item.getTextMessage());
                    }
                    ivMsgType.setImageResource(0);
                    break;
                default:
                    // Unknown message types show an empty preview with no icon.
                    newMessage.setText("");
                    ivMsgType.setImageResource(0);
                    break;
            }

        } else {
            newMessage.setText("");
        }
        if (item.getTypingAt() != 0) {
            newMessage.setText("");
            ivMsgType.setImageResource(0);
        }


        // Title precedence: non-empty sender name, then non-empty group name, then the sender's
        // msisdn.
        if (item.getSenderName() != null && !item.getSenderName().equalsIgnoreCase("")) {
            storeName.setText(item.getSenderName());
        } else if (item.getGroupName() != null && item.getGroupName().length() > 0) {
            storeName.setText(item.getGroupName());
        } else {
            storeName.setText(item.getSenderMsisdn());
        }

        if (item.isSecretChat()) {
            storeName.setTextColor(ContextCompat.getColor(mContext, R.color.secret_chat_list_color));
        } else {
            storeName.setTextColor(ContextCompat.getColor(mContext, R.color.chat_list_header));
        }

        // Any error while building the date leaves the date label with whatever text it had
        // before.
        try {
            configureDateLabel(newMessageDate, position);
        } catch (Exception e) {
        }


        unreadMessageCount.setVisibility(View.GONE);
        String convId = null;
        // The message id must contain at least one "-", or id[1] throws. For "u1-u2-g-x", id[1] is
        // "u2". id[1] serves as the group id for group rows and as the other user's id for single
        // rows.
        String id[] = item.getMessageId().split("-");
        convId = id[1];
        // Key of the form "<currentUserId>-<id[1]>", used to look up the stored conversation id
        // for single chats.
        final String chatType = currentUserId.concat("-").concat(convId);

        onlineStatus.setVisibility(View.GONE);
        statusCircle.setVisibility(View.GONE);

        MuteStatusPojo muteStatusPojo;
        if (item.getMessageId().contains("-g-")) {
            chatType.concat("-g");
            convId = id[1];
            muteStatusPojo = contactDB_sqlite.getMuteStatus(currentUserId, null, id[1], false);
            String imgUrl = item.getAvatarImageUrl();
            // The holder's imageUrl takes precedence over the item's avatar URL. If both are
            // empty, the placeholder is shown.
            if (TextUtils.isEmpty(imageUrl)) {
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = null;
                }
            } else {
                imgUrl = imageUrl;
            }
            if (imgUrl != null && !imgUrl.equals("")) {
                AppUtils.loadImage(mContext, AppUtils.getValidGroupPath(imgUrl), storeImage, 100, R.drawable.ic_placeholder_black);
            } else {
                storeImage.setImageResource(R.drawable.ic_placeholder_black);
            }

        } else {
            // For single chats, convId is replaced by the conversation id stored for this user
            // pair. It may be null or empty, and then the unread badge is hidden further down.
            convId = userInfoSession.getChatConvId(chatType);
            muteStatusPojo = contactDB_sqlite.getMuteStatus(currentUserId, id[1], convId, false);
            getcontactname.configProfilepic(storeImage, id[1], false, true, R.drawable.ic_placeholder_black);
            setUserStatusForSingleChat(item, id[1], convId, statusCircle, onlineStatus);
        }

        // The mute icon shows only for status "1" and only for non-secret chats.
        if (muteStatusPojo != null && muteStatusPojo.getMuteStatus().equals("1")) {
            if (!item.isSecretChat())
                muteStatus.setVisibility(View.VISIBLE);
        } else {
            muteStatus.setVisibility(View.GONE);
        }
        // The badge is hidden only when the count is 0 or less and the session mark for id[1] is
        // set. Otherwise non-secret chats show it: count 3 shows "3", and count 0 with no mark
        // shows an empty badge.
        if (convId != null && !convId.equals("")) {
            int count = shortcutBadgeManager.getSingleBadgeCount(convId);
            if (count <= 0 && session.getmark(id[1])) {
                unreadMessageCount.setVisibility(View.GONE);
            } else {
                if (!item.isSecretChat())
                    unreadMessageCount.setVisibility(View.VISIBLE);
                if (count > 0) {
                    unreadMessageCount.setText("" + count);
                } else {
                    unreadMessageCount.setText("");
                }
            }
        } else
            unreadMessageCount.setVisibility(View.GONE);

        // Selected rows get a tick and a fixed tinted background. Others go back to the selector
        // drawable, because recycled rows keep their last background.
        if (item.isSelected()) {
            tick.setVisibility(View.VISIBLE);
            chatlist.setBackgroundColor(Color.parseColor("#4DBDBDBD"));
        } else {
            tick.setVisibility(View.GONE);
            chatlist.setBackgroundResource(R.drawable.chatlist_item_selector);
        }

        // Cleared chats hide the preview text and type icon, whatever the branches above set.
        if (item.isclearchat()) {
            newMessage.setVisibility(View.GONE);
            ivMsgType.setVisibility(View.GONE);
        }

    }

    /**
     * Group items hide both status views. The caller passes the other user's id as convId, and
     * that id is the key for the contact database's onlineStatus lookup. MyChatUtils maps the
     * status to both the circle background and the icon.
     */
    private void setUserStatusForSingleChat(MessageItemChat item, String convId,
                                            String chatType, View statusCircle, ImageView onlineStatus) {
        if (item.isGroup()) {
            onlineStatus.setVisibility(View.GONE);
            statusCircle.setVisibility(View.GONE);
        } else {
            onlineStatus.setVisibility(View.VISIBLE);
            statusCircle.setVisibility(View.VISIBLE);

            String status = contactDB_sqlite.getSingleData(convId, "onlineStatus");
            int statusId = MyChatUtils.getOnlineStatusResource(status);
            int onlineStatusImageResource = MyChatUtils.getOnlineStatusImageResource(status);

            statusCircle.setBackgroundResource(statusId);
            onlineStatus.setImageResource(onlineStatusImageResource);

        }
    }

    /**
     * Returns a display name only when the contact database holds a Msisdn for the user. Otherwise
     * it asks the fragment callback, if set, to fetch the user's details and returns null, so the
     * first bind may build the event text without that name.
     */
    private String getContactNameIfExists(String userId) {
        String contactNumber = contactDB_sqlite.getSingleData(userId, "Msisdn");
        if (contactNumber != null) {
            return getcontactname.getSendername(userId, contactNumber);
        } else {
            if (callback != null) {
                //Update user details if contact not found
                callback.getUserDetails(userId);
            }
            return null;
        }
    }

    /**
     * A null, empty or "0" timestamp gives an empty label, and so does one that TimeStampUtils
     * cannot turn into a date.
     */
    private void configureDateLabel(TextView textView, int position) {

        MessageItemChat messageItem = mDisplayedValues.get(position);
        String ts;
        if (messageItem.getTS() != null && !messageItem.getTS().equals("")) {
            ts = messageItem.getTS();
            if (ts.equals("0")) {
                textView.setText("");
            } else {

                Date dbDate = TimeStampUtils.getMessageTStoDate(mContext, ts);
                if (dbDate != null) {
                    // Dots are removed from the 12-hour time text, so "p.m." becomes "pm".
                    String newTS = TimeStampUtils.get12HrTimeFormat(mContext, messageItem.getTS()).replace(".", "");
                    setDateText(textView, dbDate, ts, newTS);
                } else {
                    textView.setText("");
                }

            }
        } else {
            textView.setText("");
        }

    }

    /**
     * Messages from today show the time. Messages from yesterday show the localized "yesterday"
     * string. Older ones show day, short English month and four-digit year. Today is found by
     * passing the current time through TimeStampUtils.getDateFormat, and yesterday is derived from
     * it.
     */
    private void setDateText(TextView textView, Date dbDate, String ts, String TS) {
        Date today = TimeStampUtils.getDateFormat(Calendar.getInstance().getTimeInMillis());
        Date yesterday = TimeStampUtils.getYesterdayDate(today);
        if (dbDate.equals(today)) {
            textView.setText(TS);
        } else if (dbDate.equals(yesterday)) {
            textView.setText(mContext.getResources().getString(R.string.yesterday));
        } else {
            String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(dbDate);
            textView.setText(date);
        }
    }


    @Override
    public Filter getFilter() {
        // Search matches a case-insensitive substring of the sender name only. Items with a null
        // sender name never match, and an empty or null query shows the full list again. As with
        // any Filter, performFiltering runs on a worker thread and publishResults on the main
        // thread.
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Replaces the displayed list with the filter result. For an empty query this is
                // mListData itself, so the two fields point at the same list again.
                mDisplayedValues = (ArrayList<MessageItemChat>) results.values;
                int count = mDisplayedValues.size();
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<MessageItemChat> FilteredArrList = new ArrayList();

                // If the full list is null, it is rebuilt as a copy of what is currently displayed
                // before searching.
                if (mListData == null) {
                    mListData = new ArrayList<>(mDisplayedValues);
                }
                if (constraint == null || constraint.length() == 0) {
                    results.count = mListData.size();
                    results.values = mListData;
                } else {
                    // The query and the names are both lower-cased with the default locale before
                    // matching, e.g. "AN" matches "Dan".
                    String searchStr = constraint.toString().toLowerCase();
                    for (int i = 0; i < mListData.size(); i++) {
                        String senderName = mListData.get(i).getSenderName();
                        if (senderName != null && senderName.toLowerCase().contains(searchStr)) {
                            FilteredArrList.add(mListData.get(i));
                        }
                    }

                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;

                }

                return results;
            }
        };
    }

    /**
     * Creates a new Typeface from the asset on each call rather than reusing one.
     */
    public void setAvenirNextLTProRegularTypeface(TextView View) {
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/AvenirNextLTProRegular.ttf");
        View.setTypeface(face);
    }

    public void setAvnNextLTProDemiTypeface(TextView View) {
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/AvenirNextLTProDemi.ttf");
        View.setTypeface(face);
    }
}
