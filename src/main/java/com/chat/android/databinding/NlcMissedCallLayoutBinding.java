/*
 * Binds the layout resource nlc_missed_call_layout, a RelativeLayout root with four TextView
 * children, to typed final fields. Both inflate overloads create the tree, may add it to a parent,
 * and end in bind. bind looks up the four IDs in a fixed order and either returns a complete
 * instance or throws, naming the first missing ID.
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

public final class NlcMissedCallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final TextView tvCallLbl;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all four fields stay set
   * for the object's lifetime.
   */
  private NlcMissedCallLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionlabel, @NonNull TextView tvCallLbl, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionlabel;
    this.tvCallLbl = tvCallLbl;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NlcMissedCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcMissedCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params suit it; attachToRoot stays false so
    // inflate returns the new root for bind, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.nlc_missed_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NlcMissedCallLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // The order of lookups decides which ID is reported: with both tvCallLbl and tvSecretLbl
    // absent, the block breaks at tvCallLbl and never checks the rest.
    missingId: {
      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.tvCallLbl;
      TextView tvCallLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLbl == null) {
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

      // The cast requires the root to be a RelativeLayout; another root type ends in
      // ClassCastException instead of the missing-view error.
      return new NlcMissedCallLayoutBinding((RelativeLayout) rootView, encryptionlabel, tvCallLbl,
          tvDateLbl, tvSecretLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
