/*
 * Holds typed references to the views of the activity_status_privacy layout: a back image, three
 * radio buttons of a custom type, a custom text view, and a RelativeLayout bound under the name
 * toolbar. inflate builds the tree from the layout and passes its root to bind, which can also be
 * used on an existing tree. bind looks up these six views in field order and throws with the
 * resource name of the first absent one. Otherwise it wraps them together with the root, which
 * must be a LinearLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiRadioButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityStatusPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AvnNextLTProDemiRadioButton rbAllContacts;

  @NonNull
  public final AvnNextLTProDemiRadioButton rbAllContactsExcept;

  @NonNull
  public final AvnNextLTProDemiRadioButton rbOnlyShareWith;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  /**
   * Typed as RelativeLayout, not as a Toolbar widget, so Toolbar methods such as setTitle cannot
   * be called through this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, once all six views have been found.
   */
  private ActivityStatusPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull AvnNextLTProDemiRadioButton rbAllContacts,
      @NonNull AvnNextLTProDemiRadioButton rbAllContactsExcept,
      @NonNull AvnNextLTProDemiRadioButton rbOnlyShareWith,
      @NonNull AvnNextLTProDemiTextView textActionbar1, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbAllContacts = rbAllContacts;
    this.rbAllContactsExcept = rbAllContactsExcept;
    this.rbOnlyShareWith = rbOnlyShareWith;
    this.textActionbar1 = textActionbar1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_status_privacy, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If rb_all_contacts_except is missing, iv_back and rb_all_contacts have already been found
      // and the exception names rb_all_contacts_except. The views after it are not looked up.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_all_contacts;
      AvnNextLTProDemiRadioButton rbAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (rbAllContacts == null) {
        break missingId;
      }

      id = R.id.rb_all_contacts_except;
      AvnNextLTProDemiRadioButton rbAllContactsExcept = ViewBindings.findChildViewById(rootView, id);
      if (rbAllContactsExcept == null) {
        break missingId;
      }

      id = R.id.rb_only_share_with;
      AvnNextLTProDemiRadioButton rbOnlyShareWith = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlyShareWith == null) {
        break missingId;
      }

      id = R.id.text_actionbar_1;
      AvnNextLTProDemiTextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionbar1 == null) {
        break missingId;
      }

      // A view with id toolbar that is not a RelativeLayout fails at this assignment with
      // ClassCastException rather than taking the missing-view path.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other root type
      // throws here after every lookup has passed.
      return new ActivityStatusPrivacyBinding((LinearLayout) rootView, ivBack, rbAllContacts,
          rbAllContactsExcept, rbOnlyShareWith, textActionbar1, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
