/*
 * Binds the forward_contact layout to five children of a RelativeLayout root: an
 * AvnNextLTProRegTextView, a LinearLayout, a RecyclerView, an ImageView and a nested
 * RelativeLayout. Callers inflate through one of the two inflate overloads or pass an existing
 * root to bind. bind resolves the children in declaration order and stops at the first one that is
 * absent, throwing an exception with its resource name. Otherwise it stores every view in final
 * fields, and getRoot returns the root.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ForwardContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView chatTextView;

  @NonNull
  public final LinearLayout contact1;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final ImageView overlapImage;

  /**
   * This RelativeLayout lies beneath the root and is not rootView. The lookup searches only
   * descendants, so it cannot return the root itself.
   */
  @NonNull
  public final RelativeLayout sendlayout;

  /**
   * Private; reached only from bind once all five lookups have returned non-null views.
   */
  private ForwardContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView chatTextView, @NonNull LinearLayout contact1,
      @NonNull RecyclerView listContacts, @NonNull ImageView overlapImage,
      @NonNull RelativeLayout sendlayout) {
    this.rootView = rootView;
    this.chatTextView = chatTextView;
    this.contact1 = contact1;
    this.listContacts = listContacts;
    this.overlapImage = overlapImage;
    this.sendlayout = sendlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root. parent only lends its layout params, and
    // attachment is then done explicitly when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.forward_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardContactBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that failed. With listContacts and sendlayout both missing,
    // only listContacts is reported, because it is checked first.
    missingId: {
      id = R.id.chat_text_view;
      AvnNextLTProRegTextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.contact1;
      LinearLayout contact1 = ViewBindings.findChildViewById(rootView, id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.listContacts;
      // The generic lookup is cast to RecyclerView on assignment. A view of another type under
      // this id throws ClassCastException, not the missing-view exception.
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.sendlayout;
      RelativeLayout sendlayout = ViewBindings.findChildViewById(rootView, id);
      if (sendlayout == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a RelativeLayout for the
      // cast to succeed.
      return new ForwardContactBinding((RelativeLayout) rootView, chatTextView, contact1,
          listContacts, overlapImage, sendlayout);
    }
    // Turns the failed id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
