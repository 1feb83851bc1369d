/*
 * Binds the view_back layout, whose RelativeLayout root also serves as the top bar, to typed
 * fields for the back container and the title text. inflate builds the tree and passes its root to
 * bind, which requires both children by id and throws, naming the first one missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ViewBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Holds the same object as the private root, so topBar and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private ViewBackBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout's own root; when attachToParent is
    // true, the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root view itself is the top bar.
      RelativeLayout topBar = (RelativeLayout) rootView;

      // tv_title is looked up only after iv_back succeeds, so with both missing the exception
      // names iv_back.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBackBinding((RelativeLayout) rootView, ivBack, topBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
