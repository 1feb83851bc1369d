/*
 * Maps the fragment_settings layout to typed fields: a sound CheckBox, six ImageViews and the
 * RelativeLayout rows that contain them. The inflate overloads create the tree and call bind. bind
 * resolves each child ID in turn, reuses the root itself as parentView, and builds the holder only
 * if every lookup succeeds. Otherwise it throws with the first missing ID's resource name. getRoot
 * exposes the root for display.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. parentView refers to this same object, since bind fills both from
   * rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckBox rather than a plain view, so callers can read and set its checked state through
   * this field.
   */
  @NonNull
  public final CheckBox cbSettingsSounds;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivChangePin;

  @NonNull
  public final ImageView ivChatWallpaper;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivShareYourPin;

  @NonNull
  public final ImageView ivSounds;

  /**
   * Not looked up by ID: bind sets it to the root view itself. Reading it is the same as calling
   * getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlChatWallpaperContainer;

  @NonNull
  public final RelativeLayout rlSettingsAccountContainer;

  @NonNull
  public final RelativeLayout rlSettingsChangePinContainer;

  @NonNull
  public final RelativeLayout rlSettingsLanguage;

  @NonNull
  public final RelativeLayout rlSettingsNotificationContainer;

  @NonNull
  public final RelativeLayout rlSettingsTellFriendContainer;

  /**
   * Only bind calls this, so all fifteen references are non-null by the time they are stored.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSettingsSounds, @NonNull ImageView ivAccount,
      @NonNull ImageView ivChangePin, @NonNull ImageView ivChatWallpaper,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivShareYourPin,
      @NonNull ImageView ivSounds, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout rlChatWallpaperContainer,
      @NonNull RelativeLayout rlSettingsAccountContainer,
      @NonNull RelativeLayout rlSettingsChangePinContainer,
      @NonNull RelativeLayout rlSettingsLanguage,
      @NonNull RelativeLayout rlSettingsNotificationContainer,
      @NonNull RelativeLayout rlSettingsTellFriendContainer) {
    this.rootView = rootView;
    this.cbSettingsSounds = cbSettingsSounds;
    this.ivAccount = ivAccount;
    this.ivChangePin = ivChangePin;
    this.ivChatWallpaper = ivChatWallpaper;
    this.ivLanguage = ivLanguage;
    this.ivShareYourPin = ivShareYourPin;
    this.ivSounds = ivSounds;
    this.parentView = parentView;
    this.rlChatWallpaperContainer = rlChatWallpaperContainer;
    this.rlSettingsAccountContainer = rlSettingsAccountContainer;
    this.rlSettingsChangePinContainer = rlSettingsChangePinContainer;
    this.rlSettingsLanguage = rlSettingsLanguage;
    this.rlSettingsNotificationContainer = rlSettingsNotificationContainer;
    this.rlSettingsTellFriendContainer = rlSettingsTellFriendContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. A
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked for. A break therefore leaves id naming
    // the first missing view, and the views after it are never searched.
    missingId: {
      id = R.id.cb_settings_sounds;
      CheckBox cbSettingsSounds = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingsSounds == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_change_pin;
      ImageView ivChangePin = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePin == null) {
        break missingId;
      }

      id = R.id.iv_chat_wallpaper;
      ImageView ivChatWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivChatWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_share_your_pin;
      ImageView ivShareYourPin = ViewBindings.findChildViewById(rootView, id);
      if (ivShareYourPin == null) {
        break missingId;
      }

      id = R.id.iv_sounds;
      ImageView ivSounds = ViewBindings.findChildViewById(rootView, id);
      if (ivSounds == null) {
        break missingId;
      }

      // This cast happens partway through the sequence. If the root is not a RelativeLayout,
      // ClassCastException is thrown after the seven image and checkbox lookups succeed, and
      // before any container lookup runs.
      RelativeLayout parentView = (RelativeLayout) rootView;

      // The container lookups come after parentView, so a missing container produces the
      // NullPointerException below only when the root cast has already passed.
      id = R.id.rl_chat_wallpaper_container;
      RelativeLayout rlChatWallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlChatWallpaperContainer == null) {
        break missingId;
      }

      id = R.id.rl_settings_account_container;
      RelativeLayout rlSettingsAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsAccountContainer == null) {
        break missingId;
      }

      id = R.id.rl_settings_change_pin_container;
      RelativeLayout rlSettingsChangePinContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsChangePinContainer == null) {
        break missingId;
      }

      id = R.id.rl_settings_language;
      RelativeLayout rlSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.rl_settings_notification_container;
      RelativeLayout rlSettingsNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rl_settings_tell_friend_container;
      RelativeLayout rlSettingsTellFriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingsTellFriendContainer == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as parentView, both cast to
      // RelativeLayout.
      return new FragmentSettingsBinding((RelativeLayout) rootView, cbSettingsSounds, ivAccount,
          ivChangePin, ivChatWallpaper, ivLanguage, ivShareYourPin, ivSounds, parentView,
          rlChatWallpaperContainer, rlSettingsAccountContainer, rlSettingsChangePinContainer,
          rlSettingsLanguage, rlSettingsNotificationContainer, rlSettingsTellFriendContainer);
    }
    // Reached only through a break. getResourceName converts id to its package:type/entry name,
    // which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
