/*
 * Binds one row of the secret_chat_contact_list_items layout. inflate builds the tree and passes
 * its root to bind. bind takes contactlistItemRelative from the root itself, then looks up five
 * required descendants by id. It builds the binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * Jetpack ViewBinding for {@code R.layout.secret_chat_contact_list_items}.
 *
 * <p>This class holds references to the views declared in the layout: {@link #mobileText}, {@link #statusContacts}, {@link #userNameContacts}, {@link #userPhotoContacts}, {@link #userPhotoContactsLayout}, and the root view {@link RelativeLayout} ({@link #getRoot()}).</p>
 */
public final class SecretChatContactListItemsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned by casting the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout contactlistItemRelative;

  @NonNull
  public final AvnNextLTProRegTextView mobileText;

  @NonNull
  public final EmojiconTextView statusContacts;

  @NonNull
  public final AvnNextLTProDemiTextView userNameContacts;

  @NonNull
  public final CircleImageView userPhotoContacts;

  @NonNull
  public final RelativeLayout userPhotoContactsLayout;

  private SecretChatContactListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactlistItemRelative,
      @NonNull AvnNextLTProRegTextView mobileText, @NonNull EmojiconTextView statusContacts,
      @NonNull AvnNextLTProDemiTextView userNameContacts,
      @NonNull CircleImageView userPhotoContacts,
      @NonNull RelativeLayout userPhotoContactsLayout) {
    this.rootView = rootView;
    this.contactlistItemRelative = contactlistItemRelative;
    this.mobileText = mobileText;
    this.statusContacts = statusContacts;
    this.userNameContacts = userNameContacts;
    this.userPhotoContacts = userPhotoContacts;
    this.userPhotoContactsLayout = userPhotoContactsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretChatContactListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatContactListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so bind gets the row's own root. A parent, when given, only
    // shapes its layout params unless attachToParent asks for addView, which then needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.secret_chat_contact_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatContactListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before id is ever set. It is never reported as a missing view.
      RelativeLayout contactlistItemRelative = (RelativeLayout) rootView;

      id = R.id.mobileText;
      // Descendants are searched through the root's children only. A view found with a matching id
      // but an incompatible class throws ClassCastException instead of breaking out.
      AvnNextLTProRegTextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.status_contacts;
      EmojiconTextView statusContacts = ViewBindings.findChildViewById(rootView, id);
      if (statusContacts == null) {
        break missingId;
      }

      id = R.id.userName_contacts;
      AvnNextLTProDemiTextView userNameContacts = ViewBindings.findChildViewById(rootView, id);
      if (userNameContacts == null) {
        break missingId;
      }

      id = R.id.userPhoto_contacts;
      CircleImageView userPhotoContacts = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoContacts == null) {
        break missingId;
      }

      id = R.id.userPhoto_contacts_layout;
      RelativeLayout userPhotoContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoContactsLayout == null) {
        break missingId;
      }

      return new SecretChatContactListItemsBinding((RelativeLayout) rootView,
          contactlistItemRelative, mobileText, statusContacts, userNameContacts, userPhotoContacts,
          userPhotoContactsLayout);
    }
    // Example: if mobileText and status_contacts are found but userName_contacts is not, id holds
    // R.id.userName_contacts. The message ends in a name of the form package:id/userName_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
