/*
 * Binds a mixed list of starred chat messages to a RecyclerView, with a separate row layout for
 * each pairing of message kind and direction, plus a plain row for date entries. getItemViewType
 * turns each MessageItemChat's date flag, isSelf flag and message type code into a view type
 * constant. onCreateViewHolder inflates the matching layout and applies the session text size, and
 * onBindViewHolder hands each row to one configure method that fills names, avatars, times, star
 * marks and tap actions. Two list fields hold the state: mListData is what is shown and what every
 * position indexes, and mAllData is what ItemFilter searches. The single mPlayer, mTimer and
 * lastPlayedAt trio carries audio playback across rows and redraws them once per second. Taps lead
 * out to documents, videos, maps, image zoom, forwarding, contact saving, invite sharing and, for
 * a locked chat, a password dialog.
 */
package com.chat.android.app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.viewholder.VHStarredAudioReceived;
import com.chat.android.app.viewholder.VHStarredAudioSent;
import com.chat.android.app.viewholder.VHStarredContactReceived;
import com.chat.android.app.viewholder.VHStarredContactSent;
import com.chat.android.app.viewholder.VHStarredDocumentReceived;
import com.chat.android.app.viewholder.VHStarredDocumentsent;
import com.chat.android.app.viewholder.VHStarredImageReceived;
import com.chat.android.app.viewholder.VHStarredImageSent;
import com.chat.android.app.viewholder.VHStarredLocationREceived;
import com.chat.android.app.viewholder.VHStarredLocationSent;
import com.chat.android.app.viewholder.VHStarredMessageReceived;
import com.chat.android.app.viewholder.VHStarredMessageSent;
import com.chat.android.app.viewholder.VHStarredVideoReceived;
import com.chat.android.app.viewholder.VHStarredVideoSent;
import com.chat.android.app.viewholder.VHStarredWebLinkReceived;
import com.chat.android.app.viewholder.VHStarredWebLinkSent;
import com.chat.android.app.viewholder.VHservermessage;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.scimbohelperclass.ScimboImageUtils;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements Filterable so a search field can narrow the shown rows by message text or contact
 * name through getFilter, which returns one shared ItemFilter.
 */
