/*
 * Shows the signed-in user's conversation list. loadDbChatItem reads single and group chats from
 * the local message database into uniqueStore, which holds one entry per conversation;
 * updateChatList flattens that map into mChatData, sorts it newest first and hands it to
 * NewChatListAdapter. Socket events arriving over EventBus either patch uniqueStore directly (new
 * messages, typing, deletions) or trigger a full reload, and each handled event recomputes the
 * unread total shown on the host activity's tab. Long presses and taps drive a selection mode
 * whose shared state (selectedChatItems, the static count, myMenuClickFlag and isthisGroup)
 * decides which toolbar menu onCreateOptionsMenu builds. Menu actions post SendMessageEvent
 * objects on EventBus, update Session flags or the database, then clear the selection and rebuild
 * the normal menu. EventBus is joined in onStart and left in onStop, while both broadcast
 * receivers are re-registered on every resume.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.adapter.NewChatListAdapter;
import com.chat.android.app.calls.CallsActivity;
import com.chat.android.app.dialog.ChatLockPwdDialog;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.dialog.MuteAlertDialog;
import com.chat.android.app.model.FirstTimeGroupRefreshed;
import com.chat.android.app.model.GroupInviteBraodCast;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.MuteUnmute;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.message.MessageAck;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MessageObjectChat;
import com.chat.android.core.model.MuteStatusPojo;
import com.chat.android.core.model.MuteUserPojo;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.MessageService;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.TextUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the call banner, new-chat button and archive link, and as the
 * MuteAlertDialog close listener so that closing the mute dialog reloads the list. Its AdapterView
 * long-click handler returns false and does nothing else; long presses on rows arrive through
 * NewChatListAdapter's callback instead.
 */
public class ChatListFragment extends Fragment implements View.OnClickListener, MuteAlertDialog.MuteAlertCloseListener, AdapterView.OnItemLongClickListener {

