/*
 * Binds a layout holding two app-specific buttons, with ids btnDeleteGroup and btnExitGroup, under
 * a linear-layout root. The inflate overloads build the view tree and hand it to bind. bind looks
 * up both buttons by id and either returns the filled binding or throws, naming the id whose
 * lookup failed.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;

public final class LayoutGroupDeleteExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both button fields use the app's own button class, so the views under these ids must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvnNextLTProDemiButton btnDeleteGroup;

  @NonNull
  public final AvnNextLTProDemiButton btnExitGroup;

  private LayoutGroupDeleteExitBinding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProDemiButton btnDeleteGroup,
      @NonNull AvnNextLTProDemiButton btnExitGroup) {
    this.rootView = rootView;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnExitGroup = btnExitGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDeleteExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and without attaching it; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupDeleteExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only lends its layout params here; adding to it is a separate step.
    // Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_group_delete_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupDeleteExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDeleteGroup;
      AvnNextLTProDemiButton btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      // Reached only when the btnDeleteGroup lookup succeeded, so a failure here names
      // btnExitGroup.
      id = R.id.btnExitGroup;
      AvnNextLTProDemiButton btnExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGroup == null) {
        break missingId;
      }

      return new LayoutGroupDeleteExitBinding((LinearLayout) rootView, btnDeleteGroup,
          btnExitGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
