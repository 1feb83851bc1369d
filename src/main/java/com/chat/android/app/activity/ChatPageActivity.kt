/*
 * Runs one conversation, one-to-one or group; it is a group exactly when GroupInfoSession holds
 * info for the chat id. Messages come from MessageDbController and show through
 * SecretChatMessageAdapter. Every send stores a MessageItemChat row and appends it. Text, contact
 * and location sends post a SendMessageEvent on EventBus, while files go to
 * FileUploadDownloadManager's chunked upload. Incoming messages, acks, block changes and transfer
 * progress arrive as EventBus events or an "sc_message" broadcast and lead to reloads or
 * single-row updates. The companion fields and the download listener follow the page last created
 * or resumed.
 */
package com.chat.android.app.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.android.R
import com.chat.android.app.adapter.RItemAdapter
import com.chat.android.app.adapter.SecretChatMessageAdapter
import com.chat.android.app.calls.CallsActivity
import com.chat.android.app.dialog.CustomAlertDialog
import com.chat.android.app.utils.CommonData
import com.chat.android.app.utils.Getcontactname
import com.chat.android.app.utils.GroupInfoSession
import com.chat.android.app.utils.MyLog
import com.chat.android.app.utils.UserInfoSession
import com.chat.android.core.CoreActivity
import com.chat.android.core.CoreController
import com.chat.android.core.Session
import com.chat.android.core.SessionManager
import com.chat.android.core.ShortcutBadgeManager
import com.chat.android.core.database.ContactDB_Sqlite
import com.chat.android.core.database.MessageDbController
import com.chat.android.core.message.AudioMessage
import com.chat.android.core.message.ContactMessage
import com.chat.android.core.message.DocumentMessage
import com.chat.android.core.message.LocationMessage
import com.chat.android.core.message.MessageAck
import com.chat.android.core.message.MessageFactory
import com.chat.android.core.message.PictureMessage
import com.chat.android.core.message.TextMessage
import com.chat.android.core.message.VideoMessage
import com.chat.android.core.model.MessageItemChat
import com.chat.android.core.model.ReceviceMessageEvent
import com.chat.android.core.model.SendMessageEvent
import com.chat.android.core.uploadtoserver.FetchDownloadManager
import com.chat.android.core.uploadtoserver.FileDownloadListener
import com.chat.android.core.uploadtoserver.FileDownloadManager
import com.chat.android.core.uploadtoserver.FilePathUtils
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager
import com.chat.android.databinding.ChatActionLayoutNewBinding
import com.chat.android.databinding.MediaAttachMenuBinding
import com.chat.android.databinding.NewMainHeaderBarBinding
import com.chat.android.databinding.NlcNewChatLayoutActivityBinding
import com.chat.android.utils.MyChatUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.appspot.apprtc.WebrtcConstants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.HashMap

class ChatPageActivity : CoreActivity() {

    companion object {

        private const val TAG = "ChatPageActivity"

        // Attachment pickers, one request code per kind picked.
        private const val REQUEST_CAMERA = 31
        private const val REQUEST_PICTURE = 32
        private const val REQUEST_VIDEO = 33
        private const val REQUEST_AUDIO = 34
        private const val REQUEST_DOCUMENT = 35
        private const val REQUEST_CONTACT = 36
        private const val REQUEST_RECORD = 37
        /**
         * Used as permission request codes when location or microphone access is asked for, not as
         * picker results.
         */
        private const val REQUEST_LOCATION = 38

        // Picture, video, audio and document: the types whose file is uploaded and downloaded.
        private val MEDIA_TYPES = arrayOf("1", "2", "3", "6")

        // Chat state shared with the notification code, the download managers and the row adapters.
        var isGroupChat = false
        /**
         * True while any row is selected. showActions keeps it and the adapter in step, and a row
         * tap checks it to choose between selecting and opening.
         */
        var isFirstItemSelected = false
        /**
         * True between onResume and onPause of a chat page.
         */
        var isChatPage = false
        /**
         * Set to this page's chat id on each resume.
         */
        var friendId: String? = null
        /**
         * The chat id of the page in front, copied by setCurrentChat.
         */
        var to: String = ""

        // Set while a chat page exists; activity_GroupId holds the group id when it shows a group.
        var chat_Activity: Activity? = null
        var activity_GroupId: String = ""
    }

    /**
     * The email-chat panel. While it is visible, back only hides it.
     */
    var emailgmail: View? = null
    var emai1send: View? = null
    var gmailsend: View? = null
    var gmailintent = false
    var mCurrentUserId: String? = null
    var user_name: TextView? = null

    private lateinit var binding: NlcNewChatLayoutActivityBinding
    private lateinit var header: NewMainHeaderBarBinding
    private lateinit var actions: ChatActionLayoutNewBinding
    private lateinit var db: MessageDbController
    private lateinit var contactDB: ContactDB_Sqlite
    private lateinit var uploadDownloadManager: FileUploadDownloadManager
    /**
     * MainScope runs launched work on the main dispatcher. onDestroy cancels it, so pending loads
     * stop with the page.
     */
    private val scope = MainScope()

    /**
     * Rows in display order, oldest first after a load. It is handed to the adapter at creation,
     * and every change here is followed by a notify call.
     */
    private val mChatData = ArrayList<MessageItemChat>()
    private lateinit var mAdapter: SecretChatMessageAdapter

