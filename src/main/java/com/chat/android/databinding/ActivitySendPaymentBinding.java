/*
 * Binds the activity_send_payment layout, whose root is a CoordinatorLayout, to three children: a
 * FrameLayout, a toolbar title of the custom AvnNextLTProDemiTextView type, and a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind resolves the three ids in order, then either
 * builds the binding or throws with the name of the first id it could not find.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivitySendPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AvnNextLTProDemiTextView toolbarTitle;

  @NonNull
  public final RelativeLayout userprofilehead;

  private ActivitySendPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AvnNextLTProDemiTextView toolbarTitle,
      @NonNull RelativeLayout userprofilehead) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbarTitle = toolbarTitle;
    this.userprofilehead = userprofilehead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the CoordinatorLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_send_payment, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return, so control reaches the throw with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // The generic lookup is cast to AvnNextLTProDemiTextView here, so a plain TextView with this
      // id throws ClassCastException instead of counting as missing.
      AvnNextLTProDemiTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userprofilehead;
      RelativeLayout userprofilehead = ViewBindings.findChildViewById(rootView, id);
      if (userprofilehead == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found, and fails if the layout root is not
      // a CoordinatorLayout.
      return new ActivitySendPaymentBinding((CoordinatorLayout) rootView, frameLayout, toolbarTitle,
          userprofilehead);
    }
    // For example, if toolbar_title is missing, frame_layout has already passed, id holds
    // toolbar_title's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
