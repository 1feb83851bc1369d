/*
 * Drives the group screens under Robolectric between the device user, me, logged in through
 * ContactsTestSupport, and peers that each hold their own socket to StandInServer. Peers become
 * friends by a friend request that me accepts through the EventBus, and groups are made either by
 * a peer's socket or by posting a group event as me. Screens are opened through open, which
 * records their controllers, and their lists are read through row, which runs posted work and lays
 * the list out at a fixed size. tearDown destroys every opened screen, then closes every peer,
 * then tears down the shared support, so nothing carries into the next test.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.tapRow;
import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.NewChatListAdapter;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.ChatListUtil;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.message.MesssageObjectReceiver;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Groups between the device user (MessageService) and other users of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * Set anew in setUp for each test.
     */
    private Application app;
    /**
     * Holds the device user's login and the events it receives; find searches those events.
     */
    private final ContactsTestSupport support = new ContactsTestSupport();
    /**
     * Peers made by peer, all closed in tearDown.
     */
    private final List<ContactsTestSupport.Peer> peers = new ArrayList<>();
    /**
     * Controllers of every screen opened, destroyed in tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The device user, logged in as "Me" in setUp.
     */
    private StandInServer.User me;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SessionManager session = SessionManager.getInstance(app);
        // The session flags and the dbrefresh preference are set before logIn, so they are in
        // place when any screen opens.
        session.Islogedin(true);
        session.IsprofileUpdate(true);
        SharedPreference.getInstance().saveBool(app, "dbrefresh", true);
        me = support.logIn(app, "Me");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before peers close, while their sockets are still open.
        for (ActivityController<?> screen : screens)
            screen.pause().stop().destroy();
        for (ContactsTestSupport.Peer peer : peers)
            peer.close();
        support.tearDown();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        // Runs work the screen posted while starting, so callers see it settled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A user on its own socket; friend: accepted as a friend at the stand-in and stored as a contact. */
    private ContactsTestSupport.Peer peer(String name, boolean friend) throws Exception {
        ContactsTestSupport.Peer peer = new ContactsTestSupport.Peer();
        peers.add(peer);
        // A peer that is not a friend is only connected: no name, no request, no stored contact.
        if (!friend)
            return peer;
        // The name is set first so the friend request carries it; the request targets me by my pin
        // code.
        peer.emit("changeName", new JSONObject().put("from", peer.user.id).put("name", name).put("pinCode", peer.user.pinCode));
        peer.emit("sendFriendRequest", new JSONObject().put("userId", peer.user.id).put("pinCode", me.pinCode));
        // The request is read from the events me received, matched on the peer's id inside
        // friends; it is searched once to wait and again to read RequestId.
        waitFor(() -> support.find("sendFriendRequest", o -> peer.user.id.equals(o.optJSONObject("friends").optString("_id"))) != null);
        String requestId = support.find("sendFriendRequest", o -> peer.user.id.equals(o.optJSONObject("friends").optString("_id")))
                .getJSONObject("friends").getString("RequestId");
        // Accepted as me, by posting to EventBus rather than through a socket.
        post("acceptFriendRequest", new JSONObject().put("userId", me.id).put("requestId", requestId));
        // The peer waits for an acceptFriendRequest with err 0 before the contact is stored
        // locally.
        peer.await("acceptFriendRequest", o -> o.optInt("err") == 0);
        ContactsTestSupport.saveFriend(app, peer.user, name);
        return peer;
    }

    private static void post(String eventName, JSONObject object) {
        // Wraps the event in a SendMessageEvent and posts it on the default EventBus, the same
        // path the app's own sends take.
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName(eventName);
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
    }

    /** creator makes group name with the members; returns the group id the creator is told. */
    private String peerCreates(ContactsTestSupport.Peer creator, String name, String... members) throws Exception {
        // Members are joined with commas, e.g. {me.id} gives just me.id; id "1" is the client
        // message id.
        creator.emit("group", new JSONObject().put("groupType", "1").put("from", creator.user.id).put("groupName", name)
                .put("groupMembers", String.join(",", members)).put("id", "1"));
        // The creator's echo is matched on groupType "1" and the group name, so several groups
        // from one creator stay apart.
        return creator.await("group", o -> "1".equals(o.optString("groupType")) && name.equals(o.optString("groupName"))).getString("groupId");
    }

    private GroupInfoPojo info(String groupId) {
        // Group info is kept under me.id-groupId-g.
        return new GroupInfoSession(app).getGroupInfo(me.id + "-" + groupId + "-g");
    }

    private static NewChatListAdapter chatList(NewHomeScreenActivty home) {
        return (NewChatListAdapter) ((RecyclerView) home.findViewById(R.id.chat_list)).getAdapter();
    }

    private static View row(RecyclerView list, int position) {
        // The message rows set their texts in posted runnables: run them, then lay out again.
        for (int pass = 0; pass < 2; pass++) {
            if (pass > 0)
                shadowOf(Looper.getMainLooper()).idle();
            // A fixed 480 by 1600 frame; the position asked for must fall inside it to have a view
            // holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void newGroupFromTheMenuIsCreatedForItsMembersAndShowsInTheChatList() throws Exception {
        ContactsTestSupport.Peer omar = peer("Omar", true);
        NewHomeScreenActivty home = open(NewHomeScreenActivty.class, null);
        assertTrue(shadowOf(home).clickMenuItem(R.id.select_groupchat));
        SelectPeopleForGroupChat select = open(SelectPeopleForGroupChat.class, shadowOf(app).getNextStartedActivity());

        select.findViewById(R.id.doneButton).performClick();
        // Done with nobody picked must only show the select_group_members toast.
        assertEquals(select.getString(R.string.select_group_members), ContactsTestSupport.toastText());
        tapRow(select.findViewById(R.id.listContactsgroup), 0);
        select.findViewById(R.id.doneButton).performClick();
        select.findViewById(R.id.btn_create_group).performClick();
        // Create with an empty name must set the enter_group_name error on the field.
        assertEquals(select.getString(R.string.enter_group_name), ((TextView) select.findViewById(R.id.groupname)).getError().toString());
        ((TextView) select.findViewById(R.id.groupname)).setText("Trek");
        select.findViewById(R.id.btn_create_group).performClick();

        // The one friend, Omar, receives the new group with me as admin.
        JSONObject created = omar.await("group", o -> "1".equals(o.optString("groupType")));
        assertEquals("Trek", created.getString("groupName"));
        assertEquals(me.id, created.getString("admin"));
        waitFor(select::isFinishing);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat page opens on the new group, its documentId being the group id.
        assertEquals(created.getString("groupId"), chat.getStringExtra("documentId"));
        waitFor(() -> chatList(home).getItemCount() == 1);
        View groupRow = row(home.findViewById(R.id.chat_list), 0);
        assertEquals("Trek", text(groupRow, R.id.storeName));
        // The chat list's only row shows the name and the creation notice.
        assertEquals("You created group \"Trek\"", text(groupRow, R.id.newMessage));
    }

    @Test
    public void groupMessagesReachTheOtherMembersBothWays() throws Exception {
        ContactsTestSupport.Peer omar = peer("Omar", true);
        // Omar creates the group with me as its only other member.
        String groupId = peerCreates(omar, "Trek", me.id);
        waitFor(() -> info(groupId) != null);
        Intent intent = new Intent(app, ChatPageActivity.class).putExtra("documentId", groupId);
        ChatPageActivity page = open(ChatPageActivity.class, intent);
        assertEquals("Trek", ((TextView) page.findViewById(R.id.user_name)).getText().toString());

        ((TextView) page.findViewById(R.id.chat_edit_text1)).setText("leaving at six");
        page.findViewById(R.id.enter_chat1).performClick();
        // Outgoing group messages reach Omar's socket as group events with groupType "9".
        JSONObject sent = omar.await("group", o -> "9".equals(o.optString("groupType")));
        assertEquals("leaving at six", sent.getString("payload"));
        assertEquals(me.id, sent.getString("from"));

        omar.emit("group", new JSONObject().put("groupType", "9").put("from", omar.user.id).put("groupId", groupId)
                .put("to", groupId).put("type", "0").put("payload", "see you").put("id", "77")
                .put("toDocId", omar.user.id + "-" + groupId + "-g-77"));
        RecyclerView messages = page.findViewById(R.id.chat_list);
        // The wait ends once the list holds three items; Omar's message is the last, at position
        // 2.
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        View received = row(messages, 2);
        assertEquals("see you", text(received, R.id.txtMsg));
        assertEquals("Omar", text(received, R.id.lblMsgFrom));
    }

    @Test
    public void groupInfoListsMembersWithAdminAndPendingTagsAndTheAdminAddsAMember() throws Exception {
        ContactsTestSupport.Peer omar = peer("Omar", true);
        ContactsTestSupport.Peer bala = peer("Bala", true);
        ContactsTestSupport.Peer stranger = peer("", false);
        // Me creates the group with Omar and the stranger, so Bala is a friend still outside it.
        post("group", new JSONObject().put("groupType", "1").put("from", me.id).put("groupName", "Trek")
                .put("groupMembers", omar.user.id + "," + stranger.user.id).put("id", "5"));
        String groupId = omar.await("group", o -> "1".equals(o.optString("groupType"))).getString("groupId");
        waitFor(() -> info(groupId) != null);
        Intent intent = new Intent(app, GroupInfo.class).putExtra("GroupId", groupId).putExtra("GroupName", "Trek");
        GroupInfo screen = open(GroupInfo.class, intent);
        RecyclerView members = screen.findViewById(R.id.rvGroupMembers);
        // Five rows: a header, me, Omar, the stranger, and a closing row holding the exit button.
        waitFor(() -> members.getAdapter().getItemCount() == 5);

        View header = row(members, 0);
        // Three participants: me, Omar and the stranger.
        assertEquals("3 participants", text(header, R.id.tvMembersCount));
        assertEquals(View.VISIBLE, header.findViewById(R.id.tvAddMember).getVisibility());
        View mine = row(members, 1);
        assertEquals("You", text(mine, R.id.tvName));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvAdmin).getVisibility());
        assertEquals("Omar", text(row(members, 2), R.id.tvName));
        assertEquals(View.GONE, row(members, 2).findViewById(R.id.tvAdmin).getVisibility());
        // The stranger's row shows the pending tag.
        assertEquals(View.VISIBLE, row(members, 3).findViewById(R.id.tvPending).getVisibility());
        assertEquals(View.VISIBLE, row(members, 4).findViewById(R.id.btnExitGroup).getVisibility());
        // While me is still in the group, the closing row shows exit and hides delete.
        assertEquals(View.GONE, row(members, 4).findViewById(R.id.btnDeleteGroup).getVisibility());

        header.findViewById(R.id.tvAddMember).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView candidates = dialog.findViewById(R.id.rvContacts);
        // Only Bala is offered: Omar is already a member and the stranger is not a friend.
        assertEquals(1, candidates.getAdapter().getItemCount());
        tapRow(candidates, 0);
        // Adding Bala reaches him as groupType "10" with createdTo set to his id.
        JSONObject added = bala.await("group", o -> "10".equals(o.optString("groupType")));
        assertEquals(bala.user.id, added.getString("createdTo"));
        // The list grows by one row and the stored members include Bala.
        waitFor(() -> members.getAdapter().getItemCount() == 6);
        assertTrue(info(groupId).getGroupMembers().contains(bala.user.id));
    }

    @Test
    public void exitFromTheChatListLeavesTheGroupAndGroupInfoThenDeletesIt() throws Exception {
        ContactsTestSupport.Peer omar = peer("Omar", true);
        String groupId = peerCreates(omar, "Trek", me.id);
        NewHomeScreenActivty home = open(NewHomeScreenActivty.class, null);
        RecyclerView list = home.findViewById(R.id.chat_list);
        waitFor(() -> chatList(home).getItemCount() == 1);
        assertEquals("Omar created group \"Trek\"", text(row(list, 0), R.id.newMessage));

        // A long press on the group row brings up the menu with Exitgroup visible.
        row(list, 0).performLongClick();
        assertTrue(shadowOf(home).getOptionsMenu().findItem(R.id.Exitgroup).isVisible());
        shadowOf(home).getOptionsMenu().performIdentifierAction(R.id.Exitgroup, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((CustomAlertDialog) home.getSupportFragmentManager().findFragmentByTag("Alert")).requireView().findViewById(R.id.tvPositive).performClick();
        // Leaving reaches Omar as groupType "8" from me.
        JSONObject left = omar.await("group", o -> "8".equals(o.optString("groupType")));
        assertEquals(me.id, left.getString("from"));
        // The wait needs both the stored group marked not live and the row showing "You left".
        waitFor(() -> !info(groupId).isLiveGroup() && "You left".equals(text(row(list, 0), R.id.newMessage)));

        row(list, 0).performLongClick();
        // Once me has left, the exit option is hidden and only group info is taken.
        assertFalse(shadowOf(home).getOptionsMenu().findItem(R.id.Exitgroup).isVisible());
        shadowOf(home).getOptionsMenu().performIdentifierAction(R.id.Groupinfo, 0);
        GroupInfo screen = open(GroupInfo.class, shadowOf(app).getNextStartedActivity());
        RecyclerView members = screen.findViewById(R.id.rvGroupMembers);
        // After leaving, the list has three rows and the last offers delete instead of exit.
        waitFor(() -> members.getAdapter().getItemCount() == 3 && row(members, 2).findViewById(R.id.btnDeleteGroup).getVisibility() == View.VISIBLE);
        row(members, 2).findViewById(R.id.btnDeleteGroup).performClick();
        // Deleting sends sc_delete_chat for the group id, closes the screen and empties the local
        // chat.
        waitFor(() -> support.find("sc_delete_chat", o -> groupId.equals(o.optString("convId"))) != null);
        assertTrue(screen.isFinishing());
        assertEquals(0, CoreController.getDBInstance(app).getChatListCount(me.id + "-" + groupId + "-g"));
    }

    @Test
    public void acceptingAnInviteJoinsTheGroupAndDenyingDropsIt() throws Exception {
        ContactsTestSupport.Peer stranger = peer("", false);
        // Trek is created before Chess by a peer who is not a friend.
        String joinId = peerCreates(stranger, "Trek", me.id);
        String skipId = peerCreates(stranger, "Chess", me.id);
        // Both invites are stored for approval locally as type "6", each with the same timestamp.
        for (String[] invite : new String[][]{{joinId, "Trek"}, {skipId, "Chess"}})
            MesssageObjectReceiver.addToDBForApproval(new JSONObject().put("type", "6").put("groupId", invite[0])
                    .put("groupName", invite[1]).put("from", stranger.user.id).put("timestamp", "1000"), app, me.id);
        NewgroupListActivity screen = open(NewgroupListActivity.class, new Intent(app, NewgroupListActivity.class));
        RecyclerView invites = screen.findViewById(R.id.rvGroupInvites);
        // Chess, the second invite, is listed first.
        assertEquals("Chess", text(row(invites, 0), R.id.group_name));

        // Deny removes Chess, so the fresh row 0 lookup returns Trek, which is then accepted.
        row(invites, 0).findViewById(R.id.btnDeny).performClick();
        row(invites, 0).findViewById(R.id.btnAccept).performClick();
        // Accepting reaches the creator as groupType "10" for Trek, naming me in createdTo.
        JSONObject joined = stranger.await("group", o -> "10".equals(o.optString("groupType")));
        assertEquals(joinId, joined.getString("groupId"));
        assertEquals(me.id, joined.getString("createdTo"));
        waitFor(() -> info(joinId) != null && info(joinId).isLiveGroup());
        // Both invites are gone from the list and from the approval table.
        assertEquals(0, invites.getAdapter().getItemCount());
        assertEquals(0, CoreController.getmNewGroup_db(app).getRowCount());
        // Denying Chess reaches the creator as groupType "8" for that group, whose groupMembers
        // field holds the creator's id.
        assertEquals(stranger.user.id, stranger.await("group", o -> "8".equals(o.optString("groupType")) && skipId.equals(o.optString("groupId"))).getString("groupMembers"));
    }

    @Test
    public void groupsKeepTheirGroupFlagForForwardingWhenSomeoneIsBlocked() {
        GroupInfoPojo info = new GroupInfoPojo();
        info.setGroupName("Trek");
        info.setLiveGroup(true);
        // A live group stored under me.id-g1-g, with one message keyed me.id-g1-g-1500.
        new GroupInfoSession(app).updateGroupInfo(me.id + "-g1-g", info);
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(me.id + "-g1-g-1500");
        item.setTS("1500");
        CoreController.getDBInstance(app).updateChatMessage(item, "group");
        // commit writes the blocked ids at once, before getGroupList reads them.
        app.getSharedPreferences("ScimboChatSession", 0).edit().putStringSet("blocked_ids", Collections.singleton("someone")).commit();

        // The first entry in the group list must still be flagged as a group with a blocked id
        // present.
        assertTrue(ChatListUtil.getGroupList(Robolectric.buildActivity(android.app.Activity.class).get()).get(0).isGroup());
    }
}