    /**
     * The other user's id for a one-to-one chat, or the group id for a group.
     */
    private var chatId = ""
    private var groupChat = false
    private var receiverName: String? = ""
    private var receiverMsisdn: String? = ""
    /**
     * The database key for this conversation: "<me>-<chat>" for one-to-one chats, "<me>-<chat>-g"
     * for groups. For example, "u1" and "u2" give "u1-u2".
     */
    private var docId = ""
    /**
     * "single" or "group"; it goes to the database with every row this page stores.
     */
    private var chatType = "single"
    /**
     * From the "backfrom" extra. When true, back opens the home screen instead of returning.
     */
    private var backfrom = false
    /**
     * From the "msgid" extra. The first load scrolls to the matching message, then clears this
     * value.
     */
    private var scrollToMsgId: String? = null
    /**
     * The message quoted by the next text. Only showReply sets or clears it.
     */
    private var replyItem: MessageItemChat? = null
    /**
     * Non-null exactly while a voice note is recording; the record button and back use it to
     * decide what to do.
     */
    private var recorder: MediaRecorder? = null
    private var recordPath: String? = null

    // MyFirebaseMessagingService broadcasts "sc_message" with no extras while a chat page is open.
    private val messageReceiver = object : BroadcastReceiver() {
        // Any broadcast on this action triggers a reload; the intent's content is not read.
        override fun onReceive(context: Context, intent: Intent) {
            scope.launch { reloadFromDb() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NlcNewChatLayoutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The header and the selection action bar are both inflated into the same container. Only
        // one shows at a time, and the action bar stays hidden until a row is selected.
        header = NewMainHeaderBarBinding.inflate(layoutInflater, binding.chatheaderinclude, true)
        actions = ChatActionLayoutNewBinding.inflate(layoutInflater, binding.chatheaderinclude, true)
        actions.root.visibility = View.GONE

        db = CoreController.getDBInstance(this)
        contactDB = CoreController.getContactSqliteDBintstance(this)
        uploadDownloadManager = FileUploadDownloadManager(this)
        FileDownloadManager.getInstance().init(uploadDownloadManager, this)

        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID()

        val documentId = intent.getStringExtra("documentId")
        // documentId wins when it is non-empty, then friendId. With neither extra the chat id is
        // "".
        chatId = if (!TextUtils.isEmpty(documentId)) documentId!! else intent.getStringExtra("friendId") ?: ""
        receiverName = intent.getStringExtra("Username")
        if (TextUtils.isEmpty(receiverName)) {
            receiverName = intent.getStringExtra("receiverName")
        }
        receiverMsisdn = intent.getStringExtra("msisdn")
        backfrom = intent.getBooleanExtra("backfrom", false)
        scrollToMsgId = intent.getStringExtra("msgid")

        val groupInfoSession = GroupInfoSession(this)
        val groupKey = "$mCurrentUserId-$chatId-g"
        // No extra marks a group. For user "u1" and id "g7", the page is a group when info exists
        // under "u1-g7-g".
        groupChat = groupInfoSession.hasGroupInfo(groupKey)
        // Runs after groupChat is known, because it copies that flag into the companion.
        setCurrentChat()
        // A new page starts with no selection, even if another page left the shared flag set.
        isFirstItemSelected = false
        if (groupChat) {
            docId = groupKey
            chatType = "group"
            val groupInfo = groupInfoSession.getGroupInfo(groupKey)
            if (groupInfo != null && !TextUtils.isEmpty(groupInfo.groupName)) {
                // A stored group name replaces the name passed in the intent.
                receiverName = groupInfo.groupName
            }
            if (groupInfo != null && groupInfo.groupMembers != null) {
                header.statusTextview.text = getMemberNames(groupInfo.groupMembers)
            }
        } else {
            docId = "$mCurrentUserId-$chatId"
            chatType = "single"
        }

        user_name = header.userName
        user_name!!.text = receiverName
        emailgmail = binding.emailGmail
        emai1send = binding.emai1send
        gmailsend = binding.gmailsend
        emailgmail!!.visibility = View.GONE

        header.backImage.setOnClickListener { onBackPressed() }
        header.overflow.setOnClickListener { showOptions(it) }
        // Call buttons get handlers only in one-to-one chats; in a group, tapping them does
        // nothing.
        if (!groupChat) {
            header.ivVoiceCall.setOnClickListener { placeCall(false) }
            header.ivVideoCall.setOnClickListener { placeCall(true) }
        }

        mAdapter = SecretChatMessageAdapter(this, mChatData, supportFragmentManager)
        binding.chatList.layoutManager = LinearLayoutManager(this)
        binding.chatList.adapter = mAdapter
        binding.chatList.addOnItemTouchListener(RItemAdapter(this, binding.chatList, object : RItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // RItemAdapter reports a negative position when the touch is not on a row.
                if (position < 0) {
                    return
                }
                // While rows are selected, taps add or remove rows; otherwise a tap opens or
                // downloads the message.
                if (isFirstItemSelected) {
                    toggleSelection(position)
                } else {
                    openOrDownload(position)
                }
            }

            override fun onItemLongClick(view: View, position: Int) {
                if (position >= 0) {
                    toggleSelection(position)
                }
            }
        }))
        FetchDownloadManager.getInstance().normalChatListener(downloadListener)

        binding.enterChat1.setOnClickListener { sendTextMessage() }
        binding.close.setOnClickListener { showReply(null) }
        actions.iBtnBack2.setOnClickListener { clearSelection() }
        actions.forward.setOnClickListener { forwardSelected() }
        actions.starred.setOnClickListener { starSelected() }
        actions.copychat.setOnClickListener { copySelected() }
        actions.delete.setOnClickListener { deleteSelected() }
        // Quotes the first selected row. showActions shows this button only when exactly one row
        // is selected.
        actions.replymess.setOnClickListener { showReply(selectedItems().firstOrNull()) }

        val attach = MediaAttachMenuBinding.inflate(layoutInflater, binding.attachementLayout, true)
        binding.attachmentIcon.setOnClickListener {
            binding.attachementLayout.visibility = if (binding.attachementLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra, which
        // savePhoto writes to a file.
        binding.captureImage.setOnClickListener { pick(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA) }
        attach.cameraChoose.setOnClickListener { pick(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA) }
        attach.imageChoose.setOnClickListener { pick(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICTURE) }
        attach.videoChoose.setOnClickListener { pick(Intent(Intent.ACTION_PICK).setType("video/*"), REQUEST_VIDEO) }
        attach.audioChoose.setOnClickListener { pick(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_AUDIO) }
        attach.documentChoose.setOnClickListener { pick(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT) }
        attach.contactChoose.setOnClickListener { pick(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT) }
        attach.locationChoose.setOnClickListener { sendLocation() }
        // One button both starts a recording and, tapped again, stops and sends it.
        binding.record.setOnClickListener { if (recorder == null) startRecording() else stopRecording(true) }
        binding.ivCancelRecorder.setOnClickListener { stopRecording(false) }
        binding.slidetocencel.setOnClickListener { stopRecording(false) }

        // Launched on the main dispatcher, so the first load starts after onCreate has returned.
        scope.launch { loadFromDbInBackground() }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, hence the check. onStop
        // unregisters, so events reach this page only while it is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A page resumed over another takes the companion state and the download listener back.
        setCurrentChat()
        isChatPage = true
        friendId = chatId
        // The conversation is read once it is on screen: its unread count goes.
        val convId = if (groupChat) chatId else UserInfoSession(this).getChatConvId(docId)
        // For a group the conversation id is the group id. One-to-one chats look up the id stored
        // for docId, and with none stored the badge count is left alone.
        if (!TextUtils.isEmpty(convId)) {
            ShortcutBadgeManager(this).removeMessageCount(convId, "")
        }
        // Paired with unregisterReceiver in onPause. Not exported, so only broadcasts from this
        // app reach it.
        ContextCompat.registerReceiver(this, messageReceiver, IntentFilter("sc_message"), ContextCompat.RECEIVER_NOT_EXPORTED)
        showWallpaper()
    }

    /**
     * The wallpaper chosen in the chat settings: a gallery picture, a solid colour, or the default.
     */
    private fun showWallpaper() {
        val session = Session(this)
        val picture = session.getgalleryPrefs()
        val color = session.getColor()
        if (!TextUtils.isEmpty(picture)) {
            try {
                // The stored picture is a URI string. A decode or open failure is logged and
                // leaves the current background in place.
                contentResolver.openInputStream(Uri.parse(picture))?.use { binding.background.setImageBitmap(BitmapFactory.decodeStream(it)) }
            } catch (e: Exception) {
                MyLog.e(TAG, "showWallpaper: ", e)
            }
        } else {
            binding.background.setImageDrawable(null)
            // The colour is a string Color.parseColor reads, such as "#FF0000". Without one, the
            // default wallpaper colour is used.
            binding.background.setBackgroundColor(if (!TextUtils.isEmpty(color)) Color.parseColor(color) else ContextCompat.getColor(this, R.color.chat_wallpaper_default))
        }
    }

    override fun onPause() {
        super.onPause()
        isChatPage = false
        unregisterReceiver(messageReceiver)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // Only the page the companion points at clears it, so destroying an older page left behind
        // another keeps the front page's state.
        if (chat_Activity === this) {
            FetchDownloadManager.getInstance().normalChatListener(null)
            chat_Activity = null
            activity_GroupId = ""
            isFirstItemSelected = false
        }
    }

    /**
     * The companion and the download listener serve the chat page in front; a page coming back over another one takes them back.
     */
    private fun setCurrentChat() {
        to = chatId
        isGroupChat = groupChat
        chat_Activity = this
        activity_GroupId = if (groupChat) chatId else ""
        FetchDownloadManager.getInstance().normalChatListener(downloadListener)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes the email panel, then the selection, then a recording, and only then
        // leaves the page.
        if (emailgmail!!.visibility == View.VISIBLE) {
            emailgmail!!.visibility = View.GONE
            return
        }
        if (isFirstItemSelected) {
            clearSelection()
            return
        }
        if (recorder != null) {
            stopRecording(false)
            return
        }
        // Pages opened from a notification or a message row have no chat list under them.
        if (backfrom) {
            startActivity(Intent(this, NewHomeScreenActivty::class.java))
            finish()
            return
        }
        super.onBackPressed()
    }

    /**
     * Group header line: member names sorted by name, the current user shown as "You".
     */
    private fun getMemberNames(groupMembers: String): String {
        val getcontactname = Getcontactname(this)
        val members = ArrayList<HashMap<String?, String?>>()
        // groupMembers holds comma-separated ids. Empty pieces and the current user are skipped,
        // and the user is appended as "You" after sorting. For example, me "u1" in "u2,u1,u3"
        // gives the two others' names, then "You".
        for (memberId in groupMembers.split(",")) {
            if (memberId.isEmpty() || memberId.equals(mCurrentUserId, ignoreCase = true)) {
                continue
            }
            val msisdn = contactDB.getSingleData(memberId, "Msisdn")
            var name = getcontactname.getSendername(memberId, msisdn)
            // Falls back to the member's number. Members with neither a name nor a number are left
            // out.
            if (TextUtils.isEmpty(name)) {
                name = msisdn
            }
            if (TextUtils.isEmpty(name)) {
                continue
            }
            val member = HashMap<String?, String?>()
            member["id"] = memberId
            member["simpleName"] = name
            members.add(member)
        }
        Collections.sort(members, SimpleNameComparator())
        val names = ArrayList<String?>()
        for (member in members) {
            names.add(member["simpleName"])
        }
        names.add("You")
        return TextUtils.join(", ", names)
    }

    private fun showOptions(anchor: View) {
        val popup = PopupMenu(this, anchor)
        if (!groupChat) {
            // A blocked status of "1" means blocked, and the menu item's label flips to match.
            // Item id 1 is block and 2 is email.
            val blocked = contactDB.getBlockedStatus(chatId, false) == "1"
            popup.menu.add(0, 1, 0, if (blocked) "Unblock" else "Block")
        }
        popup.menu.add(0, 2, 1, "Email chat")
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> showBlockDialog()
                2 -> showEmailChatDialog()
            }
            true
        }
        popup.show()
    }

