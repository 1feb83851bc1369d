/*
 * Binds the views of the chat_lock_pwd_dialog layout into typed, non-null fields: the new and
 * confirm password rows with their labels and edit texts, the header, the forgot-password text and
 * the set-password button. Both inflate overloads build the tree and pass its root to bind. bind
 * checks every required id in order and only then constructs the binding, so a returned instance
 * has no null field. A missing view produces a NullPointerException naming its id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChatLockPwdDialogBinding implements ViewBinding {
  /**
   * Only the root holds the RelativeLayout; unlike the other dialog binding, no public field
   * refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegButton buttonSetPwd;

  @NonNull
  public final RelativeLayout confirmPAsswordRL;

  @NonNull
  public final AvnNextLTProRegEditText confirmPasswordEt;

  @NonNull
  public final AvnNextLTProRegTextView confirmPasswordLabel;

  @NonNull
  public final AvnNextLTProDemiTextView forgotChatpwd;

  @NonNull
  public final AvnNextLTProDemiTextView header;

  @NonNull
  public final RelativeLayout newPAsswordRL;

  @NonNull
  public final AvnNextLTProRegEditText newPasswordEt;

  @NonNull
  public final AvnNextLTProRegTextView newPasswordLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ChatLockPwdDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegButton buttonSetPwd, @NonNull RelativeLayout confirmPAsswordRL,
      @NonNull AvnNextLTProRegEditText confirmPasswordEt,
      @NonNull AvnNextLTProRegTextView confirmPasswordLabel,
      @NonNull AvnNextLTProDemiTextView forgotChatpwd, @NonNull AvnNextLTProDemiTextView header,
      @NonNull RelativeLayout newPAsswordRL, @NonNull AvnNextLTProRegEditText newPasswordEt,
      @NonNull AvnNextLTProRegTextView newPasswordLabel, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonSetPwd = buttonSetPwd;
    this.confirmPAsswordRL = confirmPAsswordRL;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.forgotChatpwd = forgotChatpwd;
    this.header = header;
    this.newPAsswordRL = newPAsswordRL;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordLabel = newPasswordLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLockPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLockPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.chat_lock_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLockPwdDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in this
    // order; if button_setPwd is missing, it is reported even when later views are also absent.
    missingId: {
      id = R.id.button_setPwd;
      // findChildViewById looks only below rootView, so a root carrying this id would not match.
      AvnNextLTProRegButton buttonSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetPwd == null) {
        break missingId;
      }

      id = R.id.confirmPAssword_RL;
      RelativeLayout confirmPAsswordRL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPAsswordRL == null) {
        break missingId;
      }

      id = R.id.confirmPassword_Et;
      AvnNextLTProRegEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLabel;
      AvnNextLTProRegTextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.forgotChatpwd;
      AvnNextLTProDemiTextView forgotChatpwd = ViewBindings.findChildViewById(rootView, id);
      if (forgotChatpwd == null) {
        break missingId;
      }

      id = R.id.header;
      AvnNextLTProDemiTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.newPAssword_RL;
      RelativeLayout newPAsswordRL = ViewBindings.findChildViewById(rootView, id);
      if (newPAsswordRL == null) {
        break missingId;
      }

      id = R.id.newPassword_Et;
      AvnNextLTProRegEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.newPasswordLabel;
      AvnNextLTProRegTextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout but
      // has every child throws ClassCastException rather than the missing-view error.
      return new ChatLockPwdDialogBinding((RelativeLayout) rootView, buttonSetPwd, confirmPAsswordRL,
          confirmPasswordEt, confirmPasswordLabel, forgotChatpwd, header, newPAsswordRL,
          newPasswordEt, newPasswordLabel, view1, view2);
    }
    // getResourceName converts the numeric id into its resource name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
