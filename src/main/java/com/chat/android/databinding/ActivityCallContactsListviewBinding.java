/*
 * Typed view holder for the call-contacts list layout: it inflates that layout or wraps an
 * existing view, finds eight required child views by id and exposes them as final fields. Both
 * inflate overloads end in bind, which is the only caller of the private constructor. bind checks
 * the children in a fixed order and fails on the first one that is absent, so a constructed
 * instance holds only non-null views.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityCallContactsListviewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so a root of any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityCallContactsListviewBackIMG;

  @NonNull
  public final ImageView activityCallContactsListviewBackIMGSearch;

  /**
   * Field types must match the classes used in the layout; findChildViewById returns a generic
   * type, so a mismatch surfaces as a ClassCastException inside bind.
   */
  @NonNull
  public final AvnNextLTProRegTextView activityCallContactsListviewContactCount;

  @NonNull
  public final AvnNextLTProRegEditText activityCallContactsListviewEtSearch;

  @NonNull
  public final AvnNextLTProDemiTextView activityCallContactsListviewHeaderName;

  @NonNull
  public final ImageView activityCallContactsListviewSearchIMG;

  @NonNull
  public final RecyclerView activityCallContactsViewitems;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCallContactsListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityCallContactsListviewBackIMG,
      @NonNull ImageView activityCallContactsListviewBackIMGSearch,
      @NonNull AvnNextLTProRegTextView activityCallContactsListviewContactCount,
      @NonNull AvnNextLTProRegEditText activityCallContactsListviewEtSearch,
      @NonNull AvnNextLTProDemiTextView activityCallContactsListviewHeaderName,
      @NonNull ImageView activityCallContactsListviewSearchIMG,
      @NonNull RecyclerView activityCallContactsViewitems, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityCallContactsListviewBackIMG = activityCallContactsListviewBackIMG;
    this.activityCallContactsListviewBackIMGSearch = activityCallContactsListviewBackIMGSearch;
    this.activityCallContactsListviewContactCount = activityCallContactsListviewContactCount;
    this.activityCallContactsListviewEtSearch = activityCallContactsListviewEtSearch;
    this.activityCallContactsListviewHeaderName = activityCallContactsListviewHeaderName;
    this.activityCallContactsListviewSearchIMG = activityCallContactsListviewSearchIMG;
    this.activityCallContactsViewitems = activityCallContactsViewitems;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated layout root when the instance
   * came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCallContactsListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallContactsListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout root itself rather than the parent; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_call_contacts_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order; the first lookup that returns null jumps
   * past the return with id still holding that view's id.
   */
  @NonNull
  public static ActivityCallContactsListviewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.activity_call_contacts_listview_backIMG;
      ImageView activityCallContactsListviewBackIMG = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsListviewBackIMG == null) {
        break missingId;
      }

      id = R.id.activity_call_contacts_listview_backIMG_search;
      ImageView activityCallContactsListviewBackIMGSearch = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsListviewBackIMGSearch == null) {
        break missingId;
      }

      id = R.id.activity_call_contacts_listview_contactCount;
      AvnNextLTProRegTextView activityCallContactsListviewContactCount = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsListviewContactCount == null) {
        break missingId;
      }

      id = R.id.activity_call_contacts_listview_etSearch;
      AvnNextLTProRegEditText activityCallContactsListviewEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsListviewEtSearch == null) {
        break missingId;
      }

      id = R.id.activity_call_contacts_listview_headerName;
      AvnNextLTProDemiTextView activityCallContactsListviewHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsListviewHeaderName == null) {
        break missingId;
      }

      id = R.id.activity_call_contacts_listview_searchIMG;
      ImageView activityCallContactsListviewSearchIMG = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsListviewSearchIMG == null) {
        break missingId;
      }

      id = R.id.activity_call_contacts_Viewitems;
      RecyclerView activityCallContactsViewitems = ViewBindings.findChildViewById(rootView, id);
      if (activityCallContactsViewitems == null) {
        break missingId;
      }

      // The toolbar is checked last, so if the layout had every view but this one, the seven
      // earlier lookups pass and the error names the toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityCallContactsListviewBinding((RelativeLayout) rootView,
          activityCallContactsListviewBackIMG, activityCallContactsListviewBackIMGSearch,
          activityCallContactsListviewContactCount, activityCallContactsListviewEtSearch,
          activityCallContactsListviewHeaderName, activityCallContactsListviewSearchIMG,
          activityCallContactsViewitems, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
