/*
 * Binds the sent-message delete row layout to typed references for its child views. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order, returns a binding once all are found, and throws with the resource name of the
 * first missing one otherwise.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class NlcSendDeleteLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout without checking, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImageIcon;

  /**
   * Found by id under the root, so it is a separate RelativeLayout inside the tree and never the
   * root itself.
   */
  @NonNull
  public final RelativeLayout deleteSendLayout;

  @NonNull
  public final TextView deleteSenterSideDateTimeText;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView senterdeleteSideImagetickIcon;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so every field of a
   * constructed binding is non-null.
   */
  private NlcSendDeleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImageIcon, @NonNull RelativeLayout deleteSendLayout,
      @NonNull TextView deleteSenterSideDateTimeText, @NonNull TextView encryptionlabel,
      @NonNull FrameLayout frameLayout, @NonNull ImageView senterdeleteSideImagetickIcon,
      @NonNull TextView textReadReceipt, @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.deleteImageIcon = deleteImageIcon;
    this.deleteSendLayout = deleteSendLayout;
    this.deleteSenterSideDateTimeText = deleteSenterSideDateTimeText;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.senterdeleteSideImagetickIcon = senterdeleteSideImagetickIcon;
    this.textReadReceipt = textReadReceipt;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NlcSendDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root, then adds it to parent by
   * hand; a true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static NlcSendDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nlc_send_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order written, so when several ids are absent, only the
   * earliest one appears in the error.
   */
  @NonNull
  public static NlcSendDeleteLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error below.
    int id;
    // The id is assigned before each lookup, so a break exits with id still naming the view that
    // was not found; the only way to skip the error below is the return at the end of the block.
    missingId: {
      id = R.id.delete_image_icon;
      ImageView deleteImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageIcon == null) {
        break missingId;
      }

      id = R.id.delete_send_layout;
      RelativeLayout deleteSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteSendLayout == null) {
        break missingId;
      }

      id = R.id.delete_senter_side_date_time_text;
      TextView deleteSenterSideDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deleteSenterSideDateTimeText == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.senterdelete_side_imagetick_icon;
      ImageView senterdeleteSideImagetickIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterdeleteSideImagetickIcon == null) {
        break missingId;
      }

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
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

      // Reached only when every lookup returned non-null; the root cast can still throw here if
      // rootView is not a RelativeLayout.
      return new NlcSendDeleteLayoutBinding((RelativeLayout) rootView, deleteImageIcon,
          deleteSendLayout, deleteSenterSideDateTimeText, encryptionlabel, frameLayout,
          senterdeleteSideImagetickIcon, textReadReceipt, tvDateLbl, tvSecretLbl);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.chat.android:id/frame_layout when the frame_layout lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
