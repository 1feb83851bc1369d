/*
 * Wraps one inflated location_starred_sent layout and holds direct references to its root and
 * fifteen child views, so callers avoid repeated lookups. A caller enters through either inflate
 * overload, which builds the view tree and hands it to bind, or calls bind directly on a tree
 * inflated elsewhere. bind checks each required child in a fixed order and constructs the object
 * only once all are present. As a result, every public field is non-null for the life of the
 * instance. The fields are final and set once in the private constructor, so the binding always
 * reflects the tree it was built from.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class LocationStarredSentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final PorterShapeImageView ivMap;

  @NonNull
  public final TextView receiveLocationAddressText;

  @NonNull
  public final RoundedCornerLayout receiveLocationMainLayout;

  @NonNull
  public final ImageView receiverLocationStarIcon;

  @NonNull
  public final TextView receiverLocationTitle;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final TextView ts;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor itself performs no checks.
   */
  private LocationStarredSentBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView datelbl, @NonNull FrameLayout flMainContainer,
      @NonNull AvnNextLTProDemiTextView fromname, @NonNull ImageView imageView,
      @NonNull ImageView indicator, @NonNull PorterShapeImageView ivMap,
      @NonNull TextView receiveLocationAddressText,
      @NonNull RoundedCornerLayout receiveLocationMainLayout,
      @NonNull ImageView receiverLocationStarIcon, @NonNull TextView receiverLocationTitle,
      @NonNull RelativeLayout relativeLayoutMessage, @NonNull RelativeLayout stardetail,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull TextView ts,
      @NonNull CircleImageView userprofile) {
    this.rootView = rootView;
    this.datelbl = datelbl;
    this.flMainContainer = flMainContainer;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.ivMap = ivMap;
    this.receiveLocationAddressText = receiveLocationAddressText;
    this.receiveLocationMainLayout = receiveLocationMainLayout;
    this.receiverLocationStarIcon = receiverLocationStarIcon;
    this.receiverLocationTitle = receiverLocationTitle;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.stardetail = stardetail;
    this.toname = toname;
    this.ts = ts;
    this.userprofile = userprofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone tree: with no parent, the inflated root gets no layout
   * params from a container and is not attached anywhere.
   */
  @NonNull
  public static LocationStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationStarredSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than the parent. The parent is still passed so the root's layout params are resolved
    // against it; attaching happens by hand below.
    View root = inflater.inflate(R.layout.location_starred_sent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent and a true
      // flag, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, such as a reused row, as long as it came from the
   * same layout.
   */
  @NonNull
  public static LocationStarredSentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its ID in id before searching, so any break leaves id
    // naming the missing view, and the code after the block reports it. Checks run in the order
    // written, so only the first absent view is reported. For example, if datelbl and
    // fl_main_container exist but fromname does not, id ends as R.id.fromname and the message
    // names fromname.
    missingId: {
      id = R.id.datelbl;
      // findChildViewById searches rootView's descendants and returns null when none has this ID.
      // The target type comes from the assignment, so a view of a different class here fails with
      // ClassCastException rather than null.
      AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
      if (datelbl == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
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

      id = R.id.ivMap;
      PorterShapeImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.receive_location_address_text;
      TextView receiveLocationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationAddressText == null) {
        break missingId;
      }

      id = R.id.receive_location_main_layout;
      RoundedCornerLayout receiveLocationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationMainLayout == null) {
        break missingId;
      }

      id = R.id.receiver_location_star_icon;
      ImageView receiverLocationStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverLocationStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_location_title;
      TextView receiverLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverLocationTitle == null) {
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

      id = R.id.userprofile;
      CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
      if (userprofile == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new LocationStarredSentBinding((RelativeLayout) rootView, datelbl, flMainContainer,
          fromname, imageView, indicator, ivMap, receiveLocationAddressText,
          receiveLocationMainLayout, receiverLocationStarIcon, receiverLocationTitle,
          relativeLayoutMessage, stardetail, toname, ts, userprofile);
    }
    // Turns the numeric ID left by the failed step into its resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
