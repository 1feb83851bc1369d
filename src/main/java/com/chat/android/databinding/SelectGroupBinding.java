/*
 * Binds the select_group layout's thirteen named children, among them a search field, a contacts
 * list, a FloatingActionButton and a HorizontalScrollView, to final fields for direct use by
 * callers. The two inflate overloads inflate the layout and pass the result to bind; bind can also
 * be called on a view inflated elsewhere. bind checks each child in a fixed order and stops at the
 * first one absent, throwing with that view's resource name, so a returned binding never holds a
 * null field. The root itself is not looked up; it is cast to RelativeLayout when the object is
 * built.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SelectGroupBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it. It must be a RelativeLayout, because bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final ImageView backarrowContactsetting;

  @NonNull
  public final AvnNextLTProRegTextView contactEmptySelectgroup;

  /**
   * A Material FloatingActionButton, so the layout must declare that exact type or a subclass for
   * this field to hold it.
   */
  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final EditText etSearch;

  /**
   * A plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listContactsgroup;

  @NonNull
  public final LinearLayout maincontainer;

  @NonNull
  public final RelativeLayout r1contact;

  @NonNull
  public final ImageView search;

  @NonNull
  public final AvnNextLTProDemiTextView selectcontact;

  @NonNull
  public final AvnNextLTProRegTextView selectcontactmember;

  /**
   * The scrolling container typed as HorizontalScrollView. The same id is used in the
   * select_people_block binding.
   */
  @NonNull
  public final HorizontalScrollView selectgroupmember;

  /**
   * Private constructor used only by bind, which passes non-null children after checking each one.
   */
  private SelectGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backarrow,
      @NonNull ImageView backarrowContactsetting,
      @NonNull AvnNextLTProRegTextView contactEmptySelectgroup,
      @NonNull FloatingActionButton doneButton, @NonNull EditText etSearch, @NonNull View line,
      @NonNull RecyclerView listContactsgroup, @NonNull LinearLayout maincontainer,
      @NonNull RelativeLayout r1contact, @NonNull ImageView search,
      @NonNull AvnNextLTProDemiTextView selectcontact,
      @NonNull AvnNextLTProRegTextView selectcontactmember,
      @NonNull HorizontalScrollView selectgroupmember) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.backarrowContactsetting = backarrowContactsetting;
    this.contactEmptySelectgroup = contactEmptySelectgroup;
    this.doneButton = doneButton;
    this.etSearch = etSearch;
    this.line = line;
    this.listContactsgroup = listContactsgroup;
    this.maincontainer = maincontainer;
    this.r1contact = r1contact;
    this.search = search;
    this.selectcontact = selectcontact;
    this.selectcontactmember = selectcontactmember;
    this.selectgroupmember = selectgroupmember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static SelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is set. The
    // parent shapes the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.select_group, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; this needs parent to be non-null.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the lookup and missing-view rules are the same for all
    // three entry points.
    return bind(root);
  }

  @NonNull
  public static SelectGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so when a search returns null the break
    // carries out exactly that id. Example: with backarrow found and backarrow_contactsetting
    // absent, id is R.id.backarrow_contactsetting at the throw, and the remaining eleven lookups
    // are skipped.
    missingId: {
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

      id = R.id.contact_empty_selectgroup;
      AvnNextLTProRegTextView contactEmptySelectgroup = ViewBindings.findChildViewById(rootView, id);
      if (contactEmptySelectgroup == null) {
        break missingId;
      }

      id = R.id.doneButton;
      FloatingActionButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listContactsgroup;
      RecyclerView listContactsgroup = ViewBindings.findChildViewById(rootView, id);
      if (listContactsgroup == null) {
        break missingId;
      }

      id = R.id.maincontainer;
      LinearLayout maincontainer = ViewBindings.findChildViewById(rootView, id);
      if (maincontainer == null) {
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

      id = R.id.selectgroupmember;
      HorizontalScrollView selectgroupmember = ViewBindings.findChildViewById(rootView, id);
      if (selectgroupmember == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast happens here, so a wrong
      // root type fails only after every child was found.
      return new SelectGroupBinding((RelativeLayout) rootView, backarrow, backarrowContactsetting,
          contactEmptySelectgroup, doneButton, etSearch, line, listContactsgroup, maincontainer,
          r1contact, search, selectcontact, selectcontactmember, selectgroupmember);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException at bind time instead of leaving a null
    // field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