    private fun showBlockDialog() {
        val dialog = CustomAlertDialog()
        if (contactDB.getBlockedStatus(chatId, false) == "1") {
            dialog.setMessage("Unblock $receiverName?")
            dialog.setPositiveButtonText("Unblock")
        } else {
            dialog.setMessage("Block $receiverName? Blocked contacts will no longer be able to send you messages.")
            dialog.setPositiveButtonText("Block")
        }
        dialog.setNegativeButtonText("Cancel")
        dialog.setCustomDialogCloseListener(BlockUserDialogListener(dialog, this))
        dialog.show(supportFragmentManager, "BlockUser")
    }

    private fun showEmailChatDialog() {
        val dialog = CustomAlertDialog()
        dialog.setMessage("Attaching media will generate a larger email message.")
        dialog.setPositiveButtonText("Attach media")
        dialog.setNegativeButtonText("Without media")
        dialog.setCustomDialogCloseListener(EmailChatDialogListener(dialog, this))
        dialog.show(supportFragmentManager, "EmailChat")
    }

    /**
     * Asks the server to block the chat partner, or to unblock one already blocked.
     */
    fun putBlockUser() {
        // Toggles: "0" unblocks a contact already blocked, "1" blocks otherwise. The local flag
        // changes only when an sc_block_user event for this pair arrives in onMessageEvent.
        val status = if (contactDB.getBlockedStatus(chatId, false) == "1") "0" else "1"
        val blockObject = JSONObject()
        try {
            blockObject.put("from", mCurrentUserId)
            blockObject.put("to", chatId)
            blockObject.put("status", status)
        } catch (e: Exception) {
            MyLog.e(TAG, "putBlockUser: ", e)
        }
        val event = SendMessageEvent()
        event.eventName = "sc_block_user"
        event.messageObject = blockObject
        EventBus.getDefault().post(event)
    }

