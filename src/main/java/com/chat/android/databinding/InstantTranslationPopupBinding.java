/*
 * Binds the instant_translation_popup layout, whose root is a LinearLayout, to final fields. The
 * inflate methods create the layout and may attach it, then hand it to bind. bind looks up three
 * child IDs, throws on the first one missing, and otherwise builds the binding. Its root is stored
 * twice: privately for getRoot and publicly as addParentView.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class InstantTranslationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addParentView;

  @NonNull
  public final FrameLayout flRegisterPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEditText;

  private InstantTranslationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addParentView, @NonNull FrameLayout flRegisterPhone,
      @NonNull ImageView ivCancel, @NonNull ImageView ivEditText) {
    this.rootView = rootView;
    this.addParentView = addParentView;
    this.flRegisterPhone = flRegisterPhone;
    this.ivCancel = ivCancel;
    this.ivEditText = ivEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantTranslationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantTranslationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching, if requested, is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.instant_translation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantTranslationPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills addParentView with no lookup, so this field and getRoot return the
      // same object; the cast throws ClassCastException for a root that is not a LinearLayout. id
      // is still unassigned here, which compiles because no break can happen before the first
      // assignment below.
      LinearLayout addParentView = (LinearLayout) rootView;

      id = R.id.fl_register_phone;
      FrameLayout flRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (flRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivEditText;
      ImageView ivEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivEditText == null) {
        break missingId;
      }

      return new InstantTranslationPopupBinding((LinearLayout) rootView, addParentView,
          flRegisterPhone, ivCancel, ivEditText);
    }
    // Reached only after a break, when id holds the first absent ID of the three checked:
    // fl_register_phone, ivCancel, then ivEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
