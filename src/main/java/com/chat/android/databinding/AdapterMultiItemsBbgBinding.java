/*
 * Wraps one inflated list item made of a RelativeLayout root, a divider line, a label icon, a
 * label container and a label text. inflate produces the item from
 * R.layout.adapter_multi_items_bbg and sends the root to bind. bind finds the four children in a
 * fixed order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first one absent.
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

/**
 * <p> This is Adapter Multi Items Bbg Binding class</p>
 */
public final class AdapterMultiItemsBbgBinding implements ViewBinding {
  /**
   * <p>the rootView, rootView</p>
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * <p>the dividerLine</p>
   */
  @NonNull
  public final View dividerLine;

  /**
   * <p>the ivLabelIcon</p>
   */
  @NonNull
  public final ImageView ivLabelIcon;

  /**
   * <p>the llLabelContent</p>
   */
  @NonNull
  public final LinearLayout llLabelContent;

  /**
   * <p>the tvLabel</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvLabel;

  /**
   * Only bind creates instances, and only with four non-null children, so the public fields can be
   * used without null checks.
   */
  private AdapterMultiItemsBbgBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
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
    // Hands back the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @return AdapterMultiItemsBbgBinding
   */
  @NonNull
  public static AdapterMultiItemsBbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container or attach; the caller must add the root to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @param parent ViewGroup group container
   * @param attachToParent boolean
   * @return AdapterMultiItemsBbgBinding
   */
  @NonNull
  public static AdapterMultiItemsBbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item itself, which bind needs in order to
    // search its children.
    View root = inflater.inflate(R.layout.adapter_multi_items_bbg, parent, false);
    if (attachToParent) {
      // Attaching happens only on request; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>method of bind</p>
   * @param rootView view object
   * @return AdapterMultiItemsBbgBinding
   */
  @NonNull
  public static AdapterMultiItemsBbgBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup first sets the id, so a break keeps the id of the view that failed. With
    // dividerLine present and ivLabelIcon missing, the message names ivLabelIcon and
    // llLabelContent is never searched.
    missingId: {
      id = R.id.dividerLine;
      // dividerLine is typed as a plain View, so any widget type with this id is accepted.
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

      // The cast throws ClassCastException if the item's root is not a RelativeLayout.
      return new AdapterMultiItemsBbgBinding((RelativeLayout) rootView, dividerLine, ivLabelIcon,
          llLabelContent, tvLabel);
    }
    // Looks up the readable name of the failing id so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
