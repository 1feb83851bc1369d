/*
 * Binds the new_group_notification layout: an image, three text views and the RelativeLayout root,
 * which is also exposed as relativeCustomnotify. inflate builds the view and calls bind. bind
 * finds the four children by id in a fixed order and either returns a binding with all fields set
 * or throws at the first id that is missing.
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

public final class NewGroupNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final RelativeLayout relativeCustomnotify;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private NewGroupNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagenotileft, @NonNull RelativeLayout relativeCustomnotify,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.imagenotileft = imagenotileft;
    this.relativeCustomnotify = relativeCustomnotify;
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
  public static NewGroupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and attaching then depends only on
    // attachToParent; if that flag is true, the parent must not be null.
    View root = inflater.inflate(R.layout.new_group_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGroupNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a missing view breaks out of this block, the failing id
    // is what the exception reports.
    missingId: {
      id = R.id.imagenotileft;
      ImageView imagenotileft = ViewBindings.findChildViewById(rootView, id);
      if (imagenotileft == null) {
        break missingId;
      }

      // relativeCustomnotify is the root view itself, cast rather than looked up, so it is the
      // same object as the one getRoot returns.
      RelativeLayout relativeCustomnotify = (RelativeLayout) rootView;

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

      return new NewGroupNotificationBinding((RelativeLayout) rootView, imagenotileft,
          relativeCustomnotify, text, text1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure path; a caller either gets all five child fields set or catches
    // this exception naming the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
