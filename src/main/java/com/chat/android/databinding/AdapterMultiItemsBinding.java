/*
 * Wraps the adapter_multi_items layout, whose RelativeLayout root holds a divider, an icon, a
 * content LinearLayout and a label, in one object with a typed field per view. Both inflate
 * methods end in bind, and bind can also be given a view that is already inflated. Each child is
 * looked up by id once, so later code reads the fields instead of searching the view tree again.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class AdapterMultiItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final LinearLayout llLabelContent;

  @NonNull
  public final AvnNextLTProRegTextView tvLabel;

  private AdapterMultiItemsBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivLabelIcon, @NonNull LinearLayout llLabelContent,
      @NonNull AvnNextLTProRegTextView tvLabel) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivLabelIcon = ivLabelIcon;
    this.llLabelContent = llLabelContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMultiItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMultiItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params.
    // Attaching happens in the explicit addView below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_multi_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMultiItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the search. A break therefore leaves id holding the
    // first required view that was not found, and the message below names exactly that one.
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivLabelIcon;
      ImageView ivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelIcon == null) {
        break missingId;
      }

      id = R.id.llLabelContent;
      LinearLayout llLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (llLabelContent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AvnNextLTProRegTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind gets the root of a different layout.
      return new AdapterMultiItemsBinding((RelativeLayout) rootView, dividerLine, ivLabelIcon,
          llLabelContent, tvLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
