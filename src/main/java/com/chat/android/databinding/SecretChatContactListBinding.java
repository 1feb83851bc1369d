/*
 * Binds the secret_chat_contact_list layout. inflate builds the tree and passes its root to bind,
 * which looks up ten required descendants by id and takes contact1 from the root itself. Only when
 * all ten lookups succeed does it call the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing id in lookup order. The resulting object exposes
 * the views as public fields and the root through getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * Jetpack ViewBinding for {@code R.layout.secret_chat_contact_list}.
 *
 * <p>This class holds references to the views declared in the layout: {@link #backarrow}, {@link #backarrowContactsetting}, {@link #contactEmpty}, {@link #etSearch}, {@link #listContacts}, {@link #overflow}, {@link #r1contact}, {@link #search}, {@link #selectcontact}, {@link #selectcontactmember}, and the root view {@link LinearLayout} ({@link #getRoot()}).</p>
 */
public final class SecretChatContactListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final ImageView backarrowContactsetting;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contact1;

  @NonNull
  public final AvnNextLTProRegTextView contactEmpty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final RelativeLayout r1contact;

  @NonNull
  public final ImageView search;

  @NonNull
  public final AvnNextLTProDemiTextView selectcontact;

  @NonNull
  public final AvnNextLTProRegTextView selectcontactmember;

  private SecretChatContactListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backarrow, @NonNull ImageView backarrowContactsetting,
      @NonNull LinearLayout contact1, @NonNull AvnNextLTProRegTextView contactEmpty,
      @NonNull EditText etSearch, @NonNull RecyclerView listContacts, @NonNull ImageView overflow,
      @NonNull RelativeLayout r1contact, @NonNull ImageView search,
      @NonNull AvnNextLTProDemiTextView selectcontact,
      @NonNull AvnNextLTProRegTextView selectcontactmember) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.backarrowContactsetting = backarrowContactsetting;
    this.contact1 = contact1;
    this.contactEmpty = contactEmpty;
    this.etSearch = etSearch;
    this.listContacts = listContacts;
    this.overflow = overflow;
    this.r1contact = r1contact;
    this.search = search;
    this.selectcontact = selectcontact;
    this.selectcontactmember = selectcontactmember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, reaches bind. A
    // non-null parent still supplies layout params. Attaching, when asked, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.secret_chat_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id set to the lookup that returned null and skips straight to the code
    // after this block.
    missingId: {
      id = R.id.backarrow;
      // Only children of rootView and their subtrees are searched. A root that is not a ViewGroup
      // returns null here, so backarrow is reported.
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.backarrow_contactsetting;
      ImageView backarrowContactsetting = ViewBindings.findChildViewById(rootView, id);
      if (backarrowContactsetting == null) {
        break missingId;
      }

      // This step never breaks out. A root that is a ViewGroup but not a LinearLayout gets past
      // the first two lookups and then fails here with ClassCastException, not with the missing-id
      // exception.
      LinearLayout contact1 = (LinearLayout) rootView;

      id = R.id.contact_empty;
      AvnNextLTProRegTextView contactEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contactEmpty == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The lookup's type comes from the variable it is assigned to. A view with this id that is
      // not an EditText throws ClassCastException rather than taking the missing-id path.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listContacts;
      RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
      if (listContacts == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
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

      return new SecretChatContactListBinding((LinearLayout) rootView, backarrow,
          backarrowContactsetting, contact1, contactEmpty, etSearch, listContacts, overflow,
          r1contact, search, selectcontact, selectcontactmember);
    }
    // Example: if only etSearch is absent, the first two lookups and the contact1 cast pass, then
    // the etSearch check breaks out. The message ends in a name of the form package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
