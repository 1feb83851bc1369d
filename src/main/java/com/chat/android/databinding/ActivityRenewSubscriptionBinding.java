/*
 * Wraps the activity_renew_subscription layout so callers get its root LinearLayout and its
 * btn_renew_sub Button as typed fields. inflate builds the view tree and passes it to bind, and
 * bind can also wrap a tree that already exists. bind checks that the button is present, casts the
 * root, and hands both to the private constructor.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityRenewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRenewSub;

  private ActivityRenewSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRenewSub) {
    this.rootView = rootView;
    this.btnRenewSub = btnRenewSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_renew_subscription, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is missing, the break leaves id holding its resource id, and the code after
    // the block names it in the exception.
    missingId: {
      id = R.id.btn_renew_sub;
      Button btnRenewSub = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewSub == null) {
        break missingId;
      }

      return new ActivityRenewSubscriptionBinding((LinearLayout) rootView, btnRenewSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
