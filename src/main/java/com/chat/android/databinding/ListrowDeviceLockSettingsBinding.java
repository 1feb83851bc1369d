/*
 * Wraps the listrow_device_lock_settings layout, whose RelativeLayout root holds a tick image and
 * a title text. inflate builds the tree and hands it to bind. bind looks up the image, casts the
 * root, and then looks up the title, throwing with the id of the first child not found. The root
 * is stored twice: privately for getRoot() and publicly as the rootView field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ListrowDeviceLockSettingsBinding implements ViewBinding {
  /**
   * Backs getRoot(). The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivTick;

  /**
   * Not a child view. bind sets it to the root itself, so it is always the same instance as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ListrowDeviceLockSettingsBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivTick, @NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivTick = ivTick;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListrowDeviceLockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowDeviceLockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listrow_device_lock_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowDeviceLockSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. The root cast between the two lookups does not change
    // it.
    int id;
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_title is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot() value and once as the public rootView
      // field.
      return new ListrowDeviceLockSettingsBinding((RelativeLayout) rootView, ivTick, rootView1,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
