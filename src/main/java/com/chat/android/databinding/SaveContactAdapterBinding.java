/*
 * Binds the save_contact_adapter layout, giving typed access to an image view and two text views
 * on a RelativeLayout root. bind looks up each child by id in order. It throws with the resource
 * name of the first one missing, so a returned binding never has a null field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class SaveContactAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter and matches the spelling of its id,
   * R.id.TypeImage.
   */
  @NonNull
  public final ImageView TypeImage;

  @NonNull
  public final AvnNextLTProDemiTextView data;

  @NonNull
  public final AvnNextLTProDemiTextView dataType;

  private SaveContactAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView TypeImage,
      @NonNull AvnNextLTProDemiTextView data, @NonNull AvnNextLTProDemiTextView dataType) {
    this.rootView = rootView;
    this.TypeImage = TypeImage;
    this.data = data;
    this.dataType = dataType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveContactAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveContactAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done manually below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.save_contact_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveContactAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If TypeImage is missing, data and dataType are never looked up, and the exception reports
    // TypeImage.
    missingId: {
      id = R.id.TypeImage;
      ImageView TypeImage = ViewBindings.findChildViewById(rootView, id);
      if (TypeImage == null) {
        break missingId;
      }

      id = R.id.data;
      AvnNextLTProDemiTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.dataType;
      AvnNextLTProDemiTextView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SaveContactAdapterBinding((RelativeLayout) rootView, TypeImage, data, dataType);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
