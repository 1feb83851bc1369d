/*
 * Connects the custom_dialog_backup layout to code. inflate inflates the tree and delegates to
 * bind, which resolves eight required child views and stores them with the RelativeLayout root: a
 * cancel text view, five radio buttons, the radio group and a title text view. bind can also be
 * called directly on a view obtained elsewhere, provided it carries all eight ids. The first
 * missing id aborts with a NullPointerException that names it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class CustomDialogBackupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView cancelChatbackup;

  /**
   * The five radio buttons are separate fields. The binding does not relate them to
   * radiogroupChatbackup, so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton r1Chatbackup;

  @NonNull
  public final RadioButton r2Chatbackup;

  @NonNull
  public final RadioButton r3Chatbackup;

  @NonNull
  public final RadioButton r4Chatbackup;

  @NonNull
  public final RadioButton r5Chatbackup;

  @NonNull
  public final RadioGroup radiogroupChatbackup;

  @NonNull
  public final AvnNextLTProDemiTextView text;

  private CustomDialogBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView cancelChatbackup, @NonNull RadioButton r1Chatbackup,
      @NonNull RadioButton r2Chatbackup, @NonNull RadioButton r3Chatbackup,
      @NonNull RadioButton r4Chatbackup, @NonNull RadioButton r5Chatbackup,
      @NonNull RadioGroup radiogroupChatbackup, @NonNull AvnNextLTProDemiTextView text) {
    this.rootView = rootView;
    this.cancelChatbackup = cancelChatbackup;
    this.r1Chatbackup = r1Chatbackup;
    this.r2Chatbackup = r2Chatbackup;
    this.r3Chatbackup = r3Chatbackup;
    this.r4Chatbackup = r4Chatbackup;
    this.r5Chatbackup = r5Chatbackup;
    this.radiogroupChatbackup = radiogroupChatbackup;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static CustomDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so each id must belong to a descendant of the
      // root, not to the root itself.
      id = R.id.cancel_chatbackup;
      AvnNextLTProDemiTextView cancelChatbackup = ViewBindings.findChildViewById(rootView, id);
      if (cancelChatbackup == null) {
        break missingId;
      }

      id = R.id.r1_chatbackup;
      RadioButton r1Chatbackup = ViewBindings.findChildViewById(rootView, id);
      if (r1Chatbackup == null) {
        break missingId;
      }

      id = R.id.r2_chatbackup;
      RadioButton r2Chatbackup = ViewBindings.findChildViewById(rootView, id);
      if (r2Chatbackup == null) {
        break missingId;
      }

      id = R.id.r3_chatbackup;
      RadioButton r3Chatbackup = ViewBindings.findChildViewById(rootView, id);
      if (r3Chatbackup == null) {
        break missingId;
      }

      id = R.id.r4_chatbackup;
      RadioButton r4Chatbackup = ViewBindings.findChildViewById(rootView, id);
      if (r4Chatbackup == null) {
        break missingId;
      }

      id = R.id.r5_chatbackup;
      RadioButton r5Chatbackup = ViewBindings.findChildViewById(rootView, id);
      if (r5Chatbackup == null) {
        break missingId;
      }

      // The group is looked up after all five buttons, so a layout lacking both a button and the
      // group reports the button.
      id = R.id.radiogroup_chatbackup;
      RadioGroup radiogroupChatbackup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupChatbackup == null) {
        break missingId;
      }

      id = R.id.text;
      AvnNextLTProDemiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after every id
      // lookup has already succeeded.
      return new CustomDialogBackupBinding((RelativeLayout) rootView, cancelChatbackup,
          r1Chatbackup, r2Chatbackup, r3Chatbackup, r4Chatbackup, r5Chatbackup, radiogroupChatbackup,
          text);
    }
    // Reached only through a break, so id names the failed lookup. For example, if r1_chatbackup
    // and r2_chatbackup were found but r3_chatbackup was not, the message names r3_chatbackup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
