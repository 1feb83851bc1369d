/*
 * Binds the settings_list_view layout, a RelativeLayout row holding an image and a text view. bind
 * finds the image and text by id and stores the root itself as settingsParentLayout, so only two
 * lookups can fail. The first failure throws a NullPointerException with the id's resource name.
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

public final class SettingsListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSettings;

  /**
   * This is the same object as getRoot(), since bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout settingsParentLayout;

  @NonNull
  public final TextView textViewSettings;

  private SettingsListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSettings, @NonNull RelativeLayout settingsParentLayout,
      @NonNull TextView textViewSettings) {
    this.rootView = rootView;
    this.imageViewSettings = imageViewSettings;
    this.settingsParentLayout = settingsParentLayout;
    this.textViewSettings = textViewSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added once below only if attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_settings;
      ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup, so id still holds imageView_settings until
      // the next assignment. This step can never be reported as missing.
      RelativeLayout settingsParentLayout = (RelativeLayout) rootView;

      id = R.id.textView_settings;
      TextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      return new SettingsListViewBinding((RelativeLayout) rootView, imageViewSettings,
          settingsParentLayout, textViewSettings);
    }
    // The message names the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
