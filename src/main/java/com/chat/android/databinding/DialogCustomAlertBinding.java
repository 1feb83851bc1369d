/*
 * Ties the dialog_custom_alert layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind finds seven child views by ID in a fixed order, returns a binding holding
 * them, or throws for the first absent one. The fields give direct access to the check box,
 * password field, image and four text views, and getRoot returns the whole tree.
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

public final class DialogCustomAlertBinding implements ViewBinding {
  /**
   * Root given to bind, reachable only through getRoot and typed by the RelativeLayout cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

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
   * Only bind calls this, and only with non-null views, so every public field is guaranteed
   * present for the life of the binding.
   */
  private DialogCustomAlertBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AvnNextLTProRegEditText etEnterpwd, @NonNull ImageView imageviewOk,
      @NonNull AvnNextLTProRegTextView tvMessage, @NonNull AvnNextLTProDemiTextView tvNegative,
      @NonNull AvnNextLTProDemiTextView tvPositive, @NonNull AvnNextLTProRegTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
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
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the add is done explicitly when requested; a true
    // attachToParent with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlertBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.checkBox;
      // A null here or at any later step skips straight past the constructor call to the exception
      // below.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etEnterpwd;
      AvnNextLTProRegEditText etEnterpwd = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpwd == null) {
        break missingId;
      }

      // Example: if checkBox and etEnterpwd exist but imageviewOk does not, the block exits with
      // id equal to R.id.imageviewOk, and no later view is looked up.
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

      // Reached only if all seven views were found; a root that is not a RelativeLayout causes a
      // ClassCastException here.
      return new DialogCustomAlertBinding((RelativeLayout) rootView, checkBox, etEnterpwd,
          imageviewOk, tvMessage, tvNegative, tvPositive, tvTitle);
    }
    // Resolves the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
