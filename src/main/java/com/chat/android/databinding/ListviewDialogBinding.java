/*
 * Wraps the listview_dialog layout: a LinearLayout root with a search field, a search icon, a
 * ListView and a title. inflate builds the tree and passes it to bind. bind looks up the four
 * children in the order of the fields and keeps each id in a local before its lookup. The first
 * null result leaves the labelled block and throws a NullPointerException naming that id. Only a
 * layout with all four children produces a holder.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ListviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Found under R.id.select_dialog_listview and assigned as a ListView, so the view there must be
   * a ListView or a subclass of it.
   */
  @NonNull
  public final ListView selectDialogListview;

  @NonNull
  public final TextView title;

  private ListviewDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull ListView selectDialogListview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.selectDialogListview = selectDialogListview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDialogBinding bind(@NonNull View rootView) {
    // After a break, holds the first id whose lookup failed. If search_icon is absent, for
    // example, the ListView and title are never looked up.
    int id;
    missingId: {
      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.select_dialog_listview;
      ListView selectDialogListview = ViewBindings.findChildViewById(rootView, id);
      if (selectDialogListview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ListviewDialogBinding((LinearLayout) rootView, searchEdit, searchIcon,
          selectDialogListview, title);
    }
    // Only a failed lookup gets here. getResourceName supplies the readable id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
