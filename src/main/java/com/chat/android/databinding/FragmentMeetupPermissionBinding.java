/*
 * Binds the fragment_meetup_permission layout: an included app bar, wrapped in
 * MeetupAppBarBinding, plus four required children under a LinearLayout root. bind walks the ids
 * in order and returns a binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentMeetupPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the app_bar_meetup view rather than the view.
   */
  @NonNull
  public final MeetupAppBarBinding appBarMeetup;

  @NonNull
  public final RelativeLayout continueBtn;

  /**
   * image and locationImage are two separate ImageViews, each found by its own id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView txtLocationPermission;

  private FragmentMeetupPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull MeetupAppBarBinding appBarMeetup, @NonNull RelativeLayout continueBtn,
      @NonNull ImageView image, @NonNull ImageView locationImage,
      @NonNull TextView txtLocationPermission) {
    this.rootView = rootView;
    this.appBarMeetup = appBarMeetup;
    this.continueBtn = continueBtn;
    this.image = image;
    this.locationImage = locationImage;
    this.txtLocationPermission = txtLocationPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_meetup_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: with app_bar_meetup and continue_btn present but image absent, the app bar binding
    // is built first and then discarded, and the message names image.
    missingId: {
      id = R.id.app_bar_meetup;
      // Looked up as a plain View since only the binding built from it is stored.
      View appBarMeetup = ViewBindings.findChildViewById(rootView, id);
      if (appBarMeetup == null) {
        break missingId;
      }
      MeetupAppBarBinding binding_appBarMeetup = MeetupAppBarBinding.bind(appBarMeetup);

      id = R.id.continue_btn;
      RelativeLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.txt_location_permission;
      TextView txtLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationPermission == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new FragmentMeetupPermissionBinding((LinearLayout) rootView, binding_appBarMeetup,
          continueBtn, image, locationImage, txtLocationPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with id pointing at the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
