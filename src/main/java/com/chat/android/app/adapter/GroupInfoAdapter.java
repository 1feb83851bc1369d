/*
 * Feeds a RecyclerView on the group info screen. getTempList wraps the member list with an empty
 * placeholder entry at each end. getItemViewType maps the first slot to the member header, the
 * last to the footer and every slot between to a member row, and onCreateViewHolder inflates the
 * matching layout. Header, notification, footer and member-header rows are handed back to the
 * GroupInfo activity, which fills their views, while member rows are bound here from
 * GroupMembersPojo fields. Adapter positions therefore run one ahead of the caller's member list,
 * and updateList keeps the placeholders in place when the list changes.
 */
package com.chat.android.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.GroupInfo;
import com.chat.android.app.dialog.ProfileImageDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.GroupMembersPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.scimbohelperclass.ScimboRegularExp;
import com.kyleduo.switchbutton.SwitchButton;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class GroupInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity that fills the non-member rows: onBindViewHolder passes it the views of the header,
     * mute, footer and member-header holders.
     */
    private GroupInfo mActivity;
    private Context mContext;
    /**
     * Wrapped list from getTempList: index 0 and the last index hold empty placeholder
     * GroupMembersPojo objects, and the real members sit in between.
     */
    private List<GroupMembersPojo> membersList;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * VIEW_TYPE_COACHPAGE has no branch of its own there, so it falls through to the member row
     * layout.
     */
    final int VIEW_TYPE_HEADER = 0;
    final int VIEW_TYPE_RESOURCEPAGE= 1;
    final int VIEW_TYPE_PARENTPAGE = 2;
    final int VIEW_TYPE_COACHPAGE = 3;
    final int VIEW_TYPE_FOOTER = 4;
    final int VIEW_TYPE_MEMBERTYPE = 5;

    private static final String TAG = "GroupInfoAdapter";

    private FragmentManager fragmentManager;
    private final Pattern sPattern = Pattern.compile("^([A-Za-z0-9+/]{4})*" + "([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
    /**
     * Compared case-insensitively with each member's user id to tell the signed-in user's own row
     * apart.
     */
    private String currentUserId = "";
    SessionManager sessionmanager;
    Getcontactname getcontactname;
    private RItemAdapter.OnItemClickListener clickListener;
    /**
     * Set by getTempList; true when the last list passed in had at least one member.
     */
    private boolean isGroupMembersAvailable=false;

    public GroupInfoAdapter(GroupInfo mActivity, Context mContext, List<GroupMembersPojo> membersList,
                            FragmentManager fragmentManager,RItemAdapter.OnItemClickListener clickListener) {
        this.mActivity = mActivity;
        // Wrapping happens here so that positions agree with getItemViewType from the first layout
        // pass.
        this.membersList = getTempList(membersList);
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
        this.sessionmanager = SessionManager.getInstance(mContext);
        this.getcontactname = new Getcontactname(mContext);
        this.clickListener = clickListener;
        this.currentUserId = sessionmanager.getCurrentUserID();
    }

    /**
     * Builds a new list rather than changing the caller's. For example, members [A, B, C] become
     * [blank, A, B, C, blank] of size 5, and an empty input becomes [blank, blank]. A null input
     * would throw on size().
     */
    private List<GroupMembersPojo> getTempList(List<GroupMembersPojo> oldMemberslist){
        List<GroupMembersPojo> tempListNew=new ArrayList<>();
        //add Header
        tempListNew.add(0,new GroupMembersPojo());

        if(oldMemberslist.size()>0) {
            isGroupMembersAvailable=true;
            for (int i = 0; i < oldMemberslist.size(); i++) {
                // Each member shifts up one slot, so member i ends at adapter position i + 1.
                tempListNew.add(i + 1, oldMemberslist.get(i));
            }
        }else {
            isGroupMembersAvailable=false;
        }
        Log.e(TAG, "tempList: original size: " + oldMemberslist.size());

        // add footer
        tempListNew.add(tempListNew.size(), new GroupMembersPojo());

        return tempListNew;
    }

    /**
     * Rebuilds the wrapped list and the availability flag. No notify call is made here, so the
     * RecyclerView only shows the new rows once the caller notifies it.
     */
    public void updateList(List<GroupMembersPojo> updateMembersList) {
        this.membersList = getTempList(updateMembersList);
    }


    @Override
    public int getItemCount() {
        // Counts the placeholders too, so after any getTempList call the count is the number of
        // members plus two, never below two.
        return (membersList == null) ? 0 : membersList.size();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.e(TAG, "onCreateViewHolder" + membersList.size() + " viewType" + viewType);

        // Picks the layout and holder class from the type. onBindViewHolder later tells rows apart
        // by holder class, not by type, so each layout needs its own holder class.
        if (viewType == VIEW_TYPE_HEADER) {
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_groupheader, parent, false);
            return new GroupInfoAdapter.ViewHolderHeader(view);
        }else if(viewType==VIEW_TYPE_RESOURCEPAGE){
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_grouphorizontal, parent, false);
            return new GroupInfoAdapter.ViewHolderFiles(view);
        }else if(viewType==VIEW_TYPE_PARENTPAGE){
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_groupnotify, parent, false);
            return new GroupInfoAdapter.ViewHolderMute(view);
        }else if(viewType==VIEW_TYPE_FOOTER){
            Log.e(TAG, "onCreateViewHolder: "+" bottom view");
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_groupbottom, parent, false);
            return new GroupInfoAdapter.ViewHolderBottom(view);
        }else if (viewType==VIEW_TYPE_MEMBERTYPE) {
            Log.e(TAG, "onCreateViewHolder: "+" bottom view");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_groupmemberheader, parent, false);
            return new GroupInfoAdapter.ViewHolderGroupMember(view);
        }else {
            // The default branch covers VIEW_TYPE_COACHPAGE and any other code, giving the member
            // row layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_group_info, parent, false);
            return new ViewHolderGroupInfo(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {

        Log.e(TAG, "onBindViewHolder: position="+position);
        // Non-member rows carry no member data; the activity receives their views and binds them
        // itself.
        if(viewHolder instanceof ViewHolderHeader) {
            Log.e(TAG, "onBindViewHolder: header");
            mActivity.media(((ViewHolderHeader) viewHolder).media_lineralayout,((ViewHolderHeader) viewHolder).medialayout,((ViewHolderHeader) viewHolder).mediacount) ;
        } else if(viewHolder instanceof ViewHolderMute) {
            Log.e(TAG, "onBindViewHolder: media");
            mActivity.mutecheckbox(((ViewHolderMute) viewHolder).swMute,((ViewHolderMute) viewHolder).mute);
        }  else if(viewHolder instanceof ViewHolderBottom) {
            Log.e(TAG, "onBindViewHolder: bottom");
            mActivity.footerinit(((ViewHolderBottom) viewHolder).btnDeleteGroup,((ViewHolderBottom) viewHolder).btnExitGroup);
        }else if(viewHolder instanceof ViewHolderGroupMember) {
            Log.e(TAG, "onBindViewHolder: groupheader");
            mActivity.groupmemberinit(((ViewHolderGroupMember) viewHolder).tvParticipantTitle,((ViewHolderGroupMember) viewHolder).groupempty,((ViewHolderGroupMember) viewHolder).tvMembersCount,((ViewHolderGroupMember) viewHolder).tvAddMember,((ViewHolderGroupMember) viewHolder).media_lineralayout);
            ((ViewHolderGroupMember) viewHolder).tvAddMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.Addmemeber();
                }
            });
        }else {
        // Only member rows reach here, so position indexes a real member in the wrapped list; for
        // example, position 1 is the first member passed in.
        final GroupMembersPojo member = membersList.get(position);
        final String userId = member.getUserId();
        MyLog.d(TAG, "onBindViewHolder:  " + position + ": " + member.getName());

        // The contact name wins when it is non-blank after trimming; otherwise the name from the
        // member data is shown.
        if (member.getContactName() != null && !member.getContactName().trim().isEmpty()) {
            ((ViewHolderGroupInfo) viewHolder).tvName.setText(member.getContactName());
        } else {
            ((ViewHolderGroupInfo) viewHolder).tvName.setText(member.getName());

        }
        ((ViewHolderGroupInfo) viewHolder).tvPendingUser.setVisibility(View.GONE);

        // The pending label was hidden just above and is shown only when the flag is exactly "1",
        // so reused rows don't keep it; non-pending rows get white name text.
        if(member.getIsPending()!=null && member.getIsPending().equals("1")){
            ((ViewHolderGroupInfo)viewHolder).tvPendingUser.setVisibility(View.VISIBLE);
        }else{
            ((ViewHolderGroupInfo)viewHolder).tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        ((ViewHolderGroupInfo)viewHolder).ivUserDp.setImageResource(R.drawable.ic_placeholder_black);

        ((ViewHolderGroupInfo)viewHolder).tvOriginalName.post(new Runnable() {
            @Override
            public void run() {
                // Read inside the posted Runnable, so the text is set later from the view's
                // message queue, after this bind has returned.
                String userOriginalName = member.getUserOriginalName();
                ((ViewHolderGroupInfo)viewHolder).tvOriginalName.setText(userOriginalName);
            }
        });

        ((ViewHolderGroupInfo)viewHolder).tvAdmin.setVisibility(View.GONE);

        // The admin label shows only for a flag of "1" in any letter case; it was hidden above so
        // that reused rows start clear.
        if (member.getIsAdminUser() != null && member.getIsAdminUser().equalsIgnoreCase("1")) {
            ((ViewHolderGroupInfo)viewHolder).tvAdmin.setVisibility(View.VISIBLE);
        }

        // Same object as member; status is held in a final local so the Runnable below can read
        // it.
        final String status  = membersList.get(position).getStatus();
        // Own row: the status comes from the session rather than the member data, and the click
        // listener is removed because holders are reused across rows. The profile picture is
        // loaded through AppUtils instead of by user id.
        if (currentUserId.equalsIgnoreCase(userId)){
            ((ViewHolderGroupInfo)viewHolder).tvStatus.setText(sessionmanager.getcurrentUserstatus());
            ((ViewHolderGroupInfo)viewHolder).clickArea.setOnClickListener(null);
            AppUtils.loadProfilePic(mContext, ((ViewHolderGroupInfo)viewHolder).ivUserDp);
        }else {

            ((ViewHolderGroupInfo)viewHolder).tvStatus.post(new Runnable() {
                @Override
                public void run() {
                    // Starts from the raw value, so if the Base64 check fails or decoding throws,
                    // the finally block still shows the raw status.
                    String statusFinal = status;
                    Log.e("statusFinal","statusFinal"+statusFinal);
                    // An empty status clears the text view.
                    if(!AppUtils.isEmpty(statusFinal)) {
                        try {
                            // status may arrive Base64-encoded
                            if (ScimboRegularExp.isEncodedBase64String(status)) {
                                // Decoded bytes are read as UTF-8; an exception here leaves
                                // statusFinal as the raw text.
                                byte[] data = Base64.decode(status, Base64.DEFAULT);
                                statusFinal = new String(data, StandardCharsets.UTF_8);
                            }
                        } catch (Exception e) {
                            MyLog.e(TAG, "run: ",e);
                        }finally {
                            ((ViewHolderGroupInfo)viewHolder).tvStatus.setText(statusFinal);
                        }
                    } else {
                        ((ViewHolderGroupInfo)viewHolder).tvStatus.setText("");
                    }
                }
            });
            // Loads the member's picture by user id over the placeholder set earlier, with that
            // same drawable passed as the fallback resource.
            getcontactname.configProfilepic(((ViewHolderGroupInfo)viewHolder).ivUserDp,userId,false,true,R.drawable.ic_placeholder_black);

            ((ViewHolderGroupInfo)viewHolder).clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed counts the header slot, so it is one more than the
                    // member's index in the list given to the constructor.
                    clickListener.onItemClick(((ViewHolderGroupInfo)viewHolder).clickArea,position);
                }
            });
        }
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);

    }


    /**
     * Holder for one member row: picture, names, admin and pending labels, status, and the
     * tappable area that opens the member action.
     */
    public class ViewHolderGroupInfo extends RecyclerView.ViewHolder  {

        ImageView ivUserDp;
        TextView tvOriginalName;
        TextView tvName,tvAdmin,tvPendingUser;
        TextView tvStatus;
        View clickArea;


        public ViewHolderGroupInfo(View itemView) {
            super(itemView);
            ivUserDp = itemView.findViewById(R.id.ivUserDp);
            tvName = itemView.findViewById(R.id.tvName);
            tvAdmin = itemView.findViewById(R.id.tvAdmin);
            tvPendingUser = itemView.findViewById(R.id.tvPending);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvOriginalName = itemView.findViewById(R.id.tv_original_name);
            clickArea=itemView.findViewById(R.id.view_item_click);
        }

    }
    /**
     * Holder for the media header layout; its three views are passed to GroupInfo.media.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder  {

        LinearLayout media_lineralayout;
        RelativeLayout medialayout;
        TextView mediacount;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            media_lineralayout = itemView.findViewById(R.id.media_lineralayout);
            medialayout = itemView.findViewById(R.id.medialayout);
            mediacount = itemView.findViewById(R.id.mediacount);
        }

    }
    /**
     * Holder for the horizontal layout, with a nested RecyclerView and a frame around it.
     */
    public class ViewHolderFiles extends RecyclerView.ViewHolder {
        RecyclerView rvMedia;
        FrameLayout listfiles;

        public ViewHolderFiles(View itemView) {
            super(itemView);
            rvMedia = itemView.findViewById(R.id.rvMedia);
            listfiles =itemView.findViewById(R.id.listfiles);
        }

    }
    /**
     * Holder for the notification row; its switch and label are passed to GroupInfo.mutecheckbox.
     */
    public class ViewHolderMute extends RecyclerView.ViewHolder {
        TextView mute;
        private SwitchButton swMute;


        public ViewHolderMute(View itemView) {
            super(itemView);
            swMute = itemView.findViewById(R.id.swMute);
            mute =itemView.findViewById(R.id.mute);

        }

    }
    /**
     * Footer holder; the delete and exit buttons are passed to GroupInfo.footerinit, which sets
     * them up.
     */
    public class ViewHolderBottom extends RecyclerView.ViewHolder {
        Button btnDeleteGroup,btnExitGroup;
        RelativeLayout group_delete_exit_layout;

        public ViewHolderBottom(View itemView) {
            super(itemView);
            group_delete_exit_layout = itemView.findViewById(R.id.group_delete_exit_layout);
            btnDeleteGroup =itemView.findViewById(R.id.btnDeleteGroup);
            btnExitGroup =itemView.findViewById(R.id.btnExitGroup);
        }

    }
    /**
     * Holder for the member header row at position 0; its title, empty-group text, member count,
     * add-member link and layout go to GroupInfo.groupmemberinit.
     */
    public class ViewHolderGroupMember  extends  RecyclerView.ViewHolder{
        LinearLayout media_lineralayout;
        TextView tvParticipantTitle;
        TextView groupempty;
        TextView tvAddMember,tvMembersCount;
        ProgressBar pbHeaderProgress;

        public ViewHolderGroupMember(View itemView) {
            super(itemView);
            media_lineralayout = itemView.findViewById(R.id.media_lineralayout);
            tvParticipantTitle = itemView.findViewById(R.id.tvParticipantTitle);
            groupempty =itemView.findViewById(R.id.groupempty);
            tvAddMember = itemView.findViewById(R.id.tvAddMember);
            tvMembersCount =itemView.findViewById(R.id.tvMembersCount);
            pbHeaderProgress =itemView.findViewById(R.id.pbHeaderProgress);
        }

    }
    /**
     * Click handler that builds a MessageItemChat for the member at a wrapped-list position, opens
     * a ProfileImageDialog with it, then calls GroupInfo.dismissInfo.
     */
    private class ProfileClick implements View.OnClickListener {

        int position;
        ViewHolderGroupInfo holder;

        public ProfileClick(int position, ViewHolderGroupInfo holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            MessageItemChat messageItemChat = new MessageItemChat();
            // position indexes the wrapped list, so it has to be a member-row position; 0 and the
            // last index hold blank placeholders.
            GroupMembersPojo user = membersList.get(position);
            messageItemChat.setNumberInDevice(user.getMsisdn());
            Log.e("GroupInfoAdapter","setNumberInDevice"+user.getMsisdn());
            messageItemChat.setAvatarImageUrl(user.getUserDp());
            messageItemChat.setSenderName(user.getContactName());
            messageItemChat.setSenderMsisdn(user.getMsisdn());
            // The message id joins the current user id and the member id with a hyphen, e.g. "u1"
            // and "u2" give "u1-u2".
            messageItemChat.setMessageId(currentUserId + "-" + user.getUserId());
            String userId = user.getUserId();
            Bundle args = new Bundle();
            args.putSerializable("MessageItem", messageItemChat);
            args.putString("userID", userId);
            args.putSerializable("ProfilePic", null);
            args.putSerializable("GroupChat", false);
            // The dialog receives the current time in milliseconds as imageTS.
            args.putLong("imageTS", Calendar.getInstance().getTimeInMillis());
            args.putBoolean("FromSecretChat", false);
            ProfileImageDialog profiledialogImage = new ProfileImageDialog();
            profiledialogImage.setArguments(args);
            // The dialog is shown through the FragmentManager given to the constructor, under the
            // tag "profile".
            profiledialogImage.show(fragmentManager, "profile");
            GroupInfo.dismissInfo();
        }
    }

    /**
     * With the wrapped list, position 0 gives VIEW_TYPE_MEMBERTYPE, the last position gives
     * VIEW_TYPE_FOOTER and every other position gives VIEW_TYPE_COACHPAGE, whichever way
     * isGroupMembersAvailable is set. For size 5 that is 0 → 5, 1 to 3 → 3, and 4 → 4; for an
     * empty group of size 2 it is 0 → 5 and 1 → 4.
     */
    @Override
    public int getItemViewType(int position) {
        // A null list falls back to the base adapter's default type, 0, which equals
        // VIEW_TYPE_HEADER.
        if(membersList==null){
            return super.getItemViewType(position);
        }

       if(membersList.size()>0 ){

           if(isGroupMembersAvailable){
               if(position==0){
                   return VIEW_TYPE_MEMBERTYPE;
               }else if(position==this.membersList.size()-1){
                   return VIEW_TYPE_FOOTER;
               }
               return VIEW_TYPE_COACHPAGE;
           }else {
               if(position==0){
                   return VIEW_TYPE_MEMBERTYPE;
               }else if(position==this.membersList.size()-1){
                   return VIEW_TYPE_FOOTER;
               }
               return VIEW_TYPE_COACHPAGE;
           }
       }
        return super.getItemViewType(position);

    }
}
