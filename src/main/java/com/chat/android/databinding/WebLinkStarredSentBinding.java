/*
 * Gives typed, direct access to the views of the web_link_starred_sent layout, following the same
 * inflate-then-bind path as the received variant. The inflate methods create the view tree and
 * pass its root to bind. bind resolves twenty child ids one after another and stops with a
 * NullPointerException carrying the resource name of the first one absent. When all are present,
 * the views go to a private constructor that only stores them. Every public field is therefore
 * non-null on any instance, and mainSent and getRoot both give back the root RelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * Usable wherever a ViewBinding is expected; getRoot is the only interface method, and the rest of
 * the API is the public view fields.
 */
public final class WebLinkStarredSentBinding implements ViewBinding {
  /**
   * Private copy of the root, read through getRoot; it is the same object stored in mainSent.
   */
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
  public final ImageView ivWebLink;

  /**
   * The root itself rather than a descendant, so setting properties here changes the whole
   * inflated layout.
   */
  @NonNull
  public final RelativeLayout mainSent;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout rlWebLink;

  @NonNull
  public final ImageView singleTickGreen;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tvWebLink;

  @NonNull
  public final TextView tvWebLinkDesc;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Only bind calls this, after confirming each view exists; the argument order must match the
   * call in bind exactly, since several parameters share a type and a swap would still compile.
   */
  private WebLinkStarredSentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull AvnNextLTProDemiTextView datelbl, @NonNull ImageView doubleTickBlue,
      @NonNull ImageView doubleTickGreen, @NonNull AvnNextLTProDemiTextView fromname,
      @NonNull ImageView imageView, @NonNull ImageView indicator, @NonNull ImageView ivWebLink,
      @NonNull RelativeLayout mainSent, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout rlWebLink, @NonNull ImageView singleTickGreen,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicator,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull TextView ts, @NonNull TextView tvWebLink,
      @NonNull TextView tvWebLinkDesc, @NonNull TextView tvWebTitle, @NonNull TextView txtMsg,
      @NonNull CircleImageView userprofile) {
    this.rootView = rootView;
    this.clock = clock;
    this.datelbl = datelbl;
    this.doubleTickBlue = doubleTickBlue;
    this.doubleTickGreen = doubleTickGreen;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.ivWebLink = ivWebLink;
    this.mainSent = mainSent;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.rlWebLink = rlWebLink;
    this.singleTickGreen = singleTickGreen;
    this.stardetail = stardetail;
    this.starredindicator = starredindicator;
    this.toname = toname;
    this.ts = ts;
    this.tvWebLink = tvWebLink;
    this.tvWebLinkDesc = tvWebLinkDesc;
    this.tvWebTitle = tvWebTitle;
    this.txtMsg = txtMsg;
    this.userprofile = userprofile;
  }

  /**
   * Returns whatever view bind received, attached or not.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent. The root gets no layout parameters from a
   * container, so a caller that adds it later should supply them.
   */
  @NonNull
  public static WebLinkStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLinkStarredSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false so the returned view is the layout's own root, which
    // bind requires. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.web_link_starred_sent, parent, false);
    // parent is dereferenced here, so passing null together with true fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLinkStarredSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Labelled block used as an early exit. Any null lookup jumps past the return to the error
    // path, with id still holding the failing resource id.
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

      id = R.id.ivWebLink;
      ImageView ivWebLink = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLink == null) {
        break missingId;
      }

      // Taken from the root with a plain cast instead of a lookup. If the root is some other
      // ViewGroup, this throws ClassCastException once clock through ivWebLink have all been
      // found.
      RelativeLayout mainSent = (RelativeLayout) rootView;

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.rlWebLink;
      RelativeLayout rlWebLink = ViewBindings.findChildViewById(rootView, id);
      if (rlWebLink == null) {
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
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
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

      id = R.id.userprofile;
      CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
      if (userprofile == null) {
        break missingId;
      }

      // All twenty lookups succeeded. rootView is cast a second time here and yields the object
      // already held in mainSent.
      return new WebLinkStarredSentBinding((RelativeLayout) rootView, clock, datelbl, doubleTickBlue,
          doubleTickGreen, fromname, imageView, indicator, ivWebLink, mainSent,
          relativeLayoutMessage, rlWebLink, singleTickGreen, stardetail, starredindicator, toname,
          ts, tvWebLink, tvWebLinkDesc, tvWebTitle, txtMsg, userprofile);
    }
    // getResourceName gives the full name of the id that was missing, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding throws here instead of returning null, so a caller never receives an object with
    // only some fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
