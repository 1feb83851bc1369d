/*
 * Binds one contact row with a photo, two text views, and two call icons, each icon inside its own
 * relative layout. Both inflating and binding go through bind. bind resolves seven children by id
 * in a fixed order, stops at the first absent one and reports its id in a NullPointerException.
 * The row root is exposed twice, through getRoot and as contactlistItemRelative.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

public final class LayoutInflaterCallContactsItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioCallLayout;

  /**
   * Refers to the same object as rootView, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout contactlistItemRelative;

  @NonNull
  public final ImageView layoutInflaterContactsItemsCallIMG;

  @NonNull
  public final TextView layoutInflaterContactsItemsDevstatusTXT;

  @NonNull
  public final TextView layoutInflaterContactsItemsUNameTXT;

  /**
   * Typed to the app's CircleImageView class, so the view under its id must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView layoutInflaterContactsItemsUserPhotoContacts;

  @NonNull
  public final ImageView layoutInflaterContactsItemsVideocallIMG;

  @NonNull
  public final RelativeLayout videoCallLayout;

  private LayoutInflaterCallContactsItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioCallLayout,
      @NonNull RelativeLayout contactlistItemRelative,
      @NonNull ImageView layoutInflaterContactsItemsCallIMG,
      @NonNull TextView layoutInflaterContactsItemsDevstatusTXT,
      @NonNull TextView layoutInflaterContactsItemsUNameTXT,
      @NonNull CircleImageView layoutInflaterContactsItemsUserPhotoContacts,
      @NonNull ImageView layoutInflaterContactsItemsVideocallIMG,
      @NonNull RelativeLayout videoCallLayout) {
    this.rootView = rootView;
    this.audioCallLayout = audioCallLayout;
    this.contactlistItemRelative = contactlistItemRelative;
    this.layoutInflaterContactsItemsCallIMG = layoutInflaterContactsItemsCallIMG;
    this.layoutInflaterContactsItemsDevstatusTXT = layoutInflaterContactsItemsDevstatusTXT;
    this.layoutInflaterContactsItemsUNameTXT = layoutInflaterContactsItemsUNameTXT;
    this.layoutInflaterContactsItemsUserPhotoContacts = layoutInflaterContactsItemsUserPhotoContacts;
    this.layoutInflaterContactsItemsVideocallIMG = layoutInflaterContactsItemsVideocallIMG;
    this.videoCallLayout = videoCallLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInflaterCallContactsItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: null parent and no attach, so the XML layout params of the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInflaterCallContactsItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent only shapes layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_inflater_call_contacts_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInflaterCallContactsItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each assigns id before searching so the error path can name
    // it. Example: if the name text is missing, id ends as
    // R.id.layout_inflater_contacts_items_uNameTXT and the three later lookups never run.
    missingId: {
      id = R.id.audio_call_layout;
      RelativeLayout audioCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCallLayout == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so id is not changed and no missing-view
      // error can come from this step. A root that is not a RelativeLayout throws
      // ClassCastException here instead.
      RelativeLayout contactlistItemRelative = (RelativeLayout) rootView;

      id = R.id.layout_inflater_contacts_items_callIMG;
      ImageView layoutInflaterContactsItemsCallIMG = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflaterContactsItemsCallIMG == null) {
        break missingId;
      }

      id = R.id.layout_inflater_contacts_items_devstatusTXT;
      TextView layoutInflaterContactsItemsDevstatusTXT = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflaterContactsItemsDevstatusTXT == null) {
        break missingId;
      }

      id = R.id.layout_inflater_contacts_items_uNameTXT;
      TextView layoutInflaterContactsItemsUNameTXT = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflaterContactsItemsUNameTXT == null) {
        break missingId;
      }

      id = R.id.layout_inflater_contacts_items_userPhoto_contacts;
      CircleImageView layoutInflaterContactsItemsUserPhotoContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflaterContactsItemsUserPhotoContacts == null) {
        break missingId;
      }

      id = R.id.layout_inflater_contacts_items_videocallIMG;
      ImageView layoutInflaterContactsItemsVideocallIMG = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflaterContactsItemsVideocallIMG == null) {
        break missingId;
      }

      id = R.id.video_call_layout;
      RelativeLayout videoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as
      // contactlistItemRelative.
      return new LayoutInflaterCallContactsItemsBinding((RelativeLayout) rootView, audioCallLayout,
          contactlistItemRelative, layoutInflaterContactsItemsCallIMG,
          layoutInflaterContactsItemsDevstatusTXT, layoutInflaterContactsItemsUNameTXT,
          layoutInflaterContactsItemsUserPhotoContacts,
          layoutInflaterContactsItemsVideocallIMG, videoCallLayout);
    }
    // Resolves the failed id to its resource name for the message. The thrown type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
