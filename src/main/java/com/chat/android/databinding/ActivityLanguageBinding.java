/*
 * Binds the activity_language layout, a RelativeLayout root, to typed fields. bind, which both
 * inflate overloads call, takes the root itself as container. It looks up four children by ID,
 * throwing a NullPointerException that names the first missing one.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout userprofilehead;

  /**
   * Only bind calls this; rootView and container receive the same object, so the two fields are
   * aliases.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivBack,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout userprofilehead) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.notificationActionbar1 = notificationActionbar1;
    this.recyclerView = recyclerView;
    this.userprofilehead = userprofilehead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not parent, and then
   * attaches by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The root needs no lookup, so it is cast first: a root that is not a RelativeLayout throws
      // ClassCastException before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If iv_back was found but this ID is missing, the block is left with id at
      // R.id.notification_actionbar_1 and the remaining two lookups are skipped.
      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userprofilehead;
      RelativeLayout userprofilehead = ViewBindings.findChildViewById(rootView, id);
      if (userprofilehead == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((RelativeLayout) rootView, container, ivBack,
          notificationActionbar1, recyclerView, userprofilehead);
    }
    // getResourceName renders the stored ID as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
