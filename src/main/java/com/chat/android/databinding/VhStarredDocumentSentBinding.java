/*
 * Gives typed, non-null access to the views of the vh_starred_document_sent layout, including the
 * clock and the single and double tick images. Each inflate overload inflates that layout and
 * passes its root to bind. bind searches beneath the root for each required child in a fixed order
 * before calling the private constructor, and may also be called on a view already inflated from
 * the layout. A child missing from the tree aborts binding with an exception that names its id, so
 * no binding exists with a null field; mainSent and getRoot both give the root RelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class VhStarredDocumentSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final ImageView doubleTickBlue;

  @NonNull
  public final ImageView doubleTickGreen;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivDoc;

  /**
   * Filled from the root view, not from a child search, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainSent;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final ImageView singleTickGreen;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final AvnNextLTProRegTextView ts;

  @NonNull
  public final AvnNextLTProRegTextView txtMsg;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Only bind calls this private constructor, after confirming every view exists; it performs no
   * lookups of its own.
   */
  private VhStarredDocumentSentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull AvnNextLTProDemiTextView datelbl, @NonNull ImageView doubleTickBlue,
      @NonNull ImageView doubleTickGreen, @NonNull AvnNextLTProDemiTextView fromname,
      @NonNull ImageView imageView, @NonNull ImageView indicator, @NonNull ImageView ivDoc,
      @NonNull RelativeLayout mainSent, @NonNull ProgressBar pbUpload,
      @NonNull RelativeLayout relativeLayoutMessage, @NonNull ImageView singleTickGreen,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicator,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull AvnNextLTProRegTextView ts,
      @NonNull AvnNextLTProRegTextView txtMsg, @NonNull CircleImageView userprofile) {
    this.rootView = rootView;
    this.clock = clock;
    this.datelbl = datelbl;
    this.doubleTickBlue = doubleTickBlue;
    this.doubleTickGreen = doubleTickGreen;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.ivDoc = ivDoc;
    this.mainSent = mainSent;
    this.pbUpload = pbUpload;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.singleTickGreen = singleTickGreen;
    this.stardetail = stardetail;
    this.starredindicator = starredindicator;
    this.toname = toname;
    this.ts = ts;
    this.txtMsg = txtMsg;
    this.userprofile = userprofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no parent-derived
   * layout parameters and stays detached until the caller adds it.
   */
  @NonNull
  public static VhStarredDocumentSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false and uses parent only for the root's layout parameters.
   * Attachment then happens through parent.addView, so parent must not be null when attachToParent
   * is true. bind runs on the root afterwards either way.
   */
  @NonNull
  public static VhStarredDocumentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_starred_document_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id and then looks up the child, so breaking out on null leaves the id of the
   * first absent child in this order; later absent children are not reported.
   */
  @NonNull
  public static VhStarredDocumentSentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.datelbl;
      AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
      if (datelbl == null) {
        break missingId;
      }

      id = R.id.double_tick_blue;
      ImageView doubleTickBlue = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickBlue == null) {
        break missingId;
      }

      id = R.id.double_tick_green;
      ImageView doubleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickGreen == null) {
        break missingId;
      }

      id = R.id.fromname;
      AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
      if (fromname == null) {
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

      // No lookup and no id change here: the root is cast directly. A root of another type fails
      // with ClassCastException, after clock through ivDoc have already been found.
      RelativeLayout mainSent = (RelativeLayout) rootView;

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

      id = R.id.single_tick_green;
      ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreen == null) {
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

      // Reached only when every lookup succeeded; rootView is cast again and so matches mainSent.
      return new VhStarredDocumentSentBinding((RelativeLayout) rootView, clock, datelbl,
          doubleTickBlue, doubleTickGreen, fromname, imageView, indicator, ivDoc, mainSent,
          pbUpload, relativeLayoutMessage, singleTickGreen, stardetail, starredindicator, toname,
          ts, txtMsg, userprofile);
    }
    // id still holds the failing lookup's value. For example, a layout that has the earlier views
    // but lacks double_tick_green reports R.id.double_tick_green, which getResourceName resolves
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
