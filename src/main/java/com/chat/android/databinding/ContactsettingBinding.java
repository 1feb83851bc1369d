/*
 * Binds the contactsetting layout, whose root is a SwipeRefreshLayout, to typed final fields for
 * its eleven required children, among them an EditText, a RecyclerView and a FloatingActionButton.
 * An instance is built either from a fresh inflation via inflate or from an existing view via
 * bind. Both paths go through bind, which resolves each id in turn and constructs the binding only
 * when all were found. A missing child makes bind throw, naming the first id that failed, so a
 * returned binding never holds a null view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContactsettingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final ImageView backarrowContactsetting;

  @NonNull
  public final RelativeLayout contact1RelativeLayout;

  @NonNull
  public final AvnNextLTProRegTextView contactEmpty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final FloatingActionButton newGroup;

  @NonNull
  public final RelativeLayout r1contact;

  @NonNull
  public final ImageView search;

  @NonNull
  public final AvnNextLTProDemiTextView selectcontact;

  @NonNull
  public final AvnNextLTProRegTextView selectcontactmember;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so the only way to get an instance is through bind, once every child lookup has
   * succeeded.
   */
  private ContactsettingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backarrow, @NonNull ImageView backarrowContactsetting,
      @NonNull RelativeLayout contact1RelativeLayout,
      @NonNull AvnNextLTProRegTextView contactEmpty, @NonNull EditText etSearch,
      @NonNull RecyclerView listContacts, @NonNull FloatingActionButton newGroup,
      @NonNull RelativeLayout r1contact, @NonNull ImageView search,
      @NonNull AvnNextLTProDemiTextView selectcontact,
      @NonNull AvnNextLTProRegTextView selectcontactmember,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.backarrowContactsetting = backarrowContactsetting;
    this.contact1RelativeLayout = contact1RelativeLayout;
    this.contactEmpty = contactEmpty;
    this.etSearch = etSearch;
    this.listContacts = listContacts;
    this.newGroup = newGroup;
    this.r1contact = r1contact;
    this.search = search;
    this.selectcontact = selectcontact;
    this.selectcontactmember = selectcontactmember;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root's layout attributes have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the root itself; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.contactsetting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one not found decides which id the thrown
      // message names.
      id = R.id.backarrow;
      // A null result means the id is absent below rootView. A view of a different type under the
      // id throws a ClassCastException at this assignment instead.
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.backarrow_contactsetting;
      ImageView backarrowContactsetting = ViewBindings.findChildViewById(rootView, id);
      if (backarrowContactsetting == null) {
        break missingId;
      }

      id = R.id.contact1_RelativeLayout;
      RelativeLayout contact1RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contact1RelativeLayout == null) {
        break missingId;
      }

      id = R.id.contact_empty;
      AvnNextLTProRegTextView contactEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contactEmpty == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listContacts;
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.newGroup;
      FloatingActionButton newGroup = ViewBindings.findChildViewById(rootView, id);
      if (newGroup == null) {
        break missingId;
      }

      id = R.id.r1contact;
      RelativeLayout r1contact = ViewBindings.findChildViewById(rootView, id);
      if (r1contact == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectcontact;
      AvnNextLTProDemiTextView selectcontact = ViewBindings.findChildViewById(rootView, id);
      if (selectcontact == null) {
        break missingId;
      }

      id = R.id.selectcontactmember;
      AvnNextLTProRegTextView selectcontactmember = ViewBindings.findChildViewById(rootView, id);
      if (selectcontactmember == null) {
        break missingId;
      }

      // Unlike the lookups, the root cast comes last here, so a missing child is reported before a
      // wrong root type would raise a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ContactsettingBinding((SwipeRefreshLayout) rootView, backarrow,
          backarrowContactsetting, contact1RelativeLayout, contactEmpty, etSearch, listContacts,
          newGroup, r1contact, search, selectcontact, selectcontactmember, swipeRefreshLayout);
    }
    // Example: if the first four views are found but etSearch is not, id holds R.id.etSearch at
    // the break and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
