/*
 * Binds the custom_dialog_pick_network_mode layout. inflate produces the tree, and bind resolves a
 * cancel text view, two radio buttons, a radio group and a title text view by id under a
 * RelativeLayout root. The ids are the same names used by CustomDialogBackupBinding, and bind
 * checks only those ids and the root type. So any view tree that passes
 * CustomDialogBackupBinding.bind would also pass here.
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

public final class CustomDialogPickNetworkModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids they are bound from, so cancelChatbackup comes from
   * R.id.cancel_chatbackup in this layout too.
   */
  @NonNull
  public final AvnNextLTProDemiTextView cancelChatbackup;

  @NonNull
  public final RadioButton r1Chatbackup;

  @NonNull
  public final RadioButton r2Chatbackup;

  @NonNull
  public final RadioGroup radiogroupChatbackup;

  @NonNull
  public final AvnNextLTProDemiTextView text;

  private CustomDialogPickNetworkModeBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView cancelChatbackup, @NonNull RadioButton r1Chatbackup,
      @NonNull RadioButton r2Chatbackup, @NonNull RadioGroup radiogroupChatbackup,
      @NonNull AvnNextLTProDemiTextView text) {
    this.rootView = rootView;
    this.cancelChatbackup = cancelChatbackup;
    this.r1Chatbackup = r1Chatbackup;
    this.r2Chatbackup = r2Chatbackup;
    this.radiogroupChatbackup = radiogroupChatbackup;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached root, since no parent is given.
   */
  @NonNull
  public static CustomDialogPickNetworkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPickNetworkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the returned view is always the inflated root. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.custom_dialog_pick_network_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPickNetworkModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_chatbackup;
      AvnNextLTProDemiTextView cancelChatbackup = ViewBindings.findChildViewById(rootView, id);
      if (cancelChatbackup == null) {
        break missingId;
      }

      // Only two radio buttons are resolved. A tree that also holds r3_chatbackup or more still
      // binds, because views without a matching field are ignored.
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

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new CustomDialogPickNetworkModeBinding((RelativeLayout) rootView, cancelChatbackup,
          r1Chatbackup, r2Chatbackup, radiogroupChatbackup, text);
    }
    // id names the failed lookup. For example, with both radio buttons found but
    // radiogroup_chatbackup missing, the message names radiogroup_chatbackup, and text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
