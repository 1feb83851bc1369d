/*
 * Ties the dialog_clearalert layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up eight child views by ID and either returns a binding that
 * holds all of them or throws naming the first one it could not find. Callers then reach the two
 * check boxes, the password field, the image, and the title, message, positive and negative texts
 * through public final fields, and reach the whole tree through getRoot.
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
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class DialogClearalertBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed only through getRoot; its RelativeLayout type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final AvnNextLTProRegEditText etEnterpwd;

  @NonNull
  public final ImageView imageviewOk;

  @NonNull
  public final AvnNextLTProRegTextView tvMessage;

  @NonNull
  public final AvnNextLTProDemiTextView tvNegative;

  @NonNull
  public final AvnNextLTProDemiTextView tvPositive;

  @NonNull
  public final AvnNextLTProRegTextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found non-null; each field
   * is set once here and never changes.
   */
  private DialogClearalertBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CheckBox checkBox2, @NonNull AvnNextLTProRegEditText etEnterpwd,
      @NonNull ImageView imageviewOk, @NonNull AvnNextLTProRegTextView tvMessage,
      @NonNull AvnNextLTProDemiTextView tvNegative, @NonNull AvnNextLTProDemiTextView tvPositive,
      @NonNull AvnNextLTProRegTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.etEnterpwd = etEnterpwd;
    this.imageviewOk = imageviewOk;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters suited to that container, but attachment
    // is always done by hand below; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_clearalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearalertBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      // Each lookup searches the descendants of rootView, and the order only decides which ID is
      // reported: if several views are absent, the first one in this sequence is thrown.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      // For example, if both check boxes are found but no etEnterpwd exists, id equals
      // R.id.etEnterpwd at the break and the exception message ends with that resource's name.
      id = R.id.etEnterpwd;
      AvnNextLTProRegEditText etEnterpwd = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpwd == null) {
        break missingId;
      }

      id = R.id.imageviewOk;
      ImageView imageviewOk = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AvnNextLTProRegTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      AvnNextLTProDemiTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      AvnNextLTProDemiTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AvnNextLTProRegTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new DialogClearalertBinding((RelativeLayout) rootView, checkBox, checkBox2,
          etEnterpwd, imageviewOk, tvMessage, tvNegative, tvPositive, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable;
    // every failed null check above ends here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
