/*
 * Binds the seen-by popup layout to typed fields: a LinearLayout with a title bar, delete and
 * forward icons, and a list of viewers. The root itself serves as the bottomSheet field, so only
 * five children are looked up. bind checks them in a fixed order and throws on the first absent
 * one. Both inflate overloads end in bind, and getRoot returns the same LinearLayout held in
 * bottomSheet.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.WhatsappBoldTextView;

public final class StatusSeenByPopupBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; getRoot and bottomSheet are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: it is the LinearLayout root, so code acting on it acts on the whole popup.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivForward;

  /**
   * Only the view is bound here. The caller still has to give it a layout manager and an adapter
   * before any viewer rows appear.
   */
  @NonNull
  public final RecyclerView rvStatusViewedMembers;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final WhatsappBoldTextView tvViewedBy;

  /**
   * Private; reached only from bind, with rootView and bottomSheet set to the same root.
   */
  private StatusSeenByPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView ivDelete, @NonNull ImageView ivForward,
      @NonNull RecyclerView rvStatusViewedMembers, @NonNull RelativeLayout titleBarLayout,
      @NonNull WhatsappBoldTextView tvViewedBy) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivDelete = ivDelete;
    this.ivForward = ivForward;
    this.rvStatusViewedMembers = rvStatusViewedMembers;
    this.titleBarLayout = titleBarLayout;
    this.tvViewedBy = tvViewedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSeenByPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSeenByPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. The popup is added manually below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.status_seen_by_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusSeenByPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.rv_status_viewed_members;
      RecyclerView rvStatusViewedMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusViewedMembers == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_viewed_by;
      WhatsappBoldTextView tvViewedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedBy == null) {
        break missingId;
      }

      return new StatusSeenByPopupBinding((LinearLayout) rootView, bottomSheet, ivDelete, ivForward,
          rvStatusViewedMembers, titleBarLayout, tvViewedBy);
    }
    // For example, if rv_status_viewed_members is missing, both icon checks have passed and that
    // id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
