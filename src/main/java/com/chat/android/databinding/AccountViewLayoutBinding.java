/*
 * Binds the account_view_layout layout, exposing its RelativeLayout root and one RadioButton.
 * inflate creates the view tree and hands it to bind, which looks up the button by id and throws a
 * NullPointerException naming the id when the layout lacks it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class AccountViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbAccount;

  private AccountViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbAccount) {
    this.rootView = rootView;
    this.rbAccount = rbAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_view_layout, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly;
    // bind then runs on the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rbAccount;
      RadioButton rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      return new AccountViewLayoutBinding((RelativeLayout) rootView, rbAccount);
    }
    // Reached only through break: id still holds the id that failed, e.g. R.id.rbAccount when no
    // radio button is found, and getResourceName turns it into the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
