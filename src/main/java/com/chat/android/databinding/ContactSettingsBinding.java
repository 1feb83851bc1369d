/*
 * Binds the contact_settings layout, exposing its two RelativeLayout rows, text views, check box,
 * arrow image and two plain views as typed, non-null fields. inflate inflates the layout and
 * passes the new root to bind. bind finds each view by id, throws naming the first one missing,
 * and otherwise builds the instance through the private constructor. Unlike the chat item
 * bindings, there is no included layout and no field aliasing the root; the root is reached only
 * through getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ContactSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout R1Contacts;

  @NonNull
  public final RelativeLayout R2Contacts;

  @NonNull
  public final AvnNextLTProDemiTextView TextSecurity;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageContactsArrow;

  @NonNull
  public final AvnNextLTProDemiTextView r2Txt1Contacts;

  @NonNull
  public final AvnNextLTProDemiTextView r3Txt1Contacts;

  @NonNull
  public final AvnNextLTProRegTextView r3Txt2Contacts;

  @NonNull
  public final View v0;

  @NonNull
  public final View v2;

  /**
   * Private, so only bind builds instances, after confirming every view exists; each field is
   * therefore non-null.
   */
  private ContactSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout R1Contacts, @NonNull RelativeLayout R2Contacts,
      @NonNull AvnNextLTProDemiTextView TextSecurity, @NonNull CheckBox checkbox,
      @NonNull ImageView imageContactsArrow, @NonNull AvnNextLTProDemiTextView r2Txt1Contacts,
      @NonNull AvnNextLTProDemiTextView r3Txt1Contacts,
      @NonNull AvnNextLTProRegTextView r3Txt2Contacts, @NonNull View v0, @NonNull View v2) {
    this.rootView = rootView;
    this.R1Contacts = R1Contacts;
    this.R2Contacts = R2Contacts;
    this.TextSecurity = TextSecurity;
    this.checkbox = checkbox;
    this.imageContactsArrow = imageContactsArrow;
    this.r2Txt1Contacts = r2Txt1Contacts;
    this.r3Txt1Contacts = r3Txt1Contacts;
    this.r3Txt2Contacts = r3Txt2Contacts;
    this.v0 = v0;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the layout_ attributes on the XML root take effect only once
   * the caller adds the view to a container.
   */
  @NonNull
  public static ContactSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is deferred to the line below so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.contact_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSettingsBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it identifies the view that was
    // not found.
    int id;
    // Any break leaves this block and goes straight to the exception. Only the first missing view
    // in this order is reported: if both checkbox and v0 are absent, the message names checkbox.
    missingId: {
      id = R.id.R1_contacts;
      // Searches the descendants of rootView only and yields null for an id that is not present.
      RelativeLayout R1Contacts = ViewBindings.findChildViewById(rootView, R.id.R1_contacts);
      if (R1Contacts == null) {
        break missingId;
      }

      id = R.id.R2_contacts;
      RelativeLayout R2Contacts = ViewBindings.findChildViewById(rootView, R.id.R2_contacts);
      if (R2Contacts == null) {
        break missingId;
      }

      id = R.id.Text_security;
      AvnNextLTProDemiTextView TextSecurity = ViewBindings.findChildViewById(rootView, R.id.Text_security);
      if (TextSecurity == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_contacts_arrow;
      ImageView imageContactsArrow = ViewBindings.findChildViewById(rootView, R.id.image_contacts_arrow);
      if (imageContactsArrow == null) {
        break missingId;
      }

      id = R.id.r2_txt1_contacts;
      AvnNextLTProDemiTextView r2Txt1Contacts = ViewBindings.findChildViewById(rootView, R.id.r2_txt1_contacts);
      if (r2Txt1Contacts == null) {
        break missingId;
      }

      id = R.id.r3_txt1_contacts;
      AvnNextLTProDemiTextView r3Txt1Contacts = ViewBindings.findChildViewById(rootView, R.id.r3_txt1_contacts);
      if (r3Txt1Contacts == null) {
        break missingId;
      }

      id = R.id.r3_txt2_contacts;
      AvnNextLTProRegTextView r3Txt2Contacts = ViewBindings.findChildViewById(rootView, R.id.r3_txt2_contacts);
      if (r3Txt2Contacts == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, R.id.v0);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed. A root of another type
      // throws ClassCastException.
      return new ContactSettingsBinding((RelativeLayout) rootView, R1Contacts, R2Contacts,
          TextSecurity, checkbox, imageContactsArrow, r2Txt1Contacts, r3Txt1Contacts,
          r3Txt2Contacts, v0, v2);
    }
    // Turns the int id into a name of the form package:type/entry, for example one ending in
    // id/R1_contacts, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
