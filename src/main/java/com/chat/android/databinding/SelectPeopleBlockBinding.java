/*
 * Binds the select_people_block layout to its three required children, a RecyclerView, a
 * LinearLayout and a HorizontalScrollView. The inflate overloads inflate the layout and call bind.
 * bind finds each child by id in that order and throws at the first one missing, naming it. The
 * root is cast to RelativeLayout when the binding is built.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class SelectPeopleBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listToBlock;

  @NonNull
  public final LinearLayout maincontainer;

  @NonNull
  public final HorizontalScrollView selectgroupmember;

  /**
   * Reached only from bind, after each child has been found non-null.
   */
  private SelectPeopleBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listToBlock, @NonNull LinearLayout maincontainer,
      @NonNull HorizontalScrollView selectgroupmember) {
    this.rootView = rootView;
    this.listToBlock = listToBlock;
    this.maincontainer = maincontainer;
    this.selectgroupmember = selectgroupmember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPeopleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPeopleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The optional parent only
    // supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.select_people_block, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPeopleBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so a break leaves it naming the first absent view.
    // Example: if listToBlock is found but maincontainer is not, the message names maincontainer.
    missingId: {
      id = R.id.listToBlock;
      RecyclerView listToBlock = ViewBindings.findChildViewById(rootView, id);
      if (listToBlock == null) {
        break missingId;
      }

      id = R.id.maincontainer;
      LinearLayout maincontainer = ViewBindings.findChildViewById(rootView, id);
      if (maincontainer == null) {
        break missingId;
      }

      id = R.id.selectgroupmember;
      HorizontalScrollView selectgroupmember = ViewBindings.findChildViewById(rootView, id);
      if (selectgroupmember == null) {
        break missingId;
      }

      return new SelectPeopleBlockBinding((RelativeLayout) rootView, listToBlock, maincontainer,
          selectgroupmember);
    }
    // Only reached through a break. getResourceName turns the failing id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
