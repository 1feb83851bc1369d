/*
 * Binds the activity_incoming_call layout, a RelativeLayout root with twenty required child views:
 * layouts, image views, image buttons, a camera preview frame and several AvnNextLTProRegTextView
 * labels. inflate creates the tree and delegates to bind, which can also be called on an already
 * inflated view. bind resolves the ids in the order the fields are declared, and the first absent
 * id aborts it with a NullPointerException carrying that id's resource name. The constructor runs
 * only after all twenty lookups succeed, so bind returns a binding only when every field holds a
 * non-null view from the tree.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to RelativeLayout, so a layout with
   * any other root fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acceptLayout;

  @NonNull
  public final AvnNextLTProRegTextView acceptText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView buttonCallConnect;

  @NonNull
  public final ImageView buttonCallDisconnect;

  @NonNull
  public final AvnNextLTProRegTextView callStatus;

  @NonNull
  public final AvnNextLTProRegTextView callerName;

  @NonNull
  public final AvnNextLTProRegTextView callerStatus;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageView categorySingleView;

  @NonNull
  public final CircleImageView circleProfileImage;

  @NonNull
  public final RelativeLayout disconnectLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton ibAnswer;

  @NonNull
  public final ImageButton ibReject;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final AvnNextLTProRegTextView rejectText;

  @NonNull
  public final AvnNextLTProRegTextView tvCallLbl;

  @NonNull
  public final AvnNextLTProRegTextView tvName;

  /**
   * Private, so every instance comes from bind, which has already checked each of the twenty views
   * for null before calling it.
   */
  private ActivityIncomingCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acceptLayout, @NonNull AvnNextLTProRegTextView acceptText,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView buttonCallConnect,
      @NonNull ImageView buttonCallDisconnect, @NonNull AvnNextLTProRegTextView callStatus,
      @NonNull AvnNextLTProRegTextView callerName, @NonNull AvnNextLTProRegTextView callerStatus,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView categorySingleView,
      @NonNull CircleImageView circleProfileImage, @NonNull RelativeLayout disconnectLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageButton ibAnswer,
      @NonNull ImageButton ibReject, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView ivProfilePic, @NonNull AvnNextLTProRegTextView rejectText,
      @NonNull AvnNextLTProRegTextView tvCallLbl, @NonNull AvnNextLTProRegTextView tvName) {
    this.rootView = rootView;
    this.acceptLayout = acceptLayout;
    this.acceptText = acceptText;
    this.bottomLayout = bottomLayout;
    this.buttonCallConnect = buttonCallConnect;
    this.buttonCallDisconnect = buttonCallDisconnect;
    this.callStatus = callStatus;
    this.callerName = callerName;
    this.callerStatus = callerStatus;
    this.cameraPreview = cameraPreview;
    this.categorySingleView = categorySingleView;
    this.circleProfileImage = circleProfileImage;
    this.disconnectLayout = disconnectLayout;
    this.headerLayout = headerLayout;
    this.ibAnswer = ibAnswer;
    this.ibReject = ibReject;
    this.imageLayout = imageLayout;
    this.ivProfilePic = ivProfilePic;
    this.rejectText = rejectText;
    this.tvCallLbl = tvCallLbl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; the view is not attached until
    // addView below.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point makes addView throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.accept_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant has the id or when rootView is not a ViewGroup.
      RelativeLayout acceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptLayout == null) {
        break missingId;
      }

      id = R.id.accept_text;
      AvnNextLTProRegTextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_call_connect;
      // buttonCallConnect and buttonCallDisconnect are ImageViews while ibAnswer and ibReject
      // below are ImageButtons; each declared type has to match the layout, since the assignment
      // checks it.
      ImageView buttonCallConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallConnect == null) {
        break missingId;
      }

      id = R.id.button_call_disconnect;
      ImageView buttonCallDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallDisconnect == null) {
        break missingId;
      }

      id = R.id.call_status;
      AvnNextLTProRegTextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.caller_name;
      AvnNextLTProRegTextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.caller_status;
      AvnNextLTProRegTextView callerStatus = ViewBindings.findChildViewById(rootView, id);
      if (callerStatus == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // cameraPreview is only located here as a FrameLayout; nothing in this class adds children
      // to it.
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.category_single_view;
      ImageView categorySingleView = ViewBindings.findChildViewById(rootView, id);
      if (categorySingleView == null) {
        break missingId;
      }

      id = R.id.circle_profile_image;
      // The generic result is cast at this assignment, so if the layout puts this id on a view
      // that is not a CircleImageView, bind fails with ClassCastException instead of the
      // missing-view error.
      CircleImageView circleProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (circleProfileImage == null) {
        break missingId;
      }

      id = R.id.disconnect_layout;
      RelativeLayout disconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ibAnswer;
      ImageButton ibAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ibAnswer == null) {
        break missingId;
      }

      id = R.id.ibReject;
      ImageButton ibReject = ViewBindings.findChildViewById(rootView, id);
      if (ibReject == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.reject_text;
      AvnNextLTProRegTextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.tvCallLbl;
      AvnNextLTProRegTextView tvCallLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLbl == null) {
        break missingId;
      }

      // Last lookup; if only tvName is missing, all nineteen earlier searches still run before the
      // failure is reported.
      id = R.id.tvName;
      AvnNextLTProRegTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast to RelativeLayout here,
      // matching the return type of getRoot.
      return new ActivityIncomingCallBinding((RelativeLayout) rootView, acceptLayout, acceptText,
          bottomLayout, buttonCallConnect, buttonCallDisconnect, callStatus, callerName,
          callerStatus, cameraPreview, categorySingleView, circleProfileImage, disconnectLayout,
          headerLayout, ibAnswer, ibReject, imageLayout, ivProfilePic, rejectText, tvCallLbl,
          tvName);
    }
    // getResourceName yields the full package:type/entry name, so a missing tvName gives a message
    // ending in "id/tvName"; only the first missing id is named, even when later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
