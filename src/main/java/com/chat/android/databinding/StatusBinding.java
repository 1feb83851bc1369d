/*
 * Binds the views of the status layout, whose root is a RelativeLayout, to typed final fields. The
 * inflate overloads inflate the layout and hand the root to bind, which can also be called on a
 * root inflated elsewhere. bind resolves thirteen child views by id in declaration order. It stops
 * at the first one it cannot find and throws with that view's resource name; otherwise it builds
 * the binding through the private constructor.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class StatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView StatusActionbar1;

  @NonNull
  public final ImageView backarrowStatus;

  @NonNull
  public final AvnNextLTProRegTextView currentStatus;

  @NonNull
  public final ImageButton editStatus;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView listViewStatus;

  @NonNull
  public final RelativeLayout selectNewStatus;

  @NonNull
  public final AvnNextLTProRegTextView selectStatus;

  @NonNull
  public final RelativeLayout statusInfoRl;

  @NonNull
  public final RelativeLayout statusMainR1;

  @NonNull
  public final EmojiconTextView textViewStatus;

  @NonNull
  public final AvnNextLTProDemiButton updateButton;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the binding.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private StatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView StatusActionbar1, @NonNull ImageView backarrowStatus,
      @NonNull AvnNextLTProRegTextView currentStatus, @NonNull ImageButton editStatus,
      @NonNull ImageView imageView1, @NonNull ListView listViewStatus,
      @NonNull RelativeLayout selectNewStatus, @NonNull AvnNextLTProRegTextView selectStatus,
      @NonNull RelativeLayout statusInfoRl, @NonNull RelativeLayout statusMainR1,
      @NonNull EmojiconTextView textViewStatus, @NonNull AvnNextLTProDemiButton updateButton,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.StatusActionbar1 = StatusActionbar1;
    this.backarrowStatus = backarrowStatus;
    this.currentStatus = currentStatus;
    this.editStatus = editStatus;
    this.imageView1 = imageView1;
    this.listViewStatus = listViewStatus;
    this.selectNewStatus = selectNewStatus;
    this.selectStatus = selectStatus;
    this.statusInfoRl = statusInfoRl;
    this.statusMainR1 = statusMainR1;
    this.textViewStatus = textViewStatus;
    this.updateButton = updateButton;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout attributes are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent build the root's layout params without attaching it, so the
    // result is the layout root and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.status, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The resource name Status_actionbar_1 differs from the field name StatusActionbar1; error
      // messages and layout files use the resource form, so search for that when this lookup
      // fails.
      id = R.id.Status_actionbar_1;
      // findChildViewById is generic, so assigning its result to a typed local throws
      // ClassCastException if the view under this id has another type; the same holds for every
      // lookup below except viewLine2.
      AvnNextLTProDemiTextView StatusActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (StatusActionbar1 == null) {
        break missingId;
      }

      id = R.id.backarrow_status;
      ImageView backarrowStatus = ViewBindings.findChildViewById(rootView, id);
      if (backarrowStatus == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      AvnNextLTProRegTextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.editStatus;
      ImageButton editStatus = ViewBindings.findChildViewById(rootView, id);
      if (editStatus == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.listViewStatus;
      ListView listViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (listViewStatus == null) {
        break missingId;
      }

      id = R.id.selectNewStatus;
      RelativeLayout selectNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectNewStatus == null) {
        break missingId;
      }

      id = R.id.selectStatus;
      AvnNextLTProRegTextView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.statusInfo_rl;
      RelativeLayout statusInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoRl == null) {
        break missingId;
      }

      id = R.id.status_main_r1;
      RelativeLayout statusMainR1 = ViewBindings.findChildViewById(rootView, id);
      if (statusMainR1 == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      EmojiconTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AvnNextLTProDemiButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass, so a wrongly typed root surfaces
      // as ClassCastException rather than as a missing-view error.
      return new StatusBinding((RelativeLayout) rootView, StatusActionbar1, backarrowStatus,
          currentStatus, editStatus, imageView1, listViewStatus, selectNewStatus, selectStatus,
          statusInfoRl, statusMainR1, textViewStatus, updateButton, viewLine2);
    }
    // Reached only through a break; id still holds the first missing view's id, which
    // getResourceName turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
