package com.chat.android.app.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chat.android.R
import com.chat.android.app.calls.CallsActivity
import com.chat.android.app.dialog.CustomAlertDialog
import com.chat.android.app.utils.AppUtils
import com.chat.android.app.utils.Getcontactname
import com.chat.android.app.utils.GroupInfoSession
import com.chat.android.app.utils.MyLog
import com.chat.android.app.utils.TimeStampUtils
import com.chat.android.app.utils.UserInfoSession
import com.chat.android.core.CoreActivity
import com.chat.android.core.CoreController
import com.chat.android.core.SessionManager
import com.chat.android.core.ShortcutBadgeManager
import com.chat.android.core.database.ContactDB_Sqlite
import com.chat.android.core.database.MessageDbController
import com.chat.android.core.message.TextMessage
import com.chat.android.core.model.MessageItemChat
import com.chat.android.core.model.ReceviceMessageEvent
import com.chat.android.core.model.SendMessageEvent
import com.chat.android.core.uploadtoserver.FileDownloadManager
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager
import com.chat.android.databinding.NewMainHeaderBarBinding
import com.chat.android.databinding.NlcNewChatLayoutActivityBinding
import com.chat.android.databinding.NlcReceiverTextBinding
import com.chat.android.databinding.NlcSenderTextBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.appspot.apprtc.WebrtcConstants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Collections
import java.util.HashMap

class ChatPageActivity : CoreActivity() {

    companion object {

        private const val TAG = "ChatPageActivity"

        // Chat state shared with the notification code, the download managers and the row adapters.
        var isGroupChat = false
        var isFirstItemSelected = false
        var isChatPage = false
        var friendId: String? = null
        var to: String = ""

        // Set while a chat page exists; activity_GroupId holds the group id when it shows a group.
        var chat_Activity: Activity? = null
        var activity_GroupId: String = ""
    }

    var emailgmail: View? = null
    var emai1send: View? = null
    var gmailsend: View? = null
    var gmailintent = false
    var mCurrentUserId: String? = null
    var user_name: TextView? = null

    private lateinit var binding: NlcNewChatLayoutActivityBinding
    private lateinit var header: NewMainHeaderBarBinding
    private lateinit var db: MessageDbController
    private lateinit var contactDB: ContactDB_Sqlite
    private lateinit var uploadDownloadManager: FileUploadDownloadManager
    private val scope = MainScope()

    private val mChatData = ArrayList<MessageItemChat>()
    private lateinit var mAdapter: MessageAdapter

    private var chatId = ""
    private var groupChat = false
    private var receiverName: String? = ""
    private var receiverMsisdn: String? = ""
    private var docId = ""
    private var chatType = "single"
    private var backfrom = false
    private var scrollToMsgId: String? = null

