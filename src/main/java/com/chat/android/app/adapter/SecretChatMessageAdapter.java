/*
 * Renders one chat's message list in a RecyclerView, with rows for text, media, contact, location,
 * link, document, date, info, missed-call and deleted messages, and with secret-timer headers.
 * getItemViewType turns each MessageItemChat into one of 22 view-type codes. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the row to a per-type configure method
 * before adding the shared date header and secret-timer label. Every position refers to mListData,
 * which the filter or updateInfo can replace. Audio rows share one MediaPlayer, one Timer and
 * lastPlayedAt, so only one row plays at a time and each timer tick rebinds the whole list.
 * Contact rows lead to the invite dialog (SMS or email) or to the chat page, and a lock check may
 * first ask for a password.
 */
package com.chat.android.app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Telephony;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.chat.android.R;
import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.ForwardContact;
import com.chat.android.app.activity.ImageZoom;
import com.chat.android.app.activity.Savecontact;
import com.chat.android.app.dialog.ChatLockPwdDialog;
import com.chat.android.app.dialog.CustomMultiTextItemsDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.viewholder.VHAudioReceived;
import com.chat.android.app.viewholder.VHAudioSent;
import com.chat.android.app.viewholder.VHContactReceived;
import com.chat.android.app.viewholder.VHContactSent;
import com.chat.android.app.viewholder.VHDocumentReceived;
import com.chat.android.app.viewholder.VHDocumentSent;
import com.chat.android.app.viewholder.VHImageReceived;
import com.chat.android.app.viewholder.VHImageSent;
import com.chat.android.app.viewholder.VHInfoMessage;
import com.chat.android.app.viewholder.VHLocationReceived;
import com.chat.android.app.viewholder.VHLocationSent;
import com.chat.android.app.viewholder.VHMessageReceived;
import com.chat.android.app.viewholder.VHMessageSent;
import com.chat.android.app.viewholder.VHScreenShotTaken;
import com.chat.android.app.viewholder.VHVideoReceived;
import com.chat.android.app.viewholder.VHVideoSent;
import com.chat.android.app.viewholder.VHWebLinkReceived;
import com.chat.android.app.viewholder.VHWebLinkSent;
import com.chat.android.app.viewholder.VHservermessage;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MultiTextDialogPojo;
import com.chat.android.core.scimbohelperclass.ScimboImageUtils;
import com.chat.android.core.service.Constants;
import com.chat.android.databinding.NlcMissedCallLayoutBinding;
import com.chat.android.databinding.NlcReceiverSideDeleteLayoutBinding;
import com.chat.android.databinding.NlcSendDeleteLayoutBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ids are the positions themselves (see getItemId), and getFilter hands out a single ItemFilter
 * that swaps mListData in place. Callers hold the list they pass in, so the rows change when that
 * list changes and a notify call follows.
 */
