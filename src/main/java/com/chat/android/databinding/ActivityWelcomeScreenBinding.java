/*
 * Binds the welcome screen layout, a LinearLayout root with a button, an image and a text view, to
 * typed fields. inflate loads the layout and hands it to bind, which finds the three views by id
 * in order and builds the binding only when all are present; the first one missing is reported by
 * resource name in a NullPointerException.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueToChats;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ActivityWelcomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueToChats, @NonNull ImageView imageView1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.continueToChats = continueToChats;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only shapes
    // layout params and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: with continueToChats present and imageView1 missing, id holds
      // R.id.imageView1 at the break and textView1 is never looked up.
      id = R.id.continueToChats;
      Button continueToChats = ViewBindings.findChildViewById(rootView, id);
      if (continueToChats == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ActivityWelcomeScreenBinding((LinearLayout) rootView, continueToChats, imageView1,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
