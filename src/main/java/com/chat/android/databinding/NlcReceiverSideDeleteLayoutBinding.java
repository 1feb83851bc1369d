/*
 * Wraps one inflated copy of the nlc_receiver_side_delete_layout resource and exposes eight of its
 * child views as typed final fields beside a private RelativeLayout root. The inflate overloads
 * and bind follow the same flow as the other binding: inflate, optionally attach, then check every
 * required id in order and throw naming the first absent one. Instances come only from bind, so
 * each field is non-null.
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

/**
 * Several fields, such as encryptionlabel, frameLayout, textReadReceipt, tvDateLbl and
 * tvSecretLbl, use the same ids as the image binding, so code that handles those common views can
 * work with either binding.
 */
public final class NlcReceiverSideDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteReceivedLayout;

  @NonNull
  public final TextView deleteReceiverSideDateTimeText;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView receiverDeleteImageIcon;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  private NlcReceiverSideDeleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteReceivedLayout,
      @NonNull TextView deleteReceiverSideDateTimeText, @NonNull TextView encryptionlabel,
      @NonNull FrameLayout frameLayout, @NonNull ImageView receiverDeleteImageIcon,
      @NonNull TextView textReadReceipt, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.deleteReceivedLayout = deleteReceivedLayout;
    this.deleteReceiverSideDateTimeText = deleteReceiverSideDateTimeText;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.receiverDeleteImageIcon = receiverDeleteImageIcon;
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
  public static NlcReceiverSideDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView
   * after inflation.
   */
  @NonNull
  public static NlcReceiverSideDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to resolve the root's layout params; attaching is deferred to
    // the flag check below.
    View root = inflater.inflate(R.layout.nlc_receiver_side_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids beneath rootView. The first one absent stops the search and becomes the
   * exception message.
   */
  @NonNull
  public static NlcReceiverSideDeleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If delete_received_layout is absent, the block exits at once with id equal to
      // R.id.delete_received_layout, so the other seven ids are never looked up.
      id = R.id.delete_received_layout;
      RelativeLayout deleteReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteReceivedLayout == null) {
        break missingId;
      }

      id = R.id.delete_receiver_side_date_time_text;
      TextView deleteReceiverSideDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deleteReceiverSideDateTimeText == null) {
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

      id = R.id.receiver_delete_image_icon;
      ImageView receiverDeleteImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverDeleteImageIcon == null) {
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

      // The cast requires the layout root to be a RelativeLayout. Any other class throws
      // ClassCastException here even when all eight views were found.
      return new NlcReceiverSideDeleteLayoutBinding((RelativeLayout) rootView, deleteReceivedLayout,
          deleteReceiverSideDateTimeText, encryptionlabel, frameLayout, receiverDeleteImageIcon,
          textReadReceipt, tvDateLbl, tvSecretLbl);
    }
    // The name comes from the resources of rootView's context in package:type/entry form, which
    // identifies the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