    /**
     * Starts the call screen as the caller; the call's id is "<me>-<them>-<room>" with the room a timestamp.
     */
    private fun placeCall(isVideoCall: Boolean) {
        // The room is the current time in milliseconds and is sent twice: in the doc id, for
        // example "u1-u2-1234567890", and as EXTRA_ROOMID.
        val room = System.currentTimeMillis().toString()
        var roomUrl = getString(R.string.pref_room_server_url_default)
        // With the TURN server enabled, its URL replaces the default room server.
        if (WebrtcConstants.isTurnServerEnabled) {
            roomUrl = WebrtcConstants.OWN_TURN_SERVER
        }
        val intent = Intent(this, CallsActivity::class.java)
        intent.data = Uri.parse(roomUrl)
        intent.putExtra(CallsActivity.EXTRA_IS_OUTGOING_CALL, true)
        intent.putExtra(CallsActivity.EXTRA_DOC_ID, "$mCurrentUserId-$chatId-$room")
        intent.putExtra(CallsActivity.EXTRA_FROM_USER_ID, mCurrentUserId)
        intent.putExtra(CallsActivity.EXTRA_TO_USER_ID, chatId)
        intent.putExtra(CallsActivity.EXTRA_USER_MSISDN, receiverMsisdn)
        intent.putExtra(CallsActivity.EXTRA_VIDEO_CALL, isVideoCall)
        intent.putExtra(CallsActivity.EXTRA_ROOMID, room)
        intent.putExtra(CallsActivity.EXTRA_CALL_CONNECT_STATUS, "0")
        startActivity(intent)
    }

    private fun sendTextMessage() {
        // Trimmed: blank input sends nothing and leaves the field as it is.
        val text = binding.chatEditText1.text.toString().trim()
        if (text.isEmpty()) {
            return
        }
        val message = TextMessage(this)
        val event = SendMessageEvent()
        val item: MessageItemChat
        if (groupChat) {
            val messageObject = message.getGroupMessageObject(chatId, text, receiverName) as JSONObject
            // Group messages also carry userName, which here is the group's name.
            messageObject.put("userName", receiverName)
            event.eventName = "group"
            event.messageObject = messageObject
            item = message.createMessageItem(true, text, "0", chatId, receiverName)
            item.groupName = receiverName
        } else {
            event.eventName = "sc_message"
            event.messageObject = message.getMessageObject(chatId, text, false) as JSONObject
            item = message.createMessageItem(true, text, "0", chatId, receiverName)
            item.senderMsisdn = receiverMsisdn
        }
        val quoted = replyItem
        if (quoted != null) {
            // The quoted text and type are kept on the stored row and go out with the event below.
            item.replyMessage = replyText(quoted)
            item.replySenser = replySender(quoted)
            item.replyType = quoted.messageType
            // The other phone names the quoted sender itself, from the sender's id.
            event.messageObject.put("replyMessage", item.replyMessage).put("replyType", item.replyType)
                .put("replyFrom", if (quoted.isSelf) mCurrentUserId else quoted.groupMsgFrom ?: chatId)
            // The reply bar closes after one use.
            showReply(null)
        }
        // Stored, posted, cleared and appended in that order. The input empties only once the
        // message has gone out.
        db.updateChatMessage(item, chatType)
        EventBus.getDefault().post(event)
        binding.chatEditText1.setText("")
        showSent(item)
    }

