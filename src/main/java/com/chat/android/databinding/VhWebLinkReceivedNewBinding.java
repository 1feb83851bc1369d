/*
 * Gives typed, non-null access to the views of the vh_web_link_received_new layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind, which
 * finds each required child beneath it in a fixed order and gives them to the private constructor.
 * bind also works on a view inflated from the layout by other means. Binding fails with an
 * exception naming the first child id it cannot find, so a returned binding never has a null
 * field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class VhWebLinkReceivedNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivWebLink;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final View leftSpace;

  /**
   * Assigned from the root by bind rather than searched for, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainReceived;

  @NonNull
  public final ConstraintLayout relativeLayoutMessage;

  /**
   * Typed only as View, like leftSpace and selectionLayout, so callers get no subclass methods on
   * it without a cast.
   */
  @NonNull
  public final View rlWebLink;

  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvInfoMsg;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final TextView tvWebLink;

  @NonNull
  public final TextView tvWebLinkDesc;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView txtMsg;

  /**
   * Reachable only through bind, after each view has been found; it only stores references.
   */
  private VhWebLinkReceivedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivWebLink, @NonNull TextView lblMsgFrom,
      @NonNull View leftSpace, @NonNull ConstraintLayout mainReceived,
      @NonNull ConstraintLayout relativeLayoutMessage, @NonNull View rlWebLink,
      @NonNull View selectionLayout, @NonNull ImageView starredindicator, @NonNull TextView ts,
      @NonNull TextView tvDateLbl, @NonNull TextView tvInfoMsg, @NonNull TextView tvSecretLbl,
      @NonNull TextView tvWebLink, @NonNull TextView tvWebLinkDesc, @NonNull TextView tvWebTitle,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivWebLink = ivWebLink;
    this.lblMsgFrom = lblMsgFrom;
    this.leftSpace = leftSpace;
    this.mainReceived = mainReceived;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.rlWebLink = rlWebLink;
    this.selectionLayout = selectionLayout;
    this.starredindicator = starredindicator;
    this.ts = ts;
    this.tvDateLbl = tvDateLbl;
    this.tvInfoMsg = tvInfoMsg;
    this.tvSecretLbl = tvSecretLbl;
    this.tvWebLink = tvWebLink;
    this.tvWebLinkDesc = tvWebLinkDesc;
    this.tvWebTitle = tvWebTitle;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, which leaves the root detached and without
   * layout parameters from any parent.
   */
  @NonNull
  public static VhWebLinkReceivedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater receives the parent only to build the root's layout parameters and never
   * attaches the root. addView does the attaching when attachToParent is true, which requires a
   * non-null parent. bind then runs on the root.
   */
  @NonNull
  public static VhWebLinkReceivedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_web_link_received_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Setting id before every lookup means a break leaves the first missing child's id. For example,
   * with imageView and ivWebLink present but lblMsgFrom absent, the exception names lblMsgFrom
   * even if tvWebTitle is missing too.
   */
  @NonNull
  public static VhWebLinkReceivedNewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivWebLink;
      ImageView ivWebLink = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLink == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.left_space;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      // Uses the root directly and leaves id unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast instead of the missing-view error.
      ConstraintLayout mainReceived = (ConstraintLayout) rootView;

      id = R.id.relative_layout_message;
      ConstraintLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.rlWebLink;
      View rlWebLink = ViewBindings.findChildViewById(rootView, id);
      if (rlWebLink == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      View selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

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

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      id = R.id.tvWebLink;
      TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      id = R.id.tvWebLinkDesc;
      TextView tvWebLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLinkDesc == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the repeated root cast gives the same instance
      // as mainReceived.
      return new VhWebLinkReceivedNewBinding((ConstraintLayout) rootView, imageView, ivWebLink,
          lblMsgFrom, leftSpace, mainReceived, relativeLayoutMessage, rlWebLink, selectionLayout,
          starredindicator, ts, tvDateLbl, tvInfoMsg, tvSecretLbl, tvWebLink, tvWebLinkDesc,
          tvWebTitle, txtMsg);
    }
    // getResourceName maps the id left by the failing step to its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
