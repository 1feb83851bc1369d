/*
 * Wraps the user_info_content layout so callers get its root NestedScrollView and 25 child views
 * as typed final fields instead of repeated findViewById calls. A caller either inflates the
 * layout through one of the inflate overloads or hands an already inflated tree to bind. Both
 * paths end in bind, which looks up every required id under the root in a fixed order and passes
 * the results to the private constructor. If any id is not found, no binding is created and an
 * exception naming the first missing id is thrown. The fields are set once and never reassigned,
 * so a binding stays tied to the view tree it was built from.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;
import com.chat.android.app.widget.WhatsappBoldTextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Each public field holds the view with the matching id from the layout, found under the root at
 * bind time; none can be null because bind refuses to build an instance when a lookup fails.
 */
public final class UserInfoContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout PinLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout blockLayout;

  @NonNull
  public final TextView customNotification;

  @NonNull
  public final View dividerline;

  @NonNull
  public final RelativeLayout groupCommonLayout;

  @NonNull
  public final AvnNextLTProDemiTextViewLight head;

  @NonNull
  public final ImageView ivAudioCall;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final TextView media;

  @NonNull
  public final LinearLayout mediaLineralayout;

  @NonNull
  public final TextView mediacount;

  @NonNull
  public final RelativeLayout medialayout;

  @NonNull
  public final AvnNextLTProDemiTextViewLight mute;

  @NonNull
  public final RecyclerView rvCommonGroup;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SwitchButton swMute;

  @NonNull
  public final WhatsappBoldTextView tvBlock;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvCommonGroup;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvCommonGroupCount;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvPhone;

  @NonNull
  public final WhatsappBoldTextView tvPincode;

  @NonNull
  public final WhatsappBoldTextView tvStartSecretChat;

  @NonNull
  public final AvnNextLTProRegTextView tvStatus;

  /**
   * Private, so the only way to get an instance is bind; it stores each argument unchanged and
   * does no lookups or checks of its own.
   */
  private UserInfoContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout PinLayout, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout blockLayout, @NonNull TextView customNotification,
      @NonNull View dividerline, @NonNull RelativeLayout groupCommonLayout,
      @NonNull AvnNextLTProDemiTextViewLight head, @NonNull ImageView ivAudioCall,
      @NonNull ImageView ivMsg, @NonNull ImageView ivVideoCall, @NonNull TextView media,
      @NonNull LinearLayout mediaLineralayout, @NonNull TextView mediacount,
      @NonNull RelativeLayout medialayout, @NonNull AvnNextLTProDemiTextViewLight mute,
      @NonNull RecyclerView rvCommonGroup, @NonNull RecyclerView rvMedia,
      @NonNull SwitchButton swMute, @NonNull WhatsappBoldTextView tvBlock,
      @NonNull AvnNextLTProDemiTextViewLight tvCommonGroup,
      @NonNull AvnNextLTProDemiTextViewLight tvCommonGroupCount,
      @NonNull AvnNextLTProRegTextViewLight tvPhone, @NonNull WhatsappBoldTextView tvPincode,
      @NonNull WhatsappBoldTextView tvStartSecretChat, @NonNull AvnNextLTProRegTextView tvStatus) {
    this.rootView = rootView;
    this.PinLayout = PinLayout;
    this.arrowImage = arrowImage;
    this.blockLayout = blockLayout;
    this.customNotification = customNotification;
    this.dividerline = dividerline;
    this.groupCommonLayout = groupCommonLayout;
    this.head = head;
    this.ivAudioCall = ivAudioCall;
    this.ivMsg = ivMsg;
    this.ivVideoCall = ivVideoCall;
    this.media = media;
    this.mediaLineralayout = mediaLineralayout;
    this.mediacount = mediacount;
    this.medialayout = medialayout;
    this.mute = mute;
    this.rvCommonGroup = rvCommonGroup;
    this.rvMedia = rvMedia;
    this.swMute = swMute;
    this.tvBlock = tvBlock;
    this.tvCommonGroup = tvCommonGroup;
    this.tvCommonGroupCount = tvCommonGroupCount;
    this.tvPhone = tvPhone;
    this.tvPincode = tvPincode;
    this.tvStartSecretChat = tvStartSecretChat;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same NestedScrollView passed in at construction, the object that bind cast from
   * its argument.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the new tree gets no layout params from a container
   * and is not attached anywhere, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static UserInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout on each call and binds it; attachToParent set to true
   * requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static UserInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root suited to that container,
    // while false keeps the inflater from attaching it, so attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.user_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after any attach, so a missing id still throws even when the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere, as long as rootView is a
   * NestedScrollView and every required id exists under it; otherwise it throws.
   */
  @NonNull
  public static UserInfoContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception code after it. The label shares its name with the local string below, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if PinLayout is found but arrow_image is not, id is R.id.arrow_image at the break
      // and no later id is checked.
      id = R.id.PinLayout;
      // The generic lookup result is cast to the declared local type on assignment, so a view of
      // another class under this id throws ClassCastException here rather than producing null.
      RelativeLayout PinLayout = ViewBindings.findChildViewById(rootView, id);
      if (PinLayout == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.block_layout;
      RelativeLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.custom_notification;
      TextView customNotification = ViewBindings.findChildViewById(rootView, id);
      if (customNotification == null) {
        break missingId;
      }

      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.group_common_layout;
      RelativeLayout groupCommonLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonLayout == null) {
        break missingId;
      }

      id = R.id.head;
      AvnNextLTProDemiTextViewLight head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_audio_call;
      ImageView ivAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCall == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.media;
      TextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_lineralayout;
      LinearLayout mediaLineralayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLineralayout == null) {
        break missingId;
      }

      id = R.id.mediacount;
      TextView mediacount = ViewBindings.findChildViewById(rootView, id);
      if (mediacount == null) {
        break missingId;
      }

      id = R.id.medialayout;
      RelativeLayout medialayout = ViewBindings.findChildViewById(rootView, id);
      if (medialayout == null) {
        break missingId;
      }

      id = R.id.mute;
      AvnNextLTProDemiTextViewLight mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.rvCommonGroup;
      RecyclerView rvCommonGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonGroup == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.swMute;
      SwitchButton swMute = ViewBindings.findChildViewById(rootView, id);
      if (swMute == null) {
        break missingId;
      }

      id = R.id.tv_block;
      WhatsappBoldTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCommonGroup;
      AvnNextLTProDemiTextViewLight tvCommonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonGroup == null) {
        break missingId;
      }

      id = R.id.tvCommonGroup_Count;
      AvnNextLTProDemiTextViewLight tvCommonGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonGroupCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AvnNextLTProRegTextViewLight tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      WhatsappBoldTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_start_secret_chat;
      WhatsappBoldTextView tvStartSecretChat = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSecretChat == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AvnNextLTProRegTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a NestedScrollView.
      return new UserInfoContentBinding((NestedScrollView) rootView, PinLayout, arrowImage,
          blockLayout, customNotification, dividerline, groupCommonLayout, head, ivAudioCall, ivMsg,
          ivVideoCall, media, mediaLineralayout, mediacount, medialayout, mute, rvCommonGroup,
          rvMedia, swMute, tvBlock, tvCommonGroup, tvCommonGroupCount, tvPhone, tvPincode,
          tvStartSecretChat, tvStatus);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always receive a
    // binding whose fields are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
