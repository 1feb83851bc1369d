/*
 * Binds the my-status list row layout to typed fields, so callers reach its eight child views
 * without doing their own lookups. Both inflate overloads pass the inflated row to bind. bind
 * resolves each child by id and stops at the first one that is absent. Only when all are present
 * does it build the holder through the private constructor. The root view is kept twice: privately
 * for getRoot and as the public rootView field, both the same ConstraintLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.CircleImageView;

public final class StatusListRowMyStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to the public rootView field,
   * so either can be used for the row.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final AvnNextLTProDemiTextViewLight ivMyStatusCount;

  @NonNull
  public final ImageView ivMyStatusEye;

  @NonNull
  public final ImageView ivMyStatusForward;

  /**
   * This is the app's own CircleImageView widget, unlike ivStatusImage, which shares the simple
   * name but comes from another package, so the two expose different APIs.
   */
  @NonNull
  public final CircleImageView ivSelectionIcon;

  /**
   * Fully qualified because the app widget with the same simple name is already imported for
   * ivSelectionIcon.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivStatusImage;

  /**
   * Not a separate child: bind fills it with the root view cast to ConstraintLayout, so it is
   * always the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textStatusCaption;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvMyStatusTime;

  /**
   * Private so instances come only from bind, which has already null-checked each child; rootView
   * and rootView1 receive the same root.
   */
  private StatusListRowMyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull AvnNextLTProDemiTextViewLight ivMyStatusCount,
      @NonNull ImageView ivMyStatusEye, @NonNull ImageView ivMyStatusForward,
      @NonNull CircleImageView ivSelectionIcon,
      @NonNull de.hdodenhof.circleimageview.CircleImageView ivStatusImage,
      @NonNull ConstraintLayout rootView1, @NonNull TextView textStatusCaption,
      @NonNull AvnNextLTProDemiTextViewLight tvMyStatusTime) {
    this.rootView_ = rootView;
    this.imageLayout = imageLayout;
    this.ivMyStatusCount = ivMyStatusCount;
    this.ivMyStatusEye = ivMyStatusEye;
    this.ivMyStatusForward = ivMyStatusForward;
    this.ivSelectionIcon = ivSelectionIcon;
    this.ivStatusImage = ivStatusImage;
    this.rootView = rootView1;
    this.textStatusCaption = textStatusCaption;
    this.tvMyStatusTime = tvMyStatusTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StatusListRowMyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the root's XML
    // width and height are not applied until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListRowMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row itself rather than the parent;
    // parent only shapes the root's layout params. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.status_list_row_my_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the row is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static StatusListRowMyStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_my_status_count;
      AvnNextLTProDemiTextViewLight ivMyStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStatusCount == null) {
        break missingId;
      }

      id = R.id.iv_my_status_eye;
      ImageView ivMyStatusEye = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStatusEye == null) {
        break missingId;
      }

      id = R.id.iv_my_status_forward;
      ImageView ivMyStatusForward = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStatusForward == null) {
        break missingId;
      }

      id = R.id.iv_selection_icon;
      CircleImageView ivSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      de.hdodenhof.circleimageview.CircleImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      // Cast, not looked up. If the root is not a ConstraintLayout, this throws ClassCastException
      // before the last two lookups, instead of the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.text_status_caption;
      TextView textStatusCaption = ViewBindings.findChildViewById(rootView, id);
      if (textStatusCaption == null) {
        break missingId;
      }

      id = R.id.tv_my_status_time;
      AvnNextLTProDemiTextViewLight tvMyStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatusTime == null) {
        break missingId;
      }

      return new StatusListRowMyStatusBinding((ConstraintLayout) rootView, imageLayout,
          ivMyStatusCount, ivMyStatusEye, ivMyStatusForward, ivSelectionIcon, ivStatusImage,
          rootView1, textStatusCaption, tvMyStatusTime);
    }
    // Resolves the id of the failed lookup to its full resource name for the message. For example,
    // if only text_status_caption is absent, the six earlier checks pass and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
