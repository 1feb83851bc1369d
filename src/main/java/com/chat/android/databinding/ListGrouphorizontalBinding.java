/*
 * Wraps the list_grouphorizontal layout, whose root is a FrameLayout holding one required
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind casts the
 * root, looks up the child by id, and then builds the holder. A layout without that child makes
 * bind throw rather than return a half-filled object.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ListGrouphorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind casts the root itself instead of searching for a child, so
   * this field and getRoot() return one instance.
   */
  @NonNull
  public final FrameLayout listfiles;

  @NonNull
  public final RecyclerView rvMedia;

  private ListGrouphorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listfiles, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.listfiles = listfiles;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGrouphorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGrouphorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout_ attributes against it, while
    // attaching stays false. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_grouphorizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGrouphorizontalBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException instead of the missing-view error.
    FrameLayout listfiles = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      return new ListGrouphorizontalBinding((FrameLayout) rootView, listfiles, rvMedia);
    }
    // Reached only through the break above. It reports the rvMedia id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
