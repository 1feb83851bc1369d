/*
 * Binds the chat_action_layout_new layout, whose root element is itself the rl_chat_actions view,
 * to typed fields for its child views. inflate produces the view tree and delegates to bind, which
 * resolves each required child by id, aborts on the first one absent, and otherwise passes them
 * all to the private constructor. Unlike the child views, rlChatActions is not searched for: bind
 * takes it from the root itself, so it and getRoot return the same object.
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
import com.chat.android.app.widget.AvnNextLTProRegEditText;

/**
 * A ViewBinding for chat_action_layout_new.xml.
 * 
 * @see #inflate
 * @see #bind
 */
public final class ChatActionLayoutNewBinding implements ViewBinding {

  /**
   * Holds the same object as rlChatActions, because bind supplies the root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView copychat;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final AvnNextLTProRegEditText etSearch;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final LinearLayout headerNameLayout;

  @NonNull
  public final ImageView iBtnBack2;

  @NonNull
  public final ImageView iBtnBack3;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView replymess;

  @NonNull
  public final RelativeLayout rlChatActions;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showOriginal;

  @NonNull
  public final ImageView starred;

  @NonNull
  public final View v3;

  /**
   * Private; bind calls it only after every lookup has succeeded. Most parameters are ImageView,
   * so the argument order in bind must match this list exactly.
   */
  private ChatActionLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView copychat, @NonNull ImageView delete,
      @NonNull AvnNextLTProRegEditText etSearch, @NonNull ImageView forward,
      @NonNull LinearLayout headerNameLayout, @NonNull ImageView iBtnBack2,
      @NonNull ImageView iBtnBack3, @NonNull ImageView info, @NonNull ImageView replymess,
      @NonNull RelativeLayout rlChatActions, @NonNull ImageView share,
      @NonNull ImageView showOriginal, @NonNull ImageView starred, @NonNull View v3) {
    this.rootView = rootView;
    this.copychat = copychat;
    this.delete = delete;
    this.etSearch = etSearch;
    this.forward = forward;
    this.headerNameLayout = headerNameLayout;
    this.iBtnBack2 = iBtnBack2;
    this.iBtnBack3 = iBtnBack3;
    this.info = info;
    this.replymess = replymess;
    this.rlChatActions = rlChatActions;
    this.share = share;
    this.showOriginal = showOriginal;
    this.starred = starred;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_ attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActionLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.chat_action_layout_new, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind, so it
    // remains in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActionLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so the error path below reports the first
    // absent view in this order.
    missingId: {
      id = R.id.copychat;
      ImageView copychat = ViewBindings.findChildViewById(rootView, id);
      if (copychat == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AvnNextLTProRegEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.headerNameLayout;
      LinearLayout headerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerNameLayout == null) {
        break missingId;
      }

      id = R.id.iBtnBack2;
      ImageView iBtnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack2 == null) {
        break missingId;
      }

      id = R.id.iBtnBack3;
      ImageView iBtnBack3 = ViewBindings.findChildViewById(rootView, id);
      if (iBtnBack3 == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.replymess;
      ImageView replymess = ViewBindings.findChildViewById(rootView, id);
      if (replymess == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and would not match the root itself, so the
      // root is cast directly. This step has no null check and cannot break out; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlChatActions = (RelativeLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_original;
      ImageView showOriginal = ViewBindings.findChildViewById(rootView, id);
      if (showOriginal == null) {
        break missingId;
      }

      id = R.id.starred;
      ImageView starred = ViewBindings.findChildViewById(rootView, id);
      if (starred == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // rootView and rlChatActions are the same view passed twice, filling the private root field
      // and the public rlChatActions field.
      return new ChatActionLayoutNewBinding((RelativeLayout) rootView, copychat, delete, etSearch,
          forward, headerNameLayout, iBtnBack2, iBtnBack3, info, replymess, rlChatActions, share,
          showOriginal, starred, v3);
    }
    // Builds the message from the id's full resource name; for example, a missing v3 gives a
    // message ending in id/v3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
