/*
 * Binds the seen-by list row, a ConstraintLayout holding a profile image and two text views, to
 * typed fields. inflate hands the inflated row to bind. bind looks up the three children by id and
 * reuses the root as the rootView field. If any child is absent, it throws, naming the first one,
 * before a holder exists.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.CircleImageView;

public final class StatusListRowSeenbyBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CircleImageView ivProfileImage;

  /**
   * Holds the root itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView tvName;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvTime;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private StatusListRowSeenbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivProfileImage, @NonNull ConstraintLayout rootView1,
      @NonNull AvnNextLTProDemiTextView tvName, @NonNull AvnNextLTProDemiTextViewLight tvTime) {
    this.rootView_ = rootView;
    this.ivProfileImage = ivProfileImage;
    this.rootView = rootView1;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StatusListRowSeenbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListRowSeenbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params that fit parent while
    // keeping the row, not the parent, as the returned view. When attaching is requested it is
    // done manually below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.status_list_row_seenby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListRowSeenbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the
      // profile image was found but before the name and time lookups.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AvnNextLTProDemiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AvnNextLTProDemiTextViewLight tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new StatusListRowSeenbyBinding((ConstraintLayout) rootView, ivProfileImage, rootView1,
          tvName, tvTime);
    }
    // For example, if only tv_time is absent, the first two checks pass and tv_time's resource
    // name is the one put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
