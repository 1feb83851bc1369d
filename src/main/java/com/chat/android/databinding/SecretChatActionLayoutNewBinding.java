/*
 * Binds the secret_chat_action_layout_new layout, whose only bound view is its root. bind wraps
 * that root without any id lookup, so it never reports a missing view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.android.R;

/**
 * Jetpack ViewBinding for {@code R.layout.secret_chat_action_layout_new}.
 *
 * <p>This class holds references to the views declared in the layout: {@link #rlChatActions}, and the root view {@link RelativeLayout} ({@link #getRoot()}).</p>
 */
public final class SecretChatActionLayoutNewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChatActions;

  private SecretChatActionLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChatActions) {
    this.rootView = rootView;
    this.rlChatActions = rlChatActions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretChatActionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatActionLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secret_chat_action_layout_new, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatActionLayoutNewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null. The message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlChatActions is the root itself, so both fields hold the same object. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout rlChatActions = (RelativeLayout) rootView;

    return new SecretChatActionLayoutNewBinding((RelativeLayout) rootView, rlChatActions);
  }
}
