/*
 * Binds the content_fake_outgoingcall_ layout, rooted in a RelativeLayout, to typed final fields
 * for twelve required views. These are image buttons and image views, a LinearLayout, a
 * SurfaceView, a nested RelativeLayout, and two AvnNextLTProRegTextView fields. The class is
 * created through inflate, which inflates and optionally attaches the layout before calling bind,
 * or through bind directly on an existing view. bind checks every id in a fixed order and builds
 * the binding only when all twelve are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ContentFakeOutgoingcallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonCallDisconnect;

  @NonNull
  public final ImageView buttonCallScalingMode;

  @NonNull
  public final ImageView buttonCallSwitchCamera;

  @NonNull
  public final ImageView buttonCallToggleMic;

  @NonNull
  public final LinearLayout buttonsCallContainer;

  /**
   * The binding only holds this reference; nothing here registers surface callbacks or starts
   * drawing on it.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final RelativeLayout disconnectLayout;

  /**
   * ibToggleSpeaker and ibToggleSpeakerOff are separate required views; bind fails if either one
   * is absent.
   */
  @NonNull
  public final ImageView ibToggleSpeaker;

  @NonNull
  public final ImageView ibToggleSpeakerOff;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final AvnNextLTProRegTextView tvCallLbl;

  @NonNull
  public final AvnNextLTProRegTextView tvName;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed.
   */
  private ContentFakeOutgoingcallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonCallDisconnect, @NonNull ImageView buttonCallScalingMode,
      @NonNull ImageView buttonCallSwitchCamera, @NonNull ImageView buttonCallToggleMic,
      @NonNull LinearLayout buttonsCallContainer, @NonNull SurfaceView cameraPreview,
      @NonNull RelativeLayout disconnectLayout, @NonNull ImageView ibToggleSpeaker,
      @NonNull ImageView ibToggleSpeakerOff, @NonNull ImageView imgUser,
      @NonNull AvnNextLTProRegTextView tvCallLbl, @NonNull AvnNextLTProRegTextView tvName) {
    this.rootView = rootView;
    this.buttonCallDisconnect = buttonCallDisconnect;
    this.buttonCallScalingMode = buttonCallScalingMode;
    this.buttonCallSwitchCamera = buttonCallSwitchCamera;
    this.buttonCallToggleMic = buttonCallToggleMic;
    this.buttonsCallContainer = buttonsCallContainer;
    this.cameraPreview = cameraPreview;
    this.disconnectLayout = disconnectLayout;
    this.ibToggleSpeaker = ibToggleSpeaker;
    this.ibToggleSpeakerOff = ibToggleSpeakerOff;
    this.imgUser = imgUser;
    this.tvCallLbl = tvCallLbl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFakeOutgoingcallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and its layout attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFakeOutgoingcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root, not the parent;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.content_fake_outgoingcall_, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFakeOutgoingcallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_call_disconnect;
      // A null result means the id is not present below rootView. A view of a different type under
      // the same id would throw a ClassCastException at this assignment.
      ImageButton buttonCallDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallDisconnect == null) {
        break missingId;
      }

      id = R.id.button_call_scaling_mode;
      ImageView buttonCallScalingMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallScalingMode == null) {
        break missingId;
      }

      id = R.id.button_call_switch_camera;
      ImageView buttonCallSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallSwitchCamera == null) {
        break missingId;
      }

      id = R.id.button_call_toggle_mic;
      ImageView buttonCallToggleMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToggleMic == null) {
        break missingId;
      }

      id = R.id.buttons_call_container;
      LinearLayout buttonsCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCallContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.disconnect_layout;
      RelativeLayout disconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLayout == null) {
        break missingId;
      }

      id = R.id.ibToggleSpeaker;
      ImageView ibToggleSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleSpeaker == null) {
        break missingId;
      }

      id = R.id.ibToggleSpeaker_off;
      ImageView ibToggleSpeakerOff = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleSpeakerOff == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvCallLbl;
      AvnNextLTProRegTextView tvCallLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLbl == null) {
        break missingId;
      }

      id = R.id.tvName;
      AvnNextLTProRegTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a wrong root type surfaces as a
      // ClassCastException only once all children were found.
      return new ContentFakeOutgoingcallBinding((RelativeLayout) rootView, buttonCallDisconnect,
          buttonCallScalingMode, buttonCallSwitchCamera, buttonCallToggleMic, buttonsCallContainer,
          cameraPreview, disconnectLayout, ibToggleSpeaker, ibToggleSpeakerOff, imgUser, tvCallLbl,
          tvName);
    }
    // Example: with the first six views present but disconnect_layout absent, id holds
    // R.id.disconnect_layout at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
