/*
 * Binds the update dialog layout to typed fields. It is a RelativeLayout holding a logo, email and
 * password fields with their TextInputLayout wrappers, an inner update layout and a button. bind
 * looks up all seven children by id in a fixed order and builds the holder only when each exists;
 * otherwise it reports the first missing one. The root is cast only after every lookup and is held
 * privately for getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.CustomFontTextView.NewFontEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UpdatedialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike updateLayout, this is the layout root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appMainLogo;

  /**
   * Found under its own id, separately from emailWrapper, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final NewFontEditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final NewFontEditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * Looked up as a child by id, so it is a different view from the root, even though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout updateLayout;

  /**
   * Bound as a plain Button, so the element with this id must be a Button or a subclass.
   */
  @NonNull
  public final Button updateRipple;

  /**
   * Private; reached only from bind after all seven children were found.
   */
  private UpdatedialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appMainLogo, @NonNull NewFontEditText email,
      @NonNull TextInputLayout emailWrapper, @NonNull NewFontEditText password,
      @NonNull TextInputLayout passwordWrapper, @NonNull RelativeLayout updateLayout,
      @NonNull Button updateRipple) {
    this.rootView = rootView;
    this.appMainLogo = appMainLogo;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.updateLayout = updateLayout;
    this.updateRipple = updateRipple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatedialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the dialog layout itself is returned; parent only shapes its
    // layout params. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.updatedialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    missingId: {
      id = R.id.app_main_logo;
      ImageView appMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (appMainLogo == null) {
        break missingId;
      }

      id = R.id.email;
      NewFontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike its neighbours, so it must be referenced
      // exactly as R.id.emailWrapper.
      id = R.id.emailWrapper;
      TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.password;
      NewFontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordWrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.update_layout;
      RelativeLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_ripple;
      Button updateRipple = ViewBindings.findChildViewById(rootView, id);
      if (updateRipple == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type surfaces as ClassCastException only after
      // every child was found.
      return new UpdatedialogLayoutBinding((RelativeLayout) rootView, appMainLogo, email,
          emailWrapper, password, passwordWrapper, updateLayout, updateRipple);
    }
    // For example, if passwordWrapper is missing, the logo, email, emailWrapper and password were
    // found, and passwordWrapper's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
