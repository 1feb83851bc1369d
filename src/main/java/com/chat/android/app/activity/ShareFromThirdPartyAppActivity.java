/*
 * Lets the user forward content shared from another app to one or more contacts or groups. It
 * handles a single item (ACTION_SEND), several items (ACTION_SEND_MULTIPLE) or the custom
 * "action_status_messages" action. onCreate fills two pickers through loadContactsFromDB: a
 * frequent-contacts list and a sorted list of the remaining contacts and groups. Taps in either
 * picker toggle entries in the shared selectedContactsList and show the send bar. The send button
 * calls sendMessage, which picks a send*Message method by MIME type. Each of those methods loops
 * over the selection, writes a chat row to the local database, and either posts a SendMessageEvent
 * or queues an upload. Files that resolve inside the app's own data directory are skipped through
 * isInAppDataDir. The search box filters both pickers.
 */
package com.chat.android.app.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.ForwardContactAdapter;
import com.chat.android.app.adapter.RItemAdapter;
import com.chat.android.app.utils.ChatListUtil;
import com.chat.android.app.utils.ForwardFileUtil;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.AudioMessage;
import com.chat.android.core.message.DocumentMessage;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.message.PictureMessage;
import com.chat.android.core.message.TextMessage;
import com.chat.android.core.message.VideoMessage;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.service.Constants;
import com.chat.android.core.uploadtoserver.FilePathUtils;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;
import com.chat.android.status.model.StatusModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareFromThirdPartyAppActivity extends AppCompatActivity {
    private static final String TAG = ShareFromThirdPartyAppActivity.class.getSimpleName();

    /**
     * Recipients chosen in either picker, kept in tap order. It holds the same FriendModel
     * instances whose selected flag was flipped, so add/remove work on those objects. Every send
     * method iterates this list, and its size drives whether the send bar is visible.
     */
    private List<FriendModel> selectedContactsList;

    /**
     * Id of the signed-in user. It is the prefix of the archive keys in sendTextMessage and of
     * every senderId built for uploads, for example "u1-u2" or "u1-g7-g".
     */
    String mCurrentUserId;

    /**
     * Text extra of the incoming intent, used as the body of text shares and as the caption of
     * image and video shares. Only the ACTION_SEND branch of sendMessage assigns it; the
     * multiple-item branch reads whatever value it already holds.
     */
    String textMsgFromVendor;


    // Forward contacts
    RecyclerView lvContacts;
    RecyclerView rvFreqContact;

    ForwardContactAdapter adapter;

    ContactsRefreshReceiver mContactReceiver;

    /**
     * Saved contacts read from the contact database; the reference is replaced on every
     * loadContactsFromDB call.
     */
    private ArrayList<FriendModel> scimboEntries;
    /**
     * Groups merged into dataList. onCreate replaces this initial empty list before the first
     * loadContactsFromDB, so groups appear in the picker.
     */
    ArrayList<FriendModel> grouplist = new ArrayList<>();

    private SessionManager sessionManager;

    /**
     * Intent captured in onCreate; sendMessage reads its action, type and extras only when the
     * send button is tapped.
     */
    private Intent receivedIntent;

    private FileUploadDownloadManager uploadDownloadManager;
    private Session session;
    /**
     * Backing list of the main picker: saved contacts plus groups, minus blocked ids and minus ids
     * already in the frequent list, sorted by name.
     */
    private ArrayList<FriendModel> dataList;
    private SearchView searchView;

    /**
     * Created only when the database returns at least one frequent contact, so it stays null
     * otherwise; the search listener checks for that.
     */
    ForwardContactAdapter frequentAdapter;
    /**
     * Backing list of the frequent picker. loadContactsFromDB appends to it and never clears it.
     */
    ArrayList<FriendModel> frequentList = new ArrayList<>();
    /**
     * Ids of the frequent contacts. loadContactsFromDB uses it to keep those entries out of
     * dataList, so a contact shows in only one picker.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    private TextView tvFrequentLbl;

    // reload the contacts when nothing has been loaded yet
    ContactsRefreshReceiver contactsRefreshReceiver = new ContactsRefreshReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            if (frequentList.size() == 0 && scimboEntries.size() == 0) {
                loadContactsFromDB();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forward_with_freq_contact);
        MyLog.d(TAG, "onCreate: filetest");
        sendmessage = findViewById(R.id.overlapImage);
        resevernameforward = findViewById(R.id.chat_text_view);

        // The upload manager and session are built once here and shared by every send method for
        // each recipient.
        uploadDownloadManager = new FileUploadDownloadManager(ShareFromThirdPartyAppActivity.this);
        sessionManager = SessionManager.getInstance(ShareFromThirdPartyAppActivity.this);
        mCurrentUserId = sessionManager.getCurrentUserID();
        session = new Session(ShareFromThirdPartyAppActivity.this);
        setTitle("Send to..");

        tvFrequentLbl = findViewById(R.id.tvFrequentLbl);
        lvContacts = findViewById(R.id.listContacts);
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvContacts.setLayoutManager(mLayoutManager);
        lvContacts.setNestedScrollingEnabled(false);

        rvFreqContact = findViewById(R.id.rvFreqContact);
        LinearLayoutManager mLayoutManager1 =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFreqContact.setLayoutManager(mLayoutManager1);
        rvFreqContact.setNestedScrollingEnabled(false);

        // Must run before loadContactsFromDB, which reads grouplist while building dataList.
        grouplist = ChatListUtil.getGroupList(this);

        loadContactsFromDB();

        // Created after the pickers are filled; it is only touched from tap handlers, which run
        // after onCreate returns.
        selectedContactsList = new ArrayList<>();
        lvContacts.addOnItemTouchListener(
                new RItemAdapter(ShareFromThirdPartyAppActivity.this, lvContacts,
                        new RItemAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Any exception from getItem is logged and leaves model null. The
                                // selection is then unchanged, but the send bar below is still
                                // refreshed from the current selection size.
                                FriendModel model = null;
                                try {
                                    model = adapter.getItem(position);
                                } catch (Exception e) {
                                    MyLog.e(TAG, "onItemClick: ", e);
                                }
                                if (model != null) {
                                    // Flipping the flag on the shared model lets the adapter
                                    // redraw the check state. The same instance is added to or
                                    // removed from the selection.
                                    model.setSelected(!model.isSelected());
                                    if (model.isSelected()) {
                                        selectedContactsList.add(model);
                                    }
                                    else {
                                        selectedContactsList.remove(model);
                                    }
                                    // Writes the instance back at its own index in dataList. A
                                    // model not found there (index -1) is skipped.
                                    int index = dataList.indexOf(model);
                                    if (index >= 0) {
                                        dataList.set(index, model);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                // With nothing selected, both the bar and the send button are
                                // hidden, so sendMessage cannot be reached with an empty
                                // selection.
                                if (selectedContactsList.size() == 0) {
                                    Sendlayout.setVisibility(View.GONE);
                                    sendmessage.setVisibility(View.GONE);

                                } else {
                                    Sendlayout.setVisibility(View.VISIBLE);
                                    sendmessage.setVisibility(View.VISIBLE);
                                    Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),
                                            R.anim.bottom_up);
                                    Sendlayout.setAnimation(bottomUp);
                                    // Builds the recipient line from first names, adding a comma
                                    // only while the counter is below the list size, so there is
                                    // no trailing comma. For example, with Ann, Bob and Cy
                                    // selected the counter goes 1, 2, 3 and the text is
                                    // "Ann,Bob,Cy".
                                    StringBuilder concatforward = new StringBuilder();
                                    int Contactlist = 0;
                                    for (FriendModel friendModel : selectedContactsList) {
                                        String receivername = friendModel.getFirstName();
                                        concatforward.append(receivername);
                                        Contactlist++;
                                        if (selectedContactsList.size() > Contactlist) {
                                            concatforward.append(",");
                                        }
                                    }
                                    resevernameforward.setText(concatforward);
                                }
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {
                            }
                        })
        );

        // Same toggle-and-refresh logic for the frequent picker. Here the position is checked to
        // be non-negative, and the whole selection step sits inside the try, so a failing getItem
        // only logs before the bar refresh.
        rvFreqContact.addOnItemTouchListener(
                new RItemAdapter(ShareFromThirdPartyAppActivity.this, rvFreqContact,
                        new RItemAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                try {
                                    // frequentList is initialised at declaration, so the null test
                                    // always passes; the position test screens out negative
                                    // positions.
                                    if (position >= 0 && frequentList != null) {
                                        FriendModel model = frequentAdapter.getItem(position);
                                        if (model != null) {
                                            model.setSelected(!model.isSelected());
                                            if (model.isSelected()) {
                                                selectedContactsList.add(model);
                                            }
                                            else {
                                                selectedContactsList.remove(model);
                                            }
                                            // Looks the model up in frequentList rather than
                                            // dataList, because the two pickers never share
                                            // entries.
                                            int index = frequentList.indexOf(model);
                                            if (index >= 0) {
                                                frequentList.set(index, model);
                                            }
                                            frequentAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } catch (Exception e) {
                                    MyLog.e(TAG, "onItemClick: ", e);
                                }

                                if (selectedContactsList.size() == 0) {
                                    Sendlayout.setVisibility(View.GONE);
                                    sendmessage.setVisibility(View.GONE);

                                } else {
                                    Sendlayout.setVisibility(View.VISIBLE);
                                    sendmessage.setVisibility(View.VISIBLE);
                                    Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),
                                            R.anim.bottom_up);
                                    Sendlayout.setAnimation(bottomUp);
                                    StringBuilder concatforward = new StringBuilder();
                                    int Contactlist = 0;
                                    for (FriendModel friendModel : selectedContactsList) {
                                        String receivername = friendModel.getFirstName();
                                        concatforward.append(receivername);
                                        Contactlist++;
                                        if (selectedContactsList.size() > Contactlist) {
                                            concatforward.append(",");
                                        }
                                    }
                                    resevernameforward.setText(concatforward);
                                }
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {
                            }
                        })
        );

        receivedIntent = getIntent();
        // Assigned after both tap listeners are installed. They only read Sendlayout when a tap
        // arrives, and by then onCreate has finished.
        Sendlayout = findViewById(R.id.sendlayout);

        sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before sending, so a second tap cannot repeat the share;
                // nothing in this class enables it again.
                if (selectedContactsList.size() > 0) {
                    sendmessage.setEnabled(false);
                    sendMessage();
                }
            }
        });

        sessionManager = SessionManager.getInstance(this);

        MyLog.d(TAG, "onCreate: end");
    }

    /**
     * Chooses the send path from the intent action and MIME type. Nothing happens when the intent
     * has no type. Otherwise the home screen is launched after any of the three actions, even when
     * every item was skipped. The GIF case is the one exception: it finishes without launching
     * home.
     */
    private void sendMessage() {
        String action = receivedIntent.getAction();
        String mimeType = receivedIntent.getType();
        if (mimeType != null) {
            if (Intent.ACTION_SEND.equals(action)) {
                Uri fileUri = null;
                try {
                    // A missing extras bundle or a wrong extra type throws here. The exception is
                    // logged, fileUri stays null, and the share is then handled as plain text.
                    fileUri = (Uri) receivedIntent.getExtras().get(Intent.EXTRA_STREAM);
                    textMsgFromVendor = (receivedIntent.getExtras().getString(Intent.EXTRA_TEXT, ""));
                } catch (Exception e) {
                    MyLog.e(TAG, "sendMessage: ", e);
                }

                // No stream means a text-only share, so the text extra is read again and sent with
                // an empty default.
                if (fileUri == null) {
                    textMsgFromVendor = receivedIntent.getExtras().getString(Intent.EXTRA_TEXT, "");
                    sendTextMessage();
                } else if (!isInAppDataDir(fileUri)) {
                    // Guards the caption when the exception above stopped before the text extra
                    // was read.
                    if (textMsgFromVendor == null) {
                        textMsgFromVendor = "";
                    }

                    // Checked before the general image prefix because "image/gif" also starts with
                    // "image/". Without this order, GIFs would be sent as pictures.
                    if (mimeType.startsWith("image/gif")) {
                        Toast.makeText(ShareFromThirdPartyAppActivity.this, getResources().
                                getString(R.string.gif_not_supported), Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    } else if (mimeType.startsWith("image/")) {
                        sendImageChatMessage(fileUri, textMsgFromVendor);
                    } else if (mimeType.startsWith("audio/")) {
                        sendAudioMessage(fileUri);
                    } else if (mimeType.startsWith("video/")) {
                        sendVideoChatMessage(fileUri, textMsgFromVendor);
                    } else if (mimeType.startsWith("application/") || mimeType.startsWith("text/plain")) {
                        sendDocumentMessage(fileUri);
                    }
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                // Each stream here is classified on its own, from its extension and resolver type;
                // the intent's overall type is only used as the non-null gate above.
                ArrayList<? extends Parcelable> listUris = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                for (Parcelable uri : listUris) {
                    Uri url = (Uri) uri;
                    if (isInAppDataDir(url)) {
                        continue;
                    }
                    // For example, "/storage/music/clip.3gp" gives "3gp".
                    String extn = getFileExtnFromPath(url.getPath());
                    String mime = "";
                    if (extn != null) {
                        // the extension comes without the leading dot
                        if (extn.startsWith("3g")) {
                            boolean isVideo = isVideoFile(url.getPath());
                            if (isVideo) {
                                mime = "video/3gpp";
                            } else {
                                mime = "audio/3gpp";
                            }
                        } else {
                            // MimeTypeMap returns null for unknown extensions; that stream is
                            // skipped unless the content resolver supplies a type below.
                            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extn);
                        }
                    }
                    if (ContentResolver.SCHEME_CONTENT.equals(url.getScheme()) && getContentResolver().getType(url) != null) {
                        mime = getContentResolver().getType(url);
                    }
                    if (mime != null) {
                        if (mime.startsWith("image/")) {
                            sendImageChatMessage(url, textMsgFromVendor);
                        } else if (mime.startsWith("audio/")) {
                            sendAudioMessage(url);
                        } else if (mime.startsWith("video/")) {
                            sendVideoChatMessage(url, textMsgFromVendor);
                        } else if (mime.startsWith("application/") || mime.startsWith("text/plain")) {
                            sendDocumentMessage(url);
                        }
                    }
                }
            } else if (action != null && action.equals("action_status_messages")) {
                ArrayList<StatusModel> items = (ArrayList<StatusModel>) getIntent().getExtras().getSerializable(Intent.EXTRA_TEXT);
                if (items != null) {
                    for (StatusModel statusModel : items) {
                        if (statusModel != null) {
                            if (statusModel.isImage()) {
                                Uri uri = Uri.fromFile(new File(statusModel.getLocalPath()));
                                sendImageChatMessage(uri, statusModel.getCaption());
                            } else if (statusModel.isVideo()) {
                                Uri uri = Uri.fromFile(new File(statusModel.getLocalPath()));
                                sendVideoChatMessage(uri, statusModel.getCaption());
                            }
                        }
                    }
                }
            }
            // The flag is set before the launch so the home screen can see that it was opened from
            // this sharing page.
            Constants.IS_FROM_SHARING_PAGE = true;
            ActivityLauncher.launchHomeScreen(ShareFromThirdPartyAppActivity.this);
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links. With a data dir of
     * "/data/data/app", "/data/data/app/files/a.jpg" and the dir itself return true, while
     * "/data/data/appx/a.jpg" returns false thanks to the appended separator. A null path counts
     * as outside. An IOException during resolution counts as inside, so the item is skipped. For
     * content URIs getPath is the provider path, not a file location.
     */
    private boolean isInAppDataDir(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        try {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            MyLog.e(TAG, "isInAppDataDir: ", e);
            return true;
        }
    }

    /**
     * Returns the text after the last dot, without the dot; for example "/a/song.mp3" gives "mp3".
     * A path with no dot, or whose only dot is the first character, gives "".
     */
    public String getFileExtnFromPath(String path) {
        int index = path.lastIndexOf(".");
        if (index != -1 && index != 0) {
            return path.substring(path.lastIndexOf(".") + 1);
        }
        return "";
    }

    /**
     * Opens the file with MediaPlayer and treats a positive video height as proof of a video
     * track. Any failure to open or prepare leaves the height at 0, so the file is reported as
     * audio. The player and stream are released in finally whether or not preparation succeeded.
     */
    private boolean isVideoFile(String path) {
        int vidHeight = 0;
        MediaPlayer mp = null;
        FileInputStream fis = null;
        try {
            File file = new File(path);
            mp = new MediaPlayer();
            fis = new FileInputStream(file);
            mp.setDataSource(fis.getFD());
            mp.prepare();
            vidHeight = mp.getVideoHeight();
        } catch (Exception e) {
            MyLog.e("test", "Exception trying to determine if 3gp file is video.", e);
        } finally {
            if (mp != null) {
                mp.release();
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    MyLog.e(TAG, "isVideoFile: ", e);
                }
            }
        }

        if (vidHeight > 0)
            return true;
        return false;
    }


    /**
     * Fills both pickers. Frequent contacts are loaded first so their ids are in userIdList before
     * dataList is built. Saved contacts and groups are then added unless blocked or already
     * frequent. The frequent label and adapter are set only when the database returns frequent
     * entries.
     */
    private void loadContactsFromDB() {

        List<String> blockedIds = session.getBlockedIds();
        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(ShareFromThirdPartyAppActivity.this);
        // get all contacts which are saved
        scimboEntries = contactDB_sqlite.getSavedScimboContacts();
        List<FriendModel> frequentList1 = contactDB_sqlite.getFrequentContacts(this, mCurrentUserId);

        if (frequentList1.size() > 0) {
            tvFrequentLbl.setVisibility(View.VISIBLE);

            for (FriendModel friendModel : frequentList1) {
                frequentList.add(friendModel);
                userIdList.add(friendModel.get_id());
            }

            frequentAdapter = new ForwardContactAdapter(ShareFromThirdPartyAppActivity.this, frequentList);
            rvFreqContact.setAdapter(frequentAdapter);
        }

        dataList = new ArrayList<>();

        // The two branches differ only in the blocked-id test; with no blocked ids, only the
        // frequent-id exclusion applies.
        if (blockedIds != null && blockedIds.size() != 0) {
            for (FriendModel friendModel : scimboEntries) {
                if (!blockedIds.contains(friendModel.get_id()) && !userIdList.contains(friendModel.get_id()))
                    dataList.add(friendModel);
            }
            for (FriendModel friendModel : grouplist) {
                if (!blockedIds.contains(friendModel.get_id()) && !userIdList.contains(friendModel.get_id()))
                    dataList.add(friendModel);
            }
        } else {
            for (FriendModel friendModel : scimboEntries) {
                if (!userIdList.contains(friendModel.get_id()))
                    dataList.add(friendModel);
            }
            for (FriendModel friendModel : grouplist) {
                if (!userIdList.contains(friendModel.get_id()))
                    dataList.add(friendModel);
            }
        }

        // Sorted after merging, so contacts and groups are interleaved by name rather than grouped
        // by kind.
        Collections.sort(dataList, Getcontactname.nameAscComparator);
        adapter = new ForwardContactAdapter(ShareFromThirdPartyAppActivity.this, dataList);
        lvContacts.setAdapter(adapter);
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, while this activity is
     * registered with the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        if ("sc_contacts".equalsIgnoreCase(event.getEventName())) {
            event.getObjectsArray();
        }
    }


    /**
     * Send button shown inside the bottom bar. It is visible only while at least one recipient is
     * selected.
     */
    ImageView sendmessage;
 /**
  * Shows the comma-joined first names of the current selection.
  */
 AvnNextLTProRegTextView   resevernameforward;
    /**
     * Bottom bar that slides up with the bottom_up animation whenever a tap leaves the selection
     * non-empty.
     */
    RelativeLayout Sendlayout;

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events are only received while the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_forward_contact, menu);
        MenuItem searchItem = menu.findItem(R.id.chats_searchIcon);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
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
                // An empty query removes focus from the search field; filtering still runs with
                // the empty text.
                if (newText.equals("") && newText.isEmpty())
                    searchView.clearFocus();
                // adapter is always set by loadContactsFromDB in onCreate, but frequentAdapter may
                // be null when there are no frequent contacts, hence the check.
                adapter.getFilter().filter(newText);
                if (frequentAdapter != null)
                    frequentAdapter.getFilter().filter(newText);
                return false;
            }
        });

        searchView.setIconifiedByDefault(true);
        searchView.setQuery("", false);
        searchView.clearFocus();
        searchView.setIconified(true);

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // reset the cursor drawable of the search field
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(searchTextView, 0);
        } catch (Exception e) {
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the shared text to every selected recipient. For each one it unarchives the
     * conversation, builds the JSON object, stores the chat row, then posts a SendMessageEvent on
     * the default bus.
     */
    private void sendTextMessage() {

        //if text length larger than 1024 then trim string to first 1023 letters
        if (textMsgFromVendor.length() > 1024) {
            textMsgFromVendor = textMsgFromVendor.substring(0, 1023);
        }

        MessageDbController db = CoreController.getDBInstance(ShareFromThirdPartyAppActivity.this);


        for (int i = 0; i < selectedContactsList.size(); i++) {
            String recipientId = selectedContactsList.get(i).get_id();
            String phno = selectedContactsList.get(i).getNumberInDevice();

            FriendModel model = selectedContactsList.get(i);
            // Both archive keys are checked for every recipient, whatever its group flag:
            // "me-recipient" for one-to-one chats and "me-recipient-g" for groups, for example
            // "u1-g7-g". Each key is removed only when the matching archive count is non-zero and
            // the key is present.
            if (session.getarchivecount() != 0) {
                if (session.getarchive(mCurrentUserId + "-" + recipientId)) {
                    session.removearchive(mCurrentUserId + "-" + recipientId);
                }
            }
            if (session.getarchivecountgroup() != 0) {
                if (session.getarchivegroup(mCurrentUserId + "-" + recipientId + "-g")) {
                    session.removearchivegroup(mCurrentUserId + "-" + recipientId + "-g");
                }
            }

            SendMessageEvent sendMessageEvent = new SendMessageEvent();
            // Factory type 0 yields the TextMessage used here; the other send methods use 1, 6, 2
            // and 3 and cast to their own message classes.
            TextMessage message = (TextMessage) MessageFactory.getMessage(0, ShareFromThirdPartyAppActivity.this);
            JSONObject messageObject;
            MessageItemChat messageItemChat;
            // Groups post under the event name "group", with "groupType" and "userName" added to
            // the object. One-to-one messages post under "sc_message" and store the device number
            // as sender fields.
            if (model.isGroup()) {
                sendMessageEvent.setEventName("group");
                messageObject = (JSONObject) message.getGroupMessageObject(model.get_id(), textMsgFromVendor, model.getFirstName());
                try {
                    messageObject.put("groupType", "9");
                    messageObject.put("userName", model.getFirstName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMessageEvent.setMessageObject(messageObject);
                messageItemChat = message.createMessageItem(true, textMsgFromVendor, "0", model.get_id(), model.getFirstName());
                messageItemChat.setGroupName(model.getFirstName());
                db.updateChatMessage(messageItemChat, "group");
            } else {
                messageObject = (JSONObject) message.getMessageObject(recipientId, textMsgFromVendor, false);
                sendMessageEvent.setEventName("sc_message");
                messageItemChat = message.createMessageItem(true, textMsgFromVendor, "0", recipientId, "");
                sendMessageEvent.setMessageObject(messageObject);
                messageItemChat.setSenderMsisdn(phno);
                messageItemChat.setSenderName(phno);
                db.updateChatMessage(messageItemChat, "single");
            }
            // Posted after the database write, so the row already exists when the event is
            // handled.
            EventBus.getDefault().post(sendMessageEvent);
        }

    }

    /**
     * Every caller in this class passes the caption as the second argument: the shared text or a
     * status caption. The image path is resolved again for each recipient. Recipients whose lookup
     * yields null or empty, for example a file inside the app data directory, get nothing.
     */
    public void sendImageChatMessage(Uri uri, String path) {
        MessageDbController db = CoreController.getDBInstance(ShareFromThirdPartyAppActivity.this);

        for (int i = 0; i < selectedContactsList.size(); i++) {
            String recipientId = selectedContactsList.get(i).get_id();
            String phno = selectedContactsList.get(i).getNumberInDevice();
            FriendModel model = selectedContactsList.get(i);
            String imageFilePath = getImageFilePath(uri);
            if (imageFilePath != null && !imageFilePath.equals("")) {
                PictureMessage message = (PictureMessage) MessageFactory.getMessage(1, ShareFromThirdPartyAppActivity.this);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding bounds only reads the dimensions without allocating pixels. If the file
                // cannot be decoded, outWidth and outHeight come back as -1 and are stored as is.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFilePath, options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;


                //create a new file path if image resizing done in case of new path
                File file = ForwardFileUtil.getValidPictureFile(imageFilePath);
                MessageItemChat messageItemChat;
                if (model.isGroup()) {
                    message.getGroupMessageObject(model.get_id(), file.getPath(), model.getFirstName());
                    messageItemChat = message.createMessageItem(true, path, file.getPath(), "0", model.get_id(), model.getFirstName(), imageWidth, imageHeight);
                } else {
                    message.getMessageObject(model.get_id(), file.getPath(), false);
                    // create message body
                    messageItemChat = message.createMessageItem(true, path, file.getPath(), "0", recipientId, "", imageWidth, imageHeight);
                    messageItemChat.setSenderMsisdn(phno);
                }

                String fileExtn = FileUploadDownloadManager.getFileExtnFromPath(imageFilePath);
                String fileName = messageItemChat.getMessageId() + fileExtn;
                // One-to-one uploads use "me-recipient", for example "u1-u2". Groups switch to
                // "me-group-g", for example "u1-g7-g".
                String senderId = mCurrentUserId + "-" + recipientId;

                JSONObject mObject;
                if (model.isGroup()) {
                    messageItemChat.setGroupName(model.getFirstName());
                    senderId = mCurrentUserId + "-" + model.get_id() + "-g";
                    mObject = (JSONObject) message.createImageUploadObject(messageItemChat.getMessageId(), senderId, fileName, file.getPath(), model.getFirstName(), path, "group",false);

                    messageItemChat.setImagePath(file.getPath());
                    // For pictures the chat row is stored before the upload is queued, with the
                    // possibly resized file path set on group rows.
                    db.updateChatMessage(messageItemChat, "group");
                } else {
                    mObject = (JSONObject) message.createImageUploadObject(messageItemChat.getMessageId(), senderId, fileName, file.getPath(), "", path, "single",false);
                    db.updateChatMessage(messageItemChat, "single");
                }
                uploadDownloadManager.uploadFile(EventBus.getDefault(), mObject);
            }
        }


    }



    /**
     * Resolves the document path once before the loop: content URIs through FilePathUtils, other
     * URIs through their path. An unresolved path sends nothing.
     */
    private void sendDocumentMessage(Uri docUrl) {
        MessageDbController db = CoreController.getDBInstance(ShareFromThirdPartyAppActivity.this);

        String filePath = ContentResolver.SCHEME_CONTENT.equals(docUrl.getScheme()) ? FilePathUtils.getDocumentRealFilePath(this, docUrl) : docUrl.getPath();
        if (filePath != null && !filePath.equals("")) {

            for (int i = 0; i < selectedContactsList.size(); i++) {

                String recipientId = selectedContactsList.get(i).get_id();
                FriendModel model = selectedContactsList.get(i);
                String phno = selectedContactsList.get(i).getNumberInDevice();

                DocumentMessage message = (DocumentMessage) MessageFactory.getMessage(6, ShareFromThirdPartyAppActivity.this);

                message.getMessageObject(recipientId, filePath, false);
                // filePath is replaced with the validated file's path inside the loop, so each
                // later recipient starts from the path produced for the previous one.
                File file = ForwardFileUtil.getValidDocumentFile(filePath);
                filePath = file.getPath();
                MessageItemChat messageItemChat;
                if (model.isGroup()) {
                    message.getGroupMessageObject(model.get_id(), filePath, model.getFirstName());
                    messageItemChat = message.createMessageItem(true, filePath, "0", model.get_id(), model.getFirstName());
                } else {
                    message.getMessageObject(model.get_id(), filePath, false);
                    messageItemChat = message.createMessageItem(true, filePath, "0", recipientId, "");
                    messageItemChat.setSenderMsisdn(phno);
                }

                String fileExtn = FileUploadDownloadManager.getFileExtnFromPath(filePath);
                String fileName = messageItemChat.getMessageId() + fileExtn;

                String senderId = mCurrentUserId + "-" + recipientId;

                JSONObject mObject;
                if (model.isGroup()) {
                    messageItemChat.setGroupName(model.getFirstName());
                    senderId = mCurrentUserId + "-" + model.get_id() + "-g";

                    mObject = (JSONObject) message.createDocUploadObject(messageItemChat.getMessageId(), senderId, fileName, filePath, model.getFirstName(), "group",false);
                } else {
                    mObject = (JSONObject) message.createDocUploadObject(messageItemChat.getMessageId(), senderId, fileName, filePath, "", "single",false);
                }

                // Unlike pictures, the upload is queued before the chat row is written. Group rows
                // also receive the local path and the group's name and number as sender fields.
                uploadDownloadManager.uploadFile(EventBus.getDefault(), mObject);
                if (model.isGroup()) {
                    messageItemChat.setChatFileLocalPath(filePath);
                    messageItemChat.setSenderMsisdn(model.getNumberInDevice());
                    messageItemChat.setSenderName(model.getFirstName());
                    db.updateChatMessage(messageItemChat, "group");
                } else {
                    db.updateChatMessage(messageItemChat, "single");
                }
            }
        }

    }

    /**
     * Resolves the video path once and builds one thumbnail that is shared by every recipient; a
     * null or empty path sends nothing. The second argument is the caption passed by the callers.
     */
    private void sendVideoChatMessage(Uri videoUri, String path) {
        MessageDbController db = CoreController.getDBInstance(ShareFromThirdPartyAppActivity.this);

        String videoPathFilePath = getVideoFilePath(videoUri);
        if (videoPathFilePath != null && !videoPathFilePath.equals("")) {

            //creating bitmap for thumbnail image
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPathFilePath, MediaStore.Images.Thumbnails.MICRO_KIND);

            String thumbnailData = null;
            if (bitmap != null) {
                //Converting bitmap into BASE64 for storing
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 10 is ignored by compress.
                // Base64.DEFAULT inserts line breaks into the encoded text.
                bitmap.compress(Bitmap.CompressFormat.PNG, 10, baos);
                byte[] b = baos.toByteArray();
                thumbnailData = Base64.encodeToString(b, Base64.DEFAULT);

                try {
                    baos.close();
                } catch (IOException e) {
                    MyLog.e(TAG, "", e);
                }
            }

            for (int i = 0; i < selectedContactsList.size(); i++) {

                String recipientId = selectedContactsList.get(i).get_id();
                String phno = selectedContactsList.get(i).getNumberInDevice();

                FriendModel model = selectedContactsList.get(i);
                VideoMessage message = (VideoMessage) MessageFactory.getMessage(2, ShareFromThirdPartyAppActivity.this);

                if (model.isGroup()) {
                    message.getGroupMessageObject(model.get_id(), videoPathFilePath, model.getFirstName());
                } else {
                    message.getMessageObject(model.get_id(), videoPathFilePath, false);
                }

                // recipientId equals model.get_id() for both kinds of recipient, so the same call
                // serves groups and single chats.
                MessageItemChat messageItemChat = message.createMessageItem(true, videoPathFilePath, "0", recipientId, "", path);
                if (thumbnailData != null)
                    messageItemChat.setThumbnailData(thumbnailData);

                String fileExtn = FileUploadDownloadManager.getFileExtnFromPath(videoPathFilePath);
                String fileName = messageItemChat.getMessageId() + fileExtn;
                String senderId = mCurrentUserId + "-" + recipientId;


                JSONObject mObject;
                if (model.isGroup()) {
                    messageItemChat.setGroupName(model.getFirstName());
                    senderId = mCurrentUserId + "-" + model.get_id() + "-g";
                    messageItemChat.setVideoPath(videoPathFilePath);
                    mObject = (JSONObject) message.createVideoUploadObject(messageItemChat.getMessageId(), senderId, fileName, videoPathFilePath, model.getFirstName(), "", "group",false);
                } else {
                    mObject = (JSONObject) message.createVideoUploadObject(messageItemChat.getMessageId(), senderId, fileName, videoPathFilePath, model.getFirstName(), "", "single",false);
                }
                // The upload is queued before the row is saved; group rows store the group's name
                // and number as sender fields.
                uploadDownloadManager.uploadFile(EventBus.getDefault(), mObject);
                if (model.isGroup()) {
                    messageItemChat.setSenderMsisdn(model.getNumberInDevice());
                    messageItemChat.setSenderName(model.getFirstName());
                    db.updateChatMessage(messageItemChat, "group");
                } else {
                    messageItemChat.setSenderMsisdn(phno);
                    db.updateChatMessage(messageItemChat, "single");
                }
            }
        }

    }


    /**
     * Reads the track duration once, formats it, and sends the audio to every selected recipient.
     * Each chat row is stored before its upload is queued.
     */
    private void sendAudioMessage(Uri audioUri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long durationMs = 0;
        try {
            mmr.setDataSource(ShareFromThirdPartyAppActivity.this, audioUri);
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes extractMetadata return null, and Long.parseLong then throws
            // NumberFormatException. That case is caught, durationMs stays 0 and the duration
            // becomes "00:00".
            durationMs = Long.parseLong(durationStr);
        } catch (NumberFormatException e) {
            MyLog.e(TAG, "sendAudioMessage: ", e);
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                MyLog.e(TAG, "sendAudioMessage: ", e);
            }
        }
        String duration = getTimeString(durationMs);

        MessageDbController db = CoreController.getDBInstance(ShareFromThirdPartyAppActivity.this);
        String audioFilePath = getAudioFilePath(audioUri);
        // A null or empty path, for example a file inside the app data directory, skips every
        // recipient.
        if (audioFilePath != null && !audioFilePath.equals("")) {

            for (int i = 0; i < selectedContactsList.size(); i++) {

                String recipientId = selectedContactsList.get(i).get_id();
                String phno = selectedContactsList.get(i).getNumberInDevice();
                FriendModel model = selectedContactsList.get(i);

                AudioMessage message = (AudioMessage) MessageFactory.getMessage(3, ShareFromThirdPartyAppActivity.this);
                if (model.isGroup()) {
                    message.getGroupMessageObject(recipientId, audioFilePath, model.getFirstName());
                } else {
                    message.getMessageObject(recipientId, audioFilePath, false);
                }

                MessageItemChat messageItemChat = message.createMessageItem(true, audioFilePath, duration, "0", recipientId, model.isGroup() ? model.getFirstName() : "", 2);
                messageItemChat.setSenderMsisdn(phno);
                messageItemChat.setaudiotype(2);
                db.updateChatMessage(messageItemChat, model.isGroup() ? "group" : "single");

                String fileExtn = FileUploadDownloadManager.getFileExtnFromPath(audioFilePath);
                String fileName = messageItemChat.getMessageId() + fileExtn;
                // Appends "-g" for groups, so the id matches the form used by the other send
                // methods, for example "u1-g7-g".
                String senderId = mCurrentUserId + "-" + recipientId + (model.isGroup() ? "-g" : "");

                JSONObject mObject = (JSONObject) message.createAudioUploadObject(messageItemChat.getMessageId(), senderId, fileName, audioFilePath, duration,
                        model.isGroup() ? model.getFirstName() : "", 2, model.isGroup() ? "group" : "single", false);
                uploadDownloadManager.uploadFile(EventBus.getDefault(), mObject);
            }
        }
    }

    /**
     * Formats milliseconds as [HH:]MM:SS, with hours only when non-zero. For example, 3,725,000 ms
     * gives hours 1, minutes 2 and seconds 5, so "01:02:05"; 65,000 ms gives "01:05".
     */
    private String getTimeString(long duration) {
        StringBuffer buf = new StringBuffer();

        long hours = duration / (1000 * 60 * 60);
        int minutes = (int) ((duration % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((duration % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        if (hours > 0) {
            buf.append(String.format("%02d", hours)).append(":");
        }
        buf.append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds));

        return buf.toString();
    }

    /**
     * Queries the MediaStore _data column for a real file path. A path inside the app data
     * directory returns null. A missing column value, or an empty cursor that makes getString
     * throw, falls back to FilePathUtils. A null cursor falls back to the URI's own path. Any
     * other exception is logged and the value gathered so far is returned.
     */
    private String getImageFilePath(Uri imageUri) {
        String imageRealFilePath = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);

            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    imageRealFilePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                } catch (Exception e) {
                    MyLog.e(TAG, "getImageFilePath: ", e);
                } finally {
                    cursor.close();
                }

                if (imageRealFilePath != null && isInAppDataDir(Uri.fromFile(new File(imageRealFilePath))))
                    return null;
                if (imageRealFilePath == null)
                    imageRealFilePath = FilePathUtils.getImageRealFilePath(this, imageUri);
            } else {
                imageRealFilePath = imageUri.getPath();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getImageFilePath: ", e);
        }

        return imageRealFilePath;
    }

    /**
     * Same resolution as getImageFilePath. The Images.Media.DATA constant names the shared _data
     * column, so it also works for audio rows; the app-data check returns null for private files.
     */
    private String getAudioFilePath(Uri audioUri) {
        String audioRealFilePath;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(audioUri, proj, null, null, null);

        if (cursor != null) {
            audioRealFilePath = null;
            try {
                cursor.moveToFirst();
                audioRealFilePath = cursor.getString(cursor.getColumnIndex(proj[0]));
            } catch (Exception e) {
                MyLog.e(TAG, "getAudioFilePath: ", e);
            } finally {
                cursor.close();
            }

            if (audioRealFilePath != null && isInAppDataDir(Uri.fromFile(new File(audioRealFilePath))))
                return null;
            if (audioRealFilePath == null)
                audioRealFilePath = FilePathUtils.getAudioRealFilePath(this, audioUri);
        } else {
            audioRealFilePath = audioUri.getPath();
        }

        return audioRealFilePath;
    }

    /**
     * Video counterpart of the same lookup: _data column first, then FilePathUtils when that
     * column is empty, or the URI path when the query returns no cursor.
     */
    private String getVideoFilePath(Uri videoUri) {
        String videoRealFilePath;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(videoUri, proj, null, null, null);

        if (cursor != null) {
            videoRealFilePath = null;
            try {
                cursor.moveToFirst();
                videoRealFilePath = cursor.getString(cursor.getColumnIndex(proj[0]));
            } catch (Exception e) {
                MyLog.e(TAG, "getVideoFilePath: ", e);
            } finally {
                cursor.close();
            }

            if (videoRealFilePath != null && isInAppDataDir(Uri.fromFile(new File(videoRealFilePath))))
                return null;
            if (videoRealFilePath == null)
                videoRealFilePath = FilePathUtils.getVideoRealFilePath(this, videoUri);
        } else {
            videoRealFilePath = videoUri.getPath();
        }

        return videoRealFilePath;
    }
}
