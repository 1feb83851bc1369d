/*
 * Binds views of R.layout.activity_text_status to typed fields. bind looks up each required id
 * beneath the root in a fixed order, and the private constructor stores the results. The inflate
 * methods create the tree and route it through bind, and bind can also wrap a tree inflated
 * elsewhere. The first id that cannot be found stops the lookups and causes a NullPointerException
 * naming it, so a returned binding never has a null field. The root must be a RelativeLayout,
 * since it is cast for both getRoot and mainRelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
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

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class ActivityTextStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView fontImageview;

  @NonNull
  public final LinearLayout fontLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Not a child found by id but the root itself; it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final LinearLayout paintLayout;

  @NonNull
  public final ImageButton sendStatusButton;

  @NonNull
  public final ImageView smileyImage;

  @NonNull
  public final LinearLayout smileyLayout;

  @NonNull
  public final EmojiconEditText statusEditText;

  private ActivityTextStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView fontImageview,
      @NonNull LinearLayout fontLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull LinearLayout paintLayout,
      @NonNull ImageButton sendStatusButton, @NonNull ImageView smileyImage,
      @NonNull LinearLayout smileyLayout, @NonNull EmojiconEditText statusEditText) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.fontImageview = fontImageview;
    this.fontLayout = fontLayout;
    this.mainLayout = mainLayout;
    this.mainRelativeLayout = mainRelativeLayout;
    this.paintLayout = paintLayout;
    this.sendStatusButton = sendStatusButton;
    this.smileyImage = smileyImage;
    this.smileyLayout = smileyLayout;
    this.statusEditText = statusEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root, which bind needs; the parent only
    // lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_text_status, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block past the return, landing on the exception code with id naming the
    // failed lookup.
    missingId: {
      id = R.id.close_layout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.font_imageview;
      ImageView fontImageview = ViewBindings.findChildViewById(rootView, id);
      if (fontImageview == null) {
        break missingId;
      }

      id = R.id.font_layout;
      LinearLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Casts the root passed in, throwing ClassCastException before the remaining lookups if the
      // root is not a RelativeLayout.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.paint_layout;
      LinearLayout paintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintLayout == null) {
        break missingId;
      }

      id = R.id.send_status_button;
      ImageButton sendStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (sendStatusButton == null) {
        break missingId;
      }

      id = R.id.smiley_image;
      ImageView smileyImage = ViewBindings.findChildViewById(rootView, id);
      if (smileyImage == null) {
        break missingId;
      }

      id = R.id.smiley_layout;
      LinearLayout smileyLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayout == null) {
        break missingId;
      }

      id = R.id.status_edit_text;
      EmojiconEditText statusEditText = ViewBindings.findChildViewById(rootView, id);
      if (statusEditText == null) {
        break missingId;
      }

      return new ActivityTextStatusBinding((RelativeLayout) rootView, closeLayout, fontImageview,
          fontLayout, mainLayout, mainRelativeLayout, paintLayout, sendStatusButton, smileyImage,
          smileyLayout, statusEditText);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