public class StarredMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = "StarredMessageAdapter";
    /**
     * Saved contacts, read once from the contact database when the adapter is built.
     */
    public List<FriendModel> scimboContacts;
    /**
     * Resolves the display name for a user id and msisdn pair, and sets the profile picture on
     * audio rows.
     */
    public Getcontactname getname;
    /**
     * The rows currently shown. getItemCount, getItem, getItemViewType, every configure method and
     * the audio playback code index into this list, so a filter result swaps what each position
     * means.
     */
    private ArrayList<MessageItemChat> mListData = new ArrayList<>();
    /**
     * The full list that ItemFilter searches. The constructor and updateInfo point both this and
     * mListData at the same list object, so the two stay one object until a filter publishes a new
     * list.
     */
    private ArrayList<MessageItemChat> mAllData = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders. They only need to be distinct. AUDIOSENT has no case of its own in either switch
     * and is handled by their default branches, which also catch any other unlisted value.
     */
    private final int MESSAGERECEIVED = 0, MESSAGESENT = 1, IMAGERECEIVED = 2, IMAGESENT = 3, VIDEORECEIVED = 4, VIDEOSENT = 5, LOCATIONRECEIVED = 6, LOCATIONSENT = 7,
            CONTACTRECEIVED = 8, CONTACTSENT = 9, AUDIORECEIVED = 10, AUDIOSENT = 11, ServerMessAGE = 12, WEB_LINK_RECEIVED = 13, WEB_LINK_SENT = 14, DOCUMENT_RECEIVED = 15, DOCUMENT_SENT = 16;
    private Context mContext;
    String mCurrentUserId;
    /**
     * Screen density truncated to a whole number, so a density of 2.75 is stored as 2.
     */
    private int density;
    /**
     * Used to show the chat unlock password dialog from openUnlockChatDialog.
     */
    private FragmentManager fragmentManager;
    /**
     * Receives row taps. When it is null, taps on a row body do nothing.
     */
    private ChatMessageItemClickListener listener;
    private Session session;
    private UserInfoSession userInfoSession;
    private List<String> originalData = null;
    static MediaPlayer player;
    /**
     * The one player shared by all audio rows. playAudio creates it, and the play buttons, the
     * seek bars, the completion handler and stopAudioOnNavigate release it.
     */
    private MediaPlayer mPlayer;
    /**
     * Ticks once per second while a clip plays. It is created together with mPlayer and cancelled
     * alongside it.
     */
    Timer mTimer;
    /**
     * Index in mListData of the row whose audio was last started, or -1 when nothing is playing.
     * The play handlers stop that row first, and a second tap on the same row clears it instead of
     * restarting.
     */
    private int lastPlayedAt = -1;
    GroupInfoSession groupInfoSession;
    /**
     * Static, so it is shared by every instance. ItemFilter sets it to true when a non-empty query
     * matches nothing and to false when such a query matches something. An empty query leaves it
     * unchanged.
     */
    public static boolean starredserach_result = false;
    /**
     * Holds the pause and resume state of downloads by message id, and starts or continues image
     * downloads.
     */
    private FileUploadDownloadManager fileUploadDownloadManager;

    /**
     * Takes effect on the next tap, because each row's click handler reads this field when the tap
     * happens, not when the row was bound.
     */
    public void setItemClickListener(ChatMessageItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row callbacks. onBindViewHolder wires onItemClick to each row's root view and passes the
     * position the row was bound at.
     */
    public interface ChatMessageItemClickListener {

        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

    /**
     * Both list fields get the same listData reference. mContext must be an Activity if audio is
     * played, because the playback timer casts it to Activity in order to run on the UI thread.
     */
    public StarredMessageAdapter(Context cxt, ArrayList<MessageItemChat> listData, FragmentManager fragmentManager) {
        this.mListData = listData;
        this.mAllData = listData;
        this.mContext = cxt;
        this.fragmentManager = fragmentManager;
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        density = (int) metrics.density;
        groupInfoSession = new GroupInfoSession(mContext);
        session = new Session(mContext);
        userInfoSession = new UserInfoSession(mContext);
        // The user id is read once here. The chat lock lookups later combine it with the other
        // user's id to form conversation ids.
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        getname = new Getcontactname(mContext);
        scimboContacts = CoreController.getContactSqliteDBintstance(mContext).getSavedScimboContacts();
        fileUploadDownloadManager = new FileUploadDownloadManager(mContext);
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    /**
     * Reads from the visible list, so after a filter the same position can return a different
     * message than before.
     */
    public MessageItemChat getItem(int position) {
        return mListData.get(position);
    }

    /**
     * Ids are just positions, so a row's id changes whenever filtering or updateInfo reorders the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Picks the layout from the message fields. Date entries come first and use the server message
     * row whatever their type. Otherwise isSelf selects the sent or received family, and the type
     * code selects the kind within it. The codes "0", "1", "2", "3", "5", "6" and "14" map to
     * text, image, video, audio, contact, document and location. Any other code falls to the web
     * link layout, so a received "7" becomes WEB_LINK_RECEIVED and a sent "14" becomes
     * LOCATIONSENT.
     */
    @Override
    public int getItemViewType(int position) {
        String messageType = mListData.get(position).getMessageType();

        // The date check runs before the direction check, so a date entry never reaches the type
        // switch.
        if (mListData.get(position).isDate())
            return ServerMessAGE;
        else if (mListData.get(position).isSelf()) {
            switch (messageType) {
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

                case "6":
                    return DOCUMENT_SENT;

                case "14":
                    return LOCATIONSENT;

                // An unlisted code, including "4", is drawn as a sent web link.
                default:
                    return WEB_LINK_SENT;
            }

        } else {

            // Same code table as the sent branch, mapped to the received layouts.
            switch (messageType) {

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

                case "6":
                    return DOCUMENT_RECEIVED;

                case "14":
                    return LOCATIONRECEIVED;

                default:
                    return WEB_LINK_RECEIVED;
            }

        }
    }

    /**
     * Inflates one layout per view type. The text, web link and document layouts also get the
     * shared typeface and a size taken from the session setting. A value that is not in the
     * switch, such as AUDIOSENT, gets the sent audio layout from the default branch, which keeps
     * it consistent with the default cast in onBindViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Fetched once per call and applied to whichever message text view this layout has.
        Typeface avnNextLTProRegularTypeface = CoreController.getInstance().getAvnNextLTProRegularTypeface();
        switch (viewType) {
            case MESSAGERECEIVED:
                view = inflater.inflate(R.layout.message_starred_received, parent, false);
                TextView txtMsg = view.findViewById(R.id.txtMsg);
                txtMsg.setTypeface(avnNextLTProRegularTypeface);

                // Maps the stored text size setting to 11, 14 or 17 in the default setTextSize
                // unit (sp). Any other value leaves the size given by the layout.
                if (session.gettextsize().equalsIgnoreCase("Small")) {
                    txtMsg.setTextSize(11);
                } else if (session.gettextsize().equalsIgnoreCase("Medium")) {
                    txtMsg.setTextSize(14);
                } else if (session.gettextsize().equalsIgnoreCase("Large")) {
                    txtMsg.setTextSize(17);
                }
                viewHolder = new VHStarredMessageReceived(view);
                break;

            case MESSAGESENT:
                view = inflater.inflate(R.layout.message_starred_sent, parent, false);
                TextView txtMsg1 = view.findViewById(R.id.txtMsg);
                txtMsg1.setTypeface(avnNextLTProRegularTypeface);
                if (session.gettextsize().equalsIgnoreCase("Small")) {
                    txtMsg1.setTextSize(11);
                } else if (session.gettextsize().equalsIgnoreCase("Medium")) {
                    txtMsg1.setTextSize(14);
                } else if (session.gettextsize().equalsIgnoreCase("Large")) {
                    txtMsg1.setTextSize(17);
                }

                viewHolder = new VHStarredMessageSent(view);
                break;

            case IMAGERECEIVED:
                view = inflater.inflate(R.layout.image_starred_received, parent, false);
                viewHolder = new VHStarredImageReceived(view);
                break;

            case IMAGESENT:
                view = inflater.inflate(R.layout.image_starred_sent, parent, false);
                viewHolder = new VHStarredImageSent(view);
                break;

            case VIDEORECEIVED:
                view = inflater.inflate(R.layout.video_starred_received, parent, false);
                viewHolder = new VHStarredVideoReceived(view);
                break;

            case VIDEOSENT:
                view = inflater.inflate(R.layout.video_starred_sent, parent, false);
                viewHolder = new VHStarredVideoSent(view);
                break;

            case LOCATIONRECEIVED:
                view = inflater.inflate(R.layout.location_starred_received, parent, false);
                viewHolder = new VHStarredLocationREceived(view);
                break;

            case LOCATIONSENT:
                view = inflater.inflate(R.layout.location_starred_sent, parent, false);
                viewHolder = new VHStarredLocationSent(view);
                break;

            case CONTACTRECEIVED:
                view = inflater.inflate(R.layout.contact_starred_received, parent, false);
                viewHolder = new VHStarredContactReceived(view);
                break;

            case CONTACTSENT:
                view = inflater.inflate(R.layout.contact_starred_sent, parent, false);
                viewHolder = new VHStarredContactSent(view);
                break;
            case AUDIORECEIVED:
                view = inflater.inflate(R.layout.audio_starred_received, parent, false);
                viewHolder = new VHStarredAudioReceived(view);
                break;

            // Holder for date entries, which show only their text.
            case ServerMessAGE:
                view = inflater.inflate(R.layout.servermessage, parent, false);
                viewHolder = new VHservermessage(view);

                break;

            case WEB_LINK_RECEIVED:
                view = inflater.inflate(R.layout.web_link_starred_receivee, parent, false);
                TextView txtMsg2 = view.findViewById(R.id.txtMsg);
                txtMsg2.setTypeface(avnNextLTProRegularTypeface);
                if (session.gettextsize().equalsIgnoreCase("Small")) {
                    txtMsg2.setTextSize(11);
                } else if (session.gettextsize().equalsIgnoreCase("Medium")) {
                    txtMsg2.setTextSize(14);
                } else if (session.gettextsize().equalsIgnoreCase("Large")) {
                    txtMsg2.setTextSize(17);
                }
                viewHolder = new VHStarredWebLinkReceived(view);
                break;

            case WEB_LINK_SENT:
                view = inflater.inflate(R.layout.web_link_starred_sent, parent, false);
                TextView txtMsg3 = view.findViewById(R.id.txtMsg);
                txtMsg3.setTypeface(avnNextLTProRegularTypeface);
                if (session.gettextsize().equalsIgnoreCase("Small")) {
                    txtMsg3.setTextSize(11);
                } else if (session.gettextsize().equalsIgnoreCase("Medium")) {
                    txtMsg3.setTextSize(14);
                } else if (session.gettextsize().equalsIgnoreCase("Large")) {
                    txtMsg3.setTextSize(17);
                }
                viewHolder = new VHStarredWebLinkSent(view);
                break;

            case DOCUMENT_RECEIVED:
                view = inflater.inflate(R.layout.vh_starred_document_received, parent, false);
                TextView message = view.findViewById(R.id.txtMsg);
                message.setTypeface(avnNextLTProRegularTypeface);
                if (session.gettextsize().equalsIgnoreCase("Small")) {
                    message.setTextSize(11);
                } else if (session.gettextsize().equalsIgnoreCase("Medium")) {
                    message.setTextSize(14);
                } else if (session.gettextsize().equalsIgnoreCase("Large")) {
                    message.setTextSize(17);
                }
                viewHolder = new VHStarredDocumentReceived(view);
                break;

            case DOCUMENT_SENT:
                view = inflater.inflate(R.layout.vh_starred_document_sent, parent, false);
                TextView docMsg = view.findViewById(R.id.txtMsg);
                docMsg.setTypeface(avnNextLTProRegularTypeface);
                if (session.gettextsize().equalsIgnoreCase("Small")) {
                    docMsg.setTextSize(11);
                } else if (session.gettextsize().equalsIgnoreCase("Medium")) {
                    docMsg.setTextSize(14);
                } else if (session.gettextsize().equalsIgnoreCase("Large")) {
                    docMsg.setTextSize(17);
                }
                viewHolder = new VHStarredDocumentsent(view);
                break;


            // Reached by AUDIOSENT and by any other unlisted type value.
            default:
                view = inflater.inflate(R.layout.audio_starred_sent, parent, false);
                viewHolder = new VHStarredAudioSent(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Each bind replaces the row's click listener, so a recycled holder reports its new position
     * rather than the one it had before.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int itemPosition) {
        // Captures itemPosition as it was at bind time. The adapter rebinds every row with
        // notifyDataSetChanged after its own list changes, which refreshes this value.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(viewHolder.itemView, itemPosition);
                }
            }
        });

        // RecyclerView gives the holder the type that getItemViewType returned for this position,
        // so each cast matches the class that onCreateViewHolder built for that type.
        switch (viewHolder.getItemViewType()) {
            case MESSAGERECEIVED:
                configureViewHolderStarredMessageReceived((VHStarredMessageReceived) viewHolder, itemPosition);
                break;

            case MESSAGESENT:
                configureViewHolderStarredMessageSent((VHStarredMessageSent) viewHolder, itemPosition);
                break;

            case IMAGERECEIVED:
                configureViewHolderStarredImageReceived((VHStarredImageReceived) viewHolder, itemPosition);
                break;

            case IMAGESENT:
                configureViewHolderStarredImageSent((VHStarredImageSent) viewHolder, itemPosition);
                break;

            case VIDEORECEIVED:
                configureViewHolderStarredVideoReceived((VHStarredVideoReceived) viewHolder, itemPosition);
                break;

            case VIDEOSENT:
                configureViewHolderStarredVideoSent((VHStarredVideoSent) viewHolder, itemPosition);
                break;

            case LOCATIONRECEIVED:
                configureViewHolderStarredLocationReceived((VHStarredLocationREceived) viewHolder, itemPosition);
                break;

            case LOCATIONSENT:
                configureViewHolderStarredLocationSent((VHStarredLocationSent) viewHolder, itemPosition);
                break;

            case CONTACTRECEIVED:
                configureViewHolderStarredContactReceived((VHStarredContactReceived) viewHolder, itemPosition);
                break;

            case CONTACTSENT:
                configureViewHolderStarredContactSent((VHStarredContactSent) viewHolder, itemPosition);
                break;
            case AUDIORECEIVED:
                MyLog.e("AUDIORECEIVED", "AUDIORECEIVED");
                configureViewHolderStarredAudioReceived((VHStarredAudioReceived) viewHolder, itemPosition);
                break;
            case ServerMessAGE:
                configureViewHolderServerMessage((VHservermessage) viewHolder, itemPosition);
                break;

            case WEB_LINK_RECEIVED:
                configureViewHolderStarredWebLinkReceived((VHStarredWebLinkReceived) viewHolder, itemPosition);
                break;

            case WEB_LINK_SENT:
                configureViewHolderStarredWebLinkSent((VHStarredWebLinkSent) viewHolder, itemPosition);
                break;

            case DOCUMENT_RECEIVED:
                configureViewHolderStarredDocumentReceived((VHStarredDocumentReceived) viewHolder, itemPosition);
                break;

            case DOCUMENT_SENT:
                configureViewHolderStarredDocumentSent((VHStarredDocumentsent) viewHolder, itemPosition);
                break;


            // AUDIOSENT lands here, matching the default branch that created a VHStarredAudioSent.
            default:
                configureViewHolderStarredAudioSent((VHStarredAudioSent) viewHolder, itemPosition);
                break;
        }

    }

    /**
     * Fills a sent document row. The sender is always "you" and the recipient is the chat partner
     * or the group. Tapping the caption text or the document icon opens the local file through
     * openDocument.
     */
    private void configureViewHolderStarredDocumentSent(VHStarredDocumentsent holder, int position) {
        final MessageItemChat message = mListData.get(position);

        if (message != null) {
            if (message.isSelected()) {
                // Selected rows get a tinted background. Unselected rows get a fully transparent
                // color, which also clears any tint left on a recycled view.
                holder.mainSent.setBackgroundColor(Color.parseColor("#EBF4FA"));
            } else {
                holder.mainSent.setBackgroundColor(Color.parseColor("#00000000"));
            }

            // A starred status of "1" shows the star. Any other value, including an empty one,
            // hides it.
            if (message.getStarredStatus().equals("1")) {
                holder.starred.setVisibility(View.VISIBLE);
            } else {
                holder.starred.setVisibility(View.GONE);
            }
            configureDateLabel(holder.datelbl, position);

            // A missing timestamp blanks the time. Otherwise any periods are stripped from the
            // formatted time, so a form such as "10:05 a.m." would show as "10:05 am".
            if (message.getTS() == null) {
                holder.time.setText("");
            } else {
                String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
                holder.time.setText(ts);
            }

            holder.fromname.setText(mContext.getResources().getString(R.string.you));

            // A message id containing "-g-" marks a group message throughout this adapter. Private
            // messages name the receiver, and group messages show the group name.
            if (!message.getMessageId().contains("-g-")) {
                holder.toname.setText(getname.getSendername(message.getReceiverID(),
                        message.getSenderMsisdn()));
            } else {

                holder.toname.setText(message.getGroupName());

            }

            // Sent rows show the current user's own profile picture from its local file path.
            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);


            // An OutOfMemoryError while setting a very large text is logged, and the view keeps
            // whatever text it had before.
            try {
                holder.message.setText(message.getTextMessage());

            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }

            // Reads the path at tap time, so a path updated on the message object after binding is
            // still used.
            holder.message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openDocument(message.getChatFileLocalPath());
                }

            });

            holder.ivDoc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDocument(message.getChatFileLocalPath());
                }
            });


        }
    }

    /**
     * Opens a local file in another app. The MIME type comes from the file extension. The code
     * first asks PackageManager whether any default activity handles ACTION_VIEW for that type,
     * and either starts the view intent with a file Uri or shows a "no app" toast. For example, a
     * path ending in ".pdf" gives the extension "pdf", and MimeTypeMap maps that to
     * "application/pdf" before the query.
     */
    private void openDocument(String chatFileLocalPath) {

        String url = chatFileLocalPath;

        // getFileExtensionFromUrl treats the path as a URL and returns the text after the last dot
        // of the final segment.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        // The probe intent carries only a type and no data, so the query matches viewers by MIME
        // type alone.
        PackageManager packageManager = mContext.getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType(type);


        try {
            // MATCH_DEFAULT_ONLY limits the results to activities that accept the default
            // category, which startActivity requires for an implicit intent.
            List list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                File file = new File(chatFileLocalPath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The same type found by the probe is attached, so the chooser or viewer is picked
                // by the same rule that the check used.
                intent.setDataAndType(Uri.fromFile(file), type);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.no_app_installed_to_view_this_document), Toast.LENGTH_LONG).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_app_installed_to_view_this_document), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Fills a sent web link row: the time, "you" as sender, the receiver or group name, the
     * caption text, the link and its title, and a favicon fetched from the link's site.
     */
    private void configureViewHolderStarredWebLinkSent(VHStarredWebLinkSent holder, int position) {
        MessageItemChat message = mListData.get(position);
        // The date label is set before the null check, so it reads mListData directly at this
        // position.
        configureDateLabel(holder.datelbl, position);
        if (message != null) {
            if (message.isSelected()) {
                holder.mainSent.setBackgroundColor(Color.parseColor("#EBF4FA"));
            } else {
                holder.mainSent.setBackgroundColor(Color.parseColor("#00000000"));
            }
            if (message.getStarredStatus().equals("1")) {
                holder.starred.setVisibility(View.VISIBLE);
            } else {
                holder.starred.setVisibility(View.GONE);
            }
            if (message.getTS() == null) {
                holder.time.setText("");
            } else {
                String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
                holder.time.setText(ts);
            }
            holder.fromname.setText(mContext.getResources().getString(R.string.you));

            if (!message.getMessageId().contains("-g-")) {
                holder.toname.setText(getname.getSendername(message.getReceiverID(),
                        message.getSenderMsisdn()));
            } else {

                holder.toname.setText(message.getGroupName());

            }

            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);


            try {
                holder.message.setText(message.getTextMessage());

            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }

            // The link and its title come from fields stored on the message. No page fetch happens
            // here.
            holder.tvWebLink.setText(message.getWebLink());
            holder.tvWebTitle.setText(message.getWebLinkTitle());

            // The icon URL is the link with "/favicon.ico" appended. A link value of L therefore
            // loads L followed by that path. Picasso loads it asynchronously into the view.
            String favIcon = message.getWebLink() + "/favicon.ico";
            Picasso.with(mContext).load(favIcon).into(holder.ivWebLink);

        }
    }

    /**
     * Fills a received document row. The sender name comes from the contact lookup for private
     * chats and from the group sender for group chats. The avatar comes from the contact database
     * or from the group member's picture path. Open handlers are attached only when the file is
     * available locally.
     */
    private void configureViewHolderStarredDocumentReceived(VHStarredDocumentReceived holder, int position) {
        final MessageItemChat message = mListData.get(position);
        if (message.isSelected()) {
            holder.mainReceived.setBackgroundColor(Color.parseColor("#EBF4FA"));
        } else {
            holder.mainReceived.setBackgroundColor(Color.parseColor("#00000000"));
        }
        if (message.getStarredStatus().equals("1")) {
            holder.starred.setVisibility(View.VISIBLE);
        } else {
            holder.starred.setVisibility(View.GONE);
        }

        if (message != null) {

            // The small sender label is shown for private chats and hidden for group chats.
            if (!message.getMessageId().contains("-g-")) {
                holder.senderName.setText(message.getSenderName());
            } else {
                holder.senderName.setVisibility(View.GONE);

            }
            configureDateLabel(holder.datelbl, position);
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");

            holder.time.setText(ts);


            try {
                holder.message.setText(message.getTextMessage());

            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }

            // In a private chat, the second dash-separated part of the message id is used as the
            // other user's id. An id of the form "x-y-z" yields "y" as the sender for the name and
            // avatar lookups.
            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                holder.fromname.setText(getname.getSendername(str[1],
                        message.getSenderMsisdn()));
                holder.toname.setText(mContext.getResources().getString(R.string.you));
                // Reads the stored avatar column for that user. A non-empty value is turned into a
                // server path before loading, and null or empty falls back to the placeholder
                // background.
                String profileImage = CoreController.getContactSqliteDBintstance(mContext).getSingleData(str[1], "AvatarImageURL");
                if (profileImage != null && !profileImage.isEmpty()) {
                    profileImage = AppUtils.getValidServerPath(profileImage);
                    AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);

                }
            } else {
                holder.fromname.setText(getname.getSendername(message.getGroupMsgFrom(),
                        message.getSenderMsisdn()));
                holder.toname.setText(message.getGroupName());
                String[] str = message.getMessageId().split("-");
                String profileImage = AppUtils.getOtherUserProfilePicPath(message.getGroupMsgFrom(), mContext);
                if (profileImage != null) {
                    AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }

            }
            // Resets both views before the info check, so a recycled holder that last showed an
            // info message switches back to the normal layout.
            holder.relative_layout_message.setVisibility(View.VISIBLE);
            holder.tvInfoMsg.setVisibility(View.GONE);
            if (message != null) {
                if (message.isInfoMsg()) {
                    holder.relative_layout_message.setVisibility(View.GONE);
                    holder.tvInfoMsg.setVisibility(View.VISIBLE);
                    holder.tvInfoMsg.setText(message.getTextMessage());
                }
            }

            // Download status 2 is the state in which the image rows load the local file. Only in
            // that state are tap handlers added here to open the document.
            if (message.getDownloadStatus() == 2) {

                holder.message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openDocument(message.getChatFileLocalPath());
                    }

                });

                holder.ivDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDocument(message.getChatFileLocalPath());
                    }
                });
            }

        }
    }

    /**
     * Fills a received web link row: the sender and recipient names, the avatar, the time, the
     * caption, any info message, and the link preview with its favicon.
     */
    private void configureViewHolderStarredWebLinkReceived(VHStarredWebLinkReceived holder, int position) {
        MessageItemChat message = mListData.get(position);
        configureDateLabel(holder.datelbl, position);
        if (message.isSelected()) {
            holder.mainReceived.setBackgroundColor(Color.parseColor("#EBF4FA"));
        } else {
            holder.mainReceived.setBackgroundColor(Color.parseColor("#00000000"));
        }

        if (message.getStarredStatus().equals("1")) {
            holder.starred.setVisibility(View.VISIBLE);
        } else {
            holder.starred.setVisibility(View.GONE);
        }


        if (message != null) {

            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                holder.fromname.setText(getname.getSendername(str[1],
                        message.getSenderMsisdn()));
                holder.toname.setText(mContext.getResources().getString(R.string.you));

                // Looks up the other user in the contact database. The avatar is loaded only when
                // the user exists and has an avatar path.
                FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(str[1]);
                if (friendModel != null && friendModel.getAvatarImageUrl() != null) {
                    String profileImage = friendModel.getAvatarImageUrl();

                    // The server address constant, a slash and the stored avatar path are joined
                    // into the avatar URL, so a stored path "uploads/a.jpg" becomes BASE_IP
                    // followed by "/uploads/a.jpg".
                    String profileImage1 = com.chat.android.core.service.Constants.BASE_IP + "/" + profileImage;
                    AppUtils.loadImage(mContext, profileImage1, holder.userprofile, 100, R.drawable.ic_placeholder_black);

                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);

                }
            } else {
                holder.fromname.setText(getname.getSendername(message.getGroupMsgFrom(),
                        message.getSenderMsisdn()));
                holder.toname.setText(message.getGroupName());
                String[] str = message.getMessageId().split("-");
                String profileImage = AppUtils.getOtherUserProfilePicPath(message.getGroupMsgFrom(), mContext);
                if (profileImage != null) {
                    AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }


            }


            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            holder.time.setText(ts);

            // These assignments replace the names set above, so the row ends up showing the
            // message's own sender name and "you", in group chats as well.
            holder.fromname.setText(message.getSenderName());
            holder.toname.setText(mContext.getResources().getString(R.string.you));


            try {
                holder.message.setText(message.getTextMessage());

            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }
            holder.relative_layout_message.setVisibility(View.VISIBLE);
            holder.tvInfoMsg.setVisibility(View.GONE);
            if (message != null) {
                if (message.isInfoMsg()) {
                    holder.relative_layout_message.setVisibility(View.GONE);
                    holder.tvInfoMsg.setVisibility(View.VISIBLE);
                    holder.tvInfoMsg.setText(message.getTextMessage());
                }
            }

            // The link block is made visible for every bound web link row, which undoes any hiding
            // left on a recycled view.
            holder.rlWebLink.setVisibility(View.VISIBLE);

            holder.tvWebLink.setText(message.getWebLink());
            holder.tvWebTitle.setText(message.getWebLinkTitle());

            String favIcon = message.getWebLink() + "/favicon.ico";
            Picasso.with(mContext).load(favIcon).into(holder.ivWebLink);

        }
    }

    /**
     * Date entries display only the message text in a single label.
     */
    private void configureViewHolderServerMessage(VHservermessage holder, int position) {
        MessageItemChat chatMessage = mListData.get(position);
        if (chatMessage != null) {
            holder.tvServerMsgLbl.setText(chatMessage.getTextMessage());
        }
    }

    /**
     * Fills a received text row in one of two ways. Short single-line texts get the full treatment
     * with time, names and avatar. Other texts get only the sender label, the text and the star.
     */
    private void configureViewHolderStarredMessageReceived(VHStarredMessageReceived holder, int position) {

        MessageItemChat message = mListData.get(position);
        // The camera icon and the time are hidden first, so only the short-text branch below
        // brings the time back.
        holder.cameraphoto.setVisibility(View.GONE);
        holder.time.setVisibility(View.GONE);

        holder.time.setVisibility(View.GONE);
        configureDateLabel(holder.datelbl, position);

        if (message.isSelected()) {
            holder.mainReceived.setBackgroundColor(Color.parseColor("#EBF4FA"));
        } else {
            holder.mainReceived.setBackgroundColor(Color.parseColor("#00000000"));
        }

        String messageText = message.getTextMessage();

        // A text counts as short when it has no line break and at most 20 characters. "See you at
        // five" qualifies, while a 21-character text or any text with a newline takes the else
        // branch.
        if (!messageText.contains("\n") && (messageText.length() <= 20)) {
            holder.time.setVisibility(View.VISIBLE);

            if (message != null) {


                // Private chat: the sender id is the second dash-separated part of the message id,
                // the recipient is "you", and the avatar is built from the contact's stored path.
                if (!message.getMessageId().contains("-g-")) {
                    String[] str = message.getMessageId().split("-");
                    holder.fromname.setText(getname.getSendername(str[1],
                            message.getSenderMsisdn()));
                    holder.toname.setText(mContext.getResources().getString(R.string.you));

                    FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(str[1]);
                    if (friendModel != null && friendModel.getAvatarImageUrl() != null) {
                        String profileImage = friendModel.getAvatarImageUrl();

                        String profileImage1 = com.chat.android.core.service.Constants.BASE_IP + "/" + profileImage;

                        AppUtils.loadImage(mContext, profileImage1, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                    } else {
                        holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                    }


                } else {

                    holder.fromname.setText(getname.getSendername(message.getGroupMsgFrom(),
                            message.getSenderMsisdn()));
                    holder.toname.setText(message.getGroupName());
                    String[] str = message.getMessageId().split("-");

                    String currentuserid = SessionManager.getInstance(mContext).getCurrentUserID();
                    Log.d(TAG, "configureViewHolderStarredMessageReceived: " + currentuserid);

                    String profileImage = AppUtils.getOtherUserProfilePicPath(message.getGroupMsgFrom(), mContext);
                    if (profileImage != null) {
                        AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                    } else {
                        holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                    }

                }


                // Group messages show the sender's name label, and private messages hide it.
                if (message.getMessageId().contains("-g-")) {
                    holder.senderName.setText(message.getSenderName());
                } else {
                    holder.senderName.setVisibility(View.GONE);
                }
                String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");

                holder.time.setText(ts);
                try {
                    holder.message.setText(message.getTextMessage());

                } catch (OutOfMemoryError e) {
                    MyLog.e(TAG, "", e);
                }
                holder.relative_layout_message.setVisibility(View.VISIBLE);

            }
        } else {
            // Long or multi-line texts skip the names and avatar. This branch sets only the star,
            // the sender label and the text.
            if (message.getStarredStatus().equals("1")) {
                holder.starred.setVisibility(View.VISIBLE);
            }


            if (message != null) {

                if (message.getMessageId().contains("-g-")) {
                    holder.senderName.setText(message.getSenderName());
                } else {
                    holder.senderName.setVisibility(View.GONE);
                }
                try {
                    holder.message.setText(message.getTextMessage());

                } catch (OutOfMemoryError e) {
                    MyLog.e(TAG, "", e);
                }

                holder.starred.setVisibility(View.VISIBLE);

                holder.relative_layout_message.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Fills a received image row. The layout depends on three things: whether the download has
     * finished, which local copy exists, and the image height. Taller images use a top-cropped
     * view and shorter ones a side view. Undownloaded images show the embedded thumbnail with a
     * download control or a progress bar. Tap handlers cover pause and resume, zoom and
     * forwarding.
     */
    private void configureViewHolderStarredImageReceived(final VHStarredImageReceived holder, final int position) {

        final MessageItemChat message = mListData.get(position);
        if (message != null) {
            holder.senderName.setText(message.getSenderName());
            configureDateLabel(holder.datelbl, position);
            // A null caption becomes an empty string, so the caption checks below treat both the
            // same way.
            String message_text = message.getTextMessage();
            if (message_text == null) {
                message_text = "";
            }
            // Periods are removed from the formatted time, just as in the other rows.
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");

            String image_name = message.getChatFileLocalPath();
            // The stored height decides the view. For example, "640" exceeds 500 and uses the
            // top-cropped view, while "480" uses the side view.
            int thumbnail_height = AppUtils.parseInt(message.getChatFileHeight());

            // Group chat state is read from ChatPageActivity's companion, not from the message id,
            // to decide whether the sender name area is shown.
            if (ChatPageActivity.Companion.isGroupChat()) {
                String user_name = message.getSenderName();
                holder.receiver_image_group_sender_name.setVisibility(View.VISIBLE);
            } else {
                holder.receiver_image_group_sender_name.setVisibility(View.GONE);
            }

            File img;
            // At download status 2 the download and progress controls are hidden, and the image is
            // looked up first at its stored path, then in the public Pictures directory.
            if (message.getDownloadStatus() == 2) {
                holder.receiver_image_pause_resume_layout.setVisibility(View.GONE);
                holder.image_download_layout.setVisibility(View.GONE);
                holder.receiver_image_dowload_progress_Layout.setVisibility(View.GONE);
                holder.receiver_image_inside_date_layout.setVisibility(View.VISIBLE);

                // The stored local path of the downloaded image.
                File file = new File(image_name);

                // Builds a second candidate with the same file name inside the public Pictures
                // directory. A stored path ending in "/IMG_1.jpg" is checked as
                // Pictures/IMG_1.jpg. Any failure leaves img null, so that candidate is skipped.
                try {
                    String finalImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    String[] image_name_array = image_name.split("/");
                    img = new File(finalImagePath + "/" + image_name_array[image_name_array.length - 1]);

                } catch (Exception e) {
                    img = null;
                }
                // When the stored file exists, tall images show the embedded thumbnail in the
                // cropped view, and short images load the file itself into the side view.
                if (file.exists()) {
                    // The threshold of 500 matches the one used later to choose which view gets
                    // the zoom tap handler.
                    if (thumbnail_height > 500) {

                        holder.receiver_side_imageview.setVisibility(View.GONE);
                        holder.receiver_top_crop_imageview.setVisibility(View.VISIBLE);
                        holder.receiver_forward_image.setVisibility(View.GONE);
                        // A null thumbnail throws inside the try block and is only logged, which
                        // leaves the view unchanged.
                        String thumbnail = message.getThumbnailData();

                        try {
                            // Any prefix up to the first comma, as in a data URI header, is
                            // dropped, so only the encoded part is decoded.
                            String base = thumbnail;
                            if (base.contains(",")) {
                                base = base.substring(base.indexOf(",") + 1);
                            }
                            AppUtils.loadBase64Image(200, mContext, base, holder.receiver_top_crop_imageview);
                        } catch (Exception e) {
                            MyLog.e(TAG, "", e);
                        }
                    } else {

                        // For shorter images the side view shows the local file directly.
                        holder.receiver_top_crop_imageview.setVisibility(View.GONE);
                        holder.receiver_side_imageview.setVisibility(View.VISIBLE);
                        AppUtils.loadLocalImage(mContext, image_name, holder.receiver_side_imageview);
                        holder.receiver_forward_image.setVisibility(View.GONE);
                        String thumbnail = message.getThumbnailData();

                        try {
                            String base = thumbnail;
                            if (base.contains(",")) {
                                base = base.substring(base.indexOf(",") + 1);
                            }
                        } catch (Exception e) {
                            MyLog.e(TAG, "", e);
                        }

                    }
                } else {
                    // Falls back to the copy in Pictures, using the same height rule to pick the
                    // view.
                    if (img != null && img.exists()) {
                        if (thumbnail_height > 500) {

                            holder.receiver_side_imageview.setVisibility(View.GONE);
                            holder.receiver_top_crop_imageview.setVisibility(View.VISIBLE);
                            AppUtils.loadLocalImage(mContext, img.getAbsolutePath(), holder.receiver_top_crop_imageview);
                            holder.receiver_forward_image.setVisibility(View.GONE);
                        } else {

                            holder.receiver_top_crop_imageview.setVisibility(View.GONE);
                            holder.receiver_side_imageview.setVisibility(View.VISIBLE);
                            AppUtils.loadLocalImage(mContext, img.getAbsolutePath(), holder.receiver_side_imageview);
                            holder.receiver_forward_image.setVisibility(View.GONE);
                        }

                    } else {


                        // Neither copy exists, so the embedded thumbnail is shown in the cropped
                        // view instead.
                        holder.receiver_forward_image.setVisibility(View.GONE);
                        String thumbnail = message.getThumbnailData();

                        try {
                            String base = thumbnail;
                            if (base.contains(",")) {
                                base = base.substring(base.indexOf(",") + 1);
                            }
                            AppUtils.loadBase64Image(200, mContext, base, holder.receiver_top_crop_imageview);
                        } catch (Exception e) {
                            MyLog.e(TAG, "", e);
                        }
                        // Clears the cropped view's tap handler. A tall image gets it back further
                        // down.
                        holder.receiver_top_crop_imageview.setOnClickListener(null);
                    }

                }
                // With a caption, the time and star sit in the caption bar under the text. Without
                // one, they sit in the small overlay on the image.
                if (message_text != null) {
                    if (message_text.length() > 0) {
                        holder.receive_image_caption_layout.setVisibility(View.VISIBLE);
                        holder.receiver_image_inside_date_layout.setVisibility(View.GONE);
                        holder.receive_image_caption_text.setText(message_text);
                        holder.receive_image_caption_date_time.setText(ts);
                        if (message.getStarredStatus().equals("1")) {
                            holder.receiver_image_caption_star_icon.setVisibility(View.VISIBLE);
                        } else {
                            holder.receiver_image_caption_star_icon.setVisibility(View.GONE);
                        }

                    } else {
                        holder.receive_image_caption_layout.setVisibility(View.GONE);
                        holder.receiver_image_inside_date_layout.setVisibility(View.VISIBLE);
                        holder.received_image_date_time.setText(ts);
                        if (message.getStarredStatus().equals("1")) {
                            holder.receiver_image_normal_star_icon.setVisibility(View.VISIBLE);
                        } else {
                            holder.receiver_image_normal_star_icon.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.received_image_date_time.setText(ts);
                }

            } else {

                // The image is not yet downloaded, so the embedded thumbnail fills the cropped
                // view and img stays null for the zoom handlers.
                img = null;
                String thumbnail = message.getThumbnailData();
                try {
                    String base = thumbnail;
                    if (base.contains(",")) {
                        base = base.substring(base.indexOf(",") + 1);
                    }
                    AppUtils.loadBase64Image(200, mContext, base, holder.receiver_top_crop_imageview);
                } catch (Exception e) {

                    MyLog.e(TAG, "", e);
                }


                // A progress of 0 means no download is under way. The row then shows the download
                // button with the file size, and no star.
                if (message.getUploadDownloadProgress() == 0) {

                    holder.receiver_image_pause_resume_layout.setVisibility(View.VISIBLE);
                    holder.image_download_layout.setVisibility(View.VISIBLE);
                    holder.receiver_forward_image.setVisibility(View.GONE);
                    holder.receiver_image_dowload_progress_Layout.setVisibility(View.GONE);
                    holder.receiver_image_caption_star_icon.setVisibility(View.GONE);
                    holder.receiver_image_normal_star_icon.setVisibility(View.GONE);
                    // The stored size is parsed into bytes and formatted by size(), so 2,621,440
                    // bytes shows as "2.5 MB".
                    long size = AppUtils.parseLongForFile(message.getFileSize());

                    String file_size = size(size);
                    holder.image_download_text.setText(file_size);

                    if (message_text != null) {
                        if (message_text.length() > 0) {
                            holder.receive_image_caption_layout.setVisibility(View.VISIBLE);
                            holder.receiver_image_inside_date_layout.setVisibility(View.GONE);
                            holder.receive_image_caption_text.setText(message_text);
                            holder.receive_image_caption_date_time.setText(ts);

                        } else {
                            holder.receive_image_caption_layout.setVisibility(View.GONE);
                            holder.receiver_image_inside_date_layout.setVisibility(View.VISIBLE);
                            holder.received_image_date_time.setText(ts);
                        }
                    } else {
                        holder.received_image_date_time.setText(ts);
                    }


                } else {
                    // A download in progress shows the progress bar set to the stored percentage,
                    // and the download button is hidden.
                    holder.receiver_image_pause_resume_layout.setVisibility(View.VISIBLE);
                    holder.image_download_layout.setVisibility(View.GONE);
                    holder.receiver_image_before_download_progress.setVisibility(View.GONE);
                    holder.receiver_image_dowload_progress_Layout.setVisibility(View.VISIBLE);
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    holder.progress_bar.setProgress(message.getUploadDownloadProgress());

                }
            }

            // This tap toggles pause and resume while the image is not downloaded. The view tag
            // "downloading" marks an active download, and tapping then pauses it in the download
            // manager. Otherwise the download resumes from its saved state if the manager has one,
            // or starts over.
            holder.receiver_image_pause_resume_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (message.getDownloadStatus() != 2) {

                        if ((view.getTag() != null) && view.getTag().toString().equals("downloading")) {


                            view.setTag(null);
                            holder.receiver_image_dowload_progress_Layout.setVisibility(View.GONE);
                            holder.image_download_layout.setVisibility(View.VISIBLE);

                            fileUploadDownloadManager.setDownloadResumePauseFileStatus(message.getMessageId(), true);

                            MyLog.d("DownloadFileStatus", "DownloadFilePaused");
                        } else {


                            view.setTag("downloading");
                            holder.image_download_layout.setVisibility(View.GONE);
                            holder.progress_bar.setVisibility(View.GONE);
                            holder.receiver_image_dowload_progress_Layout.setVisibility(View.VISIBLE);
                            holder.receiver_image_dowload_progress_Layout.setVisibility(View.VISIBLE);
                            holder.receiver_image_before_download_progress.setVisibility(View.VISIBLE);


                            String FileIndex = message.getMessageId();
                            JSONObject mDownloadResumeObject = fileUploadDownloadManager.getDownloadResumePauseFileObject(FileIndex);

                            if (mDownloadResumeObject != null && mDownloadResumeObject.length() > 0) {

                                fileUploadDownloadManager.setDownloadResumePauseFileStatus(message.getMessageId(), false);
                                fileUploadDownloadManager.VideoDownloadProgress(EventBus.getDefault(), mDownloadResumeObject);

                                MyLog.d("DownloadFileStatus", "PauseFileDownloading");
                                MyLog.d("CheckEventConnection", "Download Pause File Sending Object" + mDownloadResumeObject);

                            } else {

                                fileUploadDownloadManager.setDownloadResumePauseFileStatus(message.getMessageId(), false);
                                ReceiverImageDownload(position);

                            }
                        }
                    }
                }
            });

            // Only the view that matches the height rule gets the zoom handler. The image opens
            // only when it is downloaded, ChatPageActivity reports no first item selected, and the
            // row itself is not selected.
            if (thumbnail_height > 500) {
                final File finalImg1 = img;
                holder.receiver_top_crop_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the download status when the tap happens, not when the row was
                        // bound.
                        if (message.getDownloadStatus() == 2) {
                            if (!ChatPageActivity.Companion.isFirstItemSelected()) {

                                if (!message.isSelected()) {
                                    Intent intent = new Intent(mContext, ImageZoom.class);
                                    // Prefers the Pictures copy when it exists. This branch puts a
                                    // File (a Serializable extra) under "image", while the
                                    // shorter-image branch puts a String path under the same key.
                                    if (finalImg1 != null && finalImg1.exists()) {
                                        intent.putExtra("image", finalImg1.getAbsoluteFile());
                                    } else {
                                        intent.putExtra("image", image_name);
                                    }

                                    mContext.startActivity(intent);
                                }

                            }

                        }


                    }
                });
            } else {
                // Same rule for the side view, passing the Pictures copy's path as a String when
                // that copy exists.
                final File finalImg2 = img;
                holder.receiver_side_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (message.getDownloadStatus() == 2) {
                            if (!ChatPageActivity.Companion.isFirstItemSelected()) {

                                if (!message.isSelected()) {
                                    Intent intent = new Intent(mContext, ImageZoom.class);
                                    // Falls back to the stored local path when there is no
                                    // Pictures copy.
                                    if (finalImg2 != null && finalImg2.exists()) {
                                        intent.putExtra("image", finalImg2.getPath());
                                    } else {
                                        intent.putExtra("image", image_name);
                                    }

                                    mContext.startActivity(intent);
                                }

                            }

                        }


                    }


                });
            }

            // Forwards this single message. The one-item list goes into shared CommonData, and the
            // ForwardContact screen is opened with FromScimbo set to true.
            holder.receiver_forward_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ArrayList<MessageItemChat> chatMessages = new ArrayList<>();
                    chatMessages.add(message);
                    Bundle basket = new Bundle();
                    basket.putBoolean("FromScimbo", true);

                    // The list travels through CommonData rather than through the intent, so
                    // ForwardContact reads it from that shared holder.
                    CommonData.setForwardedItems(chatMessages);
                    Intent mIntent = new Intent(mContext, ForwardContact.class);
                    mIntent.putExtras(basket);
                    mContext.startActivity(mIntent);
                }
            });

        }

    }

    /**
     * Fills a received video row: the names, the avatar, the duration, a caption or overlay
     * layout, and a thumbnail. A downloaded video gets a tap that opens the local file in an
     * external player.
     */
    private void configureViewHolderStarredVideoReceived(final VHStarredVideoReceived holder, int position) {
        final MessageItemChat message = mListData.get(position);

        if (message != null) {
            configureDateLabel(holder.datelbl, position);
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            // The duration stays empty when the message has none, and the overlay then shows an
            // empty duration.
            String duration = "";
            if (message.getDuration() != null) {

                duration = message.getDuration();
                holder.duration.setText(duration);
            }
            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                holder.fromname.setText(getname.getSendername(str[1],
                        message.getSenderMsisdn()));
                holder.toname.setText(mContext.getResources().getString(R.string.you));
                FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(str[1]);
                if (friendModel != null && friendModel.getAvatarImageUrl() != null) {
                    String profileImage = friendModel.getAvatarImageUrl();

                    String profileImage1 = com.chat.android.core.service.Constants.BASE_IP + "/" + profileImage;

                    AppUtils.loadImage(mContext, profileImage1, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }


            } else {
                holder.fromname.setText(getname.getSendername(message.getGroupMsgFrom(),
                        message.getSenderMsisdn()));
                holder.toname.setText(message.getGroupName());
                String[] str = message.getMessageId().split("-");
                String profileImage = AppUtils.getOtherUserProfilePicPath(message.getGroupMsgFrom(), mContext);
                if (profileImage != null) {
                    AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }

            }


            // Cancels any pending Glide load into this recycled view, so an earlier request cannot
            // overwrite the thumbnail set below.
            Glide.clear(holder.thumbnail);
            // A non-empty caption uses the layout with text below the video, and an empty one uses
            // the overlay layout with time and duration on the video.
            if (message.getTextMessage() != null && !message.getTextMessage().equalsIgnoreCase("")) {

                holder.video_belowlayout.setVisibility(View.VISIBLE);
                holder.videoabove_layout.setVisibility(View.GONE);
                holder.caption.setVisibility(View.VISIBLE);
                holder.captiontext.setText(message.getTextMessage());
                holder.time.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    holder.starredindicator_above.setVisibility(View.VISIBLE);
                } else {
                    holder.starredindicator_above.setVisibility(View.GONE);
                }

            } else {
                holder.video_belowlayout.setVisibility(View.GONE);
                holder.videoabove_layout.setVisibility(View.VISIBLE);
                holder.caption.setVisibility(View.GONE);
                holder.duration_above.setText(duration);
                holder.ts_abovecaption.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    holder.starredindicator_below.setVisibility(View.VISIBLE);
                } else {
                    holder.starredindicator_below.setVisibility(View.GONE);
                }
            }

            try {

                // Self messages take the thumbnail from the video path. Received ones depend on
                // download status 2.
                if (message.isSelf()) {
                    Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(message.getVideoPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    holder.thumbnail.setImageBitmap(bmThumbnail);
                } else {


                    if (message.getDownloadStatus() == 2) {
                        Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(message.getChatFileLocalPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                        holder.thumbnail.setImageBitmap(bmThumbnail);
                        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {

                                    String path = message.getChatFileLocalPath();
                                    if (path != null) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri uri = Uri.fromFile(new File(path));

                                        intent.setDataAndType(uri, "video/*");
                                        mContext.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "", e);
                                }
                            }
                        });
                    } else {

                        // Before download, the embedded thumbnail is shown if one exists.
                        // Otherwise the cleared view stays empty.
                        if (message.getThumbnailData() != null) {
                            AppUtils.loadBase64Image(200, mContext, message.getThumbnailData(), holder.thumbnail);
                        }
                    }
                }
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }

        }

    }

    /**
     * Fills a received location row: time, names, avatar and a map image. Tapping the image opens
     * the stored map link in any app that handles that URI.
     */
    private void configureViewHolderStarredLocationReceived(VHStarredLocationREceived holder, int position) {

        final MessageItemChat message = mListData.get(position);
        if (message != null) {
            configureDateLabel(holder.datelbl, position);

            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            holder.time.setText(ts);
            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                holder.fromname.setText(getname.getSendername(str[1],
                        message.getSenderMsisdn()));
                holder.toname.setText(mContext.getResources().getString(R.string.you));
                FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(str[1]);
                if (friendModel != null && friendModel.getAvatarImageUrl() != null) {
                    String profileImage = friendModel.getAvatarImageUrl();

                    String profileImage1 = com.chat.android.core.service.Constants.BASE_IP + "/" + profileImage;

                    AppUtils.loadImage(mContext, profileImage1, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }
            } else {
                holder.fromname.setText(getname.getSendername(message.getGroupMsgFrom(),
                        message.getSenderMsisdn()));
                holder.toname.setText(message.getGroupName());
                String[] str = message.getMessageId().split("-");
                String profileImage = AppUtils.getOtherUserProfilePicPath(message.getGroupMsgFrom(), mContext);
                if (profileImage != null) {
                    AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }


            }


            // A stored base64 thumbnail is drawn first and given the tap handler. Without one,
            // only the background resource is cleared.
            if (message.getWebLinkImgThumb() != null) {

                AppUtils.loadBase64Image(200, mContext, message.getWebLinkImgThumb(), holder.ivMap);
                holder.ivMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The link is parsed when the tap happens, and ACTION_VIEW lets the system
                        // choose an app that handles the URI.
                        Uri location = Uri.parse(message.getWebLink());
                        Intent mapintent = new Intent(Intent.ACTION_VIEW, location);
                        mContext.startActivity(mapintent);

                    }
                });
            } else {
                holder.ivMap.setBackgroundResource(0);
            }

            // A non-empty image URL is then loaded with Picasso into the same view. When it
            // arrives, it replaces the base64 thumbnail.
            if ((message.getWebLinkImgUrl() != null) && (!message.getWebLinkImgUrl().equals(""))) {
                Picasso.with(mContext)
                        .load(message.getWebLinkImgUrl())
                        .into(holder.ivMap);
            } else {
                holder.ivMap.setBackgroundResource(0);
            }


        }
    }

    /**
     * Fills a received shared-contact row: star, sender label, names, avatar, contact name and
     * number, and the actions. The contact name and the add buttons open Savecontact. The invite
     * buttons open a share chooser, and the message button opens ChatPageActivity.
     */
    private void configureViewHolderStarredContactReceived(VHStarredContactReceived holder, int position) {

        final MessageItemChat message = mListData.get(position);
        // Starts as false and is not changed in this method, so the action table below behaves as
        // the not-added case.
        Boolean contactAddedByMe = false;
        holder.add.setVisibility(View.GONE);
        holder.invite.setVisibility(View.GONE);

        if (message != null) {
            // This layout calls its date label tvDateLbl, not datelbl.
            configureDateLabel(holder.tvDateLbl, position);
            if (message.getStarredStatus().equals("1")) {
                holder.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                holder.starredindicator_below.setVisibility(View.GONE);
            }
            if (message.getMessageId().contains("-g-")) {
                holder.senderName.setVisibility(View.VISIBLE);


                holder.senderName.setText(message.getSenderName());


            } else {
                holder.senderName.setVisibility(View.GONE);

            }
            if (position == 0) {
                if (message.isInfoMsg() || message.isSelf()) {
                    holder.imageViewindicatior.setVisibility(View.GONE);
                } else {
                    holder.imageViewindicatior.setVisibility(View.GONE);
                }
            } else if (mListData.get(position - 1).isInfoMsg() && (!message.isSelf())
                    && (!message.isInfoMsg())) {
                holder.imageViewindicatior.setVisibility(View.GONE);
            } else if ((message.isInfoMsg()) && (mListData.get(position - 1).isInfoMsg())) {
                holder.imageViewindicatior.setVisibility(View.GONE);
            } else if (((!message.isSelf()) == mListData.get(position - 1).isSelf()) && (!message.isInfoMsg()) ) {
                holder.imageViewindicatior.setVisibility(View.GONE);
            } else {
                holder.imageViewindicatior.setVisibility(View.GONE);
            }

            // The id used for the avatar lookup: the second part of the message id in private
            // chats, or the group sender in group chats.
            String opponentuid = "";

            // Splitting on "-" means the id must contain at least one dash. The part after the
            // first dash is taken as the sender.
            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                opponentuid = str[1];
                holder.fromname.setText(getname.getSendername(str[1],
                        message.getSenderMsisdn()));
                holder.toname.setText(mContext.getResources().getString(R.string.you));
            } else {
                opponentuid = message.getGroupMsgFrom();

                holder.fromname.setText(getname.getSendername(message.getGroupMsgFrom(),
                        message.getSenderMsisdn()));
                holder.toname.setText(message.getGroupName());
            }

            // The sender label text is set again here after the group check above, using the
            // message's sender name.
            String senderName = message.getSenderName();
            holder.senderName.setText(senderName);
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            holder.time.setText(ts);

            String name = message.getContactName();
            String msisdn = message.getContactNumber();
            String contactArray = message.getDetailedContacts();
            if (opponentuid != null) {
                FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(opponentuid);
                if (friendModel != null && friendModel.getAvatarImageUrl() != null) {
                    String profileImage = friendModel.getAvatarImageUrl();

                    String profileImage1 = com.chat.android.core.service.Constants.BASE_IP + "/" + profileImage;

                    AppUtils.loadImage(mContext, profileImage1, holder.ivUserProfile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.ivUserProfile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }
            }

            // An empty number hides the whole add and invite strip, the message button and its
            // divider.
            if (msisdn.equals("")) {
                holder.contact_add_invite.setVisibility(View.GONE);
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message1.setVisibility(View.GONE);
                holder.v1.setVisibility(View.GONE);

            }

            if (msisdn.isEmpty() || msisdn.equals("")) {
                holder.contact_add_invite.setVisibility(View.GONE);

            }

            // With contactAddedByMe false, an empty number hides add, invite and message, while a
            // present number shows the invite action and its divider.
            if (!contactAddedByMe && msisdn.equals("")) {


                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message1.setVisibility(View.GONE);

            } else if (!contactAddedByMe && !msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.VISIBLE);
                holder.v1.setVisibility(View.VISIBLE);
                holder.message1.setVisibility(View.GONE);

            } else if (contactAddedByMe && msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message1.setVisibility(View.GONE);

            } else if (contactAddedByMe && !msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message1.setVisibility(View.VISIBLE);
                holder.v1.setVisibility(View.VISIBLE);

            }


            // Final copies so the touch handlers below can capture them.
            final String finalName = name;
            final String finalNumber = msisdn;
            final String finalContactArray = contactArray;
            // Touch handlers act only on ACTION_DOWN and then return false, so the event is not
            // consumed and normal click and press handling still runs.
            holder.invite1.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Ignoring the other actions keeps one gesture from triggering the invite more
                    // than once.
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performInvite();

                    return false;
                }
            });

            // Opens Savecontact prefilled with this contact's name and number.
            holder.add1.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext,
                            Savecontact.class);
                    intent.putExtra("name", finalName);
                    intent.putExtra("number", finalNumber);
                    mContext.startActivity(intent);
                    return false;
                }
            });


            // Tapping the contact name also passes the detailed contact data, so Savecontact gets
            // the full record along with name and number.
            holder.contactName.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext,
                            Savecontact.class);
                    intent.putExtra("name", finalName);
                    intent.putExtra("number", finalNumber);
                    intent.putExtra("contactList", finalContactArray);
                    mContext.startActivity(intent);
                    return false;
                }
            });
            // documentId is passed as null in the intent below.
            final String finalUID = null;
            // Opens ChatPageActivity with empty receiver fields, the contact's name and number,
            // and no image.
            holder.message1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mContactsPage = new Intent(mContext, ChatPageActivity.class);
                    mContactsPage.putExtra("receiverUid", "");
                    mContactsPage.putExtra("receiverName", "");
                    mContactsPage.putExtra("documentId", finalUID);
                    mContactsPage.putExtra("type", 0);
                    mContactsPage.putExtra("backfrom", true);
                    mContactsPage.putExtra("Username", finalName);
                    mContactsPage.putExtra("msisdn", finalNumber);
                    mContactsPage.putExtra("Image", "");
                    mContext.startActivity(mContactsPage);


                }
            });


            holder.invite.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performInvite();

                    return false;
                }
            });

            holder.add.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext,
                            Savecontact.class);
                    intent.putExtra("name", finalName);

                    intent.putExtra("number", finalNumber);
                    mContext.startActivity(intent);
                    return false;
                }
            });


            // An OutOfMemoryError while setting the texts is logged, and the previous texts
            // remain.
            try {
                holder.contactName.setText(name);
                holder.contactNumber.setText(msisdn);

            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }

            // A named contact without a number shows the "no number" string. A contact without a
            // name shows "unknown".
            if (name != null && !name.isEmpty()) {
                if (msisdn == null || msisdn.isEmpty()) {
                    holder.contactNumber.setText(mContext.getResources().getString(R.string.no_Number));
                }
            } else {
                holder.contactName.setText(mContext.getResources().getString(R.string.unknown));
            }


        }
    }

    /**
     * Fills a received audio row. It shows either the recording layout or the music track layout,
     * and sets the play, pause and seek handling once the file is downloaded. Before that it shows
     * a download button or an idle play state.
     */
    private void configureViewHolderStarredAudioReceived(VHStarredAudioReceived holder, final int position) {


        MessageItemChat message = mListData.get(position);

        if (message != null) {

            configureDateLabel(holder.datelbl, position);

            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            holder.time_ts.setText(ts);


            // Private chats take the sender from the message id and set the record image through
            // getname. Group chats use the group sender for the picture.
            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                String UserUID = str[1];

                holder.fromname.setText(getname.getSendername(UserUID,
                        message.getSenderMsisdn()));


                // Sets the round picture shown in the voice recording layout, with the contact_off
                // icon as fallback.
                getname.configProfilepic(holder.record_image, UserUID, true, false, R.mipmap.contact_off);


            } else {
                String UserUID = message.getGroupMsgFrom();
                getname.configProfilepic(holder.record_image, UserUID, true, false, R.mipmap.contact_off);
                // Group rows put the group name in the sender slot.
                holder.fromname.setText(message.getGroupName());

            }


            if (!message.getMessageId().contains("-g-")) {
                String[] str = message.getMessageId().split("-");
                FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getUserOpponenetDetails(str[1]);
                if (friendModel != null && friendModel.getAvatarImageUrl() != null) {
                    String profileImage = friendModel.getAvatarImageUrl();

                    String profileImage1 = com.chat.android.core.service.Constants.BASE_IP + "/" + profileImage;

                    AppUtils.loadImage(mContext, profileImage1, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }
            } else {
                String profileImage = AppUtils.getOtherUserProfilePicPath(message.getGroupMsgFrom(), mContext);
                if (profileImage != null) {
                    AppUtils.loadImage(mContext, profileImage, holder.userprofile, 100, R.drawable.ic_placeholder_black);
                } else {
                    holder.userprofile.setBackgroundResource(R.drawable.ic_placeholder_black);
                }

            }


            // Both private and group rows name "you" as the recipient.
            holder.toname.setText(mContext.getResources().getString(R.string.you));


            // Audio type 1 uses the recording layout with picture, microphone icon and duration.
            // Any other type uses the track layout.
            if (message.getaudiotype() == 1) {

                holder.audiotrack_layout.setVisibility(View.GONE);
                holder.record_image.setVisibility(View.VISIBLE);
                holder.record_icon.setVisibility(View.VISIBLE);
                holder.recodingduration.setVisibility(View.VISIBLE);

                if (message.getDuration() != null) {

                    holder.recodingduration.setText(message.getDuration());
                }


            } else {

                holder.audiotrack_layout.setVisibility(View.VISIBLE);
                holder.record_image.setVisibility(View.GONE);
                holder.record_icon.setVisibility(View.GONE);
                holder.recodingduration.setVisibility(View.GONE);
                String duration = message.getDuration();

                if (duration != null && !duration.equalsIgnoreCase("")) {
                    holder.duration.setText(duration);
                }
            }


            // The stored playback position, in seconds, drives the seek bar, which playAudio
            // scales to the clip length in seconds.
            try {

                if (!message.isSelf()) {

                    // Restores the bar from the stored position, so rebinding during playback
                    // moves it forward.
                    holder.sbDuration.setProgress(message.getPlayerCurrentPosition());

                    if (message.getDownloadStatus() == 2) {
                        holder.download.setVisibility(View.GONE);
                        holder.pbDownload.setVisibility(View.GONE);
                        holder.playButton.setVisibility(View.VISIBLE);

                        // While playing, the elapsed time replaces the total duration. For
                        // example, a stored position of 75 seconds becomes 75,000 ms and shows
                        // "01:15".
                        if (message.isMediaPlaying()) {
                            holder.playButton.setBackgroundResource(R.drawable.ic_pause);
                            // The stored position is in seconds and getTimeString takes
                            // milliseconds.
                            long cdTime = (message.getPlayerCurrentPosition() * 1000);

                            if (message.getaudiotype() == 1) {

                                holder.recodingduration.setText(getTimeString(cdTime));
                            } else {
                                holder.duration.setText(getTimeString(cdTime));
                            }

                        } else {
                            holder.playButton.setBackgroundResource(R.drawable.ic_play);
                            if (message.getaudiotype() == 1) {

                                holder.recodingduration.setText(message.getDuration());
                            } else {
                                holder.duration.setText(message.getDuration());
                            }
                        }


                        // Play acts as a toggle across all rows. Any clip already playing is
                        // stopped first, and a tap on a different row starts that row.
                        holder.playButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Stops the previous row by marking it not playing, cancelling the
                                // ticker and releasing the shared player.
                                if (lastPlayedAt > -1) {
                                    mListData.get(lastPlayedAt).setIsMediaPlaying(false);
                                    mTimer.cancel();
                                    mPlayer.release();
                                }

                                // A tap on the row that was playing only clears lastPlayedAt,
                                // which stops playback.
                                if (lastPlayedAt != position) {
                                    playAudio(position, message, holder.sbDuration);
                                } else {
                                    lastPlayedAt = -1;
                                }
                                // Rebinds every row so play and pause icons and times reflect the
                                // new state.
                                notifyDataSetChanged();

                            }
                        });

                        // Drags update the stored position in seconds. Releasing the bar restarts
                        // playback from there if this row is playing.
                        holder.sbDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                try {
                                    // Only user drags are stored, so the progress set during
                                    // binding does not write back into the message.
                                    if (position != -1 && fromUser) {
                                        mListData.get(position).setPlayerCurrentPosition(progress);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            // The new position is applied by releasing the player and creating a
                            // fresh one, which playAudio seeks to the stored second.
                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                if (mListData.get(position).isMediaPlaying()) {
                                    mTimer.cancel();
                                    mPlayer.release();
                                    playAudio(position, message, holder.sbDuration);
                                }
                                try {
                                    notifyDataSetChanged();
                                } catch (Exception e) {
                                    MyLog.e(TAG, "", e);
                                }
                            }
                        });
                    } else {

                        // Progress 0 means the download has not started, so the download button
                        // replaces the play button.
                        if (message.getUploadDownloadProgress() == 0) {

                            holder.download.setVisibility(View.VISIBLE);
                            holder.playButton.setVisibility(View.GONE);
                            holder.pbDownload.setVisibility(View.GONE);

                            // The tap only swaps the button for the progress bar inside this row.
                            holder.download.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    holder.download.setVisibility(View.GONE);
                                    holder.pbDownload.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            // A download that is under way shows the play button and no progress
                            // bar.
                            holder.download.setVisibility(View.GONE);
                            holder.pbDownload.setVisibility(View.GONE);
                            holder.playButton.setVisibility(View.VISIBLE);
                        }


                    }


                }
            } catch (OutOfMemoryError e) {

                MyLog.e(TAG, "", e);


            }


        }
    }

    /**
     * Fills a sent text row. Every tick and time view is hidden first. Short single-line texts
     * then show the time beside the text, and other texts show it below.
     */
    private void configureViewHolderStarredMessageSent(VHStarredMessageSent holder, int position) {
        final MessageItemChat message = mListData.get(position);
        holder.fromname.setText(mContext.getResources().getString(R.string.you));
        // Private messages show the receiver's name, and group messages show the group name.
        if (!message.getMessageId().contains("-g-")) {
            holder.toname.setText(getname.getSendername(message.getReceiverID(),
                    message.getSenderMsisdn()));
        } else {

            holder.toname.setText(message.getGroupName());

        }

        // Sent rows use the current user's own picture.
        String profilepic = AppUtils.getProfileFilePath(mContext);
        AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);


        // Hides every delivery icon in both positions, so nothing from a recycled row stays
        // visible.
        holder.clock.setVisibility(View.GONE);
        holder.singleTick.setVisibility(View.GONE);
        holder.doubleTickGreen.setVisibility(View.GONE);
        holder.doubleTickBlue.setVisibility(View.GONE);

        holder.time.setVisibility(View.GONE);
        holder.timebelow.setVisibility(View.GONE);
        holder.clockbelow.setVisibility(View.GONE);
        holder.singleTickbelow.setVisibility(View.GONE);
        holder.doubleTickGreenbelow.setVisibility(View.GONE);
        holder.doubleTickBluebelow.setVisibility(View.GONE);

        // The date label is set before the null check and reads the list directly.
        configureDateLabel(holder.datelbl, position);

        if (message != null) {
            if (message.isSelected()) {
                holder.mainSent.setBackgroundColor(Color.parseColor("#EBF4FA"));
            } else {
                holder.mainSent.setBackgroundColor(Color.parseColor("#00000000"));
            }

            // The same short-text rule as received rows: no line break and at most 20 characters.
            String messageText = message.getTextMessage();

            // Short texts show the inline time.
            if (!messageText.contains("\n") && (messageText.length() <= 20)) {

                holder.time.setVisibility(View.VISIBLE);

                String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
                holder.time.setText(ts);

                try {
                    holder.message.setText(message.getTextMessage());

                } catch (OutOfMemoryError e) {
                    MyLog.e(TAG, "", e);
                }
                holder.time.setText(ts);

                try {
                    holder.message.setText(message.getTextMessage());

                } catch (OutOfMemoryError e) {
                    MyLog.e(TAG, "", e);
                }

            } else {
                // A longer or multi-line text shows too, with its time below it.
                holder.message.setText(messageText);
                holder.timebelow.setVisibility(View.VISIBLE);
                holder.timebelow.setText(TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", ""));
            }


        }
    }

    /**
     * Fills a sent image row: names, caption or timestamp overlay, and a scaled bitmap decoded
     * from the local file. Tapping it opens ImageZoom with that path.
     */
    private void configureViewHolderStarredImageSent(VHStarredImageSent holder, int position) {
        final MessageItemChat message = mListData.get(position);
        Boolean contactAddedByMe = false;

        if (message != null) {
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            configureDateLabel(holder.datelbl, position);

            holder.fromname.setText(mContext.getResources().getString(R.string.you));

            if (!message.getMessageId().contains("-g-")) {
                holder.toname.setText(getname.getSendername(message.getReceiverID(),
                        message.getSenderMsisdn()));
            } else {

                holder.toname.setText(message.getGroupName());
            }


            // A caption that is only spaces is treated as none, because the check below trims it
            // first.
            String message_text = message.getTextMessage();

            // With a caption, the overlay timestamp is hidden, and the time shows in the time
            // layout under the caption.
            if (message_text != null && !message_text.trim().equalsIgnoreCase("")) {
                holder.ts_abovecaption.setVisibility(View.GONE);
                holder.time_layout.setVisibility(View.VISIBLE);
                holder.captiontext.setText(message_text);
                contactAddedByMe = true;
            } else {
                holder.caption.setVisibility(View.GONE);
                holder.time_layout.setVisibility(View.VISIBLE);
                holder.ts_abovecaption.setText(ts);
                contactAddedByMe = false;

            }


            holder.time.setText(ts);


            // Loads the current user's own picture as the avatar.
            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);


            try {

                // Final so the zoom handler can capture the path.
                final String image_name = message.getChatFileLocalPath();


                Bitmap bitmap;
                // Decodes the file scaled toward 220 by 200. An exception while decoding is caught
                // below and logged, and the view keeps its earlier image.
                bitmap = ScimboImageUtils.decodeBitmapFromFile(image_name, 220, 200);
                holder.imageView.setImageBitmap(bitmap);

                // The zoom screen gets the path as a String under "image".
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ImageZoom.class);
                        intent.putExtra("image", image_name);
                        mContext.startActivity(intent);
                    }
                });

            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }


        }
    }

    /**
     * Fills a sent video row. The duration is read from the local file's metadata, the caption or
     * overlay layout is chosen, a frame is drawn from the video path, and a tap opens the file in
     * an external player.
     */
    private void configureViewHolderStarredVideoSent(VHStarredVideoSent holder, int position) {
        final MessageItemChat message = mListData.get(position);
        if (message != null) {
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");
            Boolean contactAddedByMe = false;


            configureDateLabel(holder.datelbl, position);
            String duration = "";

            // The retriever runs only when the local file exists. Otherwise the duration stays
            // empty.
            MediaMetadataRetriever mediammr = new MediaMetadataRetriever();
            // The path is checked for both null and existence before setDataSource, which needs a
            // readable file.
            if (message.getChatFileLocalPath() != null && new File(message.getChatFileLocalPath()).exists()) {
                mediammr.setDataSource(message.getChatFileLocalPath());
                // The metadata duration is in milliseconds as a string, so "125000" becomes
                // "02:05".
                duration = getTimeString(AppUtils.parseLong(mediammr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));

            }
            // The retriever is released whether or not a file was read, and any release error is
            // only logged.
            try {
                mediammr.release();
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }

            holder.fromname.setText(mContext.getResources().getString(R.string.you));

            if (!message.getMessageId().contains("-g-")) {
                holder.toname.setText(getname.getSendername(message.getReceiverID(),
                        message.getSenderMsisdn()));
            } else {

                holder.toname.setText(message.getGroupName());
            }

            if (message.getTextMessage() != null) {
                if (!message.getTextMessage().equalsIgnoreCase("")) {
                    holder.caption.setVisibility(View.VISIBLE);
                    holder.captiontext.setText(message.getTextMessage());
                } else {
                    holder.caption.setVisibility(View.GONE);
                }
            } else {
                holder.caption.setVisibility(View.GONE);
            }
            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);


            // Cancels any pending Glide load into the recycled thumbnail view before a frame is
            // set directly.
            Glide.clear(holder.thumbnail);

            // A non-blank caption moves the time and duration below the video, and otherwise they
            // sit on the overlay.
            if (message.getTextMessage() != null && !message.getTextMessage().trim().equalsIgnoreCase("")) {
                contactAddedByMe = true;
                holder.videoabove_layout.setVisibility(View.GONE);
                holder.video_belowlayout.setVisibility(View.VISIBLE);
                holder.caption.setVisibility(View.VISIBLE);

                holder.captiontext.setText(message.getTextMessage());
                holder.time.setText(ts);
                if (message.getStarredStatus().equals("1")) {
                    holder.starredindicator_below.setVisibility(View.VISIBLE);
                } else {
                    holder.starredindicator_below.setVisibility(View.GONE);
                }
                holder.duration.setText(duration);

            } else {
                holder.videoabove_layout.setVisibility(View.VISIBLE);
                holder.video_belowlayout.setVisibility(View.GONE);
                holder.caption.setVisibility(View.GONE);

                holder.ts_abovecaption.setText(ts);
                contactAddedByMe = false;
                if (message.getStarredStatus().equals("1")) {
                    holder.starredindicator_above.setVisibility(View.VISIBLE);
                } else {
                    holder.starredindicator_above.setVisibility(View.GONE);
                }
                holder.duration_above.setText(duration);
            }

            // An OutOfMemoryError while making the frame is logged, and the view keeps its
            // previous image.
            try {
                Bitmap bmThumbnail;

                // The frame comes from getVideoPath, while playback on tap uses
                // getChatFileLocalPath.
                bmThumbnail = ThumbnailUtils.createVideoThumbnail(message.getVideoPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                holder.thumbnail.setImageBitmap(bmThumbnail);
            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }

            // An ActivityNotFoundException, thrown when no player handles the file, is logged with
            // no message to the user.
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        String path = message.getChatFileLocalPath();
                        if (path != null) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri = Uri.fromFile(new File(path));
                            intent.setDataAndType(uri, "video/*");
                            mContext.startActivity(intent);
                        }

                    } catch (ActivityNotFoundException anfe) {
                        MyLog.e(TAG, "", anfe);
                    }
                }
            });
        }
    }

    /**
     * Fills a sent location row with time, names and avatar, and loads the map image through the
     * Volley ImageLoader. A loaded image opens the map link when tapped.
     */
    private void configureViewHolderStarredLocationSent(VHStarredLocationSent holder, int position) {
        final MessageItemChat message = mListData.get(position);

        if (message != null) {

            configureDateLabel(holder.datelbl, position);
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");

            holder.time.setText(ts);

            holder.fromname.setText(mContext.getResources().getString(R.string.you));

            if (!message.getMessageId().contains("-g-")) {
                holder.toname.setText(getname.getSendername(message.getReceiverID(),
                        message.getSenderMsisdn()));
            } else {

                holder.toname.setText(message.getGroupName());

            }

            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);

            // Volley calls onResponse at once with a null bitmap when the image is not cached,
            // then again once it loads, hence the null check before drawing.
            CoreController.getInstance().getImageLoader().get(message.getWebLinkImgUrl(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // The tap handler is attached only after a bitmap arrives, so an image that
                    // failed or is still loading cannot be tapped.
                    if (response.getBitmap() != null) {
                        holder.ivMap.setImageBitmap(response.getBitmap());
                        holder.ivMap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Uri location = Uri.parse(message.getWebLink());
                                Intent mapintent = new Intent(Intent.ACTION_VIEW, location);
                                mContext.startActivity(mapintent);

                            }
                        });
                    }
                }

                // A failed load clears the image.
                @Override
                public void onErrorResponse(VolleyError error) {
                    holder.ivMap.setImageResource(0);
                }
            });

        }
    }

    /**
     * Fills a sent shared-contact row: names, star, time, contact name and number, the actions,
     * delivery ticks and touch handlers for invite, save and message.
     */
    private void configureViewHolderStarredContactSent(VHStarredContactSent holder, int position) {
        final MessageItemChat message = mListData.get(position);

        // The names are set before the null check and read the list directly.
        holder.fromname.setText(mContext.getResources().getString(R.string.you));
        if (!message.getMessageId().contains("-g-")) {
            holder.toname.setText(getname.getSendername(message.getReceiverID(),
                    message.getSenderMsisdn()));
        } else {

            holder.toname.setText(message.getGroupName());
        }

        Boolean contactAddedByMe = false;

        if (message != null) {


            configureDateLabel(holder.tvDateLbl, position);
            if (message.getStarredStatus().equals("1")) {
                holder.starredindicator_below.setVisibility(View.VISIBLE);
            } else {
                holder.starredindicator_below.setVisibility(View.GONE);
            }
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");

            holder.time.setText(ts);

            // The image URL is read but does not affect the row below.
            String imageUrl = message.getImageUrl();
            String name = message.getContactName();
            String msisdn = message.getContactNumber();
            String avatarUrl = message.getAvatarImageUrl();

            msisdn.replaceAll("\\s+", "");
            String contactArray = message.getDetailedContacts();
            // The add and invite strip is always hidden on sent contact rows.
            holder.contact_add_invite.setVisibility(View.GONE);

            if (position == 0) {

                if (message.isInfoMsg() || !message.isSelf()) {


                } else {
                    holder.imageViewindicatior.setVisibility(View.GONE);
                }
            } else if (message.isSelf() == !(mListData.get(position - 1).isSelf())) {
                holder.imageViewindicatior.setVisibility(View.GONE);
            } else {

                holder.imageViewindicatior.setVisibility(View.GONE);
            }

            // An empty number hides the message, add and invite actions and the divider.
            if (msisdn.equals("")) {
                holder.contact_add_invite.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.v1.setVisibility(View.GONE);

            }


            // A StringIndexOutOfBoundsException or any other exception while setting the texts
            // shows the "no number" string, and an OutOfMemoryError is only logged.
            try {
                holder.contactName.setText(name);
                holder.contactNumber.setText(msisdn);
                holder.invite.setVisibility(View.GONE);

            } catch (java.lang.StringIndexOutOfBoundsException ex) {
                holder.contactNumber.setText(mContext.getResources().getString(R.string.no_Number));
            } catch (Exception x) {
                holder.contactNumber.setText(mContext.getResources().getString(R.string.no_Number));

            } catch (OutOfMemoryError e) {
                MyLog.e(TAG, "", e);
            }

            // The same fallbacks as the received row: "no number" for a named contact without a
            // number, and "unknown" for a contact without a name.
            if (name != null && !name.isEmpty()) {
                if (msisdn == null || msisdn.isEmpty()) {
                    holder.contactNumber.setText(mContext.getResources().getString(R.string.no_Number));
                }
            } else {

                holder.contactName.setText(mContext.getResources().getString(R.string.unknown));
            }


            // The current user's own picture fills the avatar.
            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.ivUserProfile, 100, R.drawable.ic_placeholder_black);

            // With contactAddedByMe false, an empty number hides every action and a present number
            // shows invite and its divider.
            if (!contactAddedByMe && msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);

            } else if (!contactAddedByMe && !msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.VISIBLE);
                holder.v1.setVisibility(View.VISIBLE);
                holder.message.setVisibility(View.GONE);

            } else if (contactAddedByMe && msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);

            } else if (contactAddedByMe && !msisdn.equals("")) {
                holder.add.setVisibility(View.GONE);
                holder.invite.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);
                holder.v1.setVisibility(View.VISIBLE);

            }
            // Delivery status picks one icon: "3" gives the blue double tick, "2" the green double
            // tick, "1" the single tick, and anything else the clock.
            String deliveryStatus = message.getDeliveryStatus();

            // Each branch sets all four icons, so a recycled row never shows two at once.
            if (deliveryStatus.equals("3")) {
                holder.clock.setVisibility(View.GONE);
                holder.singleTick.setVisibility(View.GONE);
                holder.doubleTickGreen.setVisibility(View.GONE);
                holder.doubleTickBlue.setVisibility(View.VISIBLE);
            } else if (deliveryStatus.equals("2")) {
                holder.clock.setVisibility(View.GONE);
                holder.singleTick.setVisibility(View.GONE);
                holder.doubleTickGreen.setVisibility(View.VISIBLE);
                holder.doubleTickBlue.setVisibility(View.GONE);
            } else if (deliveryStatus.equals("1")) {
                holder.clock.setVisibility(View.GONE);
                holder.singleTick.setVisibility(View.VISIBLE);
                holder.doubleTickGreen.setVisibility(View.GONE);
                holder.doubleTickBlue.setVisibility(View.GONE);
            } else {
                holder.clock.setVisibility(View.VISIBLE);
                holder.singleTick.setVisibility(View.GONE);
                holder.doubleTickGreen.setVisibility(View.GONE);
                holder.doubleTickBlue.setVisibility(View.GONE);
            }

            holder.invite.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performInvite();

                    return false;
                }
            });
            holder.invite1.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performInvite();

                    return false;
                }
            });

            final String finalName2 = name;
            final String finalNumber2 = msisdn;

            // Adds the contact through Savecontact with its name and number.
            holder.add.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext,
                            Savecontact.class);
                    intent.putExtra("name", finalName2);
                    intent.putExtra("number", finalNumber2);
                    mContext.startActivity(intent);
                    return false;
                }
            });

            holder.invite.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    performInvite();

                    return false;
                }
            });

            holder.add1.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext,
                            Savecontact.class);
                    intent.putExtra("name", finalName2);
                    intent.putExtra("number", finalNumber2);
                    mContext.startActivity(intent);
                    return false;
                }
            });
            final String finalName3 = name;
            final String finalNumber3 = msisdn;
            final String finalContactArray2 = contactArray;
            // Tapping the name also sends the detailed contact data to Savecontact.
            holder.contactName.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    Intent intent = new Intent(mContext,
                            Savecontact.class);
                    intent.putExtra("name", finalName3);
                    intent.putExtra("number", finalNumber3);
                    intent.putExtra("contactList", finalContactArray2);
                    mContext.startActivity(intent);
                    return false;
                }
            });

            final String finalImageUrl = avatarUrl;
            final String finalMsisdn = msisdn;
            final String finalName = name;
            final String finalUID = null;
            holder.message.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
                    if (finalUID != null) {
                        checKForChatViewNavigation(finalMsisdn, finalName, finalImageUrl, finalUID);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Fills a sent audio row: time, names, duration, play or pause icon, seek bar, and upload
     * progress until the upload is done. Play and seek use the same shared-player handling as
     * received audio.
     */
    private void configureViewHolderStarredAudioSent(VHStarredAudioSent holder, int position) {
        MessageItemChat message = mListData.get(position);
        if (message != null) {

            configureDateLabel(holder.datelbl, position);

            // Same time format as the other rows, with periods removed.
            String ts = TimeStampUtils.get12HrTimeFormat(mContext, message.getTS()).replace(".", "");

            holder.time.setText(ts);

            holder.fromname.setText(mContext.getResources().getString(R.string.you));

            if (message.getDuration() != null) {

                String duration = message.getDuration();
                holder.duration.setText(duration);
            }
            if (!message.getMessageId().contains("-g-")) {
                holder.toname.setText(getname.getSendername(message.getReceiverID(),
                        message.getSenderMsisdn()));
            } else {

                holder.toname.setText(message.getGroupName());
            }

            String profilepic = AppUtils.getProfileFilePath(mContext);
            AppUtils.loadImage(mContext, profilepic, holder.userprofile, 100, R.drawable.ic_placeholder_black);


            // While playing, the pause icon shows, and the elapsed time replaces the duration
            // until it reaches the length stored by playAudio.
            if (message.isMediaPlaying()) {
                holder.playButton.setBackgroundResource(R.drawable.ic_pausesent);
                // Stored seconds times 1000, compared with the maximum duration in milliseconds.
                // At 30 seconds of a 90,000 ms clip, "00:30" shows.
                long cdTime = (message.getPlayerCurrentPosition() * 1000);
                if (cdTime < message.getPlayerMaxDuration()) {
                    holder.duration.setText(getTimeString(cdTime));
                }
            } else {
                holder.playButton.setBackgroundResource(R.drawable.audio_playsent);
            }

            // A null path becomes an empty string before playAudio parses it into a Uri.
            if (message.getChatFileLocalPath() == null) {
                message.setChatFileLocalPath("");
            }


            // Stops any playing row first, then starts this one. A second tap on the same row only
            // clears lastPlayedAt.
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Releases the shared player and cancels the ticker of the row that was
                    // playing.
                    if (lastPlayedAt > -1) {
                        mListData.get(lastPlayedAt).setIsMediaPlaying(false);
                        mTimer.cancel();
                        mPlayer.release();

                    }

                    // A different row starts playing, and the same row toggles off.
                    if (lastPlayedAt != position) {
                        playAudio(position, message, holder.sbDuration);
                    } else {
                        lastPlayedAt = -1;
                    }
                    notifyDataSetChanged();

                }
            });

            // Stores the dragged second, and on release restarts playback from there if this row
            // is playing.
            holder.sbDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
                        if (position != -1 && fromUser) {
                            mListData.get(position).setPlayerCurrentPosition(progress);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The restart creates a new player that playAudio seeks to the stored
                    // position.
                    if (mListData.get(position).isMediaPlaying()) {
                        mTimer.cancel();
                        mPlayer.release();
                        playAudio(position, message, holder.sbDuration);
                    }
                    try {
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        MyLog.e(TAG, "", e);
                    }
                }
            });

            // Upload status 0 hides play and seek and shows the upload bar. INVISIBLE keeps their
            // space, so the row does not change size.
            if (message.getUploadStatus() == 0) {
                try {
                    // A failure while updating the upload views is logged.
                    holder.playButton.setVisibility(View.INVISIBLE);
                    holder.sbDuration.setVisibility(View.INVISIBLE);
                    holder.pbUpload.setVisibility(View.VISIBLE);
                    holder.pbUpload.setProgress(message.getUploadDownloadProgress());

                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            } else {
                holder.pbUpload.setVisibility(View.GONE);
                holder.playButton.setVisibility(View.VISIBLE);
                holder.sbDuration.setVisibility(View.VISIBLE);
            }
            // Restores the bar from the stored seconds on every bind.
            holder.sbDuration.setProgress(message.getPlayerCurrentPosition());

        }
    }

    /**
     * Opens a share chooser whose base intent is an email intent. Apps that can send plain text
     * and whose package names contain certain substrings are added as extra labelled entries, each
     * with its own preset text or subject.
     */
    public void performInvite() {
        Resources resources = mContext.getResources();
        // The base intent of the chooser. If an email package is found, it is pinned to that
        // package.
        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "E-Mail");
        emailIntent.setType("message/rfc822");

        PackageManager pm = mContext
                .getPackageManager();
        // Used only for the query, to list every app that accepts plain-text sends.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(emailIntent, "E-Mail");

        // A flag of 0 returns every matching activity, not just those in the default category.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Extract the label, append it, and repackage it in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // A package whose name contains "android.email" becomes the chooser's base email
            // target rather than a labelled extra.
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName);
            } else if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("android.gm")) {
                // Each extra is an explicit intent aimed at the listed activity's component, so
                // the chooser launches that activity directly.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (packageName.contains("twitter")) {
                    intent.putExtra(Intent.EXTRA_TEXT, "Twitter");
                } else if (packageName.contains("facebook")) {
                    intent.putExtra(Intent.EXTRA_TEXT, "facebook");
                } else if (packageName.contains("mms")) {
                    intent.putExtra(Intent.EXTRA_TEXT, "SMS");
                } else if (packageName.contains("android.gm")) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, "G-Mail");
                    intent.setType("message/rfc822");
                }

                // Packages that match none of the substrings are left out of the chooser's extra
                // entries.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }


        // convert intentList to array
        LabeledIntent[] extraIntents = intentList
                .toArray(new LabeledIntent[intentList.size()]);

        // EXTRA_INITIAL_INTENTS shows the labelled intents in the chooser beside the targets that
        // resolve the email intent.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        mContext.startActivity(openInChooser);
    }


    /**
     * Writes a day label for the row from the message timestamp. Null, empty or "0" blanks the
     * label. Other values are parsed as a long, converted by getServerTimeStamp, parsed again and
     * truncated to a date by getDateFormat before setDateText formats it.
     */
    private void configureDateLabel(TextView TvDate, int position) {
        MessageItemChat message = mListData.get(position);

        // Checks for null and empty text first, so parsing only sees a present value.
        if (message.getTS() != null && !message.getTS().equals("")) {
            String timeStamp = message.getTS();
            if (!timeStamp.equals("0")) {
                Date headerDate = null;
                // getServerTimeStamp returns a string, so the result is parsed a second time
                // before getDateFormat.
                long timeStampMilliSec = Long.parseLong(timeStamp);
                timeStamp = TimeStampUtils.getServerTimeStamp(mContext, timeStampMilliSec);
                timeStampMilliSec = Long.parseLong(timeStamp);

                headerDate = TimeStampUtils.getDateFormat(timeStampMilliSec);

                // When getDateFormat returns null, the label keeps its previous text.
                if (headerDate != null) {
                    setDateText(TvDate, headerDate, message.getTS());
                }
            } else {
                TvDate.setText("");
            }
        } else {
            TvDate.setText("");

        }
    }

    /**
     * Shows the time of day for today, the localized word "yesterday" for the day before, and
     * otherwise the day number, short English month and four-digit year.
     */
    private void setDateText(TextView TvDate, Date headerDate, String ts) {
        Date todayDate = TimeStampUtils.getDateFormat(Calendar.getInstance().getTimeInMillis());
        Date yesterdayDate = TimeStampUtils.getYesterdayDate(todayDate);
        // Compares with Date.equals against today's value from the same getDateFormat, so both
        // sides must be produced by that method for the match to hold.
        if (headerDate.equals(todayDate)) {
            String timeStamp = TimeStampUtils.get12HrTimeFormat(mContext, ts).replace(".", "");
            TvDate.setText(timeStamp);
        } else if (headerDate.equals(yesterdayDate)) {
            TvDate.setText(mContext.getResources().getString(R.string.yesterday));
        } else {
            // The English locale keeps month abbreviations in English whatever the device language
            // is.
            String messageDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(headerDate);
            TvDate.setText(String.valueOf(messageDate));
        }

    }

    /**
     * Points both lists at the new data and redraws. Any filter result shown before is replaced by
     * the full new list.
     */
    public void updateInfo(ArrayList<MessageItemChat> mygroupModels) {
        mListData = mygroupModels;
        mAllData = mygroupModels;
        notifyDataSetChanged();
    }

    /**
     * Searches the full list on a worker thread and publishes the matches as the new visible list.
     */
    private class ItemFilter extends Filter {

        /**
         * Runs on a Filter worker thread. It always searches the full list given to the adapter,
         * so a shorter query widens the results again. An empty query returns the full list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Lowercased with the default locale, matching the lowercasing of message fields
            // below.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();


            // Reads the field when filtering runs, so data set by updateInfo is searched.
            final ArrayList<MessageItemChat> list = mAllData;

            final ArrayList<MessageItemChat> nlist = new ArrayList<>();
            MessageItemChat filterable;

            // Text matches are checked first and contact names second. The else-if adds each
            // message at most once.
            if (constraint != null && constraint.length() != 0) {
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    filterable = list.get(i);
                    MyLog.e("fgfg", filterString);
                    // Case-insensitive substring match, so "lun" finds "Lunch at noon".
                    if (filterable.getTextMessage() != null && filterable.getTextMessage().toLowerCase().contains(filterString)) {
                        MyLog.e("fgfg", filterable.getTextMessage());
                        nlist.add(filterable);
                    }
                    else if (filterable.getContactName()!=null && filterable.getContactName().toLowerCase().contains(filterString)) {
                        MyLog.e("fgfg", filterable.getTextMessage());
                        nlist.add(filterable);
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
                // A non-empty query with no match sets the shared flag to true, and any match sets
                // it to false.
                starredserach_result = results.count==0 ? true :false;
            } else {
                // The empty-query branch returns mAllData itself, so the shown list becomes the
                // same object as the full list again.
                results.values = mAllData;
                results.count = mAllData.size();
            }
            return results;
        }

        /**
         * Runs on the UI thread, so swapping mListData and redrawing happen there.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mListData = (ArrayList<MessageItemChat>) results.values;
            notifyDataSetChanged();
        }
    }


    /**
     * One filter instance serves every getFilter call, so a newer query replaces a pending one.
     */
    private ItemFilter mFilter = new ItemFilter();


    @Override
    public Filter getFilter() {
        return mFilter;
    }


    /**
     * Formats milliseconds as "mm:ss", with "hh:" in front from one hour on, so 3,725,000 ms (1 h
     * 2 min 5 s) shows "01:02:05", while 75,000 ms shows "01:15".
     */
    private String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();
        // Each unit is the remainder of the larger unit divided down, with whole seconds
        // truncated. 59,999 ms gives 0 h, 0 min and 59 s, shown as "00:59".
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
        // Hours are not capped at 24, so 90,000,000 ms shows "25:00:00".
        if (hours > 0) {
            buf.append(String.format("%02d", hours)).append(":");
        }
        buf
                .append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds));

        return buf.toString();
    }

    /**
     * Plays the audio of the row at position through a new shared player. It records that row in
     * lastPlayedAt, seeks to the stored second and starts a one-second ticker that advances the
     * stored position and redraws the list. When playback completes, it resets that row.
     */
    private void playAudio(final int position, final MessageItemChat message, final SeekBar sbDuration) {

        // The stored local path is parsed as a Uri for MediaPlayer.create.
        Uri uri = Uri.parse(message.getChatFileLocalPath());

        // MediaPlayer.create returns null when it cannot open the source. The method then returns
        // without marking any row as playing.
        mPlayer = MediaPlayer.create(mContext, uri);
        if (mPlayer == null) {
            return;
        }
        // Recorded before preparation completes, so a tap during setup already sees this row as
        // the active one.
        lastPlayedAt = position;
        mTimer = new Timer();
        // Seeks, records the length, sizes the bar, starts the ticker and registers the completion
        // handler, in that order.
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mPlayer.start();
                // The stored position in seconds is compared with the duration in milliseconds. A
                // stored 30 seconds with a 90,000 ms clip seeks to 30,000 ms.
                if (mListData.get(position).getPlayerCurrentPosition() < mPlayer.getDuration()) {
                    mPlayer.seekTo(mListData.get(position).getPlayerCurrentPosition() * 1000);
                } else {
                    // Otherwise seeks one second before the stored position.
                    mPlayer.seekTo((mListData.get(position).getPlayerCurrentPosition() - 1) * 1000);
                }
                lastPlayedAt = position;
                final int duration = mPlayer.getDuration();
                mListData.get(position).setIsMediaPlaying(true);
                mListData.get(position).setPlayerMaxDuration(mPlayer.getDuration());
                // The bar's maximum is whole seconds, so 90,500 ms gives 90.
                final int max = (mPlayer.getDuration() / 1000);
                sbDuration.setMax(max);
                // advance the stored playback position once per second
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            public void run() {

                                // Advances one second while below the clip length and the bar
                                // maximum. With max 90, a stored 89 becomes 90 and then stays
                                // there.
                                if (mListData.get(position).getPlayerCurrentPosition() * 1000 < duration) {
                                    int position_time = mListData.get(position).getPlayerCurrentPosition() + 1;
                                    // Keeps the stored second within the bar's range.
                                    if (max >= position_time) {
                                        mListData.get(position).setPlayerCurrentPosition(position_time);
                                    }
                                }

                                // Rebinds every row each second so the bar and elapsed time on the
                                // playing row move.
                                notifyDataSetChanged();
                            }
                        });

                    }
                }, 0, 1000);

                // On completion, the player and ticker stop, the row resets to second 0 and not
                // playing, and lastPlayedAt returns to -1 before the redraw.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mPlayer.release();
                        mTimer.cancel();
                        // Resetting to 0 makes the next play start from the beginning.
                        mListData.get(position).setPlayerCurrentPosition(0);
                        mListData.get(position).setIsMediaPlaying(false);
                        lastPlayedAt = -1;
                        MyLog.d("SeekProgressEnd", "called");
                        notifyDataSetChanged();

                    }
                });
            }
        });

    }

    /**
     * Stops the ticker and releases the player when both exist.
     */
    public void stopAudioOnNavigate() {
        if (mTimer != null && mPlayer != null) {
            mTimer.cancel();
            mPlayer.release();
        }
    }

    /**
     * Decides between showing the unlock dialog and opening the chat directly. The dialog appears
     * only when chat lock is enabled in SessionManager ("1") and the lock record for this user has
     * status "1". All other cases go straight to ChatPageActivity.
     */
    private void checKForChatViewNavigation(String opponentmsisdn, String opponentName, String opponentImage, String UID) {


        ChatLockPojo chatlockdetail = getChatLockdetailfromDB(UID);
        // The lock record is fetched before this check, even when the lock feature is off.
        if (SessionManager.getInstance(mContext).getLockChatEnabled().equals("1")) {
            if (chatlockdetail != null) {

                String status = chatlockdetail.getStatus();
                String password = chatlockdetail.getPassword();
                // The conversation id is the current user's id, a dash and the other user's id.
                String convID = mCurrentUserId + "-" + UID;

                // A record status of "1" means locked and routes to the password dialog.
                if (status.equals("1")) //locked
                {
                    openUnlockChatDialog(convID, status, password, opponentName, opponentImage, opponentmsisdn);

                } else {
                    navigateTochatviewpage(opponentName, opponentmsisdn, opponentImage, UID);

                }

            } else {
                navigateTochatviewpage(opponentName, opponentmsisdn, opponentImage, UID);
            }


        } else {
            navigateTochatviewpage(opponentName, opponentmsisdn, opponentImage, UID);
        }


    }

    private void navigateTochatviewpage(String opponentName, String opponentmsisdn, String opponentImage, String UID) {
        Intent mContactsPage = new Intent(mContext, ChatPageActivity.class);
        mContactsPage.putExtra("receiverUid", "");
        mContactsPage.putExtra("receiverName", "");
        mContactsPage.putExtra("documentId", UID);
        mContactsPage.putExtra("type", 0);
        mContactsPage.putExtra("backfrom", true);
        mContactsPage.putExtra("Username", opponentName);
        mContactsPage.putExtra("msisdn", opponentmsisdn);
        mContactsPage.putExtra("Image", opponentImage);
        mContext.startActivity(mContactsPage);
    }

    /**
     * Finds the lock record for a private chat. It builds "currentUser-other", maps it through
     * userInfoSession to the stored conversation id and then to the receiver id, and reads the
     * "single" lock row from the message database.
     */
    private ChatLockPojo getChatLockdetailfromDB(String opponentuid) {
        // For example, a current user "u1" and an opponent "u2" give "u1-u2".
        String convId = mCurrentUserId.concat("-").concat(opponentuid);
        MessageDbController db = CoreController.getDBInstance(mContext);
        // Maps the combined id to the conversation id stored in the session.
        String ChatConv_id = userInfoSession.getChatConvId(convId);
        String receiverIdBy_convId = userInfoSession.getReceiverIdByConvId(ChatConv_id);
        // A missing record comes back from the database call as a null or empty result, which the
        // caller treats as unlocked when null.
        ChatLockPojo chatLockPojo = db.getChatLockData(receiverIdBy_convId, "single");

        return chatLockPojo;

    }

    /**
     * Shows the password dialog for a locked chat, with its labels set and a bundle carrying the
     * stored conversation id, password, contact details and current user id.
     */
    public void openUnlockChatDialog(String convID, String status, final String password, String conatctname, String image, String msisdn) {

        // The second dash part of convID is the other user's id, so "u1-u2" gives "u2".
        final String docID = convID.split("-")[1];
        final String convID2 = userInfoSession.getChatConvId(convID);

        ChatLockPwdDialog newFragment = new ChatLockPwdDialog();

        newFragment.setTextLabel1(mContext.getResources().getString(R.string.enter_your_pwd_label));
        newFragment.setEditTextdata(mContext.getResources().getString(R.string.hint_newPwd));
        newFragment.setforgotpwdlabel(mContext.getResources().getString(R.string.forgotChatpwd));
        newFragment.setHeader(mContext.getResources().getString(R.string.unlock_chat));
        newFragment.setButtonText(mContext.getResources().getString(R.string.unlock));


        Bundle args = new Bundle();
        args.putString("convID", convID2);
        // The bundle always records status "1", whatever status was passed in.
        args.putString("status", "1");
        args.putString("pwd", password);
        args.putString("contactName", conatctname);
        args.putString("avatar", image);
        args.putString("msisdn", msisdn);
        args.putString("docid", docID);
        args.putString("page", "chatlist");
        args.putString("type", "single");
        args.putString("from", mCurrentUserId);

        newFragment.setArguments(args);
        // Shown through the fragment manager given to the constructor, under the tag "chatunLock".
        newFragment.show(fragmentManager, "chatunLock");
    }

    /**
     * Converts a byte count to a readable size. It takes the largest unit whose value is strictly
     * above 1 and rounds to one decimal place. 1536 bytes give "1.5 KB", while exactly 1024 bytes
     * give k = 1, which fails the check and shows "1024 Bytes".
     */
    public String size(long size) {
        String hrSize;
        // Each larger unit divides by 1024 once more, so 1,048,576 bytes gives m = 1.0.
        double k = size / 1024.0;
        double m = ((size / 1024.0) / 1024.0);
        double g = (((size / 1024.0) / 1024.0) / 1024.0);
        double t = ((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0);

        DecimalFormat dec = new DecimalFormat("0.00");

        // Units are tested from the largest down, so the first unit above 1 wins.
        if (t > 1) {
            hrSize = String.valueOf(round(t, 1)).concat(" TB");
        } else if (g > 1) {
            hrSize = String.valueOf(round(g, 1)).concat(" GB");
        } else if (m > 1) {
            hrSize = String.valueOf(round(m, 1)).concat(" MB");
        } else if (k > 1) {
            hrSize = String.valueOf(round(k, 1)).concat(" KB");
        } else {
            // Counts of 1024 bytes or less are shown as a plain byte count.
            hrSize = String.valueOf(size).concat(" Bytes");
        }

        return hrSize;
    }

    /**
     * Rounds to a number of decimal places by scaling, rounding half up and scaling back.
     * round(1.25, 1) scales to 12.5, which rounds to 13 and returns 1.3. A negative place count
     * throws IllegalArgumentException.
     */
    private static double round(double numberToRound, int decimalPlace) {

        if (decimalPlace < 0) throw new IllegalArgumentException();

        // The power of ten is cast to long, so factors such as 10 or 100 are whole numbers.
        double factor = (long) Math.pow(10, decimalPlace);
        return Math.round(numberToRound * factor) / factor;
    }


    /**
     * Starts a fresh image download of the message at position.
     */
    private void ReceiverImageDownload(int position) {
        // Reads the message from the visible list, so position must index mListData. The
        // download's progress events are posted through the default EventBus.
        fileUploadDownloadManager.startFileDownload(EventBus.getDefault(), mListData.get(position), false);

    }

}
