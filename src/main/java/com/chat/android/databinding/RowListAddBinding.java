/*
 * Binds the row_list_add layout: a status image view, a RelativeLayout holding a name text view,
 * and the RelativeLayout root, which is also exposed as rlRowParent. bind resolves the three
 * children by id in order and throws at the first one absent, naming its resource. Otherwise it
 * returns an instance whose fields are all non-null.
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

public final class RowListAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRowStatus;

  @NonNull
  public final RelativeLayout llMainNameContainer;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRowParent;

  @NonNull
  public final TextView tvFriendRowName;

  private RowListAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRowStatus,
      @NonNull RelativeLayout llMainNameContainer, @NonNull RelativeLayout rlRowParent,
      @NonNull TextView tvFriendRowName) {
    this.rootView = rootView;
    this.ivRowStatus = ivRowStatus;
    this.llMainNameContainer = llMainNameContainer;
    this.rlRowParent = rlRowParent;
    this.tvFriendRowName = tvFriendRowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_row_status;
      ImageView ivRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRowStatus == null) {
        break missingId;
      }

      id = R.id.ll_main_name_container;
      // Looked up by id but declared as RelativeLayout, so the layout must use that type for this
      // id, even though its name starts with ll.
      RelativeLayout llMainNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainNameContainer == null) {
        break missingId;
      }

      // Aliased from the root rather than found by id, so it adds no failure case beyond a
      // ClassCastException if the root is another type.
      RelativeLayout rlRowParent = (RelativeLayout) rootView;

      id = R.id.tv_friend_row_name;
      TextView tvFriendRowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRowName == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as rlRowParent.
      return new RowListAddBinding((RelativeLayout) rootView, ivRowStatus, llMainNameContainer,
          rlRowParent, tvFriendRowName);
    }
    // Only reached by a break; id is whichever of the three lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
