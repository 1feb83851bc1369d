/*
 * Binds the activity_choose_country_screen layout: a RelativeLayout root holding a ListView, a
 * search edit text and a Toolbar. inflate creates the tree detached, optionally adds it to a
 * parent, then calls bind. bind checks each of the three ids in turn. It throws naming the first
 * one missing, or returns a binding holding all three.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegEditText;

public final class ActivityChooseCountryScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chooseCountryLv;

  @NonNull
  public final AvnNextLTProRegEditText countryPickerSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private ActivityChooseCountryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chooseCountryLv, @NonNull AvnNextLTProRegEditText countryPickerSearch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseCountryLv = chooseCountryLv;
    this.countryPickerSearch = countryPickerSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_choose_country_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is list, then search field, then toolbar; with the list present but the search
      // field absent, country_picker_search is reported even if toolbar is also absent.
      ListView chooseCountryLv = ViewBindings.findChildViewById(rootView, R.id.chooseCountryLv);
      if (chooseCountryLv == null) {
        id = R.id.chooseCountryLv;
        break missingId;
      }
      AvnNextLTProRegEditText countryPickerSearch = ViewBindings.findChildViewById(rootView, R.id.country_picker_search);
      if (countryPickerSearch == null) {
        id = R.id.country_picker_search;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityChooseCountryScreenBinding((RelativeLayout) rootView, chooseCountryLv,
          countryPickerSearch, toolbar);
    }
    // getResourceName turns the int id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
