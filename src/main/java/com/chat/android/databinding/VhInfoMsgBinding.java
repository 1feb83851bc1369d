/*
 * Binds the two text children of the vh_info_msg layout, whose root must be a ConstraintLayout.
 * inflate creates the tree and passes its root to bind, which finds both children by id or throws,
 * naming the first one missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class VhInfoMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvInfoMsg;

  private VhInfoMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateLbl,
      @NonNull TextView tvInfoMsg) {
    this.rootView = rootView;
    this.tvDateLbl = tvDateLbl;
    this.tvInfoMsg = tvInfoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhInfoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind gets the layout root itself; addView attaches it afterwards only on
   * request.
   */
  @NonNull
  public static VhInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_info_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhInfoMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // tvDateLbl is checked before tvInfoMsg, so if both are absent the message names tvDateLbl.
    missingId: {
      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvInfoMsg;
      TextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      // The cast is unchecked until this point: a non-ConstraintLayout root passes both lookups
      // and then fails here with ClassCastException.
      return new VhInfoMsgBinding((ConstraintLayout) rootView, tvDateLbl, tvInfoMsg);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
