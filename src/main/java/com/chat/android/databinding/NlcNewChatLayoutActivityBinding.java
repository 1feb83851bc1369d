/*
 * Turns the chat screen layout into one object holding typed, non-null references to seventy of
 * its views plus the root CoordinatorLayout, so callers reach views through fields instead of
 * repeated id lookups. Control runs one way: either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required id under that root and calls the private
 * constructor only when all are found; the constructor just stores them. The first id that cannot
 * be found stops the lookups and becomes a NullPointerException naming that id, so a returned
 * binding never has a null field. The object keeps no other state, and every field is final and
 * points into the single inflated tree.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class NlcNewChatLayoutActivityBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and mainRelativeLayout below refers to the same object
   * because bind casts the root instead of searching for it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView Documentimage;

  @NonNull
  public final TextView Ifname;

  /**
   * Comes from the id RelativeLayout_group_delete, whose mixed case carries over into this field
   * name.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutGroupDelete;

  /**
   * Bound from the id addContact as an ImageView; a different view from addContact1, which comes
   * from the id add_contact and is a TextView, so the two must not be swapped when editing the
   * layout or its callers.
   */
  @NonNull
  public final ImageView addContact;

  @NonNull
  public final TextView addContact1;

  @NonNull
  public final LinearLayout attachementLayout;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView audioimage;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView blockContact;

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final ImageView cameraphoto;

  @NonNull
  public final ImageView captureImage;

  /**
   * Typed as the emoji library's EmojiconEditText, so the view under chat_edit_text1 must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EmojiconEditText chatEditText1;

  @NonNull
  public final RecyclerView chatList;

  /**
   * ExoPlayer's SimpleExoPlayerView, bound from chat_videoview; the layout must declare this
   * player view class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SimpleExoPlayerView chatVideoview;

  /**
   * A Toolbar from the AndroidX appcompat package, not the platform android.widget.Toolbar, so the
   * layout must use the AndroidX class for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar chatheaderinclude;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView emai1send;

  @NonNull
  public final RelativeLayout emailGmail;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final ImageButton enterChat1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView gmailsend;

  @NonNull
  public final RelativeLayout groupLeftLayout;

  @NonNull
  public final TextView headlist;

  /**
   * Typed as a CardView; bind only checks the id and the type, so any click handling is set up by
   * whoever uses the field.
   */
  @NonNull
  public final CardView iBtnScroll;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final ImageView ivCancelRecorder;

  @NonNull
  public final ImageView ivChatNudge;

  @NonNull
  public final ImageView ivChatTranslate;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWebLink;

  @NonNull
  public final ImageView ivWebLinkClose;

  @NonNull
  public final RelativeLayout layoutNew;

  @NonNull
  public final LinearLayout llAddBlockContact;

  @NonNull
  public final LinearLayout lnrcallStatus;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always the same instance as
   * rootView and as the value of getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainRelativeLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messagesetmedio;

  @NonNull
  public final ProgressBar msgProgressbar;

  @NonNull
  public final TextView notingroup;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final ImageView personimage;

  @NonNull
  public final RelativeLayout r1messagetoreplay;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final RelativeLayout replyWeb;

  @NonNull
  public final TextView reportSpam;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlWebLink;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final ImageView sentimage;

  /**
   * Declared as a plain View, so bind accepts any view type under the id separator, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView slidetocencel;

  @NonNull
  public final LinearLayout textLayOut;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView tvAddToContact;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvEmailLbl;

  @NonNull
  public final TextView tvGmailLbl;

  @NonNull
  public final TextView tvShareLbl;

  /**
   * Bound from tv_unread_message_count; a separate view from unreadcount further down, which comes
   * from the id unreadcount.
   */
  @NonNull
  public final TextView tvUnreadMessageCount;

  @NonNull
  public final TextView tvWebLink;

  @NonNull
  public final TextView tvWebLinkDesc;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView unreadcount;

  @NonNull
  public final View v2;

  @NonNull
  public final ImageView videoimage;

  /**
   * Private, so bind is the only way to build a binding. Its parameter order must match the
   * argument list in bind's return statement exactly; many neighbouring parameters share a type,
   * so a swap would still compile yet wire the wrong view to a field.
   */
  private NlcNewChatLayoutActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView Documentimage, @NonNull TextView Ifname,
      @NonNull RelativeLayout RelativeLayoutGroupDelete, @NonNull ImageView addContact,
      @NonNull TextView addContact1, @NonNull LinearLayout attachementLayout,
      @NonNull ImageView attachmentIcon, @NonNull ImageView audioimage,
      @NonNull ImageView background, @NonNull TextView blockContact, @NonNull ImageView blockImage,
      @NonNull LinearLayout bottomlayout, @NonNull ImageView cameraphoto,
      @NonNull ImageView captureImage, @NonNull EmojiconEditText chatEditText1,
      @NonNull RecyclerView chatList, @NonNull SimpleExoPlayerView chatVideoview,
      @NonNull Toolbar chatheaderinclude, @NonNull Chronometer chronometer, @NonNull ImageView close,
      @NonNull ImageView emai1send, @NonNull RelativeLayout emailGmail,
      @NonNull TextView encryptionlabel, @NonNull ImageButton enterChat1,
      @NonNull FrameLayout frame, @NonNull ImageView gmailsend,
      @NonNull RelativeLayout groupLeftLayout, @NonNull TextView headlist,
      @NonNull CardView iBtnScroll, @NonNull ImageView imageTo,
      @NonNull ImageView ivCancelRecorder, @NonNull ImageView ivChatNudge,
      @NonNull ImageView ivChatTranslate, @NonNull ImageView ivLocation,
      @NonNull ImageView ivWebLink, @NonNull ImageView ivWebLinkClose,
      @NonNull RelativeLayout layoutNew, @NonNull LinearLayout llAddBlockContact,
      @NonNull LinearLayout lnrcallStatus, @NonNull CoordinatorLayout mainRelativeLayout,
      @NonNull TextView message, @NonNull TextView messagesetmedio,
      @NonNull ProgressBar msgProgressbar, @NonNull TextView notingroup,
      @NonNull ProgressBar pbHeaderProgress, @NonNull ImageView personimage,
      @NonNull RelativeLayout r1messagetoreplay, @NonNull ImageButton record,
      @NonNull RelativeLayout replyWeb, @NonNull TextView reportSpam,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlWebLink,
      @NonNull RecyclerView rvGroupMembers, @NonNull ImageView sentimage, @NonNull View separator,
      @NonNull TextView slidetocencel, @NonNull LinearLayout textLayOut,
      @NonNull ImageView thumbImage, @NonNull TextView tvAddToContact, @NonNull TextView tvBlock,
      @NonNull TextView tvEmailLbl, @NonNull TextView tvGmailLbl, @NonNull TextView tvShareLbl,
      @NonNull TextView tvUnreadMessageCount, @NonNull TextView tvWebLink,
      @NonNull TextView tvWebLinkDesc, @NonNull TextView tvWebTitle, @NonNull TextView unreadcount,
      @NonNull View v2, @NonNull ImageView videoimage) {
    // Only stores references; no view is touched or checked here, because bind has already ensured
    // none is null.
    this.rootView = rootView;
    this.Documentimage = Documentimage;
    this.Ifname = Ifname;
    this.RelativeLayoutGroupDelete = RelativeLayoutGroupDelete;
    this.addContact = addContact;
    this.addContact1 = addContact1;
    this.attachementLayout = attachementLayout;
    this.attachmentIcon = attachmentIcon;
    this.audioimage = audioimage;
    this.background = background;
    this.blockContact = blockContact;
    this.blockImage = blockImage;
    this.bottomlayout = bottomlayout;
    this.cameraphoto = cameraphoto;
    this.captureImage = captureImage;
    this.chatEditText1 = chatEditText1;
    this.chatList = chatList;
    this.chatVideoview = chatVideoview;
    this.chatheaderinclude = chatheaderinclude;
    this.chronometer = chronometer;
    this.close = close;
    this.emai1send = emai1send;
    this.emailGmail = emailGmail;
    this.encryptionlabel = encryptionlabel;
    this.enterChat1 = enterChat1;
    this.frame = frame;
    this.gmailsend = gmailsend;
    this.groupLeftLayout = groupLeftLayout;
    this.headlist = headlist;
    this.iBtnScroll = iBtnScroll;
    this.imageTo = imageTo;
    this.ivCancelRecorder = ivCancelRecorder;
    this.ivChatNudge = ivChatNudge;
    this.ivChatTranslate = ivChatTranslate;
    this.ivLocation = ivLocation;
    this.ivWebLink = ivWebLink;
    this.ivWebLinkClose = ivWebLinkClose;
    this.layoutNew = layoutNew;
    this.llAddBlockContact = llAddBlockContact;
    this.lnrcallStatus = lnrcallStatus;
    // Receives the same root object already stored in rootView.
    this.mainRelativeLayout = mainRelativeLayout;
    this.message = message;
    this.messagesetmedio = messagesetmedio;
    this.msgProgressbar = msgProgressbar;
    this.notingroup = notingroup;
    this.pbHeaderProgress = pbHeaderProgress;
    this.personimage = personimage;
    this.r1messagetoreplay = r1messagetoreplay;
    this.record = record;
    this.replyWeb = replyWeb;
    this.reportSpam = reportSpam;
    this.rlSend = rlSend;
    this.rlWebLink = rlWebLink;
    this.rvGroupMembers = rvGroupMembers;
    this.sentimage = sentimage;
    this.separator = separator;
    this.slidetocencel = slidetocencel;
    this.textLayOut = textLayOut;
    this.thumbImage = thumbImage;
    this.tvAddToContact = tvAddToContact;
    this.tvBlock = tvBlock;
    this.tvEmailLbl = tvEmailLbl;
    this.tvGmailLbl = tvGmailLbl;
    this.tvShareLbl = tvShareLbl;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
    this.tvWebLink = tvWebLink;
    this.tvWebLinkDesc = tvWebLinkDesc;
    this.tvWebTitle = tvWebTitle;
    this.unreadcount = unreadcount;
    this.v2 = v2;
    this.videoimage = videoimage;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to CoordinatorLayout, which holds because bind
   * cast the root to that type before construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent; the caller decides where the returned root goes.
   */
  @NonNull
  public static NlcNewChatLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout params even though it
   * attaches nothing; attachment happens only through the addView call below. Passing
   * attachToParent as true with a null parent makes parent.addView throw a NullPointerException,
   * so that combination must be avoided.
   */
  @NonNull
  public static NlcNewChatLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // the inflater would return parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.nlc_new_chat_layout_activity, parent, false);
    // Adds the root as the last child of parent, carrying the layout params the inflater derived
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and builds the binding, or throws if one is absent.
   * rootView must be a CoordinatorLayout whose descendants carry each listed id with a compatible
   * type; a wrong type surfaces as a ClassCastException at the assignment, and a missing id as the
   * NullPointerException at the end.
   */
  @NonNull
  public static NlcNewChatLayoutActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed check does break missingId, which skips the return at the end of
    // the block and falls through to the exception below, with id still holding the identifier
    // that failed.
    missingId: {
      // ViewBindings.findChildViewById walks the children of rootView and calls findViewById on
      // each, so it returns null when nothing below the root carries the id; the root's own id is
      // never matched.
      id = R.id.Documentimage;
      ImageView Documentimage = ViewBindings.findChildViewById(rootView, id);
      if (Documentimage == null) {
        break missingId;
      }

      id = R.id.Ifname;
      TextView Ifname = ViewBindings.findChildViewById(rootView, id);
      if (Ifname == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_group_delete;
      RelativeLayout RelativeLayoutGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutGroupDelete == null) {
        break missingId;
      }

      id = R.id.addContact;
      ImageView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      // Looked up by add_contact as a TextView; distinct from the addContact ImageView found just
      // above, and either one missing aborts the bind.
      id = R.id.add_contact;
      TextView addContact1 = ViewBindings.findChildViewById(rootView, id);
      if (addContact1 == null) {
        break missingId;
      }

      id = R.id.attachement_layout;
      LinearLayout attachementLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachementLayout == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.audioimage;
      ImageView audioimage = ViewBindings.findChildViewById(rootView, id);
      if (audioimage == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.block_contact;
      TextView blockContact = ViewBindings.findChildViewById(rootView, id);
      if (blockContact == null) {
        break missingId;
      }

      id = R.id.blockImage;
      ImageView blockImage = ViewBindings.findChildViewById(rootView, id);
      if (blockImage == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      LinearLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.cameraphoto;
      ImageView cameraphoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraphoto == null) {
        break missingId;
      }

      id = R.id.capture_image;
      ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      // The generic return type is inferred from this local's type, so the cast to
      // EmojiconEditText happens here; a plain EditText under this id would throw
      // ClassCastException instead of breaking out of the block.
      id = R.id.chat_edit_text1;
      EmojiconEditText chatEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText1 == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_videoview;
      SimpleExoPlayerView chatVideoview = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoview == null) {
        break missingId;
      }

      // Needs an AndroidX Toolbar in the layout for the same inferred-cast reason.
      id = R.id.chatheaderinclude;
      Toolbar chatheaderinclude = ViewBindings.findChildViewById(rootView, id);
      if (chatheaderinclude == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emai1send;
      ImageView emai1send = ViewBindings.findChildViewById(rootView, id);
      if (emai1send == null) {
        break missingId;
      }

      id = R.id.email_gmail;
      RelativeLayout emailGmail = ViewBindings.findChildViewById(rootView, id);
      if (emailGmail == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.enter_chat1;
      ImageButton enterChat1 = ViewBindings.findChildViewById(rootView, id);
      if (enterChat1 == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gmailsend;
      ImageView gmailsend = ViewBindings.findChildViewById(rootView, id);
      if (gmailsend == null) {
        break missingId;
      }

      id = R.id.group_left_layout;
      RelativeLayout groupLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLeftLayout == null) {
        break missingId;
      }

      id = R.id.headlist;
      TextView headlist = ViewBindings.findChildViewById(rootView, id);
      if (headlist == null) {
        break missingId;
      }

      id = R.id.iBtnScroll;
      CardView iBtnScroll = ViewBindings.findChildViewById(rootView, id);
      if (iBtnScroll == null) {
        break missingId;
      }

      id = R.id.image_to;
      ImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      id = R.id.iv_cancel_recorder;
      ImageView ivCancelRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelRecorder == null) {
        break missingId;
      }

      id = R.id.iv_chat_nudge;
      ImageView ivChatNudge = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNudge == null) {
        break missingId;
      }

      id = R.id.iv_chat_translate;
      ImageView ivChatTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTranslate == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivWebLink;
      ImageView ivWebLink = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLink == null) {
        break missingId;
      }

      id = R.id.ivWebLinkClose;
      ImageView ivWebLinkClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLinkClose == null) {
        break missingId;
      }

      id = R.id.layout_new;
      RelativeLayout layoutNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutNew == null) {
        break missingId;
      }

      id = R.id.llAddBlockContact;
      LinearLayout llAddBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddBlockContact == null) {
        break missingId;
      }

      id = R.id.lnrcallStatus;
      LinearLayout lnrcallStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrcallStatus == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among descendants and would never return the root itself. id is not updated here, so a
      // later failure still reports the id that actually failed. If rootView is not a
      // CoordinatorLayout, this cast throws ClassCastException, and nothing here catches it.
      CoordinatorLayout mainRelativeLayout = (CoordinatorLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messagesetmedio;
      TextView messagesetmedio = ViewBindings.findChildViewById(rootView, id);
      if (messagesetmedio == null) {
        break missingId;
      }

      id = R.id.msg_progressbar;
      ProgressBar msgProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (msgProgressbar == null) {
        break missingId;
      }

      id = R.id.notingroup;
      TextView notingroup = ViewBindings.findChildViewById(rootView, id);
      if (notingroup == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.personimage;
      ImageView personimage = ViewBindings.findChildViewById(rootView, id);
      if (personimage == null) {
        break missingId;
      }

      id = R.id.r1messagetoreplay;
      RelativeLayout r1messagetoreplay = ViewBindings.findChildViewById(rootView, id);
      if (r1messagetoreplay == null) {
        break missingId;
      }

      id = R.id.record;
      ImageButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.reply_web;
      RelativeLayout replyWeb = ViewBindings.findChildViewById(rootView, id);
      if (replyWeb == null) {
        break missingId;
      }

      id = R.id.report_spam;
      TextView reportSpam = ViewBindings.findChildViewById(rootView, id);
      if (reportSpam == null) {
        break missingId;
      }

      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlWebLink;
      RelativeLayout rlWebLink = ViewBindings.findChildViewById(rootView, id);
      if (rlWebLink == null) {
        break missingId;
      }

      id = R.id.rvGroupMembers;
      RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      id = R.id.sentimage;
      ImageView sentimage = ViewBindings.findChildViewById(rootView, id);
      if (sentimage == null) {
        break missingId;
      }

      // Typed only as View, so any widget with the id separator passes; this lookup can fail only
      // when the view is absent, never because of its type.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slidetocencel;
      TextView slidetocencel = ViewBindings.findChildViewById(rootView, id);
      if (slidetocencel == null) {
        break missingId;
      }

      id = R.id.text_lay_out;
      LinearLayout textLayOut = ViewBindings.findChildViewById(rootView, id);
      if (textLayOut == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tvAddToContact;
      TextView tvAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToContact == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvEmailLbl;
      TextView tvEmailLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLbl == null) {
        break missingId;
      }

      id = R.id.tvGmailLbl;
      TextView tvGmailLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailLbl == null) {
        break missingId;
      }

      id = R.id.tvShareLbl;
      TextView tvShareLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLbl == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_count;
      TextView tvUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.tvWebLink;
      TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      id = R.id.tvWebLinkDesc;
      TextView tvWebLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLinkDesc == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.unreadcount;
      TextView unreadcount = ViewBindings.findChildViewById(rootView, id);
      if (unreadcount == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixty-nine lookups succeeded, with
      // mainRelativeLayout taken from the root.
      id = R.id.videoimage;
      ImageView videoimage = ViewBindings.findChildViewById(rootView, id);
      if (videoimage == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter after an earlier cast for
      // mainRelativeLayout, and both casts yield the same object. The arguments follow the
      // constructor's parameter order one to one.
      return new NlcNewChatLayoutActivityBinding((CoordinatorLayout) rootView, Documentimage,
          Ifname, RelativeLayoutGroupDelete, addContact, addContact1, attachementLayout,
          attachmentIcon, audioimage, background, blockContact, blockImage, bottomlayout,
          cameraphoto, captureImage, chatEditText1, chatList, chatVideoview, chatheaderinclude,
          chronometer, close, emai1send, emailGmail, encryptionlabel, enterChat1, frame, gmailsend,
          groupLeftLayout, headlist, iBtnScroll, imageTo, ivCancelRecorder, ivChatNudge,
          ivChatTranslate, ivLocation, ivWebLink, ivWebLinkClose, layoutNew, llAddBlockContact,
          lnrcallStatus, mainRelativeLayout, message, messagesetmedio, msgProgressbar, notingroup,
          pbHeaderProgress, personimage, r1messagetoreplay, record, replyWeb, reportSpam, rlSend,
          rlWebLink, rvGroupMembers, sentimage, separator, slidetocencel, textLayOut, thumbImage,
          tvAddToContact, tvBlock, tvEmailLbl, tvGmailLbl, tvShareLbl, tvUnreadMessageCount,
          tvWebLink, tvWebLinkDesc, tvWebTitle, unreadcount, v2, videoimage);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, for example one ending in id/close when the close lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field; the exception propagates to whichever inflate or bind call started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
