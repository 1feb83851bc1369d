/*
 * Binds the about_help layout, a RelativeLayout root holding a ListView and a plain view under id
 * v0. inflate builds the tree from the layout resource and passes it to bind. bind finds both
 * children by id beneath the root and wraps them, with the cast root, in an immutable holder. A
 * missing id ends bind with a NullPointerException naming that id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class AboutHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewHelp;

  @NonNull
  public final View v0;

  private AboutHelpBinding(@NonNull RelativeLayout rootView, @NonNull ListView listViewHelp,
      @NonNull View v0) {
    this.rootView = rootView;
    this.listViewHelp = listViewHelp;
    this.v0 = v0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which is then added by hand.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.about_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.listViewHelp;
      ListView listViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (listViewHelp == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. listViewHelp is checked first, so if both views
      // are absent the error names listViewHelp.
      return new AboutHelpBinding((RelativeLayout) rootView, listViewHelp, v0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