    // MyFirebaseMessagingService broadcasts "sc_message" with no extras while a chat page is open.
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            scope.launch { reloadFromDb() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NlcNewChatLayoutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        header = NewMainHeaderBarBinding.inflate(layoutInflater, binding.chatheaderinclude, true)

        db = CoreController.getDBInstance(this)
        contactDB = CoreController.getContactSqliteDBintstance(this)
        uploadDownloadManager = FileUploadDownloadManager(this)
        FileDownloadManager.getInstance().init(uploadDownloadManager, this)

        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID()

        val documentId = intent.getStringExtra("documentId")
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
        groupChat = groupInfoSession.hasGroupInfo(groupKey)
        setCurrentChat()
        isFirstItemSelected = false
        if (groupChat) {
            docId = groupKey
            chatType = "group"
            val groupInfo = groupInfoSession.getGroupInfo(groupKey)
            if (groupInfo != null && !TextUtils.isEmpty(groupInfo.groupName)) {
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
        if (!groupChat) {
            header.ivVoiceCall.setOnClickListener { placeCall(false) }
            header.ivVideoCall.setOnClickListener { placeCall(true) }
        }

        mAdapter = MessageAdapter()
        binding.chatList.layoutManager = LinearLayoutManager(this)
        binding.chatList.adapter = mAdapter

        binding.enterChat1.setOnClickListener { sendTextMessage() }

        scope.launch { loadFromDbInBackground() }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        setCurrentChat()
        isChatPage = true
        friendId = chatId
        // The conversation is read once it is on screen: its unread count goes.
        val convId = if (groupChat) chatId else UserInfoSession(this).getChatConvId(docId)
        if (!TextUtils.isEmpty(convId)) {
            ShortcutBadgeManager(this).removeMessageCount(convId, "")
        }
        ContextCompat.registerReceiver(this, messageReceiver, IntentFilter("sc_message"), ContextCompat.RECEIVER_NOT_EXPORTED)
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
        if (chat_Activity === this) {
            chat_Activity = null
            activity_GroupId = ""
            isFirstItemSelected = false
        }
    }

    /**
     * The companion describes the chat page in front; a page coming back over another one takes it back.
     */
    private fun setCurrentChat() {
        to = chatId
        isGroupChat = groupChat
        chat_Activity = this
        activity_GroupId = if (groupChat) chatId else ""
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (emailgmail!!.visibility == View.VISIBLE) {
            emailgmail!!.visibility = View.GONE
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
        for (memberId in groupMembers.split(",")) {
            if (memberId.isEmpty() || memberId.equals(mCurrentUserId, ignoreCase = true)) {
                continue
            }
            val msisdn = contactDB.getSingleData(memberId, "Msisdn")
            var name = getcontactname.getSendername(memberId, msisdn)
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
        val room = System.currentTimeMillis().toString()
        var roomUrl = getString(R.string.pref_room_server_url_default)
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
        val text = binding.chatEditText1.text.toString().trim()
        if (text.isEmpty()) {
            return
        }
        val message = TextMessage(this)
        val event = SendMessageEvent()
        val item: MessageItemChat
        if (groupChat) {
            val messageObject = message.getGroupMessageObject(chatId, text, receiverName) as JSONObject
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
        db.updateChatMessage(item, chatType)
        EventBus.getDefault().post(event)
        binding.chatEditText1.setText("")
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
        Collections.sort(items, MsgTsComparator())
        runOnUiThread {
            mChatData.clear()
            mChatData.addAll(items)
            mAdapter.notifyDataSetChanged()
            // A starred or web-link row opens the chat at that message ("msgid" extra), once.
            val target = scrollToMsgId
            val position = if (target != null) mChatData.indexOfFirst { it.messageId != null && it.messageId.endsWith("-$target") } else -1
            scrollToMsgId = null
            if (position >= 0) {
                binding.chatList.scrollToPosition(position)
            } else if (mChatData.isNotEmpty()) {
                binding.chatList.scrollToPosition(mChatData.size - 1)
            }
        }
    }

    private fun selectConversation(): ArrayList<MessageItemChat> = db.selectAllChatMessages(docId)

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
                var progress = if (size > 0) (uploaded.toLong() * 100 / size).toInt() else 0
                if (uploadObject.optInt("FileEnd") == 1) {
                    progress = 100
                }
                item.uploadDownloadProgress = progress
                runOnUiThread { mAdapter.notifyItemChanged(i) }
                break
            }
        }
    }

    /**
     * Called by FileDownloadManager when the last chunk of msgId has been written to localPath.
     */
    fun VideoDownloadComplete(receiverId: String, msgId: String, localPath: String) {
        for (i in mChatData.indices) {
            val item = mChatData[i]
            if (item.messageId != null && (item.messageId == msgId || item.messageId.endsWith("-$msgId"))) {
                item.chatFileLocalPath = localPath
                item.downloadStatus = 2
                item.uploadDownloadProgress = 100
                db.updateChatMessage(item, chatType)
                runOnUiThread { mAdapter.notifyItemChanged(i) }
                break
            }
        }
    }

    // FileUploadDownloadManager posts each chunk it sends as app/fileUpload.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendEvent(event: SendMessageEvent) {
        val chunk = event.messageObject
        if (event.eventName == "app/fileUpload" && chunk != null) {
            scope.launch { loadFileUploadedFromEvent(chunk) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReceviceMessageEvent) {
        val args = event.objectsArray
        if (args == null || args.isEmpty()) {
            return
        }
        try {
            when (event.eventName) {
                "sc_message", "group", "sc_message_response" -> scope.launch { reloadFromDb() }
                "app/fileUpload" -> {
                    val uploadObject = JSONObject(args[0].toString())
                    scope.launch { loadFileUploadedFromObjects(uploadObject) }
                }
                // The chunk arrives as byte[] inside the object, which a copy through toString would lose.
                "app/fileDownload" -> FileDownloadManager.getInstance().VideoDownloadProgress(EventBus.getDefault(), args[0] as? JSONObject ?: JSONObject(args[0].toString()))
                "sc_block_user" -> {
                    val blockObject = JSONObject(args[0].toString())
                    if (blockObject.optString("from") == mCurrentUserId && blockObject.optString("to") == chatId) {
                        contactDB.updateBlockedStatus(chatId, blockObject.optString("status"), false)
                    }
                }
            }
        } catch (e: Exception) {
            MyLog.e(TAG, "onMessageEvent: ", e)
        }
    }

    private fun displayText(item: MessageItemChat): String {
        var text = item.textMessage
        if (TextUtils.isEmpty(text)) {
            text = item.caption
        }
        if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(item.chatFileServerPath)) {
            text = item.chatFileServerPath.substringAfterLast("/")
        }
        if (text == null) {
            text = ""
        }
        val type = AppUtils.parseInt(item.messageType)
        if (type != 0 && item.uploadDownloadProgress in 1..99) {
            text = text + " " + item.uploadDownloadProgress + "%"
        }
        return text
    }

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val sent = 0
        private val received = 1

        inner class SentHolder(val row: NlcSenderTextBinding) : RecyclerView.ViewHolder(row.root)

        inner class ReceivedHolder(val row: NlcReceiverTextBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount(): Int = mChatData.size

        override fun getItemViewType(position: Int): Int = if (mChatData[position].isSelf) sent else received

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == sent) {
                SentHolder(NlcSenderTextBinding.inflate(layoutInflater, parent, false))
            } else {
                ReceivedHolder(NlcReceiverTextBinding.inflate(layoutInflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = mChatData[position]
            val time = TimeStampUtils.get12HrTimeFormat(this@ChatPageActivity, item.ts)
            if (holder is SentHolder) {
                holder.row.sendTextReplayMessage.visibility = View.GONE
                holder.row.sendTextMessage.text = displayText(item)
                holder.row.sentTextDateTime.text = time
            } else if (holder is ReceivedHolder) {
                holder.row.receiverReplayMessageMainLayout.visibility = View.GONE
                holder.row.receivedTextMessage.text = displayText(item)
                holder.row.receivedTextDateTime.text = time
                if (groupChat) {
                    holder.row.receiverTextGroupSenderName.visibility = View.VISIBLE
                    holder.row.receiverTextGroupSenderName.text = item.senderName
                } else {
                    holder.row.receiverTextGroupSenderName.visibility = View.GONE
                }
            }
        }
    }
}
