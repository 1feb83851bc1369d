/*
 * Gives typed access to the views of the image_received_latest layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * every public field except imageReceivedMain by id among the root's descendants, takes
 * imageReceivedMain from the root itself, and then calls the private constructor. A missing view
 * stops bind with an exception naming it, so any instance holds non-null references in all its
 * fields. getRoot and imageReceivedMain refer to the same view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ImageReceivedLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout abovecaption;

  @NonNull
  public final AvnNextLTProRegTextView captiontext;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView forwardImage;

  /**
   * Same object as the root; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout imageReceivedMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView imagesize;

  @NonNull
  public final ImageView imgshow;

  @NonNull
  public final RelativeLayout layoutReceivedImage;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout rlTs;

  @NonNull
  public final View selectionLayout;

  /**
   * Declared as the androidx legacy Space, so the layout's view with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ImageView starredindicatorAbove;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tsAbovecaption;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  private ImageReceivedLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout abovecaption, @NonNull AvnNextLTProRegTextView captiontext,
      @NonNull RelativeLayout download, @NonNull ImageView downloadIcon,
      @NonNull ImageView forwardImage, @NonNull ConstraintLayout imageReceivedMain,
      @NonNull ImageView imageView, @NonNull TextView imagesize, @NonNull ImageView imgshow,
      @NonNull RelativeLayout layoutReceivedImage, @NonNull TextView lblMsgFrom,
      @NonNull ProgressBar pbUpload, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout rlTs, @NonNull View selectionLayout, @NonNull Space space,
      @NonNull ImageView starredindicatorAbove, @NonNull ImageView starredindicatorBelow,
      @NonNull TextView ts, @NonNull TextView tsAbovecaption, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.abovecaption = abovecaption;
    this.captiontext = captiontext;
    this.download = download;
    this.downloadIcon = downloadIcon;
    this.forwardImage = forwardImage;
    this.imageReceivedMain = imageReceivedMain;
    this.imageView = imageView;
    this.imagesize = imagesize;
    this.imgshow = imgshow;
    this.layoutReceivedImage = layoutReceivedImage;
    this.lblMsgFrom = lblMsgFrom;
    this.pbUpload = pbUpload;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.rlTs = rlTs;
    this.selectionLayout = selectionLayout;
    this.space = space;
    this.starredindicatorAbove = starredindicatorAbove;
    this.starredindicatorBelow = starredindicatorBelow;
    this.ts = ts;
    this.tsAbovecaption = tsAbovecaption;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that imageReceivedMain refers to.
    return rootView;
  }

  @NonNull
  public static ImageReceivedLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached, and the inflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageReceivedLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; attaching is handled below rather
    // than inside the inflater.
    View root = inflater.inflate(R.layout.image_received_latest, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw, so a parent is required
      // whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageReceivedLatestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the earliest missing view is reported; if both
    // captiontext and tvDateLbl were absent, id holds R.id.captiontext when the block is left.
    missingId: {
      id = R.id.abovecaption;
      RelativeLayout abovecaption = ViewBindings.findChildViewById(rootView, id);
      if (abovecaption == null) {
        break missingId;
      }

      id = R.id.captiontext;
      AvnNextLTProRegTextView captiontext = ViewBindings.findChildViewById(rootView, id);
      if (captiontext == null) {
        break missingId;
      }

      id = R.id.download;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.forward_image;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is reused here instead of being
      // found by id. The cast runs after the lookups for abovecaption through forwardImage and
      // before the rest. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException, even if views such as imageView or ts are also missing.
      ConstraintLayout imageReceivedMain = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagesize;
      TextView imagesize = ViewBindings.findChildViewById(rootView, id);
      if (imagesize == null) {
        break missingId;
      }

      id = R.id.imgshow;
      ImageView imgshow = ViewBindings.findChildViewById(rootView, id);
      if (imgshow == null) {
        break missingId;
      }

      id = R.id.layout_received_image;
      RelativeLayout layoutReceivedImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivedImage == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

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

      id = R.id.rlTs;
      RelativeLayout rlTs = ViewBindings.findChildViewById(rootView, id);
      if (rlTs == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      View selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.space;
      // The result is cast to Space on assignment, so a view with this id of any other class,
      // including the platform Space widget, throws ClassCastException here rather than the
      // missing-view error.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.starredindicator_above;
      ImageView starredindicatorAbove = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorAbove == null) {
        break missingId;
      }

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.ts_abovecaption;
      TextView tsAbovecaption = ViewBindings.findChildViewById(rootView, id);
      if (tsAbovecaption == null) {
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

      // This cast cannot fail, because the same root already passed the cast for
      // imageReceivedMain; the first and sixth arguments are the same object.
      return new ImageReceivedLatestBinding((ConstraintLayout) rootView, abovecaption, captiontext,
          download, downloadIcon, forwardImage, imageReceivedMain, imageView, imagesize, imgshow,
          layoutReceivedImage, lblMsgFrom, pbUpload, relativeLayoutMessage, rlTs, selectionLayout,
          space, starredindicatorAbove, starredindicatorBelow, ts, tsAbovecaption, tvDateLbl,
          tvSecretLbl);
    }
    // The message carries the full resource name of the first missing id, such as the captiontext
    // id in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
