/*
 * Wraps the bottom-sheet layout, which holds a list and a title, and gives typed access to those
 * two child views. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which looks up each child by id and
 * throws at once if one is absent, so a returned binding never holds a null view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  private LayoutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and the layout params from its XML are not
    // applied, so the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params. The view
    // is added below only when attachToParent is true, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so when a lookup returns null and the block is left,
    // the exception names that view. For example, a missing title leaves id at R.id.tv_title.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((LinearLayout) rootView, listView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
