/*
 * Binds the single text child of the vh_screen_shot_taken layout, whose root is a LinearLayout.
 * inflate builds the tree and hands the root to bind. bind finds the child by id and returns the
 * binding, or throws NullPointerException naming the id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.WhatsappRegularTextView;

public final class VhScreenShotTakenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's WhatsappRegularTextView. A view with this id of any other class makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final WhatsappRegularTextView tvScreenShotTaken;

  private VhScreenShotTakenBinding(@NonNull LinearLayout rootView,
      @NonNull WhatsappRegularTextView tvScreenShotTaken) {
    this.rootView = rootView;
    this.tvScreenShotTaken = tvScreenShotTaken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhScreenShotTakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root. Attaching happens
   * separately through addView.
   */
  @NonNull
  public static VhScreenShotTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_screen_shot_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhScreenShotTakenBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing the block is left with its id set.
    int id;
    missingId: {
      id = R.id.tv_screen_shot_taken;
      WhatsappRegularTextView tvScreenShotTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotTaken == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout, so the layout's top
      // element must be one.
      return new VhScreenShotTakenBinding((LinearLayout) rootView, tvScreenShotTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
