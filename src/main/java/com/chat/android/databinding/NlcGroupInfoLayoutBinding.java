/*
 * Binds the nlc_group_info_layout resource to its RelativeLayout root and four TextView children,
 * one of which is tvgroupInfo. Both inflate overloads build the tree and call bind, which resolves
 * the ids in order and returns a complete, immutable object or throws on the first one missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

/**
 * Each public field is non-null once an instance exists, since bind never reaches the constructor
 * with a missing view.
 */
public final class NlcGroupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final TextView tvgroupInfo;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments unchecked.
   */
  private NlcGroupInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionlabel, @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl,
      @NonNull TextView tvgroupInfo) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionlabel;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
    this.tvgroupInfo = tvgroupInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NlcGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params; the root is added by
   * hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static NlcGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nlc_group_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each of the four lookups, so a null result breaks out with id naming
   * that view. Example: if only tvgroup_info is missing, the first three lookups succeed, id
   * equals R.id.tvgroup_info at the break, and the message names it.
   */
  @NonNull
  public static NlcGroupInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      id = R.id.tvgroup_info;
      TextView tvgroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvgroupInfo == null) {
        break missingId;
      }

      return new NlcGroupInfoLayoutBinding((RelativeLayout) rootView, encryptionlabel, tvDateLbl,
          tvSecretLbl, tvgroupInfo);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
