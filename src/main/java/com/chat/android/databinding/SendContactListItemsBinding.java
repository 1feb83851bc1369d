/*
 * Binds the send_contact_list_items layout: inflate builds the tree, and bind collects a checkbox,
 * two text views, an image and a separator by id, plus the root itself as mobileLayout. Lookups
 * run in a fixed order, and the first id not found ends binding with a NullPointerException
 * carrying its resource name.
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
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class SendContactListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkContactElmts;

  @NonNull
  public final AvnNextLTProRegTextView contactSaveNumber;

  @NonNull
  public final AvnNextLTProRegTextView detail;

  @NonNull
  public final ImageView imageviewContact;

  /**
   * This is the same object as the root, because bind casts rootView into this field, so it and
   * getRoot() refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final View seperator1;

  private SendContactListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkContactElmts, @NonNull AvnNextLTProRegTextView contactSaveNumber,
      @NonNull AvnNextLTProRegTextView detail, @NonNull ImageView imageviewContact,
      @NonNull RelativeLayout mobileLayout, @NonNull View seperator1) {
    this.rootView = rootView;
    this.checkContactElmts = checkContactElmts;
    this.contactSaveNumber = contactSaveNumber;
    this.detail = detail;
    this.imageviewContact = imageviewContact;
    this.mobileLayout = mobileLayout;
    this.seperator1 = seperator1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendContactListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendContactListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that a true attachToParent adds it once, through
    // addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.send_contact_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendContactListItemsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block leaves id at the lookup that failed, and the throw after the block
    // relies on that.
    missingId: {
      id = R.id.checkContact_elmts;
      CheckBox checkContactElmts = ViewBindings.findChildViewById(rootView, id);
      if (checkContactElmts == null) {
        break missingId;
      }

      id = R.id.contact_save_number;
      AvnNextLTProRegTextView contactSaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactSaveNumber == null) {
        break missingId;
      }

      id = R.id.detail;
      AvnNextLTProRegTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.imageview_contact;
      ImageView imageviewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContact == null) {
        break missingId;
      }

      // There is no lookup here because the root fills this slot. id is not reassigned, so this
      // step can never be the one reported missing.
      RelativeLayout mobileLayout = (RelativeLayout) rootView;

      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once already for mobileLayout. A root that is not a
      // RelativeLayout fails at the first of those casts with ClassCastException.
      return new SendContactListItemsBinding((RelativeLayout) rootView, checkContactElmts,
          contactSaveNumber, detail, imageviewContact, mobileLayout, seperator1);
    }
    // The message uses the resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
