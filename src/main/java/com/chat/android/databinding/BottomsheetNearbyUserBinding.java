/*
 * Binds the bottomsheet_nearby_user layout, a LinearLayout root that holds a chat button, a
 * circular profile picture and the text views tvDob, tvUserBio and tvUserName. Callers get an
 * instance from inflate, which inflates the view, optionally attaches it and then delegates to
 * bind. They can also call bind directly on an existing view. bind resolves the five children by
 * id once, and the holder then exposes them as final fields with no later lookups.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

public final class BottomsheetNearbyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChatNow;

  @NonNull
  public final CircleImageView ivMainProfilePic;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvUserBio;

  @NonNull
  public final TextView tvUserName;

  private BottomsheetNearbyUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChatNow, @NonNull CircleImageView ivMainProfilePic,
      @NonNull TextView tvDob, @NonNull TextView tvUserBio, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChatNow = btnChatNow;
    this.ivMainProfilePic = ivMainProfilePic;
    this.tvDob = tvDob;
    this.tvUserBio = tvUserBio;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNearbyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNearbyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so parent only shapes layout parameters. The add is done below on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_nearby_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNearbyUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups go in field order and stop at the first null. For instance, if tv_dob is absent
    // after the button and picture are found, id holds R.id.tv_dob and the error carries that id's
    // full resource name. tv_user_bio and tv_user_name are then never searched.
    missingId: {
      id = R.id.btn_chat_now;
      Button btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.iv_main_profile_pic;
      CircleImageView ivMainProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_user_bio;
      TextView tvUserBio = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBio == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only once all five children exist.
      return new BottomsheetNearbyUserBinding((LinearLayout) rootView, btnChatNow, ivMainProfilePic,
          tvDob, tvUserBio, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
