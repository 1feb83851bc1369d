/*
 * Binds the linkfragment_layout tree, whose RelativeLayout root holds one RecyclerView, giving
 * callers a typed field for that list and the root through getRoot. inflate builds the tree and
 * hands it to bind, which throws if the list view is absent.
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

public final class LinkfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMedia;

  private LinkfragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the view passed to bind is the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.linkfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkfragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rvMedia;
      // findChildViewById searches only below rootView, so an ID placed on the root itself would
      // not be found here.
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      return new LinkfragmentLayoutBinding((RelativeLayout) rootView, rvMedia);
    }
    // Reached only when the lookup above failed; id still holds R.id.rvMedia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
