/*
 * Binds the about_list_items layout, a RelativeLayout root with two text views. The root is
 * exposed twice, once as the private rootView and once as settingsParentLayout. inflate builds the
 * tree and hands it to bind. bind casts the root, looks up the two text views by id beneath it,
 * and stores all of them in final fields. A root that is not a RelativeLayout fails at the first
 * cast with ClassCastException, before any lookup. An absent text view makes bind throw a
 * NullPointerException naming its id.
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

public final class AboutListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference act on the one root
   * layout.
   */
  @NonNull
  public final RelativeLayout settingsParentLayout;

  @NonNull
  public final AvnNextLTProDemiTextView textViewAbouthelp;

  @NonNull
  public final AvnNextLTProRegTextView textViewabt;

  private AboutListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingsParentLayout,
      @NonNull AvnNextLTProDemiTextView textViewAbouthelp,
      @NonNull AvnNextLTProRegTextView textViewabt) {
    this.rootView = rootView;
    this.settingsParentLayout = settingsParentLayout;
    this.textViewAbouthelp = textViewAbouthelp;
    this.textViewabt = textViewabt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the row layout itself. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.about_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutListItemsBinding bind(@NonNull View rootView) {
    // The root layout doubles as the settings parent layout.
    RelativeLayout settingsParentLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id holds the last id tried, so the message names textView_abouthelp when it is absent,
      // even if textViewabt is missing too.
      id = R.id.textView_abouthelp;
      AvnNextLTProDemiTextView textViewAbouthelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbouthelp == null) {
        break missingId;
      }

      id = R.id.textViewabt;
      AvnNextLTProRegTextView textViewabt = ViewBindings.findChildViewById(rootView, id);
      if (textViewabt == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same instance that
      // settingsParentLayout already holds.
      return new AboutListItemsBinding((RelativeLayout) rootView, settingsParentLayout,
          textViewAbouthelp, textViewabt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
