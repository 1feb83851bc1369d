/*
 * Turns the customnotification layout into an object with final fields for two image views, three
 * text views, an inner RelativeLayout and the root. inflate passes the inflated tree to bind. bind
 * finds the six children by id in order and casts the root, then calls the private constructor.
 * The root RelativeLayout is stored twice, as rootView and as relativeCustomnotify. Any missing
 * child ends construction with an exception naming it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class CustomnotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final ImageView imagenotileftlogo;

  @NonNull
  public final RelativeLayout relativeCustomnotify;

  @NonNull
  public final RelativeLayout rlNotifyContent;

  /**
   * text, text1 and title are separate TextViews bound to ids of the same names; text1 is not a
   * second reference to text.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matters because the three TextView parameters share a type, as do the two
   * ImageView parameters. A swapped argument in bind would compile and bind the wrong view.
   */
  private CustomnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagenotileft, @NonNull ImageView imagenotileftlogo,
      @NonNull RelativeLayout relativeCustomnotify, @NonNull RelativeLayout rlNotifyContent,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.imagenotileft = imagenotileft;
    this.imagenotileftlogo = imagenotileftlogo;
    this.relativeCustomnotify = relativeCustomnotify;
    this.rlNotifyContent = rlNotifyContent;
    this.text = text;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView when attachToParent is
    // true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.customnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomnotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // A break leaves id at the failing lookup. If imagenotileftlogo is absent, the root is never
    // cast and the message names imagenotileftlogo.
    missingId: {
      id = R.id.imagenotileft;
      ImageView imagenotileft = ViewBindings.findChildViewById(rootView, id);
      if (imagenotileft == null) {
        break missingId;
      }

      id = R.id.imagenotileftlogo;
      ImageView imagenotileftlogo = ViewBindings.findChildViewById(rootView, id);
      if (imagenotileftlogo == null) {
        break missingId;
      }

      // The root is cast only after both image lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout relativeCustomnotify = (RelativeLayout) rootView;

      id = R.id.rlNotifyContent;
      RelativeLayout rlNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyContent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomnotificationBinding((RelativeLayout) rootView, imagenotileft,
          imagenotileftlogo, relativeCustomnotify, rlNotifyContent, text, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
