/*
 * Wraps the listviewheader layout, whose RelativeLayout root holds ten required views: containers,
 * status views, text views, a CircleImageView and an ImageView. inflate builds the tree and passes
 * it to bind. bind first casts the root into the header field. It then looks up each child in
 * declaration order and records the id before each lookup. A null result jumps to a
 * NullPointerException naming that id, so a holder exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

public final class ListviewheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child. bind casts the root itself into this field, so it is the same instance returned
   * by getRoot().
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout ivCopyToClipboard;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final View statusCircle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView userPin;

  @NonNull
  public final TextView username;

  /**
   * The lookup result is assigned to CircleImageView, so the userprofile view must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CircleImageView userprofile;

  @NonNull
  public final TextView userstatus;

  @NonNull
  public final ImageView verifiedimg;

  private ListviewheaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull LinearLayout ivCopyToClipboard, @NonNull LinearLayout llUserStatus,
      @NonNull View statusCircle, @NonNull RelativeLayout topBar,
      @NonNull TextView tvOnlineStatus, @NonNull TextView userPin, @NonNull TextView username,
      @NonNull CircleImageView userprofile, @NonNull TextView userstatus,
      @NonNull ImageView verifiedimg) {
    this.rootView = rootView;
    this.header = header;
    this.ivCopyToClipboard = ivCopyToClipboard;
    this.llUserStatus = llUserStatus;
    this.statusCircle = statusCircle;
    this.topBar = topBar;
    this.tvOnlineStatus = tvOnlineStatus;
    this.userPin = userPin;
    this.username = username;
    this.userprofile = userprofile;
    this.userstatus = userstatus;
    this.verifiedimg = verifiedimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved against a container. Use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.listviewheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewheaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any missing-view check.
    RelativeLayout header = (RelativeLayout) rootView;

    // Set before each of the ten lookups, so after a break it names the first child not found. For
    // example, if top_bar is absent, the message names R.id.top_bar and the six later lookups
    // never run.
    int id;
    missingId: {
      id = R.id.iv_copy_to_clipboard;
      LinearLayout ivCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.ll_user_status;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.status_circle;
      View statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.user_pin;
      TextView userPin = ViewBindings.findChildViewById(rootView, id);
      if (userPin == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.userprofile;
      CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
      if (userprofile == null) {
        break missingId;
      }

      id = R.id.userstatus;
      TextView userstatus = ViewBindings.findChildViewById(rootView, id);
      if (userstatus == null) {
        break missingId;
      }

      id = R.id.verifiedimg;
      ImageView verifiedimg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedimg == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot() value and once as the public header field.
      return new ListviewheaderBinding((RelativeLayout) rootView, header, ivCopyToClipboard,
          llUserStatus, statusCircle, topBar, tvOnlineStatus, userPin, username, userprofile,
          userstatus, verifiedimg);
    }
    // Reached only by a break. The message carries the resource name of the id held at that
    // moment.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
