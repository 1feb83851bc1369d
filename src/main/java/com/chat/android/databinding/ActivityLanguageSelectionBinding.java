/*
 * Binds the activity_language_selection layout, whose top view is a LinearLayout, to typed fields.
 * bind, reached from both inflate overloads, uses the root itself as activityLanguageSelection and
 * finds four children by ID in order. It throws a NullPointerException that names the first one
 * missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLanguageSelection;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and activityLanguageSelection get the same object from bind, so both fields name the
   * root.
   */
  private ActivityLanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLanguageSelection, @NonNull EditText etSearch,
      @NonNull View line, @NonNull LinearLayout llSearchContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityLanguageSelection = activityLanguageSelection;
    this.etSearch = etSearch;
    this.line = line;
    this.llSearchContainer = llSearchContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind receives the layout root rather than parent. Attaching is
   * done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing IDs are reported.
      LinearLayout activityLanguageSelection = (LinearLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      // This layout's list is found under R.id.recycler_view, a different ID from the
      // R.id.recyclerView used by ActivityLanguageBinding.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((LinearLayout) rootView,
          activityLanguageSelection, etSearch, line, llSearchContainer, recyclerView);
    }
    // Reached only by break; id still holds the first ID whose lookup returned null, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
