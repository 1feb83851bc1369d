/*
 * Links the custom_dialog_notification_vibrate layout to seven typed child views under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind looks each view up by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException carrying the name of the first id not found. Fields are final, so a binding
 * always refers to the views it was built from.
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

public final class CustomDialogNotificationVibrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioButton r4;

  /**
   * Found by its own id like every other field; bind does not check that any radio button sits
   * inside it.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final AvnNextLTProDemiTextView text;

  @NonNull
  public final AvnNextLTProDemiTextView text4;

  private CustomDialogNotificationVibrateBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton r1, @NonNull RadioButton r2, @NonNull RadioButton r3,
      @NonNull RadioButton r4, @NonNull RadioGroup radiogroup,
      @NonNull AvnNextLTProDemiTextView text, @NonNull AvnNextLTProDemiTextView text4) {
    this.rootView = rootView;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.radiogroup = radiogroup;
    this.text = text;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ size attributes have nothing to resolve against and are
   * ignored by the inflater.
   */
  @NonNull
  public static CustomDialogNotificationVibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNotificationVibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done by hand below so that the returned view is
    // the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.custom_dialog_notification_vibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNotificationVibrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RadioButton r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // R.id.text is one id across the app's resources, so this lookup matches any descendant
      // using that id, whichever layout declared it.
      id = R.id.text;
      AvnNextLTProDemiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text4;
      AvnNextLTProDemiTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type fails with ClassCastException
      // rather than the missing-view error.
      return new CustomDialogNotificationVibrateBinding((RelativeLayout) rootView, r1, r2, r3, r4,
          radiogroup, text, text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
