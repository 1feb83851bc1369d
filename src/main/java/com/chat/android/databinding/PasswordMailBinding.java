/*
 * Binds the password_mail layout's views to typed fields, several of them app-specific text,
 * edit-text and button classes. inflate builds the tree and passes it to bind. bind finds eight
 * ids among the root's descendants in order and throws naming the first absent id. Otherwise it
 * wraps the eight views with the root cast to RelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegButton;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class PasswordMailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backNavigator;

  @NonNull
  public final AvnNextLTProRegButton button;

  @NonNull
  public final AvnNextLTProRegEditText emailEt;

  @NonNull
  public final RelativeLayout emailIDRL;

  @NonNull
  public final AvnNextLTProRegTextView header;

  @NonNull
  public final AvnNextLTProDemiTextView headingemail;

  /**
   * A descendant found by id, so it is a different object from rootView even though both are
   * RelativeLayouts; findChildViewById never returns the root.
   */
  @NonNull
  public final RelativeLayout mainLayoutEmail;

  /**
   * Plain View type, so any element with id view_1 satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Stores the views only; the non-null guarantee comes from bind, which is the sole caller.
   */
  private PasswordMailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backNavigator,
      @NonNull AvnNextLTProRegButton button, @NonNull AvnNextLTProRegEditText emailEt,
      @NonNull RelativeLayout emailIDRL, @NonNull AvnNextLTProRegTextView header,
      @NonNull AvnNextLTProDemiTextView headingemail, @NonNull RelativeLayout mainLayoutEmail,
      @NonNull View view1) {
    this.rootView = rootView;
    this.backNavigator = backNavigator;
    this.button = button;
    this.emailEt = emailEt;
    this.emailIDRL = emailIDRL;
    this.header = header;
    this.headingemail = headingemail;
    this.mainLayoutEmail = mainLayoutEmail;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, a null parent would throw
    // there.
    View root = inflater.inflate(R.layout.password_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordMailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first view not found.
      id = R.id.back_navigator;
      ImageView backNavigator = ViewBindings.findChildViewById(rootView, id);
      if (backNavigator == null) {
        break missingId;
      }

      id = R.id.button;
      // The lookup's generic result is cast to AvnNextLTProRegButton at this assignment; an
      // element of another class throws ClassCastException rather than being reported as missing.
      AvnNextLTProRegButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.email_et;
      AvnNextLTProRegEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailID_RL;
      RelativeLayout emailIDRL = ViewBindings.findChildViewById(rootView, id);
      if (emailIDRL == null) {
        break missingId;
      }

      id = R.id.header;
      AvnNextLTProRegTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headingemail;
      AvnNextLTProDemiTextView headingemail = ViewBindings.findChildViewById(rootView, id);
      if (headingemail == null) {
        break missingId;
      }

      id = R.id.mainLayoutEmail;
      RelativeLayout mainLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutEmail == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a RelativeLayout for the cast.
      return new PasswordMailBinding((RelativeLayout) rootView, backNavigator, button, emailEt,
          emailIDRL, header, headingemail, mainLayoutEmail, view1);
    }
    // The message uses the resource name of the id left in id, such as the email_et entry if that
    // field was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
