/*
 * Binds the dialog_termsand_condition layout: a LinearLayout root holding a back-arrow ImageView
 * and a WebView. Both inflate overloads build the view tree and pass its root to bind. bind
 * locates the two children, iv_back first and then wb_terms_conditions, and throws naming
 * whichever is absent first.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class DialogTermsandConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView wbTermsConditions;

  private DialogTermsandConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull WebView wbTermsConditions) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.wbTermsConditions = wbTermsConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogTermsandConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsandConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. Attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_termsand_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsandConditionBinding bind(@NonNull View rootView) {
    int id;
    // If iv_back is missing, id stays R.id.iv_back and the WebView lookup is skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.wb_terms_conditions;
      WebView wbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (wbTermsConditions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogTermsandConditionBinding((LinearLayout) rootView, ivBack,
          wbTermsConditions);
    }
    // The failed id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
