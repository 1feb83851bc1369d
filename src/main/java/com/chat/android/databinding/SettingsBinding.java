/*
 * Binds the settings layout. inflate builds the view tree from R.layout.settings, and bind looks
 * up the back image, settings list, header and title by id, in that order, before wrapping them
 * with the root. The first missing id stops binding with a NullPointerException that names it, and
 * the root must be a RelativeLayout for the final cast.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backnavigate;

  @NonNull
  public final ListView listViewSettings;

  /**
   * This layout is found by id as a descendant, not taken from the root, so it is looked up and
   * can fail like the other children.
   */
  @NonNull
  public final RelativeLayout settingHeader;

  @NonNull
  public final AvnNextLTProDemiTextView textActionTitle;

  private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backnavigate,
      @NonNull ListView listViewSettings, @NonNull RelativeLayout settingHeader,
      @NonNull AvnNextLTProDemiTextView textActionTitle) {
    this.rootView = rootView;
    this.backnavigate = backnavigate;
    this.listViewSettings = listViewSettings;
    this.settingHeader = settingHeader;
    this.textActionTitle = textActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and leaves the result detached, so the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use the parent's layout
    // params for the root while leaving the adding to addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.backnavigate;
      ImageView backnavigate = ViewBindings.findChildViewById(rootView, id);
      if (backnavigate == null) {
        break missingId;
      }

      id = R.id.listViewSettings;
      ListView listViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (listViewSettings == null) {
        break missingId;
      }

      id = R.id.setting_header;
      RelativeLayout settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }

      id = R.id.text_action_title;
      AvnNextLTProDemiTextView textActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActionTitle == null) {
        break missingId;
      }

      return new SettingsBinding((RelativeLayout) rootView, backnavigate, listViewSettings,
          settingHeader, textActionTitle);
    }
    // The thrown message carries the resource name, not the raw integer, of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
