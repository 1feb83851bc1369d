/*
 * Gives typed, non-null access to the views of the vh_starred_document_received layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds each required child
 * beneath the root in a fixed order and hands them all to the private constructor. bind can also
 * be called on a view inflated elsewhere from the same layout. If any child is absent, binding
 * stops with an exception naming that child's id, so every returned binding has all fields set;
 * getRoot and mainReceived return the same RelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

public final class VhStarredDocumentReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageButton iBtnDownload;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom;

  /**
   * Not found by a child lookup: bind assigns it from the root itself, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainReceived;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final AvnNextLTProRegTextView ts;

  @NonNull
  public final AvnNextLTProRegTextView tvInfoMsg;

  @NonNull
  public final AvnNextLTProRegTextView txtMsg;

  @NonNull
  public final CircleImageView userprofile;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view; the
   * constructor just stores the references.
   */
  private VhStarredDocumentReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView datelbl, @NonNull AvnNextLTProDemiTextView fromname,
      @NonNull ImageButton iBtnDownload, @NonNull ImageView imageView,
      @NonNull ImageView indicator, @NonNull ImageView ivDoc,
      @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull RelativeLayout mainReceived,
      @NonNull ProgressBar pbUpload, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicator,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull AvnNextLTProRegTextView ts,
      @NonNull AvnNextLTProRegTextView tvInfoMsg, @NonNull AvnNextLTProRegTextView txtMsg,
      @NonNull CircleImageView userprofile, @NonNull View v3) {
    this.rootView = rootView;
    this.datelbl = datelbl;
    this.fromname = fromname;
    this.iBtnDownload = iBtnDownload;
    this.imageView = imageView;
    this.indicator = indicator;
    this.ivDoc = ivDoc;
    this.lblMsgFrom = lblMsgFrom;
    this.mainReceived = mainReceived;
    this.pbUpload = pbUpload;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.stardetail = stardetail;
    this.starredindicator = starredindicator;
    this.toname = toname;
    this.ts = ts;
    this.tvInfoMsg = tvInfoMsg;
    this.txtMsg = txtMsg;
    this.userprofile = userprofile;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, so the root gets no
   * layout parameters from a parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static VhStarredDocumentReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout parameters are built for it.
   * Attachment is always off in that call and is done with addView instead, which needs a non-null
   * parent whenever attachToParent is true. Binding runs after any attachment.
   */
  @NonNull
  public static VhStarredDocumentReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_starred_document_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so a null result exits with that id in place. Only the first
   * missing child in this order is reported, even when later ones are missing too.
   */
  @NonNull
  public static VhStarredDocumentReceivedBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.datelbl;
      AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
      if (datelbl == null) {
        break missingId;
      }

      id = R.id.fromname;
      AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
      if (fromname == null) {
        break missingId;
      }

      id = R.id.iBtnDownload;
      ImageButton iBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (iBtnDownload == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id keeps its previous value. A root that
      // is not a RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout mainReceived = (RelativeLayout) rootView;

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.stardetail;
      RelativeLayout stardetail = ViewBindings.findChildViewById(rootView, id);
      if (stardetail == null) {
        break missingId;
      }

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      id = R.id.toname;
      AvnNextLTProDemiTextView toname = ViewBindings.findChildViewById(rootView, id);
      if (toname == null) {
        break missingId;
      }

      id = R.id.ts;
      AvnNextLTProRegTextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.tvInfoMsg;
      AvnNextLTProRegTextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AvnNextLTProRegTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.userprofile;
      CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
      if (userprofile == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the second cast yields the same instance as
      // mainReceived.
      return new VhStarredDocumentReceivedBinding((RelativeLayout) rootView, datelbl, fromname,
          iBtnDownload, imageView, indicator, ivDoc, lblMsgFrom, mainReceived, pbUpload,
          relativeLayoutMessage, stardetail, starredindicator, toname, ts, tvInfoMsg, txtMsg,
          userprofile, v3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // datelbl is found but fromname is not, id still holds R.id.fromname and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
