/*
 * Typed view holder for the call info layout: a LinearLayout root holding a divider, an image
 * view, an image button, a circular image, a RecyclerView, a toolbar and a text view, all
 * required. Either inflate overload builds the view and ends in bind, which resolves the seven
 * children in order and only then calls the private constructor.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.CircleImageView;

public final class ActivityCallInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final CircleImageView ivProfilePic;

  /**
   * Shares the rvCalls id with the call history layout; each binding searches only under its own
   * root, so the two do not collide.
   */
  @NonNull
  public final RecyclerView rvCalls;

  @NonNull
  public final Toolbar tbCallInfo;

  @NonNull
  public final AvnNextLTProDemiTextView tvName;

  private ActivityCallInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ibBack, @NonNull ImageButton ibCall, @NonNull CircleImageView ivProfilePic,
      @NonNull RecyclerView rvCalls, @NonNull Toolbar tbCallInfo,
      @NonNull AvnNextLTProDemiTextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ibBack = ibBack;
    this.ibCall = ibCall;
    this.ivProfilePic = ivProfilePic;
    this.rvCalls = rvCalls;
    this.tbCallInfo = tbCallInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root, which bind needs; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_call_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any single missing child aborts the bind; for example, with only tvName absent, six lookups
   * succeed and the exception names tvName.
   */
  @NonNull
  public static ActivityCallInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibCall;
      ImageButton ibCall = ViewBindings.findChildViewById(rootView, id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.rvCalls;
      RecyclerView rvCalls = ViewBindings.findChildViewById(rootView, id);
      if (rvCalls == null) {
        break missingId;
      }

      id = R.id.tbCallInfo;
      Toolbar tbCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbCallInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AvnNextLTProDemiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; all seven children are
      // already known to be non-null here.
      return new ActivityCallInfoBinding((LinearLayout) rootView, divider, ibBack, ibCall,
          ivProfilePic, rvCalls, tbCallInfo, tvName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
