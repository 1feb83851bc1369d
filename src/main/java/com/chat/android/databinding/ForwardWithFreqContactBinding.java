/*
 * Wraps the forward_with_freq_contact layout: a RelativeLayout root holding two RecyclerViews, a
 * label, an image, a custom text view and a RelativeLayout named sendlayout. inflate builds the
 * view tree and hands it to bind. bind resolves the six children by ID and either returns a
 * binding whose fields are all non-null or throws for the first ID not found. The only state is
 * the references stored once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ForwardWithFreqContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView chatTextView;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final ImageView overlapImage;

  @NonNull
  public final RecyclerView rvFreqContact;

  @NonNull
  public final RelativeLayout sendlayout;

  @NonNull
  public final TextView tvFrequentLbl;

  private ForwardWithFreqContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView chatTextView, @NonNull RecyclerView listContacts,
      @NonNull ImageView overlapImage, @NonNull RecyclerView rvFreqContact,
      @NonNull RelativeLayout sendlayout, @NonNull TextView tvFrequentLbl) {
    this.rootView = rootView;
    this.chatTextView = chatTextView;
    this.listContacts = listContacts;
    this.overlapImage = overlapImage;
    this.rvFreqContact = rvFreqContact;
    this.sendlayout = sendlayout;
    this.tvFrequentLbl = tvFrequentLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardWithFreqContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardWithFreqContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attach; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forward_with_freq_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardWithFreqContactBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error,
    // with id still holding the last ID tried; chat_text_view is checked first and tvFrequentLbl
    // last, so with both missing only chat_text_view is reported.
    missingId: {
      id = R.id.chat_text_view;
      AvnNextLTProRegTextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.listContacts;
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.rvFreqContact;
      RecyclerView rvFreqContact = ViewBindings.findChildViewById(rootView, id);
      if (rvFreqContact == null) {
        break missingId;
      }

      id = R.id.sendlayout;
      RelativeLayout sendlayout = ViewBindings.findChildViewById(rootView, id);
      if (sendlayout == null) {
        break missingId;
      }

      id = R.id.tvFrequentLbl;
      TextView tvFrequentLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentLbl == null) {
        break missingId;
      }

      return new ForwardWithFreqContactBinding((RelativeLayout) rootView, chatTextView,
          listContacts, overlapImage, rvFreqContact, sendlayout, tvFrequentLbl);
    }
    // The message is the fixed prefix followed by the resource name in package:type/entry form,
    // such as one ending in id/rvFreqContact when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
