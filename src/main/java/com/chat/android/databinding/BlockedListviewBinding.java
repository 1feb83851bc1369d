/*
 * Binds the blocked_listview layout, a RelativeLayout root that holds a blockLayout container, a
 * RecyclerView with the id block_list and a usernoblockLabel text. inflate builds the view and
 * passes it to bind. bind finds the three children by id in that order and wraps them, with the
 * root, in a holder with final fields. Unlike the layouts whose container is the root, blockLayout
 * here is found by id rather than taken from the root.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class BlockedListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blockLayout;

  @NonNull
  public final RecyclerView blockList;

  @NonNull
  public final AvnNextLTProRegTextView usernoblockLabel;

  private BlockedListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockLayout, @NonNull RecyclerView blockList,
      @NonNull AvnNextLTProRegTextView usernoblockLabel) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.blockList = blockList;
    this.usernoblockLabel = usernoblockLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attaching happens by hand below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.blocked_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedListviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // A null result breaks out with id still naming that view. For example, if block_list is
    // absent, id is R.id.block_list and usernoblockLabel is never searched.
    missingId: {
      id = R.id.blockLayout;
      RelativeLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.block_list;
      RecyclerView blockList = ViewBindings.findChildViewById(rootView, id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.usernoblockLabel;
      AvnNextLTProRegTextView usernoblockLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernoblockLabel == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout, raised only after all
      // three children are found.
      return new BlockedListviewBinding((RelativeLayout) rootView, blockLayout, blockList,
          usernoblockLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
