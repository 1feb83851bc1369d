/*
 * Binds the nlc_empty_list_item resource to its RelativeLayout root and three TextView children.
 * inflate builds the tree and hands it to bind, which returns a complete object or throws on the
 * first missing view.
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

public final class NlcEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks.
   */
  private NlcEmptyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionlabel, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionlabel;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NlcEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params; a true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static NlcEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nlc_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up encryptionlabel, tvDateLbl and tvSecretLbl in that order, setting id before each
   * lookup. Example: if tvDateLbl is absent, id holds R.id.tvDateLbl at the break, tvSecretLbl is
   * never looked up, and the message names tvDateLbl.
   */
  @NonNull
  public static NlcEmptyListItemBinding bind(@NonNull View rootView) {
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

      // The root is cast only after all three children are found; a non-RelativeLayout root throws
      // ClassCastException here.
      return new NlcEmptyListItemBinding((RelativeLayout) rootView, encryptionlabel, tvDateLbl,
          tvSecretLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
