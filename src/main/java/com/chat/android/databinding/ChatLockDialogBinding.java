/*
 * Binds the views of the chat_lock_dialog layout into one object with typed, non-null fields.
 * Callers can then reach the email, recovery email and recovery phone rows, the checkbox, the
 * close icon and the OK button without their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by resource id in a fixed
 * order and passes them all to the private constructor. If any lookup fails, bind throws rather
 * than returning a partly filled binding, and the root must be a RelativeLayout.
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
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ChatLockDialogBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it, and chatLockDialogLayout refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ChatLockEmail;

  @NonNull
  public final RelativeLayout ChatLockRecoveryemail;

  @NonNull
  public final RelativeLayout ChatLockRecoveryphone;

  @NonNull
  public final AvnNextLTProDemiButton buttonOk;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout chatLockDialogLayout;

  @NonNull
  public final ImageView chatLockclose;

  @NonNull
  public final CheckBox checkBoxChatLock;

  @NonNull
  public final AvnNextLTProDemiEditText emailEt;

  @NonNull
  public final AvnNextLTProRegTextView emailLabel;

  @NonNull
  public final RelativeLayout headerChatlock;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageEmail2;

  @NonNull
  public final ImageView imagerecoveryPhone;

  @NonNull
  public final ImageView okIconEmail;

  @NonNull
  public final ImageView okIconRecoveryEmail;

  @NonNull
  public final ImageView okIconRecoveryPhone;

  @NonNull
  public final AvnNextLTProDemiEditText recoveryMailEt;

  @NonNull
  public final AvnNextLTProRegTextView recoveryemailLabel;

  @NonNull
  public final AvnNextLTProDemiEditText recoveryphoneEt;

  @NonNull
  public final AvnNextLTProRegTextView recoveryphoneLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just stores references and checks nothing itself.
   */
  private ChatLockDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ChatLockEmail, @NonNull RelativeLayout ChatLockRecoveryemail,
      @NonNull RelativeLayout ChatLockRecoveryphone, @NonNull AvnNextLTProDemiButton buttonOk,
      @NonNull RelativeLayout chatLockDialogLayout, @NonNull ImageView chatLockclose,
      @NonNull CheckBox checkBoxChatLock, @NonNull AvnNextLTProDemiEditText emailEt,
      @NonNull AvnNextLTProRegTextView emailLabel, @NonNull RelativeLayout headerChatlock,
      @NonNull ImageView imageEmail, @NonNull ImageView imageEmail2,
      @NonNull ImageView imagerecoveryPhone, @NonNull ImageView okIconEmail,
      @NonNull ImageView okIconRecoveryEmail, @NonNull ImageView okIconRecoveryPhone,
      @NonNull AvnNextLTProDemiEditText recoveryMailEt,
      @NonNull AvnNextLTProRegTextView recoveryemailLabel,
      @NonNull AvnNextLTProDemiEditText recoveryphoneEt,
      @NonNull AvnNextLTProRegTextView recoveryphoneLabel, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ChatLockEmail = ChatLockEmail;
    this.ChatLockRecoveryemail = ChatLockRecoveryemail;
    this.ChatLockRecoveryphone = ChatLockRecoveryphone;
    this.buttonOk = buttonOk;
    this.chatLockDialogLayout = chatLockDialogLayout;
    this.chatLockclose = chatLockclose;
    this.checkBoxChatLock = checkBoxChatLock;
    this.emailEt = emailEt;
    this.emailLabel = emailLabel;
    this.headerChatlock = headerChatlock;
    this.imageEmail = imageEmail;
    this.imageEmail2 = imageEmail2;
    this.imagerecoveryPhone = imagerecoveryPhone;
    this.okIconEmail = okIconEmail;
    this.okIconRecoveryEmail = okIconRecoveryEmail;
    this.okIconRecoveryPhone = okIconRecoveryPhone;
    this.recoveryMailEt = recoveryMailEt;
    this.recoveryemailLabel = recoveryemailLabel;
    this.recoveryphoneEt = recoveryphoneEt;
    this.recoveryphoneLabel = recoveryphoneLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the
   * dialog's root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, and the returned view is attached to nothing; the caller must place it.
   */
  @NonNull
  public static ChatLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params for the root.
    // Attaching is done by the explicit addView below so that bind always gets the inflated root;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.chat_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces from inflate too, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatLockDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before looking it up and breaks out on null, so after this
    // block id names the first missing view in the order below. For example, if ChatLock_email
    // exists but ChatLock_Recoveryemail does not, the second check breaks and the message names
    // ChatLock_Recoveryemail. Reordering the checks only changes which id is reported when several
    // are missing.
    missingId: {
      id = R.id.ChatLock_email;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null for every id when rootView is not a ViewGroup.
      RelativeLayout ChatLockEmail = ViewBindings.findChildViewById(rootView, id);
      if (ChatLockEmail == null) {
        break missingId;
      }

      id = R.id.ChatLock_Recoveryemail;
      RelativeLayout ChatLockRecoveryemail = ViewBindings.findChildViewById(rootView, id);
      if (ChatLockRecoveryemail == null) {
        break missingId;
      }

      id = R.id.ChatLock_Recoveryphone;
      RelativeLayout ChatLockRecoveryphone = ViewBindings.findChildViewById(rootView, id);
      if (ChatLockRecoveryphone == null) {
        break missingId;
      }

      id = R.id.button_ok;
      AvnNextLTProDemiButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException here, after the
      // first four lookups have already succeeded.
      RelativeLayout chatLockDialogLayout = (RelativeLayout) rootView;

      id = R.id.chatLockclose;
      ImageView chatLockclose = ViewBindings.findChildViewById(rootView, id);
      if (chatLockclose == null) {
        break missingId;
      }

      id = R.id.checkBox_chatLock;
      CheckBox checkBoxChatLock = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChatLock == null) {
        break missingId;
      }

      id = R.id.email_Et;
      AvnNextLTProDemiEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      AvnNextLTProRegTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.headerChatlock;
      RelativeLayout headerChatlock = ViewBindings.findChildViewById(rootView, id);
      if (headerChatlock == null) {
        break missingId;
      }

      id = R.id.imageEmail;
      ImageView imageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.imageEmail2;
      ImageView imageEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail2 == null) {
        break missingId;
      }

      id = R.id.imagerecoveryPhone;
      ImageView imagerecoveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (imagerecoveryPhone == null) {
        break missingId;
      }

      id = R.id.okIconEmail;
      ImageView okIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (okIconEmail == null) {
        break missingId;
      }

      id = R.id.okIconRecoveryEmail;
      ImageView okIconRecoveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (okIconRecoveryEmail == null) {
        break missingId;
      }

      id = R.id.okIconRecoveryPhone;
      ImageView okIconRecoveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (okIconRecoveryPhone == null) {
        break missingId;
      }

      id = R.id.recoveryMail_Et;
      AvnNextLTProDemiEditText recoveryMailEt = ViewBindings.findChildViewById(rootView, id);
      if (recoveryMailEt == null) {
        break missingId;
      }

      id = R.id.recoveryemailLabel;
      AvnNextLTProRegTextView recoveryemailLabel = ViewBindings.findChildViewById(rootView, id);
      if (recoveryemailLabel == null) {
        break missingId;
      }

      id = R.id.recoveryphone_Et;
      AvnNextLTProDemiEditText recoveryphoneEt = ViewBindings.findChildViewById(rootView, id);
      if (recoveryphoneEt == null) {
        break missingId;
      }

      id = R.id.recoveryphoneLabel;
      AvnNextLTProRegTextView recoveryphoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (recoveryphoneLabel == null) {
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

      // rootView is cast a second time for the private root field, so it and chatLockDialogLayout
      // hold the same object.
      return new ChatLockDialogBinding((RelativeLayout) rootView, ChatLockEmail,
          ChatLockRecoveryemail, ChatLockRecoveryphone, buttonOk, chatLockDialogLayout,
          chatLockclose, checkBoxChatLock, emailEt, emailLabel, headerChatlock, imageEmail,
          imageEmail2, imagerecoveryPhone, okIconEmail, okIconRecoveryEmail, okIconRecoveryPhone,
          recoveryMailEt, recoveryemailLabel, recoveryphoneEt, recoveryphoneLabel, view1, view2);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message, and itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads therefore see a NullPointerException naming
    // the absent view when the layout lacks any required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
