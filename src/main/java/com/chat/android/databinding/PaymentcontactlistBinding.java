/*
 * Binds the paymentcontactlist layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * toolbar, search box, contact list, loader and other views. inflate always ends in bind, which
 * finds fourteen ids among the root's descendants in order and throws on the first missing one.
 * The swipeRefreshLayout field is not looked up but taken from the root itself, so it and getRoot
 * return the same object. An instance exists only after every lookup has succeeded.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class PaymentcontactlistBinding implements ViewBinding {
  /**
   * The same reference as swipeRefreshLayout; both are set from the one root passed to bind.
   */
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
  public final AvnNextLTProRegEditText etSearch;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final RelativeLayout overflowLayout;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout r1contact;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView selectcontact;

  @NonNull
  public final TextView selectcontactmember;

  /**
   * Never searched for by id; bind fills it by casting the root, so it is not a nested refresh
   * layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The androidx appcompat Toolbar, so the layout element must be that class and not the platform
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root twice, once as rootView and once as swipeRefreshLayout; the two parameters
   * refer to the same view.
   */
  private PaymentcontactlistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backarrow, @NonNull ImageView backarrowContactsetting,
      @NonNull RelativeLayout contact1RelativeLayout, @NonNull AvnNextLTProRegTextView contactEmpty,
      @NonNull AvnNextLTProRegEditText etSearch, @NonNull RecyclerView listContacts,
      @NonNull ImageView overflow, @NonNull RelativeLayout overflowLayout,
      @NonNull ProgressBar pbLoader, @NonNull RelativeLayout r1contact, @NonNull ImageView search,
      @NonNull TextView selectcontact, @NonNull TextView selectcontactmember,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.backarrowContactsetting = backarrowContactsetting;
    this.contact1RelativeLayout = contact1RelativeLayout;
    this.contactEmpty = contactEmpty;
    this.etSearch = etSearch;
    this.listContacts = listContacts;
    this.overflow = overflow;
    this.overflowLayout = overflowLayout;
    this.pbLoader = pbLoader;
    this.r1contact = r1contact;
    this.search = search;
    this.selectcontact = selectcontact;
    this.selectcontactmember = selectcontactmember;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh methods
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentcontactlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and attaching it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentcontactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.paymentcontactlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentcontactlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which view was missing.
      id = R.id.backarrow;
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
      AvnNextLTProRegEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listContacts;
      // A RecyclerView from androidx; a different list class at listContacts throws
      // ClassCastException here instead of being reported as missing.
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.overflowLayout;
      RelativeLayout overflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (overflowLayout == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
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
      TextView selectcontact = ViewBindings.findChildViewById(rootView, id);
      if (selectcontact == null) {
        break missingId;
      }

      id = R.id.selectcontactmember;
      TextView selectcontactmember = ViewBindings.findChildViewById(rootView, id);
      if (selectcontactmember == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById skips the root. If
      // the layout's root were not a SwipeRefreshLayout, this throws ClassCastException before the
      // toolbar is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Looked up after the cast, so a wrong root type is reported before a missing toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root a second time; it is the same object already held in swipeRefreshLayout.
      return new PaymentcontactlistBinding((SwipeRefreshLayout) rootView, backarrow,
          backarrowContactsetting, contact1RelativeLayout, contactEmpty, etSearch, listContacts,
          overflow, overflowLayout, pbLoader, r1contact, search, selectcontact,
          selectcontactmember, swipeRefreshLayout, toolbar);
    }
    // For example, if only the toolbar were absent, id still holds R.id.toolbar and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
