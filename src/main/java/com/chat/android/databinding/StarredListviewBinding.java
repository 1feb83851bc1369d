/*
 * Binds starred_listview: the root RelativeLayout is exposed both through getRoot() and as Chat1,
 * and bind looks up a RecyclerView and a TextView beneath it by id. The first id not found stops
 * binding with a NullPointerException naming its resource.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class StarredListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as getRoot(), because bind casts the root into it instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout Chat1;

  @NonNull
  public final RecyclerView rvstarred;

  @NonNull
  public final TextView tvTapStarred;

  private StarredListviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Chat1,
      @NonNull RecyclerView rvstarred, @NonNull TextView tvTapStarred) {
    this.rootView = rootView;
    this.Chat1 = Chat1;
    this.rvstarred = rvstarred;
    this.tvTapStarred = tvTapStarred;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.starred_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, which compiles because no break can happen until id
      // has been assigned. A root that is not a RelativeLayout fails here with ClassCastException
      // before any lookup.
      RelativeLayout Chat1 = (RelativeLayout) rootView;

      id = R.id.rvstarred;
      RecyclerView rvstarred = ViewBindings.findChildViewById(rootView, id);
      if (rvstarred == null) {
        break missingId;
      }

      id = R.id.tv_tap_starred;
      TextView tvTapStarred = ViewBindings.findChildViewById(rootView, id);
      if (tvTapStarred == null) {
        break missingId;
      }

      return new StarredListviewBinding((RelativeLayout) rootView, Chat1, rvstarred, tvTapStarred);
    }
    // The message reports rvstarred or tv_tap_starred, whichever was searched last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
