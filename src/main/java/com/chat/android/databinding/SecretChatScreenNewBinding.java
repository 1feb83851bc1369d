/*
 * Holds typed references to the views of the secret_chat_screen_new layout, so callers reach each
 * child without their own id lookups. An instance is built in one of two ways: inflate the layout
 * through an inflate overload, or pass an already inflated root to bind. Both paths end in bind,
 * which finds the fourteen children by id and hands them to the private constructor. Every
 * reference is final once built. If the layout lacks any required child, bind throws rather than
 * return a partial binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

public final class SecretChatScreenNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView iBtnBack;

  @NonNull
  public final RelativeLayout nameMAincontainer;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final RelativeLayout overflowLayout;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View popup;

  @NonNull
  public final CircleImageView profileImageChatScreen;

  @NonNull
  public final AvnNextLTProRegTextView statuschatsceen;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final AvnNextLTProDemiTextView tvSecretTimer;

  @NonNull
  public final AvnNextLTProRegTextView tvTyping;

  @NonNull
  public final AvnNextLTProDemiTextView usernamechatsceen;

  /**
   * Only bind calls this, after it has checked that every argument is non-null, so the NonNull
   * marks on the fields hold for the object's whole life.
   */
  private SecretChatScreenNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachment, @NonNull RelativeLayout backButton, @NonNull ImageView iBtnBack,
      @NonNull RelativeLayout nameMAincontainer, @NonNull ImageView overflow,
      @NonNull RelativeLayout overflowLayout, @NonNull View popup,
      @NonNull CircleImageView profileImageChatScreen,
      @NonNull AvnNextLTProRegTextView statuschatsceen, @NonNull ImageView timer,
      @NonNull RelativeLayout timerLayout, @NonNull AvnNextLTProDemiTextView tvSecretTimer,
      @NonNull AvnNextLTProRegTextView tvTyping,
      @NonNull AvnNextLTProDemiTextView usernamechatsceen) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.backButton = backButton;
    this.iBtnBack = iBtnBack;
    this.nameMAincontainer = nameMAincontainer;
    this.overflow = overflow;
    this.overflowLayout = overflowLayout;
    this.popup = popup;
    this.profileImageChatScreen = profileImageChatScreen;
    this.statuschatsceen = statuschatsceen;
    this.timer = timer;
    this.timerLayout = timerLayout;
    this.tvSecretTimer = tvSecretTimer;
    this.tvTyping = tvTyping;
    this.usernamechatsceen = usernamechatsceen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind was given, so the binding and its root stay paired.
    return rootView;
  }

  @NonNull
  public static SecretChatScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated with no parent, is not attached
    // anywhere, and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.secret_chat_screen_new, parent, false);
    if (attachToParent) {
      // Attaches the root by hand after inflation, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    // bind does the child lookups and the missing-view check for both inflate overloads.
    return bind(root);
  }

  @NonNull
  public static SecretChatScreenNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each search, id is set to that search's id, so a null result breaks out with id
    // naming the first absent view. Example: if attachment and backButton are found but iBtnBack
    // is not, control reaches the throw with id equal to R.id.iBtnBack, and no later lookups run.
    missingId: {
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      ImageView iBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.nameMAincontainer;
      RelativeLayout nameMAincontainer = ViewBindings.findChildViewById(rootView, id);
      if (nameMAincontainer == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.overflowLayout;
      RelativeLayout overflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (overflowLayout == null) {
        break missingId;
      }

      id = R.id.popup;
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.profileImageChatScreen;
      CircleImageView profileImageChatScreen = ViewBindings.findChildViewById(rootView, id);
      if (profileImageChatScreen == null) {
        break missingId;
      }

      id = R.id.statuschatsceen;
      AvnNextLTProRegTextView statuschatsceen = ViewBindings.findChildViewById(rootView, id);
      if (statuschatsceen == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      RelativeLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tvSecretTimer;
      AvnNextLTProDemiTextView tvSecretTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretTimer == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      AvnNextLTProRegTextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      id = R.id.usernamechatsceen;
      AvnNextLTProDemiTextView usernamechatsceen = ViewBindings.findChildViewById(rootView, id);
      if (usernamechatsceen == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast happens here, after the
      // lookups.
      return new SecretChatScreenNewBinding((RelativeLayout) rootView, attachment, backButton,
          iBtnBack, nameMAincontainer, overflow, overflowLayout, popup, profileImageChatScreen,
          statuschatsceen, timer, timerLayout, tvSecretTimer, tvTyping, usernamechatsceen);
    }
    // Turns the int id into its full resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException that carries that name, not as a null
    // field left for later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
