/*
 * Binds the views of the savecontact layout into one object. The inflate methods build the view
 * tree from the layout and hand its root to bind. bind looks up nine required descendants by id
 * and passes them, with the root, to the private constructor. An instance exists only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id, in its lookup
 * order, that was not found. Callers then reach the views through the public fields and getRoot.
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
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * Jetpack ViewBinding for {@code R.layout.savecontact}.
 *
 * <p>This class holds references to the views declared in the layout: {@link #backarrowContact}, {@link #contactItems}, {@link #contactSaveName}, {@link #r1Viewcontact}, {@link #r2Viewcontact}, {@link #seperator}, {@link #textActionbar1}, {@link #viewProfile}, {@link #viewcontact}, and the root view {@link RelativeLayout} ({@link #getRoot()}).</p>
 */
public final class SavecontactBinding implements ViewBinding {

  /**
   * Exposed only through getRoot. bind casts the view it is given to RelativeLayout only after all
   * nine lookups pass, so a root of another ViewGroup type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrowContact;

  @NonNull
  public final RecyclerView contactItems;

  @NonNull
  public final AvnNextLTProRegTextView contactSaveName;

  @NonNull
  public final RelativeLayout r1Viewcontact;

  @NonNull
  public final AvnNextLTProDemiButton r2Viewcontact;

  @NonNull
  public final View seperator;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  @NonNull
  public final ImageView viewProfile;

  @NonNull
  public final RelativeLayout viewcontact;

  /**
   * Private, so instances come only from bind, where each argument has already been checked as
   * non-null.
   */
  private SavecontactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowContact, @NonNull RecyclerView contactItems,
      @NonNull AvnNextLTProRegTextView contactSaveName, @NonNull RelativeLayout r1Viewcontact,
      @NonNull AvnNextLTProDemiButton r2Viewcontact, @NonNull View seperator,
      @NonNull AvnNextLTProDemiTextView textActionbar1, @NonNull ImageView viewProfile,
      @NonNull RelativeLayout viewcontact) {
    this.rootView = rootView;
    this.backarrowContact = backarrowContact;
    this.contactItems = contactItems;
    this.contactSaveName = contactSaveName;
    this.r1Viewcontact = r1Viewcontact;
    this.r2Viewcontact = r2Viewcontact;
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

  @NonNull
  public static SavecontactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavecontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent, and bind receives the right view. A non-null parent still lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.savecontact, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavecontactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any step jumps past the constructor call to the code after this block, with id
    // still holding the lookup that returned null.
    missingId: {
      id = R.id.backarrow_Contact;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself. If rootView is not a ViewGroup it returns null at once, so
      // backarrow_Contact would be the id reported.
      ImageView backarrowContact = ViewBindings.findChildViewById(rootView, id);
      if (backarrowContact == null) {
        break missingId;
      }

      id = R.id.contact_items;
      RecyclerView contactItems = ViewBindings.findChildViewById(rootView, id);
      if (contactItems == null) {
        break missingId;
      }

      id = R.id.contact_save_name;
      AvnNextLTProRegTextView contactSaveName = ViewBindings.findChildViewById(rootView, id);
      if (contactSaveName == null) {
        break missingId;
      }

      id = R.id.r1_viewcontact;
      RelativeLayout r1Viewcontact = ViewBindings.findChildViewById(rootView, id);
      if (r1Viewcontact == null) {
        break missingId;
      }

      id = R.id.r2_viewcontact;
      AvnNextLTProDemiButton r2Viewcontact = ViewBindings.findChildViewById(rootView, id);
      if (r2Viewcontact == null) {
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

      return new SavecontactBinding((RelativeLayout) rootView, backarrowContact, contactItems,
          contactSaveName, r1Viewcontact, r2Viewcontact, seperator, textActionbar1, viewProfile,
          viewcontact);
    }
    // Example: if backarrow_Contact and contact_items are found but contact_save_name is not, the
    // third check breaks out. id then holds R.id.contact_save_name, and the message ends in a name
    // of the form package:id/contact_save_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
