/*
 * Wraps the account_listview layout so callers get its root and two named child views as typed
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which finds each
 * child under the root and stops at the first one that is absent. It then either builds the holder
 * through the private constructor or throws an exception naming that id.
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

public final class AccountListviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to RelativeLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final AvnNextLTProRegTextView tvTitle;

  /**
   * Private so instances only come from bind, which has already checked every view for null.
   */
  private AccountListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView1, @NonNull AvnNextLTProRegTextView tvTitle) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for layout parameters while
    // adding the view only below, on request; a null parent is allowed here.
    View root = inflater.inflate(R.layout.account_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AvnNextLTProRegTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AccountListviewBinding((RelativeLayout) rootView, listView1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
