/*
 * Connects the send_contact layout to typed view references. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands it to bind. bind finds ten required
 * children by id and wraps them with the root in one object whose fields are all final. The first
 * child not found, in the order bind checks them, ends binding with a NullPointerException naming
 * that id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class SendContactBinding implements ViewBinding {
  /**
   * The inflated or supplied root is exposed only through getRoot(), while every public field
   * holds a child found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrowContact;

  @NonNull
  public final AvnNextLTProRegTextView contactSaveName;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final RelativeLayout r1Viewcontact;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final View seperator;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  @NonNull
  public final ImageView viewProfile;

  @NonNull
  public final RelativeLayout viewcontact;

  /**
   * The constructor is private, so instances come only from bind, which passes each view only
   * after its lookup returned non-null.
   */
  private SendContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowContact, @NonNull AvnNextLTProRegTextView contactSaveName,
      @NonNull ImageView doneButton, @NonNull RelativeLayout mobileLayout,
      @NonNull RelativeLayout r1Viewcontact, @NonNull RecyclerView rvContacts,
      @NonNull View seperator, @NonNull AvnNextLTProDemiTextView textActionbar1,
      @NonNull ImageView viewProfile, @NonNull RelativeLayout viewcontact) {
    this.rootView = rootView;
    this.backarrowContact = backarrowContact;
    this.contactSaveName = contactSaveName;
    this.doneButton = doneButton;
    this.mobileLayout = mobileLayout;
    this.r1Viewcontact = r1Viewcontact;
    this.rvContacts = rvContacts;
    this.seperator = seperator;
    this.textActionbar1 = textActionbar1;
    this.viewProfile = viewProfile;
    this.viewcontact = viewcontact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent, so no container supplies layout params for the root and
   * the result is left detached.
   */
  @NonNull
  public static SendContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.send_contact, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendContactBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched, so the code after the block can report exactly which view was missing.
    missingId: {
      // Each id is assigned before its lookup. Moving an assignment below its findChildViewById
      // call would make the error name the previous view instead.
      id = R.id.backarrow_Contact;
      ImageView backarrowContact = ViewBindings.findChildViewById(rootView, id);
      if (backarrowContact == null) {
        break missingId;
      }

      id = R.id.contact_save_name;
      AvnNextLTProRegTextView contactSaveName = ViewBindings.findChildViewById(rootView, id);
      if (contactSaveName == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      RelativeLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.r1_viewcontact;
      RelativeLayout r1Viewcontact = ViewBindings.findChildViewById(rootView, id);
      if (r1Viewcontact == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.text_actionbar_1;
      AvnNextLTProDemiTextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionbar1 == null) {
        break missingId;
      }

      id = R.id.view_profile;
      ImageView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewcontact;
      RelativeLayout viewcontact = ViewBindings.findChildViewById(rootView, id);
      if (viewcontact == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new SendContactBinding((RelativeLayout) rootView, backarrowContact, contactSaveName,
          doneButton, mobileLayout, r1Viewcontact, rvContacts, seperator, textActionbar1,
          viewProfile, viewcontact);
    }
    // The numeric id becomes its full resource name; for example, a missing rv_contacts yields a
    // message ending in id/rv_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