    private fun showSent(item: MessageItemChat) {
        // The list is oldest first, so a sent message goes at the end and the list scrolls to it.
        mChatData.add(item)
        mAdapter.notifyItemInserted(mChatData.size - 1)
        binding.chatList.scrollToPosition(mChatData.size - 1)
    }

    /**
     * Reads this conversation from the message database, oldest first, and shows it.
     * Safe to call off the main thread.
     */
    fun loadFromDB() {
        val items = selectConversation()
        // MsgTsComparator orders by timestamp, oldest first.
        Collections.sort(items, MsgTsComparator())
        // Runs before the rows are handed to the UI; it changes their status, so they appear as
        // read.
        sendReadAcks(items)
        runOnUiThread {
            // A reload keeps the rows the user has selected.
            val selected = selectedItems().map { it.messageId }
            // Selection is matched by messageId, because the reload brings new objects.
            for (item in items) {
                item.isSelected = item.messageId in selected
            }
            mChatData.clear()
            mChatData.addAll(items)
            mAdapter.notifyDataSetChanged()
            // A starred or web-link row opens the chat at that message ("msgid" extra), once.
            val target = scrollToMsgId
            // Stored ids carry a prefix, so msgid "42" matches an id ending in "-42".
            val position = if (target != null) mChatData.indexOfFirst { it.messageId != null && it.messageId.endsWith("-$target") } else -1
            // Cleared so that later reloads scroll to the bottom instead.
            scrollToMsgId = null
            if (position >= 0) {
                binding.chatList.scrollToPosition(position)
            } else if (mChatData.isNotEmpty()) {
                binding.chatList.scrollToPosition(mChatData.size - 1)
            }
        }
    }

    /**
     * docId selects this conversation's rows.
     */
    private fun selectConversation(): ArrayList<MessageItemChat> = db.selectAllChatMessages(docId)

    /**
     * Received messages shown here are read: each not yet marked tells its sender status "3", as
     * the chat list's mark-as-read acks, and is stored as read.
     */
    private fun sendReadAcks(items: List<MessageItemChat>) {
        // Groups send no read acks from here.
        if (groupChat) {
            return
        }
        val messageAck = MessageFactory.getMessage(MessageFactory.message_ack, this) as MessageAck
        for (item in items) {
            // Own messages and rows already at "3" are skipped, so each received message is acked
            // once.
            if (!item.isSelf && item.deliveryStatus != "3") {
                val event = SendMessageEvent()
                event.eventName = "sc_message_ack"
                event.messageObject = messageAck.getMessageObject(chatId, docId, "3", item._id, false, item.convId) as JSONObject
                EventBus.getDefault().post(event)
                // The row is stored as "3" too, so the next reload does not ack it again.
                db.updateChatMessage(docId, item.messageId, "3", item.ts, false)
                item.deliveryStatus = "3"
            }
        }
    }

    /**
     * Upload progress for one of this chat's files: "id" is the message id, UploadedSize of size
     * bytes sent so far.
     */
    fun loadFileUploaded(uploadObject: JSONObject) {
        val msgId = uploadObject.optString("id")
        val size = uploadObject.optInt("size")
        val uploaded = uploadObject.optInt("UploadedSize")
        for (i in mChatData.indices) {
            val item = mChatData[i]
            if (msgId == item.messageId) {
                // For example, 524288 of 2097152 bytes gives 25. The Long keeps uploaded * 100
                // from overflowing Int once more than 21474836 bytes are sent.
                var progress = if (size > 0) (uploaded.toLong() * 100 / size).toInt() else 0
                // Only the last chunk is stored, as 100 with uploadStatus 1. Intermediate progress
                // lives in memory only.
                if (uploadObject.optInt("FileEnd") == 1) {
                    progress = 100
                    item.uploadStatus = 1
                    db.updateChatMessage(item, chatType)
                }
                item.uploadDownloadProgress = progress
                // The notify goes through runOnUiThread, so this can be called from other threads.
                runOnUiThread { mAdapter.notifyItemChanged(i) }
                break
            }
        }
    }

