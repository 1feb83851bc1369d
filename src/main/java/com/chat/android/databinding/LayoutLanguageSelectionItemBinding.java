/*
 * Binds a smaller language row whose linear-layout root is itself exposed as parentView and holds
 * the two language-name texts. inflate turns the layout resource into views and passes the root to
 * bind. bind finds both texts by id or throws, naming the missing one.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class LayoutLanguageSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot; there is no separate child for it.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvLanguageEnglishName;

  @NonNull
  public final TextView tvLanguageOrignalName;

  private LayoutLanguageSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull TextView tvLanguageEnglishName,
      @NonNull TextView tvLanguageOrignalName) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvLanguageEnglishName = tvLanguageEnglishName;
    this.tvLanguageOrignalName = tvLanguageOrignalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent, so the layout params from the root's XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_language_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageSelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first and does not touch id. id is first set on the next line, and every
      // break happens after an assignment, so the error path always has a defined id.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_language_english_name;
      TextView tvLanguageEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglishName == null) {
        break missingId;
      }

      // Reached only when the tv_language_english_name text exists, so a failure here names
      // tv_language_orignal_name.
      id = R.id.tv_language_orignal_name;
      TextView tvLanguageOrignalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageOrignalName == null) {
        break missingId;
      }

      return new LayoutLanguageSelectionItemBinding((LinearLayout) rootView, parentView,
          tvLanguageEnglishName, tvLanguageOrignalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
