/*
 * Binds the activity_loader_scimbo layout, a RelativeLayout root with one required child, tvTitle.
 * bind uses the root itself as rlParent and throws a NullPointerException naming the tvTitle ID
 * when that child is missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityLoaderScimboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final AvnNextLTProDemiTextView tvTitle;

  private ActivityLoaderScimboBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull AvnNextLTProDemiTextView tvTitle) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderScimboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets the layout root, then attaches manually. parent
   * must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityLoaderScimboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loader_scimbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderScimboBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // first; rlParent and rootView end up as the same object.
    RelativeLayout rlParent = (RelativeLayout) rootView;

    // With a single required child no labeled block is needed, so the ID is used directly in both
    // the lookup and the message.
    AvnNextLTProDemiTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityLoaderScimboBinding((RelativeLayout) rootView, rlParent, tvTitle);
  }
}
