/*
 * Binds the views of the status_list_row_home layout, rooted in a ConstraintLayout, to typed final
 * fields, including a WhatsappStatusCircle and a CircleImageView. inflate delegates to bind, which
 * checks five child ids in order and throws with the resource name of the first missing one.
 * Otherwise it passes the views plus the root, twice, to the private constructor.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.utils.WhatsappStatusCircle;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;
import com.chat.android.app.widget.CircleImageView;

public final class StatusListRowHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CircleImageView ivProfileImage;

  /**
   * Not a looked-up child: filled from the cast root in bind, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textStatusCaption;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvName;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvTime;

  @NonNull
  public final WhatsappStatusCircle whatsappStatusCircle;

  /**
   * The first ConstraintLayout argument goes to rootView_ and the third to rootView; bind passes
   * the same object for both.
   */
  private StatusListRowHomeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CircleImageView ivProfileImage, @NonNull ConstraintLayout rootView,
      @NonNull TextView textStatusCaption, @NonNull AvnNextLTProDemiTextViewLight tvName,
      @NonNull AvnNextLTProRegTextViewLight tvTime,
      @NonNull WhatsappStatusCircle whatsappStatusCircle) {
    this.rootView_ = rootView_;
    this.ivProfileImage = ivProfileImage;
    this.rootView = rootView;
    this.textStatusCaption = textStatusCaption;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.whatsappStatusCircle = whatsappStatusCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StatusListRowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListRowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation uses parent only for layout params; attachToParent true then adds the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.status_list_row_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListRowHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing iv_profile_image gives the missing-view
      // error, but if it is found and the root is not a ConstraintLayout, this throws
      // ClassCastException before the later ids are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text_status_caption;
      TextView textStatusCaption = ViewBindings.findChildViewById(rootView, id);
      if (textStatusCaption == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AvnNextLTProDemiTextViewLight tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AvnNextLTProRegTextViewLight tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.whatsapp_status_circle;
      WhatsappStatusCircle whatsappStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (whatsappStatusCircle == null) {
        break missingId;
      }

      return new StatusListRowHomeBinding((ConstraintLayout) rootView, ivProfileImage, rootView_,
          textStatusCaption, tvName, tvTime, whatsappStatusCircle);
    }
    // getResourceName turns the id saved at the failing lookup into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
