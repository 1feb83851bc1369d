/*
 * Exposes the views of the fragment_meetup_nearby layout, with the app_bar_meetup child wrapped in
 * its own MeetupAppBarBinding. bind finds each child by id in a fixed order. The app bar is
 * fetched as a plain View and handed to MeetupAppBarBinding.bind before the next lookup. Any
 * absent view ends the sequence with a NullPointerException naming its id, so a returned binding
 * has every public field set. The root must be a LinearLayout.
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
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

public final class FragmentMeetupNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the nested binding built from the app_bar_meetup view, not that view itself.
   */
  @NonNull
  public final MeetupAppBarBinding appBarMeetup;

  /**
   * Typed as RoundKornerRelativeLayout from the roundkornerlayout library. The view with this id
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundKornerRelativeLayout compassLayout;

  @NonNull
  public final TextView desc;

  /**
   * This is the app's own CircleImageView from com.chat.android.app.widget, a different class from
   * the one the profile binding imports.
   */
  @NonNull
  public final CircleImageView ivMainProfilePic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout usersLayout;

  private FragmentMeetupNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull MeetupAppBarBinding appBarMeetup,
      @NonNull RoundKornerRelativeLayout compassLayout, @NonNull TextView desc,
      @NonNull CircleImageView ivMainProfilePic, @NonNull ImageView ivSearch,
      @NonNull TextView title, @NonNull RelativeLayout usersLayout) {
    this.rootView = rootView;
    this.appBarMeetup = appBarMeetup;
    this.compassLayout = compassLayout;
    this.desc = desc;
    this.ivMainProfilePic = ivMainProfilePic;
    this.ivSearch = ivSearch;
    this.title = title;
    this.usersLayout = usersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; a true attachToParent needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_meetup_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupNearbyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_meetup;
      // Found as a plain View because only the binding built from it is kept.
      View appBarMeetup = ViewBindings.findChildViewById(rootView, id);
      if (appBarMeetup == null) {
        break missingId;
      }
      MeetupAppBarBinding binding_appBarMeetup = MeetupAppBarBinding.bind(appBarMeetup);

      id = R.id.compass_layout;
      RoundKornerRelativeLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_main_profile_pic;
      CircleImageView ivMainProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // users_layout is the last lookup. If only it is missing, the app bar binding and five other
      // views have already been found, and all are discarded when the exception is thrown.
      id = R.id.users_layout;
      RelativeLayout usersLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersLayout == null) {
        break missingId;
      }

      return new FragmentMeetupNearbyBinding((LinearLayout) rootView, binding_appBarMeetup,
          compassLayout, desc, ivMainProfilePic, ivSearch, title, usersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
