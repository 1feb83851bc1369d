/*
 * Gives typed access to the views of the chat lock layout: two AvnNextLTProRegEditText fields with
 * their label views, a button, header texts and their containers. The inflate overloads build the
 * layout and pass its root to bind. bind finds thirteen children by id in a fixed order and hands
 * them with the root to the private constructor. Every child is required, and the first one absent
 * stops bind with an exception naming it. Fields are final and public, so callers read views
 * straight from the binding.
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

public final class ActivityChatLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id R1_chat__lock, a child of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout R1ChatLock;

  @NonNull
  public final ImageView backNavigator;

  @NonNull
  public final AvnNextLTProRegButton buttonSetPwd;

  @NonNull
  public final RelativeLayout confirmPAsswordRL;

  @NonNull
  public final AvnNextLTProRegEditText confirmPasswordEt;

  @NonNull
  public final AvnNextLTProRegTextView confirmPasswordLabel;

  @NonNull
  public final AvnNextLTProRegTextView header;

  @NonNull
  public final AvnNextLTProDemiTextView headingChatlock;

  @NonNull
  public final RelativeLayout newPAsswordRL;

  @NonNull
  public final AvnNextLTProRegEditText newPasswordEt;

  @NonNull
  public final AvnNextLTProRegTextView newPasswordLabel;

  /**
   * v2 and view1 are plain View, so any view class under those ids passes the lookup.
   */
  @NonNull
  public final View v2;

  /**
   * Filled from the id view_1; bind's local for it keeps the underscore but ends up in this field.
   */
  @NonNull
  public final View view1;

  private ActivityChatLockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout R1ChatLock, @NonNull ImageView backNavigator,
      @NonNull AvnNextLTProRegButton buttonSetPwd, @NonNull RelativeLayout confirmPAsswordRL,
      @NonNull AvnNextLTProRegEditText confirmPasswordEt,
      @NonNull AvnNextLTProRegTextView confirmPasswordLabel, @NonNull AvnNextLTProRegTextView header,
      @NonNull AvnNextLTProDemiTextView headingChatlock, @NonNull RelativeLayout newPAsswordRL,
      @NonNull AvnNextLTProRegEditText newPasswordEt,
      @NonNull AvnNextLTProRegTextView newPasswordLabel, @NonNull View v2, @NonNull View view1) {
    this.rootView = rootView;
    this.R1ChatLock = R1ChatLock;
    this.backNavigator = backNavigator;
    this.buttonSetPwd = buttonSetPwd;
    this.confirmPAsswordRL = confirmPAsswordRL;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.header = header;
    this.headingChatlock = headingChatlock;
    this.newPAsswordRL = newPAsswordRL;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordLabel = newPasswordLabel;
    this.v2 = v2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot itself, and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root that bind casts.
    // Attaching is done by addView afterwards, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.R1_chat__lock;
      // findChildViewById searches below rootView and casts the match on assignment, so a view of
      // the wrong class here throws ClassCastException instead of breaking out.
      RelativeLayout R1ChatLock = ViewBindings.findChildViewById(rootView, id);
      if (R1ChatLock == null) {
        break missingId;
      }

      id = R.id.back_navigator;
      ImageView backNavigator = ViewBindings.findChildViewById(rootView, id);
      if (backNavigator == null) {
        break missingId;
      }

      id = R.id.button_setPwd;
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
      // Both edit texts and both labels are required, so losing any one of them makes bind throw
      // rather than return a partial binding.
      AvnNextLTProRegEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLabel;
      AvnNextLTProRegTextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.header;
      AvnNextLTProRegTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headingChatlock;
      AvnNextLTProDemiTextView headingChatlock = ViewBindings.findChildViewById(rootView, id);
      if (headingChatlock == null) {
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

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view_1 = ViewBindings.findChildViewById(rootView, id);
      if (view_1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast fails if the layout root is
      // not a RelativeLayout.
      return new ActivityChatLockBinding((RelativeLayout) rootView, R1ChatLock, backNavigator,
          buttonSetPwd, confirmPAsswordRL, confirmPasswordEt, confirmPasswordLabel, header,
          headingChatlock, newPAsswordRL, newPasswordEt, newPasswordLabel, v2, view_1);
    }
    // id holds the last id assigned, which is the one that failed. For example, a missing view_1
    // yields a message naming view_1 even though the twelve lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
