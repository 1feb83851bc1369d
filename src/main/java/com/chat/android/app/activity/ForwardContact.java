/*
 * Lets the user pick contacts and groups as targets, then sends each queued message to each picked
 * target, one copy per pair. onCreate loads saved contacts (keeping only those whose request
 * status is friends or disabled), frequent contacts, live frequent groups and all groups. It fills
 * two lists: the frequent list, and a full list that leaves out frequent ids, blocked ids and
 * entries with an empty first name. A tap in either list toggles the entry in one shared
 * selection, and that selection drives the send bar and its joined name label. The send button
 * walks the queued items by message type: text, web link, contact and location copies are saved to
 * the message database and posted on EventBus, while picture, video, audio and document copies
 * either reuse an earlier server file or go to the upload manager. With one target the screen then
 * opens that chat in a fresh task; with more it returns RESULT_OK with a MultiForward flag.
 */
package com.chat.android.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.ForwardContactAdapter;
import com.chat.android.app.adapter.RItemAdapter;
import com.chat.android.app.utils.ChatListUtil;
import com.chat.android.app.utils.CommonData;
import com.chat.android.app.utils.ForwardFileUtil;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.AudioMessage;
import com.chat.android.core.message.ContactMessage;
import com.chat.android.core.message.DocumentMessage;
import com.chat.android.core.message.LocationMessage;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.message.TextMessage;
import com.chat.android.core.message.VideoMessage;
import com.chat.android.core.message.WebLinkMessage;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for picking contacts and groups to forward messages to. The messages come from
 * CommonData.forwardedItems, or are a text shared to this screen. A "frequent" list sits above
 * the full list, and one selection is shared by both.
 */
public class ForwardContact extends CoreActivity {

    private static final String TAG = "ForwardContact";
    /**
     * lvContacts shows the full list (dataList) and rvFreqContact shows the frequent list. Each
     * has its own vertical layout manager and its own adapter, and a tap listener that maps
     * positions back to its own backing list.
     */
    RecyclerView lvContacts, rvFreqContact;
    TextView tvFrequentLbl;
    String mCurrentUserId;
    /**
     * scimboEntries ends up as the saved contacts that filterContactsList keeps. frequentList
     * holds frequent contacts first, then live frequent groups, in database order. grouplist holds
     * every group from ChatListUtil. Only frequentList is shown as is; scimboEntries and grouplist
     * only feed dataList.
     */
    ArrayList<FriendModel> scimboEntries, frequentList = new ArrayList<>(), grouplist = new ArrayList<>();
    /**
     * Bottom bar that holds the receiver names. It is looked up after the tap listeners are
     * registered, which works because those listeners only run once onCreate has returned.
     */
    RelativeLayout Sendlayout;
    /**
     * Send button. It is hidden whenever the selection is empty, so the send loop only runs with
     * at least one target.
     */
    ImageView sendmessage;
    /**
     * Label inside Sendlayout that shows the selected first names, joined by commas.
     */
    TextView resevernameforward;
    /**
     * Ids of every entry added to frequentList. The full list skips these ids, so a contact or
     * group never shows in both lists and never has two separate selectable objects.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    /**
     * The same list object as CommonData.forwardedItems. It is not copied. For a shared text it
     * is a one-item list holding that text.
     */
    List<MessageItemChat> aSelectedMessageInfo;
    /**
     * adapter backs the full list and frequentAdapter backs the frequent list. Both can filter by
     * search text, so a tapped position indexes the adapter's current items, not the backing list.
     */
    ForwardContactAdapter adapter,frequentAdapter;
    Getcontactname getcontactname;
    ProgressDialog dialog;

