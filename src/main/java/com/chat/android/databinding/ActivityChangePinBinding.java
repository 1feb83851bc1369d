/*
 * Gives typed access to the views of the change-PIN layout. The inflate overloads build the layout
 * and pass its root to bind. bind finds four children by id, reuses the root as parentView and
 * builds the binding through the private constructor. A missing child ends bind with an exception
 * naming it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityChangePinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changePinhead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * A ScrollView nested inside the layout, distinct from the RelativeLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityChangePinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changePinhead, @NonNull ImageView ivBack,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1,
      @NonNull RelativeLayout parentView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.changePinhead = changePinhead;
    this.ivBack = ivBack;
    this.notificationActionbar1 = notificationActionbar1;
    this.parentView = parentView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, if asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.changePinhead;
      RelativeLayout changePinhead = ViewBindings.findChildViewById(rootView, id);
      if (changePinhead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      // The root itself, cast with no lookup because findChildViewById does not match the root. It
      // sets no id, so a later failure still reports the child that failed.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast twice, so the root field and parentView are the same object.
      return new ActivityChangePinBinding((RelativeLayout) rootView, changePinhead, ivBack,
          notificationActionbar1, parentView, scrollView);
    }
    // For example, if scroll_view is absent, id was last set to it and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
