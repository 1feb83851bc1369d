/*
 * Binds list_groupbottom, whose LinearLayout root holds a RelativeLayout container and two
 * buttons. inflate builds the tree, bind finds the three children by ID, and the resulting binding
 * exposes them as fields, with the root available from getRoot. The IDs btnDeleteGroup,
 * btnExitGroup and group_delete_exit_layout are also bound for list_group. There, btnExitGroup is
 * a custom button and group_delete_exit_layout is a LinearLayout, so each layout needs its own
 * binding class.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;

public final class ListGroupbottomBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnDeleteGroup;

  /**
   * Plain Button, so any Button subclass under btnExitGroup satisfies the lookup in bind.
   */
  @NonNull
  public final Button btnExitGroup;

  @NonNull
  public final RelativeLayout groupDeleteExitLayout;

  private ListGroupbottomBinding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProDemiButton btnDeleteGroup, @NonNull Button btnExitGroup,
      @NonNull RelativeLayout groupDeleteExitLayout) {
    this.rootView = rootView;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnExitGroup = btnExitGroup;
    this.groupDeleteExitLayout = groupDeleteExitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root;
    // attaching, if requested, is done next.
    View root = inflater.inflate(R.layout.list_groupbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupbottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDeleteGroup;
      AvnNextLTProDemiButton btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btnExitGroup;
      Button btnExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGroup == null) {
        break missingId;
      }

      id = R.id.group_delete_exit_layout;
      RelativeLayout groupDeleteExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteExitLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListGroupbottomBinding((LinearLayout) rootView, btnDeleteGroup, btnExitGroup,
          groupDeleteExitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
