/*
 * Binds the views of the status_add_custom_layout layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate overloads inflate the layout and then delegate to bind, which
 * also accepts a root inflated elsewhere. bind looks up the nine child views by id and passes them
 * to the private constructor. An instance holds only these references, so it belongs to the single
 * view tree it was built from.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;
import com.chat.android.app.widget.CircleImageView;

public final class StatusAddCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final CircleImageView ivSendBtn;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final CircleImageView ivTakePicture;

  @NonNull
  public final RecyclerView rvCameraGallaryImages;

  @NonNull
  public final ImageView showGallaryView;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvMsg;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvStatusItemsCount;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvTimerText;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private StatusAddCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCameraSwitch, @NonNull CircleImageView ivSendBtn,
      @NonNull ImageView ivSplash, @NonNull CircleImageView ivTakePicture,
      @NonNull RecyclerView rvCameraGallaryImages, @NonNull ImageView showGallaryView,
      @NonNull AvnNextLTProRegTextViewLight tvMsg,
      @NonNull AvnNextLTProRegTextViewLight tvStatusItemsCount,
      @NonNull AvnNextLTProDemiTextViewLight tvTimerText) {
    this.rootView = rootView;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivSendBtn = ivSendBtn;
    this.ivSplash = ivSplash;
    this.ivTakePicture = ivTakePicture;
    this.rvCameraGallaryImages = rvCameraGallaryImages;
    this.showGallaryView = showGallaryView;
    this.tvMsg = tvMsg;
    this.tvStatusItemsCount = tvStatusItemsCount;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusAddCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAddCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent only supplies layout params,
    // and the addView below does the attaching, so root is the layout root rather than parent.
    View root = inflater.inflate(R.layout.status_add_custom_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusAddCustomLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and each one sets id first, so a break reports only the first
    // absent view; if iv_splash is missing, two lookups succeed and the block exits with id equal
    // to R.id.iv_splash.
    missingId: {
      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.iv_send_btn;
      CircleImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtn == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      CircleImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.rv_camera_gallary_images;
      RecyclerView rvCameraGallaryImages = ViewBindings.findChildViewById(rootView, id);
      if (rvCameraGallaryImages == null) {
        break missingId;
      }

      id = R.id.show_gallary_view;
      ImageView showGallaryView = ViewBindings.findChildViewById(rootView, id);
      if (showGallaryView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AvnNextLTProRegTextViewLight tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_items_count;
      AvnNextLTProRegTextViewLight tvStatusItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_timer_text;
      AvnNextLTProDemiTextViewLight tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and only after all
      // nine lookups have succeeded.
      return new StatusAddCustomLayoutBinding((ConstraintLayout) rootView, ivCameraSwitch,
          ivSendBtn, ivSplash, ivTakePicture, rvCameraGallaryImages, showGallaryView, tvMsg,
          tvStatusItemsCount, tvTimerText);
    }
    // getResourceName gives the id's package:type/entry name, so the NullPointerException names
    // the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
