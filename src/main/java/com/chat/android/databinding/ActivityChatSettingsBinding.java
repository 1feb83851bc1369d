/*
 * Binds the views of the activity_chat_settings layout to typed fields, so callers skip repeated
 * id lookups. The inflate overloads build the layout tree and pass its root to bind. bind looks up
 * each required child by id, stops at the first one it cannot find and throws, and otherwise
 * builds the binding through the private constructor. Every field is fixed at construction, and
 * the root is reachable only through getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityChatSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout only after all six lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout R1Contacts;

  @NonNull
  public final AvnNextLTProDemiTextView TextSecurity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChatSettings;

  @NonNull
  public final SwitchButton switchChatLock;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so an instance comes only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityChatSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout R1Contacts, @NonNull AvnNextLTProDemiTextView TextSecurity,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvChatSettings,
      @NonNull SwitchButton switchChatLock, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.R1Contacts = R1Contacts;
    this.TextSecurity = TextSecurity;
    this.ivBack = ivBack;
    this.rvChatSettings = rvChatSettings;
    this.switchChatLock = switchChatLock;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // needs; parent still supplies the root's layout parameters, and attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.activity_chat_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingsBinding bind(@NonNull View rootView) {
    // Assigned only on a path that leaves the block early, and it names the first required view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both R1_contacts and tv_desc are absent, only
      // R1_contacts is reported.
      RelativeLayout R1Contacts = ViewBindings.findChildViewById(rootView, R.id.R1_contacts);
      if (R1Contacts == null) {
        id = R.id.R1_contacts;
        break missingId;
      }
      AvnNextLTProDemiTextView TextSecurity = ViewBindings.findChildViewById(rootView, R.id.Text_security);
      if (TextSecurity == null) {
        id = R.id.Text_security;
        break missingId;
      }
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      RecyclerView rvChatSettings = ViewBindings.findChildViewById(rootView, R.id.rv_chat_settings);
      if (rvChatSettings == null) {
        id = R.id.rv_chat_settings;
        break missingId;
      }
      SwitchButton switchChatLock = ViewBindings.findChildViewById(rootView, R.id.switch_chat_lock);
      if (switchChatLock == null) {
        id = R.id.switch_chat_lock;
        break missingId;
      }
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }
      return new ActivityChatSettingsBinding((RelativeLayout) rootView, R1Contacts, TextSecurity,
          ivBack, rvChatSettings, switchChatLock, tvDesc);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
