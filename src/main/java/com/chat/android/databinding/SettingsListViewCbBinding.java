/*
 * Binds the settings_list_view_cb layout, a settings row that adds a checkbox to the image and
 * text used by settings_list_view, under the same imageView_settings and textView_settings ids.
 * bind looks up the checkbox first, then the image, takes the root as settingsParentLayout, then
 * finds the text. The first missing id ends binding with a NullPointerException naming it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class SettingsListViewCbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The checkbox is checked first, so a layout lacking both the checkbox and the image reports
   * cb_settings_sounds.
   */
  @NonNull
  public final CheckBox cbSettingsSounds;

  @NonNull
  public final ImageView imageViewSettings;

  /**
   * This is the same object as getRoot(), because bind stores the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout settingsParentLayout;

  @NonNull
  public final TextView textViewSettings;

  private SettingsListViewCbBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSettingsSounds, @NonNull ImageView imageViewSettings,
      @NonNull RelativeLayout settingsParentLayout, @NonNull TextView textViewSettings) {
    this.rootView = rootView;
    this.cbSettingsSounds = cbSettingsSounds;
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
  public static SettingsListViewCbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListViewCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added once if attachToParent is true, in which case
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.settings_list_view_cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListViewCbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_settings_sounds;
      CheckBox cbSettingsSounds = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingsSounds == null) {
        break missingId;
      }

      id = R.id.imageView_settings;
      ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      // There is no lookup for this step, so a break can only come from cb_settings_sounds,
      // imageView_settings or textView_settings.
      RelativeLayout settingsParentLayout = (RelativeLayout) rootView;

      id = R.id.textView_settings;
      TextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      return new SettingsListViewCbBinding((RelativeLayout) rootView, cbSettingsSounds,
          imageViewSettings, settingsParentLayout, textViewSettings);
    }
    // The message gives the resource name of the id that failed, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
