/*
 * Binds the privacy contacts row, rooted at a RelativeLayout, to a profile image, a selection icon
 * and a name text view. bind checks the two images, then casts the root, then checks the name. It
 * builds the holder only when all three children exist. The inflate overloads just produce the row
 * and pass it on to bind.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.CircleImageView;

public final class StatusListrowPrivacyContactsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root here and to rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CircleImageView ivProfileImage;

  /**
   * Same widget type as ivProfileImage but found under its own id, so the two are always distinct
   * views.
   */
  @NonNull
  public final CircleImageView ivSelectionIcon;

  /**
   * The root itself, not a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvName;

  /**
   * Only bind calls this, after each child has been checked for null.
   */
  private StatusListrowPrivacyContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivProfileImage, @NonNull CircleImageView ivSelectionIcon,
      @NonNull RelativeLayout rootView1, @NonNull AvnNextLTProDemiTextViewLight tvName) {
    this.rootView_ = rootView;
    this.ivProfileImage = ivProfileImage;
    this.ivSelectionIcon = ivSelectionIcon;
    this.rootView = rootView1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StatusListrowPrivacyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListrowPrivacyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; real attaching happens below. So
    // attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.status_listrow_privacy_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListrowPrivacyContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_selection_icon;
      CircleImageView ivSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIcon == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; otherwise this throws ClassCastException rather
      // than reporting a missing view.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AvnNextLTProDemiTextViewLight tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new StatusListrowPrivacyContactsBinding((RelativeLayout) rootView, ivProfileImage,
          ivSelectionIcon, rootView1, tvName);
    }
    // id still holds the failed lookup. For example, it is R.id.iv_selection_icon when the profile
    // image exists but the selection icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
