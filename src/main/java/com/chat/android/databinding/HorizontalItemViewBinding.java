/*
 * Gives typed access to the views of the horizontal_item_view layout, so callers do not have to
 * look them up again. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id, casts the root to LinearLayout and calls the private
 * constructor, so a binding never holds a null view. Callers keep the instance and read its public
 * fields or getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class HorizontalItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Image;

  @NonNull
  public final ImageView Vido;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AvnNextLTProDemiTextView duration;

  @NonNull
  public final View durationBackground;

  private HorizontalItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView Image,
      @NonNull ImageView Vido, @NonNull ImageView arrow,
      @NonNull AvnNextLTProDemiTextView duration, @NonNull View durationBackground) {
    this.rootView = rootView;
    this.Image = Image;
    this.Vido = Vido;
    this.arrow = arrow;
    this.duration = duration;
    this.durationBackground = durationBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and the inflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.horizontal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the reported id is the earliest one missing; if arrow and
    // duration were both absent, id holds R.id.arrow when the block is left.
    missingId: {
      id = R.id.Image;
      ImageView Image = ViewBindings.findChildViewById(rootView, id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Vido;
      ImageView Vido = ViewBindings.findChildViewById(rootView, id);
      if (Vido == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.duration;
      AvnNextLTProDemiTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_background;
      View durationBackground = ViewBindings.findChildViewById(rootView, id);
      if (durationBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HorizontalItemViewBinding((LinearLayout) rootView, Image, Vido, arrow, duration,
          durationBackground);
    }
    // getResourceName gives the full resource name of the id still held in id, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