    /**
     * Called by FileDownloadManager when the last chunk of msgId has been written to localPath.
     */
    fun VideoDownloadComplete(receiverId: String, msgId: String, localPath: String) = runOnUiThread {
        for (i in mChatData.indices) {
            val item = mChatData[i]
            // msgId may be the full id or only its suffix after the last "-", and both match.
            // downloadStatus goes 0 (not downloaded) to 1 (downloading) to 2 here.
            if (item.messageId != null && (item.messageId == msgId || item.messageId.endsWith("-$msgId"))) {
                item.chatFileLocalPath = localPath
                item.downloadStatus = 2
                item.uploadDownloadProgress = 100
                db.updateChatMessage(item, chatType)
                mAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    // FileUploadDownloadManager posts each chunk it sends as app/fileUpload.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendEvent(event: SendMessageEvent) {
        val chunk = event.messageObject
        // Only upload chunks are handled; other send events are ignored by this page.
        if (event.eventName == "app/fileUpload" && chunk != null) {
            scope.launch { loadFileUploadedFromEvent(chunk) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReceviceMessageEvent) {
        val args = event.objectsArray
        // Events without arguments are ignored.
        if (args == null || args.isEmpty()) {
            return
        }
        try {
            when (event.eventName) {
                "sc_message", "group", "sc_message_response", "sc_message_ack" -> scope.launch { reloadFromDb() }
                "app/fileUpload" -> {
                    val uploadObject = JSONObject(args[0].toString())
                    scope.launch { loadFileUploadedFromObjects(uploadObject) }
                }
                // The chunk arrives as byte[] inside the object, which a copy through toString would lose.
                "app/fileDownload" -> FileDownloadManager.getInstance().VideoDownloadProgress(EventBus.getDefault(), args[0] as? JSONObject ?: JSONObject(args[0].toString()))
                "sc_block_user" -> {
                    val blockObject = JSONObject(args[0].toString())
                    // Only echoes for this user and this partner update the blocked flag; a block
                    // event from another chat changes nothing here.
                    if (blockObject.optString("from") == mCurrentUserId && blockObject.optString("to") == chatId) {
                        contactDB.updateBlockedStatus(chatId, blockObject.optString("status"), false)
                    }
                }
            }
        } catch (e: Exception) {
            // A parse error is logged and that event is dropped.
            MyLog.e(TAG, "onMessageEvent: ", e)
        }
    }

    private fun selectedItems(): List<MessageItemChat> = mChatData.filter { it.isSelected }

    /**
     * A long press selects a row; while any row is selected, taps add or remove rows and the
     * action bar takes the header's place.
     */
    private fun toggleSelection(position: Int) {
        val item = mChatData[position]
        // Flips the row. showActions then recounts the selection, which switches between header
        // and action bar.
        item.isSelected = !item.isSelected
        mAdapter.notifyItemChanged(position)
        showActions()
    }

    private fun clearSelection() {
        for (item in mChatData) {
            item.isSelected = false
        }
        mAdapter.notifyDataSetChanged()
        showActions()
    }

    private fun showActions() {
        val selected = selectedItems()
        isFirstItemSelected = selected.isNotEmpty()
        mAdapter.setfirstItemSelected(isFirstItemSelected)
        actions.root.visibility = if (isFirstItemSelected) View.VISIBLE else View.GONE
        header.root.visibility = if (isFirstItemSelected) View.GONE else View.VISIBLE
        // Reply needs exactly one selected row.
        actions.replymess.visibility = if (selected.size == 1) View.VISIBLE else View.GONE
        // ForwardContact sends a media message's file from this device: a file not yet downloaded can't go.
        actions.forward.visibility = if (selected.all { it.messageType !in MEDIA_TYPES || hasLocalFile(it) }) View.VISIBLE else View.GONE
    }

    /** Forwarding goes through ForwardContact, as the starred list forwards. */
    private fun forwardSelected() {
        // The selected rows are copied into a new list before clearSelection runs.
        CommonData.setForwardedItems(ArrayList(selectedItems()))
        clearSelection()
        startActivity(Intent(this, ForwardContact::class.java).putExtra("FromScimbo", true))
    }

    /** Stars the selection, or unstars it when every selected message is starred already. */
    private fun starSelected() {
        val selected = selectedItems()
        // For example, with two rows selected and one starred, "1" stars both; with both starred,
        // "0" unstars them.
        val status = if (selected.all { it.starredStatus == "1" }) "0" else "1"
        // Stored unselected: the starred list reads these rows as they are stored.
        clearSelection()
        for (item in selected) {
            item.starredStatus = status
            db.updateChatMessage(item, chatType)
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun copySelected() {
        // Rows with no text, such as media without text, are skipped. The rest are joined with
        // newlines.
        val texts = selectedItems().map { it.textMessage }.filter { !TextUtils.isEmpty(it) }
        MyChatUtils.copyToClipboard(this, TextUtils.join("\n", texts))
        clearSelection()
    }

    /** Deleted for this device only: the row stays as "You deleted this message". */
    private fun deleteSelected() {
        for (item in selectedItems()) {
            // "self" deletes the message for this device only.
            db.deleteSingleMessage(docId, item.messageId, chatType, "self")
        }
        clearSelection()
        // A reload shows the rows as they are stored after the delete.
        scope.launch { reloadFromDb() }
    }

    /**
     * Own messages are quoted as the "you" string. Others use the sender name, falling back to the
     * chat's name.
     */
    private fun replySender(item: MessageItemChat): String? = if (item.isSelf) getString(R.string.you) else item.senderName ?: receiverName

    /**
     * Messages without text, such as media, quote their caption.
     */
    private fun replyText(item: MessageItemChat): String? = if (TextUtils.isEmpty(item.textMessage)) item.caption else item.textMessage

    /** The message quoted by the next text sent, shown above the input bar; null closes it. */
    private fun showReply(item: MessageItemChat?) {
        replyItem = item
        binding.r1messagetoreplay.visibility = if (item == null) View.GONE else View.VISIBLE
        if (item != null) {
            binding.Ifname.text = replySender(item)
            binding.message.text = replyText(item)
            // Opening the reply bar ends any selection.
            clearSelection()
        }
    }

    private fun pick(intent: Intent, requestCode: Int) {
        binding.attachementLayout.visibility = View.GONE
        // The attachment menu closes first. When no app handles the intent, the error is logged
        // and nothing opens.
        try {
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            MyLog.e(TAG, "pick: ", e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        val uri = data.data
        // A picked contact returns a phone data URI and is sent as a card, not as a file.
        if (requestCode == REQUEST_CONTACT) {
            if (uri != null) {
                sendContact(uri)
            }
            return
        }
        val path = when (requestCode) {
            REQUEST_CAMERA -> savePhoto(data.extras?.get("data") as? Bitmap)
            REQUEST_PICTURE -> if (uri == null) null else localPath(uri) ?: FilePathUtils.getImageRealFilePath(this, uri)
            REQUEST_VIDEO -> if (uri == null) null else localPath(uri) ?: FilePathUtils.getVideoRealFilePath(this, uri)
            REQUEST_AUDIO -> if (uri == null) null else localPath(uri) ?: FilePathUtils.getAudioRealFilePath(this, uri)
            REQUEST_DOCUMENT -> if (uri == null) null else localPath(uri) ?: copyDocument(uri)
            else -> null
        }
        // A null path, from a missing bitmap, URI or stream, sends nothing.
        if (path != null) {
            val type = when (requestCode) {
                // Camera shots and gallery pictures both go out as pictures.
                REQUEST_CAMERA, REQUEST_PICTURE -> MessageFactory.picture
                REQUEST_VIDEO -> MessageFactory.video
                REQUEST_AUDIO -> MessageFactory.audio
                else -> MessageFactory.document
            }
            sendFile(type, path)
        }
    }

    private fun localPath(uri: Uri): String? = if (uri.scheme == "file") uri.path else null

    /** The camera's picture, kept as a JPEG file to upload. */
    private fun savePhoto(photo: Bitmap?): String? {
        if (photo == null) {
            return null
        }
        val file = File(cacheDir, "IMG-" + System.currentTimeMillis() + ".jpg")
        // Written as JPEG at quality 90 into the app's cache directory.
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /** A picked document keeps its own name, which the row and the receiver show. */
    private fun copyDocument(uri: Uri): String? {
        // A timestamped name is used when the provider gives no display name. File(...).name keeps
        // only the last path segment of the name it does give.
        var name = "DOC-" + System.currentTimeMillis()
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                name = File(it.getString(0)).name
            }
        }
        val file = File(cacheDir, name)
        // When the provider returns no stream, the method returns null and nothing is sent.
        contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } } ?: return null
        return file.path
    }

    /**
     * Stores the row and hands the file to the chunked upload, as a shared file is sent; the final
     * message goes out when the upload completes.
     */
    private fun sendFile(type: Int, path: String, audioType: Int = 2) {
        val fileExtn = FileUploadDownloadManager.getFileExtnFromPath(path)
        val item: MessageItemChat
        val upload: Any?
        when (type) {
            MessageFactory.picture -> {
                val message = PictureMessage(this)
                if (groupChat) message.getGroupMessageObject(chatId, path, receiverName) else message.getMessageObject(chatId, path, false)
                val bounds = BitmapFactory.Options()
                bounds.inJustDecodeBounds = true
                // inJustDecodeBounds reads only the picture's width and height, without decoding
                // pixels; the row stores both.
                BitmapFactory.decodeFile(path, bounds)
                item = message.createMessageItem(true, "", path, "0", chatId, receiverName, bounds.outWidth, bounds.outHeight)
                // The server-side file name is the message id plus the file's extension.
                upload = message.createImageUploadObject(item.messageId, docId, item.messageId + fileExtn, path, receiverName, "", chatType, false)
            }
            MessageFactory.video -> {
                val message = VideoMessage(this)
                if (groupChat) message.getGroupMessageObject(chatId, path, receiverName) else message.getMessageObject(chatId, path, false)
                item = message.createMessageItem(true, path, "0", chatId, receiverName, "")
                upload = message.createVideoUploadObject(item.messageId, docId, item.messageId + fileExtn, path, receiverName, "", chatType, false)
            }
            MessageFactory.audio -> {
                val message = AudioMessage(this)
                if (groupChat) message.getGroupMessageObject(chatId, path, receiverName) else message.getMessageObject(chatId, path, false)
                // "mm:ss", passed to both the row and the upload object.
                val duration = audioDuration(path)
                item = message.createMessageItem(true, path, duration, "0", chatId, receiverName, audioType)
                upload = message.createAudioUploadObject(item.messageId, docId, item.messageId + fileExtn, path, duration, receiverName, audioType, chatType, false)
            }
            else -> {
                val message = DocumentMessage(this)
                if (groupChat) message.getGroupMessageObject(chatId, path, receiverName) else message.getMessageObject(chatId, path, false)
                item = message.createMessageItem(true, path, "0", chatId, receiverName)
                upload = message.createDocUploadObject(item.messageId, docId, item.messageId + fileExtn, path, receiverName, chatType, false)
            }
        }
        if (!groupChat) {
            // One-to-one rows keep the partner's number, as text messages do.
            item.senderMsisdn = receiverMsisdn
        }
        db.updateChatMessage(item, chatType)
        // The row is stored first, so the progress events can find it by message id.
        uploadDownloadManager.uploadFile(EventBus.getDefault(), upload as JSONObject)
        showSent(item)
    }

    /** The picked phone contact goes out as a contact card, as a forwarded one does. */
    private fun sendContact(uri: Uri) {
        var name = ""
        var number: String? = null
        contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            // Only the first row of the result is used. Without a number nothing is sent.
            if (it.moveToFirst()) {
                name = it.getString(0) ?: ""
                number = it.getString(1)
            }
        }
        if (number == null) {
            return
        }
        // For example: {"phone_number":[{"type":"mobile","value":"+123"}]}.
        val details = JSONObject().put("phone_number", JSONArray().put(JSONObject().put("type", "mobile").put("value", number))).toString()
        val message = ContactMessage(this)
        val event = SendMessageEvent()
        if (groupChat) {
            event.eventName = "group"
            event.messageObject = message.getGroupMessageObject(chatId, "", receiverName, "", name, number, details) as JSONObject
        } else {
            event.eventName = "sc_message"
            event.messageObject = message.getMessageObject(chatId, "", "", name, number, details, false) as JSONObject
        }
        val item = message.createMessageItem(true, "", "0", chatId, receiverName, name, number, "", details)
        db.updateChatMessage(item, chatType)
        EventBus.getDefault().post(event)
        showSent(item)
    }

    /**
     * The device's last known position goes out as a location; the map picture is a map service's,
     * so the row shows its placeholder, and a tap opens the place in a maps app.
     */
    private fun sendLocation() {
        binding.attachementLayout.visibility = View.GONE
        // Without permission it asks and returns, so the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            return
        }
        // With no known position nothing is sent.
        val location = GPSTracker(this).location ?: return
        // For example, 12.5 and -3.25 give place "12.5,-3.25" and link "geo:12.5,-3.25".
        val place = "${location.latitude},${location.longitude}"
        val link = "geo:$place"
        val title = getString(R.string.location)
        val message = LocationMessage(this)
        val event = SendMessageEvent()
        if (groupChat) {
            event.eventName = "group"
            event.messageObject = message.getGroupMessageObject(chatId, link, receiverName) as JSONObject
        } else {
            event.eventName = "sc_message"
            event.messageObject = message.getMessageObject(chatId, link, false) as JSONObject
        }
        message.getLocationObject(event.messageObject, title, place, link, "", "")
        val item = message.createMessageItem(true, link, "0", chatId, receiverName, title, place, link, "", "")
        // No file goes with a location, so the row is marked uploaded at once.
        item.uploadStatus = 1
        db.updateChatMessage(item, chatType)
        EventBus.getDefault().post(event)
        showSent(item)
    }

    /** A voice note records until record is tapped again, and goes out as a recorded audio (type 1). */
    private fun startRecording() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
            return
        }
        // Each recording gets a new cache file: AAC audio in an MPEG-4 container.
        val file = File(cacheDir, "AUD-" + System.currentTimeMillis() + ".m4a")
        try {
            val mediaRecorder = MediaRecorder()
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.path)
            mediaRecorder.prepare()
            mediaRecorder.start()
            // Set only after start succeeds, so a failed start leaves the page not recording.
            recorder = mediaRecorder
            recordPath = file.path
        } catch (e: Exception) {
            MyLog.e(TAG, "startRecording: ", e)
            return
        }
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        showRecording(true)
    }

