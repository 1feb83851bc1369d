/*
 * Binds the children of the vh_document_received_new layout to typed final fields, so callers
 * reach each view without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required child by id and either returns a fully
 * filled instance or throws. The root must be a ConstraintLayout; getRoot returns it, and it is
 * also stored as mainReceived. An instance holds nothing beyond these view references.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class VhDocumentReceivedNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same object as mainReceived, so both fields refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageButton iBtnDownload;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final Space leftSpace;

  /**
   * Not found by an id lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout mainReceived;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final ConstraintLayout relativeLayoutMessage;

  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvInfoMsg;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null. The constructor only stores the references.
   */
  private VhDocumentReceivedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull Space bottomSpace, @NonNull ImageButton iBtnDownload,
      @NonNull ImageView imageView, @NonNull ImageView ivDoc, @NonNull TextView lblMsgFrom,
      @NonNull Space leftSpace, @NonNull ConstraintLayout mainReceived,
      @NonNull ProgressBar pbUpload, @NonNull ConstraintLayout relativeLayoutMessage,
      @NonNull View selectionLayout, @NonNull ImageView starredindicator, @NonNull TextView ts,
      @NonNull TextView tvDateLbl, @NonNull TextView tvFileSize, @NonNull TextView tvInfoMsg,
      @NonNull TextView tvSecretLbl, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.iBtnDownload = iBtnDownload;
    this.imageView = imageView;
    this.ivDoc = ivDoc;
    this.lblMsgFrom = lblMsgFrom;
    this.leftSpace = leftSpace;
    this.mainReceived = mainReceived;
    this.pbUpload = pbUpload;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.selectionLayout = selectionLayout;
    this.starredindicator = starredindicator;
    this.ts = ts;
    this.tvDateLbl = tvDateLbl;
    this.tvFileSize = tvFileSize;
    this.tvInfoMsg = tvInfoMsg;
    this.tvSecretLbl = tvSecretLbl;
    this.txtMsg = txtMsg;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which the ViewBinding
   * interface allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static VhDocumentReceivedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDocumentReceivedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than the parent, which is
    // what bind needs. The parent, if given, still supplies LayoutParams, and any attaching is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.vh_document_received_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDocumentReceivedNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // The labelled block gives every failed lookup a single exit: a break skips the return and
    // falls through to the exception. Lookups run in field declaration order, so when several
    // children are absent only the earliest is reported.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches below rootView, so the view must be a descendant. A match of a
      // different class fails with ClassCastException at this assignment rather than returning
      // null.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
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

      id = R.id.ivDoc;
      ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.left_space;
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no id check guards it. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have succeeded.
      ConstraintLayout mainReceived = (ConstraintLayout) rootView;

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      ConstraintLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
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

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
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

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field really holds a
      // view.
      return new VhDocumentReceivedNewBinding((ConstraintLayout) rootView, backgroundView,
          bottomSpace, iBtnDownload, imageView, ivDoc, lblMsgFrom, leftSpace, mainReceived,
          pbUpload, relativeLayoutMessage, selectionLayout, starredindicator, ts, tvDateLbl,
          tvFileSize, tvInfoMsg, tvSecretLbl, txtMsg);
    }
    // Example: if ivDoc is absent, the block exits with id equal to R.id.ivDoc. getResourceName
    // turns that id into its full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
