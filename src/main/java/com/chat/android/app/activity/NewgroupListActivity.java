/*
 * Loads the current user's pending group invitations from the new-group store and lists each with
 * its name, time and picture. Answering a row posts a group event through EventBus and removes the
 * invitation from the store. It then drops the invitation from the in-memory list and updates the
 * empty-state view. The adapter reads the activity's invites list directly, so the rows match it
 * only because done edits the list and then notifies.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.databinding.ItemNewgroupListBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Group invitations waiting in the new-group store. Accept joins the group (the user adds
 * themselves, groupType 10); deny declines it (groupType 8). Either way the invitation goes.
 */
public class NewgroupListActivity extends CoreActivity {

    private static final String TAG = "NewgroupListActivity";

    /**
     * Shared with InviteAdapter; done removes answered entries from it.
     */
    private List<JSONObject> invites;
    private String currentUserId;
    /**
     * Shown whenever invites is empty, both at start and after each answer.
     */
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newgroup_list);
        currentUserId = SessionManager.getInstance(this).getCurrentUserID();
        // Read once, so invitations stored while the screen is open appear only when it is
        // reopened.
        invites = CoreController.getmNewGroup_db(this).getGroupInvites(currentUserId);
        empty = findViewById(R.id.tvNoInvites);
        empty.setVisibility(invites.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.rvGroupInvites);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new InviteAdapter());
    }

    /**
     * Payload holds groupType, from, groupId, newMember and an id from the current time in
     * milliseconds. newMember is the current user, who answers for their own membership.
     */
    private void answer(JSONObject invite, String groupType) {
        String groupId = invite.optString("groupId");
        try {
            JSONObject object = new JSONObject();
            object.put("groupType", groupType);
            object.put("from", currentUserId);
            object.put("groupId", groupId);
            object.put("newMember", currentUserId);
            object.put("id", String.valueOf(System.currentTimeMillis()));
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("group");
            event.setMessageObject(object);
            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            MyLog.e(TAG, "answer", e);
        }
        // Runs after the try, so the stored invitation is removed even if building the payload
        // fails.
        CoreController.getmNewGroup_db(this).removeGroupInvite(currentUserId, groupId);
    }

    private class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemNewgroupListBinding row;

            Holder(ItemNewgroupListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemNewgroupListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            // The invite is captured at bind time, so the buttons act on this row's object rather
            // than a position that shifts after removals.
            final JSONObject invite = invites.get(position);
            holder.row.groupName.setText(invite.optString("groupName"));
            holder.row.time.setText(TimeStampUtils.get12HrTimeFormat(NewgroupListActivity.this, invite.optString("timestamp")));
            AppUtils.loadImage(NewgroupListActivity.this, AppUtils.getValidGroupPath(invite.optString("avatar")), holder.row.groupPhoto, 0, R.drawable.ic_placeholder_black);
            holder.row.btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(invite, "10");
                }
            });
            holder.row.btnDeny.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(invite, "8");
                }
            });
        }

        private void done(JSONObject invite, String groupType) {
            // The server message and store removal come first. Then the same object leaves the
            // list, all rows are redrawn and the empty view is updated.
            answer(invite, groupType);
            invites.remove(invite);
            notifyDataSetChanged();
            empty.setVisibility(invites.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return invites.size();
        }
    }
}
