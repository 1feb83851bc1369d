/*
 * Binds the country_list layout, a LinearLayout root, to two AvnNextLTProRegTextView children and
 * the root itself. The inflate overloads and direct callers all go through bind, which checks both
 * child ids and throws on the first one missing, so a returned binding has no null fields.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class CountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView countryCodeLl;

  /**
   * Same object as the root; bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout countryListLayout;

  @NonNull
  public final AvnNextLTProRegTextView countryNameLl;

  private CountryListBinding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProRegTextView countryCodeLl,
      @NonNull LinearLayout countryListLayout,
      @NonNull AvnNextLTProRegTextView countryNameLl) {
    this.rootView = rootView;
    this.countryCodeLl = countryCodeLl;
    this.countryListLayout = countryListLayout;
    this.countryNameLl = countryNameLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is what bind receives. A null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countryCode_ll;
      AvnNextLTProRegTextView countryCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLl == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so countryCode_ll is checked first, then the
      // root type, then countryName_ll.
      LinearLayout countryListLayout = (LinearLayout) rootView;

      id = R.id.countryName_ll;
      AvnNextLTProRegTextView countryNameLl = ViewBindings.findChildViewById(rootView, id);
      if (countryNameLl == null) {
        break missingId;
      }

      return new CountryListBinding((LinearLayout) rootView, countryCodeLl, countryListLayout,
          countryNameLl);
    }
    // Example: if countryCode_ll is found but countryName_ll is not, id holds R.id.countryName_ll
    // at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