    /**
     * Static, so other classes can read it without an instance. loadData sets it to true only on
     * the path taken once "dbrefresh" is saved, and onPause sets it back to false.
     */
    public static boolean isChatListPage;
    private static final String TAG = "NewChatListperformance";
    /**
     * Static so that the static performGroupExit can read it. initialize assigns it from
     * SessionManager, and it forms the first part of every group key such as "u1-g9-g".
     */
    private static String mCurrentUserId;
    /**
     * Prefix put in front of a conversation key to find secret-chat entries in uniqueStore. For
     * example, "u1-u2" becomes "secret_u1-u2".
     */
    private static final String SECRET_CHAT_PREFIX = "secret_";
    /**
     * Number of selected chats. Because it is static, every instance shares it. A toggle adds or
     * subtracts one, and every menu action resets it to 0 once it finishes. onCreateOptionsMenu
     * hides single-item actions when it reaches 2.
     */
    public static int count = 0;
    /**
     * Whether the most recently long-pressed item is a group. onCreateOptionsMenu uses it to
     * choose the group menus over the single-chat menus, for both the selection menu and the
     * normal one.
     */
    public boolean isthisGroup = false;
    /**
     * Backing list passed to NewChatListAdapter. updateChatList clears and refills it from
     * uniqueStore and then re-sorts it, so an item's index can change after any update. Code that
     * needs an index looks it up again with indexOf.
     */
    public ArrayList<MessageItemChat> mChatData = new ArrayList<>();
    public NewChatListAdapter mAdapter;
    /**
     * Chats selected in selection mode. After each toggle, CommonData.selectedChatItems is pointed
     * at this same list. Menu actions loop over it and clear it when they finish.
     */
    public ArrayList<MessageItemChat> selectedChatItems = new ArrayList<>();
    Bitmap myTemp = null;
    /**
     * Created in initialize with no Looper argument, so it posts to the main thread. Its only job
     * is to run typingRunnable, which expires typing indicators.
     */
    private Handler typingHandler;
    /**
     * Ids of single messages that loadMessage has already applied. An id that arrives again
     * returns early, so a redelivered event does not replace the entry twice.
     */
    private List<String> incomingMsgIds = new ArrayList<>();
    /**
     * deleteChat sets this when the only selected chat is a secret one. The next loadDeleteChat
     * then removes the secret_-prefixed key instead of the plain one and resets the flag.
     */
    private boolean isSecretChatDeleted;
    /**
     * loadUserDetails uses these two as loop bounds. Both start at 0, and nothing in this class
     * assigns them.
     */
    private int mFirstVisibleItemPosition;
    private int mLastVisibleItemPosition;
    private LinearLayout mLnrcallStatus;
    private RelativeLayout archive_relativelayout;
    private String uniqueCurrentID;
    private MessageDbController db;
    private View progressBar;
    private Getcontactname getcontactname;
    private RecyclerView chat_list;
    private MyReceiver myReceiver = null;
    /**
     * One entry per conversation, keyed "<me>-<partner>" for single chats and "<me>-<group>-g" for
     * groups. Putting a newer item under the same key replaces the old one, which keeps one row
     * per chat showing its latest message. mChatData holds the same item objects, so a change made
     * through either structure shows in both.
     */
    private HashMap<String, MessageItemChat> uniqueStore = new HashMap<>();
    /**
     * Maps a conversation key to the time in milliseconds of its latest typing event.
     * typingRunnable clears the indicator of any entry older than 3000 ms and uses the newest
     * timestamp to decide when to run again.
     */
    private HashMap<String, Long> typingEventMap = new HashMap<>();
    private TextView tvEmptyChatView;
    private FloatingActionButton ibNewChat;
    private AvnNextLTProRegTextView archivetext;
    private Session session;
    /**
     * Compared with "star" and "webLink" when a chat is opened. This class never assigns it
     * anything but "chatlist", so the msgid and starred extras are not added from here.
     */
    private String from = "chatlist";
    /**
     * Delay before typingRunnable runs next. handleReceiverTypingEvent resets it to 3000 ms when
     * the first typing event arrives, and the runnable recomputes it on each run.
     */
    private long timeOutTyping = 3000;
    private SessionManager sessionManager;
    private GroupInfoSession groupInfoSession;
    private NewChatListAdapter.ChatListItemClickListener chatListItemClickListener;
    private ShortcutBadgeManager shortcutBadgeManager;
    /**
     * True while selection mode is active. Taps then toggle selection instead of opening chats,
     * and onCreateOptionsMenu inflates a long-click menu instead of chats_screen.
     */
    private Boolean myMenuClickFlag = false;
    private ContactDB_Sqlite contactDB_sqlite;
    /**
     * Name, number and avatar of the item most recently long-pressed. viewcontact, addShortcut,
     * showExitGroupAlert and the add-contact action read them later. Group presses leave phoneno
     * unchanged.
     */
    private String username, phoneno, profileimage;
    /**
     * onCreateOptionsMenu stores the same Menu object in both fields. Rebuilding through either
     * field therefore rebuilds the one toolbar menu.
     */
    private Menu menuNormal, menuLongClick;
    private SearchView searchView;
    /**
     * User ids requested through getUserDetails. When loadUserDetails sees a response for one of
     * them, it redraws the list. Ids are appended on every request, duplicates included.
     */
    private ArrayList<String> getUsersList = new ArrayList<>();
    private UserInfoSession userInfoSession;
    /**
     * Listens for the "com.selectedchat.remove" broadcast, which clears the selection. loadData
     * creates and registers a new instance on every resume.
     */
    private Receiver receiver;
    private View view;
    /**
     * removeDeletedContactChat sets this to the id of the contact named in an unfriend event, or
     * leaves it null when that event cannot be parsed.
     */
    private String receiverID;
    /**
     * Id of the partner taken from a chat's message id when the chat is opened. It is passed to
     * the chat screen as the documentId extra. When neither id part is the current user, it keeps
     * its previous value.
     */
    private String receiverDocumentID;
    private String value;
    /**
     * Request code for the QR scanner. onActivityResult acts only on results that carry this code.
     */
    private final int QR_REQUEST_CODE = 25;
    /**
     * Set in onAttach. It is used to register and unregister both receivers and is cast to
     * NewHomeScreenActivty or CoreActivity when the host is called.
     */
    private Context mContext;
    /**
     * Expires typing indicators. It runs on typingHandler, is scheduled by
     * handleReceiverTypingEvent, reschedules itself while typingEventMap is not empty, and onPause
     * cancels it.
     */
    private Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            // Every entry's age is measured against this single clock reading. Example: at
            // now=10000, entries A=6000 and B=9000 have ages 4000 and 1000, so only A's indicator
            // is cleared.
            long currentMills = Calendar.getInstance().getTimeInMillis();
            ArrayList<String> timeoutIds = new ArrayList<>();
            for (Map.Entry<String, Long> entry : typingEventMap.entrySet()) {
                String timeOutId = entry.getKey();
                long timeOut = currentMills - entry.getValue();
                if (timeOut > 3000) {
                    // setTypingAt(0) turns the indicator off. The item is written back into
                    // mChatData at its current index and into uniqueStore under the same key, then
                    // the whole adapter is redrawn.
                    MessageItemChat item = uniqueStore.get(timeOutId);
                    if (item != null) {
                        int pos = mChatData.indexOf(item);
                        item.setTypingAt(0);
                        mChatData.set(pos, item);
                        uniqueStore.put(timeOutId, item);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            // While entries remain, the next run is scheduled after the time that has passed since
            // the newest one. In the example above, maxTyping is 9000, so the runnable runs again
            // after 1000 ms. An empty map cancels any pending run instead.
            if (typingEventMap.size() > 0) {
                long maxTyping = Collections.max(typingEventMap.values());
                timeOutTyping = currentMills - maxTyping;
                typingHandler.postDelayed(typingRunnable, timeOutTyping);
            } else {
                typingHandler.removeCallbacks(typingRunnable);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without this, the host would not call onCreateOptionsMenu, onPrepareOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        contactDB_sqlite = CoreController.getContactSqliteDBintstance(getActivity());

        if (view == null) {
            view = inflater.inflate(R.layout.activity_new_chat_list, container, false);
        } else {
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Opens the password dialog for a locked chat. userInfoSession maps the "<a>-<b>" or
     * "<a>-<b>-g" key to a conversation id. The item at position in mChatData travels as a
     * Serializable argument, so position must be an index into mChatData, not into the filtered
     * adapter list. The arguments send "1" as status and "single" as type as fixed strings.
     */
    private void openUnlockChatDialog(String userConvId, String status, String pwd, int position) {
        String convId = userInfoSession.getChatConvId(userConvId);
        ChatLockPwdDialog chatLockPinDialog = new ChatLockPwdDialog();
        chatLockPinDialog.setTextLabel1(getResources().getString(R.string.enter_your_pwd_label));
        chatLockPinDialog.setEditTextdata(getResources().getString(R.string.hint_newPwd));
        chatLockPinDialog.setforgotpwdlabel(getResources().getString(R.string.forgotChatpwd));
        chatLockPinDialog.setHeader(getResources().getString(R.string.unlock_chat));
        chatLockPinDialog.setButtonText(getResources().getString(R.string.unlock));
        Bundle args = new Bundle();
        args.putSerializable("MessageItem", mChatData.get(position));
        args.putString("convID", convId);
        args.putString("status", "1");
        args.putString("pwd", pwd);
        args.putString("page", "chatlist");
        args.putString("from", uniqueCurrentID);
        args.putString("type", "single");
        chatLockPinDialog.setArguments(args);
        chatLockPinDialog.show(getFragmentManager(), "chatunLock");
    }

    /**
     * Opens ChatPageActivity, or SecretChatViewActivity for a secret chat. The message id is split
     * on '-', and whichever of the first two parts is not the current user becomes documentId.
     * Example: "u1-u2-55" for user u1 gives documentId u2 and msgId 55, while the group id
     * "u1-g9-g-70" takes msgId 70 from index 3.
     */
    private void movetoChatActivity(MessageItemChat chatItem) {
        String[] docId = chatItem.getMessageId().split("-");
        Intent chatIntent = new Intent(getActivity(), ChatPageActivity.class);
        if (chatItem.isSecretChat()) chatIntent = new Intent(getActivity(), SecretChatViewActivity.class);
        chatIntent.putExtra("receiverUid", chatItem.getNumberInDevice());
        chatIntent.putExtra("receiverName", chatItem.getSenderName());
        if (docId[0].equalsIgnoreCase(uniqueCurrentID)) {
            receiverDocumentID = docId[1];
        } else if (docId[1].equalsIgnoreCase(uniqueCurrentID)) {
            receiverDocumentID = docId[0];
        }
        String msgId = "";
        // "-g" anywhere in the id selects the group layout, in which the message part sits one
        // place further along.
        if (chatItem.getMessageId().contains("-g"))
            msgId = docId[3];
        else
            msgId = docId[2];

        chatIntent.putExtra("documentId", receiverDocumentID);
        chatIntent.putExtra("Username", chatItem.getSenderName());
        chatIntent.putExtra("Image", chatItem.getAvatarImageUrl());
        chatIntent.putExtra("msisdn", chatItem.getSenderMsisdn());
        // The msgid and starred extras tell the chat screen which message to show. They are sent
        // only when from is "star" or "webLink".
        if (from.equalsIgnoreCase("star") || from.equalsIgnoreCase("webLink")) {
            chatIntent.putExtra("msgid", msgId);
            chatIntent.putExtra("starred", chatItem.getMessageId());
        }
        chatIntent.putExtra("type", 0);
        getActivity().startActivity(chatIntent);
    }

    /**
     * Same routing as movetoChatActivity, but it also passes friendId, guards the msgId lookup
     * against short ids, and plays a fast transition. Both activity calls use requireActivity,
     * which throws IllegalStateException when the fragment is detached instead of returning null.
     */
    private void navigateTochatviewpage(int position, MessageItemChat chatItem) {
        MyLog.d(TAG, "navigateTochatviewpage: chatmove");
        String[] docId = chatItem.getMessageId().split("-");
        String friendId = "";
        Intent chatIntent = new Intent(getActivity(), ChatPageActivity.class);
        if (chatItem.isSecretChat()) {
            chatIntent = new Intent(getActivity(), SecretChatViewActivity.class);
        }
        if (docId[0].equalsIgnoreCase(uniqueCurrentID)) {
            receiverDocumentID = docId[1];
            friendId = docId[1];
        } else if (docId[1].equalsIgnoreCase(uniqueCurrentID)) {
            receiverDocumentID = docId[0];
            friendId = docId[0];
        }
        String msgId = "";
        // The length checks make a short id give an empty msgId instead of throwing. For example,
        // a group id with only three parts gives "".
        if (chatItem.getMessageId().contains("-g"))
            msgId = docId.length > 3 ? docId[3] : "";
        else
            msgId = docId.length > 2 ? docId[2] : "";

        chatIntent.putExtra("receiverUid", chatItem.getNumberInDevice());
        chatIntent.putExtra("receiverName", chatItem.getSenderName());
        chatIntent.putExtra("Username", chatItem.getSenderName());
        chatIntent.putExtra("documentId", receiverDocumentID);
        chatIntent.putExtra("friendId", friendId);
        chatIntent.putExtra("Image", chatItem.getAvatarImageUrl());
        chatIntent.putExtra("msisdn", chatItem.getSenderMsisdn());
        if (from.equalsIgnoreCase("star") || from.equalsIgnoreCase("webLink")) {
            chatIntent.putExtra("msgid", msgId);
            chatIntent.putExtra("starred", chatItem.getMessageId());
        }
        chatIntent.putExtra("type", 0);
        requireActivity().startActivity(chatIntent);
        // overridePendingTransition must come right after startActivity to replace the default
        // animation with fast_enter and fast_exit.
        requireActivity().overridePendingTransition(R.anim.fast_enter, R.anim.fast_exit);
    }

    /**
     * Creates the helper objects, looks up the views, builds NewChatListAdapter over mChatData
     * with the click callbacks, registers the selection-clearing receiver, wires the click
     * listeners and pushes a first unread count. It runs from onViewCreated, so it runs again,
     * with new helpers and a new adapter, each time the view is created.
     */
    private void initialize(View view) {
        db = CoreController.getDBInstance(getActivity());
        sessionManager = SessionManager.getInstance(getActivity());

        getcontactname = new Getcontactname(getContext());
        groupInfoSession = new GroupInfoSession(getActivity());
        session = new Session(getActivity());
        // A Handler created with no Looper binds to the calling thread. onViewCreated runs on the
        // main thread, so typing expiry also runs there.
        typingHandler = new Handler();
        userInfoSession = new UserInfoSession(getContext());
        shortcutBadgeManager = new ShortcutBadgeManager(getActivity());
        // Both fields receive the same user id. uniqueCurrentID is re-read in several methods,
        // while mCurrentUserId is the static copy used for group keys and by performGroupExit.
        uniqueCurrentID = SessionManager.getInstance(getActivity()).getCurrentUserID();
        mCurrentUserId = SessionManager.getInstance(getActivity()).getCurrentUserID();
        mLnrcallStatus = view.findViewById(R.id.lnrcallStatus);
        tvEmptyChatView = view.findViewById(R.id.tv_empty_chat_view);
        chat_list = view.findViewById(R.id.chat_list);
        ibNewChat = view.findViewById(R.id.ibNewChat);
        archive_relativelayout = view.findViewById(R.id.archive_relativelayout);
        archivetext = view.findViewById(R.id.archive);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar = view.findViewById(R.id.progress_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        chat_list.setLayoutManager(layoutManager);
        // The adapter receives mChatData itself, so every later rebuild of that list reaches the
        // adapter once it is notified.
        mAdapter = new NewChatListAdapter(view.getContext(), mChatData, getFragmentManager(), new NewChatListAdapter.ChatListItemClickListener() {

            @Override
            public void onItemLongClick(MessageItemChat chatItem, int position, View v) {

                isthisGroup = chatItem.isGroup();
                position = mChatData.indexOf(chatItem);

                if (position >= 0) {
                    mChatData.get(position).setSelected(!mChatData.get(position).isSelected());
                    ImageView imgStored = v.findViewById(R.id.storeImage);

                    Drawable imageDrawable = null;
                    if (imgStored != null) {
                        imageDrawable = imgStored.getDrawable();
                    }

                    // Selection and count always move together: selecting adds the item to
                    // selectedChatItems and increments count, and deselecting removes it and
                    // decrements count.
                    if (mChatData.get(position).isSelected()) {

                        selectedChatItems.add(mChatData.get(position));
                        count++;
                    } else {

                        selectedChatItems.remove(mChatData.get(position));
                        count--;
                    }

                    // The group and single branches differ only in which fields they keep for
                    // later actions and in the exit rule. Selection mode stays on after a group
                    // press, while a single-chat press turns it off once count is back at 0.
                    if (chatItem.isGroup()) {
                        myMenuClickFlag = true;
                        MessageItemChat messageitem = mChatData.get(position);
                        messageitem.setSelected(selectedChatItems.contains(messageitem));
                        mChatData.set(position, messageitem);
                        mAdapter.notifyDataSetChanged();
                        // These fields feed later actions: viewcontact and showExitGroupAlert use
                        // the name and avatar, and the add-contact action uses phoneno.
                        username = messageitem.getSenderName();
                        profileimage = messageitem.getAvatarImageUrl();
                    } else {
                        myMenuClickFlag = true;
                        MessageItemChat messageitem = mChatData.get(position);
                        messageitem.setSelected(selectedChatItems.contains(messageitem));
                        mChatData.set(position, messageitem);
                        mAdapter.notifyDataSetChanged();
                        username = messageitem.getSenderName();
                        phoneno = messageitem.getSenderMsisdn();
                        profileimage = messageitem.getAvatarImageUrl();
                        if (count == 0)
                            myMenuClickFlag = false;
                    }
                    CommonData.selectedChatItems = selectedChatItems;
                    // Rebuilds the toolbar menu straight away by calling onCreateOptionsMenu with
                    // the cached Menu. menuLongClick must already have been set by an earlier menu
                    // creation.
                    onCreateOptionsMenu(menuLongClick, requireActivity().getMenuInflater());
                }
            }

            @Override
            public void onItemClick(MessageItemChat chatItem, int position, View v) {
                ChatLockPojo chatLockPojo = getChatLockdetailfromDB(position, chatItem);
                position = mChatData.indexOf(chatItem);

                if (myMenuClickFlag) {
                    mChatData.get(position).setSelected(!mChatData.get(position).isSelected());
                    if (mChatData.get(position).isSelected()) {
                        selectedChatItems.add(mChatData.get(position));
                        count++;
                    } else {
                        selectedChatItems.remove(mChatData.get(position));
                        count--;

                    }
                    CommonData.selectedChatItems = selectedChatItems;
                    mAdapter.notifyDataSetChanged();

                    onCreateOptionsMenu(menuLongClick, getActivity().getMenuInflater());

                    // When the last selected item is deselected, selection mode ends and the
                    // normal menu is rebuilt. The group branch also clamps count to 0 in case it
                    // went below.
                    if (chatItem.isGroup()) {
                        if (count <= 0) {
                            myMenuClickFlag = false;
                            onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                            count = 0;
                        }
                    } else {
                        if (count == 0) {
                            myMenuClickFlag = false;
                            onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        }
                    }
                } else {

                    // NotificationManager.cancelAll removes every notification this app is
                    // showing, not only the ones for the chat being opened.
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null)
                        notificationManager.cancelAll();

                    if (chatLockPojo != null) {
                        String status = chatLockPojo.getStatus();
                        String pwd = chatLockPojo.getPassword();
                        String[] docId = chatItem.getMessageId().split("-");
                        // The lock key is the first two parts of the message id, with "-g" added
                        // for groups. For example, "u1-g9-g-70" gives "u1-g9-g".
                        String userConvId = chatItem.isGroup() ? (docId[0] + "-" + docId[1] + "-g") : (docId[0] + "-" + docId[1]);

                        // Only status "1" counts as locked. Any other status, or no lock record at
                        // all, opens the chat directly.
                        if (status.equals("1"))
                            openUnlockChatDialog(userConvId, status, pwd, position);
                        else {
                            navigateTochatviewpage(position, chatItem);
                        }
                    } else {
                        navigateTochatviewpage(position, chatItem);
                    }
                }
            }
        });
        mAdapter.setCallback(this);

        chat_list.setAdapter(mAdapter);

        // mContext is set in onAttach, which runs before onViewCreated. loadData replaces it with a
        // new instance on each resume.
        receiver = new Receiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.selectedchat.remove");
        if (mContext != null) {
            mContext.registerReceiver(receiver, filter1);
        }
        view.findViewById(R.id.rl_row_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(mContext, SelectPeopleForGroupChat.class));
            }
        });
        OnclickListener();

        // Runs before any data is loaded, so it counts whatever list the adapter already holds,
        // which may be empty.
        updateUnreadCountForConversation();
    }

    /**
     * Sends clicks on the call banner, the new-chat button and the archive link to onClick below.
     */
    private void OnclickListener() {
        mLnrcallStatus.setOnClickListener(this);
        ibNewChat.setOnClickListener(this);
        archivetext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ibNewChat:
                ActivityLauncher.launchSettingContactScreen(getActivity());
                break;
            case R.id.lnrcallStatus:
                // The ongoing-call flag is kept in SharedPreference under "callongoing".
                // loadCallStatusFromOpponentUser clears it for call_status 5 and 6.
                boolean callongoing = SharedPreference.getInstance().getBool(CoreController.mcontext, "callongoing");
                if (callongoing) {
                    Intent i1 = new Intent(getActivity(), CallsActivity.class);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing CallsActivity in the task
                    // to the front instead of starting a second one.
                    i1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    requireActivity().startActivity(i1);
                    break;
                } else {
                    // If no call is in progress, tapping the banner just hides it.
                    if (mLnrcallStatus.getVisibility() == View.VISIBLE) {
                        mLnrcallStatus.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.archive:
                Intent intent = new Intent(getActivity(), Archivelist.class);
                intent.putExtra("from", "chatlist");
                startActivity(intent);
                break;
        }
    }

    /**
     * Syncs the call banner with the "callongoing" flag: VISIBLE when a call is in progress, GONE
     * otherwise. loadData, MyReceiver and the call-status handler call it after the flag may have
     * changed.
     */
    public void checkcallstatus() {
        boolean callongoing = SharedPreference.getInstance().getBool(CoreController.mcontext, "callongoing");
        if (callongoing) {
            if (mLnrcallStatus.getVisibility() == View.GONE) {
                mLnrcallStatus.setVisibility(View.VISIBLE);
            }
        } else {
            if (mLnrcallStatus.getVisibility() == View.VISIBLE) {
                mLnrcallStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds uniqueStore from the database and then the visible list. Single chats are keyed
     * "<me>-<partner>"; they are skipped when archived, and also when no phone number is found on
     * the item or in the contacts database. Group chats are keyed "<me>-<group>-g" and skipped
     * when archived. A cleared conversation, or a group with no messages, becomes a placeholder
     * with empty text, TS "0" and id key + "-0", so it is still listed but sorts last. The method
     * touches views, so callers must be on the main thread.
     */
    private void loadDbChatItem() {
        MyLog.d(TAG, "loadDbChatItem: 1");
        uniqueCurrentID = SessionManager.getInstance(getActivity()).getCurrentUserID();
        ArrayList<MessageItemChat> singleChatArrayList = db.selectChatList("single");
        ArrayList<MessageItemChat> groupChatArrayList = db.selectChatList("group");
        MyLog.d(TAG, "loadDbChatItem: 2");
        // Cleared first, so chats deleted or archived since the last load drop out of the list.
        uniqueStore.clear();

        for (MessageItemChat singleChatItem : singleChatArrayList) {
            if (singleChatItem.getReceiverID() != null) {
                String receiverId = singleChatItem.getReceiverID();

                // Example: current user u1 and receiver u2 give key "u1-u2". The same string is
                // the archive key checked on the next line.
                String sender_receiver = uniqueCurrentID + "-" + receiverId;
                if (!session.getarchive(sender_receiver)) {
                    String senderName = null, senderNumber = null;
                    // The number comes from the item when it has one, otherwise from the contacts
                    // database. A name is looked up only when a non-empty number is found.
                    if (singleChatItem.getSenderMsisdn() != null) {
                        senderNumber = singleChatItem.getSenderMsisdn();
                        senderName = getcontactname.getSendername(receiverId, senderNumber);
                    } else {
                        senderNumber = contactDB_sqlite.getSingleData(receiverId, "Msisdn");
                        if (senderNumber != null && senderNumber.length() > 0) {
                            senderName = getcontactname.getSendername(receiverId, senderNumber);
                        }
                    }

                    // A getChatClearedStatus of 1 replaces the stored last message with an empty
                    // placeholder, whose id becomes, for example, "u1-u2-0".
                    if (db.getChatClearedStatus(receiverId, "single") == 1) {
                        singleChatItem = new MessageItemChat();
                        singleChatItem.setReceiverID(receiverId);
                        singleChatItem.setMessageType("");
                        singleChatItem.setMessageId(sender_receiver.concat("-0"));
                        singleChatItem.setTextMessage("");
                        singleChatItem.setTS("0");
                        singleChatItem.setGroup(false);
                    }
                    // Only chats with a known number are stored. A chat whose number is missing in
                    // both places is left out of the list.
                    if (senderNumber != null) {
                        singleChatItem.setSenderMsisdn(senderNumber);
                        singleChatItem.setSenderName(senderName);
                        singleChatItem.setGroup(false);
                        uniqueStore.put(sender_receiver, singleChatItem);
                    }
                }

                // Runs for every single chat that has a receiver id, archived or not, so each load
                // posts one sc_to_conv_settings event per single chat.
                updateToconvSettings(uniqueCurrentID, receiverId);
            }
        }

        MyLog.d(TAG, "loadDbChatItem: 3");
        for (MessageItemChat groupChatItem : groupChatArrayList) {

            String receiverId = groupChatItem.getReceiverID();

            // Group key: user u1 and group g9 give "u1-g9-g". It is used for group info, archive
            // flags and the uniqueStore entry.
            String from_receiverid_g = mCurrentUserId + "-" + receiverId + "-g";
            MyLog.d("GroupdID", receiverId + "  ___ " + from_receiverid_g);
            // The partner part is whichever of the first two message-id parts is not the current
            // user. For "u1-g9-g-70" that is g9, which gives "u1-g9-g" again. If neither part
            // matches, the key becomes "u1--g".
            String[] groupDocId = groupChatItem.getMessageId().split("-");
            String chatWithUserId = "";
            if (groupDocId[0].equalsIgnoreCase(uniqueCurrentID)) {
                chatWithUserId = groupDocId[1];
            } else if (groupDocId[1].equalsIgnoreCase(uniqueCurrentID)) {
                chatWithUserId = groupDocId[0];
            }
            String from_receiverid_g_partner = mCurrentUserId + "-" + chatWithUserId + "-g";

            // A group with no stored info, or with info but no name, triggers a getGroupDetails
            // request. The entry is still added with whatever name it has now.
            if (!groupInfoSession.hasGroupInfo(from_receiverid_g) || groupInfoSession.getGroupInfo(from_receiverid_g).getGroupName() == null) {
                getGroupDetails(receiverId);
            }
            if (db.getChatClearedStatus(receiverId, "group") == 1) {
                groupChatItem = new MessageItemChat();
                groupChatItem.setMessageType("");
                groupChatItem.setReceiverID(receiverId);
                groupChatItem.setMessageId(from_receiverid_g.concat("-0"));
                groupChatItem.setTextMessage("");
                groupChatItem.setTS("0");
                groupChatItem.setGroup(true);
            } else {
                // A group with no stored messages under its partner key gets the same empty
                // placeholder as a cleared group.
                int msgCount = db.getChatListCount(from_receiverid_g_partner);
                if (msgCount == 0) {
                    groupChatItem = new MessageItemChat();
                    groupChatItem.setMessageType("");
                    groupChatItem.setReceiverID(receiverId);
                    groupChatItem.setMessageId(from_receiverid_g.concat("-0"));
                    groupChatItem.setTextMessage("");
                    groupChatItem.setTS("0");
                    groupChatItem.setGroup(true);
                }
            }
            GroupInfoPojo info = groupInfoSession.getGroupInfo(from_receiverid_g);
            if (!session.getarchivegroup(from_receiverid_g)) {
                // Without group info the item keeps its existing name and avatar. With info, the
                // group name becomes the sender name, so updateChatList and the adapter show the
                // group name.
                if (info != null) {
                    groupChatItem.setAvatarImageUrl(info.getAvatarPath());
                    groupChatItem.setSenderName(info.getGroupName());
                    groupChatItem.setGroupName(info.getGroupName());
                    groupChatItem.setGroup(true);
                }
                uniqueStore.put(from_receiverid_g, groupChatItem);
            }

        }

        MyLog.d(TAG, "loadDbChatItem: 4");
        // updateChatList flattens and sorts the map. The archive row and the tab count are
        // refreshed afterwards from the new data, and the loading spinner is hidden last.
        updateChatList();

        setArchieveText();
        updateUnreadCountForConversation();

        MyLog.d(TAG, "loadDbChatItem: 5");

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Posts an sc_to_conv_settings request for one single conversation between userId and
     * partnerId, with chat_type "normal". Any exception while building it is only printed, and
     * nothing is posted.
     */
    private void updateToconvSettings(String userId, String partnerId) {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("sc_to_conv_settings");
        try {
            JSONObject messageObject = new JSONObject();
            messageObject.put("from", userId);
            messageObject.put("to", partnerId);
            messageObject.put("type", "single");
            messageObject.put("chat_type", "normal");
            messageEvent.setMessageObject(messageObject);
            EventBus.getDefault().post(messageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a getGroupDetails request carrying the current user and the group id. onMessageEvent
     * receives the event of that name and does nothing with it.
     */
    public void getGroupDetails(String convId) {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("getGroupDetails");

        try {
            JSONObject object = new JSONObject();
            object.put("from", mCurrentUserId);
            object.put("convId", convId);
            messageEvent.setMessageObject(object);
            EventBus.getDefault().post(messageEvent); //To get details from server
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens uniqueStore into mChatData, fills in missing display names, switches the
     * empty-state text, sorts newest first and schedules the adapter refresh. HashMap iteration
     * order is arbitrary, so the sort alone sets the order of the list. An exception is logged,
     * and mChatData keeps whatever it held at that point.
     */
    private void updateChatList() {

        try {
            MyLog.d(TAG, "updateChatList: ");
            mChatData.clear();
            MyLog.d(TAG, "updateChatList: list cleared");

            for (MessageItemChat item : uniqueStore.values()) {
                // An id containing "-g-" belongs to a group, whose display name is the group name.
                // A single chat without a name gets one looked up from its receiver id and number.
                if (item.getMessageId() != null && item.getMessageId().contains("-g-")) {
                    item.setSenderName(item.getGroupName());
                } else {
                    if (item.getSenderName() == null || item.getSenderName().isEmpty())
                        item.setSenderName(getcontactname.getSendername(item.getReceiverID(), item.getSenderMsisdn()));
                }
                MyLog.d(TAG, "countMsg : " + item.getSenderName() + ", convId: " + item.getConvId() + ",, " + item.getTextMessage());
                MyLog.d(TAG, "updateChatList: group message  :" + item.getTextMessage());
                String groupName = item.getGroupName();
                // Both branches add the item. The group branch only applies the group name again
                // when that name is non-empty.
                if (item.isGroup() && (groupName != null && groupName.length() > 0)) {
                    MyLog.d(TAG, "updateChatList: groupname :" + groupName);
                    item.setSenderName(item.getGroupName());
                    mChatData.add(item);
                } else
                    mChatData.add(item);
            }
            if (mChatData.size() > 0) {
                tvEmptyChatView.setVisibility(View.GONE);
            } else {
                tvEmptyChatView.setVisibility(View.VISIBLE);
            }
            // ChatListSorter orders by TS, newest first. Placeholders with TS "0" therefore sink
            // to the bottom.
            Collections.sort(mChatData, new ChatListSorter());
            // The notify is posted through the RecyclerView, so it runs on the UI thread after the
            // current work there, whichever thread reached this line.
            chat_list.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            MyLog.e(TAG, "UpdateChatError", e);
        }

    }

    /**
     * Shows the archived-chats row with the combined count of archived single and group chats, or
     * hides it when both counts are 0. Example: 2 archived single chats and 1 archived group give
     * the Archived_chats label followed by " (3)".
     */
    private void setArchieveText() {

        String archivecount = String.valueOf(session.getarchivecount());
        String archivegroupcount = String.valueOf(session.getarchivecountgroup());
        int calc = Integer.parseInt(archivecount) + Integer.parseInt(archivegroupcount);

        if ((session.getarchivecount() > 0) || (session.getarchivecountgroup() > 0)) {
            archive_relativelayout.setVisibility(View.VISIBLE);
            archivetext.setText(getResources().getString(R.string.Archived_chats) + " (" + calc + ")");
        } else {
            archive_relativelayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMuteDialogClosed(boolean isActionDone) {
        loadDbChatItem();
    }

    /**
     * Finds the lock record for the chat at an adapter position. The first two message-id parts,
     * plus "-g" for groups, map to a conversation id, which maps back to the receiver id passed to
     * db.getChatLockData. onItemClick treats a null result as unlocked.
     */
    private ChatLockPojo getChatLockdetailfromDB(int position, MessageItemChat chatItem) {

        // Reads the item through mAdapter.getItems(position), the adapter's possibly filtered
        // list, not from mChatData.
        String[] docId = mAdapter.getItems(position).getMessageId().split("-");
        ChatLockPojo chatLockPojo;
        if (chatItem.isGroup()) {
            String userConvId = docId[0] + "-" + docId[1] + "-g";
            String convId = userInfoSession.getChatConvId(userConvId);
            String receiver_id = userInfoSession.getReceiverIdByConvId(convId);
            chatLockPojo = db.getChatLockData(receiver_id, "group");
            return chatLockPojo;
        } else {
            String userConvId = docId[0] + "-" + docId[1];
            String convId = userInfoSession.getChatConvId(userConvId);
            String receiver_id = userInfoSession.getReceiverIdByConvId(convId);
            chatLockPojo = db.getChatLockData(receiver_id, "single");
            return chatLockPojo;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (typingRunnable != null)
            typingHandler.removeCallbacks(typingRunnable);

        unregisterCallReceiver();
        isChatListPage = false;
    }

    @Override
    public void onAttach(Context context) {
        // Stores the context before onViewCreated runs, so initialize and loadData can register
        // receivers with it.
        super.onAttach(context);
        Log.d(TAG, "onAttach: ");
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Re-registers the call receiver and the selection receiver, syncs the call banner, shows the
     * spinner while the list is empty, refreshes the toolbar icons and the archive row, and
     * schedules loadDbChatItem. While "dbrefresh" is false, it first binds the contact service,
     * shows a progress dialog and waits 10 s (20 s when CoreController.isNobelNet) before loading.
     * After that, each call loads after 100 ms. An sc_get_offline_messages event also runs this
     * method.
     */
    private void loadData() {
        registerCallReceiver();
        if (receiver != null) {
            // Unregistering first keeps the same action from being registered twice. The
            // IllegalArgumentException thrown for a receiver that is not registered is swallowed.
            try {
                mContext.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
        receiver = new Receiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.selectedchat.remove");
        mContext.registerReceiver(receiver, filter1);
        checkcallstatus();
        if (mChatData == null || mChatData.size() == 0)
            progressBar.setVisibility(View.VISIBLE);
        if (menuNormal != null) {
            showChatIcon(menuNormal);
        }

        setArchieveText();

        try {
            // ShortcutBadger.removeCount clears the launcher badge. It runs only on Android 7.x
            // and earlier, and any failure is ignored.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                ShortcutBadger.removeCount(getContext());
            }
        } catch (Exception e) {
        }

        Handler handler = new Handler();

        if (!SharedPreference.getInstance().getBool(getActivity(), "dbrefresh")) {

            int time = 10000;

            if (CoreController.isNobelNet) {
                time = 20000;
            }

            ScimboContactsService.bindContactService(getActivity(), true);
            ((CoreActivity) mContext).showProgres();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is saved before loading, so every later resume takes the short 100
                    // ms path.
                    SharedPreference.getInstance().saveBool(getActivity(), "dbrefresh", true);
                    loadDbChatItem();
                    CoreActivity.hidepDialog();
                }
            }, time);

        } else {

            // The load runs on the main looper 100 ms later, after onResume has returned, because
            // loadDbChatItem touches views.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDbChatItem();
                }
            }, 100);

            // Set when the load is scheduled, before the load has actually run.
            isChatListPage = true;
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            if (receiver != null && getActivity() != null) {
                try {
                    getActivity().unregisterReceiver(receiver);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (receiver != null) {
                getActivity();
            }
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.select_secret_chat_contact);
        if (item != null) {
            if (sessionManager.getSecretChatEnabled().equals("1")) {
                item.setVisible(false);
            } else {
                item.setVisible(false);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The same Menu object is reused for every rebuild, so its old items must be removed
        // first.
        menu.clear();
        // Both fields point at the one menu. Later calls with either field rebuild the same
        // toolbar.
        menuNormal = menu;
        menuLongClick = menu;
        if (isthisGroup) {

            // Group selection mode. Items are looked up from grouplist_longclick_menu, and their
            // visibility is set from the whole selection.
            if (myMenuClickFlag) {
                getActivity().getMenuInflater().inflate(R.menu.grouplist_longclick_menu, menu);
                final MenuItem markasunread = menu.findItem(R.id.markasunread_menu);
                final MenuItem mute_menu = menu.findItem(R.id.mute_menu);
                final MenuItem unmute_menu = menu.findItem(R.id.unmute_menu);
                final MenuItem markasread = menu.findItem(R.id.markread_menu);
                final MenuItem Exitgroup = menu.findItem(R.id.Exitgroup);
                final MenuItem add_shortcut_menu = menu.findItem(R.id.addchatshortcut_menu);
                final MenuItem Groupinfo = menu.findItem(R.id.Groupinfo);
                final MenuItem delete_menu = menu.findItem(R.id.delete);
                final MenuItem archive_menu = menu.findItem(R.id.archive_menu);

                // Collects isLiveGroup for each selected item that has stored group info. The
                // group id is the second message-id part, so "u1-g9-g-70" gives g9 and key
                // "u1-g9-g". Items without group info add nothing.
                List<Boolean> grouplist = new ArrayList<>();
                for (int i = 0; i < selectedChatItems.size(); i++) {
                    String _doc = selectedChatItems.get(i).getMessageId().split("-")[1];
                    String from_to_convId_g = mCurrentUserId + "-" + _doc + "-g";
                    if (groupInfoSession.hasGroupInfo(from_to_convId_g)) {
                        GroupInfoPojo groupInfoPojo = groupInfoSession.getGroupInfo(from_to_convId_g);
                        if (groupInfoPojo.isLiveGroup()) {
                            grouplist.add(groupInfoPojo.isLiveGroup());
                        } else {
                            grouplist.add(groupInfoPojo.isLiveGroup());
                        }
                    }
                }
                // A mix of live and non-live groups hides exit and delete. If all are live, exit
                // shows only when every selected item is a group, and delete stays hidden. If none
                // are live, or none have info, exit is hidden and delete shows only when every
                // selected item is a group. Example: two live groups give exit visible and delete
                // hidden.
                if (grouplist.contains(true) && grouplist.contains(false)) {
                    Exitgroup.setVisible(false);
                    delete_menu.setVisible(false);
                } else {
                    if (grouplist.contains(true)) {
                        boolean g = false;
                        boolean ngroup = false;

                        for (int i = 0; i <= selectedChatItems.size() - 1; i++) {

                            if (selectedChatItems.get(i).isGroup()) {
                                g = true;
                            } else {
                                ngroup = true;
                            }
                        }
                        if (g == true && ngroup == false) {

                            Exitgroup.setVisible(true);

                        } else {
                            Exitgroup.setVisible(false);
                        }

                        delete_menu.setVisible(false);
                    } else {
                        Exitgroup.setVisible(false);
                        boolean g = false;
                        boolean ngroup = false;

                        for (int i = 0; i <= selectedChatItems.size() - 1; i++) {

                            if (selectedChatItems.get(i).isGroup()) {
                                g = true;
                            } else {
                                ngroup = true;
                            }
                        }
                        if (g == true && ngroup == false) {

                            delete_menu.setVisible(true);
                        } else {
                            delete_menu.setVisible(false);
                        }
                    }
                }

                // Two or more selections hide shortcut and group info. Both of those actions work
                // on selectedChatItems.get(0) only.
                if (count >= 2) {

                    add_shortcut_menu.setVisible(false);
                    Groupinfo.setVisible(false);
                }

                // A selected group counts as muted when its stored mute status is "1". Mixed
                // states hide both mute and unmute, all muted shows only unmute, and none muted
                // shows only mute.
                List<Boolean> mutelist = new ArrayList<>();

                for (int i = 0; i < selectedChatItems.size(); i++) {
                    String _doc1 = selectedChatItems.get(i).getMessageId().split("-")[1];

                    MuteStatusPojo muteStatusPojo1 = contactDB_sqlite.getMuteStatus(mCurrentUserId, null, _doc1, false);

                    if (muteStatusPojo1 != null && muteStatusPojo1.getMuteStatus().equals("1")) {
                        mutelist.add(true);
                    } else {
                        mutelist.add(false);
                    }
                }
                if (mutelist.contains(true) && mutelist.contains(false)) {
                    mute_menu.setVisible(false);
                    unmute_menu.setVisible(false);
                } else {
                    if (mutelist.contains(true)) {
                        mute_menu.setVisible(false);
                        unmute_menu.setVisible(true);
                    } else {
                        mute_menu.setVisible(true);
                        unmute_menu.setVisible(false);
                    }

                }
                // For each item, "unread_msg" is added when its badge count is above 0, followed
                // by "true" or "false" from its Session mark. Groups use the group id as the
                // conversation id, while single chats look it up under "<me>-<id>". In each of the
                // three outcomes below, both mark items end up hidden.
                List<String> statuslist = new ArrayList<>();
                for (int i = 0; i < selectedChatItems.size(); i++) {
                    String _doc1 = selectedChatItems.get(i).getMessageId().split("-")[1];
                    String senderId = mCurrentUserId.concat("-").concat(_doc1);
                    String convID = _doc1;
                    if (!selectedChatItems.get(i).getMessageId().contains("-g-")) {
                        convID = userInfoSession.getChatConvId(senderId);
                    }
                    // This local count hides the static selection count inside the loop body, so
                    // the selection count is unaffected here.
                    int count = 0;
                    if (convID != null && !convID.isEmpty()) {
                        count = shortcutBadgeManager.getSingleBadgeCount(convID);
                    }
                    if (count > 0) {
                        statuslist.add("unread_msg");
                    }
                    if (session.getmark(_doc1)) {
                        statuslist.add("" + session.getmark(_doc1));
                    } else {
                        statuslist.add("false");
                    }
                }
                if (statuslist.contains("unread_msg")) {
                    markasunread.setVisible(false);
                    markasread.setVisible(false);
                } else if (statuslist.contains("true")) {
                    markasunread.setVisible(false);
                    markasread.setVisible(false);
                } else {
                    markasunread.setVisible(false);
                    markasread.setVisible(false);
                }

                // Requests a launcher shortcut for each selected item, clears their selection and
                // leaves selection mode. Returning false leaves the click unconsumed, so the
                // normal options-item handling also runs.
                add_shortcut_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {

                        for (int i = 0; i < selectedChatItems.size(); i++) {
                            addShortcut(selectedChatItems.get(i).getAvatarImageUrl(), selectedChatItems.get(i).isGroup());
                            int pos = mChatData.indexOf(selectedChatItems.get(i));
                            mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                        }
                        myMenuClickFlag = false;
                        count = 0;
                        selectedChatItems.clear();
                        mAdapter.notifyDataSetChanged();
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                        return false;
                    }
                });

                // Opens GroupInfo for the first selected group, then resets the selection and
                // rebuilds the normal menu.
                Groupinfo.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        viewcontact(true);
                        selectedChatItems.clear();
                        myMenuClickFlag = false;

                        mAdapter.notifyDataSetChanged();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        return false;
                    }
                });
                // Only shows the confirmation dialog. The exit itself and the selection reset
                // happen in that dialog's callbacks.
                Exitgroup.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        showExitGroupAlert();
                        return false;
                    }
                });

                // For each selected group, posts sc_delete_chat of type group with the group id
                // and deletes "<me>-<group>-g" from the message database. A failure on one item is
                // swallowed and the loop moves on. The list is then reloaded from the database.
                delete_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        for (int i = 0; i < selectedChatItems.size(); i++) {
                            try {
                                String[] docId = selectedChatItems.get(i).getMessageId().split("-");
                                String _doc = docId[1];
                                String from_to_convId_g = mCurrentUserId.concat("-").concat(_doc).concat("-g");

                                //delete from server
                                try {
                                    JSONObject updateStatus = new JSONObject();
                                    updateStatus.put("convId", _doc);
                                    updateStatus.put("from", mCurrentUserId);
                                    updateStatus.put("type", "group");

                                    SendMessageEvent messageEvent = new SendMessageEvent();
                                    messageEvent.setEventName("sc_delete_chat");
                                    messageEvent.setMessageObject(updateStatus);
                                    EventBus.getDefault().post(messageEvent);

                                } catch (JSONException e) {
                                }

                                //delete from message db
                                db.deleteChat(from_to_convId_g, "group");

                            } catch (Exception e) {

                            }

                        }
                        selectedChatItems.clear();
                        loadDbChatItem();
                        myMenuClickFlag = false;
                        count = 0;
                        mAdapter.notifyDataSetChanged();
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        return false;
                    }
                });

                // Posts sc_marked_chat with status 1 for each group and stores the mark in Session
                // under the group id. The mark menus and updateUnreadCountForConversation read
                // that mark. Each item's selection flag is toggled and the home tab text is
                // refreshed.
                markasunread.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {

                        for (int i = 0; i < selectedChatItems.size(); i++) {
                            try {
                                String receiverid = selectedChatItems.get(i).getMessageId();
                                String[] docId = receiverid.split("-");
                                String _doc = docId[1];

                                //updating status in server
                                try {
                                    JSONObject updateStatus = new JSONObject();
                                    updateStatus.put("convId", _doc);
                                    updateStatus.put("from", mCurrentUserId);
                                    updateStatus.put("status", 1);
                                    updateStatus.put("type", "group");

                                    SendMessageEvent messageEvent = new SendMessageEvent();
                                    messageEvent.setEventName("sc_marked_chat");
                                    messageEvent.setMessageObject(updateStatus);
                                    EventBus.getDefault().post(messageEvent);

                                } catch (JSONException e) {
                                }

                                // The mark is keyed by the bare group id, not by "<me>-<group>-g".
                                session.putmark(_doc);

                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                MessageItemChat item = mChatData.get(pos);
                                item.setSelected(!selectedChatItems.get(i).isSelected());

                                ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
                            } catch (Exception e) {

                            }
                        }
                        myMenuClickFlag = false;

                        mAdapter.notifyDataSetChanged();
                        selectedChatItems.clear();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        return false;
                    }
                });

                // Posts sc_marked_chat with status 0 for each group, acks the item's _id, removes
                // the Session mark and the badge count for that group, and then sets the launcher
                // badge to the remaining total.
                markasread.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {

                        ShortcutBadgeManager shortcutBadgeManager = new ShortcutBadgeManager(getActivity());

                        for (int i = 0; i < selectedChatItems.size(); i++) {

                            try {
                                String[] docId = selectedChatItems.get(i).getMessageId().split("-");
                                String _doc = docId[1];
                                String senderId = uniqueCurrentID.concat("-").concat(_doc);
                                String countMsgId = selectedChatItems.get(i).get_id();

                                //updating status in server
                                try {
                                    JSONObject updateStatus = new JSONObject();
                                    updateStatus.put("convId", _doc);
                                    updateStatus.put("from", mCurrentUserId);
                                    updateStatus.put("status", 0);
                                    updateStatus.put("type", "group");

                                    SendMessageEvent messageEvent = new SendMessageEvent();
                                    messageEvent.setEventName("sc_marked_chat");
                                    messageEvent.setMessageObject(updateStatus);
                                    EventBus.getDefault().post(messageEvent);

                                } catch (JSONException e) {
                                }
                                // The ack gets the group id, "<me>-<group>", the item's _id as the
                                // message id, and its conversation id.
                                sendAckToServer(_doc, senderId, countMsgId, selectedChatItems.get(i).getConvId());

                                session.Removemark(_doc);

                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                MessageItemChat item = mChatData.get(pos);
                                item.setSelected(!selectedChatItems.get(i).isSelected());
                                // The count for this group's _id is removed first, so the total
                                // applied to the launcher badge excludes it.
                                shortcutBadgeManager.removeMessageCount(_doc, countMsgId);
                                int totalCount = shortcutBadgeManager.getTotalCount();

                                ((NewHomeScreenActivty) getActivity()).changeTabTextCount();

                                ShortcutBadger.applyCount(getActivity(), totalCount);
                            } catch (Exception e) {

                            }
                        }
                        myMenuClickFlag = false;
                        count = 0;
                        for (int i = 0; i < selectedChatItems.size(); i++) {
                            addShortcut(selectedChatItems.get(i).getAvatarImageUrl(), selectedChatItems.get(i).isGroup());
                            int pos = mChatData.indexOf(selectedChatItems.get(i));
                            mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                        }
                        selectedChatItems.clear();
                        mAdapter.notifyDataSetChanged();
                        return false;
                    }
                });

                // Works only with a network connection. It calls MuteUnmute.performUnMute for each
                // group with secret type "no", toggles the selection flags and leaves selection
                // mode. Offline, it only shows a toast and keeps the selection.
                unmute_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        if (ConnectivityInfo.isInternetConnected(getContext())) {
                            for (int i = 0; i < selectedChatItems.size(); i++) {

                                try {
                                    String receiverid = selectedChatItems.get(i).getMessageId();
                                    String[] docId = receiverid.split("-");
                                    String _doc = docId[1];

                                    MuteUnmute.performUnMute(getActivity(), EventBus.getDefault(), _doc, "group", "no");
                                    int pos = mChatData.indexOf(selectedChatItems.get(i));
                                    if (pos > -1) {
                                        MessageItemChat messageItemChat = mChatData.get(pos);
                                        messageItemChat.setSelected(!selectedChatItems.get(i).isSelected());
                                    }
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {

                                }
                            }
                            myMenuClickFlag = false;

                            mAdapter.notifyDataSetChanged();
                            selectedChatItems.clear();
                            count = 0;
                            onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }
                });
                // Builds one MuteUserPojo per group and opens MuteAlertDialog, which cannot be
                // cancelled, with this fragment as its listener; closing the dialog therefore
                // reloads the list. The selection is cleared at once, before the dialog is
                // answered.
                mute_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        if (ConnectivityInfo.isInternetConnected(getContext())) {

                            ArrayList<MuteUserPojo> muteUserList = new ArrayList<>();
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                String _doc = selectedChatItems.get(i).getMessageId().split("-")[1];
                                MuteUserPojo muteUserPojo = new MuteUserPojo();
                                muteUserPojo.setReceiverId(_doc);
                                muteUserPojo.setChatType("group");
                                muteUserPojo.setSecretType("no");
                                muteUserList.add(muteUserPojo);
                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                if (pos > -1) {
                                    MessageItemChat messageItemChat = mChatData.get(pos);
                                    messageItemChat.setSelected(false);
                                }
                            }

                            Bundle bundleForDialogfragment = new Bundle();
                            bundleForDialogfragment.putSerializable("MuteUserList", muteUserList);
                            MuteAlertDialog muteAlertDialog = new MuteAlertDialog();
                            muteAlertDialog.setArguments(bundleForDialogfragment);
                            // setCancelable(false) means the dialog can be closed only by its own
                            // buttons, so onMuteDialogClosed is the path that refreshes the list.
                            muteAlertDialog.setCancelable(false);
                            muteAlertDialog.setMuteAlertCloseListener(ChatListFragment.this);
                            muteAlertDialog.show(getFragmentManager(), "Mute");
                            selectedChatItems.clear();
                            myMenuClickFlag = false;

                            mAdapter.notifyDataSetChanged();
                            count = 0;

                            onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }
                });

                // Marks each group as archived in Session under "<me>-<group>-g" and posts
                // sc_archived_chat with status 1. It then refreshes the archive row and reloads.
                // loadDbChatItem skips archived groups, so they leave the list.
                archive_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        for (int i = 0; i < selectedChatItems.size(); i++) {

                            try {
                                String[] docId = selectedChatItems.get(i).getMessageId().split("-");
                                String _doc = docId[1];

                                // The archive flag is written only when it is not already set,
                                // which keeps Session's archive count from counting a group twice.
                                if (!session.getarchivegroup(mCurrentUserId + "-" + _doc + "-g")) {
                                    session.putarchivegroup(mCurrentUserId + "-" + _doc + "-g");
                                }

                                //updating status in server
                                try {
                                    JSONObject updateStatus = new JSONObject();
                                    updateStatus.put("convId", _doc);
                                    updateStatus.put("from", mCurrentUserId);
                                    updateStatus.put("status", 1);
                                    updateStatus.put("type", "group");

                                    SendMessageEvent messageEvent = new SendMessageEvent();
                                    messageEvent.setEventName("sc_archived_chat");
                                    messageEvent.setMessageObject(updateStatus);
                                    EventBus.getDefault().post(messageEvent);

                                } catch (JSONException e) {
                                }

                            } catch (Exception e) {

                            }
                        }
                        setArchieveText();

                        selectedChatItems.clear();
                        myMenuClickFlag = false;
                        loadDbChatItem();
                        mAdapter.notifyDataSetChanged();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        return false;
                    }
                });

            } else {

                // Normal mode for a group press: chats_screen with logout, mobile logout and
                // search. Unlike the single-chat variant, it sets no search width, no collapse
                // listener and no white text.
                getActivity().getMenuInflater().inflate(R.menu.chats_screen, menu);
                MenuItem logout_menu = menu.findItem(R.id.logout);
                logout_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        logOut(true, getString(R.string.web_logout_msg));
                        return true;
                    }
                });

                MenuItem mobileLogoutMenu = menu.findItem(R.id.mobile_logout);
                mobileLogoutMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        logOut(false, getString(R.string.mobile_logout_msg));
                        return true;
                    }
                });

                // The search action is the appcompat SearchView, and each query change is passed
                // straight to the adapter's filter.
                searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.chatsc_searchIcon));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting collapses the view and clears both query and focus. Returning
                        // false lets SearchView also run its default submit action.
                        searchView.setIconifiedByDefault(true);
                        searchView.setIconified(true);
                        searchView.setQuery("", false);
                        searchView.clearFocus();
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // An empty query also drops focus. The filter still receives the empty
                        // text.
                        if (newText.equals("") && newText.isEmpty()) {
                            searchView.clearFocus();
                        }
                        mAdapter.getFilter().filter(newText);
                        return false;
                    }
                });
                // Closing the search restores the toolbar icons through showChatIcon, and opening
                // it hides them through hideChatIcon.
                searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        showChatIcon(menu);
                        return false;
                    }
                });
                searchView.setOnSearchClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideChatIcon(menu);
                    }
                });
                SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

                searchView.setIconifiedByDefault(true);
                searchView.setQuery("", false);
                searchView.clearFocus();
                searchView.setIconified(true);
                // search_src_text is the id of the text field inside the appcompat SearchView
                // layout.
                final AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);

                try {
                    // Changes TextView's private mCursorDrawableRes field through reflection. If
                    // the field is missing or not accessible, the exception is caught and only
                    // logged.
                    Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                    mCursorDrawableRes.setAccessible(true);
                    mCursorDrawableRes.set(searchTextView, 0); // reset the cursor drawable resource to 0
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }
        } else {
            // Single-chat selection mode. Items are looked up from chatlist_longclick_menu, and
            // their visibility is set from the whole selection.
            if (myMenuClickFlag) {
                getActivity().getMenuInflater().inflate(R.menu.chatlist_longclick_menu, menu);

                MenuItem add_shortcut_menu = menu.findItem(R.id.addchatshortcut_menu);
                MenuItem viewcontact_menu = menu.findItem(R.id.viewcontact_menu);
                MenuItem markasunread = menu.findItem(R.id.markasunread_menu);
                MenuItem addcontact_menu = menu.findItem(R.id.adddcontact_menu);
                MenuItem mute_menu = menu.findItem(R.id.mute_menu);
                MenuItem unmute_menu = menu.findItem(R.id.unmute_menu);
                final MenuItem delete_menu = menu.findItem(R.id.delete_menu);
                final MenuItem markasread = menu.findItem(R.id.markread_menu);
                final MenuItem archive_menu = menu.findItem(R.id.archive_menu);
                // Add contact starts hidden, and no later check in this menu makes it visible.
                addcontact_menu.setVisible(false);

                // Two or more selections hide the per-chat actions: shortcut, view contact, delete
                // and both mark items. Mute, unmute and archive stay available.
                if (count >= 2) {

                    addcontact_menu.setVisible(false);
                    add_shortcut_menu.setVisible(false);
                    viewcontact_menu.setVisible(false);
                    delete_menu.setVisible(false);
                    markasunread.setVisible(false);
                    markasread.setVisible(false);
                }

                // For single chats, the mute lookup passes both the partner id and the
                // conversation id stored for "<me>-<partner>". The same mixed/all/none rule as in
                // the group menu then picks mute or unmute.
                List<Boolean> muteList = new ArrayList<>();
                for (int i = 0; i < selectedChatItems.size(); i++) {
                    String _doc1 = selectedChatItems.get(i).getMessageId().split("-")[1];
                    String senderId = uniqueCurrentID + "-" + _doc1;
                    String convID = userInfoSession.getChatConvId(senderId);
                    MuteStatusPojo muteStatusPojo1 = contactDB_sqlite.getMuteStatus(uniqueCurrentID, _doc1, convID, false);
                    if (muteStatusPojo1 != null && muteStatusPojo1.getMuteStatus().equals("1")) {
                        muteList.add(true);
                    } else {
                        muteList.add(false);
                    }
                }
                if (muteList.contains(true) && muteList.contains(false)) {
                    mute_menu.setVisible(false);
                    unmute_menu.setVisible(false);
                } else {
                    if (muteList.contains(true)) {
                        mute_menu.setVisible(false);
                        unmute_menu.setVisible(true);
                    } else {
                        mute_menu.setVisible(true);
                        unmute_menu.setVisible(false);
                    }

                }

                // Same unread and mark collection as in the group menu. Here too, each outcome
                // hides both mark items.
                List<String> statuslist = new ArrayList<>();
                for (int i = 0; i < selectedChatItems.size(); i++) {
                    String _doc = selectedChatItems.get(i).getMessageId().split("-")[1];
                    String senderId = mCurrentUserId.concat("-").concat(_doc);

                    String convID = _doc;
                    if (!selectedChatItems.get(i).getMessageId().contains("-g-"))
                        convID = userInfoSession.getChatConvId(senderId);

                    int count = 0;
                    if (convID != null && !convID.isEmpty()) {
                        count = shortcutBadgeManager.getSingleBadgeCount(convID);
                    }
                    if (count > 0) {
                        statuslist.add("unread_msg");
                    }

                    if (session.getmark(_doc)) {
                        statuslist.add("" + session.getmark(_doc));
                    } else {
                        statuslist.add("false");
                    }
                }
                if (statuslist.contains("unread_msg")) {
                    markasread.setVisible(false);
                    markasunread.setVisible(false);
                } else if (statuslist.contains("true")) {
                    markasread.setVisible(false);
                    markasunread.setVisible(false);
                } else {
                    markasread.setVisible(false);
                    markasunread.setVisible(false);
                }

                // With one chat selected, add contact is hidden when the session's contact
                // revision is newer than the revision saved for that contact.
                if (selectedChatItems.size() == 1) {
                    String contact = selectedChatItems.get(0).getMessageId().split("-")[1];
                    long savedVersion = contactDB_sqlite.getOpponenet_UserDetails_savedRevision(contact);
                    if (sessionManager.getContactSavedRevision() > savedVersion)
                        addcontact_menu.setVisible(false);
                }

                // A single selected secret chat hides archive, mark and mute options
                if (selectedChatItems.size() == 1) {
                    if (selectedChatItems.get(0).isSecretChat()) {
                        archive_menu.setVisible(false);
                        markasunread.setVisible(false);
                        markasread.setVisible(false);
                        mute_menu.setVisible(false);
                        unmute_menu.setVisible(false);
                    }
                }

                // Opens the system insert-contact screen pre-filled with phoneno from the last
                // long press, then clears every item's selection and returns to the normal menu.
                addcontact_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // ContactsContract.Intents.Insert.ACTION with the RawContacts content type
                        // opens the platform's new-contact editor. The PHONE extra fills in the
                        // number.
                        Intent addContactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
                        addContactIntent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneno);
                        startActivity(addContactIntent);

                        for (int i = 0; i < mChatData.size(); i++) {
                            mChatData.get(i).setSelected(false);
                        }
                        selectedChatItems.clear();
                        myMenuClickFlag = false;

                        count = 0;
                        mAdapter.notifyDataSetChanged();
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                        return false;
                    }
                });

                // Asks for confirmation first. When more than one chat is selected, the message
                // includes the count. Confirming deletes each selected chat through deleteChat.
                // Either answer then clears the selection, reloads from the database and rebuilds
                // the normal menu.
                delete_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        String msg = "";
                        if (selectedChatItems.size() > 1) {
                            msg = getResources().getString(R.string.delete) + " " + selectedChatItems.size() + " " + getResources().getString(R.string.chats_) + getResources().getString(R.string.question_mark);
                        } else {
                            msg = getResources().getString(R.string.are_you_sure_delete_chat_messages_chat);
                        }

                        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                        customAlertDialog.setNegativeButtonText(getResources().getString(R.string.cancel));
                        customAlertDialog.setPositiveButtonText(getResources().getString(R.string.delete));
                        customAlertDialog.setMessage(msg);
                        customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
                            @Override
                            public void onPositiveButtonClick() {
                                for (int i = 0; i < selectedChatItems.size(); i++) {
                                    deleteChat(selectedChatItems.get(i));
                                }
                                selectedChatItems.clear();
                                loadDbChatItem();
                                myMenuClickFlag = false;
                                count = 0;
                                mAdapter.notifyDataSetChanged();
                                onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                            }

                            @Override
                            public void onNegativeButtonClick() {
                                selectedChatItems.clear();
                                loadDbChatItem();
                                myMenuClickFlag = false;
                                count = 0;
                                mAdapter.notifyDataSetChanged();
                                onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                                customAlertDialog.dismiss();
                            }
                        });
                        customAlertDialog.show(getFragmentManager(), "Delete member alert");

                        return false;
                    }
                });

                // Requests a launcher shortcut for each selected chat. A failure on one item is
                // swallowed, and the selection is cleared afterwards.
                add_shortcut_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        for (int i = 0; i < selectedChatItems.size(); i++) {
                            try {
                                addShortcut(selectedChatItems.get(i).getAvatarImageUrl(), selectedChatItems.get(i).isGroup());
                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                            } catch (Exception e) {

                            }
                        }
                        myMenuClickFlag = false;
                        count = 0;
                        selectedChatItems.clear();
                        mAdapter.notifyDataSetChanged();
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                        return false;
                    }
                });
                // Opens UserInfo for the first selected chat and clears the selection. Unlike the
                // other actions, it does not rebuild the menu here.
                viewcontact_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        viewcontact(false);
                        selectedChatItems.clear();
                        myMenuClickFlag = false;

                        mAdapter.notifyDataSetChanged();
                        count = 0;
                        return false;
                    }
                });

                // Online, it posts sc_marked_chat with status 1 for each chat that has a stored
                // conversation id. The Session mark is set even when no id exists. Offline, it
                // only toggles the selection flags and shows a toast. Both paths end by leaving
                // selection mode.
                markasunread.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        if (ConnectivityInfo.isInternetConnected(getContext())) {
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                try {
                                    String receiverid = selectedChatItems.get(i).getMessageId();
                                    String[] docId = receiverid.split("-");
                                    String _doc = docId[1];
                                    String senderId = uniqueCurrentID.concat("-").concat(_doc);
                                    // A chat with no conversation id is not reported with an event
                                    // but is still marked locally.
                                    if (userInfoSession.hasChatConvId(senderId)) {
                                        String convId = userInfoSession.getChatConvId(senderId);
                                        //updating status in server

                                        try {
                                            JSONObject updateStatus = new JSONObject();
                                            updateStatus.put("convId", convId);
                                            updateStatus.put("from", uniqueCurrentID);
                                            updateStatus.put("status", 1);
                                            updateStatus.put("type", "single");

                                            SendMessageEvent messageEvent = new SendMessageEvent();
                                            messageEvent.setEventName("sc_marked_chat");
                                            messageEvent.setMessageObject(updateStatus);
                                            EventBus.getDefault().post(messageEvent);

                                        } catch (JSONException e) {
                                        }

                                    }

                                    session.putmark(_doc);

                                    int pos = mChatData.indexOf(selectedChatItems.get(i));

                                    mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                                    ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
                                } catch (Exception e) {
                                    MyLog.e(TAG, "", e);
                                }
                            }
                        } else {

                            for (int i4 = 0; i4 < selectedChatItems.size(); i4++) {
                                int pos1 = mChatData.indexOf(selectedChatItems.get(i4));
                                MessageItemChat item = mChatData.get(pos1);
                                item.setSelected(!selectedChatItems.get(i4).isSelected());
                                mAdapter.notifyDataSetChanged();
                            }
                            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                        myMenuClickFlag = false;

                        mAdapter.notifyDataSetChanged();
                        selectedChatItems.clear();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        return false;
                    }
                });

                // Online, for each chat with a stored conversation id, it posts sc_marked_chat
                // with status 0, acks the item's _id, removes its badge count and sets the
                // launcher total again. The Session mark is removed for every chat. Offline, it
                // toggles the selection flags and shows a toast, and selection mode is left as it
                // is.
                markasread.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        ShortcutBadgeManager shortcutBadgeManager = new ShortcutBadgeManager(getActivity());

                        if (ConnectivityInfo.isInternetConnected(getContext())) {
                            for (int i = 0; i < selectedChatItems.size(); i++) {

                                try {

                                    if (selectedChatItems.size() > 0) {
                                        String receiverid = selectedChatItems.get(i).getMessageId();
                                        String[] docId = receiverid.split("-");
                                        String _doc = docId[1];
                                        String senderId = uniqueCurrentID.concat("-").concat(_doc);
                                        String countId = selectedChatItems.get(i).get_id();
                                        //updating status in server
                                        if (userInfoSession.hasChatConvId(senderId)) {
                                            // The badge count is removed under the conversation
                                            // id, while the Session mark is removed under the
                                            // partner id.
                                            String convId = userInfoSession.getChatConvId(senderId);
                                            try {
                                                JSONObject updateStatus = new JSONObject();
                                                updateStatus.put("convId", convId);
                                                updateStatus.put("from", uniqueCurrentID);
                                                updateStatus.put("status", 0);
                                                updateStatus.put("type", "single");

                                                SendMessageEvent messageEvent = new SendMessageEvent();
                                                messageEvent.setEventName("sc_marked_chat");
                                                messageEvent.setMessageObject(updateStatus);
                                                EventBus.getDefault().post(messageEvent);

                                            } catch (JSONException e) {
                                                MyLog.e(TAG, "", e);
                                            }
                                            sendAckToServer(_doc, senderId, countId, selectedChatItems.get(i).getConvId());
                                            shortcutBadgeManager.removeMessageCount(convId, countId);
                                            int totalCount = shortcutBadgeManager.getTotalCount();
                                            ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
                                            try {
                                                ShortcutBadger.applyCount(getActivity(), totalCount);
                                            } catch (Exception e) {
                                                MyLog.e(TAG, "", e);
                                            }
                                        }
                                        session.Removemark(_doc);
                                        int pos = mChatData.indexOf(selectedChatItems.get(i));
                                        mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());

                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "", e);
                                }
                            }

                            myMenuClickFlag = false;
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                            }
                            selectedChatItems.clear();
                            mAdapter.notifyDataSetChanged();
                            count = 0;

                        } else {
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                            }
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

                        }
                        return false;
                    }
                });
                // Online, it calls MuteUnmute.performUnMute for each chat as single with secret
                // type "no". Offline, it toggles the selection flags and shows a toast. Both paths
                // end by clearing the selection and rebuilding the normal menu.
                unmute_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        if (ConnectivityInfo.isInternetConnected(getContext())) {

                            for (int i = 0; i < selectedChatItems.size(); i++) {

                                try {
                                    String receiverid = selectedChatItems.get(i).getMessageId();
                                    String[] docId = receiverid.split("-");
                                    String _doc = docId[1];
                                    MuteUnmute.performUnMute(getActivity(), EventBus.getDefault(), _doc, "single", "no");
                                    int pos = mChatData.indexOf(selectedChatItems.get(i));
                                    if (pos > -1) {
                                        MessageItemChat messageItemChat = mChatData.get(pos);
                                        messageItemChat.setSelected(!selectedChatItems.get(i).isSelected());
                                    }

                                } catch (Exception e) {
                                    MyLog.e(TAG, "", e);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            selectedChatItems.clear();
                            myMenuClickFlag = false;
                            count = 0;
                            onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        } else {
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                                mAdapter.notifyDataSetChanged();
                            }
                            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                        myMenuClickFlag = false;
                        mAdapter.notifyDataSetChanged();
                        selectedChatItems.clear();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                        return false;
                    }
                });

                // Online, it builds one MuteUserPojo per selected non-secret chat and opens
                // MuteAlertDialog, which cannot be cancelled; closing it reloads the list. Secret
                // chats are left out of the mute list. Offline, it toggles the selection flags and
                // shows a toast.
                mute_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {

                        if (ConnectivityInfo.isInternetConnected(getContext())) {
                            ArrayList<MuteUserPojo> muteUserList = new ArrayList<>();
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                if (!selectedChatItems.get(i).isSecretChat()) {
                                    String _doc = selectedChatItems.get(i).getMessageId().split("-")[1];
                                    // "-g" anywhere in the id marks a group. For example,
                                    // "u1-g9-g-70" is a group and "u1-u2-55" is single.
                                    String chatType = selectedChatItems.get(i).getMessageId().contains("-g") ? "group" : "single";
                                    MuteUserPojo muteUserPojo = new MuteUserPojo();
                                    muteUserPojo.setReceiverId(_doc);
                                    muteUserPojo.setChatType(chatType);
                                    muteUserPojo.setSecretType("no");
                                    muteUserList.add(muteUserPojo);
                                    int pos = mChatData.indexOf(selectedChatItems.get(i));
                                    if (pos > -1) {
                                        MessageItemChat messageItemChat = mChatData.get(pos);
                                        messageItemChat.setSelected(false);
                                    }
                                }
                            }

                            Bundle bundleForDialogfragment = new Bundle();
                            bundleForDialogfragment.putSerializable("MuteUserList", muteUserList);
                            MuteAlertDialog muteAlertDialog = new MuteAlertDialog();
                            muteAlertDialog.setArguments(bundleForDialogfragment);
                            muteAlertDialog.setCancelable(false);
                            muteAlertDialog.setMuteAlertCloseListener(ChatListFragment.this);
                            muteAlertDialog.show(getFragmentManager(), "Mute");
                        } else {
                            for (int i = 0; i < selectedChatItems.size(); i++) {
                                int pos = mChatData.indexOf(selectedChatItems.get(i));
                                mChatData.get(pos).setSelected(!selectedChatItems.get(i).isSelected());
                            }
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                        myMenuClickFlag = false;
                        selectedChatItems.clear();
                        mAdapter.notifyDataSetChanged();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                        return false;
                    }
                });

                // Flags each chat as archived in Session under "<me>-<partner>". It posts
                // sc_archived_chat with status 1 only when a conversation id is stored. It then
                // refreshes the archive row and reloads, which removes archived chats from the
                // list.
                archive_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem arg0) {
                        for (int i = 0; i < selectedChatItems.size(); i++) {

                            try {
                                String receiverid = selectedChatItems.get(i).getMessageId();
                                String[] singleChatId = receiverid.split("-");
                                String _doc = singleChatId[1];

                                // Writing the flag only when it is unset keeps Session's archive
                                // count from counting a chat twice.
                                if (!session.getarchive(uniqueCurrentID + "-" + _doc)) {
                                    session.putarchive(uniqueCurrentID + "-" + _doc);

                                }
                                String senderId = uniqueCurrentID.concat("-").concat(_doc);
                                if (userInfoSession.hasChatConvId(senderId)) {

                                    //updating status in server
                                    try {
                                        String convId = userInfoSession.getChatConvId(senderId);
                                        JSONObject updateStatus = new JSONObject();
                                        updateStatus.put("convId", convId);
                                        updateStatus.put("from", uniqueCurrentID);
                                        updateStatus.put("status", 1);
                                        updateStatus.put("type", "single");

                                        SendMessageEvent messageEvent = new SendMessageEvent();
                                        messageEvent.setEventName("sc_archived_chat");
                                        messageEvent.setMessageObject(updateStatus);
                                        EventBus.getDefault().post(messageEvent);

                                    } catch (JSONException e) {
                                        MyLog.e(TAG, "", e);
                                    }
                                }
                            } catch (Exception e) {
                                MyLog.e(TAG, "", e);
                            }
                        }
                        setArchieveText();
                        selectedChatItems.clear();
                        myMenuClickFlag = false;
                        loadDbChatItem();
                        mAdapter.notifyDataSetChanged();
                        count = 0;
                        onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
                        return false;
                    }
                });

            } else {
                // Normal mode for a single-chat press: chats_screen with logout and search. Here
                // the search view also takes the full width, hides the action bar while expanded
                // and shows white text.
                getActivity().getMenuInflater().inflate(R.menu.chats_screen, menu);
                MenuItem logout_menu = menu.findItem(R.id.logout);
                logout_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        logOut(true, getString(R.string.web_logout_msg));
                        return true;
                    }
                });

                MenuItem mobileLogoutMenu = menu.findItem(R.id.mobile_logout);
                mobileLogoutMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        logOut(false, getString(R.string.mobile_logout_msg));
                        return true;
                    }
                });

                searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.chatsc_searchIcon));
                // Integer.MAX_VALUE as the maximum width lets the expanded SearchView fill the
                // toolbar.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                setSearchViewCollapseExpand(menu);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        searchView.setIconifiedByDefault(true);
                        searchView.setIconified(true);
                        searchView.setQuery("", false);
                        searchView.clearFocus();
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (newText.equals("") && newText.isEmpty()) {
                            searchView.clearFocus();
                        }
                        mAdapter.getFilter().filter(newText);
                        return false;
                    }
                });

                searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        showChatIcon(menu);
                        return false;
                    }
                });
                searchView.setOnSearchClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideChatIcon(menu);
                    }
                });
                SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

                searchView.setIconifiedByDefault(true);
                searchView.setQuery("", false);
                searchView.clearFocus();
                searchView.setIconified(true);
                final AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
                // The search text is white, and the reflection below resets the cursor drawable
                // resource.
                searchTextView.setTextColor(Color.WHITE);

                try {
                    Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                    mCursorDrawableRes.setAccessible(true);
                    mCursorDrawableRes.set(searchTextView, 0); // reset the cursor drawable resource to 0
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }
        }
    }

    /**
     * Adds up the unread badge counts over the adapter's current, possibly filtered, list and
     * shows the total on the conversations tab. Groups use the group id as the conversation id,
     * and single chats use the id stored for "<me>-<partner>". Items without a conversation id add
     * nothing. Example: chat A with 3 unread and chat B with 0 give 3.
     */
    private void updateUnreadCountForConversation() {
        // Does nothing before onAttach has set mContext or before initialize has created the
        // adapter. The final cast requires the host to be NewHomeScreenActivty.
        if (mContext != null && mAdapter != null) {
            int count = 0;
            String uniqueCurrentId = SessionManager.getInstance(mContext).getCurrentUserID();
            List<MessageItemChat> list = mAdapter.getCurrentList();
            if (list == null)
                return;
            UserInfoSession userInfoSession = new UserInfoSession(getContext());
            for (MessageItemChat item : list) {
                // The partner or group id is the second message-id part. For example, "u1-u2-55"
                // gives u2.
                String _doc = item.getMessageId().split("-")[1];
                String senderId = uniqueCurrentId.concat("-").concat(_doc);
                String convId = _doc;
                if (!item.getMessageId().contains("-g-"))
                    convId = userInfoSession.getChatConvId(senderId);
                if (convId != null && !convId.equals("")) {
                    int countUnread = shortcutBadgeManager.getSingleBadgeCount(convId);
                    if (countUnread <= 0 && session.getmark(_doc)) {
                        continue;
                    }
                    count = count + countUnread;
                    MyLog.d(TAG, "unread count value " + count + ", " + convId);
                }
            }

            ((NewHomeScreenActivty) mContext).setUnreadCountOnTab(AppConstants.Tab.CONVERSATIONS.getValue(), count);
        }

    }

    /**
     * Hides the group-invite and new-chat icons while search is open. Any missing item throws
     * NullPointerException here, which nothing in this method catches.
     */
    private void hideChatIcon(Menu menu) {
        menu.findItem(R.id.new_group_notification).setVisible(false);
        menu.findItem(R.id.chatsceen_chatIcon).setVisible(false);
    }

    /**
     * The group-invite icon is hidden on every path. The new-chat icon is hidden too, except when
     * CoreController.isRaad is set and no group invites are stored; in that case its visibility is
     * left unchanged. Any exception, such as from a null menu, is ignored.
     */
    private void showChatIcon(Menu menu) {
        try {
            if (CoreController.isRaad) {
                if (isRaadGroupInviteAvailable()) {
                    menu.findItem(R.id.new_group_notification).setVisible(false);
                    menu.findItem(R.id.chatsceen_chatIcon).setVisible(false);
                } else {
                    menu.findItem(R.id.new_group_notification).setVisible(false);
                }
            } else {
                menu.findItem(R.id.new_group_notification).setVisible(false);
                menu.findItem(R.id.chatsceen_chatIcon).setVisible(false);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Asks for confirmation. Confirming cancels all notifications and then, only when online,
     * either posts mobileToWebLogout for a web logout or clears Session, shared preferences and
     * the message database before calling sessionManager.logoutUser(false). Offline, it shows a
     * toast and logs nothing out.
     */
    private void logOut(boolean isWebLogout, String msg) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
        customAlertDialog.setNegativeButtonText(getResources().getString(R.string.cancel));
        customAlertDialog.setPositiveButtonText(getResources().getString(R.string.confirm));
        customAlertDialog.setMessage(msg);
        customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancelAll();
                if (ConnectivityInfo.isInternetConnected(getActivity())) {
                    if (isWebLogout) {
                        notifyLogoutToServer();
                    } else {
                        Session session = new Session(getActivity());
                        session.clearData();
                        SessionManager.getInstance(getActivity()).clearSharedPrefs();
                        MessageService.clearDB(getActivity());
                        sessionManager.logoutUser(false);
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                customAlertDialog.dismiss();
            }
        });
        customAlertDialog.show(getFragmentManager(), "Delete member alert");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.select_contact:
                ActivityLauncher.launchSettingContactScreen(getActivity());
                return true;
            case R.id.new_group_notification:
                ActivityLauncher.launchGroupInvitationPage(getActivity());
                return true;
            case R.id.select_secret_chat_contact:
                startActivity(new Intent(getActivity(), SecretChatList.class));
                return true;
            case R.id.select_groupchat:
                startActivity(new Intent(getActivity(), SelectPeopleForGroupChat.class));
                return true;
            case R.id.chats_status:
                ActivityLauncher.launchStatusScreen(getActivity());
                return true;
            case R.id.scimbo_web:
                // The QR scanner opens only with a connection. Its result comes back in
                // onActivityResult under QR_REQUEST_CODE.
                if (ConnectivityInfo.isInternetConnected(getActivity())) {
                    Intent qrScanner = new Intent(getActivity(), QRCodeScan.class);
                    startActivityForResult(qrScanner, QR_REQUEST_CODE);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.chats_settings:
                ActivityLauncher.launchSettingScreen(getActivity());
                return true;

            case R.id.starred:
                startActivity(new Intent(getActivity(), StarredItemList.class));
                return true;
            case R.id.chatsceen_chatIcon:
                ActivityLauncher.launchSettingContactScreen(getActivity());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a launcher shortcut using the first selected chat's id and number. imageUrl and
     * isGroup come from the caller. Without a usable image, the shortcut gets a null bitmap.
     * Otherwise Glide loads the group or profile picture as a Bitmap, and the shortcut is added
     * when it arrives, or with a null bitmap if loading fails.
     */
    private void addShortcut(String imageUrl, boolean isGroup) {

        MyLog.d("profileimage", profileimage);
        String doc_id = selectedChatItems.get(0).getMessageId();

        String[] docId = doc_id.split("-");
        String _docId = docId[1];
        String dpUpdated = contactDB_sqlite.getDpUpdatedTime(_docId);

        // A missing or empty dp-updated time falls back to "1", so the icon address always carries
        // an id query value.
        if (dpUpdated == null || dpUpdated.isEmpty()) {
            dpUpdated = "1";
        }
        // The icon address is the server base constant, the uploads path, the user id and "?id="
        // followed by dpUpdated. For example, user u2 with no stored time ends in "u2?id=1".
        String icon = com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/" + _docId + "?id=" + dpUpdated;
        String mobile_no = selectedChatItems.get(0).getSenderMsisdn();

        try {
            MyLog.d(TAG, "loadImage imagetest1: " + imageUrl);

            // && binds tighter than ||, so the test reads (group with an empty url) or
            // AppUtils.isEmptyImage(imageUrl).
            if (isGroup && imageUrl.isEmpty() || AppUtils.isEmptyImage(imageUrl)) {

                MyLog.d(TAG, "loadImage imagetest2 empty image: ");
                ShortcutBadgeManager.addChatShortcut(getActivity(), isGroup, _docId, username, icon, mobile_no, null);
            } else {
                if (isGroup) {
                    String groupValidPath = AppUtils.getValidGroupPath(imageUrl);

                    // This is the Glide 3 API: asBitmap with a SimpleTarget hands the decoded
                    // Bitmap to onResourceReady, and DiskCacheStrategy.ALL caches both the source
                    // and the decoded result.
                    Glide.with(getContext())
                            .load(AppUtils.getGlideURL(groupValidPath, getContext()))
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ShortcutBadgeManager.addChatShortcut(getActivity(), isGroup, _docId, username, icon, mobile_no, resource);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    ShortcutBadgeManager.addChatShortcut(getActivity(), isGroup, _docId, username, icon, mobile_no, null);
                                }
                            });
                } else {
                    // Single chats do not use imageUrl; they load the AvatarImageURL stored in the
                    // contacts database for the partner.
                    String profileName = contactDB_sqlite.getSingleData(_docId, "AvatarImageURL");
                    String profileValidPath = AppUtils.getValidProfilePath(profileName);

                    Glide.with(getContext())
                            .load(AppUtils.getGlideURL(profileValidPath, getContext()))
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ShortcutBadgeManager.addChatShortcut(getActivity(), isGroup, _docId, username, icon, mobile_no, resource);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    ShortcutBadgeManager.addChatShortcut(getActivity(), isGroup, _docId, username, icon, mobile_no, null);
                                }
                            });
                }
            }

        } catch (Exception e) {
            MyLog.e(TAG, "LoadImage: ", e);
        }
    }

    /**
     * True when the new-group table holds at least one row. Any exception counts as false.
     */
    private boolean isRaadGroupInviteAvailable() {
        boolean isDataAvailable = false;
        try {
            int count = CoreController.getmNewGroup_db(getActivity()).getRowCount();
            if (count > 0)
                isDataAvailable = true;
        } catch (Exception e) {
        }
        return isDataAvailable;
    }

    /**
     * Opens GroupInfo or UserInfo for the first selected chat. The id comes from the second
     * message-id part, and the name, avatar and number come from the last long press.
     */
    private void viewcontact(boolean isGroup) {
        if (isGroup) {
            String receiverid = selectedChatItems.get(0).getMessageId();
            String[] docId = receiverid.split("-");
            String _doc = docId[1];
            Intent in = new Intent(getActivity(), GroupInfo.class);
            in.putExtra("GroupId", _doc);
            in.putExtra("GroupName", username);
            in.putExtra("UserAvatar", profileimage);
            startActivity(in);
        } else {
            String receiverid = selectedChatItems.get(0).getMessageId();
            String[] docId = receiverid.split("-");
            String _doc = docId[1];
            Intent in = new Intent(getActivity(), UserInfo.class);
            in.putExtra("UserId", _doc);
            in.putExtra("UserName", username);
            in.putExtra("UserAvatar", profileimage);
            in.putExtra("UserNumber", phoneno);
            in.putExtra("FromSecretChat", false);
            startActivity(in);
        }
    }

    /**
     * Confirms leaving the group, naming it with username from the last long press. Both answers
     * end selection mode and rebuild the normal menu.
     */
    private void showExitGroupAlert() {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
        customAlertDialog.setMessage(getResources().getString(R.string.exit) + " " + username + " " + getResources().getString(R.string.group));
        customAlertDialog.setPositiveButtonText(getResources().getString(R.string.exit));
        customAlertDialog.setNegativeButtonText(getResources().getString(R.string.cancel));
        customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                // Online, it toggles each item's selection flag and calls performGroupExit with
                // its group id. Offline, it shows a toast. Either way the selection is cleared
                // afterwards.
                if (selectedChatItems.size() > 0) {
                    if (ConnectivityInfo.isInternetConnected(getActivity())) {

                        for (int i = 0; i < selectedChatItems.size(); i++) {

                            try {
                                if (selectedChatItems.size() > 0) {
                                    String receiverid = selectedChatItems.get(i).getMessageId();
                                    String[] docId = receiverid.split("-");
                                    String _doc = docId[1];

                                    int pos = mChatData.indexOf(selectedChatItems.get(i));
                                    MessageItemChat messageItemChat = mChatData.get(pos);
                                    messageItemChat.setSelected(!selectedChatItems.get(i).isSelected());

                                    performGroupExit(_doc);
                                }
                            } catch (Exception e) {
                                MyLog.e(TAG, "", e);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                    myMenuClickFlag = false;
                    mAdapter.notifyDataSetChanged();
                    selectedChatItems.clear();
                    count = 0;
                    onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());

                }
            }

            @Override
            public void onNegativeButtonClick() {

                customAlertDialog.dismiss();
                myMenuClickFlag = false;
                mAdapter.notifyDataSetChanged();
                selectedChatItems.clear();
                count = 0;
                onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
            }
        });
        customAlertDialog.show(getFragmentManager(), "Alert");
    }

    /**
     * Deletes one chat from the local database. For a non-secret chat with a stored conversation
     * id, it also posts sc_delete_chat with that id and the item's message id as lastId. A secret
     * chat is deleted under "<me>-<partner>-secret" with type secret and is not reported by this
     * method. mChatData is not changed here, so callers reload afterwards.
     */
    public void deleteChat(MessageItemChat selectedItem) {
        String senderId;
        uniqueCurrentID = SessionManager.getInstance(mContext).getCurrentUserID();
        try {
            String receiverid = selectedItem.getMessageId();
            String[] docId = receiverid.split("-");
            String receiver_id = docId[1];
            senderId = uniqueCurrentID.concat("-").concat(receiver_id);
            boolean isSecret = selectedItem.isSecretChat();
            if (isSecret) {
                db.deleteChat(senderId + "-secret", "secret");

                // Only a lone selected secret chat sets the flag that makes the next
                // loadDeleteChat remove its secret_ key.
                if (selectedChatItems.size() == 1) {
                    isSecretChatDeleted = true;
                }
            } else {
                db.deleteChat(senderId, "single");
            }

            if (!isSecret) {
                if (userInfoSession.hasChatConvId(senderId)) {
                    //updating status in server
                    try {
                        String convId = userInfoSession.getChatConvId(senderId);
                        JSONObject updateStatus = new JSONObject();
                        updateStatus.put("convId", convId);
                        updateStatus.put("from", uniqueCurrentID);
                        updateStatus.put("type", "single");
                        updateStatus.put("lastId", selectedItem.getMessageId());

                        SendMessageEvent messageEvent = new SendMessageEvent();
                        messageEvent.setEventName("sc_delete_chat");
                        messageEvent.setMessageObject(updateStatus);
                        EventBus.getDefault().post(messageEvent);

                    } catch (JSONException e) {
                        MyLog.e(TAG, "", e);
                    }
                }
            }

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Posts a group event with groupType "8" telling the server that the current user leaves
     * groupId. Being static, it relies on mCurrentUserId having been set by an initialized
     * instance.
     */
    public static void performGroupExit(String groupId) {
        long timeStamp = Calendar.getInstance().getTimeInMillis();
        String docId = mCurrentUserId + "-" + groupId + "-g-" + timeStamp;

        try {
            JSONObject groupExitMessageObject = new JSONObject();
            groupExitMessageObject.put("groupType", "8");
            groupExitMessageObject.put("from", mCurrentUserId);
            groupExitMessageObject.put("groupId", groupId);
            groupExitMessageObject.put("id", timeStamp);
            groupExitMessageObject.put("toDocId", docId);

            SendMessageEvent groupMessageEvent = new SendMessageEvent();
            groupMessageEvent.setEventName("group");
            groupMessageEvent.setMessageObject(groupExitMessageObject);
            EventBus.getDefault().post(groupMessageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts mobileToWebLogout carrying only the current user id. A JSON failure is logged and
     * nothing is sent.
     */
    private void notifyLogoutToServer() {
        try {
            JSONObject object = new JSONObject();
            object.put("from", uniqueCurrentID);
            SendMessageEvent messageEvent = new SendMessageEvent();
            messageEvent.setEventName("mobileToWebLogout");
            messageEvent.setMessageObject(object);
            EventBus.getDefault().post(messageEvent);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Hides the host's action bar while the search item is expanded and shows it again on
     * collapse. Returning true lets the item actually expand and collapse. The casts require
     * NewHomeScreenActivty, and the existing searchView is then set as the item's action view.
     */
    private void setSearchViewCollapseExpand(Menu menu) {
        MenuItem item = menu.findItem(R.id.chatsc_searchIcon);
        if (item != null) {
            MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(final MenuItem item) {
                    ((NewHomeScreenActivty) getActivity()).getSupportActionBar().show();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(final MenuItem item) {
                    ((NewHomeScreenActivty) getActivity()).getSupportActionBar().hide();
                    return true;
                }
            });
            MenuItemCompat.setActionView(item, searchView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newGroupInvite(GroupInviteBraodCast call) {
        showChatIcon(menuNormal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FirstTimeGroupRefreshed event) {
        loadDbChatItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        MyLog.d(TAG, "ChatList - onMessageEvent : " + event.getEventName());
        boolean isRefreshNeeded = true;

        if (event.getEventName().equalsIgnoreCase("sc_typing")) {
            loadTypingStatus(event);
        }
        if (event.getEventName().equalsIgnoreCase("sc_call_status")) {
            Log.e("ChatListFragment", "ChatListFragment EVENT_CALL_STATUS");
            // Only the first element of the event's object array is read, as JSON text. The same
            // holds for the other handlers below.
            loadCallStatusFromOpponentUser(event.getObjectsArray()[0].toString());
        } else if (event.getEventName().equalsIgnoreCase("sc_delete_chat")) {
            loadDeleteChat(event.getObjectsArray()[0].toString());
        } else if (event.getEventName().equalsIgnoreCase("sc_clear_chat")) {
            loadDbChatItem();
        } else if (event.getEventName().equalsIgnoreCase("group")) {
            try {
                Object[] eventData = event.getObjectsArray();
                JSONObject messageObject = new JSONObject(eventData[0].toString());
                String groupType = messageObject.getString("groupType");
                if (groupType.equalsIgnoreCase("9")) {
                    this.loadGroupMessage(event);
                } else if (groupType.equalsIgnoreCase("10")) {
                    loadDbChatItem();
                } else if (groupType.equalsIgnoreCase("6")) {
                    this.loadChangeGroupNameMessage(messageObject);
                } else if (groupType.equalsIgnoreCase("8")) {
                    this.loadExitMessage(messageObject);
                } else if (groupType.equals("2")) {
                    performGroupChangeDp(messageObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (event.getEventName().equalsIgnoreCase("sc_message")) {
            loadMessage(event);
        } else if (event.getEventName().equals("sc_get_offline_messages")) {
            // Offline messages run the full resume path again, including receiver registration and
            // the delayed reload.
            loadData();
        } else if (event.getEventName().equalsIgnoreCase("qrdataresponsCe")) {
            try {
                Object[] eventData = event.getObjectsArray();
                JSONObject qr_data_responce = new JSONObject(eventData[0].toString());
                MyLog.d("QRSCANNER", qr_data_responce.toString());
                MyLog.e("web", "" + qr_data_responce);
                // err "0" shows a connected toast, and any other value shows a toast asking the
                // user to scan again.
                String error = qr_data_responce.getString("err");
                MyLog.e("userId", "" + error);
                if (error.equalsIgnoreCase("0")) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.app_name) + " " + getResources().getString(R.string.web_connected), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.could_not_scan_codeMake_sure_you_are_on) + " https://www.chatapp.example" + getResources().getString(R.string.web_and_scan_again), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                MyLog.e(TAG, "", e1);
            }
        } else if (event.getEventName().equalsIgnoreCase("getGroupDetails")) {
            // nothing to update here
        } else if (event.getEventName().equalsIgnoreCase("sc_view_chat")) {
            changeMsgViewedStatus(event.getObjectsArray()[0].toString());
        } else if (event.getEventName().equalsIgnoreCase("sc_archived_chat")) {
            event.getObjectsArray();
        } else if (event.getEventName().equalsIgnoreCase("sc_privacy_settings")) {
            loadPrivacySetting(event);
        } else if (event.getEventName().equalsIgnoreCase("sc_block_user")) {
            loadBlockUserdata(event);
        } else if (event.getEventName().equalsIgnoreCase("sc_mute_chat")) {
            loadMuteMessage(event.getObjectsArray()[0].toString());
        } else if (event.getEventName().equalsIgnoreCase("sc_marked_chat")) {
            loadMark();
        } else if (event.getEventName().equalsIgnoreCase("sc_message_response")) {
            loadMessageRes(event);
        } else if (event.getEventName().equalsIgnoreCase("sc_get_user_Details")) {
            // User details are processed on AsyncTask's thread pool, so loadUserDetails posts its
            // UI refresh back to the main thread.
            loadUserDetails load = new loadUserDetails(event.getObjectsArray()[0].toString());
            load.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (event.getEventName().equalsIgnoreCase("sc_remove_message_everyone")) {
            deleteSingleMessage(event);
        } else if (event.getEventName().equalsIgnoreCase("uploadImage")) {
            updateProfileImage(event);
        } else if (event.getEventName().equalsIgnoreCase("unfriendUser")) {
            removeDeletedContactChat(event.getObjectsArray()[0].toString());
        } else if (event.getEventName().equalsIgnoreCase("sc_clear_user_db")) {
            // The local database is wiped. The list is then emptied.
            MessageService.clearDB(getActivity());
            // The in-memory list is cleared only once initialize has found the RecyclerView.
            if (chat_list != null) {
                mChatData.clear();
                uniqueStore.clear();
                mAdapter.notifyDataSetChanged();
            }

        } else if (event.getEventName().equalsIgnoreCase("changeName")) {

            try {
                Object[] eventData = event.getObjectsArray();
                JSONObject object = new JSONObject(eventData[0].toString());

                // For a successful change by another user, compares the received pinCode with the
                // stored friend's pinCode. When they differ, the stored single chat with that
                // friend is deleted. The list reloads afterwards, except when no such chat exists,
                // where the method returns before reloading.
                if (object.getString("err").equals("0")) {
                    String userId = object.getString("from");
                    String pinCode = object.getString("pinCode");
                    object.getString("message");

                    if (!userId.equals(SessionManager.getInstance(mContext).getCurrentUserID())) {
                        FriendModel friendModel = CoreController.getContactSqliteDBintstance(mContext).getFriendDetails(userId);
                        if (friendModel.get_id() != null && !friendModel.getPinCode().equals(pinCode)) {
                            // Pin code changed: remove the stored conversation with this contact
                            MessageItemChat friendChat = null;
                            for (MessageItemChat chatItem : CoreController.getDBInstance(mContext).selectChatList("single")) {
                                if (friendModel.get_id().equals(chatItem.getReceiverID())) {
                                    friendChat = chatItem;
                                }
                            }
                            if (friendChat == null)
                                return;
                            deleteChat(friendChat);
                        }
                    }
                    loadDbChatItem();
                }

            } catch (JSONException e) {
                // A JSON error shows the call_fail_error text as a toast and is printed.
                CoreActivity.showToast(mContext, getString(R.string.call_fail_error));
                e.printStackTrace();
            }
        } else if (event.getEventName().equalsIgnoreCase("realTimeOnlineStatus")) {

            try {
                Object[] eventData = event.getObjectsArray();
                JSONObject object = new JSONObject(eventData[0].toString());

                String receiverId = "";
                String status = "";
                // Missing keys leave empty strings. An empty userId, or the current user's own id,
                // is ignored. Otherwise the status is stored in the contacts database and the list
                // is redrawn.
                if (object.has("userId"))
                    receiverId = object.getString("userId");
                if (object.has("Status"))
                    status = object.getString("Status");

                String my_id = SessionManager.getInstance(mContext).getCurrentUserID();
                if (TextUtils.isEmpty(receiverId))
                    return;

                if (my_id.equalsIgnoreCase(receiverId))
                    return;

                contactDB_sqlite.updateOnlineStatus(receiverId, status);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            isRefreshNeeded = false;
        }

        if (isRefreshNeeded)
            updateUnreadCountForConversation();
    }

    /**
     * Handles unfriendUser. If err is "0", the payload's friends field is parsed with Gson into a
     * FriendModel and its id becomes receiverID. The last single chat with that receiver is
     * deleted and the list reloaded. With no match, or when the JSON cannot be parsed, nothing
     * changes.
     */
    private void removeDeletedContactChat(String userId) {
        uniqueCurrentID = SessionManager.getInstance(getActivity()).getCurrentUserID();
        ArrayList<MessageItemChat> singleChatArrayList = db.selectChatList("single");
        MessageItemChat arrayListStar = null;
        receiverID = null;
        try {
            JSONObject object = new JSONObject(userId);
            if (object.getString("err").equals("0")) {
                FriendModel friendModel = new GsonBuilder().create().fromJson(object.getString("friends"), FriendModel.class);
                if (friendModel != null) {
                    receiverID = friendModel.get_id();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (MessageItemChat chatItem : singleChatArrayList) {
            if (receiverID != null && receiverID.equals(chatItem.getReceiverID())) {
                arrayListStar = chatItem;

            }
        }
        if (arrayListStar == null)
            return;
        deleteChat(arrayListStar);
        loadDbChatItem();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns a typing event into a typing indicator on the matching row. Groups show the typer's
     * name, while single chats only mark the row. A missing field throws ClassCastException or
     * JSONException, which is logged.
     */
    private void loadTypingStatus(ReceviceMessageEvent event) {
        String senderId = "";
        String receiverId = "";
        String convId = "";
        String type = "";

        Object[] eventData = event.getObjectsArray();
        try {
            JSONObject object = new JSONObject(eventData[0].toString());
            senderId = (String) object.get("from");
            receiverId = (String) object.get("to");
            convId = (String) object.get("convId");
            type = (String) object.get("type");
            // In groups, typing by the current user is ignored. Another member's name is resolved
            // from their number, and an unknown member triggers a details request instead of an
            // indicator.
            if (type.equalsIgnoreCase("group")) {
                if (type.equalsIgnoreCase("group") && !senderId.equalsIgnoreCase(mCurrentUserId)) {
                    String msisdn = contactDB_sqlite.getSingleData(senderId, "Msisdn");
                    if (msisdn != null && msisdn.length() > 0) {
                        String typerName = getcontactname.getSendername(senderId, msisdn);
                        setTypingMessage(convId, typerName);
                    } else {
                        getUserDetails(senderId);
                    }
                }

            } else {
                // A single chat shows the indicator only when the event is addressed to the
                // current user, the blocked status is not "1", and the conversation id stored for
                // "<me>-<sender>" equals the event's convId. Example: u2 typing to u1 with convId
                // c7 updates "u1-u2" only if "u1-u2" maps to c7.
                String blockedStatus = contactDB_sqlite.getBlockedStatus(receiverId, false);
                boolean isSelfBlocked = blockedStatus.equals("1") ? true : false;
                if (receiverId != null && receiverId.equalsIgnoreCase(uniqueCurrentID) && !isSelfBlocked) {
                    String from_to_convId = receiverId + "-" + senderId;
                    if (uniqueStore.containsKey(from_to_convId) && userInfoSession.hasChatConvId(from_to_convId)) {
                        String convIdFromDb = userInfoSession.getChatConvId(from_to_convId);
                        if (convIdFromDb != null && convIdFromDb.equalsIgnoreCase(convId)) {
                            MessageItemChat typingItem = uniqueStore.get(from_to_convId);
                            int pos = mChatData.indexOf(typingItem);
                            long timeStamp = Calendar.getInstance().getTimeInMillis();

                            // typingAt holds the event time, and typingRunnable resets it to 0
                            // once more than 3000 ms have passed without a newer event.
                            typingItem.setTypingAt(timeStamp);
                            handleReceiverTypingEvent(from_to_convId, timeStamp);
                            mChatData.set(pos, typingItem);
                            uniqueStore.put(from_to_convId, typingItem);
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Marks a group row as typing, with the typer's name. The group key is "<me>-<group>-g", and a
     * secret_ entry under that key, when present, is used instead of the plain one. The updated
     * item is then stored under the plain key.
     */
    private void setTypingMessage(String convIdFromEvent, String typerName) {
        String _doc = convIdFromEvent;
        String from_to_convId_g = mCurrentUserId + "-" + _doc + "-g";

        MessageItemChat typingItem = null;
        if (uniqueStore.containsKey(from_to_convId_g)) {
            typingItem = uniqueStore.get(from_to_convId_g);
        }

        if (uniqueStore.containsKey(SECRET_CHAT_PREFIX + from_to_convId_g)) {
            typingItem = uniqueStore.get(SECRET_CHAT_PREFIX + from_to_convId_g);
        }

        if (typingItem != null) {
            int pos = mChatData.indexOf(typingItem);
            long timeStamp = Calendar.getInstance().getTimeInMillis();
            typingItem.setTypingAt(timeStamp);
            typingItem.setTypePerson(typerName);
            handleReceiverTypingEvent(from_to_convId_g, timeStamp);
            mChatData.set(pos, typingItem);
            uniqueStore.put(from_to_convId_g, typingItem);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Records the typing time for the key and schedules typingRunnable. The first event into an
     * empty map resets the delay to 3000 ms, so the runnable fires as that indicator expires.
     * Later events reuse the delay the runnable last worked out.
     */
    private void handleReceiverTypingEvent(String from_to_convId, long curMillis) {
        if (typingEventMap.size() == 0) {
            timeOutTyping = 3000;
        }
        typingEventMap.put(from_to_convId, curMillis);
        typingHandler.postDelayed(typingRunnable, timeOutTyping);
    }

    /**
     * Adds userId to getUsersList on every call, so loadUserDetails will redraw when details
     * arrive. It sends an sc_get_user_Details request only when the user is not already in the
     * contacts database.
     */
    public void getUserDetails(String userId) {
        getUsersList.add(userId);
        if (!contactDB_sqlite.isUserAvailableInDB(userId)) {
            try {
                JSONObject object = new JSONObject();
                object.put("userId", userId);
                SendMessageEvent messageEvent = new SendMessageEvent();
                messageEvent.setEventName("sc_get_user_Details");
                messageEvent.setMessageObject(object);
                EventBus.getDefault().post(messageEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadGroupMessage(ReceviceMessageEvent event) {
        Object[] eventData = event.getObjectsArray();
        try {
            JSONObject messageObject = new JSONObject(eventData[0].toString());
            if (messageObject.has("type")) {
                Object typeObj = messageObject.get("type");
                int caseVal = 0;

                // type may arrive as a JSON string or an integer. Any other form leaves caseVal at
                // 0, which is then handled like a text message.
                if (typeObj instanceof String) {
                    caseVal = Integer.valueOf((String) messageObject.get("type"));
                } else if (typeObj instanceof Integer) {
                    caseVal = (int) messageObject.get("type");
                }

                // message types 6 and 23 don't update the chat list
                if (caseVal != 6 && caseVal != 23) {
                    String payload = messageObject.optString("payload");
                    String messageId = "";
                    Object msgIdObj = messageObject.get("id");
                    if (msgIdObj instanceof String) {
                        messageId = String.valueOf(messageObject.get("id"));
                    } else if (msgIdObj instanceof Integer) {
                        messageId = String.valueOf(messageObject.get("id"));
                    }
                    String senderId = messageObject.getString("from");
                    if (messageObject.has("toDocId")) {
                        String toDocIdStr = (String) messageObject.get("toDocId");
                        String[] str = toDocIdStr.split("-");
                        // The id is rebuilt with the current user at the front. For user u1,
                        // "u2-g9-g-70" becomes "u1-g9-g-70", which matches the key form
                        // loadDbChatItem uses.
                        String toDocId = mCurrentUserId.concat("-").concat(str[1]).concat("-").concat(str[2]).concat("-").concat(str[3]);
                        String msisdn = messageObject.getString("msisdn");
                        String timestamp = messageObject.getString("timestamp");
                        String groupname = messageObject.getString("groupName");
                        String starStatus = messageObject.getString("isStar");
                        String receiverId;
                        if (messageObject.has("to")) {
                            receiverId = messageObject.getString("to");
                        } else {
                            receiverId = str[1];
                        }

                        MessageItemChat messageItemChat = new MessageItemChat();

                        messageItemChat.setTS(timestamp);
                        messageItemChat.setStarredStatus(starStatus);
                        String groupIdNew = mCurrentUserId.concat("-").concat(receiverId).concat("-g");
                        if (groupInfoSession.hasGroupInfo(groupIdNew)) {
                            GroupInfoPojo groupInfo = groupInfoSession.getGroupInfo(groupIdNew);
                            if (groupInfo != null) {
                                messageItemChat.setAvatarImageUrl(groupInfo.getAvatarPath());
                            }
                        }

                        // The sender's number is stored as the name. updateChatList replaces it
                        // with the group name because the id contains "-g-".
                        messageItemChat.setSenderName(msisdn);
                        messageItemChat.setGroupName(groupname);
                        messageItemChat.setIsSelf(false);
                        messageItemChat.setMessageId(toDocId);
                        messageItemChat.setMessageType("" + caseVal);
                        messageItemChat.sethasNewMessage(true);

                        String messageType = "" + caseVal;
                        // A non-empty translatedMessage becomes the displayed text and is also
                        // kept on the message object.
                        if (messageObject.has("messageObject") && !messageObject.isNull("messageObject")) {
                            JSONObject objectMess = messageObject.getJSONObject("messageObject");
                            MessageObjectChat object1 = new MessageObjectChat();
                            if (objectMess.has("translatedMessage")) {
                                String translatedMsg = objectMess.getString("translatedMessage");
                                if (translatedMsg.length() > 0) {
                                    messageItemChat.setTextMessage(translatedMsg);
                                    object1.setTranslatedMessage(objectMess.getString("translatedMessage"));
                                    messageItemChat.setMessageObject(object1);
                                }
                            }
                        }

                        // For type 0 the payload overwrites any translated text set above. Type 1
                        // stores the payload as an image path instead.
                        if (messageType.equalsIgnoreCase("0")) {
                            messageItemChat.setTextMessage(payload);
                        } else if (messageType.equalsIgnoreCase("1")) {
                            messageItemChat.setImagePath(payload);
                        }

                        messageItemChat.setCount(1);
                        // Both branches produce "<me>-<group>-g", since the first applies only
                        // when the sender is the current user. For example, u1 and g9 give
                        // "u1-g9-g".
                        String doc_ID = senderId.equalsIgnoreCase(mCurrentUserId) ? (senderId + "-" + receiverId + "-g") : (mCurrentUserId + "-" + receiverId + "-g");

                        // Every applied message is acknowledged with its id before the entry is
                        // stored.
                        sendGroupAckToServer(senderId, receiverId, messageId + "");

                        // Replaces the group's entry with a fresh item, which does not carry over
                        // the old item's selection flag.
                        uniqueStore.put(doc_ID, messageItemChat);

                        // A new message removes the group's archive flag so it shows in the main
                        // list again, then refreshes the archive row.
                        if (session.getarchivecountgroup() >= 0) {
                            if (session.getarchivegroup(mCurrentUserId + "-" + receiverId + "-g")) {
                                session.removearchivegroup(mCurrentUserId + "-" + receiverId + "-g");
                            }
                            MyLog.d("Archeivecount_loaggroup", String.valueOf(session.getarchivecount()));
                            setArchieveText();
                        }
                        updateChatList();
                    }
                }
            }

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Posts a group event with groupType "12" and status "1" for messageId in the group
     * receiverId, with senderId as from. A JSON failure is printed and nothing is sent.
     */
    private void sendGroupAckToServer(String senderId, String receiverId, String messageId) {
        SendMessageEvent sendMessageEvent = new SendMessageEvent();
        sendMessageEvent.setEventName("group");

        try {
            JSONObject object = new JSONObject();
            object.put("groupType", "12");
            object.put("from", senderId);
            object.put("groupId", receiverId);
            object.put("status", "1");
            object.put("msgId", messageId);
            sendMessageEvent.setMessageObject(object);
            EventBus.getDefault().post(sendMessageEvent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the acknowledgement through MessageFactory type 11, cast to MessageAck, with status
     * "3", and posts it as sc_message_ack for the given conversation.
     */
    private void sendAckToServer(String receiverId, String sender_receiver, String messageId, String convId) {
        MyLog.d(TAG, "$$$$$$ sendAckToServer(): ");
        SendMessageEvent sendMessageEvent = new SendMessageEvent();
        sendMessageEvent.setEventName("sc_message_ack");
        MessageAck messageAck = (MessageAck) MessageFactory.getMessage(11, getContext());
        JSONObject msgAckObj = (JSONObject) messageAck.getMessageObject(receiverId, sender_receiver, "3", messageId, false, convId);
        sendMessageEvent.setMessageObject(msgAckObj);
        EventBus.getDefault().post(sendMessageEvent);
    }

    /**
     * Ignores the payload and reloads the whole list from the database.
     */
    public void loadExitMessage(JSONObject messageObject) {
        loadDbChatItem();
    }

    /**
     * Ignores the payload and reloads, which picks up the new group name from GroupInfoSession.
     */
    public void loadChangeGroupNameMessage(JSONObject messageObject) {
        loadDbChatItem();
    }

    /**
     * On err "0", sets the avatar of the first list row whose message id contains groupId (a
     * substring test), and saves the new avatar path in the stored group info. The adapter is
     * redrawn whether or not a row matched.
     */
    private void performGroupChangeDp(JSONObject object) {
        try {
            if (object.getString("err").equalsIgnoreCase("0")) {
                String message = object.getString("message");
                String groupId = object.getString("groupId");
                String avatar = object.getString("avatar");

                for (int i = 0; i < mChatData.size(); i++) {
                    if (mChatData.get(i).getMessageId().contains(groupId)) {
                        mChatData.get(i).setAvatarImageUrl(avatar);
                        String docId = mCurrentUserId.concat("-").concat(groupId).concat("-g");
                        GroupInfoPojo groupInfo = groupInfoSession.getGroupInfo(docId);
                        groupInfo.setAvatarPath(avatar);
                        groupInfoSession.updateGroupInfo(docId, groupInfo);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts an incoming single, non-secret message into uniqueStore and refreshes the list. Type
     * 23, secret messages and message ids already seen are skipped. The key always starts with the
     * current user: a message from u1 to u2 and one from u2 to u1 both give "u1-u2". The item's id
     * becomes key + "-" + id, for example "u1-u2-55". synchronized serializes calls on this
     * fragment.
     */
    private synchronized void loadMessage(ReceviceMessageEvent event) {
        Log.d("Robin", "onMessageEvent: event_message loadMessage");
        Object[] eventData = event.getObjectsArray();

        try {
            JSONObject object = new JSONObject(eventData[0].toString());
            int typeInt = Integer.parseInt(object.optString("type"));
            if (typeInt == 23) {
                return;
            }
            // A payload without secret_type throws JSONException, which is logged, and nothing
            // changes.
            String secretType = object.getString("secret_type");
            if (secretType == null || !secretType.equalsIgnoreCase("no"))
                return;

            IncomingMessage incomingMessage = new IncomingMessage(getActivity());
            MessageItemChat messageItemChat = incomingMessage.loadSingleMessage(object);
            String msgFrom = object.getString("from");
            String msgTo = object.getString("to");
            String msgId = object.getString("id");
            String recevier_Id = msgTo;
            if (incomingMsgIds.contains(msgId))
                return;

            MyLog.d(TAG, "loadMessage msgId: " + msgId);

            // The id is recorded only after every skip test has passed, so a skipped message can
            // still be applied when it arrives again.
            incomingMsgIds.add(msgId);

            String key = recevier_Id;

            if (msgFrom != null && msgFrom.equalsIgnoreCase(uniqueCurrentID)) {
                key = msgFrom + "-" + recevier_Id;
            } else {
                key = recevier_Id + "-" + msgFrom;
            }

            messageItemChat.setMessageId(key + "-" + msgId);

            // A new message un-archives the conversation under its single key and under
            // "<me>-<to>-g", then refreshes the archive banner count.
            if (session.getarchivecount() >= 0) {
                if (session.getarchive(key)) {
                    session.removearchive(key);
                }
                setArchieveText();
            }

            if (session.getarchivecountgroup() >= 0) {
                if (session.getarchivegroup(uniqueCurrentID + "-" + recevier_Id + "-g")) {
                    session.removearchivegroup(uniqueCurrentID + "-" + recevier_Id + "-g");
                }
            }
            // If the replaced entry was selected, the new item inherits the flag and takes its
            // slot in selectedChatItems, so the selection and the menu state survive the update.
            if (uniqueStore.containsKey(key)) {
                MessageItemChat prevItem = uniqueStore.get(key);
                if (prevItem.isSelected()) {
                    messageItemChat.setSelected(prevItem.isSelected());
                    int pos = selectedChatItems.indexOf(prevItem);
                    selectedChatItems.set(pos, messageItemChat);
                }
            } else if (uniqueStore.containsKey(SECRET_CHAT_PREFIX + key)) {
                MessageItemChat prevItem = uniqueStore.get(SECRET_CHAT_PREFIX + key);
                if (prevItem.isSelected()) {
                    messageItemChat.setSelected(prevItem.isSelected());
                    int pos = selectedChatItems.indexOf(prevItem);
                    selectedChatItems.set(pos, messageItemChat);
                }
            }

            // Replacing the entry under the same key is what moves the chat's latest message into
            // its existing row.
            uniqueStore.put(key, messageItemChat);
            updateChatList();
            updateUnreadCountForConversation();

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Reacts only to the current user's own "web" mode view events. Single and group types both
     * reload from the database and refresh the home tab text.
     */
    private void changeMsgViewedStatus(String object) {
        String from = "";
        String mode = "";

        try {
            JSONObject jsonObject = new JSONObject(object);
            from = jsonObject.getString("from");
            mode = jsonObject.getString("mode");
            if (from != null && from.equalsIgnoreCase(uniqueCurrentID) && mode != null && mode.equalsIgnoreCase("web")) {
                String type = jsonObject.getString("type");

                if (type != null && type.equalsIgnoreCase("single")) {
                    loadDbChatItem();
                    ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
                } else if (type != null && type.equalsIgnoreCase("group")) {
                    loadDbChatItem();
                    ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Removes a chat that the current user deleted. For non-group types the event's convId is
     * mapped back to a partner id, and an empty result stops here. Key "<me>-<partner>", with "-g"
     * added for groups, is removed, or its secret_ version when deleteChat flagged a lone secret
     * chat.
     */
    private void loadDeleteChat(String object) {

        try {
            JSONObject jsonObject = new JSONObject(object);
            String userId = jsonObject.getString("from");
            String receiverId = jsonObject.getString("convId");
            String chat_type = jsonObject.getString("type");

            if (userId == null || !userId.equalsIgnoreCase(uniqueCurrentID))
                return;
            if (chat_type == null || !chat_type.equalsIgnoreCase("group")) {
                receiverId = userInfoSession.getReceiverIdByConvId(receiverId);
            }
            if (receiverId.equals(""))
                return;
            String key = userId.concat("-").concat(receiverId);
            if (chat_type != null && chat_type.equalsIgnoreCase("group")) {
                key = key.concat("-g");
            }
            // The flag is used once and then reset, so only the next delete event targets the
            // secret_ key.
            if (isSecretChatDeleted) {
                isSecretChatDeleted = false;
                uniqueStore.remove(SECRET_CHAT_PREFIX + key);
                updateChatList();
                mAdapter.notifyDataSetChanged();
                ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
            } else {
                uniqueStore.remove(key);
                updateChatList();
                mAdapter.notifyDataSetChanged();
                ((NewHomeScreenActivty) getActivity()).changeTabTextCount();
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    private void loadPrivacySetting(ReceviceMessageEvent event) {
        // Privacy changes only affect how rows are drawn, so a redraw is enough.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws only when the block event is addressed to the current user. Parse failures are
     * logged.
     */
    private void loadBlockUserdata(ReceviceMessageEvent event) {
        String recevier_Id = "";
        String blockStatus = "";
        String from = "";
        Object[] eventData = event.getObjectsArray();
        try {
            JSONObject object = new JSONObject(eventData[0].toString());
            MyLog.e("Response---", object.toString());
            blockStatus = object.getString("status");
            recevier_Id = object.getString("to");
            from = object.getString("from");
            if (uniqueCurrentID != null && uniqueCurrentID.equalsIgnoreCase(recevier_Id)) {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Redraws for the current user's own mute changes: single chats when secret_type is "no" or
     * absent, and groups. Other senders' events change nothing.
     */
    private void loadMuteMessage(String object) {
        String secretType = "no";
        String from = "";
        String type = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            from = jsonObject.getString("from");
            type = jsonObject.getString("type");
            if (jsonObject.has("secret_type")) {
                secretType = jsonObject.getString("secret_type");
            }
            if (from != null && from.equalsIgnoreCase(uniqueCurrentID) && type != null && type.equalsIgnoreCase("single") && secretType.equalsIgnoreCase("no")) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                    return;
                }

            }
            if (from != null && from.equalsIgnoreCase(mCurrentUserId) && type != null && type.equalsIgnoreCase("group")) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Mark changes are drawn by the adapter from Session, so a redraw is enough.
     */
    private void loadMark() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the response's data only when err is 0. It changes no list state, and a JSON error is
     * logged.
     */
    private void loadMessageRes(ReceviceMessageEvent event) {
        String from = "";
        Object[] eventData = event.getObjectsArray();
        try {
            JSONObject object = new JSONObject(eventData[0].toString());
            if (object.getInt("err") == 0) {
                JSONObject jsonObject = object.getJSONObject("data");
                from = jsonObject.getString("from");
                String secretType = jsonObject.getString("secret_type");

                if (from != null && from.equalsIgnoreCase(uniqueCurrentID) && secretType != null && secretType.equalsIgnoreCase("no")) {
                    jsonObject.getString("to");
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Runs on a worker thread from the loadUserDetails task. If the id was requested through
     * getUserDetails, the list is redrawn. Otherwise it is redrawn only when a single chat with
     * that user exists under its plain or secret_ key. Redraws go through runOnUiThread because
     * adapter notifications must run on the main thread.
     */
    private void loadUserDetails(String object) {
        String userId = "";
        try {
            JSONObject jsonObject = new JSONObject(object);
            userId = jsonObject.getString("id");
            if (getUsersList.contains(userId) && mAdapter != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                String key = uniqueCurrentID + "-" + userId;
                if (uniqueStore.containsKey(key) || uniqueStore.containsKey(SECRET_CHAT_PREFIX + key)) {
                    try {
                        // One refresh is posted per index from mFirstVisibleItemPosition to
                        // mLastVisibleItemPosition. With both at 0, that is a single post.
                        for (int i = mFirstVisibleItemPosition; i <= mLastVisibleItemPosition; i++) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (Exception e) {
                        MyLog.e(TAG, "loadUserDetails: ", e);
                    }
                }
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Runs loadDbChatItem in doInBackground, which is a worker thread.
     */
    public class DbAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            loadDbChatItem();
            return null;
        }
    }

    /**
     * Wraps the method of the same name so the payload is parsed on a worker thread. onPostExecute
     * does nothing, since the method posts its own UI updates.
     */
    private class loadUserDetails extends AsyncTask<String, Void, String> {
        String datagolbal = "";

        public loadUserDetails(String data) {
            this.datagolbal = data;
        }

        @Override
        protected String doInBackground(String... params) {
            loadUserDetails(datagolbal);
            return "";
        }

        @Override
        protected void onPostExecute(String s) {

        }
    }

    /**
     * A call_status of 5 or 6 from another user clears "callongoing" and syncs the banner. Status
     * 5 clears it even when the current user sent it. Example: status "6" from u2 hides u1's
     * banner, while status "6" from u1 leaves it as it is.
     */
    private void loadCallStatusFromOpponentUser(String object) {
        Log.e("ChatListFragment", "ChatListFragment" + object);
        String recevier_Id = "";
        String message_Id = "";
        String from = "";
        String call_Status = "";
        String recordId = "";
        String doc_Id = "";
        uniqueCurrentID = SessionManager.getInstance(getActivity()).getCurrentUserID();
        MyLog.e(TAG, "loadCallOpponentdata" + object);
        try {
            JSONObject callObject = new JSONObject(object);
            // Every field is required. A missing one throws JSONException, which is logged, and
            // the call state stays unchanged.
            from = callObject.getString("from");
            recevier_Id = callObject.getString("to");
            message_Id = callObject.getString("id");
            recordId = callObject.getString("recordId");
            call_Status = callObject.getString("call_status");
            doc_Id = callObject.getString("toDocId");

            if (!uniqueCurrentID.equals(from)) {
                try {
                    MessageDbController db = CoreController.getDBInstance(mContext);
                    CallItemChat callItemChat = new CallItemChat();

                    if (Integer.parseInt(call_Status) == 6) {
                        SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                        checkcallstatus();

                    } else if (Integer.parseInt(call_Status) == 5) {
                        SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                        checkcallstatus();
                    }
                } catch (Exception e) {
                    MyLog.e(TAG, "loadCallStatusFromOpponentUser: ", e);
                }
            }

            if (Integer.parseInt(call_Status) == 5) {
                SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                checkcallstatus();

                MessageDbController db = CoreController.getDBInstance(mContext);
                if (!uniqueCurrentID.equals(from)) {
                    if (SharedPreference.getInstance().getBool(mContext, "isAnsweredToUser")) {
                        SharedPreference.getInstance().saveBool(mContext, "callongoing", false);
                        checkcallstatus();

                    }

                }
            }

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Handles another user's remove-for-everyone with status "1". The sender-side doc_id is turned
     * around to the receiver's key order, and the matching row's type is set to "26". Example:
     * doc_id "u2-u1-77" gives "u1-u2-77". The first match is updated and the search stops.
     */
    private void deleteSingleMessage(ReceviceMessageEvent event) {

        String senderId = "";
        String status = "";
        String doc_Id = "";
        Object[] eventData = event.getObjectsArray();
        try {
            JSONObject jsonObject = new JSONObject(eventData[0].toString());
            if (jsonObject.getInt("err") == 0) {
                senderId = jsonObject.getString("from");
                if (senderId != null && !senderId.equalsIgnoreCase(uniqueCurrentID)) {

                    status = jsonObject.getString("status");
                    doc_Id = (String) jsonObject.get("doc_id");
                    String[] split = doc_Id.split("-");
                    String doc_Id1 = split[1] + "-" + split[0];
                    String doc_Id2 = doc_Id1 + "-" + split[2];

                    if (status != null && status.equalsIgnoreCase("1") && mChatData.size() > 0) {
                        for (int i = 0; i < mChatData.size(); i++) {
                            if (mChatData.get(i).getMessageId().equalsIgnoreCase(doc_Id2)) {
                                mChatData.get(i).setMessageType("26");
                                mChatData.get(i).setIsSelf(false);
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a single chat the current user has in the list, under its plain or secret_ key, redraws
     * the list so the new profile image is shown.
     */
    private void updateProfileImage(ReceviceMessageEvent event) {

        String userId = "";
        String type = "";
        String key = "";
        String fileName = "";
        Object[] eventData = event.getObjectsArray();
        try {
            JSONObject object = new JSONObject(eventData[0].toString());
            Log.e(TAG, "EVENT_IMAGE_UPLOAD" + object);
            userId = object.getString("from");
            type = object.getString("type");
            key = uniqueCurrentID + "-" + userId;
            if (type.equalsIgnoreCase("single") && (uniqueStore.containsKey(key) || uniqueStore.containsKey(SECRET_CHAT_PREFIX + key))) {
                fileName = object.getString("file");
                fileName = fileName + "?id=" + Calendar.getInstance().getTimeInMillis();
                MyLog.d(TAG, "updateProfileImage: " + fileName);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "updateProfileImage: ", e);
        }
    }

    /**
     * Orders chats by TS, newest first. Unparseable timestamps are converted by
     * AppUtils.parseLong.
     */
    private class ChatListSorter implements Comparator<MessageItemChat> {
        @Override
        public int compare(MessageItemChat o1, MessageItemChat o2) {

            // The arguments are swapped to sort in descending order. For example, TS "200" and
            // "100" put the 200 item first.
            return Long.compare(AppUtils.parseLong(o2.getTS()), AppUtils.parseLong(o1.getTS()));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QR code scan result
        if (requestCode == QR_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String QRData = data.getStringExtra("QRData");

                try {
                    JSONObject QRDATA = new JSONObject();
                    QRDATA.put("_id", SessionManager.getInstance(getActivity()).getCurrentUserID());
                    QRDATA.put("msisdn", SessionManager.getInstance(getActivity()).getPhoneNumberOfCurrentUser());
                    QRDATA.put("random", QRData);

                    SendMessageEvent messageEvent = new SendMessageEvent();
                    messageEvent.setEventName("qrdata");
                    messageEvent.setMessageObject(QRDATA);
                    EventBus.getDefault().post(messageEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unregisters any earlier call receiver, then registers a new one for the "passMessage"
     * action. A registration failure is ignored.
     */
    private void registerCallReceiver() {
        unregisterCallReceiver();
        try {
            myReceiver = new MyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("passMessage");
            mContext.registerReceiver(myReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    /**
     * myReceiver is not cleared afterwards, so a second call tries to unregister again. The
     * IllegalArgumentException this throws is caught and logged.
     */
    private void unregisterCallReceiver() {
        if (myReceiver != null) {
            try {
                mContext.unregisterReceiver(myReceiver);
            } catch (Exception e) {
                Log.e(TAG, "onStop: ", e);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        return false;
    }

    /**
     * On "com.selectedchat.remove", clears every item's selection, resets count and the selection
     * list, and rebuilds the menu.
     */
    class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("com.selectedchat.remove")) {
                for (int i = 0; i < mChatData.size(); i++) {
                    mChatData.get(i).setSelected(false);
                }
                count = 0;
                selectedChatItems.clear();
                mAdapter.notifyDataSetChanged();
                // The menu is built twice, first while myMenuClickFlag may still be true and then
                // again as the normal menu. Both fields point at the same Menu.
                onCreateOptionsMenu(menuLongClick, getActivity().getMenuInflater());
                myMenuClickFlag = false;
                onCreateOptionsMenu(menuNormal, getActivity().getMenuInflater());
            }
        }
    }

    /**
     * Any "passMessage" broadcast that carries a "message" extra makes the call banner sync again
     * with the "callongoing" flag.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("message")) {
                checkcallstatus();
            }
        }
    }

}
