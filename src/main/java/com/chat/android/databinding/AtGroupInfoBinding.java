/*
 * Binds the at_group_info layout: a circular user picture, name, status and admin texts under a
 * LinearLayout root, which is also exposed as linear. The inflate methods produce the view and
 * call bind. bind looks up the four children by id and throws a NullPointerException naming the
 * first one it cannot find.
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
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

public final class AtGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserDp;

  /**
   * Refers to the root itself, so linear and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AvnNextLTProRegTextView tvAdmin;

  @NonNull
  public final AvnNextLTProRegTextView tvName;

  @NonNull
  public final AvnNextLTProRegTextView tvStatus;

  private AtGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUserDp,
      @NonNull LinearLayout linear, @NonNull AvnNextLTProRegTextView tvAdmin,
      @NonNull AvnNextLTProRegTextView tvName, @NonNull AvnNextLTProRegTextView tvStatus) {
    this.rootView = rootView;
    this.ivUserDp = ivUserDp;
    this.linear = linear;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent. It must be added to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is set, the addView below attaches,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.at_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivUserDp, tvAdmin, tvName, tvStatus. If tvAdmin and tvStatus are both missing,
    // the message names tvAdmin.
    missingId: {
      id = R.id.ivUserDp;
      CircleImageView ivUserDp = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDp == null) {
        break missingId;
      }

      // linear is the root's own id, so it is not searched for. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.tvAdmin;
      AvnNextLTProRegTextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvName;
      AvnNextLTProRegTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AvnNextLTProRegTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new AtGroupInfoBinding((LinearLayout) rootView, ivUserDp, linear, tvAdmin, tvName,
          tvStatus);
    }
    // id still holds the value from the failed step; it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
