/*
 * Binds the layout for a starred received-location message to typed fields. Inflate builds the
 * tree and hands it to bind, which also accepts any tree already inflated from this layout. Bind
 * fetches fifteen required children in field-name order and throws a NullPointerException carrying
 * the resource name of the first one it cannot find. Only a fully resolved set reaches the private
 * constructor, so a returned binding never exposes null views. The root is not given its own
 * public field here; it is reachable only through getRoot.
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

public final class LocationStarredReceivedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts it to RelativeLayout only when building
   * the result, after every child lookup.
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

  /**
   * Holds a shape-masked image view from the imported image library, not a plain ImageView. The
   * layout must declare that class at this ID, or the typed assignment in bind fails.
   */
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
   * Reached only from bind, so every argument has already been found and null-checked.
   */
  private LocationStarredReceivedBinding(@NonNull RelativeLayout rootView,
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
   * With no parent, the inflated root carries no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static LocationStarredReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationStarredReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Returning the layout root keeps
    // bind pointed at the right tree, where attachToRoot true would have returned the parent.
    View root = inflater.inflate(R.layout.location_starred_received, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationStarredReceivedBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below with its ID.
    int id;
    // The first child that cannot be found ends the search, even if later ones are also absent.
    // For example, missing both fromname and userprofile yields an error naming fromname, since it
    // comes earlier in the order.
    missingId: {
      id = R.id.datelbl;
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
      // findChildViewById is generic, so the declared type is checked only by the cast at each
      // assignment. A view of another class under this ID throws ClassCastException here, not the
      // missing-view error.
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

      // The root cast happens only now. A root that is not a RelativeLayout passes every child
      // lookup first and then fails here with ClassCastException.
      return new LocationStarredReceivedBinding((RelativeLayout) rootView, datelbl, flMainContainer,
          fromname, imageView, indicator, ivMap, receiveLocationAddressText,
          receiveLocationMainLayout, receiverLocationStarIcon, receiverLocationTitle,
          relativeLayoutMessage, stardetail, toname, ts, userprofile);
    }
    // id was assigned just before the failed lookup, so the name resolved here is the one that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
