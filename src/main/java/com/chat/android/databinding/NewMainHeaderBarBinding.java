/*
 * Binds the new_main_header_bar layout. Under a RelativeLayout root, it holds a back image and its
 * container, voice and video call icons in a LinearLayout, an overflow icon, a popup anchor View,
 * name and status text views and a CircleImageView. inflate builds the view and passes it to bind.
 * bind looks up all thirteen children in a fixed order and returns a complete binding, or it
 * throws at the first id it cannot find. Since the constructor is private, every instance comes
 * from bind with all fields non-null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewMainHeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout backImageContainer;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivVoiceCall;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RelativeLayout nameStatusLayout;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final View popup;

  @NonNull
  public final AppCompatTextView statusTextview;

  @NonNull
  public final RelativeLayout userInfoContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userProfileImage;

  private NewMainHeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull FrameLayout backImageContainer, @NonNull LinearLayout callLayout,
      @NonNull ImageView ivVideoCall, @NonNull ImageView ivVoiceCall,
      @NonNull RelativeLayout menuLayout, @NonNull RelativeLayout nameStatusLayout,
      @NonNull ImageView overflow, @NonNull View popup, @NonNull AppCompatTextView statusTextview,
      @NonNull RelativeLayout userInfoContainer, @NonNull TextView userName,
      @NonNull CircleImageView userProfileImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImageContainer = backImageContainer;
    this.callLayout = callLayout;
    this.ivVideoCall = ivVideoCall;
    this.ivVoiceCall = ivVoiceCall;
    this.menuLayout = menuLayout;
    this.nameStatusLayout = nameStatusLayout;
    this.overflow = overflow;
    this.popup = popup;
    this.statusTextview = statusTextview;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMainHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMainHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives the header the right layout params;
    // addView then runs only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_main_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMainHeaderBarBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is the only record of which lookup failed, so a new lookup must
    // assign id before it calls findChildViewById, or the error message would name the wrong view.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_image_container;
      // The back image and its FrameLayout container are bound as separate fields, so callers can
      // reach either one without looking it up again.
      FrameLayout backImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backImageContainer == null) {
        break missingId;
      }

      id = R.id.call_layout;
      // call_layout is checked before the two call icons, so if both the container and an icon are
      // missing, the error names call_layout.
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.ivVoiceCall;
      ImageView ivVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCall == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.name_status_layout;
      RelativeLayout nameStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameStatusLayout == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.popup;
      // popup is typed as a plain View, so callers get only the View API for it, whatever widget
      // the layout declares there.
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.status_textview;
      // The status text is held as AppCompatTextView rather than TextView; if the widget under
      // this id is a different class, the assignment fails with a ClassCastException.
      AppCompatTextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      RelativeLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      // The profile image is held as CircleImageView; this is the last lookup, so reaching the
      // return below means all thirteen children were found.
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child exists, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new NewMainHeaderBarBinding((RelativeLayout) rootView, backImage, backImageContainer,
          callLayout, ivVideoCall, ivVoiceCall, menuLayout, nameStatusLayout, overflow, popup,
          statusTextview, userInfoContainer, userName, userProfileImage);
    }
    // Suppose every view up to overflow is found but popup is missing; then id is R.id.popup, and
    // the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
