/*
 * Wraps a layout whose RelativeLayout root contains a single circular profile image, exposing that
 * image as a typed field. bind is the one place the view is looked up, and both inflate overloads
 * end there.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeetupProfileImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView icUserProfile;

  private MeetupProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView icUserProfile) {
    this.rootView = rootView;
    this.icUserProfile = icUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetupProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetupProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens through addView, so a
    // caller that asks to attach must supply a parent.
    View root = inflater.inflate(R.layout.meetup_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetupProfileImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ic_user_profile;
      CircleImageView icUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (icUserProfile == null) {
        break missingId;
      }

      // With a single lookup, the only possible failure message names ic_user_profile. The root
      // must also be a RelativeLayout for this cast to succeed.
      return new MeetupProfileImageBinding((RelativeLayout) rootView, icUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