    /**
     * Text from an ACTION_SEND text/plain intent. When it is not empty it replaces the forwarded
     * items with a single text message.
     */
    String textMsgFromVendor;
    Session session;
    ContactDB_Sqlite contactDB_sqlite;
    GroupInfoSession groupInfoSession;
    /**
     * Full list contents: saved friends and groups that are not in userIdList, not blocked and
     * have a non-empty first name, sorted by name.
     */
    private ArrayList<FriendModel> dataList;
    /**
     * Current targets, shared by both lists. Entries are the same FriendModel objects the lists
     * hold, so remove() finds the tapped object itself. The list is created later in onCreate,
     * before any tap can run.
     */
    private List<FriendModel> selectedContactsList;
    private SearchView searchView;
    private boolean forwardFromScimbo;
    /**
     * Receives the upload objects built for picture, video, audio and document copies that have no
     * reusable server file.
     */
    private FileUploadDownloadManager uploadDownloadManager;
    private String contact;
    InputMethodManager inputMethodManager;
    /**
     * Builds both lists, wires the tap listeners, resolves what to forward and sets up the send
     * action. Frequent entries must be collected before dataList is built, because their ids
     * decide what the full list leaves out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_with_freq_contact);
        // Kept in a field because the tap listeners read each tapped entry's blocked status from
        // this database.
        contactDB_sqlite = CoreController.getContactSqliteDBintstance(this);
        sendmessage = (ImageView) findViewById(R.id.overlapImage);
        resevernameforward = (TextView) findViewById(R.id.chat_text_view);
        uploadDownloadManager = new FileUploadDownloadManager(ForwardContact.this);
        groupInfoSession = new GroupInfoSession(this);
        getcontactname = new Getcontactname(this);
        // The current user id starts every chat doc id built below, e.g. "u1-c9" for a single chat
        // or "u1-g7-g" for a group.
        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID();
        session = new Session(this);
        setTitle(getString(R.string.forward));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        lvContacts = findViewById(R.id.listContacts);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvContacts.setLayoutManager(llm);

        rvFreqContact = findViewById(R.id.rvFreqContact);
        LinearLayoutManager llm1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFreqContact.setLayoutManager(llm1);

        tvFrequentLbl = findViewById(R.id.tvFrequentLbl);

        // Blocked ids from the session. May be null, which the dataList branch below checks.
        List<String> blockedContacts = session.getBlockedIds();
        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(this);
        // filterContactsList replaces scimboEntries with only the entries whose request status is
        // friends or disabled; empty, deleted and other statuses are dropped.
        scimboEntries = contactDB_sqlite.getSavedFriendModels();
        filterContactsList(scimboEntries);
        List<FriendModel> freqContacts = contactDB_sqlite.getFrequentContacts(this, mCurrentUserId);
        List<FriendModel> freqGroups   = contactDB_sqlite.getFrequentGroups(this, mCurrentUserId);
        grouplist = ChatListUtil.getGroupList(this);

        // The frequent label is made visible as soon as either frequent query returns any rows,
        // even if no frequent group turns out to be live.
        if (freqContacts.size() > 0) {
            tvFrequentLbl.setVisibility(View.VISIBLE);
            for (FriendModel contactModel : freqContacts) {
                frequentList.add(contactModel);
                userIdList.add(contactModel.get_id());
            }
        }

        if (freqGroups.size() > 0) {
            tvFrequentLbl.setVisibility(View.VISIBLE);
            for (FriendModel frequentGroup : freqGroups) {
                // A group doc id is the user id, a dash, the group id and a "-g" suffix: user "u1"
                // with group "g7" gives "u1-g7-g". The same key reads the group info and is stored
                // on the model.
                String groupDocId = mCurrentUserId + '-' + frequentGroup.get_id() + "-g";
                frequentGroup.setGroupDocID(groupDocId);
                GroupInfoPojo groupInfoPojo = groupInfoSession.getGroupInfo(groupDocId);
                // Only groups the session marks as live enter the frequent list. Other groups are
                // skipped here and are not in userIdList, so they can still appear in the full
                // list.
                if (groupInfoPojo.isLiveGroup()) {
                    Log.d(TAG, "onCreate isLiveGroup: " + groupInfoPojo.isLiveGroup());
                    frequentList.add(frequentGroup);
                    userIdList.add(frequentGroup.get_id());
                }
            }
        }
        frequentAdapter = new ForwardContactAdapter(ForwardContact.this, frequentList);
        rvFreqContact.setAdapter(frequentAdapter);

        dataList = new ArrayList<>();
        // With a non-empty blocked list, entries whose id is blocked are dropped as well. A null
        // or empty list skips that check.
        if(blockedContacts!=null&&blockedContacts.size()!=0){
            for (FriendModel friendModel:scimboEntries){
                if (!blockedContacts.contains(friendModel.get_id())&&!userIdList.contains(friendModel.get_id())) {
                    // Entries with an empty first name are left out; getFirstName is expected to
                    // return a non-null value here.
                    if (!friendModel.getFirstName().isEmpty()) {
                        dataList.add(friendModel);
                    }
                }
            }
            for (FriendModel friendModel:grouplist){
                if (!blockedContacts.contains(friendModel.get_id())&&!userIdList.contains(friendModel.get_id())) {
                    if (!friendModel.getFirstName().isEmpty()) {
                        dataList.add(friendModel);
                    }
                }
            }
        }
        else {
            for (FriendModel friendModel:scimboEntries){
                if (!userIdList.contains(friendModel.get_id())) {
                    if (!friendModel.getFirstName().isEmpty()) {
                        dataList.add(friendModel);
                    }
                }
            }
            for (FriendModel friendModel:grouplist){
                if (!userIdList.contains(friendModel.get_id())) {
                    if (!friendModel.getFirstName().isEmpty()) {
                        // Groups are flagged here so the send code picks the group event name, the
                        // group message object and the "-g" doc id for them.
                        friendModel.setGroup(true);
                        dataList.add(friendModel);
                    }
                }
            }
        }
        Collections.sort(contactDB_sqlite.getSavedFriendModels(), Getcontactname.nameAsComparator);
        // Sorting with nameAscComparator makes the full list alphabetic; frequentList keeps its
        // database order.
        Collections.sort(dataList, Getcontactname.nameAscComparator);


        adapter = new ForwardContactAdapter(ForwardContact.this, dataList);
        lvContacts.setAdapter(adapter);

        // Tap handler for the full list. Long press does nothing.
        lvContacts.addOnItemTouchListener(new RItemAdapter(ForwardContact.this,lvContacts, new RItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position of -1 means the touch hit no row.
                if (position > -1) {
                    // Maps the adapter position back to the same object in dataList, since search
                    // filtering can make the two indexes differ. For example, if the filter shows
                    // only "Bob", position 0 is Bob even when he sits at index 3 in dataList.
                    int pos = dataList.indexOf(adapter.getItem(position));
                    FriendModel classGetSet = dataList.get(pos);
                    // The toggle happens first and is undone below if the entry turns out to be
                    // blocked.
                    classGetSet.setSelected(!classGetSet.isSelected());

                    // A blocked status of "0" lets the toggle stand and adds or removes the entry
                    // in the shared selection. Any other status flips the toggle back and shows
                    // the unblock message, so the selection stays unchanged.
                    if (contactDB_sqlite.getBlockedStatus(classGetSet.get_id(), false).equals("0")) {
                        if (classGetSet.isSelected()) {
                            selectedContactsList.add(classGetSet);
                        } else {
                            selectedContactsList.remove(classGetSet);
                        }
                    } else {
                        classGetSet.setSelected(!classGetSet.isSelected());
                        toast(getResources().getString(R.string.first_unblock_to_select_this_contact));
                    }
                    // Writes the same object back and redraws, so the row shows its new selected
                    // state.
                    dataList.set(pos, classGetSet);
                    adapter.notifyDataSetChanged();
                    // An empty selection hides the bar and the send button. The first selection
                    // shows them with the bottom_up animation; later taps only refresh the names.
                    if (selectedContactsList.size() == 0) {
                        Sendlayout.setVisibility(View.GONE);
                        sendmessage.setVisibility(View.GONE);
                    } else {
                        if (Sendlayout.getVisibility() != View.VISIBLE) {
                            Sendlayout.setVisibility(View.VISIBLE);
                            sendmessage.setVisibility(View.VISIBLE);
                            Animation b = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
                            Sendlayout.setAnimation(b);
                        }
                        // Joins names with ", " between them but not after the last. With Ann, Bob
                        // and Cy selected, count reaches 1 and then 2 while size 3 is still
                        // larger, so commas follow Ann and Bob but not Cy: "Ann, Bob, Cy".
                        int count = 0;
                        StringBuilder sBuilder = new StringBuilder();
                        for (FriendModel mContactsInfos1 : selectedContactsList) {
                            sBuilder.append(mContactsInfos1.getFirstName());
                            count++;
                            if (selectedContactsList.size() > count) {
                                sBuilder.append(", ");
                            }
                        }
                        resevernameforward.setText(sBuilder);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Same toggle logic for the frequent list, with positions resolved against frequentList
        // and frequentAdapter. Picks from both lists go into the one selectedContactsList, so the
        // label and the send loop cover both.
        rvFreqContact.addOnItemTouchListener(new RItemAdapter(ForwardContact.this,rvFreqContact, new RItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position > -1) {
                    int pos = frequentList.indexOf(frequentAdapter.getItem(position));
                    FriendModel classGetSet = frequentList.get(pos);
                    classGetSet.setSelected(!classGetSet.isSelected());

                    if (contactDB_sqlite.getBlockedStatus(classGetSet.get_id(), false).equals("0")) {
                        if (classGetSet.isSelected()) {
                            selectedContactsList.add(classGetSet);
                        } else {
                            selectedContactsList.remove(classGetSet);
                        }
                    } else {
                        classGetSet.setSelected(!classGetSet.isSelected());
                        toast(getResources().getString(R.string.first_unblock_to_select_this_contact));
                    }
                    frequentList.set(pos, classGetSet);
                    frequentAdapter.notifyDataSetChanged();
                    if (selectedContactsList.size() == 0) {
                        Sendlayout.setVisibility(View.GONE);
                        sendmessage.setVisibility(View.GONE);
                    } else {
                        if (Sendlayout.getVisibility() != View.VISIBLE) {
                            Sendlayout.setVisibility(View.VISIBLE);
                            sendmessage.setVisibility(View.VISIBLE);
                            Animation b = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
                            Sendlayout.setAnimation(b);
                        }
                        int count = 0;
                        StringBuilder sBuilder = new StringBuilder();
                        for (FriendModel mContactsInfos1 : selectedContactsList) {
                            sBuilder.append(mContactsInfos1.getFirstName());
                            count++;
                            if (selectedContactsList.size() > count) {
                                sBuilder.append(", ");
                            }
                        }
                        resevernameforward.setText(sBuilder);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Created here, after the listeners that use it are registered; no tap can reach them
        // before onCreate returns.
        selectedContactsList = new ArrayList<>();
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only a plain-text ACTION_SEND is read. The text defaults to an empty string when the
        // extra is absent.
        if (Intent.ACTION_SEND.equals(action) && type != null && "text/plain".equals(type)) {
            Bundle extras = intent.getExtras();
            textMsgFromVendor = extras.getString("android.intent.extra.TEXT", "");
        }


        Sendlayout = (RelativeLayout) findViewById(R.id.sendlayout);

        forwardFromScimbo = getIntent().getBooleanExtra("FromScimbo", false);


        if (getIntent() != null) {
            // The items to forward are taken from shared static state, not from the intent. The
            // caller must fill CommonData.forwardedItems before starting this screen. A shared
            // text is sent alone, as one text item.
            aSelectedMessageInfo = CommonData.forwardedItems;
            if (!TextUtils.isEmpty(textMsgFromVendor)) {
                MessageItemChat sharedText = new MessageItemChat();
                // Only the type and the text are set, and the text case of the send loop reads
                // nothing else from an item.
                sharedText.setMessageType("0");
                sharedText.setTextMessage(textMsgFromVendor);
                aSelectedMessageInfo = Collections.singletonList(sharedText);
            }
            MyLog.e("aSelectedMessageInfo", "aSelectedMessageInfo" + aSelectedMessageInfo.size());
        }

        // The outer loop runs over messages and the inner loop over targets, so 2 messages sent to
        // 3 targets make 6 copies. An item whose type matches no case sends nothing.
        sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageItemChat mMessageItemChat;
                for (int i = 0; i < aSelectedMessageInfo.size(); i++) {
                    mMessageItemChat = aSelectedMessageInfo.get(i);
                    // The type is a string code: "0" text, "1" picture, "2" video, "3" audio, "4"
                    // web link, "5" contact, "6" document, "14" location. These match the numbers
                    // passed to MessageFactory in each case.
                    switch (aSelectedMessageInfo.get(i).getMessageType()) {
                        case "0":
                            // A new TextMessage is built for each target from the original item's
                            // text.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                SendMessageEvent event = new SendMessageEvent();
                                TextMessage mMessage = (TextMessage) MessageFactory.getMessage(0, ForwardContact.this);
                                JSONObject messageObj;
                                // Group copies use the event name "group" and the group message
                                // object, with groupType "9" and userName added. Single copies use
                                // "sc_message". Each copy is saved to the database before its
                                // event is posted.
                                if (mContactsInfos.isGroup()) {
                                    event.setEventName("group");
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(), mMessageItemChat.getTextMessage(), mContactsInfos.getFirstName());
                                    try {
                                        messageObj.put("groupType", "9");
                                        messageObj.put("userName", mContactsInfos.getFirstName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    event.setMessageObject(messageObj);

                                    MessageItemChat message = mMessage.createMessageItem(true, mMessageItemChat.getTextMessage(), "0", mContactsInfos.get_id(), mContactsInfos.getFirstName());
                                    message.setGroupName(mContactsInfos.getFirstName());

                                    MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                    db.updateChatMessage(message,"group");
                                } else {

                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), mMessageItemChat.getTextMessage(), false);
                                    event.setEventName("sc_message");
                                    event.setMessageObject(messageObj);

                                    MessageItemChat message = mMessage.createMessageItem(true, mMessageItemChat.getTextMessage(), "0", mContactsInfos.get_id(), mContactsInfos.getFirstName());
                                    message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                    message.setSenderName(mContactsInfos.getFirstName());

                                    MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                    db.updateChatMessage(message,"single");
                                }

                                // Posting hands the event to whatever subscribes to
                                // SendMessageEvent; this screen only builds the event.
                                EventBus.getDefault().post(event);
                            }
                            break;
                        case "1":
                            // Picture copies: a valid local file is resolved, then either an
                            // earlier server file is reused or a new upload is queued.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                String filePath = mMessageItemChat.getChatFileLocalPath();
                                String serverPath = mMessageItemChat.getChatFileServerPath();
                                MyLog.d(TAG, "onClicksend directForward serverpath: "+serverPath);
                                PictureMessage mMessage = (PictureMessage) MessageFactory.getMessage(1, ForwardContact.this);
                                JSONObject messageObj;
                                String imagePath;
                                // inJustDecodeBounds reads only the image size, without loading
                                // pixels. BitmapFactory sets outWidth and outHeight to -1 when the
                                // file can't be decoded, and those values then go into the message
                                // item.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(filePath, options);
                                int imageHeight = options.outHeight;
                                int imageWidth = options.outWidth;

                                // The size comes from filePath, while the path of the resolved
                                // file f is used for the message item and the upload.
                                File f = ForwardFileUtil.getValidPictureFile(filePath);//MessageType is PICTURE
                                imagePath = f.getPath();
                                if (mContactsInfos.isGroup()) {
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(), imagePath, mContactsInfos.getFirstName());
                                } else {
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), imagePath, false);
                                }
                                // The message item is built before the upload check because its
                                // message id names the uploaded file, and the item is passed to
                                // ForwardFileUtil.isUploadedFile.
                                MessageItemChat message = mMessage.createMessageItem(true, "", imagePath, "0", mContactsInfos.get_id(), mContactsInfos.getFirstName(),imageWidth, imageHeight);
                                String extension = FileUploadDownloadManager.getFileExtnFromPath(filePath);
                                String filename;
                                // File name is the new message id followed by the file extension
                                filename = message.getMessageId() + extension;
                                // The original item's server path is tried first. If it is null or
                                // empty, a completed earlier upload of the original message is
                                // looked up by id. url stays null when neither exists.
                                String url = serverPath;
                                try {
                                    if (url == null || url.isEmpty()) {
                                        url = isUploadedFile(mMessageItemChat.getMessageId());
                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "isUploadedFile: ", e);
                                }
                                // true means no new upload: the copy gets upload status 1 with url
                                // as its server path. false builds an upload object keyed by the
                                // chat doc id and hands it to the upload manager.
                                boolean isUploadedFile = ForwardFileUtil.isUploadedFile(f, url, mMessage, mMessageItemChat, message, mContactsInfos.isGroup(), mContactsInfos.getFirstName());
                                if (!isUploadedFile) {
                                    if (mContactsInfos.isGroup()) {
                                        message.setGroupName(mContactsInfos.getFirstName());
                                        // Group uploads use the "-g" doc id and the "group" chat
                                        // type; single uploads use user id, dash, target id and
                                        // "single".
                                        String groupDocId = mCurrentUserId + '-' + mContactsInfos.get_id() + "-g";
                                        messageObj = (JSONObject) mMessage.createImageUploadObject(message.getMessageId(), groupDocId, filename, f.getPath(), mContactsInfos.getFirstName(), mMessageItemChat.getCaption(), "group", false);
                                        // A group picture copy keeps the original local path as
                                        // its image path, not the resolved file path.
                                        message.setImagePath(filePath);
                                    } else {
                                        String docId = mCurrentUserId + '-' + mContactsInfos.get_id();
                                        messageObj = (JSONObject) mMessage.createImageUploadObject(message.getMessageId(), docId, filename, f.getPath(), mContactsInfos.getFirstName(), mMessageItemChat.getCaption(), "single", false);
                                    }
                                    uploadDownloadManager.uploadFile(EventBus.getDefault(), messageObj);
                                }else {
                                    message.setUploadStatus(1);
                                    message.setChatFileServerPath(url);
                                }
                                // Sender fields are set after both branches, so both the reuse and
                                // the upload paths store them.
                                message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                message.setSenderName(mContactsInfos.getFirstName());

                                // The chat type passed on save matches the target: "group" for
                                // groups, "single" otherwise.
                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    db.updateChatMessage(message,"group");
                                }else{
                                    db.updateChatMessage(message,"single");
                                }
                            }
                            break;
                        case "2":
                            // Video copies follow the picture flow and add a thumbnail.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                String filePath = mMessageItemChat.getChatFileLocalPath();
                                String serverPath = mMessageItemChat.getChatFileServerPath();
                                JSONObject messageObj;
                                // The local file path is tried first; if that file doesn't exist,
                                // the item's video path is used instead.
                                File f = ForwardFileUtil.getValidVideoFile(filePath);
                                if (!f.exists()) {
                                    f = ForwardFileUtil.getValidVideoFile(mMessageItemChat.getVideoPath());//MessageType is VIDEO
                                }
                                String path = f.getPath();
                                VideoMessage mMessage = (VideoMessage)MessageFactory.getMessage(2, ForwardContact.this);
                                if (mContactsInfos.isGroup()) {
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(), path, mContactsInfos.getFirstName());
                                } else {
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), path,false);
                                }
                                // The message item is created before the thumbnail so the
                                // thumbnail can be attached to it.
                                MessageItemChat message = mMessage.createMessageItem(true, path, "0", mContactsInfos.get_id(), mContactsInfos.getFirstName(), "");
                                try {
                                    // A micro-size frame is taken from the video, compressed as
                                    // PNG (PNG ignores the quality value 10) and Base64-encoded
                                    // into the message. If no frame can be made the bitmap is
                                    // null, compress throws, and the catch below leaves the copy
                                    // without a thumbnail.
                                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path,
                                            MediaStore.Images.Thumbnails.MICRO_KIND);
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 10, stream);
                                    byte[] thumbByteArray = stream.toByteArray();
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        MyLog.e(TAG, "", e);
                                    }

                                    // Base64.DEFAULT inserts line breaks into long output, so the
                                    // stored thumbnail string can span several lines.
                                    String thumbData = Base64.encodeToString(thumbByteArray, Base64.DEFAULT);
                                    if (thumbData != null) {
                                        message.setThumbnailData(thumbData);
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "onClick: ",e);
                                }
                                String extension = FileUploadDownloadManager.getFileExtnFromPath(path);
                                String filename;
                                // File name is the new message id followed by the file extension
                                filename = message.getMessageId() + extension;

                                String url = serverPath;
                                try {
                                    if (url == null || url.isEmpty()) {
                                        url = isUploadedFile(mMessageItemChat.getMessageId());
                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "isUploadedFile: ", e);
                                }
                                boolean isUploadedFile = ForwardFileUtil.isUploadedFile(f, url, mMessage, mMessageItemChat, message, mContactsInfos.isGroup(), mContactsInfos.getFirstName());
                                if (!isUploadedFile) {
                                    if (mContactsInfos.isGroup()) {
                                        message.setGroupName(mContactsInfos.getFirstName());
                                        String groupDocId = mCurrentUserId + '-' + mContactsInfos.get_id() + "-g";
                                        // Group video copies record the resolved path as their
                                        // video path before the upload object is built.
                                        message.setVideoPath(path);
                                        messageObj = (JSONObject) mMessage.createVideoUploadObject(message.getMessageId(), groupDocId, filename, path, mContactsInfos.getFirstName(), mMessageItemChat.getCaption(), "group",false);
                                    } else {
                                        String docId = mCurrentUserId + '-' + mContactsInfos.get_id();
                                        messageObj = (JSONObject) mMessage.createVideoUploadObject(message.getMessageId(), docId, filename, path, mContactsInfos.getFirstName(), mMessageItemChat.getCaption(), "single",false);
                                    }
                                    uploadDownloadManager.uploadFile(EventBus.getDefault(), messageObj);
                                } else {
                                    message.setUploadStatus(1);
                                    message.setChatFileServerPath(url);
                                }
                                message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                message.setSenderName(mContactsInfos.getFirstName());
                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    db.updateChatMessage(message,"group");
                                }else{
                                    db.updateChatMessage(message,"single");
                                }
                            }
                            break;

                        case "3":
                            // Audio copies follow the same reuse-or-upload flow as pictures and
                            // videos.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                String filePath = mMessageItemChat.getChatFileLocalPath();
                                // The duration and the audio type are copied from the original, so
                                // the copy carries the same playback details.
                                String audioDuration=mMessageItemChat.getDuration();
                                String serverPath = mMessageItemChat.getChatFileServerPath();

                                File f = ForwardFileUtil.getValidDocumentFile(filePath);
                                String path = f.getPath();
                                AudioMessage mMessage = (AudioMessage)MessageFactory.getMessage(3, ForwardContact.this);
                                JSONObject messageObj;
                                if (mContactsInfos.isGroup()) {
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(),path, mContactsInfos.getFirstName());
                                } else {
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), path,false);
                                }
                                MessageItemChat message = mMessage.createMessageItem(true,path, audioDuration, "0", mContactsInfos.get_id(), mContactsInfos.getFirstName(),mMessageItemChat.getaudiotype());

                                String extension = FileUploadDownloadManager.getFileExtnFromPath(path);
                                String filename;
                                // File name is the new message id followed by the file extension
                                filename = message.getMessageId() + extension;
                                // The doc id is worked out once and shared by both upload
                                // branches: "-g" suffix for groups, none for single chats.
                                String docId;
                                if (mContactsInfos.isGroup()) {
                                    docId = mCurrentUserId + '-' + mContactsInfos.get_id() + "-g";
                                } else {
                                    docId = mCurrentUserId + '-' + mContactsInfos.get_id();
                                }
                                String url = serverPath;
                                try {
                                    if (url == null || url.isEmpty()) {
                                        url = isUploadedFile(mMessageItemChat.getMessageId());
                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "isUploadedFile: ", e);
                                }
                                boolean isUploadedFile = ForwardFileUtil.isUploadedFile(f, url, mMessage, mMessageItemChat, message, mContactsInfos.isGroup(), mContactsInfos.getFirstName());
                                if (!isUploadedFile) {
                                    if (mContactsInfos.isGroup()) {
                                        message.setGroupName(mContactsInfos.getFirstName());
                                        messageObj = (JSONObject) mMessage.createAudioUploadObject(message.getMessageId(), docId, filename, path, audioDuration,  mContactsInfos.getFirstName(),mMessageItemChat.getaudiotype(),"group", false);
                                    } else {
                                        messageObj = (JSONObject) mMessage.createAudioUploadObject(message.getMessageId(), docId, filename, path, audioDuration, mContactsInfos.getFirstName(),mMessageItemChat.getaudiotype(),"single", false);
                                    }
                                    uploadDownloadManager.uploadFile(EventBus.getDefault(), messageObj);
                                } else {
                                    message.setUploadStatus(1);
                                    message.setChatFileServerPath(url);
                                }

                                message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                message.setSenderName(mContactsInfos.getFirstName());
                                // The audio type is also set on the item after it is created, next
                                // to the sender fields.
                                message.setaudiotype(mMessageItemChat.getaudiotype());
                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    db.updateChatMessage(message,"group");
                                }else{
                                    db.updateChatMessage(message,"single");
                                }
                            }
                            break;
                        case "4":
                            // Web link copies carry no file. The link fields of the original go
                            // into the saved item and, through getWebLinkObject, into the outgoing
                            // JSON. The event name is chosen in the save branch.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                String mTypeMessage= mMessageItemChat.getTextMessage();
                                String webLink = mMessageItemChat.getWebLink();
                                String weblinkTitle = mMessageItemChat.getWebLinkTitle();
                                String weblinkDesc = mMessageItemChat.getWebLinkDesc();
                                String weblinkImageUrl = mMessageItemChat.getWebLinkImgUrl();
                                String weblinkImgThumb = mMessageItemChat.getWebLinkImgThumb();

                                SendMessageEvent event = new SendMessageEvent();
                                WebLinkMessage mMessage = (WebLinkMessage) MessageFactory.getMessage(4, ForwardContact.this);
                                JSONObject messageObj;
                                if (mContactsInfos.isGroup()) {
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(), mTypeMessage, mContactsInfos.getFirstName());
                                } else {
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), mTypeMessage, false);
                                }
                                MessageItemChat message = mMessage.createMessageItem(true, mTypeMessage, "0", mContactsInfos.get_id(), mContactsInfos.getFirstName(), webLink, weblinkTitle, weblinkDesc, weblinkImageUrl, weblinkImgThumb);
                                // messageObj is replaced by the object getWebLinkObject returns,
                                // and that object is what the event carries.
                                messageObj = (JSONObject) mMessage.getWebLinkObject(messageObj, webLink, weblinkTitle, weblinkDesc, weblinkImageUrl, weblinkImgThumb);
                                event.setMessageObject(messageObj);
                                message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                message.setSenderName(mContactsInfos.getFirstName());

                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    message.setGroupName(mContactsInfos.getFirstName());
                                    db.updateChatMessage(message,"group");
                                    event.setEventName("group");
                                }else{
                                    db.updateChatMessage(message,"single");
                                    event.setEventName("sc_message");
                                }

                                EventBus.getDefault().post(event);
                            }
                            break;
                        case "5":
                            // Contact copies take the shared contact's name, number, id and
                            // detailed list from the original item. These go into both the
                            // outgoing object and the saved item, with empty message text.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);

                                SendMessageEvent event = new SendMessageEvent();
                                ContactMessage mMessage = (ContactMessage) MessageFactory.getMessage(5, ForwardContact.this);
                                JSONObject messageObj;
                                String contactsName = mMessageItemChat.getContactName();
                                String contactsNo = mMessageItemChat.getContactNumber();
                                String contactsScimboId = mMessageItemChat.getContactScimboId();
                                String detailedContactsList = mMessageItemChat.getDetailedContacts();

                                if (mContactsInfos.isGroup()) {
                                    event.setEventName("group");
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(), "", mContactsInfos.getFirstName(), contactsScimboId, contactsName, contactsNo, detailedContactsList);
                                } else {
                                    event.setEventName("sc_message");
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), "", contactsScimboId, contactsName, contactsNo, detailedContactsList, false);
                                }
                                event.setMessageObject(messageObj);
                                MessageItemChat mMessageItem = mMessage.createMessageItem(true, "", "0", mContactsInfos.get_id(), mContactsInfos.getFirstName(), contactsName, contactsNo, contactsScimboId, detailedContactsList);
                                // The target's avatar and number are stored on the saved item for
                                // display.
                                mMessageItem.setGroupName(mContactsInfos.getFirstName());
                                mMessageItem.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                mMessageItem.setAvatarImageUrl(mContactsInfos.getAvatarImageUrl());
                                mMessageItem.setDetailedContacts(detailedContactsList);
                                mMessageItem.setContactScimboId(contactsScimboId);
                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    db.updateChatMessage(mMessageItem,"group");
                                }else{
                                    db.updateChatMessage(mMessageItem,"single");
                                }

                                EventBus.getDefault().post(event);
                            }
                            break;
                        case "6":
                            // Document copies resolve the file, then reuse an earlier upload or
                            // queue a new one, like the other file types.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                String filePath = mMessageItemChat.getChatFileLocalPath();
                                String serverPath = mMessageItemChat.getChatFileServerPath();

                                File f = ForwardFileUtil.getValidDocumentFile(filePath);
                                String path = f.getPath();
                                DocumentMessage mMessage = (DocumentMessage)MessageFactory.getMessage(6, ForwardContact.this); // this message type give you the pdf/ document type
                                JSONObject messageObj;
                                if (mContactsInfos.isGroup()) {
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(),path, mContactsInfos.getFirstName());
                                } else {
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), path,false);
                                }
                                MessageItemChat message = mMessage.createMessageItem(true,path, "0", mContactsInfos.get_id(), mContactsInfos.getFirstName());

                                String extension = FileUploadDownloadManager.getFileExtnFromPath(path);
                                String filename;
                                // File name is the new message id followed by the file extension
                                filename = message.getMessageId() + extension;
                                String docId;
                                if (mContactsInfos.isGroup()) {
                                    docId = mCurrentUserId + '-' + mContactsInfos.get_id() + "-g";
                                } else {
                                    docId = mCurrentUserId + '-' + mContactsInfos.get_id();
                                }
                                String url = serverPath;
                                try {
                                    if (url == null || url.isEmpty()) {
                                        url = isUploadedFile(mMessageItemChat.getMessageId());
                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "isUploadedFile: ", e);
                                }
                                boolean isUploadedFile = ForwardFileUtil.isUploadedFile(f, url, mMessage, mMessageItemChat, message, mContactsInfos.isGroup(), mContactsInfos.getFirstName());
                                if (!isUploadedFile) {
                                    if (mContactsInfos.isGroup()) {
                                        message.setGroupName(mContactsInfos.getFirstName());
                                        messageObj = (JSONObject) mMessage.createDocUploadObject(message.getMessageId(), docId, filename, path, mContactsInfos.getFirstName(), "group", false);
                                    } else {
                                        messageObj = (JSONObject) mMessage.createDocUploadObject(message.getMessageId(), docId, filename, path, mContactsInfos.getFirstName(), "single", false);
                                    }
                                    uploadDownloadManager.uploadFile(EventBus.getDefault(), messageObj);
                                } else {
                                    message.setUploadStatus(1);
                                    message.setChatFileServerPath(url);
                                }

                                // The saved copy points at the resolved file path, not the
                                // original local path.
                                message.setChatFileLocalPath(path);
                                message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                message.setSenderName(mContactsInfos.getFirstName());
                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    db.updateChatMessage(message,"group");
                                }else{
                                    db.updateChatMessage(message,"single");
                                }
                            }
                            break;
                        case "14":
                            // Location data travels in the web link fields of the original item.
                            // The arguments are passed here as title, description, link, image
                            // url, thumb, while the web link case passes the link first; the two
                            // orders need to be kept apart.
                            for (int j = 0; j < selectedContactsList.size() ; j++) {
                                FriendModel mContactsInfos = selectedContactsList.get(j);
                                String mTypeMessage= mMessageItemChat.getTextMessage();
                                String webLink = mMessageItemChat.getWebLink();
                                String weblinkTitle = mMessageItemChat.getWebLinkTitle();
                                String weblinkDesc = mMessageItemChat.getWebLinkDesc();
                                String weblinkImageUrl = mMessageItemChat.getWebLinkImgUrl();
                                String weblinkImgThumb = mMessageItemChat.getWebLinkImgThumb();

                                SendMessageEvent event = new SendMessageEvent();
                                LocationMessage mMessage = (LocationMessage) MessageFactory.getMessage(14, ForwardContact.this);
                                JSONObject messageObj;
                                if (mContactsInfos.isGroup()) {
                                    messageObj = (JSONObject) mMessage.getGroupMessageObject(mContactsInfos.get_id(), mTypeMessage, mContactsInfos.getFirstName());
                                } else {
                                    messageObj = (JSONObject) mMessage.getMessageObject(mContactsInfos.get_id(), mTypeMessage, false);
                                }
                                MessageItemChat message = mMessage.createMessageItem(true, mTypeMessage, "0", mContactsInfos.get_id(), mContactsInfos.getFirstName(), weblinkTitle, weblinkDesc, webLink, weblinkImageUrl, weblinkImgThumb);
                                messageObj = (JSONObject) mMessage.getLocationObject(messageObj, weblinkTitle, weblinkDesc, webLink, weblinkImageUrl, weblinkImgThumb);
                                event.setMessageObject(messageObj);
                                message.setSenderMsisdn(mContactsInfos.getNumberInDevice());
                                message.setSenderName(mContactsInfos.getFirstName());

                                MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
                                if(mContactsInfos.isGroup()){
                                    message.setGroupName(mContactsInfos.getFirstName());
                                    db.updateChatMessage(message,"group");
                                    event.setEventName("group");
                                }else{
                                    db.updateChatMessage(message,"single");
                                    event.setEventName("sc_message");
                                }

                                EventBus.getDefault().post(event);
                            }
                            break;
                    }
                }
                // With one target its chat opens directly. FLAG_ACTIVITY_NEW_TASK with
                // FLAG_ACTIVITY_CLEAR_TASK clears the current task first, so the chat becomes the
                // task root and Back from it doesn't return here. The target id goes in both
                // receiverUid and documentId.
                if (selectedContactsList.size() == 1) {
                    Intent i = new Intent(ForwardContact.this, ChatPageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FriendModel mContactsInfos = selectedContactsList.get(0);
                    i.putExtra("receiverUid", mContactsInfos.get_id());
                    i.putExtra("documentId", mContactsInfos.get_id());
                    i.putExtra("receiverName",  mContactsInfos.getFirstName());
                    i.putExtra("Username",  mContactsInfos.getFirstName());
                    i.putExtra("Image", mContactsInfos.getAvatarImageUrl());
                    i.putExtra("type", 0);
                    i.putExtra("msisdn", mContactsInfos.getNumberInDevice());
                    startActivity(i);
                    finish();
                }else {
                    // With several targets, RESULT_OK and MultiForward true are returned and the
                    // screen closes. The result only reaches a caller that started this screen for
                    // a result.
                    Intent intent = new Intent();
                    intent.putExtra("MultiForward", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Replaces scimboEntries with the entries of contactList whose request status is friends or
     * disabled, in their original order. Entries with an empty or deleted status are skipped, and
     * entries with any other status are not kept either. A null contactList returns early and
     * leaves scimboEntries unchanged.
     */
    private void filterContactsList(List<FriendModel> contactList) {
        if (contactList == null)
            return;

        String friends = getString(R.string.friends);
        HashMap<String, ArrayList<FriendModel>> sectionListHashMap = new HashMap<>();
        sectionListHashMap.put(friends, new ArrayList<FriendModel>());

        for (FriendModel friendModel : contactList) {
            String section;
            String requestStatus = friendModel.getRequestStatus();
            if (TextUtils.isEmpty(requestStatus) || requestStatus.equals(AppConstants.FriendStatus.DELETED.getValue())) {
                continue;
            }
            if (requestStatus.equals(AppConstants.FriendStatus.FRIENDS.getValue())
                    || requestStatus.equals(AppConstants.FriendStatus.DISABLED.getValue())) {
                section = friends;
            } else {
                section = "";
            }
            ArrayList<FriendModel> friendsList = sectionListHashMap.get(section);
            if (friendsList == null) {
                friendsList = new ArrayList<>();
            }
            friendsList.add(friendModel);
        }
        ArrayList<FriendModel> friendsList = sectionListHashMap.get(friends);

        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }
        scimboEntries = friendsList;

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        ("sc_contacts").equalsIgnoreCase(event.getEventName());
    }

    /**
     * Posts a getGroupDetails event carrying the current user id as "from" and the given group doc
     * id as "convId", for whatever handles SendMessageEvent. A JSON put error stops the post and
     * is printed.
     */
    public void getGroupDetails(String groupDocument) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("getGroupDetails");
        try {
            JSONObject groupDetails = new JSONObject();
            groupDetails.put("from", mCurrentUserId);
            groupDetails.put("convId", groupDocument);

            event.setMessageObject(groupDetails);
            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers for EventBus while the screen is started and unregisters in onStop. EventBus
     * throws if the same subscriber registers twice, so the two calls must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the upload record of the original message. It returns the "filename" of the stored
     * upload object when the status is "completed", and null otherwise. Any exception, such as a
     * null status, is logged and also gives null, which callers then pass on as the url.
     */
    private String isUploadedFile(String messageId) {
        try {
            MessageDbController db = CoreController.getDBInstance(ForwardContact.this);
            String uploadStatus = db.fileuploadStatusget(messageId);
            if (uploadStatus.equals("completed")) {
                JSONObject jsonObject = db.fileuploadobjectget(messageId);
                if (jsonObject != null && jsonObject.has("filename")) {
                    return jsonObject.getString("filename");
                }
            }
        } catch (Exception exception) {
            MyLog.e(TAG, "isUploadedFile: ", exception);
        }
        return null;
    }

    /**
     * Each query change filters both lists. Submitting also filters, then collapses the search
     * view and clears its query.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_forward_contact, menu);

        MenuItem item = menu.findItem(R.id.chats_searchIcon);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty query drops focus from the search field before filtering with the empty
                // text.
                if (s.equals("") && s.isEmpty()) {
                    searchView.clearFocus();
                }
                adapter.getFilter().filter(s);
                if (frequentAdapter != null){
                    frequentAdapter.getFilter().filter(s);
                }
                searchView.setIconifiedByDefault(true);
                searchView.setIconified(true);
                searchView.setQuery("", false);
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (s.equals("") && s.isEmpty()) {
                    searchView.clearFocus();
                }
                adapter.getFilter().filter(s);
                if (frequentAdapter != null){
                    frequentAdapter.getFilter().filter(s);
                }
                return false;
            }
        });
        // The search view starts collapsed, with an empty query and no focus.
        searchView.setIconifiedByDefault(true);
        searchView.setQuery("", false);
        searchView.clearFocus();
        searchView.setIconified(true);
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);

        // Sets TextView's private mCursorDrawableRes to 0 on the search text field through
        // reflection. If the field can't be read or written, the exception is ignored and the
        // default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the normal back handling has run.
        super.onBackPressed();
        hideKeyboard();
    }

    /**
     * Shows the given text as a toast through showToast, using this activity as the context.
     */
    public void toast(String issueWithLogin) {
        showToast(this, issueWithLogin);
    }


}
