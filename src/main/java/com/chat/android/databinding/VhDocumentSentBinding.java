/*
 * Binds the children of the vh_document_sent layout to typed final fields. Either inflate overload
 * produces the root and hands it to bind, which resolves each required child by id before building
 * the instance. If any child is absent, bind throws NullPointerException naming that id. The root
 * must be a ConstraintLayout and is exposed both by getRoot and as mainSent. The instance keeps
 * only these view references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class VhDocumentSentBinding implements ViewBinding {
  /**
   * Same object as mainSent, since bind passes the cast root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final View cornerSpace;

  @NonNull
  public final ImageButton iBtnDownload;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout mainSent;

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
  public final TextView tvSecretLbl;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private, so instances come only from bind, after every view has been found. The constructor
   * just copies the references into fields.
   */
  private VhDocumentSentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull ImageView clock, @NonNull View cornerSpace, @NonNull ImageButton iBtnDownload,
      @NonNull ImageView imageView, @NonNull ImageView ivDoc, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout mainSent, @NonNull ProgressBar pbUpload,
      @NonNull ConstraintLayout relativeLayoutMessage, @NonNull View selectionLayout,
      @NonNull ImageView starredindicator, @NonNull TextView ts, @NonNull TextView tvDateLbl,
      @NonNull TextView tvFileSize, @NonNull TextView tvSecretLbl, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.clock = clock;
    this.cornerSpace = cornerSpace;
    this.iBtnDownload = iBtnDownload;
    this.imageView = imageView;
    this.ivDoc = ivDoc;
    this.ivTick = ivTick;
    this.mainSent = mainSent;
    this.pbUpload = pbUpload;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.selectionLayout = selectionLayout;
    this.starredindicator = starredindicator;
    this.ts = ts;
    this.tvDateLbl = tvDateLbl;
    this.tvFileSize = tvFileSize;
    this.tvSecretLbl = tvSecretLbl;
    this.txtMsg = txtMsg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDocumentSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and only then added to parent. That way bind receives the
   * layout root, not the parent that LayoutInflater would return when attaching.
   */
  @NonNull
  public static VhDocumentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_document_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDocumentSentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Lookups run in field declaration order. The first child found missing ends the block, so an
    // absent barrier_1 is reported even if later children are also absent.
    missingId: {
      id = R.id.barrier_1;
      // A ConstraintLayout Barrier helper is still a View with an id, so it must be present like
      // any other child.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.corner_space;
      View cornerSpace = ViewBindings.findChildViewById(rootView, id);
      if (cornerSpace == null) {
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

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout mainSent = (ConstraintLayout) rootView;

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

      // Only reached after all lookups succeeded, so no field is null.
      return new VhDocumentSentBinding((ConstraintLayout) rootView, barrier1, clock, cornerSpace,
          iBtnDownload, imageView, ivDoc, ivTick, mainSent, pbUpload, relativeLayoutMessage,
          selectionLayout, starredindicator, ts, tvDateLbl, tvFileSize, tvSecretLbl, txtMsg);
    }
    // Example: a layout without iv_tick leaves id as R.id.iv_tick. The message then names that
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
