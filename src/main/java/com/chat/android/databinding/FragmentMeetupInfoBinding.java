/*
 * Binds the three required children of the fragment_meetup_info layout under a FrameLayout root.
 * Callers either inflate a new tree or pass an existing root to bind. bind checks close_btn,
 * contacts_box and tv_lets_go in that order and throws for the first one missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentMeetupInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the cast in bind fixes it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView contactsBox;

  @NonNull
  public final TextView tvLetsGo;

  private FragmentMeetupInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView contactsBox, @NonNull TextView tvLetsGo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contactsBox = contactsBox;
    this.tvLetsGo = tvLetsGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meetup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: a tree holding close_btn and tv_lets_go but no contacts_box breaks at the second
    // check. tv_lets_go is then never searched, and the message names contacts_box.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contacts_box;
      ImageView contactsBox = ViewBindings.findChildViewById(rootView, id);
      if (contactsBox == null) {
        break missingId;
      }

      id = R.id.tv_lets_go;
      TextView tvLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsGo == null) {
        break missingId;
      }

      // Every reference is non-null here; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentMeetupInfoBinding((FrameLayout) rootView, closeBtn, contactsBox, tvLetsGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
