/*
 * Binds the servermessage layout, whose root holds a child with id dayLblLayout and a text view.
 * bind finds that child and wraps it in a DayLabelViewBinding before finding the text view, so
 * callers reach the child's views through dayLblLayout's binding. A missing id ends binding with a
 * NullPointerException naming it.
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
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ServermessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a binding object, not a view; it wraps the child found under id dayLblLayout.
   */
  @NonNull
  public final DayLabelViewBinding dayLblLayout;

  @NonNull
  public final AvnNextLTProRegTextView tvServerMsgLbl;

  private ServermessageBinding(@NonNull RelativeLayout rootView,
      @NonNull DayLabelViewBinding dayLblLayout,
      @NonNull AvnNextLTProRegTextView tvServerMsgLbl) {
    this.rootView = rootView;
    this.dayLblLayout = dayLblLayout;
    this.tvServerMsgLbl = tvServerMsgLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServermessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.servermessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServermessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayLblLayout;
      View dayLblLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLblLayout == null) {
        break missingId;
      }
      // The binding is built only after the child is known to exist. Because this happens before
      // tvServerMsgLbl is searched, anything DayLabelViewBinding.bind throws comes first.
      DayLabelViewBinding binding_dayLblLayout = DayLabelViewBinding.bind(dayLblLayout);

      id = R.id.tvServerMsgLbl;
      AvnNextLTProRegTextView tvServerMsgLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMsgLbl == null) {
        break missingId;
      }

      return new ServermessageBinding((RelativeLayout) rootView, binding_dayLblLayout,
          tvServerMsgLbl);
    }
    // The message reports the resource name of whichever id was being searched when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