public class SecretChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The codes MESSAGERECEIVED to DELETED_RECEIVED run from 0 to 21. getItemViewType returns
     * them, and both onCreateViewHolder and onBindViewHolder switch on them, so each value must
     * stay distinct and be handled in all three places. A code that neither switch lists falls to
     * the AUDIOSENT default branch.
     */
    private final int MESSAGERECEIVED = 0;
    private final int MESSAGESENT = 1;
    private final int IMAGERECEIVED = 2;
    private final int IMAGESENT = 3;
    private final int VIDEORECEIVED = 4;
    private final int VIDEOSENT = 5;
    private final int LOCATIONRECEIVED = 6;
    private final int LOCATIONSENT = 7;
    private final int CONTACTRECEIVED = 8;
    private final int CONTACTSENT = 9;
    private final int AUDIORECEIVED = 10;
    private final int AUDIOSENT = 11;
    private final int ServerMessAGE = 12;
    private final int WEB_LINK_RECEIVED = 13;
    private final int WEB_LINK_SENT = 14;
    private final int DOCUMENT_RECEIVED = 15;
    private final int DOCUMENT_SENT = 16;
    private final int GROUP_EVENT_INFO = 17;
    private final int SCREEN_SHOT_TAKEN = 18;
    private final int MISSED_CALL = 19;
    private final int DELETED_SENT = 20;
    private final int DELETED_RECEIVED = 21;
    public static List<FriendModel> scimboContacts;
    /**
     * Static, so every adapter instance adds to the same counter.
     * configureViewHolderDocumentReceived increments it each time it binds a non-null message.
     */
    public static int countcheck = 0;
    private Context mContext;
    /**
     * Every position used in binding, playback, getItemCount and getItemViewType is an index into
     * this list. The constructor and updateInfo point it and mAllData at the same object, so the
     * two differ only after a filter publishes a narrower result.
     */
    private ArrayList<MessageItemChat> mListData = new ArrayList<>();
    // The caller's whole list, which every search runs over.
    private ArrayList<MessageItemChat> mAllData = new ArrayList<>();
    /**
     * Background for selected rows. It is read once from the selected_chat color resource in the
     * constructor, while unselected rows get a transparent background.
     */
    private int selectedItemColor;
    private int unSelectedItemColor;
    /**
     * Compared with creator ids, contact ids and the secret-timer creator to decide when a label
     * reads as the current user, and used as the first half of the "user-contact" conversation id.
     */
    private String mCurrentUserId;
    private static final String TAG = "SecretAdapter>>>@@@";
    /**
     * One timer and one player serve the whole adapter. playAudio creates both, and every stop
     * path (play button, seek release, completion, delete, clear chat) cancels the timer and
     * releases the player before anything else plays.
     */
    private Timer mTimer;
    private MediaPlayer mPlayer;
    private FragmentManager fragmentManager;
    /**
     * While true, taps on image thumbnails do not open ImageZoom. setfirstItemSelected sets it
     * from outside.
     */
    private Boolean FirstItemSelected = false;
    /**
     * Created once and returned by every getFilter call, so successive searches share the same
     * filter object.
     */
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Overwritten in the constructor from the session. "Small", "Medium" and "Large" (compared
     * without case) give 11, 14 and 17 sp in onCreateViewHolder, and any other value leaves the
     * size the layout declares.
     */
    private String sessionTxtSize = "Small";
    private String thumnail = "";
    /**
     * Written by checKForChatViewNavigation just before it calls getChatLockdetailfromDB, which
     * reads it to build the conversation id, so those two calls must keep that order.
     */
    private String scimbocontactid = "";
    /**
     * Applied to the message body of text, link and document rows when their holders are created,
     * not on each bind.
     */
    private Typeface face;
    Getcontactname getcontactname;
    /**
     * Position in mListData of the row whose audio is playing, or -1 when none is. The play
     * buttons compare it with their own position to choose between stopping and switching rows,
     * and the timer ticks compare it to ignore stale ticks.
     */
    private int lastPlayedAt = -1;
    private UserInfoSession userInfoSession;

    /**
     * Case-insensitive substring search over the text of each message. Filter runs
     * performFiltering on a worker thread and publishResults on the UI thread.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The query and, below, each message text are lowercased with the default locale, so
            // "Hello" matches a query of "hel".
            String filterString = constraint.toString().toLowerCase();

            // A fresh result list is built for each query, so a non-empty search never changes
            // mAllData.
            FilterResults results = new FilterResults();
            ArrayList<MessageItemChat> temporoaryList = new ArrayList<>();
            // An empty query returns the whole list object itself, not a copy.
            if (constraint != null && constraint.length() != 0) {
                // Searches the whole list, so a cleared or wider query brings rows back.
                for (int i = 0, l = mAllData.size(); i < l; i++) {
                    MessageItemChat msg = mAllData.get(i);
                    // Messages whose text is null never match, so a non-empty query drops
                    // text-less rows such as uncaptioned media. Example: a query "ok" keeps "OK
                    // then" and drops an image with no caption.
                    if (msg.getTextMessage() != null && msg.getTextMessage().toLowerCase().contains(filterString))
                        temporoaryList.add(msg);
                }
                results.values = temporoaryList;
                results.count = temporoaryList.size();
            } else {
                results.values = mAllData;
                results.count = mAllData.size();
            }
            return results;
        }

        /**
         * The result replaces mListData, so positions and playback indexes refer to the filtered
         * list until updateInfo supplies another one.
         */
        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            mListData = (ArrayList<MessageItemChat>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list by reference as both the visible and the searchable list. It also
     * reads the typeface, current user id, selection color and text-size setting once, and these
     * later binds reuse.
     */
    public SecretChatMessageAdapter(Context context, ArrayList<MessageItemChat> counts, FragmentManager fragmentManager) {
        face = CoreController.getInstance().getAvnNextLTProRegularTypeface();
        mListData = counts;
        mAllData = counts;
        mContext = context;
        this.fragmentManager = fragmentManager;
        // Stable ids are declared, and getItemId returns the position, so a row's id is whatever
        // index it sits at after each notifyDataSetChanged.
        setHasStableIds(true);
        userInfoSession = new UserInfoSession(mContext);
        Session session = new Session(mContext);
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        getcontactname = new Getcontactname(mContext);
        selectedItemColor = ContextCompat.getColor(mContext, R.color.selected_chat);
        unSelectedItemColor = Color.TRANSPARENT;
        // The text-size setting is read only here. A later change to it takes effect only in an
        // adapter built afterwards, because sessionTxtSize has no setter.
        sessionTxtSize = session.gettextsize();
    }

    /**
     * Points both lists at the new data. A search result shown before this call is dropped, and
     * all rows rebind against the new list.
     */
    public void updateInfo(ArrayList<MessageItemChat> counts) {
        mListData = counts;
        mAllData = counts;
        notifyDataSetChanged();
    }

    /**
     * Callers run searches through this one ItemFilter, and its results replace mListData.
     */
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Stores the flag that suppresses image zoom taps (see FirstItemSelected).
     */
    public void setfirstItemSelected(boolean firstItemSelected) {
        FirstItemSelected = firstItemSelected;
    }

    /**
     * Inflates the layout for each view-type code without attaching it, since RecyclerView
     * attaches it later. Text, link and document layouts also get the shared typeface and the
     * session text size on their txtMsg view here, so binds never touch font settings.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case MESSAGERECEIVED:
                final View viewItem = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.message_received_new, viewGroup, false);
                TextView txtMsg = (TextView) viewItem.findViewById(R.id.txtMsg);
                txtMsg.setTypeface(face);
                // Example: with sessionTxtSize "medium", the second branch matches because the
                // comparison ignores case, and the body is set to 14 sp.
                if (sessionTxtSize.equalsIgnoreCase("Small")) {
                    txtMsg.setTextSize(11);
                } else if (sessionTxtSize.equalsIgnoreCase("Medium")) {
                    txtMsg.setTextSize(14);
                } else if (sessionTxtSize.equalsIgnoreCase("Large")) {
                    txtMsg.setTextSize(17);
                }
                holder = new VHMessageReceived(viewItem);
                break;
            case MESSAGESENT:
                final View MessageSent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.message_sent_new, viewGroup, false);
                TextView txtMessage = (TextView) MessageSent.findViewById(R.id.txtMsg);
                txtMessage.setTypeface(face);
                if (sessionTxtSize.equalsIgnoreCase("Small")) {
                    txtMessage.setTextSize(11);
                } else if (sessionTxtSize.equalsIgnoreCase("Medium")) {
                    txtMessage.setTextSize(14);
                } else if (sessionTxtSize.equalsIgnoreCase("Large")) {
                    txtMessage.setTextSize(17);
                }
                holder = new VHMessageSent(MessageSent);
                break;
            case IMAGERECEIVED:
                final View viewImage = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.image_received_latest, viewGroup, false);
                holder = new VHImageReceived(viewImage);
                break;
            case IMAGESENT:
                final View MessageImage = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.image_sent_latest, viewGroup, false);
                holder = new VHImageSent(MessageImage);
                break;
            case VIDEORECEIVED:
                final View viewVideo = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.video_received_latest, viewGroup, false);
                holder = new VHVideoReceived(viewVideo);
                break;
            case VIDEOSENT:
                final View viewVideoSent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.video_sent_latest, viewGroup, false);
                holder = new VHVideoSent(viewVideoSent);
                break;
            case LOCATIONRECEIVED:
                final View viewLocation = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.location_received_new, viewGroup, false);
                holder = new VHLocationReceived(viewLocation);
                break;
            case LOCATIONSENT:
                final View viewLocationSent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.location_sent, viewGroup, false);
                holder = new VHLocationSent(viewLocationSent);
                break;
            case CONTACTRECEIVED:
                final View viewContact = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.contact_received_new, viewGroup, false);
                holder = new VHContactReceived(viewContact);
                break;
            case CONTACTSENT:
                final View viewContactsent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.contact_sent, viewGroup, false);
                holder = new VHContactSent(viewContactsent);
                break;
            case AUDIORECEIVED:
                final View viewAudio = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.audio_received_new, viewGroup, false);
                holder = new VHAudioReceived(viewAudio);
                break;
            case AUDIOSENT:
            // default shares the AUDIOSENT branch. Cases written after it still match their own
            // labels, so only codes listed nowhere reach the audio-sent layout.
            default:
                final View viewAudioSent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.audio_sent_new, viewGroup, false);
                holder = new VHAudioSent(viewAudioSent);
                break;
            // getItemViewType gives this code to date rows, whose holder carries the date header
            // and a second label that onBindViewHolder feeds to the secret-timer logic.
            case ServerMessAGE:
                final View viewServerMessage = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.servermessage, viewGroup, false);
                holder = new VHservermessage(viewServerMessage);
                break;
            case WEB_LINK_RECEIVED:
                final View viewWeblinkReceived = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.vh_web_link_received_new, viewGroup, false);
                TextView txtMsgLinkTv = (TextView) viewWeblinkReceived.findViewById(R.id.txtMsg);
                txtMsgLinkTv.setTypeface(face);
                if (sessionTxtSize.equalsIgnoreCase("Small")) {
                    txtMsgLinkTv.setTextSize(11);
                } else if (sessionTxtSize.equalsIgnoreCase("Medium")) {
                    txtMsgLinkTv.setTextSize(14);
                } else if (sessionTxtSize.equalsIgnoreCase("Large")) {
                    txtMsgLinkTv.setTextSize(17);
                }
                holder = new VHWebLinkReceived(viewWeblinkReceived);
                break;
            case WEB_LINK_SENT:
                final View viewWeblinkSent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.vh_web_link_sent, viewGroup, false);
                TextView txtMsgLinkTvsent = (TextView) viewWeblinkSent.findViewById(R.id.txtMsg);
                txtMsgLinkTvsent.setTypeface(face);
                if (sessionTxtSize.equalsIgnoreCase("Small")) {
                    txtMsgLinkTvsent.setTextSize(11);
                } else if (sessionTxtSize.equalsIgnoreCase("Medium")) {
                    txtMsgLinkTvsent.setTextSize(14);
                } else if (sessionTxtSize.equalsIgnoreCase("Large")) {
                    txtMsgLinkTvsent.setTextSize(17);
                }
                holder = new VHWebLinkSent(viewWeblinkSent);
                break;
            case DOCUMENT_RECEIVED:
                final View viewDocumentReceived = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.vh_document_received_new, viewGroup, false);
                TextView txtDocumentMsgLinkTv = (TextView) viewDocumentReceived.findViewById(R.id.txtMsg);
                txtDocumentMsgLinkTv.setTypeface(face);
                if (sessionTxtSize.equalsIgnoreCase("Small")) {
                    txtDocumentMsgLinkTv.setTextSize(11);
                } else if (sessionTxtSize.equalsIgnoreCase("Medium")) {
                    txtDocumentMsgLinkTv.setTextSize(14);
                } else if (sessionTxtSize.equalsIgnoreCase("Large")) {
                    txtDocumentMsgLinkTv.setTextSize(17);
                }
                holder = new VHDocumentReceived(viewDocumentReceived);
                break;
            case DOCUMENT_SENT:
                final View viewDocumentSent = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.vh_document_sent, viewGroup, false);
                TextView txtDocMsgLinkTvsent = (TextView) viewDocumentSent.findViewById(R.id.txtMsg);
                txtDocMsgLinkTvsent.setTypeface(face);
                if (sessionTxtSize.equalsIgnoreCase("Small")) {
                    txtDocMsgLinkTvsent.setTextSize(11);
                } else if (sessionTxtSize.equalsIgnoreCase("Medium")) {
                    txtDocMsgLinkTvsent.setTextSize(14);
                } else if (sessionTxtSize.equalsIgnoreCase("Large")) {
                    txtDocMsgLinkTvsent.setTextSize(17);
                }
                holder = new VHDocumentSent(viewDocumentSent);
                break;
            case GROUP_EVENT_INFO:
                final View viewGroupInfo = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.vh_info_msg, viewGroup, false);
                holder = new VHInfoMessage(viewGroupInfo);
                break;
            case SCREEN_SHOT_TAKEN:
                final View viewScreen = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.vh_screen_shot_taken, viewGroup, false);
                holder = new VHScreenShotTaken(viewScreen);
                break;
            // Missed calls and deleted messages use the chat page's own row bindings.
            case MISSED_CALL:
                // RecyclerView.ViewHolder is abstract, so each binding root is wrapped in an empty
                // anonymous subclass. onBindViewHolder later calls bind on itemView to reach the
                // child views.
                holder = new RecyclerView.ViewHolder(NlcMissedCallLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot()) {
                };
                break;
            case DELETED_SENT:
                holder = new RecyclerView.ViewHolder(NlcSendDeleteLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot()) {
                };
                break;
            case DELETED_RECEIVED:
                holder = new RecyclerView.ViewHolder(NlcReceiverSideDeleteLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot()) {
                };
                break;


        }
        return holder;
    }

    /**
     * The id is the adapter position, matching the setHasStableIds call in the constructor. Two
     * different messages that occupy the same index at different times get the same id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills the configure method for the row's type first, then the date header and secret-timer
     * label. The last two only toggle their own label views, so either order works. After the
     * switch, any layout that contains lblMsgFrom gets its sender line set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Logs the view type of each bind under the adapter tag, once per row per rebind.
        MyLog.d(TAG, "onBindViewHolder: " + viewHolder.getItemViewType());
        switch (viewHolder.getItemViewType()) {
            case MESSAGERECEIVED:
                final VHMessageReceived vhMessageReceived = (VHMessageReceived) viewHolder;
                configureViewHolderMessageReceived(vhMessageReceived, i);
                // configureDateLabel looks at position i - 1, so it needs the previous row present
                // in mListData. It is, because i and i - 1 both index the same list.
                configureDateLabel(vhMessageReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhMessageReceived.tvSecretLbl, i);
                break;
            case MESSAGESENT:
                final VHMessageSent vhMessageSent = (VHMessageSent) viewHolder;
                configureViewHolderMessageSent((VHMessageSent) viewHolder, i);
                configureDateLabel(vhMessageSent.tvDateLbl, i);
                configureSecretTimerLabel(vhMessageSent.tvSecretLbl, i);
                break;
            case IMAGERECEIVED:
                VHImageReceived vhImageReceived = (VHImageReceived) viewHolder;
                configureViewHolderImageReceived((VHImageReceived) viewHolder, i);
                configureDateLabel(vhImageReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhImageReceived.tvSecretLbl, i);
                break;
            case IMAGESENT:
                VHImageSent vhImageSentType = (VHImageSent) viewHolder;
                configureViewHolderImageSent((VHImageSent) viewHolder, i);
                configureDateLabel(vhImageSentType.tvDateLbl, i);
                configureSecretTimerLabel(vhImageSentType.tvSecretLbl, i);
                break;
            case VIDEORECEIVED:
                VHVideoReceived vhVideoReceived = (VHVideoReceived) viewHolder;
                configureViewHolderVideoReceived((VHVideoReceived) viewHolder, i);
                configureDateLabel(vhVideoReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhVideoReceived.tvSecretLbl, i);
                break;
            case VIDEOSENT:
                VHVideoSent vhVideoSent = (VHVideoSent) viewHolder;
                configureViewHolderVideoSent((VHVideoSent) viewHolder, i);
                configureDateLabel(vhVideoSent.tvDateLbl, i);
                configureSecretTimerLabel(vhVideoSent.tvSecretLbl, i);
                break;
            case LOCATIONRECEIVED:
                VHLocationReceived vhLocationReceived = (VHLocationReceived) viewHolder;
                configureViewHolderLocationReceived((VHLocationReceived) viewHolder, i);
                configureDateLabel(vhLocationReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhLocationReceived.tvSecretLbl, i);
                break;
            case LOCATIONSENT:
                VHLocationSent vhLocationSent = (VHLocationSent) viewHolder;
                configureViewHolderLocationSent((VHLocationSent) viewHolder, i);
                configureDateLabel(vhLocationSent.tvDateLbl, i);
                configureSecretTimerLabel(vhLocationSent.tvSecretLbl, i);
                break;
            case CONTACTRECEIVED:
                VHContactReceived vhContactReceived = (VHContactReceived) viewHolder;
                configureViewHolderContactReceived((VHContactReceived) viewHolder, i);
                configureDateLabel(vhContactReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhContactReceived.tvSecretLbl, i);
                break;
            case CONTACTSENT:
                VHContactSent vhContactSent = (VHContactSent) viewHolder;
                configureViewHolderContactSent((VHContactSent) viewHolder, i);
                configureDateLabel(vhContactSent.tvDateLbl, i);
                configureSecretTimerLabel(vhContactSent.tvSecretLbl, i);
                break;
            case AUDIORECEIVED:
                VHAudioReceived vhAudioReceived = (VHAudioReceived) viewHolder;
                configureViewHolderAudioReceived((VHAudioReceived) viewHolder, i);
                configureDateLabel(vhAudioReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhAudioReceived.tvSecretLbl, i);
                break;
            case AUDIOSENT:
            default:
                VHAudioSent vhAudioSent = (VHAudioSent) viewHolder;
                configureViewHolderAudioSent((VHAudioSent) viewHolder, i);
                configureDateLabel(vhAudioSent.tvDateLbl, i);
                configureSecretTimerLabel(vhAudioSent.tvSecretLbl, i);
                break;
            case ServerMessAGE:
                VHservermessage vhservermessage = (VHservermessage) viewHolder;
                // Date rows get no per-type configure call. Only their secret-timer label and date
                // header are filled, from the same message at position i.
                configureSecretTimerLabel(vhservermessage.tvServerMsgLbl, i);
                configureDateLabel(vhservermessage.tvDateLbl, i);
                break;
            case WEB_LINK_RECEIVED:
                final VHWebLinkReceived vhWebLinkReceived = (VHWebLinkReceived) viewHolder;
                configureViewHolderWebLinkReceived((VHWebLinkReceived) viewHolder, i);
                configureDateLabel(vhWebLinkReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhWebLinkReceived.tvSecretLbl, i);
                break;
            case WEB_LINK_SENT:
                VHWebLinkSent vhWebLinkSent = (VHWebLinkSent) viewHolder;
                configureViewHolderWebLinkSent((VHWebLinkSent) viewHolder, i);
                configureDateLabel(vhWebLinkSent.tvDateLbl, i);
                configureSecretTimerLabel(vhWebLinkSent.tvSecretLbl, i);
                break;
            case DOCUMENT_RECEIVED:
                final VHDocumentReceived vhDocumentReceived = (VHDocumentReceived) viewHolder;
                configureViewHolderDocumentReceived((VHDocumentReceived) viewHolder, i);
                configureDateLabel(vhDocumentReceived.tvDateLbl, i);
                configureSecretTimerLabel(vhDocumentReceived.tvSecretLbl, i);
                break;
            case DOCUMENT_SENT:
                VHDocumentSent vhDocumentSent = (VHDocumentSent) viewHolder;
                configureViewHolderDocumentSent((VHDocumentSent) viewHolder, i);
                configureDateLabel(vhDocumentSent.tvDateLbl, i);
                configureSecretTimerLabel(vhDocumentSent.tvSecretLbl, i);
                break;
            case GROUP_EVENT_INFO:
                VHInfoMessage vhInfoMessage = (VHInfoMessage) viewHolder;
                configureViewHolderInfoMessage((VHInfoMessage) viewHolder, i);
                configureDateLabel(vhInfoMessage.tvDateLbl, i);
                break;
            case SCREEN_SHOT_TAKEN:
                VHScreenShotTaken vhScreenShotTaken = (VHScreenShotTaken) viewHolder;
                // Screenshot notices only show the message text. They get neither a date header
                // nor a timer label.
                configureScreenShotTaken(vhScreenShotTaken.tv_screen_shot_taken, i);
                break;
            case MISSED_CALL:
                // bind looks up the binding's child views from the recycled itemView on every
                // call, so no binding object has to be stored in the holder.
                NlcMissedCallLayoutBinding missedCall = NlcMissedCallLayoutBinding.bind(viewHolder.itemView);
                // Only "1" is a video call, as in the chat list.
                String callLabel = mContext.getString("1".equals(mListData.get(i).getCallType()) ? R.string.missed_video_call : R.string.missevoicecall);
                // Example: a voice call at a TS formatted as "10:15 am" shows the missevoicecall
                // text, a space, then "10:15 am". A call type of "1" swaps in the video text.
                missedCall.tvCallLbl.setText(callLabel + " " + TimeStampUtils.get12HrTimeFormat(mContext, mListData.get(i).getTS()));
                configureDateLabel(missedCall.tvDateLbl, i);
                configureSecretTimerLabel(missedCall.tvSecretLbl, i);
                break;
            case DELETED_SENT:
                NlcSendDeleteLayoutBinding deletedSent = NlcSendDeleteLayoutBinding.bind(viewHolder.itemView);
                // Deleted rows show a fixed string, the time, the deleted icon and, on the sent
                // side, a hidden tick, whatever the original message held.
                deletedSent.textReadReceipt.setText(R.string.you_deleted_text);
                deletedSent.deleteSenterSideDateTimeText.setText(TimeStampUtils.get12HrTimeFormat(mContext, mListData.get(i).getTS()));
                deletedSent.deleteImageIcon.setImageResource(R.drawable.icon_deleted);
                deletedSent.senterdeleteSideImagetickIcon.setVisibility(View.GONE);
                // Deleted rows tint the whole itemView for selection, while other rows tint a
                // selection_layout inside it.
                viewHolder.itemView.setBackgroundColor(mListData.get(i).isSelected() ? selectedItemColor : unSelectedItemColor);
                configureDateLabel(deletedSent.tvDateLbl, i);
                configureSecretTimerLabel(deletedSent.tvSecretLbl, i);
                break;
            case DELETED_RECEIVED:
                NlcReceiverSideDeleteLayoutBinding deletedReceived = NlcReceiverSideDeleteLayoutBinding.bind(viewHolder.itemView);
                deletedReceived.textReadReceipt.setText(R.string.other_deleted_text);
                deletedReceived.deleteReceiverSideDateTimeText.setText(TimeStampUtils.get12HrTimeFormat(mContext, mListData.get(i).getTS()));
                deletedReceived.receiverDeleteImageIcon.setImageResource(R.drawable.icon_deleted);
                viewHolder.itemView.setBackgroundColor(mListData.get(i).isSelected() ? selectedItemColor : unSelectedItemColor);
                configureDateLabel(deletedReceived.tvDateLbl, i);
                configureSecretTimerLabel(deletedReceived.tvSecretLbl, i);
                break;


        }
        // The chat page shows group messages here too; their received rows name the sender.
        TextView from = viewHolder.itemView.findViewById(R.id.lblMsgFrom);
        // Only some layouts contain lblMsgFrom, and findViewById returns null for the others, so
        // rows without that view skip this step.
        if (from != null) {
            MessageItemChat message = mListData.get(i);
            from.setVisibility(message.isGroup() && !message.isSelf() ? View.VISIBLE : View.GONE);
            from.setText(message.getSenderName());
        }
    }

    /**
     * Builds one sentence for a group event from its type code, the creator and target ids and the
     * group names. A code not listed leaves infoGrpMsg null, and the view then keeps whatever text
     * it held before this bind.
     */
    private void configureViewHolderInfoMessage(VHInfoMessage vhInfoMessage, int i) {
        MessageItemChat message = mListData.get(i);

        // The info text view is made visible before its text is chosen, so a recycled view that
        // hid it shows it again.
        vhInfoMessage.tvInfoMsg.setVisibility(View.VISIBLE);

        String infoGrpMsg = null;

        String createdByUserId = message.getCreatedByUserId();
        String createdToUserId = message.getCreatedToUserId();
        String rename = "";
        String groupName = message.getGroupName();

        String eventType = message.getGroupEventType();
        // Every case below picks the word "you" when the relevant id equals mCurrentUserId
        // (ignoring case), and otherwise the contact name from getContactNameIfExists.
        switch (eventType) {
            case "6":
                // Code "6" fills the created_group format string with the creator name and the
                // group name, in that order.
                rename = createdByUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdByUserId);
                infoGrpMsg = String.format(mContext.getResources().getString(R.string.created_group), rename, groupName);
                break;

            case "12":
                // Code "12" appends the left string to the creator. The "you" choice already ends
                // in a space, so it gets two spaces before that word, while a contact name gets
                // one.
                rename = createdByUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) + " " : getContactNameIfExists(createdByUserId);
                infoGrpMsg = rename + " " + mContext.getResources().getString(R.string.left);
                break;

            case "7":
                rename = createdByUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdByUserId);
                // Codes "7" and "9" name both sides, the creator who acted and the target who was
                // added or removed.
                String receiverAdd = createdToUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdToUserId);
                infoGrpMsg = rename + " " + mContext.getResources().getString(R.string.added) + " " + receiverAdd;
                break;

            case "9":
                rename = createdByUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdByUserId);
                String receiverRemove = createdToUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdToUserId);
                infoGrpMsg = rename + " " + mContext.getResources().getString(R.string.removed) + " " + receiverRemove;
                break;
            case "11":
                // Code "11" names only the target, so the sentence says who became admin, not who
                // granted it.
                rename = createdToUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you_are) + " " : getContactNameIfExists(createdToUserId);
                infoGrpMsg = rename + " " + mContext.getResources().getString(R.string.now_admin);
                break;

            case "8":
                rename = createdByUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdByUserId);
                infoGrpMsg = rename + " " + mContext.getResources().getString(R.string.changed_group_icon);
                break;

            case "10":
                rename = createdByUserId.equalsIgnoreCase(mCurrentUserId) ? mContext.getResources().getString(R.string.you) : getContactNameIfExists(createdByUserId);
                // Code "10" quotes both names. Example: previous "Team" and current "Crew" give
                // the creator, the changed_group_name text, then 'Team' to 'Crew'.
                infoGrpMsg = rename + " " + mContext.getResources().getString(R.string.changed_group_name) + " '"
                        + message.getPrevGroupName() + "' to '" + message.getGroupName() + "'";
                break;

        }

        // With no matching code the text is not set, which leaves any earlier text on a recycled
        // holder in place.
        if (infoGrpMsg != null) {
            vhInfoMessage.tvInfoMsg.setText(infoGrpMsg);
        }
    }

    /**
     * Looks the id up in the contact database and returns the sender name that Getcontactname
     * derives from the id and the stored number. It returns null when the database has no row for
     * the id.
     */
    private String getContactNameIfExists(String createdByUserId) {
        FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(createdByUserId);
        if (friendModel != null) {
            return getcontactname.getSendername(createdByUserId, friendModel.getMsisdn());
        } else {
            return null;
        }
    }

    /**
     * Binds a document the current user sent: selection tint, star, time, the name underlined, the
     * progress bar, the download button, the run indicator and the delivery ticks.
     */
    private void configureViewHolderDocumentSent(VHDocumentSent vhDocumentSent, int i) {
        MessageItemChat message = mListData.get(i);
        if (message != null) {
            // The progress bar is hidden first and then set again by the upload check below, so
            // the later check decides what shows.
            vhDocumentSent.pbUpload.setVisibility(View.GONE);

            if (message.isSelected()) {
                vhDocumentSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhDocumentSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            if (message.getStarredStatus().equals("1")) {
                vhDocumentSent.starred.setVisibility(View.VISIBLE);
            } else {
                vhDocumentSent.starred.setVisibility(View.GONE);
            }
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhDocumentSent.time.setText(ts);
            try {
                // htmlEncode escapes the text, so characters such as < or & show literally, and
                // only the added u tags act as markup when Html.fromHtml renders the underline.
                String msg = "<u>" + TextUtils.htmlEncode(String.valueOf(message.getTextMessage())) + "</u>";
                vhDocumentSent.message.setText(Html.fromHtml(msg));
            } catch (Exception e) {
                MyLog.e(TAG, "configureViewHolderDocumentSent: ", e);
            }
            // The bar shows while upload status is 0 with delivery "0", or while download status
            // is 1. Example: upload 1, delivery "2", download 2 hides it.
            if ((message.getUploadStatus() == 0 && message.getDeliveryStatus().equals("0")) || message.getDownloadStatus() == 1) {
                vhDocumentSent.pbUpload.setVisibility(View.VISIBLE);
            } else {
                vhDocumentSent.pbUpload.setVisibility(View.GONE);
            }
            // The download button depends only on download status 0, independent of the progress
            // bar decision above.
            if (message.getDownloadStatus() == 0) {
                vhDocumentSent.iBtnDownload.setVisibility(View.VISIBLE);
            } else {
                vhDocumentSent.iBtnDownload.setVisibility(View.GONE);
            }

            // The run indicator marks the first bubble of a sender's run: it shows when the sender
            // side differs from the previous row, or when the previous row is a date row. At
            // position 0 a sent row shows it, and received or info rows leave it as it was.
            // Example: rows date, sent A, sent B show it on A and hide it on B.
            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhDocumentSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                // i is at least 1 here, so i - 1 is a valid index.
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhDocumentSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhDocumentSent.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhDocumentSent.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }
            // Status "1" shows the single tick, "2" the double tick, "3" the deliver tick, and any
            // other value hides the tick and shows the clock.
            String msgDeliveryStatus = message.getDeliveryStatus();
            switch (msgDeliveryStatus) {
                case "1":
                    vhDocumentSent.clock.setVisibility(View.GONE);
                    vhDocumentSent.ivTick.setVisibility(View.VISIBLE);
                    vhDocumentSent.ivTick.setImageResource(R.mipmap.ic_single_tick);
                    break;
                case "2":
                    vhDocumentSent.clock.setVisibility(View.GONE);
                    vhDocumentSent.ivTick.setImageResource(R.mipmap.ic_double_tick);
                    vhDocumentSent.ivTick.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    vhDocumentSent.clock.setVisibility(View.GONE);
                    vhDocumentSent.ivTick.setImageResource(R.drawable.message_deliver_tick);
                    vhDocumentSent.ivTick.setVisibility(View.VISIBLE);
                    break;
                default:
                    vhDocumentSent.clock.setVisibility(View.VISIBLE);
                    vhDocumentSent.ivTick.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Binds a received document. The download button and progress bar are hidden and the document
     * icon is reset before any checks, so a recycled holder starts clean.
     */
    private void configureViewHolderDocumentReceived(final VHDocumentReceived vhDocumentReceived, int i) {
        final MessageItemChat message = mListData.get(i);
        // Both controls start hidden, and only download status 0 shows the button again further
        // down.
        vhDocumentReceived.iBtnDownload.setVisibility(View.GONE);
        vhDocumentReceived.Pbdownload.setVisibility(View.GONE);
        vhDocumentReceived.ivDoc.setImageResource(R.drawable.document);
        if (message.isSelected()) {
            vhDocumentReceived.selection_layout.setBackgroundColor(selectedItemColor);
        } else {
            vhDocumentReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
        }
        if (message.getStarredStatus().equals("1")) {
            vhDocumentReceived.starred.setVisibility(View.VISIBLE);
        } else {
            vhDocumentReceived.starred.setVisibility(View.GONE);
        }
        // Same run-indicator rule as the sent side, except that at position 0 received rows show
        // it and info or self rows hide it.
        if (i == 0) {
            if (message.isInfoMsg() || message.isSelf()) {
                vhDocumentReceived.imageViewindicatior.setVisibility(View.GONE);
            } else {
                vhDocumentReceived.imageViewindicatior.setVisibility(View.VISIBLE);
            }
        } else {
            MessageItemChat previousMessage = mListData.get(i - 1);
            if (message.isSelf() != previousMessage.isSelf()) {
                vhDocumentReceived.imageViewindicatior.setVisibility(View.VISIBLE);
            } else {
                if (previousMessage.isDate()) {
                    vhDocumentReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    vhDocumentReceived.imageViewindicatior.setVisibility(View.GONE);
                }

            }
        }

        if (message != null) {
            // Increments the shared static counter once per bind of a non-null received document.
            countcheck++;
            MyLog.d("SecretchatlistName", message.getTextMessage());
            String msg = "<u>" + TextUtils.htmlEncode(String.valueOf(message.getTextMessage())) + "</u>";
            try {
                vhDocumentReceived.message.setText(Html.fromHtml(msg));
            } catch (Exception e) {
                MyLog.e(TAG, "Error", e);
            }

            // This assignment is replaced on the next line by the formatted time, which is the
            // value shown.
            String ts = message.getTextMessage();
            ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhDocumentReceived.time.setText(ts);

            // The bubble is made visible and the info text hidden before the info check, so a
            // recycled holder that showed info text goes back to a normal bubble.
            vhDocumentReceived.relative_layout_message.setVisibility(View.VISIBLE);
            vhDocumentReceived.tvInfoMsg.setVisibility(View.GONE);
            if (message.isInfoMsg()) {
                vhDocumentReceived.relative_layout_message.setVisibility(View.GONE);
                vhDocumentReceived.tvInfoMsg.setVisibility(View.VISIBLE);
                // post queues the setText on the view's message queue, so the text is set after
                // this bind returns.
                vhDocumentReceived.tvInfoMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        vhDocumentReceived.tvInfoMsg.setText(message.getTextMessage());
                    }
                });
            }
            if (message.getDownloadStatus() == 0) {
                vhDocumentReceived.iBtnDownload.setVisibility(View.VISIBLE);
                vhDocumentReceived.Pbdownload.setVisibility(View.GONE);
                // The click only swaps the button for the progress bar. Any download itself starts
                // elsewhere, and the next bind resets both from download status.
                vhDocumentReceived.iBtnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vhDocumentReceived.iBtnDownload.setVisibility(View.GONE);
                        vhDocumentReceived.Pbdownload.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                vhDocumentReceived.iBtnDownload.setVisibility(View.GONE);
                vhDocumentReceived.Pbdownload.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Binds a link the current user sent. It runs the run-indicator block twice, and the second
     * pass gives the same result from the same rows, then sets the link, title, favicon and
     * delivery ticks.
     */
    private void configureViewHolderWebLinkSent(VHWebLinkSent vhWebLinkSent, int i) {
        MessageItemChat message = mListData.get(i);
        if (message != null) {
            if (message.isSelected()) {
                vhWebLinkSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhWebLinkSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            if (message.getStarredStatus().equals("1")) {
                vhWebLinkSent.starred.setVisibility(View.VISIBLE);
            } else {
                vhWebLinkSent.starred.setVisibility(View.GONE);
            }
            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhWebLinkSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhWebLinkSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhWebLinkSent.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhWebLinkSent.imageViewindicatior.setVisibility(View.GONE);
                    }


                }
            }
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhWebLinkSent.time.setText(ts);
            try {
                // The text is set through post, so it lands after this bind returns.
                vhWebLinkSent.message.post(new Runnable() {
                    @Override
                    public void run() {
                        vhWebLinkSent.message.setText(message.getTextMessage());
                    }
                });
            } catch (Exception e) {
                MyLog.e(TAG, "configureViewHolderWebLinkSent: ", e);
            }
            // Repeats the indicator decision above with identical conditions, so the visibility
            // set by the first pass is kept.
            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhWebLinkSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {

                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhWebLinkSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhWebLinkSent.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhWebLinkSent.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }


            vhWebLinkSent.tvWebLink.setText(message.getWebLink());
            vhWebLinkSent.tvWebTitle.setText(message.getWebLinkTitle());
            // The favicon path is appended to the whole stored link. A link that ends in a path,
            // such as "a/b", becomes "a/b/favicon.ico", not a path at the host root.
            String url = message.getWebLink() + "/favicon.ico";

            // Picasso loads the icon asynchronously into ivWebLink and, with no error drawable
            // set, leaves the view's current image in place when the load fails.
            Picasso.with(mContext).load(url).into(vhWebLinkSent.ivWebLink);

            String msgDeliveryStatus = message.getDeliveryStatus();
            switch (msgDeliveryStatus) {
                case "1":
                    vhWebLinkSent.clock.setVisibility(View.GONE);
                    vhWebLinkSent.ivTick.setVisibility(View.VISIBLE);
                    vhWebLinkSent.ivTick.setImageResource(R.mipmap.ic_single_tick);
                    break;
                case "2":
                    vhWebLinkSent.clock.setVisibility(View.GONE);
                    vhWebLinkSent.ivTick.setImageResource(R.mipmap.ic_double_tick);
                    vhWebLinkSent.ivTick.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    vhWebLinkSent.clock.setVisibility(View.GONE);
                    vhWebLinkSent.ivTick.setImageResource(R.drawable.message_deliver_tick);
                    vhWebLinkSent.ivTick.setVisibility(View.VISIBLE);
                    break;
                default:
                    vhWebLinkSent.clock.setVisibility(View.VISIBLE);
                    vhWebLinkSent.ivTick.setVisibility(View.GONE);
                    break;
            }
        }

    }


    /**
     * Binds a received link. The selection tint and star are set first, then time, text, run
     * indicator, info-message swap, link, title and favicon.
     */
    private void configureViewHolderWebLinkReceived(final VHWebLinkReceived vhWebReceived, int i) {
        MessageItemChat message = mListData.get(i);
        if (message.isSelected()) {
            vhWebReceived.selection_layout.setBackgroundColor(selectedItemColor);
        } else {
            vhWebReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
        }
        if (message.getStarredStatus().equals("1")) {
            vhWebReceived.starred.setVisibility(View.VISIBLE);
        } else {
            vhWebReceived.starred.setVisibility(View.GONE);
        }

        // The indicator here follows the received-row rule: at position 0 info and self rows hide
        // it, and other rows show it.
        if (message != null) {
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhWebReceived.time.setText(ts);

            try {
                vhWebReceived.message.post(new Runnable() {
                    @Override
                    public void run() {
                        vhWebReceived.message.setText(message.getTextMessage());
                    }
                });
            } catch (Exception e) {
                MyLog.e(TAG, "configureViewHolderWebLinkReceived: ", e);
            }

            if (i == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    vhWebReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    vhWebReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhWebReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhWebReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhWebReceived.imageViewindicatior.setVisibility(View.GONE);
                    }


                }
            }

            // The bubble and info text are reset before the info check so a recycled holder does
            // not keep the info layout.
            vhWebReceived.relative_layout_message.setVisibility(View.VISIBLE);
            vhWebReceived.tvInfoMsg.setVisibility(View.GONE);
            if (message.isInfoMsg()) {
                vhWebReceived.relative_layout_message.setVisibility(View.GONE);
                vhWebReceived.tvInfoMsg.setVisibility(View.VISIBLE);
                vhWebReceived.tvInfoMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        vhWebReceived.tvInfoMsg.setText(message.getTextMessage());
                    }
                });
            }


            // Title and link are set directly, while the body text goes through post above.
            vhWebReceived.tvWebLink.setText(message.getWebLink());
            vhWebReceived.tvWebTitle.setText(message.getWebLinkTitle());
            String url = message.getWebLink() + "/favicon.ico";

            Picasso.with(mContext).load(url).into(vhWebReceived.ivWebLink);

        }
    }


    /**
     * Binds a received text message: optional reply preview, run indicator, selection tint, and
     * one of two time layouts chosen by text length. Every optional view is hidden first so a
     * recycled holder starts clean.
     */
    private void configureViewHolderMessageReceived(final VHMessageReceived vhMessageReceived, int i) {
        final MessageItemChat message = mListData.get(i);
        // The reply views are hidden here and shown again only by the reply checks below.
        vhMessageReceived.replaylayout_recevied.setVisibility(View.GONE);
        vhMessageReceived.cameraphoto.setVisibility(View.GONE);

        vhMessageReceived.time.setVisibility(View.GONE);
        vhMessageReceived.ts_below.setVisibility(View.GONE);
        vhMessageReceived.starred.setVisibility(View.GONE);
        vhMessageReceived.starredindicator_below.setVisibility(View.GONE);
        vhMessageReceived.time.setVisibility(View.GONE);
        vhMessageReceived.relpaymessage_recevied.setVisibility(View.GONE);
        vhMessageReceived.relpaymessage_receviedmedio.setVisibility(View.GONE);

        // A non-empty reply message shows the quoted text and its sender. Reply type codes 6, 4
        // and 5 then adjust the preview below.
        if (mListData.get(i).getReplyMessage() != null) {
            if (!mListData.get(i).getReplyMessage().equals("")) {
                vhMessageReceived.replaylayout_recevied.setVisibility(View.VISIBLE);
                vhMessageReceived.relpaymessage_recevied.setVisibility(View.VISIBLE);
                vhMessageReceived.relpaymessage_recevied.post(new Runnable() {
                    @Override
                    public void run() {
                        vhMessageReceived.relpaymessage_recevied.setText(message.getReplyMessage());
                    }
                });
                vhMessageReceived.lblMsgFrom2.setText(mListData.get(i).getReplySenser());

                if (message.getReplyType() != null) {

                    // Each check parses the reply type again. Code 6 shows the document icon with
                    // the reply text, 4 the plain quote, 5 the participant icon with the contact
                    // prefix, and any other code keeps the quote set above.
                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 6) {
                        vhMessageReceived.relpaymessage_recevied.setVisibility(View.GONE);
                        vhMessageReceived.replaylayout_recevied.setVisibility(View.VISIBLE);
                        vhMessageReceived.cameraphoto.setVisibility(View.VISIBLE);
                        vhMessageReceived.cameraphoto.setImageResource(R.drawable.ic_document);
                        vhMessageReceived.relpaymessage_receviedmedio.setVisibility(View.VISIBLE);
                        vhMessageReceived.relpaymessage_receviedmedio.setText(message.getReplyMessage());
                        vhMessageReceived.lblMsgFrom2.setText(mListData.get(i).getReplySenser());

                    }

                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 4) {
                        vhMessageReceived.relpaymessage_recevied.setVisibility(View.VISIBLE);
                        vhMessageReceived.replaylayout_recevied.setVisibility(View.VISIBLE);
                        vhMessageReceived.relpaymessage_recevied.setText(message.getReplyMessage());
                        vhMessageReceived.lblMsgFrom2.setText(mListData.get(i).getReplySenser());
                    }

                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 5) {
                        vhMessageReceived.relpaymessage_recevied.setVisibility(View.GONE);
                        vhMessageReceived.replaylayout_recevied.setVisibility(View.VISIBLE);
                        vhMessageReceived.cameraphoto.setVisibility(View.VISIBLE);
                        vhMessageReceived.cameraphoto.setImageResource(R.drawable.add_participant);
                        vhMessageReceived.relpaymessage_receviedmedio.setVisibility(View.VISIBLE);
                        vhMessageReceived.relpaymessage_receviedmedio.setText(mContext.getResources().getString(R.string.contact) + message.getReplyMessage());
                        vhMessageReceived.lblMsgFrom2.setText(mListData.get(i).getReplySenser());
                    }
                }
            }
        }

        // A non-empty base64 reply image switches to the media preview. The picture comes from the
        // file at getreplyimgpath, not from the base64 text.
        if (message.getreplyimagebase64() != null) {
            if (!message.getreplyimagebase64().equals("")) {
                vhMessageReceived.replaylayout_recevied.setVisibility(View.VISIBLE);
                vhMessageReceived.relpaymessage_receviedmedio.setVisibility(View.VISIBLE);
                vhMessageReceived.cameraphoto.setVisibility(View.VISIBLE);
                vhMessageReceived.sentimage.setVisibility(View.VISIBLE);
                vhMessageReceived.lblMsgFrom2.setText(mListData.get(i).getReplySenser());
                // Code 2 labels the preview as video and 1 as photo, and other codes keep the icon
                // and label from earlier steps.
                if (Integer.parseInt(message.getReplyType()) == 2) {
                    vhMessageReceived.relpaymessage_receviedmedio.setText(mContext.getResources().getString(R.string.video));
                    vhMessageReceived.cameraphoto.setImageResource(R.drawable.video_camera);
                } else if (Integer.parseInt(message.getReplyType()) == 1) {
                    vhMessageReceived.relpaymessage_receviedmedio.setText(mContext.getResources().getString(R.string.photo));
                    vhMessageReceived.cameraphoto.setImageResource(R.mipmap.chat_attachment_camera_grey_icon_off);
                }
                // The same path feeds the 50 by 50 preview and the ImageZoom intent opened when
                // the preview is tapped.
                final String imgpath = message.getreplyimgpath();
                Bitmap bitmap;
                bitmap = ScimboImageUtils.decodeBitmapFromFile(imgpath, (int) 50, (int) 50);
                vhMessageReceived.sentimage.setImageBitmap(bitmap);
                vhMessageReceived.sentimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ImageZoom.class);
                        intent.putExtra("image", imgpath);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        // Reply type 3 shows an audio preview, even when no reply message text is present.
        if (message.getReplyType() != null) {
            if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 3) {
                vhMessageReceived.replaylayout_recevied.setVisibility(View.VISIBLE);
                vhMessageReceived.cameraphoto.setVisibility(View.VISIBLE);
                vhMessageReceived.cameraphoto.setImageResource(R.drawable.audio);
                vhMessageReceived.relpaymessage_receviedmedio.setVisibility(View.VISIBLE);
                vhMessageReceived.relpaymessage_receviedmedio.setText(mContext.getResources().getString(R.string.audio));
                vhMessageReceived.lblMsgFrom2.setText(mListData.get(i).getReplySenser());
            }
        }
        // Received-row indicator rule: at position 0 self or info rows hide it. Later rows show it
        // when the sender side changes or the previous row is a date row.
        if (i == 0) {
            if (message.isInfoMsg() || message.isSelf()) {
                vhMessageReceived.imageViewindicatior.setVisibility(View.GONE);
            } else {
                vhMessageReceived.imageViewindicatior.setVisibility(View.VISIBLE);
            }
        } else {
            MessageItemChat previousMessage = mListData.get(i - 1);
            if (message.isSelf() != previousMessage.isSelf()) {
                vhMessageReceived.imageViewindicatior.setVisibility(View.VISIBLE);
            } else {
                if (previousMessage.isDate()) {
                    vhMessageReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    vhMessageReceived.imageViewindicatior.setVisibility(View.GONE);
                }

            }
        }

        if (message.isSelected()) {
            vhMessageReceived.selection_layout.setBackgroundColor(selectedItemColor);
        } else {
            vhMessageReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
        }


        String msg = message.getTextMessage();
        // Multi-line text or text longer than 20 characters puts the time below the bubble, and
        // shorter text puts it beside. Example: a 21-character single line uses ts_below, while 20
        // characters uses time.
        if (msg.contains("\n") || msg.length() > 20) {
            vhMessageReceived.ts_below.setVisibility(View.VISIBLE);
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhMessageReceived.ts_below.setText(ts);
            try {
                vhMessageReceived.message.post(new Runnable() {
                    @Override
                    public void run() {
                        vhMessageReceived.message.setText(message.getTextMessage());
                    }
                });
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
            if (message.getStarredStatus().equals("1")) {
                vhMessageReceived.starred.setVisibility(View.VISIBLE);
            } else {
                vhMessageReceived.starred.setVisibility(View.GONE);
            }
            // The body text is posted a second time here with the same value. The visible bubble
            // or the info text is chosen after it.
            if (message != null) {
                MyLog.d("position:  " + i, "msg: " + message.getTextMessage());
                try {
                    vhMessageReceived.message.post(new Runnable() {
                        @Override
                        public void run() {
                            vhMessageReceived.message.setText(message.getTextMessage());
                        }
                    });
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }

                vhMessageReceived.relative_layout_message.setVisibility(View.VISIBLE);
                vhMessageReceived.tvInfoMsg.setVisibility(View.GONE);
                if (message.isInfoMsg()) {
                    vhMessageReceived.relative_layout_message.setVisibility(View.GONE);
                    vhMessageReceived.tvInfoMsg.setVisibility(View.VISIBLE);
                    vhMessageReceived.tvInfoMsg.post(new Runnable() {
                        @Override
                        public void run() {
                            vhMessageReceived.tvInfoMsg.setText(message.getTextMessage());
                        }
                    });
                }
            }
        } else {
            // The short-text layout shows the time beside the text and uses starredindicator_below
            // for the star.
            vhMessageReceived.time.setVisibility(View.VISIBLE);

            if (message.getStarredStatus().equals("1")) {
                vhMessageReceived.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                vhMessageReceived.starredindicator_below.setVisibility(View.GONE);
            }
            if (message != null) {
                String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
                ts = ts.replace(".", "");
                vhMessageReceived.time.setText(ts);
                try {
                    vhMessageReceived.message.post(new Runnable() {
                        @Override
                        public void run() {
                            vhMessageReceived.message.setText(message.getTextMessage());
                        }
                    });
                } catch (Exception e) {
                    MyLog.e(TAG, "configureViewHolderMessageReceived: ", e);
                }

                vhMessageReceived.relative_layout_message.setVisibility(View.VISIBLE);
                vhMessageReceived.tvInfoMsg.setVisibility(View.GONE);
                if (message.isInfoMsg()) {
                    vhMessageReceived.relative_layout_message.setVisibility(View.GONE);
                    vhMessageReceived.tvInfoMsg.setVisibility(View.VISIBLE);
                    vhMessageReceived.tvInfoMsg.post(new Runnable() {
                        @Override
                        public void run() {
                            vhMessageReceived.tvInfoMsg.setText(message.getTextMessage());
                        }
                    });
                }
            }
        }


        // The sender name view in this layout is always hidden. Group sender names go through
        // lblMsgFrom in onBindViewHolder.
        vhMessageReceived.senderName.setVisibility(View.GONE);
    }

    /**
     * Decodes standard Base64 text into bytes and then into a Bitmap. BitmapFactory returns null
     * when the bytes are not a decodable image.
     */
    public Bitmap ConvertToImage(String iv) {
        byte[] imageAsBytes = Base64.decode(iv.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }


    /**
     * Binds a received image: caption or overlay timestamp, run indicator, selection tint, then a
     * full image, a thumbnail or a download prompt depending on download status and whether the
     * local file exists.
     */
    private void configureViewHolderImageReceived(final VHImageReceived vhImageReceived, int i) {
        final MessageItemChat message = mListData.get(i);
        configureDateLabel(vhImageReceived.tvDateLbl, i);
        String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
        if (message != null) {

            // With no caption, the time and star sit on the image overlay. With a caption, they
            // move below the caption text.
            if (message.getTextMessage() == null || message.getTextMessage().equalsIgnoreCase("")) {
                vhImageReceived.rlTs.setVisibility(View.GONE);
                vhImageReceived.abovecaption_layout.setVisibility(View.VISIBLE);
                vhImageReceived.captiontext.setVisibility(View.GONE);
                if (message.getStarredStatus().equals("1")) {
                    vhImageReceived.starredindicator_above.setVisibility(View.VISIBLE);
                } else {
                    vhImageReceived.starredindicator_above.setVisibility(View.GONE);
                }
                vhImageReceived.ts_abovecaption.setText(ts);
            } else {

                // The caption text is posted while the time is set at once.
                vhImageReceived.captiontext.setVisibility(View.VISIBLE);
                vhImageReceived.rlTs.setVisibility(View.VISIBLE);
                vhImageReceived.abovecaption_layout.setVisibility(View.GONE);
                vhImageReceived.captiontext.post(new Runnable() {
                    @Override
                    public void run() {
                        vhImageReceived.captiontext.setText(message.getTextMessage());
                    }
                });
                if (message.getStarredStatus().equals("1")) {
                    vhImageReceived.starredindicator_below.setVisibility(View.VISIBLE);
                } else {
                    vhImageReceived.starredindicator_below.setVisibility(View.GONE);
                }
                vhImageReceived.time.setText(ts);
            }
            if (i == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    vhImageReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    vhImageReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhImageReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhImageReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhImageReceived.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }
            if (message.isSelected()) {
                vhImageReceived.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhImageReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            try {
                // Media handling applies only when the message was not sent by the current user.
                if (!message.isSelf()) {
                    final String image = message.getChatFileLocalPath();
                    // Download status 2 uses the local file when it exists, decoded at 220 by 200
                    // with zoom on tap. Otherwise it shows the stored thumbnail and removes the
                    // tap action.
                    if (message.getDownloadStatus() == 2) {
                        vhImageReceived.download.setVisibility(View.GONE);
                        vhImageReceived.pbUpload.setVisibility(View.GONE);
                        vhImageReceived.forward_image.setVisibility(View.GONE);

                        // new File never returns null, so the exists check alone decides which
                        // branch runs.
                        File file = new File(image);
                        if (file != null && file.exists()) {
                            Bitmap bitmap = ScimboImageUtils.decodeBitmapFromFile(image, (int) 220, (int) 200);
                            vhImageReceived.imageView.setImageBitmap(bitmap);
                            vhImageReceived.imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!FirstItemSelected) {
                                        Intent intent = new Intent(mContext, ImageZoom.class);
                                        intent.putExtra("image", image);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // Everything after the first comma is decoded, which strips a data-URI
                            // prefix. With no comma, indexOf gives -1 and substring(0) decodes the
                            // whole string.
                            String encodedImg = message.getThumbnailData();
                            byte[] decodedString1 = Base64.decode(encodedImg.substring(encodedImg.indexOf(",") + 1), Base64.DEFAULT);
                            Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                            vhImageReceived.imageView.setImageBitmap(decodedByte1);
                            vhImageReceived.imageView.setOnClickListener(null);

                        }

                        // Forwarding puts this one message into CommonData and opens
                        // ForwardContact with FromScimbo set to true. ForwardContact reads the
                        // items from CommonData, not from the intent.
                        vhImageReceived.forward_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                ArrayList<MessageItemChat> messageItems = new ArrayList<MessageItemChat>();
                                messageItems.add(message);


                                Bundle b = new Bundle();
                                b.putBoolean("FromScimbo", true);

                                CommonData.setForwardedItems(messageItems);
                                Intent intent = new Intent(mContext, ForwardContact.class);
                                intent.putExtras(b);
                                mContext.startActivity(intent);

                            }
                        });
                    } else {
                        // Progress 0 shows the download button with the formatted file size. Any
                        // other progress hides both the button and the bar.
                        if (message.getUploadDownloadProgress() == 0) {
                            vhImageReceived.download.setVisibility(View.VISIBLE);
                            // parseLong comes from AppUtils, and size formats the byte count.
                            // Example: "1536" gives "1.5 KB".
                            long size = AppUtils.parseLong(message.getFileSize());
                            vhImageReceived.imagesize.setText(size(size));
                            vhImageReceived.pbUpload.setVisibility(View.GONE);
                            // Tapping only swaps the button for the progress bar at the stored
                            // progress, and the next bind resets them.
                            vhImageReceived.imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    vhImageReceived.download.setVisibility(View.GONE);
                                    vhImageReceived.pbUpload.setVisibility(View.VISIBLE);
                                    vhImageReceived.pbUpload.setProgress(message.getUploadDownloadProgress());
                                }
                            });
                        } else {
                            vhImageReceived.download.setVisibility(View.GONE);
                            vhImageReceived.pbUpload.setVisibility(View.GONE);
                            vhImageReceived.imageView.setOnClickListener(null);
                        }

                        // A thumbnail that fails to decode clears the image instead of letting the
                        // exception escape the bind.
                        try {
                            String encodedImg = message.getThumbnailData();
                            byte[] decodedString1 = Base64.decode(encodedImg.substring(encodedImg.indexOf(",") + 1), Base64.DEFAULT);
                            Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                            vhImageReceived.imageView.setImageBitmap(decodedByte1);
                        } catch (Exception e) {
                            vhImageReceived.imageView.setImageBitmap(null);
                            MyLog.e(TAG, "", e);
                        }
                    }
                }
            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }
        }

        vhImageReceived.senderName.setVisibility(View.GONE);
    }

    /**
     * Binds a received video: duration text, caption or overlay timestamp, run indicator,
     * selection tint, then a thumbnail and a download state chosen by download status.
     */
    private void configureViewHolderVideoReceived(final VHVideoReceived vhVideoReceived, int i) {
        final MessageItemChat message = mListData.get(i);
        if (message != null) {


            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            String duration = "";
            // The stored duration is parsed as milliseconds and formatted. Example: "95000"
            // becomes "01:35".
            if (message.getDuration() != null ) {
                long size = AppUtils.parseLong(message.getDuration());
                duration = getTimeString(size);
            }

            // No caption puts the duration and time on the overlay. A caption moves the time below
            // it and shows starredindicator_above instead of the below one.
            if (message.getTextMessage() == null || message.getTextMessage().equalsIgnoreCase("")) {
                vhVideoReceived.videoabove_layout.setVisibility(View.VISIBLE);
                vhVideoReceived.video_belowlayout.setVisibility(View.GONE);
                vhVideoReceived.captiontext.setVisibility(View.GONE);
                vhVideoReceived.duration_above.setText(duration);
                vhVideoReceived.ts_abovecaption.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    vhVideoReceived.starredindicator_below.setVisibility(View.VISIBLE);
                } else {
                    vhVideoReceived.starredindicator_below.setVisibility(View.GONE);
                }
            } else {

                vhVideoReceived.video_belowlayout.setVisibility(View.VISIBLE);

                vhVideoReceived.videoabove_layout.setVisibility(View.GONE);
                vhVideoReceived.captiontext.setVisibility(View.VISIBLE);
                vhVideoReceived.captiontext.post(new Runnable() {
                    @Override
                    public void run() {
                        vhVideoReceived.captiontext.setText(message.getTextMessage());
                    }
                });
                vhVideoReceived.time.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    vhVideoReceived.starredindicator_above.setVisibility(View.VISIBLE);
                } else {
                    vhVideoReceived.starredindicator_above.setVisibility(View.GONE);
                }
            }

            if (i == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    vhVideoReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    vhVideoReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhVideoReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhVideoReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhVideoReceived.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }
            if (message.isSelected()) {
                vhVideoReceived.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhVideoReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            // The download button is hidden before the branches so that only download status 0
            // shows it.
            vhVideoReceived.download.setVisibility(View.GONE);
            try {
                // A video sent by the current user loads its thumbnail from the local file through
                // AppUtils at 0.6 scale and 140.
                if (message.isSelf()) {
                    AppUtils.loadVideoThumbnail(mContext, message.getChatFileLocalPath(), vhVideoReceived.thumbnail, 0.6f, 140);
                } else {
                    // Status 2 loads the local file's thumbnail, status 0 shows the download
                    // button with the size, and any other status shows the progress bar.
                    if (message.getDownloadStatus() == 2) {
                        vhVideoReceived.pbdownload.setVisibility(View.GONE);
                        AppUtils.loadVideoThumbnail(mContext, message.getChatFileLocalPath(), vhVideoReceived.thumbnail, 0.6f, 140);
                    } else if (message.getDownloadStatus() == 0) {
                        // Tapping download only swaps the button for the progress bar, and the
                        // next bind resets them from download status.
                        vhVideoReceived.download.setVisibility(View.VISIBLE);
                        long size = AppUtils.parseLong(message.getFileSize());
                        vhVideoReceived.imagesize.setText(size(size));
                        vhVideoReceived.overlay.setVisibility(View.GONE);
                        vhVideoReceived.pbdownload.setVisibility(View.GONE);
                        vhVideoReceived.download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                vhVideoReceived.download.setVisibility(View.GONE);
                                vhVideoReceived.pbdownload.setVisibility(View.VISIBLE);
                            }
                        });

                    } else {
                        vhVideoReceived.overlay.setVisibility(View.GONE);
                        vhVideoReceived.download.setVisibility(View.GONE);
                        vhVideoReceived.pbdownload.setVisibility(View.VISIBLE);
                    }

                    // When thumbnail data exists, it is decoded on a posted runnable after the
                    // branches above.
                    if (message.getThumbnailData() != null) {
                        vhVideoReceived.thumbnail.post(new Runnable() {
                            @Override
                            public void run() {
                                String encodedImg = message.getThumbnailData();
                                // Only the JPEG data-URI prefix is stripped, and any other string
                                // is passed whole to Base64.decode.
                                if (encodedImg != null && encodedImg.startsWith("data:image/jpeg;base64,")) {
                                    encodedImg = encodedImg.replace("data:image/jpeg;base64,", "");
                                }
                                byte[] decodedString1 = Base64.decode(encodedImg, Base64.DEFAULT);
                                Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                                if (vhVideoReceived.thumbnail != null) {
                                    vhVideoReceived.thumbnail.setImageBitmap(decodedByte1);
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                MyLog.e(TAG, "configureViewHolderVideoReceived: ", e);
            }
        }

    }

    /**
     * Binds a received location: selection tint, time, run indicator, star, then the map image
     * from the stored thumbnail and, when a URL exists, from Volley's ImageLoader.
     */
    private void configureViewHolderLocationReceived(final VHLocationReceived vhLocationReceived, int i) {
        MessageItemChat message = mListData.get(i);
        if (message != null) {
            if (message.isSelected()) {
                vhLocationReceived.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhLocationReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            vhLocationReceived.time.setVisibility(View.VISIBLE);
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhLocationReceived.time.setText(ts);
            if (i == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    vhLocationReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    vhLocationReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhLocationReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhLocationReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhLocationReceived.imageViewindicatior.setVisibility(View.GONE);
                    }
                }
            }
            if (message.getStarredStatus().equals("1")) {
                vhLocationReceived.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                vhLocationReceived.starredindicator_below.setVisibility(View.GONE);
            }

            // The base64 thumbnail is shown first, and a successful network load below replaces
            // it.
            String thumbnail = message.getWebLinkImgThumb();
            if (thumbnail != null) {
                byte[] decodedString1 = Base64.decode(thumbnail.startsWith("data:image/jpeg;base64,") ?
                        thumbnail.replace("data:image/jpeg;base64,", "")
                        : thumbnail, Base64.DEFAULT);
                Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);

                vhLocationReceived.ivMap.setImageBitmap(decodedByte1);
            } else {
                vhLocationReceived.ivMap.setImageBitmap(null);
            }

            // Volley's ImageLoader may call onResponse at once with a null bitmap while the
            // request is still running, so only a non-null bitmap is applied.
            if (message.getWebLinkImgUrl() != null) {
                CoreController.getInstance().getImageLoader().get(message.getWebLinkImgUrl(), new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        if (response.getBitmap() != null) {
                            vhLocationReceived.ivMap.setImageBitmap(response.getBitmap());
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        vhLocationReceived.ivMap.setImageBitmap(null);
                    }
                });
            } else {
                // Without a URL the map is cleared, which replaces the thumbnail decoded above.
                vhLocationReceived.ivMap.setImageBitmap(null);
            }
        }
    }

    /**
     * Binds a received contact card. The number and contact id decide which action buttons show.
     * Touch listeners then wire invite, save, message and name taps, each acting on ACTION_DOWN.
     */
    private void configureViewHolderContactReceived(final VHContactReceived vhContactReceived, int i) {
        final MessageItemChat message = mListData.get(i);
        final String contactName = message.getContactName();
        final String contactNumber = message.getContactNumber();
        final String contactAvatar = message.getAvatarImageUrl();
        final String contactDetails = message.getDetailedContacts();
        final String contactScimboId = message.getContactScimboId();
        // The avatar and the add and invite buttons are reset before the null check so a recycled
        // holder starts clean.
        vhContactReceived.contactimage.setImageResource(R.mipmap.contact_secret);
        vhContactReceived.add.setVisibility(View.GONE);
        vhContactReceived.invite.setVisibility(View.GONE);
        if (message != null) {
            if (message.isSelected()) {
                vhContactReceived.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhContactReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            if (message.getStarredStatus().equals("1")) {
                vhContactReceived.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                vhContactReceived.starredindicator_below.setVisibility(View.GONE);
            }
            vhContactReceived.senderName.setVisibility(View.GONE);
            if (i == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    vhContactReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    vhContactReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                // Contact rows use their own indicator rule: a received non-info row after an info
                // row shows it, two info rows in a row hide it, and otherwise it shows only on a
                // sender change. Date rows play no part here.
                if (mListData.get(i - 1).isInfoMsg() && !message.isSelf() && !message.isInfoMsg()) {
                    vhContactReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else if (message.isInfoMsg() && mListData.get(i - 1).isInfoMsg()) {
                    vhContactReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    MessageItemChat previousMessage = mListData.get(i - 1);
                    if (message.isSelf() != previousMessage.isSelf() && !message.isInfoMsg()) {
                        vhContactReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhContactReceived.imageViewindicatior.setVisibility(View.GONE);
                    }
                }

            }


            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhContactReceived.time.setText(ts);

            // A non-empty avatar URL loads through Picasso, with contact_secret as the error
            // image. Otherwise contact_secret is set directly.
            if (contactAvatar != null && !contactAvatar.equals("")) {
                Picasso.with(mContext)
                        .load(contactAvatar)
                        .error(R.mipmap.contact_secret)
                        .into(vhContactReceived.contactimage);
            } else {
                vhContactReceived.contactimage.setImageResource(R.mipmap.contact_secret);
            }

            // An empty number hides every action. A non-empty number with a contact id of another
            // user shows message1, one with the current user's id hides all, and one without an id
            // shows invite.
            if (contactNumber != null) {
                if (contactNumber.equals("")) {
                    vhContactReceived.add.setVisibility(View.GONE);
                    vhContactReceived.invite.setVisibility(View.GONE);
                    vhContactReceived.contact_add_invite.setVisibility(View.GONE);
                    vhContactReceived.v1.setVisibility(View.GONE);
                    vhContactReceived.message1.setVisibility(View.GONE);
                } else {
                    if (contactScimboId != null && !contactScimboId.equals("")) {

                        if (!contactScimboId.equalsIgnoreCase(mCurrentUserId)) {


                            vhContactReceived.invite.setVisibility(View.GONE);
                            vhContactReceived.add.setVisibility(View.GONE);

                            vhContactReceived.invite1.setVisibility(View.GONE);
                            vhContactReceived.message1.setVisibility(View.VISIBLE);
                            vhContactReceived.add1.setVisibility(View.GONE);
                            vhContactReceived.v1.setVisibility(View.VISIBLE);


                        } else {
                            vhContactReceived.invite.setVisibility(View.GONE);
                            vhContactReceived.add.setVisibility(View.GONE);

                            vhContactReceived.invite1.setVisibility(View.GONE);
                            vhContactReceived.message1.setVisibility(View.GONE);
                            vhContactReceived.add1.setVisibility(View.GONE);
                            vhContactReceived.v1.setVisibility(View.GONE);
                        }

                    } else {
                        // A contact with no id gets the invite button, whose handler offers the
                        // phone numbers and emails in contactDetails.
                        vhContactReceived.invite.setVisibility(View.VISIBLE);
                        vhContactReceived.message1.setVisibility(View.GONE);
                        vhContactReceived.invite1.setVisibility(View.GONE);
                        vhContactReceived.add1.setVisibility(View.GONE);
                        vhContactReceived.add.setVisibility(View.GONE);
                        vhContactReceived.v1.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Each touch listener acts on ACTION_DOWN only and returns false, so the view still
            // gets the rest of the gesture for its own handling.
            vhContactReceived.invite1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performUserInvite(contactName, contactDetails);
                    return false;
                }
            });

            vhContactReceived.add1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext, Savecontact.class);
                    intent.putExtra("name", contactName);
                    intent.putExtra("number", contactNumber);
                    mContext.startActivity(intent);
                    return false;
                }
            });

            // Tapping the name opens Savecontact with the full details unless the contact id
            // equals the current user. A null id counts as another person.
            vhContactReceived.contactName.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;

                    if (contactScimboId == null || !contactScimboId.equalsIgnoreCase(mCurrentUserId)) {
                    Intent intent = new Intent(mContext, Savecontact.class);
                    intent.putExtra("name", contactName);
                    intent.putExtra("number", contactNumber);
                    intent.putExtra("contactList", contactDetails);
                    mContext.startActivity(intent);
                    }


                    return false;
                }
            });
            // The message button goes through the chat-lock check before opening the chat page.
            vhContactReceived.message1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checKForChatViewNavigation(contactNumber, contactName, contactAvatar, contactScimboId);

                }
            });

            vhContactReceived.invite.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performUserInvite(contactName, contactDetails);
                    return false;
                }
            });

            vhContactReceived.add.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext, Savecontact.class);
                    intent.putExtra("name", contactName);
                    intent.putExtra("number", contactNumber);
                    mContext.startActivity(intent);
                    return false;
                }
            });


            // Name and number are set inside an OutOfMemoryError guard. A null or empty number is
            // then replaced by the no_Number text.
            try {
                vhContactReceived.contactName.setText(contactName);
                vhContactReceived.contactNumber.setText(contactNumber);
            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }
            if (contactNumber == null || contactNumber.isEmpty())
                vhContactReceived.contactNumber.setText(mContext.getResources().getString(R.string.no_Number));

        }
    }


    /**
     * Binds a received audio message: themed seek bar, time, run indicator, star, selection tint,
     * recorded-voice or track layout. Download status 2 wires play and seek to the shared player,
     * and other statuses show a download state.
     */
    private void configureViewHolderAudioReceived(final VHAudioReceived vhAudioReceived, final int position) {
        final MessageItemChat message = mListData.get(position);
        if (message != null) {
            // The seek bar drawables are replaced on every bind, so all received audio rows use
            // the secret-chat styling.
            vhAudioReceived.sbDuration.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.seekber_progress_secret));
            vhAudioReceived.sbDuration.setThumb(ContextCompat.getDrawable(mContext, R.drawable.blueseekbarthum_secret));

            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhAudioReceived.time_ts.setText(ts);
            if (position == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    vhAudioReceived.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    vhAudioReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(position - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhAudioReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhAudioReceived.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhAudioReceived.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }
            if (message.getStarredStatus().equals("1")) {
                vhAudioReceived.starredindicator.setVisibility(View.VISIBLE);
            } else {
                vhAudioReceived.starredindicator.setVisibility(View.GONE);
            }
            if (message.isSelected()) {
                vhAudioReceived.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhAudioReceived.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            // Audio type 1 shows the recorded-voice layout with a profile picture. Other types
            // show the track layout with the duration text.
            if (message.getaudiotype() == 1) {
                vhAudioReceived.audiotrack_layout_back.setVisibility(View.GONE);
                vhAudioReceived.record_image.setVisibility(View.VISIBLE);
                vhAudioReceived.record_icon.setVisibility(View.VISIBLE);
                vhAudioReceived.record_icon.setImageResource(R.drawable.record_usericon_secret);
                vhAudioReceived.recodingduration.setVisibility(View.VISIBLE);
                if (message.getDuration() != null) {
                    vhAudioReceived.recodingduration.setText(message.getDuration());
                }
                // This local hides the field of the same name inside the block, and it holds the
                // message id.
                String mCurrentUserId = message.getMessageId();
                String delims = "-";
                // The profile picture uses the second dash-separated token of the message id.
                // Example: "a-b-c" splits to a, b, c, and "b" is passed on.
                String[] tokens = mCurrentUserId.split(delims);
                getcontactname.configProfilepic(vhAudioReceived.record_image, tokens[1], false, true, R.drawable.ic_placeholder_black);

            } else {
                vhAudioReceived.audiotrack_layout_back.setVisibility(View.VISIBLE);
                vhAudioReceived.audiotrack_layout_back.setBackgroundResource(R.drawable.secretbuttn);
                vhAudioReceived.record_image.setVisibility(View.GONE);
                vhAudioReceived.record_icon.setVisibility(View.GONE);
                vhAudioReceived.recodingduration.setVisibility(View.GONE);
                if (message.getDuration() != null) {
                    String duration = message.getDuration();
                    if (!duration.equalsIgnoreCase("")) {
                        vhAudioReceived.duration.setText(duration);
                    }
                }
            }
            try {
                if (!message.isSelf()) {
                    // Seek positions are in seconds. playAudio sets the bar's max to duration /
                    // 1000 and advances the stored position by one each second.
                    vhAudioReceived.sbDuration.setProgress(message.getPlayerCurrentPosition());
                    // Status 2 shows the play button and wires playback, and every other status
                    // shows the download controls.
                    if (message.getDownloadStatus() == 2) {
                        // The parsed Uri is not used further in this method.
                        Uri audioLocalPath = Uri.parse(message.getChatFileLocalPath());

                        vhAudioReceived.download.setVisibility(View.GONE);
                        vhAudioReceived.pbdownload.setVisibility(View.GONE);
                        vhAudioReceived.playButton.setVisibility(View.VISIBLE);
                        if (message.isMediaPlaying()) {
                            int currentDuration = message.getPlayerCurrentPosition();
                            // Seconds are turned into milliseconds for getTimeString. Example: 95
                            // becomes 95000 and shows "01:35".
                            long milliseconds = (long) currentDuration * 1000;
                            if (message.getaudiotype() == 1) {
                                vhAudioReceived.recodingduration.setText(getTimeString(milliseconds));
                            } else {
                                vhAudioReceived.duration.setText(getTimeString(milliseconds));
                            }
                            vhAudioReceived.playButton.setBackgroundResource(R.drawable.ic_pause_secret);
                        } else {

                            vhAudioReceived.playButton.setBackgroundResource(R.drawable.ic_secret_play);
                            if (message.getaudiotype() == 1) {
                                vhAudioReceived.recodingduration.setText(message.getDuration());
                            } else {
                                vhAudioReceived.duration.setText(message.getDuration()); // Holds chat duration
                            }
                        }
                        // Stops whatever row is playing, then starts this row unless it was the
                        // one playing, so a second tap on the same row stops it. Example: row 3
                        // playing and row 5 tapped stops 3 and starts 5.
                        vhAudioReceived.playButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is cleared on the old row before its timer and player
                                // are released, so the rebind shows it paused.
                                if (lastPlayedAt > -1) {
                                    mListData.get(lastPlayedAt).setIsMediaPlaying(false);
                                    mTimer.cancel();
                                    mPlayer.release();
                                }

                                // lastPlayedAt is only set inside onPrepared in playAudio, so it
                                // still holds the old position at this point.
                                if (lastPlayedAt != position) {
                                    playAudio(position, message, vhAudioReceived.sbDuration);
                                } else {
                                    lastPlayedAt = -1;
                                }
                                // Rebinds every row so both the stopped and the started rows
                                // redraw their buttons.
                                notifyDataSetChanged();
                            }
                        });

                        // Dragging stores the new second in the message. Releasing restarts the
                        // player from that second if this row is playing.
                        vhAudioReceived.sbDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // The size check keeps a position from a list that has since
                                // shrunk from indexing past the end.
                                if (mListData.size() > position) {
                                    MessageItemChat messageItem = mListData.get(position);
                                    if (messageItem.isMediaPlaying()) {
                                        mTimer.cancel();
                                        mPlayer.release();
                                        playAudio(position, message, vhAudioReceived.sbDuration);
                                    }
                                }
                                try {
                                    notifyDataSetChanged();
                                } catch (Exception e) {
                                    MyLog.e(TAG, "", e);
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress,
                                                          boolean fromUser) {
                                // The fromUser check keeps the bar's own setProgress calls during
                                // bind from writing back into the message.
                                try {
                                    if (position != -1) {
                                        if (mListData.size() > position && fromUser) {
                                            mListData.get(position).setPlayerCurrentPosition(progress);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });

                    } else {
                        // Progress 0 shows the download button and hides play. Any other progress
                        // hides both download controls and shows play.
                        if (message.getUploadDownloadProgress() == 0) {
                            vhAudioReceived.download.setVisibility(View.VISIBLE);
                            vhAudioReceived.playButton.setVisibility(View.GONE);
                            vhAudioReceived.pbdownload.setVisibility(View.GONE);
                            vhAudioReceived.download.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    vhAudioReceived.download.setVisibility(View.GONE);
                                    vhAudioReceived.pbdownload.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            vhAudioReceived.download.setVisibility(View.GONE);
                            vhAudioReceived.pbdownload.setVisibility(View.GONE);
                            vhAudioReceived.playButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }
        }

    }

    /**
     * Binds a sent text message. It picks one of four timestamp layouts from text length and
     * whether a reply preview shows, and gives each its own star, clock and tick views.
     */
    private void configureViewHolderMessageSent(VHMessageSent vhMessageSent, int i) {
        final MessageItemChat message = mListData.get(i);
        // Every optional reply, time and tick view is hidden first so only the layout chosen below
        // shows on a recycled holder.
        vhMessageSent.replaylayout.setVisibility(View.GONE);
        vhMessageSent.cameraphoto.setVisibility(View.GONE);
        vhMessageSent.sentimage.setVisibility(View.GONE);
        vhMessageSent.replaymessage.setVisibility(View.GONE);
        vhMessageSent.replaymessagemedio.setVisibility(View.GONE);

        vhMessageSent.clock.setVisibility(View.GONE);
        vhMessageSent.doubleTickBlue.setVisibility(View.GONE);
        vhMessageSent.time.setVisibility(View.GONE);
        vhMessageSent.timebelow.setVisibility(View.GONE);
        vhMessageSent.starredbelow.setVisibility(View.GONE);
        vhMessageSent.clockbelow.setVisibility(View.GONE);
        vhMessageSent.ivTickBelow.setVisibility(View.GONE);
        vhMessageSent.layout_reply_tsalign_above.setVisibility(View.GONE);
        vhMessageSent.layout_reply_tsalign.setVisibility(View.GONE);
        vhMessageSent.message_sent_singleChar_layout.setVisibility(View.GONE);


        // getTextMessage is dereferenced without a null check, so sent text rows depend on a
        // non-null text.
        String msg = message.getTextMessage();
        // For multi-line text, a first line under 10 characters swaps below_layout for the
        // single-character layout. Example: "hi\nthere" has a 2-character first line and switches.
        if (msg.contains("\n")) {

            String[] temp = msg.split("\n");

            if (temp[0].length() < 10) {
                vhMessageSent.below_layout.setVisibility(View.GONE);
                vhMessageSent.message_sent_singleChar_layout.setVisibility(View.VISIBLE);
            }


            // The single-line time and ticks are always filled for multi-line text, whether or not
            // that layout was made visible above.
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhMessageSent.ts_new.setText(ts);
            if (message.getStarredStatus().equals("1")) {
                vhMessageSent.star_new.setVisibility(View.VISIBLE);
            } else {
                vhMessageSent.star_new.setVisibility(View.GONE);
            }
            String msgDeliveryStatus = message.getDeliveryStatus();
            switch (msgDeliveryStatus) {
                case "1":
                    vhMessageSent.clock_new.setVisibility(View.GONE);
                    vhMessageSent.ivSingleLineTick.setImageResource(R.mipmap.ic_single_tick);
                    vhMessageSent.ivSingleLineTick.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    vhMessageSent.clock_new.setVisibility(View.GONE);
                    vhMessageSent.ivSingleLineTick.setImageResource(R.mipmap.ic_double_tick);
                    vhMessageSent.ivSingleLineTick.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    vhMessageSent.clock_new.setVisibility(View.GONE);
                    vhMessageSent.ivSingleLineTick.setImageResource(R.drawable.message_deliver_tick);
                    vhMessageSent.ivSingleLineTick.setVisibility(View.VISIBLE);
                    break;
                default:
                    vhMessageSent.clock_new.setVisibility(View.VISIBLE);
                    vhMessageSent.ivSingleLineTick.setVisibility(View.GONE);
                    break;
            }
        }

        // Set when a reply preview shows. It later moves the time into the reply-aligned layouts.
        Boolean isReply = false;
        // Unlike most rows here, a preceding date row does not force the indicator, and only a
        // change of sender side shows it.
        if (i == 0) {
            if (message.isInfoMsg() || !message.isSelf()) {

            } else {
                vhMessageSent.imageViewindicatior.setVisibility(View.VISIBLE);
            }
        }
        else {
            MessageItemChat previousMessage = mListData.get(i - 1);
            if (message.isSelf() != previousMessage.isSelf()) {
                vhMessageSent.imageViewindicatior.setVisibility(View.VISIBLE);
            } else {
                vhMessageSent.imageViewindicatior.setVisibility(View.GONE);

            }
        }

        // A non-empty reply message shows the quoted text. Reply codes 3, 2, 6 and 5 then swap in
        // the audio, video, document or participant preview.
        if (mListData.get(i).getReplyMessage() != null) {
            if (!mListData.get(i).getReplyMessage().equals("")) {
                vhMessageSent.replaymessage.setVisibility(View.VISIBLE);
                vhMessageSent.replaylayout.setVisibility(View.VISIBLE);
                isReply = true;
                vhMessageSent.lblMsgFrom2.setText(message.getReplySenser());
                vhMessageSent.replaymessage.post(new Runnable() {
                    @Override
                    public void run() {
                        vhMessageSent.replaymessage.setText(message.getReplyMessage());
                    }
                });

                if (message.getReplyType() != null) {

                    // Code 3 shows the audio icon and the audio label in place of the quoted text.
                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 3) {
                        vhMessageSent.replaymessagemedio.setVisibility(View.VISIBLE);
                        vhMessageSent.replaymessage.setVisibility(View.GONE);
                        vhMessageSent.cameraphoto.setVisibility(View.VISIBLE);
                        vhMessageSent.cameraphoto.setImageResource(R.drawable.audio);
                        vhMessageSent.replaymessagemedio.setText(mContext.getResources().getString(R.string.audio));
                    }

                    // Code 2 decodes getreplyimagebase64 into the small preview with
                    // ConvertToImage, and labels the reply with the reply message text.
                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 2) {
                        vhMessageSent.sentimage.setVisibility(View.VISIBLE);
                        vhMessageSent.replaymessagemedio.setVisibility(View.VISIBLE);
                        vhMessageSent.replaymessage.setVisibility(View.GONE);
                        vhMessageSent.replaymessagemedio.setText(message.getReplyMessage());

                        vhMessageSent.cameraphoto.setVisibility(View.VISIBLE);
                        vhMessageSent.cameraphoto.setImageResource(R.drawable.video);
                        Bitmap bitemp;
                        // A reply image that fails to decode gives a null bitmap and an empty
                        // preview.
                        bitemp = ConvertToImage(message.getreplyimagebase64());
                        vhMessageSent.sentimage.setImageBitmap(bitemp);
                    }

                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 6) {
                        vhMessageSent.replaymessagemedio.setVisibility(View.VISIBLE);
                        vhMessageSent.replaymessage.setVisibility(View.GONE);
                        vhMessageSent.cameraphoto.setVisibility(View.VISIBLE);
                        vhMessageSent.cameraphoto.setImageResource(R.drawable.document);
                        vhMessageSent.replaymessagemedio.setText(message.getReplyMessage());
                    }
                    if (!message.getReplyType().equals("") && Integer.parseInt(message.getReplyType()) == 5) {
                        vhMessageSent.replaymessagemedio.setVisibility(View.VISIBLE);
                        vhMessageSent.replaymessage.setVisibility(View.GONE);
                        vhMessageSent.cameraphoto.setVisibility(View.VISIBLE);
                        vhMessageSent.cameraphoto.setImageResource(R.drawable.add_participant);
                        vhMessageSent.replaymessagemedio.setText(message.getReplyMessage());
                    }
                }
            }
        }

        // A non-empty reply image path shows a photo preview from that file and opens ImageZoom on
        // tap, whatever the reply code.
        if (message.getreplyimgpath() != null) {
            if (!message.getreplyimgpath().equals("")) {
                vhMessageSent.replaymessagemedio.setVisibility(View.VISIBLE);
                vhMessageSent.replaylayout.setVisibility(View.VISIBLE);
                vhMessageSent.cameraphoto.setVisibility(View.VISIBLE);
                vhMessageSent.cameraphoto.setImageResource(R.mipmap.chat_attachment_camera_grey_icon_off);
                vhMessageSent.sentimage.setVisibility(View.VISIBLE);
                vhMessageSent.lblMsgFrom2.setText(message.getReplySenser());
                vhMessageSent.replaymessagemedio.setText(mContext.getResources().getString(R.string.photo));
                final String imgpath = message.getreplyimgpath();
                // setImageURI is followed by setImageBitmap two lines later, so the decoded 50 by
                // 50 bitmap is what stays.
                vhMessageSent.sentimage.setImageURI(Uri.parse(imgpath));
                Bitmap bitmap;
                bitmap = ScimboImageUtils.decodeBitmapFromFile(imgpath, (int) 50, (int) 50);
                vhMessageSent.sentimage.setImageBitmap(bitmap);
                vhMessageSent.sentimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(mContext, ImageZoom.class);
                        intent.putExtra("image", imgpath);
                        mContext.startActivity(intent);

                    }
                });

            }
        }


        // Selection tint first, then the timestamp layout from the text length.
        if (message != null) {
            if (message.isSelected()) {
                vhMessageSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhMessageSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }


            String msg1 = message.getTextMessage();
            // The threshold for sent text is 15 characters, not the 20 used for received text.
            // Example: a 16-character line moves the time below.
            if (msg1.contains("\n") || msg1.length() > 15) {

                // Without a reply, long text uses timebelow, starredbelow, clockbelow and
                // ivTickBelow. With a reply, it uses the views in layout_reply_tsalign.
                if (!isReply) {
                    vhMessageSent.timebelow.setVisibility(View.VISIBLE);
                    if (message.getStarredStatus().equals("1")) {
                        vhMessageSent.starredbelow.setVisibility(View.VISIBLE);
                    } else {
                        vhMessageSent.starredbelow.setVisibility(View.GONE);
                    }

                    String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
                    ts = ts.replace(".", "");
                    vhMessageSent.timebelow.setText(ts);
                    try {
                        vhMessageSent.message.post(new Runnable() {
                            @Override
                            public void run() {
                                vhMessageSent.message.setText(message.getTextMessage());
                            }
                        });
                    } catch (Exception e) {
                        MyLog.e(TAG, "configureViewHolderMessageSent: ", e);
                    }
                    String msgDeliveryStatus = message.getDeliveryStatus();
                    // A null delivery status is treated as "1", so the single tick shows.
                    msgDeliveryStatus = msgDeliveryStatus == null ? "1" : msgDeliveryStatus;

                    switch (msgDeliveryStatus) {
                        case "1":
                            vhMessageSent.clockbelow.setVisibility(View.GONE);
                            vhMessageSent.ivTickBelow.setImageResource(R.mipmap.ic_single_tick);
                            vhMessageSent.ivTickBelow.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            vhMessageSent.clockbelow.setVisibility(View.GONE);
                            vhMessageSent.ivTickBelow.setImageResource(R.mipmap.ic_double_tick);
                            vhMessageSent.ivTickBelow.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            vhMessageSent.clockbelow.setVisibility(View.GONE);
                            vhMessageSent.ivTickBelow.setImageResource(R.drawable.message_deliver_tick);
                            vhMessageSent.ivTickBelow.setVisibility(View.VISIBLE);
                            break;
                        default:
                            vhMessageSent.clockbelow.setVisibility(View.VISIBLE);
                            vhMessageSent.ivTickBelow.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // Reply plus long text uses the reply-aligned layout below the quote.
                    vhMessageSent.layout_reply_tsalign.setVisibility(View.VISIBLE);
                    vhMessageSent.ts_reply.setVisibility(View.VISIBLE);
                    if (message.getStarredStatus().equals("1")) {
                        vhMessageSent.starredindicator_reply.setVisibility(View.VISIBLE);
                    } else {
                        vhMessageSent.starredindicator_reply.setVisibility(View.GONE);
                    }

                    String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
                    ts = ts.replace(".", "");
                    vhMessageSent.ts_reply.setText(ts);
                    try {
                        vhMessageSent.message.post(new Runnable() {
                            @Override
                            public void run() {
                                vhMessageSent.message.setText(message.getTextMessage());
                            }
                        });
                    } catch (Exception e) {
                        MyLog.e(TAG, "", e);
                    }
                    String msgDeliveryStatus = message.getDeliveryStatus();
                    msgDeliveryStatus = msgDeliveryStatus == null ? "1" : msgDeliveryStatus;

                    switch (msgDeliveryStatus) {
                        case "1":
                            vhMessageSent. clock_reply.setVisibility(View.GONE);
                            vhMessageSent.single_tick_green_below_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_below_reply.setImageResource(R.mipmap.ic_single_tick);

                            break;
                        case "2":
                            vhMessageSent.clock_reply.setVisibility(View.GONE);
                            vhMessageSent.single_tick_green_below_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_below_reply.setImageResource(R.mipmap.ic_double_tick);
                            break;
                        case "3":
                            vhMessageSent.clock_reply.setVisibility(View.GONE);
                            vhMessageSent.single_tick_green_below_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_below_reply.setImageResource(R.drawable.message_deliver_tick);
                            break;
                        default:
                            vhMessageSent.clock_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_below_reply.setVisibility(View.GONE);
                            break;
                    }
                }

            } else {
                // Short text without a reply uses time, starred, clock and doubleTickBlue. The
                // last view shows whichever tick image the status picks, not only the double tick.
                if (!isReply) {
                    vhMessageSent.time.setVisibility(View.VISIBLE);
                    if (message.getStarredStatus().equals("1")) {
                        vhMessageSent.starred.setVisibility(View.VISIBLE);
                    } else {
                        vhMessageSent.starred.setVisibility(View.GONE);
                    }

                    String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
                    ts = ts.replace(".", "");
                    vhMessageSent.time.setText(ts);
                    try {
                        vhMessageSent.message.post(new Runnable() {
                            @Override
                            public void run() {
                                vhMessageSent.message.setText(message.getTextMessage());
                            }
                        });
                    } catch (OutOfMemoryError e) {
                        MyLog.e(TAG, "", e);
                    }
                    String msgDeliveryStatus = message.getDeliveryStatus();
                    msgDeliveryStatus = msgDeliveryStatus == null ? "1" : msgDeliveryStatus;

                    switch (msgDeliveryStatus) {
                        case "1":
                            vhMessageSent.clock.setVisibility(View.GONE);
                            vhMessageSent.doubleTickBlue.setVisibility(View.VISIBLE);
                            vhMessageSent.doubleTickBlue.setImageResource(R.mipmap.ic_single_tick);
                            break;
                        case "2":
                            vhMessageSent.clock.setVisibility(View.GONE);
                            vhMessageSent.doubleTickBlue.setVisibility(View.VISIBLE);
                            vhMessageSent.doubleTickBlue.setImageResource(R.mipmap.ic_double_tick);
                            break;
                        case "3":
                            vhMessageSent.clock.setVisibility(View.GONE);
                            vhMessageSent.doubleTickBlue.setVisibility(View.VISIBLE);
                            vhMessageSent.doubleTickBlue.setImageResource(R.drawable.message_deliver_tick);
                            break;
                        default:
                            vhMessageSent.clock.setVisibility(View.VISIBLE);
                            vhMessageSent.doubleTickBlue.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // Short text with a reply uses the reply-aligned layout above.
                    vhMessageSent.layout_reply_tsalign_above.setVisibility(View.VISIBLE);
                    vhMessageSent.ts_reply_above.setVisibility(View.VISIBLE);

                    if (message.getStarredStatus().equals("1")) {
                        vhMessageSent.starredindicator_reply_above.setVisibility(View.VISIBLE);
                    } else {
                        vhMessageSent.starredindicator_reply_above.setVisibility(View.GONE);
                    }

                    String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
                    ts = ts.replace(".", "");
                    vhMessageSent.ts_reply_above.setText(ts);

                    try {
                        vhMessageSent.message.post(new Runnable() {
                            @Override
                            public void run() {
                                vhMessageSent.message.setText(message.getTextMessage());
                            }
                        });
                    } catch (Exception e) {
                        MyLog.e(TAG, "configureViewHolderMessageSent: ", e);
                    }

                    String msgDeliveryStatus = message.getDeliveryStatus();
                    msgDeliveryStatus = msgDeliveryStatus == null ? "1" : msgDeliveryStatus;

                    switch (msgDeliveryStatus) {
                        case "1":
                            vhMessageSent.clock_reply_above.setVisibility(View.GONE);
                            vhMessageSent.single_tick_green_above_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_above_reply.setImageResource(R.mipmap.ic_single_tick);
                            break;
                        case "2":
                            vhMessageSent.clock_reply_above.setVisibility(View.GONE);
                            vhMessageSent.single_tick_green_above_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_above_reply.setImageResource(R.mipmap.ic_double_tick);

                            break;
                        case "3":
                            vhMessageSent.clock_reply_above.setVisibility(View.GONE);
                            vhMessageSent.single_tick_green_above_reply.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_above_reply.setImageResource(R.drawable.message_deliver_tick);

                            break;
                        default:
                            vhMessageSent.clock_reply_above.setVisibility(View.VISIBLE);
                            vhMessageSent.single_tick_green_above_reply.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Binds a sent image: caption or overlay time, star, selection tint, run indicator, upload
     * progress, local image or thumbnail, zoom and forward handlers, and the delivery ticks in
     * whichever status row the caption selects.
     */
    private void configureViewHolderImageSent(VHImageSent vhImageSent, int i) {
        final MessageItemChat message = mListData.get(i);
        Boolean hasCaption = false;
        if (message != null) {

            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");

            // The caption is trimmed, so text that is only whitespace counts as no caption.
            if (message.getTextMessage() == null || message.getTextMessage().trim().equalsIgnoreCase("")) {
                vhImageSent.captiontext.setVisibility(View.GONE);
                vhImageSent.ts_abovecaption.setVisibility(View.VISIBLE);
                vhImageSent.time_layout.setVisibility(View.GONE);
                vhImageSent.ts_abovecaption.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    vhImageSent.starredindicator_above.setVisibility(View.VISIBLE);
                } else {
                    vhImageSent.starredindicator_above.setVisibility(View.GONE);
                }
            } else {
                vhImageSent.captiontext.setVisibility(View.VISIBLE);
                vhImageSent.ts_abovecaption.setVisibility(View.GONE);
                vhImageSent.time_layout.setVisibility(View.VISIBLE);
                vhImageSent.captiontext.post(new Runnable() {
                    @Override
                    public void run() {
                        vhImageSent.captiontext.setText(message.getTextMessage());
                    }
                });
                // Records that a caption is shown, which decides the status row at the end of the
                // method.
                hasCaption = true;
                vhImageSent.time.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    vhImageSent.starredindicator_below.setVisibility(View.VISIBLE);
                } else {
                    vhImageSent.starredindicator_below.setVisibility(View.GONE);
                }
            }
            // Runs after both branches, so starredindicator_below always follows the star flag. A
            // starred image without a caption shows both the above and the below indicators.
            if (message.getStarredStatus().equals("1")) {
                vhImageSent.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                vhImageSent.starredindicator_below.setVisibility(View.GONE);
            }

            if (message.isSelected()) {
                vhImageSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhImageSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }

            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhImageSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhImageSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhImageSent.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhImageSent.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }

            // Same upload test as sent documents: upload status 0 with delivery "0", or download
            // status 1, shows the bar at the stored progress.
            if ((message.getUploadStatus() == 0 && message.getDeliveryStatus().equals("0")) || message.getDownloadStatus() == 1) {

                try {
                    vhImageSent.pbUpload.setVisibility(View.VISIBLE);
                    vhImageSent.pbUpload.setProgress(message.getUploadDownloadProgress());
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            } else {
                vhImageSent.pbUpload.setVisibility(View.GONE);
            }
            // The click handler is cleared before the image is chosen, so a recycled holder cannot
            // keep an earlier row's zoom action.
            vhImageSent.imageView.setOnClickListener(null);
            try {
                // The local file is decoded at 220 by 200 when it exists, and otherwise the
                // thumbnail after its first comma is decoded.
                String uri = message.getChatFileLocalPath();
                File file = new File(uri);
                if (file != null && file.exists()) {
                    Bitmap bitmap = ScimboImageUtils.decodeBitmapFromFile(uri, (int) 220, (int) 200);
                    vhImageSent.imageView.setImageBitmap(bitmap);
                } else {
                    // A null thumbnail throws here, and the catch below logs it and leaves the
                    // image as it was.
                    final String encodedImg = message.getThumbnailData();
                    byte[] decodedString1 = Base64.decode(encodedImg.substring(encodedImg.indexOf(",") + 1), Base64.DEFAULT);
                    Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                    vhImageSent.imageView.setImageBitmap(decodedByte1);
                }
                // Zoom and forward handlers are attached only after a finished upload (status 1)
                // of a self message whose local file still exists.
                if (message.getUploadStatus() == 1 && message.isSelf()) {
                    vhImageSent.forward_image.setVisibility(View.GONE);
                    String uri2 = message.getChatFileLocalPath();

                    File file1 = new File(uri2);
                    if (file1 != null && file1.exists()) {
                        vhImageSent.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!FirstItemSelected) {
                                    String uri = message.getChatFileLocalPath();
                                    Intent intent = new Intent(mContext, ImageZoom.class);
                                    intent.putExtra("image", uri);
                                    mContext.startActivity(intent);

                                }

                            }
                        });

                        vhImageSent.forward_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<MessageItemChat> messageItems = new ArrayList<MessageItemChat>();
                                messageItems.add(message);

                                Bundle b = new Bundle();
                                b.putBoolean("FromScimbo", true);

                                CommonData.setForwardedItems(messageItems);
                                Intent intent = new Intent(mContext, ForwardContact.class);
                                intent.putExtras(b);
                                mContext.startActivity(intent);

                            }
                        });
                    }
                }


            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
            // A null delivery status is shown as "1", the single tick.
            String msgDeliveryStatus = message.getDeliveryStatus();
            msgDeliveryStatus = msgDeliveryStatus == null ? "1" : msgDeliveryStatus;
            // Without a caption the ticks go in the overlay status row. With a caption they go in
            // the row below it.
            if (!hasCaption) {
                //With out caption
                vhImageSent.ts_abovecaption_layout.setVisibility(View.VISIBLE);
                vhImageSent.rlMsgStatus_above.setVisibility(View.VISIBLE);
                vhImageSent.time_layout.setVisibility(View.GONE);
                vhImageSent.rlMsgStatus.setVisibility(View.GONE);

                switch (msgDeliveryStatus) {
                    case "1":
                        vhImageSent.clock_above.setVisibility(View.GONE);
                        vhImageSent.ivTickAbove.setVisibility(View.VISIBLE);
                        vhImageSent.ivTickAbove.setImageResource(R.mipmap.ic_single_tick);
                        break;
                    case "2":
                        vhImageSent.clock_above.setVisibility(View.GONE);
                        vhImageSent.ivTickAbove.setVisibility(View.VISIBLE);
                        vhImageSent.ivTickAbove.setImageResource(R.mipmap.ic_double_tick);
                        break;
                    case "3":
                        vhImageSent.clock_above.setVisibility(View.GONE);
                        vhImageSent.ivTickAbove.setVisibility(View.VISIBLE);
                        vhImageSent.ivTickAbove.setImageResource(R.drawable.message_deliver_tick);

                        break;
                    default:
                        vhImageSent.clock_above.setVisibility(View.VISIBLE);
                        vhImageSent.ivTickAbove.setVisibility(View.GONE);
                        break;
                }
            } else {
                //With caption
                vhImageSent.ts_abovecaption_layout.setVisibility(View.GONE);
                vhImageSent.time_layout.setVisibility(View.VISIBLE);
                vhImageSent.rlMsgStatus_above.setVisibility(View.GONE);
                vhImageSent.rlMsgStatus.setVisibility(View.VISIBLE);
                switch (msgDeliveryStatus) {
                    case "1":
                        vhImageSent.clock.setVisibility(View.GONE);
                        vhImageSent.ivTick.setVisibility(View.VISIBLE);
                        vhImageSent.ivTick.setImageResource(R.mipmap.ic_single_tick);
                        break;
                    case "2":
                        vhImageSent.clock.setVisibility(View.GONE);
                        vhImageSent.ivTick.setVisibility(View.VISIBLE);
                        vhImageSent.ivTick.setImageResource(R.mipmap.ic_double_tick);
                        break;
                    case "3":
                        vhImageSent.clock.setVisibility(View.GONE);
                        vhImageSent.ivTick.setVisibility(View.VISIBLE);
                        vhImageSent.ivTick.setImageResource(R.drawable.message_deliver_tick);
                        break;
                    default:
                        vhImageSent.clock.setVisibility(View.VISIBLE);
                        vhImageSent.ivTick.setVisibility(View.GONE);
                        break;
                }
            }
        }

    }

    /**
     * Binds a sent video. It reads the duration from the local file's metadata, then lays out
     * caption or overlay, run indicator, selection tint, thumbnail, upload progress, a tap to
     * play, and the delivery ticks.
     */
    private void configureViewHolderVideoSent(VHVideoSent vhVideoSent, int i) {
        Boolean hasCaption = false;
        final MessageItemChat message = mListData.get(i);
        if (message != null) {
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhVideoSent.time.setText(ts);

            String duration = "";

            // The retriever reads metadata synchronously on the UI thread each time the row binds,
            // and it is released whether or not a file was read.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Only an existing local file is read. Otherwise the duration stays empty.
            if (message.getChatFileLocalPath() != null && new File(message.getChatFileLocalPath()).exists()) {
                retriever.setDataSource(message.getChatFileLocalPath());

                // The duration key gives milliseconds as a string. Example: "95000" is parsed and
                // formatted to "01:35".
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long duration1 = AppUtils.parseLong(time);

                long size1 = duration1;
                duration = getTimeString(size1);
            }
            // Release sits in its own try so a failure there is logged and the bind carries on.
            try {
                retriever.release();
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
            // Without a caption the duration and time go on the overlay. With a caption they go
            // below the caption text.
            if (message.getTextMessage() == null || message.getTextMessage().trim().equalsIgnoreCase("")) {
                vhVideoSent.videoabove_layout.setVisibility(View.VISIBLE);
                vhVideoSent.video_belowlayout.setVisibility(View.GONE);
                vhVideoSent.captiontext.setVisibility(View.GONE);
                vhVideoSent.duration_above.setText(duration);
                vhVideoSent.ts_abovecaption.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    vhVideoSent.starredindicator_above.setVisibility(View.VISIBLE);
                } else {
                    vhVideoSent.starredindicator_above.setVisibility(View.GONE);
                }
            } else {
                hasCaption = true;
                vhVideoSent.videoabove_layout.setVisibility(View.GONE);
                vhVideoSent.video_belowlayout.setVisibility(View.VISIBLE);
                vhVideoSent.captiontext.setVisibility(View.VISIBLE);
                vhVideoSent.captiontext.post(new Runnable() {
                    @Override
                    public void run() {
                        vhVideoSent.captiontext.setText(message.getTextMessage());
                    }
                });
                vhVideoSent.time.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    vhVideoSent.starredindicator_below.setVisibility(View.VISIBLE);
                } else {
                    vhVideoSent.starredindicator_below.setVisibility(View.GONE);
                }
                vhVideoSent.duration.setText(duration);
            }

            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhVideoSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhVideoSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhVideoSent.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhVideoSent.imageViewindicatior.setVisibility(View.GONE);
                    }

                }
            }
            if (message.isSelected()) {
                vhVideoSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhVideoSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }

            // Clears any pending Glide load on the recycled thumbnail before the new one starts,
            // so an earlier row's image cannot arrive late.
            Glide.clear(vhVideoSent.thumbnail);
            // Loads the thumbnail from the local path at 0.6 scale and 140.
            AppUtils.loadVideoThumbnail(mContext, message.getChatFileLocalPath(), vhVideoSent.thumbnail, 0.6f, 140);

            // Upload status 0 hides the play icon and shows upload progress. Any other status
            // shows the play icon.
            if (message.getUploadStatus() == 0) {

                try {
                    vhVideoSent.ivPlay.setVisibility(View.GONE);
                    vhVideoSent.pbUpload.setVisibility(View.VISIBLE);
                    vhVideoSent.pbUpload.setProgress(message.getUploadDownloadProgress());
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            } else {
                vhVideoSent.pbUpload.setVisibility(View.GONE);
                vhVideoSent.ivPlay.setVisibility(View.VISIBLE);
            }

            vhVideoSent.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(message.getChatFileLocalPath()));

                        intent.setDataAndType(Uri.parse("file://" + message.getChatFileLocalPath()), "video/*");

                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                        // With no app able to open the video, a long toast with
                        // no_app_to_play_video is shown.
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.no_app_to_play_video),
                                Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Without a caption the overlay status row shows the ticks, and with a caption the row
            // below does.
            String msgDeliveryStatus = message.getDeliveryStatus();

            if (!hasCaption) {
                //With out caption
                vhVideoSent.videoabove_layout.setVisibility(View.VISIBLE);
                vhVideoSent.video_belowlayout.setVisibility(View.GONE);

                switch (msgDeliveryStatus) {
                    case "1":
                        vhVideoSent.clock_above.setVisibility(View.GONE);
                        vhVideoSent.ivTickAbove.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTickAbove.setImageResource(R.mipmap.ic_single_tick);
                        break;
                    case "2":
                        vhVideoSent.clock_above.setVisibility(View.GONE);
                        vhVideoSent.ivTickAbove.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTickAbove.setImageResource(R.mipmap.ic_double_tick);
                        break;
                    case "3":
                        vhVideoSent.clock_above.setVisibility(View.GONE);
                        vhVideoSent.ivTickAbove.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTickAbove.setImageResource(R.drawable.message_deliver_tick);
                        break;
                    default:
                        vhVideoSent.clock_above.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTickAbove.setVisibility(View.GONE);
                        break;
                }
            } else {
                //With caption
                vhVideoSent.videoabove_layout.setVisibility(View.GONE);
                vhVideoSent.video_belowlayout.setVisibility(View.VISIBLE);

                switch (msgDeliveryStatus) {
                    case "1":
                        vhVideoSent.clock.setVisibility(View.GONE);
                        vhVideoSent.ivTick.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTick.setImageResource(R.mipmap.ic_single_tick);
                        break;
                    case "2":
                        vhVideoSent.clock.setVisibility(View.GONE);
                        vhVideoSent.ivTick.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTick.setImageResource(R.mipmap.ic_double_tick);
                        break;
                    case "3":
                        vhVideoSent.clock.setVisibility(View.GONE);
                        vhVideoSent.ivTick.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTick.setImageResource(R.drawable.message_deliver_tick);
                        break;
                    default:
                        vhVideoSent.clock.setVisibility(View.VISIBLE);
                        vhVideoSent.ivTick.setVisibility(View.GONE);
                        break;
                }
            }


        }
    }

    /**
     * Binds a sent location: selection tint, time, star, run indicator, upload progress, map image
     * from the stored thumbnail then the network, and delivery ticks that each use a separate
     * view.
     */
    private void configureViewHolderLocationSent(VHLocationSent vhLocationSent, int i) {
        final MessageItemChat message = mListData.get(i);
        if (message != null) {
            if (message.isSelected()) {
                vhLocationSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhLocationSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhLocationSent.time.setText(ts);
            if (message.getStarredStatus().equals("1")) {
                vhLocationSent.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                vhLocationSent.starredindicator_below.setVisibility(View.GONE);
            }
            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhLocationSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhLocationSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    if (previousMessage.isDate()) {
                        vhLocationSent.imageViewindicatior.setVisibility(View.VISIBLE);
                    } else {
                        vhLocationSent.imageViewindicatior.setVisibility(View.GONE);
                    }
                }
            }
            // Upload status 0 shows the bar at the stored progress.
            if (message.getUploadStatus() == 0) {

                try {
                    vhLocationSent.pbUpload.setVisibility(View.VISIBLE);
                    vhLocationSent.pbUpload.setProgress(message.getUploadDownloadProgress());
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            } else {
                vhLocationSent.pbUpload.setVisibility(View.GONE);
            }
            String thumbnail;
            // The base64 thumbnail shows first, with the JPEG data-URI prefix stripped. With no
            // thumbnail the map is cleared.
            if (message.getWebLinkImgThumb() != null) {

                thumbnail = message.getWebLinkImgThumb();
                if (thumbnail != null) {
                    byte[] decodedString1 = Base64.decode(thumbnail.startsWith("data:image/jpeg;base64,") ?
                            thumbnail.replace("data:image/jpeg;base64,", "")
                            : thumbnail, Base64.DEFAULT);
                    Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                    vhLocationSent.ivMap.setImageBitmap(decodedByte1);
                } else {
                    vhLocationSent.ivMap.setImageBitmap(null);
                }
            } else {
                vhLocationSent.ivMap.setImageBitmap(null);
            }

            // The URL is requested even when null. A successful load replaces the thumbnail, and
            // an error puts the thumbnail back or clears the map.
            CoreController.getInstance().getImageLoader().get(message.getWebLinkImgUrl(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // Volley may call back at once with a null bitmap while the request runs, so
                    // only a real bitmap is applied.
                    if (response.getBitmap() != null) {
                        vhLocationSent.ivMap.setImageBitmap(response.getBitmap());
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    if (message.getWebLinkImgThumb() != null) {
                        String thumbnail = message.getWebLinkImgThumb();
                        if (thumbnail != null) {
                            byte[] decodedString1 = Base64.decode(thumbnail.startsWith("data:image/jpeg;base64,") ?
                                    thumbnail.replace("data:image/jpeg;base64,", "")
                                    : thumbnail, Base64.DEFAULT);
                            Bitmap decodedByte1 = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                            vhLocationSent.ivMap.setImageBitmap(decodedByte1);
                        } else {
                            vhLocationSent.ivMap.setImageBitmap(null);
                        }
                    } else {
                        vhLocationSent.ivMap.setImageBitmap(null);
                    }
                }
            });

            // Location rows toggle separate singleTick, doubleTickGreen and doubleTickBlue views,
            // while most rows swap images on one tick view. Statuses "1", "2" and "3" each show
            // one of them, and any other shows the clock.
            String msgDeliveryStatus = message.getDeliveryStatus();
            switch (msgDeliveryStatus) {
                case "1":
                    vhLocationSent.clock.setVisibility(View.GONE);
                    vhLocationSent.singleTick.setVisibility(View.VISIBLE);
                    vhLocationSent.doubleTickGreen.setVisibility(View.GONE);
                    vhLocationSent.doubleTickBlue.setVisibility(View.GONE);
                    break;
                case "2":
                    vhLocationSent.clock.setVisibility(View.GONE);
                    vhLocationSent.singleTick.setVisibility(View.GONE);
                    vhLocationSent.doubleTickGreen.setVisibility(View.VISIBLE);
                    vhLocationSent.doubleTickBlue.setVisibility(View.GONE);
                    break;
                case "3":
                    vhLocationSent.clock.setVisibility(View.GONE);
                    vhLocationSent.singleTick.setVisibility(View.GONE);
                    vhLocationSent.doubleTickGreen.setVisibility(View.GONE);
                    vhLocationSent.doubleTickBlue.setVisibility(View.VISIBLE);
                    break;
                default:
                    vhLocationSent.clock.setVisibility(View.VISIBLE);
                    vhLocationSent.singleTick.setVisibility(View.GONE);
                    vhLocationSent.doubleTickGreen.setVisibility(View.GONE);
                    vhLocationSent.doubleTickBlue.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Binds a sent contact card: selection tint, star, time, run indicator, name, profile picture,
     * action buttons from number and contact id, delivery ticks, and touch handlers for invite and
     * save.
     */
    private void configureViewHolderContactSent(VHContactSent vhContactSent, int i) {
        final MessageItemChat message = mListData.get(i);

        if (message != null) {
            if (message.isSelected()) {
                vhContactSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhContactSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }
            if (message.getStarredStatus().equals("1")) {
                vhContactSent.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                vhContactSent.starredindicator_below.setVisibility(View.GONE);
            }
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhContactSent.time.setText(ts);
            // These are captured as finals for the touch listeners set at the end of the method.
            final String contactName = message.getContactName();
            final String contactNumber = message.getContactNumber();
            final String contactScimboId = message.getContactScimboId();
            final String contactDetails = message.getDetailedContacts();

            // Same sender-change rule as sent text, with no date-row case.
            if (i == 0) {
                if (message.isInfoMsg() || !message.isSelf()) {

                } else {
                    vhContactSent.imageViewindicatior.setVisibility(View.VISIBLE);
                }
            } else {
                MessageItemChat previousMessage = mListData.get(i - 1);
                if (message.isSelf() != previousMessage.isSelf()) {
                    vhContactSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    vhContactSent.imageViewindicatior.setVisibility(View.GONE);
                }


            }

            // The name shows only when the number is non-null. Otherwise the name is cleared.
            if (contactNumber != null) {
                vhContactSent.contactName.setText(contactName);
            } else {
                vhContactSent.contactName.setText("");
            }

            // The profile picture is looked up by the contact id, with contact_secret as the
            // fallback image.
            getcontactname.configProfilepic(vhContactSent.contactImage, contactScimboId, false, true, R.mipmap.contact_secret);

            // An empty number hides all actions. With a number, an empty contact id shows invite,
            // and a non-empty id hides add and invite.
            if (contactNumber != null) {
                if (contactNumber.equals("")) {
                    vhContactSent.add.setVisibility(View.GONE);
                    vhContactSent.invite.setVisibility(View.GONE);
                    vhContactSent.contact_add_invite.setVisibility(View.GONE);
                    vhContactSent.v1.setVisibility(View.GONE);
                } else {
                    // A null contact id skips both branches and leaves the buttons as the recycled
                    // holder had them.
                    if (contactScimboId != null) {
                        if (contactScimboId.equals("")) {
                            vhContactSent.add.setVisibility(View.GONE);
                            vhContactSent.invite.setVisibility(View.VISIBLE);
                            vhContactSent.add1.setVisibility(View.GONE);
                            vhContactSent.invite1.setVisibility(View.GONE);
                            vhContactSent.v1.setVisibility(View.VISIBLE);

                        } else if (!contactScimboId.equals("")) {
                            vhContactSent.add.setVisibility(View.GONE);
                            vhContactSent.invite.setVisibility(View.GONE);
                            vhContactSent.add1.setVisibility(View.GONE);
                            vhContactSent.invite1.setVisibility(View.GONE);
                            vhContactSent.v1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            String msgDeliveryStatus = message.getDeliveryStatus();
            switch (msgDeliveryStatus) {
                case "1":
                    vhContactSent.clock.setVisibility(View.GONE);
                    vhContactSent.ivTick.setVisibility(View.VISIBLE);
                    vhContactSent.ivTick.setImageResource(R.mipmap.ic_single_tick);
                    break;
                case "2":
                    vhContactSent.clock.setVisibility(View.GONE);
                    vhContactSent.ivTick.setVisibility(View.VISIBLE);
                    vhContactSent.ivTick.setImageResource(R.mipmap.ic_double_tick);
                    break;
                case "3":
                    vhContactSent.clock.setVisibility(View.GONE);
                    vhContactSent.ivTick.setVisibility(View.VISIBLE);
                    vhContactSent.ivTick.setImageResource(R.drawable.message_deliver_tick);
                    break;
                default:
                    vhContactSent.clock.setVisibility(View.VISIBLE);
                    vhContactSent.ivTick.setVisibility(View.GONE);
                    break;
            }

            // Invite handlers parse contactDetails and open the SMS-or-email chooser.
            vhContactSent.invite.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    //Show Dialog with Email & Phone no to invite
                    performUserInvite(contactName, contactDetails);

                    return false;
                }
            });
            vhContactSent.invite1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performUserInvite(contactName, contactDetails);
                    return false;
                }
            });


            // add, add1 and the name each open Savecontact with the name, number and full details.
            vhContactSent.add.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext, Savecontact.class);
                    intent.putExtra("name", contactName);
                    intent.putExtra("number", contactNumber);
                    intent.putExtra("contactList", contactDetails);
                    mContext.startActivity(intent);
                    return false;
                }
            });

            vhContactSent.add1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext, Savecontact.class);
                    intent.putExtra("name", contactName);
                    intent.putExtra("number", contactNumber);
                    intent.putExtra("contactList", contactDetails);
                    mContext.startActivity(intent);
                    return false;
                }
            });

            // Tapping the name always opens Savecontact here. The received side skips it when the
            // contact is the current user.
            vhContactSent.contactName.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext, Savecontact.class);
                    intent.putExtra("name", contactName);
                    intent.putExtra("number", contactNumber);
                    intent.putExtra("contactList", contactDetails);
                    mContext.startActivity(intent);
                    return false;
                }
            });
        }
    }

    /**
     * Collects invite targets from the contact JSON and opens the chooser dialog. Example:
     * {"phone_number":[{"value":"P"}],"email":[{"value":"E"}]} gives [P, E].
     */
    private void performUserInvite(String contactName, String contactDetails) {
        ArrayList<String> inviteTargets = null;
        try {
            // The list is created before parsing, so a JSONException keeps the targets read so far
            // and the dialog still opens with them.
            inviteTargets = new ArrayList<>();
            JSONObject json = new JSONObject(contactDetails);
            // getJSONArray throws when "phone_number" is missing, so such JSON ends in the catch
            // with an empty list.
            JSONArray details = json.getJSONArray("phone_number");
            if (details.length() > 0) {
                for (int i = 0; i < details.length(); i++) {
                    inviteTargets.add(details.getJSONObject(i).getString("value"));
                }

                // Emails are read only when at least one phone number exists, and only when the
                // key is present.
                if (json.has("email")) {
                    details = json.getJSONArray("email");
                    if (details.length() > 0) {
                        for (int i = 0; i < details.length(); i++) {
                            inviteTargets.add(details.getJSONObject(i).getString("value"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        // Called even after a parse error, so the dialog may show only its header row.
        ShowInviteAlertForBoth(inviteTargets, contactName);
    }

    /**
     * Binds a sent audio message: selection tint, time, recorded-voice or track layout, run
     * indicator, playing state, play and seek handlers shared with the received side, upload
     * state, star, and delivery ticks.
     */
    private void configureViewHolderAudioSent(final VHAudioSent vhAudioSent, final int position) {
        final MessageItemChat message = mListData.get(position);

        if (message != null) {
            if (message.isSelected()) {
                vhAudioSent.selection_layout.setBackgroundColor(selectedItemColor);
            } else {
                vhAudioSent.selection_layout.setBackgroundColor(unSelectedItemColor);
            }

            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS());
            ts = ts.replace(".", "");
            vhAudioSent.time.setText(ts);
            // Audio type 1 shows the current user's profile picture from the session, loaded from
            // BASE_IP plus "/" plus the stored path, with personprofile as the error image.
            if (message.getaudiotype() == 1) {
                vhAudioSent.audiotrack_layout.setVisibility(View.GONE);
                vhAudioSent.record_image.setVisibility(View.VISIBLE);
                vhAudioSent.record_icon.setVisibility(View.VISIBLE);
                vhAudioSent.recodingduration.setVisibility(View.VISIBLE);
                if (message.getDuration() != null) {
                    vhAudioSent.recodingduration.setText(message.getDuration());
                }
                String userProfilePic = SessionManager.getInstance(mContext).getUserProfilePic();
                String profilepic = Constants.BASE_IP + "/" + userProfilePic;

                Picasso.with(mContext)
                        .load(profilepic)
                        .error(R.drawable.personprofile)
                        .into(vhAudioSent.record_image);
            } else {
                // Other types show the headset icon and the duration in black.
                vhAudioSent.audiotrack_layout.setVisibility(View.VISIBLE);
                vhAudioSent.record_image.setVisibility(View.GONE);
                vhAudioSent.headset.setImageResource(R.drawable.headsetsecret);
                vhAudioSent.record_icon.setVisibility(View.GONE);
                vhAudioSent.recodingduration.setVisibility(View.GONE);
                if (message.getDuration() != null) {
                    String duration = (message.getDuration());
                    vhAudioSent.duration.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    vhAudioSent.duration.setText(duration);
                }
            }

        }

        // This block runs outside the null check above, so message must be non-null here.
        if (position == 0) {
            if (message.isInfoMsg() || !message.isSelf()) {

            } else {
                vhAudioSent.imageViewindicatior.setVisibility(View.VISIBLE);
            }
        } else {
            MessageItemChat previousMessage = mListData.get(position - 1);
            if (message.isSelf() != previousMessage.isSelf()) {
                vhAudioSent.imageViewindicatior.setVisibility(View.VISIBLE);
            } else {
                if (previousMessage.isDate()) {
                    vhAudioSent.imageViewindicatior.setVisibility(View.VISIBLE);
                } else {
                    vhAudioSent.imageViewindicatior.setVisibility(View.GONE);
                }

            }
        }

        // An empty path replaces null because playAudio builds new File from it, and File throws
        // NullPointerException on a null path.
        if (message.getChatFileLocalPath() == null) {
            message.setChatFileLocalPath("");
        }
        // A playing row shows the elapsed seconds as time and the pause icon. A stopped row shows
        // the stored duration and the play icon.
        if (message.isMediaPlaying()) {
            int currentDuration = message.getPlayerCurrentPosition();

            // Seconds to milliseconds for getTimeString. Example: 65 becomes 65000, shown as
            // "01:05".
            long milliseconds = (long) currentDuration * 1000;

            if (message.getaudiotype() == 1) {
                vhAudioSent.recodingduration.setText(getTimeString(milliseconds));
            } else {
                vhAudioSent.duration.setText(getTimeString(milliseconds));
            }
            vhAudioSent.playButton.setBackgroundResource(R.drawable.ic_pausesent);
        } else {

            vhAudioSent.playButton.setBackgroundResource(R.drawable.audio_playsent);
            if (message.getaudiotype() == 1) {
                vhAudioSent.recodingduration.setText(message.getDuration());
            } else {
                vhAudioSent.duration.setText(message.getDuration());
            }
        }

        // The bar shows the stored second, and its max was set by playAudio when this row last
        // played.
        vhAudioSent.sbDuration.setProgress(message.getPlayerCurrentPosition());
        // Same toggle as received audio: it stops any playing row, then starts this one unless
        // this row was the one playing.
        vhAudioSent.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastPlayedAt > -1) {
                    mListData.get(lastPlayedAt).setIsMediaPlaying(false);
                    mTimer.cancel();
                    mPlayer.release();
                }

                if (lastPlayedAt != position) {
                    playAudio(position, message, vhAudioSent.sbDuration);
                } else {
                    lastPlayedAt = -1;
                }

                notifyDataSetChanged();
            }
        });

        // Dragging stores the new second. Releasing restarts playback from it when this row is
        // playing.
        vhAudioSent.sbDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (mListData.size() > position) {
                    MessageItemChat messageItem = mListData.get(position);
                    if (messageItem.isMediaPlaying()) {
                        mTimer.cancel();
                        mPlayer.release();
                        playAudio(position, message, vhAudioSent.sbDuration);
                    }
                }
                try {
                    notifyDataSetChanged();
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                try {
                    if (position != -1) {
                        // Only user drags are written back, so setProgress during bind does not
                        // change the stored position.
                        if (fromUser) {
                            mListData.get(position)
                                    .setPlayerCurrentPosition(progress);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // While uploading, play and seek are made INVISIBLE, keeping their space, and the upload
        // bar shows the stored progress.
        if (message.getUploadStatus() == 0) {

            try {
                vhAudioSent.playButton.setVisibility(View.INVISIBLE);
                vhAudioSent.sbDuration.setVisibility(View.INVISIBLE);
                vhAudioSent.pbUpload.setVisibility(View.VISIBLE);
                vhAudioSent.pbUpload.setProgress(message.getUploadDownloadProgress());
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
        } else {
            vhAudioSent.pbUpload.setVisibility(View.GONE);
            vhAudioSent.playButton.setVisibility(View.VISIBLE);
            vhAudioSent.sbDuration.setVisibility(View.VISIBLE);
        }
        // The delivery status is not defaulted here, unlike the sent-text and sent-image rows.
        String msgDeliveryStatus = message.getDeliveryStatus();
        if (message.getStarredStatus().equals("1")) {
            vhAudioSent.starredindicator.setVisibility(View.VISIBLE);
        } else {
            vhAudioSent.starredindicator.setVisibility(View.GONE);
        }

        switch (msgDeliveryStatus) {
            case "1":
                vhAudioSent.clock.setVisibility(View.GONE);
                vhAudioSent.ivTick.setVisibility(View.VISIBLE);
                vhAudioSent.ivTick.setImageResource(R.mipmap.ic_single_tick);
                break;
            case "2":
                vhAudioSent.clock.setVisibility(View.GONE);
                vhAudioSent.ivTick.setVisibility(View.VISIBLE);
                vhAudioSent.ivTick.setImageResource(R.mipmap.ic_double_tick);
                break;
            case "3":
                vhAudioSent.clock.setVisibility(View.GONE);
                vhAudioSent.ivTick.setVisibility(View.VISIBLE);
                vhAudioSent.ivTick.setImageResource(R.drawable.message_deliver_tick);
                break;
            default:
                vhAudioSent.clock.setVisibility(View.VISIBLE);
                vhAudioSent.ivTick.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Starts playback of one row's audio on the shared player. Once prepared, it seeks to the
     * stored second, records the row as playing, sizes the seek bar in seconds and ticks once a
     * second. On completion it resets the row.
     */
    private void playAudio(final int position, final MessageItemChat message, final SeekBar sbDuration) {

        String destPath = "";
        // destPath starts as the stored path and changes only when that file is missing.
        File file = new File(message.getChatFileLocalPath());
        destPath = message.getChatFileLocalPath();

        // A missing file falls back to the same file name in the public Music directory. Example:
        // ".../voice.mp3" becomes the Music path plus "/voice.mp3".
        if (file == null || !file.exists()) {
            try {
                String srcPath = message.getChatFileLocalPath();
                // The file name is the last segment after splitting on the platform separator.
                String fileName = srcPath.split(File.separator)[srcPath.split(File.separator).length - 1];

                destPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MUSIC).getAbsolutePath()
                        + File.separator + fileName;

            } catch (Exception e) {
                MyLog.e(TAG, "configureViewHolderImageReceived: ", e);
            }
        }

        Uri uri = Uri.parse(destPath);
        // MediaPlayer.create returns an already prepared player, or null when the source cannot be
        // opened.
        mPlayer = MediaPlayer.create(mContext, uri);

        // A new timer per playback, which the stop paths cancel along with the player.
        mTimer = new Timer();

        try {
            // Start, seek, bookkeeping and the tick timer all happen inside this listener.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();

                    // The stored value is in seconds and the duration in milliseconds. Example:
                    // stored 12 with a 30000 ms track is below, so it seeks to 12000.
                    if (mListData.get(position).getPlayerCurrentPosition() < (mPlayer.getDuration())) {
                        mPlayer.seekTo(mListData.get(position).getPlayerCurrentPosition() * 1000);

                    } else {
                        mPlayer.seekTo((mListData.get(position).getPlayerCurrentPosition() - 1) * 1000);

                    }

                    // Only from here do the play buttons and ticks treat this row as the playing
                    // one.
                    lastPlayedAt = position;
                    final int duration = mPlayer.getDuration();

                    mListData.get(position).setIsMediaPlaying(true);
                    mListData.get(position).setPlayerMaxDuration(mPlayer.getDuration());
                    // The bar's max is whole seconds. Example: 30500 ms gives 30.
                    final int max = mPlayer.getDuration() / 1000;
                    sbDuration.setMax(max);

                    // The task runs on the timer thread every 1000 ms starting at once, and hops
                    // to the UI thread through the Activity, so mContext must be an Activity.
                    mTimer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A tick queued before playback stopped finds another row
                                    // playing, or none, and leaves the rows as they are.
                                    if (lastPlayedAt != position) {
                                        return;
                                    }
                                    // Advances one second while the stored second times 1000 is
                                    // under the duration and the next value stays within max.
                                    // Example: 30500 ms, max 30, stored 30 gives 31, which exceeds
                                    // max and is not stored.
                                    if (mListData.get(position).getPlayerCurrentPosition() * 1000 < duration) {
                                        int currentPos = mListData.get(position)
                                                .getPlayerCurrentPosition() + 1;
                                        if (max >= currentPos) {
                                            mListData.get(position).setPlayerCurrentPosition(
                                                    currentPos);
                                        }
                                    }
                                    // Every tick rebinds all rows so the playing row's seek bar
                                    // and time follow the new second.
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }, 0, 1000);

                    // At the end of the track the player and timer are released and the row goes
                    // back to second 0, not playing, with no row recorded as playing.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            mPlayer.release();
                            mTimer.cancel();

                            // Resetting to 0 makes the next play of this row start from the
                            // beginning.
                            mListData.get(position).setPlayerCurrentPosition(0);
                            mListData.get(position).setIsMediaPlaying(false);
                            lastPlayedAt = -1;
                            notifyDataSetChanged();
                        }
                    });
                }
            });

        } catch (Exception e) {
            MyLog.e(TAG, "Error", e);
        }
    }

    /**
     * Halves the image until a further halving would take either side to or below the requested
     * size. Example: 800 wide and 1000 high with 220 by 200 requested: halves are 400 and 500, the
     * loop gives 2, then 200 > 220 fails, so 2 is returned.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 1 means no downscaling, returned when the image already fits.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // The loop tests the half dimensions, so the result always leaves both sides above the
            // requested size.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Shows a date header on the first row and on any row whose date differs from the previous
     * row's. Dates come from TimeStampUtils for both rows and are compared with equals.
     */
    private void configureDateLabel(TextView textView, int position) {

        // Hidden first so a recycled header does not stay on a row that should have none.
        textView.setVisibility(View.GONE);

        // Background removed and text made white on every bind, whatever the layout set.
        textView.setBackgroundResource(0);
        textView.setTextColor(Color.WHITE);
        MessageItemChat message = mListData.get(position);
        String messageTime = message.getTS();
        Date messageDate = TimeStampUtils.getMessageTStoDate(mContext, messageTime);
        // A row whose time cannot be read as a date gets no header.
        if (messageDate == null) {
            return;
        }
        // Position 0 always gets a header when its date can be read.
        if (position == 0) {
            textView.setVisibility(View.VISIBLE);
            setDateText(textView, messageDate);
        } else {
            // A previous row whose date cannot be read gives null, and equals(null) is false, so
            // the header shows.
            MessageItemChat previousMessage = mListData.get(position - 1);
            String previousMsgTs = previousMessage.getTS();
            Date previousDate = TimeStampUtils.getMessageTStoDate(mContext, previousMsgTs);

            // Same-day rows share one header. Example: three messages on one day show it only on
            // the first.
            if (!messageDate.equals(previousDate)) {
                textView.setVisibility(View.VISIBLE);
                setDateText(textView, messageDate);

            }
        }
    }

    /**
     * Shows the screenshot notice text as stored, without formatting.
     */
    private void configureScreenShotTaken(TextView tvserverMsg, int position) {
        tvserverMsg.setText(mListData.get(position).getTextMessage());
    }

    /**
     * Shows the expiry-time notice on a secret message when it is the first row or its timer
     * differs from the previous row. The text names who set it and the chosen duration.
     */
    private void configureSecretTimerLabel(TextView textView, int i) {

        // Hidden first so only the rows chosen below show the label on recycled holders.
        textView.setVisibility(View.GONE);

        MessageItemChat currentMessage = mListData.get(i);
        // The chat page shows its normal messages here too; only secret messages carry a timer.
        if (!currentMessage.isSecretChat()) {
            return;
        }

        // The previous row's timer is compared with equals, so the label shows at each change of
        // setting. Example: timers 5000, 5000, 60000 show it on the first and third rows.
        if (i == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            MessageItemChat previousMessage = mListData.get(i - 1);
            // The previous row may not be a secret message, and its timer value is still what gets
            // compared.
            if (!currentMessage.getSecretTimer().equals(previousMessage.getSecretTimer())) {
                textView.setVisibility(View.VISIBLE);
            }
        }

        // The creator name and duration text are built only for rows that show the label.
        if (textView.getVisibility() == View.VISIBLE) {
            String createdBy = mListData.get(i).getSecretTimeCreatedBy();
            String name = null;
            // A creator id equal to the current user reads as "you", and any other id gets the
            // sender name from Getcontactname.
            if (createdBy.equals(mCurrentUserId)) {
                name = mContext.getString(R.string.you);
            } else {
                name = getcontactname.getSendername(createdBy, mListData.get(i).getSenderMsisdn());
            }

            // Stays empty for a timer not listed below, so the label ends right after
            // set_expiration_time_to.
            String time = "";

            // Timer values are in milliseconds
            switch (Integer.parseInt(currentMessage.getSecretTimer())) {
                case 86400000:
                    time = mContext.getResources().getString(R.string.time_1day);
                    break;
                case 604800000:
                    time = mContext.getResources().getString(R.string.time_1week);
                    break;
                case 3600000:
                    time = mContext.getResources().getString(R.string.time_1hr);
                    break;
                case 60000:
                    time = mContext.getResources().getString(R.string.time_1min);
                    break;
                case 30000:
                    time = mContext.getResources().getString(R.string.time_30sec);
                    break;
                case 10000:
                    time = mContext.getResources().getString(R.string.time_10sec);
                    break;
                case 5000:
                    time = mContext.getResources().getString(R.string.time_5sec);
                    break;
                // Example: 60000 picks time_1min and 604800000 picks time_1week, and a value not
                // listed keeps the empty string.
                default:
                    break;
            }

            // With a null name the text is not set, and the view keeps what it showed before.
            if (name != null)
                textView.setText(name + " " + mContext.getString(R.string.set_expiration_time_to) + time);

        }

    }

    /**
     * Prints the today or yesterday string for those days, otherwise day, three-letter English
     * month and four-digit year.
     */
    private void setDateText(TextView textView, Date messageDate) {
        long now = Calendar.getInstance().getTimeInMillis();
        // Current time goes through TimeStampUtils so it compares in the same form as the message
        // date.
        Date current = TimeStampUtils.getDateFormat(now);
        Date yesterday = TimeStampUtils.getYesterdayDate(current);
        // equals is used, so the message date must match the form that TimeStampUtils gives for
        // today and yesterday.
        if (messageDate.equals(current)) {
            textView.setText(mContext.getString(R.string.today));
        } else if (messageDate.equals(yesterday)) {
            textView.setText(mContext.getString(R.string.yesterday));
        } else {
            // Locale.ENGLISH keeps month names in English whatever the device language.
            String pattern = "dd MMM yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            textView.setText(dateFormat.format(messageDate));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Date rows win over every other rule, then missed calls, deleted messages and group events.
     * The remaining rows split by whether the current user sent them, then by type code. Codes not
     * listed fall back to the web-link views.
     */
    @Override
    public int getItemViewType(int position) {
        // The message type is read before the date check and used by both switches below.
        String msgType = mListData.get(position).getMessageType();

        // A date row becomes a server-message row whatever its type code.
        if (mListData.get(position).isDate()) {
            return ServerMessAGE;
        }
        // These codes map the same way whoever sent the message.
        switch (msgType) {
            case "21":
                return MISSED_CALL;
            case "25":
                return DELETED_SENT;
            case "26":
                return DELETED_RECEIVED;
            // Group events are info rows on both sides: the chat page shows the ones the user made.
            case "52":
            case "90":
                return GROUP_EVENT_INFO;
        }
        // Example: type "1" from the current user gives IMAGESENT, and from anyone else
        // IMAGERECEIVED. An unlisted code such as "99" gives the web-link view for that side.
        if (mListData.get(position).isSelf()) {
            switch (msgType) {
                case "0":
                    return MESSAGESENT;

                case "1":
                    return IMAGESENT;

                case "2":
                    return VIDEOSENT;

                case "3":
                    return AUDIOSENT;

                case "5":
                    return CONTACTSENT;

                case "14":
                    return LOCATIONSENT;

                case "71":
                    return SCREEN_SHOT_TAKEN;

                case "6":
                    return DOCUMENT_SENT;

                default:
                    return WEB_LINK_SENT;
            }
        } else {
            // Received rows use the same codes as sent rows, plus the group-event codes repeated
            // here.
            switch (msgType) {
                case "0":
                    return MESSAGERECEIVED;

                case "1":
                    return IMAGERECEIVED;

                case "2":
                    return VIDEORECEIVED;

                case "3":
                    return AUDIORECEIVED;

                case "5":
                    return CONTACTRECEIVED;

                case "14":
                    return LOCATIONRECEIVED;

                case "6":
                    return DOCUMENT_RECEIVED;

                // "52" and "90" give the info row; the switch above already takes them on both sides.
                case "52":
                    return GROUP_EVENT_INFO;

                case "71":
                    return SCREEN_SHOT_TAKEN;

                case "90":
                    return GROUP_EVENT_INFO;

                default:
                    return WEB_LINK_RECEIVED;
            }
        }


    }

    /**
     * Shows a dialog whose first item is the header, followed by one item per phone number or
     * email. A tapped item goes to email when it looks like an address and to SMS otherwise.
     */
    private void ShowInviteAlertForBoth(ArrayList<String> data, String name) {
        final List<MultiTextDialogPojo> labelsList = new ArrayList<>();

        // The header sits at index 0 of labelsList, so targets start at index 1.
        MultiTextDialogPojo header = new MultiTextDialogPojo();
        header.setLabelText(mContext.getResources().getString(R.string.invite_contacts) + " " + name + " via");
        labelsList.add(header);

        // An empty list still opens the dialog, showing only the header.
        for (int i = 0; i < data.size(); i++) {
            MultiTextDialogPojo multiTextDialogPojo = new MultiTextDialogPojo();
            multiTextDialogPojo.setLabelText(data.get(i));
            labelsList.add(multiTextDialogPojo);
        }

        // The dialog reports positions in labelsList, and the click handler reads the text at that
        // index.
        CustomMultiTextItemsDialog dialog = new CustomMultiTextItemsDialog();
        dialog.setLabelsList(labelsList);
        dialog.setDialogItemClickListener(new CustomMultiTextItemsDialog.DialogItemClickListener() {
            @Override
            public void onDialogItemClick(int position) {
                String appName = mContext.getResources().getString(R.string.app_name);
                // Getcontactname.isEmailValid decides the channel. Anything that fails it, phone
                // numbers included, goes to SMS.
                if (!Getcontactname.isEmailValid(labelsList.get(position).getLabelText())) {
                    SMSintent(labelsList.get(position).getLabelText(), appName);
                } else {
                    performInvite(labelsList.get(position).getLabelText(), appName);
                }
            }
        });

        // Shown through the FragmentManager passed to the constructor, under the tag "Invite
        // contact".
        dialog.show(fragmentManager, "Invite contact");
    }

    /**
     * Opens an SMS to the number with the app store link as its body. If no app handles it, a
     * short toast is shown instead.
     */
    private void SMSintent(String mobileno, String appName) {
        try {
            Intent sendIntent;
            // Telephony.Sms.getDefaultSmsPackage exists from API 19, so newer devices target the
            // default SMS app with ACTION_SEND.
            if (Build.VERSION.SDK_INT > 18) {
                String defaultApplication = Telephony.Sms.getDefaultSmsPackage(mContext);
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setPackage(defaultApplication);
                sendIntent.setType("text/plain");
                sendIntent.putExtra("address", mobileno);
                sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.getAppStoreLink(mContext));

            } else {
                // Older devices use ACTION_VIEW with the mms-sms type and the body in "sms_body".
                sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.putExtra("address", mobileno);
                sendIntent.putExtra("sms_body", Constants.getAppStoreLink(mContext));
            }

            // ActivityNotFoundException is the only failure caught here.
            mContext.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_app_installed_to_handle_this_event), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a mail chooser to one address, with the app store link as the body and the app name
     * plus " : Android" as the subject.
     */
    private void performInvite(String emailId, String appname) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type asks for apps that handle mail.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_TEXT, Constants.getAppStoreLink(mContext));

        i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
        i.putExtra(Intent.EXTRA_SUBJECT, appname + " : " + "Android");

        // createChooser shows the list of mail apps under the title "Send mail...".
        mContext.startActivity(Intent.createChooser(i, "Send mail..."));
    }

    /**
     * Formats a byte count in 1024-based units, using the first unit whose value is above 1 and
     * rounding to one decimal. Example: 1536 gives "1.5 KB", while exactly 1024 gives 1.0, not
     * above 1, so "1024 Bytes".
     */
    public String size(long size) {
        double sizekb = (double) size / 1024.0;
        double sizemb = (double) size / (1024.0 * 1024);
        double sizegb = (double) size / (1024.0 * 1024 * 1024);
        double sizetb = (double) size / (1024.0 * 1024 * 1024 * 1024);

        DecimalFormat df = new DecimalFormat("0.00");

        // The units are tried from largest to smallest, so 5 GB never prints as MB.
        if (sizetb > 1) {
            return ("" + round(sizetb, 1)).concat(" TB");
        } else if (sizegb > 1){
            return ("" + round(sizegb, 1)).concat(" GB");
        } else if (sizemb > 1){
            return ("" + round(sizemb, 1)).concat(" MB");
        } else if (sizekb > 1) {
            return ("" + round(sizekb, 1)).concat(" KB");
        } else {
            // Counts of 1024 or less print as whole bytes.
            return ("" + size).concat(" Bytes");
        }
    }


    /**
     * Rounds half up to the given decimal places by scaling, rounding and dividing. Example: 1.46
     * with 1 place becomes 14.6, then 15, then 1.5. Negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        // The factor is a long, so a large places value overflows in the product below.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Minutes are taken within the hour, and hours are printed in front from one hour on. 95000 ms
     * gives 1 minute 35 seconds, printed "01:35".
     */
    private String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();

        // Example with hours: 3723000 ms gives 1 hour, 2 minutes and 3 seconds, printed
        // "01:02:03".
        long hours = millis / (1000 * 60 * 60);
        int minutes = (int) (millis % (1000 * 60 * 60) / (1000 * 60));
        int seconds = (int) ((millis % (1000 * 60 * 60) % (1000 * 60) / 1000));
        // The hours field is added only when non-zero, so times under an hour have two fields.
        if (hours > 0) {
            buf.append(String.format(Locale.ENGLISH, "%02d", hours)).append(":");
        }
        buf.append(String.format(Locale.ENGLISH, "%02d", minutes))
                .append(":")
                .append(String.format(Locale.ENGLISH, "%02d", seconds));
        return buf.toString();
    }


    /**
     * Splits milliseconds into hours, minutes and a millisecond remainder, and keeps the first two
     * digits of that remainder as the seconds text. Example: 65432 gives minutes 1 and remainder
     * 5432, so "1:54".
     */
    public String convertDuration(long duration) {
        String out = null;
        long hours = 0;
        long minutes = 0;
        long second = 00;
        String sec = "";
        String min = "";
        String sec1 = "00";
        try {
            // Integer division drops partial hours and minutes at each step.
            hours = (duration / 3600000);
            minutes = (duration - hours * 3600000) / 60000;
            // The remainder is still in milliseconds, not seconds.
            second = duration - hours * 3600000 - minutes * 60000;

            min = String.valueOf(minutes);
            if (min.equals("0")) {
                min = "00";
            }
            sec = String.valueOf(second);
            // A remainder under 10 has one digit and leaves sec1 at "00".
            if (sec.length() >= 2) {
                sec1 = sec.substring(0, 2);
            }
            // Minutes are not zero-padded except when exactly 0, which becomes "00".
            if (hours > 0) {
                out = hours + ":" + min + ":" + sec1;
            } else {
                out = min + ":" + sec1;
            }
        } catch (Exception o) {
            MyLog.e(TAG, "", o);
        }
        return out;
    }

    /**
     * Stops playback only when the deleted position is the one playing, and leaves the message's
     * playing flag as it is.
     */
    public void stopAudioOnMessageDelete(int lastPosition) {

        if (lastPosition > -1) {
            // A deleted row that is not playing leaves the player running.
            if (lastPosition == lastPlayedAt) {
                mTimer.cancel();
                mPlayer.release();
                lastPlayedAt = -1;
            }
        }
    }

    /**
     * Calls cancel and release on mTimer and mPlayer directly, so both must have been created by
     * an earlier playAudio.
     */
    public void stopAudioOnClearChat() {
        lastPlayedAt = -1;
        mTimer.cancel();
        mPlayer.release();
    }

    /**
     * Opens a chat with the shared contact, first asking for the chat-lock password when locking
     * is on, lock data exists and its status is "1".
     */
    private void checKForChatViewNavigation(String msisdn, String username, String profilepic, String documentId) {
        String pwdStatus;
        // Stored before the lock lookup because getChatLockdetailfromDB builds its conversation id
        // from this field.
        scimbocontactid = documentId;
        ChatLockPojo chatdata = getChatLockdetailfromDB();
        String lockChatEnabled = SessionManager.getInstance(mContext).getLockChatEnabled();
        // Lock data is used only when the session's lock setting is "1". Otherwise the chat opens
        // directly.
        if (lockChatEnabled.equals("1") && chatdata != null) {
            pwdStatus = chatdata.getStatus();
            String pwd = chatdata.getPassword();
            // The id passed to the dialog is the raw "currentUser-contact" pair, which
            // openUnlockChatDialog maps through the session.
            String convId = mCurrentUserId + "-" + documentId;
            if (pwdStatus.equals("1")) {
                openUnlockChatDialog(convId, pwdStatus, pwd, username, profilepic, msisdn);
            } else {
                navigateTochatviewpage(username, msisdn, profilepic, documentId);
            }
        } else {
            navigateTochatviewpage(username, msisdn, profilepic, documentId);
        }
    }

    /**
     * Opens ChatPageActivity with empty receiver fields, type 0, backfrom true, and the contact's
     * id, name, number and picture.
     */
    private void navigateTochatviewpage(String username, String msisdn, String profilepic, String documentId) {
        Intent intent = new Intent(mContext, ChatPageActivity.class);
        // Empty strings are passed for receiverUid and receiverName, while the contact's id goes
        // in documentId.
        intent.putExtra("receiverUid", "");
        intent.putExtra("receiverName", "");
        intent.putExtra("documentId", documentId);
        intent.putExtra("type", 0);
        intent.putExtra("backfrom", true);
        intent.putExtra("Username", username);
        intent.putExtra("msisdn", msisdn);
        intent.putExtra("Image", profilepic);
        mContext.startActivity(intent);
    }

    /**
     * Maps "currentUser-contact" to a stored conversation id and then to a receiver id, and reads
     * that receiver's lock data for a one-to-one chat.
     */
    private ChatLockPojo getChatLockdetailfromDB() {
        String convId = mCurrentUserId.concat("-").concat(scimbocontactid);
        MessageDbController db = CoreController.getDBInstance(mContext);
        // The session lookup is given the raw pair and returns the conversation id it holds for
        // it.
        convId = userInfoSession.getChatConvId(convId);
        String receiverId = userInfoSession.getReceiverIdByConvId(convId);
        return db.getChatLockData(receiverId, "single");
    }

    /**
     * Builds the unlock dialog with fixed labels. It passes the mapped conversation id, the stored
     * password, the contact details and the part of the raw id after the dash.
     */
    public void openUnlockChatDialog(String convId, String pwdStatus, String pwd, String uname, String image, String msisdn) {
        // The raw "user-contact" id is kept before convId is mapped, since the contact id is cut
        // from it below.
        String docId = convId;
        // From here on convId holds the session's conversation id, not the raw pair.
        convId = userInfoSession.getChatConvId(convId);
        ChatLockPwdDialog dialog = new ChatLockPwdDialog();

        dialog.setTextLabel1(mContext.getResources().getString(R.string.enter_your_pwd_label));
        dialog.setEditTextdata(mContext.getResources().getString(R.string.hint_newPwd));
        dialog.setforgotpwdlabel(mContext.getResources().getString(R.string.forgotChatpwd));
        dialog.setHeader(mContext.getResources().getString(R.string.unlock_chat));
        dialog.setButtonText(mContext.getResources().getString(R.string.unlock));

        Bundle bundle = new Bundle();
        bundle.putString("convID", convId);
        // Status is always "1" here, because the dialog is opened only for a locked chat.
        bundle.putString("status", "1");
        bundle.putString("pwd", pwd);
        bundle.putString("contactName", uname);
        bundle.putString("avatar", image);
        bundle.putString("msisdn", msisdn);
        // split("-")[1] takes the text between the first and second dashes. Example: "u1-d2" gives
        // "d2".
        bundle.putString("docid", docId.split("-")[1]);
        bundle.putString("page", "chatlist");
        bundle.putString("type", "single");
        bundle.putString("from", mCurrentUserId);

        dialog.setArguments(bundle);
        // Shown through the stored FragmentManager under the tag "chatunLock".
        dialog.show(fragmentManager, "chatunLock");

    }

}
