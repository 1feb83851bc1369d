/*
 * Binds the status video trimmer layout, whose root is itself the K4LVideoTrimmerNew view, so
 * there are no children to look up. bind only checks for null and casts. getRoot and trimmerView
 * then return that same root.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.android.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmerNew;

public final class StatusVideoTrimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final K4LVideoTrimmerNew rootView;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final K4LVideoTrimmerNew trimmerView;

  private StatusVideoTrimmerLayoutBinding(@NonNull K4LVideoTrimmerNew rootView,
      @NonNull K4LVideoTrimmerNew trimmerView) {
    this.rootView = rootView;
    this.trimmerView = trimmerView;
  }

  @Override
  @NonNull
  public K4LVideoTrimmerNew getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusVideoTrimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusVideoTrimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_video_trimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusVideoTrimmerLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast to null and be stored silently, since no child
    // lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    K4LVideoTrimmerNew trimmerView = (K4LVideoTrimmerNew) rootView;

    return new StatusVideoTrimmerLayoutBinding((K4LVideoTrimmerNew) rootView, trimmerView);
  }
}
