/*
 * Binds the dialog_notification_tone layout to typed fields: a radio group, two radio buttons and
 * two AvnNextLTProDemiTextView views. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order. It either builds an instance holding
 * all five children and the root, or throws an exception that names the first id it could not
 * find. The fields are final and the constructor is private, so every instance comes out of bind
 * fully populated.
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

public final class DialogNotificationToneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radiogrouptone;

  @NonNull
  public final RadioButton radiotone1;

  @NonNull
  public final RadioButton radiotone2;

  @NonNull
  public final AvnNextLTProDemiTextView text;

  @NonNull
  public final AvnNextLTProDemiTextView text4;

  private DialogNotificationToneBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radiogrouptone, @NonNull RadioButton radiotone1,
      @NonNull RadioButton radiotone2, @NonNull AvnNextLTProDemiTextView text,
      @NonNull AvnNextLTProDemiTextView text4) {
    this.rootView = rootView;
    this.radiogrouptone = radiogrouptone;
    this.radiotone1 = radiotone1;
    this.radiotone2 = radiotone2;
    this.text = text;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationToneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, while parent
    // still supplies layout params. Attaching is then done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notification_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationToneBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. If
    // radiotone2 is absent, id is R.id.radiotone2 and the checks for text and text4 never run.
    missingId: {
      id = R.id.radiogrouptone;
      RadioGroup radiogrouptone = ViewBindings.findChildViewById(rootView, id);
      if (radiogrouptone == null) {
        break missingId;
      }

      id = R.id.radiotone1;
      RadioButton radiotone1 = ViewBindings.findChildViewById(rootView, id);
      if (radiotone1 == null) {
        break missingId;
      }

      id = R.id.radiotone2;
      RadioButton radiotone2 = ViewBindings.findChildViewById(rootView, id);
      if (radiotone2 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogNotificationToneBinding((RelativeLayout) rootView, radiogrouptone,
          radiotone1, radiotone2, text, text4);
    }
    // getResourceName returns a name of the form package:id/entry, so the message ends in
    // something like id/radiotone2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
