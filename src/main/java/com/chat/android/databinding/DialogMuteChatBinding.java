/*
 * Ties the dialog_mute_chat layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind finds eight views by ID, including a radio group, three radio buttons, a
 * check box and ok, cancel and title texts. It returns a binding holding them all or throws for
 * the first absent one. The binding exposes each view as a field and the RelativeLayout root
 * through getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class DialogMuteChatBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView cancel;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final AvnNextLTProDemiTextView ok;

  /**
   * The group and its buttons are separate fields; the buttons are found by their own IDs from the
   * root, not through this group.
   */
  @NonNull
  public final RadioGroup radiogroupmain;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final AvnNextLTProDemiTextView tvTitle;

  /**
   * Only bind constructs this, after confirming each view is non-null.
   */
  private DialogMuteChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView cancel, @NonNull CheckBox check1,
      @NonNull AvnNextLTProDemiTextView ok, @NonNull RadioGroup radiogroupmain,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull AvnNextLTProDemiTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.check1 = check1;
    this.ok = ok;
    this.radiogroupmain = radiogroupmain;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly below; passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mute_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteChatBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup underway so the error path can report it after a break.
    int id;
    missingId: {
      id = R.id.cancel;
      AvnNextLTProDemiTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.ok;
      AvnNextLTProDemiTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.radiogroupmain;
      RadioGroup radiogroupmain = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupmain == null) {
        break missingId;
      }

      id = R.id.rb1;
      // Each radio button is searched among all descendants of rootView, so bind does not confirm
      // it sits inside radiogroupmain.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      // Example: if rb1 and rb2 are found but rb3 is not, id is R.id.rb3 at the break and tvTitle
      // is never looked up.
      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AvnNextLTProDemiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight views were found; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new DialogMuteChatBinding((RelativeLayout) rootView, cancel, check1, ok,
          radiogroupmain, rb1, rb2, rb3, tvTitle);
    }
    // Builds the message from the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