    /** Ends the recording; it is sent, or dropped when cancelled or empty. */
    private fun stopRecording(send: Boolean) {
        // Without a recording this returns. The field is cleared before anything else, so a second
        // call does nothing.
        val mediaRecorder = recorder ?: return
        recorder = null
        binding.chronometer.stop()
        showRecording(false)
        try {
            // stop throws when no valid audio was captured, for example when stopped right after
            // starting. The error is logged, and the length check below decides whether to send.
            mediaRecorder.stop()
        } catch (e: Exception) {
            MyLog.e(TAG, "stopRecording: ", e)
        }
        mediaRecorder.release()
        val file = File(recordPath!!)
        if (send && file.length() > 0) {
            // audioType 1 marks a recorded voice note; picked audio files use the default 2.
            sendFile(MessageFactory.audio, file.path, 1)
        } else {
            file.delete()
        }
    }

    private fun showRecording(recording: Boolean) {
        val visibility = if (recording) View.VISIBLE else View.GONE
        binding.chronometer.visibility = visibility
        binding.slidetocencel.visibility = visibility
        binding.ivCancelRecorder.visibility = visibility
        // The text field hides while recording, and the timer and cancel controls take its place.
        binding.chatEditText1.visibility = if (recording) View.GONE else View.VISIBLE
    }

