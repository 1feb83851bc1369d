/*
 * Wraps the list_groupnotify layout: a LinearLayout root holding a RelativeLayout container, a
 * text view and a SwitchButton from the kyleduo library. inflate builds the tree and calls bind.
 * bind finds the three children in order, records each id before looking it up, and throws naming
 * the first one not found. A holder is returned only when all three exist.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ListGroupnotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout's media_lineralayout is assigned as a RelativeLayout. The lookup's generic result
   * is cast on assignment, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mediaLineralayout;

  @NonNull
  public final TextView mute;

  /**
   * The lookup result is assigned to SwitchButton, so the swMute view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SwitchButton swMute;

  private ListGroupnotifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mediaLineralayout, @NonNull TextView mute,
      @NonNull SwitchButton swMute) {
    this.rootView = rootView;
    this.mediaLineralayout = mediaLineralayout;
    this.mute = mute;
    this.swMute = swMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupnotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_groupnotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupnotifyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.media_lineralayout;
      RelativeLayout mediaLineralayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLineralayout == null) {
        break missingId;
      }

      id = R.id.mute;
      TextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.swMute;
      SwitchButton swMute = ViewBindings.findChildViewById(rootView, id);
      if (swMute == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three children are present.
      return new ListGroupnotifyBinding((LinearLayout) rootView, mediaLineralayout, mute, swMute);
    }
    // Reached only by a break. The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
