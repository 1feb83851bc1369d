/*
 * Binds the add_contact_screen layout: two edit fields, name and phoneNumber, and the cancel and
 * save buttons under a RelativeLayout root. The inflate methods create the view tree and hand it
 * to bind. bind resolves all four children and builds the binding only when every one is present.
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
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegEditText;

public final class AddContactScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton cancel;

  @NonNull
  public final AvnNextLTProRegEditText name;

  @NonNull
  public final AvnNextLTProRegEditText phoneNumber;

  @NonNull
  public final AvnNextLTProDemiButton save;

  private AddContactScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiButton cancel, @NonNull AvnNextLTProRegEditText name,
      @NonNull AvnNextLTProRegEditText phoneNumber, @NonNull AvnNextLTProDemiButton save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params that fit parent without being
    // added twice. If attachToParent is true, addView performs the single attach.
    View root = inflater.inflate(R.layout.add_contact_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactScreenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cancel, name, phoneNumber, save. If name and save are both
    // absent, the loop stops at name and only name is reported.
    missingId: {
      id = R.id.cancel;
      AvnNextLTProDemiButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.name;
      AvnNextLTProRegEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AvnNextLTProRegEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.save;
      AvnNextLTProDemiButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This is reached only after all four lookups return non-null, so every public field is
      // non-null. The cast requires a RelativeLayout root.
      return new AddContactScreenBinding((RelativeLayout) rootView, cancel, name, phoneNumber,
          save);
    }
    // The id left from the failed step is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