    /** "mm:ss", as a shared audio file's duration is written. */
    private fun audioDuration(path: String): String {
        var millis = 0L
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            retriever.release()
        } catch (e: Exception) {
            MyLog.e(TAG, "audioDuration: ", e)
        }
        // For example, 125000 ms gives "02:05". Minutes are not capped at 59, and a failed read
        // gives "00:00".
        return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60)
    }

    /**
     * A received file not yet on this device downloads; a local video or document opens in a
     * viewer, a location on a map. Pictures and audio open and play in their rows.
     */
    private fun openOrDownload(position: Int) {
        val item = mChatData[position]
        val type = item.messageType
        // Type "14" opens its web link in whatever app handles it; failures are only logged.
        if (type == "14") {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.webLink)))
            } catch (e: Exception) {
                MyLog.e(TAG, "openOrDownload: ", e)
            }
            return
        }
        // Other non-media types do nothing on tap.
        if (type !in MEDIA_TYPES) {
            return
        }
        // A received file not downloaded yet (status 0) that has a server path starts downloading.
        if (!item.isSelf && item.downloadStatus == 0 && !TextUtils.isEmpty(item.chatFileServerPath)) {
            imagedownloadmethod(position)
        } else if ((type == "2" || type == "6") && hasLocalFile(item)) {
            // The MIME type comes from the file extension and is null for an unknown extension. If
            // no app can open it, a toast says so.
            val mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(item.chatFileLocalPath))
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(item.chatFileLocalPath)), mime))
            } catch (e: Exception) {
                showToast(this, R.string.no_app_installed_to_view_this_document)
            }
        }
    }

    /**
     * A row whose file was deleted from the device counts as having no local file.
     */
    private fun hasLocalFile(item: MessageItemChat): Boolean = item.chatFileLocalPath != null && File(item.chatFileLocalPath).exists()

    /** Starts the download of row position's file through the download managers. */
    fun imagedownloadmethod(position: Int) {
        val item = mChatData[position]
        // Status 1 shows the row as downloading straight away, before any progress arrives.
        item.downloadStatus = 1
        mAdapter.notifyItemChanged(position)
        uploadDownloadManager.startFileDownload(EventBus.getDefault(), item, false)
    }

    private val downloadListener = object : FileDownloadListener {
        // Only completion is handled here: it marks the row downloaded and stores its local path.
        override fun downloadCompleted(msgId: String, path: String) {
            VideoDownloadComplete("", msgId, path)
        }

        override fun progress(progress: Int, msgId: String) {
        }

        override fun DownloadError(progress: Int, msgId: String) {
        }
    }
}
