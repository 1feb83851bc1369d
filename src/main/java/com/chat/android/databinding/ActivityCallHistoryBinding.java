/*
 * Typed view holder for the call history layout, with a LinearLayout root and four required
 * children: a button, a floating action button, a RecyclerView and a text view. inflate produces
 * the view and passes it to bind, which looks up each child and builds the instance only when all
 * are present.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCallHistoryBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; passing a view whose class is not LinearLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnCall;

  @NonNull
  public final FloatingActionButton ibNewCall;

  @NonNull
  public final RecyclerView rvCalls;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvNoCalls;

  private ActivityCallHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProDemiButton btnCall, @NonNull FloatingActionButton ibNewCall,
      @NonNull RecyclerView rvCalls, @NonNull AvnNextLTProRegTextViewLight tvNoCalls) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ibNewCall = ibNewCall;
    this.rvCalls = rvCalls;
    this.tvNoCalls = tvNoCalls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's XML layout params are resolved
    // against it, even though attaching happens below; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCall, ibNewCall, rvCalls and tvNoCalls in that order; if both rvCalls and tvNoCalls
   * were absent, only rvCalls would be named in the error.
   */
  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnCall;
      AvnNextLTProDemiButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ibNewCall;
      FloatingActionButton ibNewCall = ViewBindings.findChildViewById(rootView, id);
      if (ibNewCall == null) {
        break missingId;
      }

      id = R.id.rvCalls;
      RecyclerView rvCalls = ViewBindings.findChildViewById(rootView, id);
      if (rvCalls == null) {
        break missingId;
      }

      id = R.id.tvNoCalls;
      AvnNextLTProRegTextViewLight tvNoCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCalls == null) {
        break missingId;
      }

      return new ActivityCallHistoryBinding((LinearLayout) rootView, btnCall, ibNewCall, rvCalls,
          tvNoCalls);
    }
    // id still holds the failing lookup's id here, because every successful path returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
