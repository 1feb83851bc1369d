/*
 * Binds the received-text chat row layout to typed references for its child views, so callers can
 * reach each view without searching the tree again. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all of them are found. If any lookup fails, it throws with that view's
 * resource name. The resulting binding holds final references and keeps no other state.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class NlcReceiverTextBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind requires it to be a RelativeLayout and casts
   * it without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatMsgParentContainer;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final TextView receivedTextDateTime;

  @NonNull
  public final TextView receivedTextMessage;

  @NonNull
  public final ImageView receiverImagePhotoIcon;

  @NonNull
  public final FrameLayout receiverNormalMessageLayout;

  @NonNull
  public final ImageView receiverReplayImageView;

  @NonNull
  public final TextView receiverReplayMainMessage;

  @NonNull
  public final LinearLayout receiverReplayMainMessageLay;

  @NonNull
  public final TextView receiverReplayMessageDateTime;

  @NonNull
  public final RelativeLayout receiverReplayMessageInsideLayout;

  @NonNull
  public final FrameLayout receiverReplayMessageMainLayout;

  @NonNull
  public final TextView receiverReplayMessageNameText;

  @NonNull
  public final TextView receiverReplayMessageText;

  @NonNull
  public final TextView receiverTextGroupReplaySenderName;

  @NonNull
  public final TextView receiverTextGroupSenderName;

  @NonNull
  public final ImageView receiverTextNormalStarIcon;

  @NonNull
  public final ImageView receiverTextReplayStarIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and rootView are always
   * the same object.
   */
  @NonNull
  public final RelativeLayout recievedMessageMainLayout;

  @NonNull
  public final RelativeLayout senderReplayMessageInsideLayout;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final LinearLayout topHeaderContainer;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after every
   * lookup has returned non-null, so no field of a constructed binding is ever null.
   */
  private NlcReceiverTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatMsgParentContainer, @NonNull TextView encryptionlabel,
      @NonNull TextView receivedTextDateTime, @NonNull TextView receivedTextMessage,
      @NonNull ImageView receiverImagePhotoIcon,
      @NonNull FrameLayout receiverNormalMessageLayout,
      @NonNull ImageView receiverReplayImageView, @NonNull TextView receiverReplayMainMessage,
      @NonNull LinearLayout receiverReplayMainMessageLay,
      @NonNull TextView receiverReplayMessageDateTime,
      @NonNull RelativeLayout receiverReplayMessageInsideLayout,
      @NonNull FrameLayout receiverReplayMessageMainLayout,
      @NonNull TextView receiverReplayMessageNameText,
      @NonNull TextView receiverReplayMessageText,
      @NonNull TextView receiverTextGroupReplaySenderName,
      @NonNull TextView receiverTextGroupSenderName,
      @NonNull ImageView receiverTextNormalStarIcon,
      @NonNull ImageView receiverTextReplayStarIcon,
      @NonNull RelativeLayout recievedMessageMainLayout,
      @NonNull RelativeLayout senderReplayMessageInsideLayout,
      @NonNull TextView textReadReceipt, @NonNull LinearLayout topHeaderContainer,
      @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.chatMsgParentContainer = chatMsgParentContainer;
    this.encryptionlabel = encryptionlabel;
    this.receivedTextDateTime = receivedTextDateTime;
    this.receivedTextMessage = receivedTextMessage;
    this.receiverImagePhotoIcon = receiverImagePhotoIcon;
    this.receiverNormalMessageLayout = receiverNormalMessageLayout;
    this.receiverReplayImageView = receiverReplayImageView;
    this.receiverReplayMainMessage = receiverReplayMainMessage;
    this.receiverReplayMainMessageLay = receiverReplayMainMessageLay;
    this.receiverReplayMessageDateTime = receiverReplayMessageDateTime;
    this.receiverReplayMessageInsideLayout = receiverReplayMessageInsideLayout;
    this.receiverReplayMessageMainLayout = receiverReplayMessageMainLayout;
    this.receiverReplayMessageNameText = receiverReplayMessageNameText;
    this.receiverReplayMessageText = receiverReplayMessageText;
    this.receiverTextGroupReplaySenderName = receiverTextGroupReplaySenderName;
    this.receiverTextGroupSenderName = receiverTextGroupSenderName;
    this.receiverTextNormalStarIcon = receiverTextNormalStarIcon;
    this.receiverTextReplayStarIcon = receiverTextReplayStarIcon;
    this.recievedMessageMainLayout = recievedMessageMainLayout;
    this.senderReplayMessageInsideLayout = senderReplayMessageInsideLayout;
    this.textReadReceipt = textReadReceipt;
    this.topHeaderContainer = topHeaderContainer;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the stored root, which inflate has already added to the parent when attachToParent was
   * true, so callers must not add it a second time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root, and the returned tree is attached to nothing until the caller adds it.
   */
  @NonNull
  public static NlcReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, adding the root to parent only when attachToParent is true;
   * either way the returned binding wraps the layout's own root, not the parent.
   */
  @NonNull
  public static NlcReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, the inflater would return parent rather than
    // the layout root, and bind would search the wrong view; parent is still passed so the root's
    // layout params match the parent's type.
    View root = inflater.inflate(R.layout.nlc_receiver_text, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView would
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in the order written and returns a binding over them,
   * or throws naming the first id that could not be found; it can also throw ClassCastException if
   * rootView or a found child is not of the expected widget type.
   */
  @NonNull
  public static NlcReceiverTextBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    // Each check stores its id before the lookup, so a break leaves id naming the failed view;
    // only the return at the end of the block skips the error path below.
    missingId: {
      id = R.id.chat_msg_parent_container;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, which is why the root is never looked up by id in this method.
      LinearLayout chatMsgParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgParentContainer == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.received_text_date_time;
      TextView receivedTextDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receivedTextDateTime == null) {
        break missingId;
      }

      id = R.id.received_Text_message;
      TextView receivedTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (receivedTextMessage == null) {
        break missingId;
      }

      id = R.id.receiver_image_photo_icon;
      ImageView receiverImagePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverImagePhotoIcon == null) {
        break missingId;
      }

      id = R.id.receiver_normal_message_layout;
      FrameLayout receiverNormalMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverNormalMessageLayout == null) {
        break missingId;
      }

      id = R.id.receiver_replay_image_view;
      ImageView receiverReplayImageView = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayImageView == null) {
        break missingId;
      }

      id = R.id.receiver_replay_main_message;
      TextView receiverReplayMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMainMessage == null) {
        break missingId;
      }

      id = R.id.receiver_replay_main_message_lay;
      LinearLayout receiverReplayMainMessageLay = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMainMessageLay == null) {
        break missingId;
      }

      id = R.id.receiver_replay_message_date_time;
      TextView receiverReplayMessageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMessageDateTime == null) {
        break missingId;
      }

      id = R.id.receiver_replay_message_inside_layout;
      RelativeLayout receiverReplayMessageInsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMessageInsideLayout == null) {
        break missingId;
      }

      id = R.id.receiver_replay_message_main_layout;
      FrameLayout receiverReplayMessageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMessageMainLayout == null) {
        break missingId;
      }

      id = R.id.receiver_replay_message_name_text;
      TextView receiverReplayMessageNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMessageNameText == null) {
        break missingId;
      }

      id = R.id.receiver_replay_message_text;
      TextView receiverReplayMessageText = ViewBindings.findChildViewById(rootView, id);
      if (receiverReplayMessageText == null) {
        break missingId;
      }

      id = R.id.receiver_text_group_replay_sender_name;
      TextView receiverTextGroupReplaySenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextGroupReplaySenderName == null) {
        break missingId;
      }

      id = R.id.receiver_text_group_sender_name;
      TextView receiverTextGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_text_normal_star_icon;
      ImageView receiverTextNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextNormalStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_text_replay_star_icon;
      ImageView receiverTextReplayStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextReplayStarIcon == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a RelativeLayout fails
      // at this point with a ClassCastException, after the earlier lookups have already run.
      RelativeLayout recievedMessageMainLayout = (RelativeLayout) rootView;

      id = R.id.sender_replay_message_inside_layout;
      RelativeLayout senderReplayMessageInsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderReplayMessageInsideLayout == null) {
        break missingId;
      }

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
        break missingId;
      }

      id = R.id.top_header_container;
      LinearLayout topHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, and the root is cast again so the same
      // object fills both rootView and recievedMessageMainLayout.
      return new NlcReceiverTextBinding((RelativeLayout) rootView, chatMsgParentContainer,
          encryptionlabel, receivedTextDateTime, receivedTextMessage, receiverImagePhotoIcon,
          receiverNormalMessageLayout, receiverReplayImageView, receiverReplayMainMessage,
          receiverReplayMainMessageLay, receiverReplayMessageDateTime,
          receiverReplayMessageInsideLayout, receiverReplayMessageMainLayout,
          receiverReplayMessageNameText, receiverReplayMessageText,
          receiverTextGroupReplaySenderName, receiverTextGroupSenderName,
          receiverTextNormalStarIcon, receiverTextReplayStarIcon, recievedMessageMainLayout,
          senderReplayMessageInsideLayout, textReadReceipt, topHeaderContainer, tvDateLbl,
          tvSecretLbl);
    }
    // Turns the stored numeric id into its resource name, such as
    // com.chat.android:id/encryptionlabel, for the message. If both encryptionlabel and
    // tvSecretLbl are missing, only encryptionlabel is reported, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
