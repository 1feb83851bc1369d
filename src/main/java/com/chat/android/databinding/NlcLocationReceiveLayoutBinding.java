/*
 * Binds the view tree of the nlc_location_receive_layout resource, exposing its root
 * RelativeLayout and 16 descendant views as typed final fields. inflate builds the tree and passes
 * its root to bind. bind looks up each required id in a fixed order and throws on the first one
 * absent. The constructor is private, so every instance comes through bind with all its fields
 * non-null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Immutable after construction. It holds references only and does not copy or change the views it
 * points to.
 */
public final class NlcLocationReceiveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of these public fields is ever null on a built instance, because bind stops with an
   * exception before construction if any view is missing.
   */
  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout locationReceivedLayout;

  @NonNull
  public final TextView receiveLocationAddressText;

  @NonNull
  public final TextView receiveLocationDateTime;

  @NonNull
  public final RoundedCornerLayout receiveLocationMainLayout;

  @NonNull
  public final PorterShapeImageView receiveLocationMapImage;

  @NonNull
  public final ImageView receiveLocationTickIcon;

  @NonNull
  public final ImageView receiverForwardImage;

  @NonNull
  public final TextView receiverLocationGroupSenderName;

  @NonNull
  public final ImageView receiverLocationStarIcon;

  @NonNull
  public final TextView receiverLocationTitle;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final LinearLayout topHeaderContainer;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Parameter order must match the argument order in bind exactly. Several same-typed parameters,
   * such as the seven TextViews, would silently accept one another's views if swapped.
   */
  private NlcLocationReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionLabel, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout locationReceivedLayout,
      @NonNull TextView receiveLocationAddressText,
      @NonNull TextView receiveLocationDateTime,
      @NonNull RoundedCornerLayout receiveLocationMainLayout,
      @NonNull PorterShapeImageView receiveLocationMapImage,
      @NonNull ImageView receiveLocationTickIcon, @NonNull ImageView receiverForwardImage,
      @NonNull TextView receiverLocationGroupSenderName,
      @NonNull ImageView receiverLocationStarIcon, @NonNull TextView receiverLocationTitle,
      @NonNull TextView textReadReceipt, @NonNull LinearLayout topHeaderContainer,
      @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionLabel;
    this.frameLayout = frameLayout;
    this.locationReceivedLayout = locationReceivedLayout;
    this.receiveLocationAddressText = receiveLocationAddressText;
    this.receiveLocationDateTime = receiveLocationDateTime;
    this.receiveLocationMainLayout = receiveLocationMainLayout;
    this.receiveLocationMapImage = receiveLocationMapImage;
    this.receiveLocationTickIcon = receiveLocationTickIcon;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverLocationGroupSenderName = receiverLocationGroupSenderName;
    this.receiverLocationStarIcon = receiverLocationStarIcon;
    this.receiverLocationTitle = receiverLocationTitle;
    this.textReadReceipt = textReadReceipt;
    this.topHeaderContainer = topHeaderContainer;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attaching mean the inflated root gets no layout params from a parent. The
   * caller attaches it and provides params.
   */
  @NonNull
  public static NlcLocationReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcLocationReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because attaching through the inflater would make it return
    // the parent instead of the new root. The parent, when given, is used only to create layout
    // params for the root.
    View root = inflater.inflate(R.layout.nlc_location_receive_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id, or with ClassCastException if
   * rootView is not a RelativeLayout. Otherwise it returns a fully wired binding.
   */
  @NonNull
  public static NlcLocationReceiveLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value, the id being looked up when the break
    // happened, is still there for the error message.
    int id;
    // A break from any null check skips the return and reaches the throw. Finding all 16 views
    // returns from inside the block.
    missingId: {
      // Each step sets id before searching. If receiver_location_title were missing, id would
      // still be R.id.receiver_location_title after the break, and that is the name reported.
      id = R.id.encryptionlabel;
      TextView encryptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionLabel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.location_received_layout;
      RelativeLayout locationReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationReceivedLayout == null) {
        break missingId;
      }

      id = R.id.receive_location_address_text;
      TextView receiveLocationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationAddressText == null) {
        break missingId;
      }

      id = R.id.receive_location_date_time;
      TextView receiveLocationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationDateTime == null) {
        break missingId;
      }

      id = R.id.receive_location_main_layout;
      RoundedCornerLayout receiveLocationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationMainLayout == null) {
        break missingId;
      }

      id = R.id.receive_location_map_image;
      PorterShapeImageView receiveLocationMapImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationMapImage == null) {
        break missingId;
      }

      id = R.id.receive_location_tick_icon;
      ImageView receiveLocationTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveLocationTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_location_group_sender_name;
      TextView receiverLocationGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverLocationGroupSenderName == null) {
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

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
        break missingId;
      }

      id = R.id.top_header_container;
      LinearLayout topHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      // Last of the ordered checks. Only the first missing id in this sequence is reported, even
      // if later ones are absent too.
      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast holds only when the layout's root is a
      // RelativeLayout.
      return new NlcLocationReceiveLayoutBinding((RelativeLayout) rootView, encryptionLabel,
          frameLayout, locationReceivedLayout, receiveLocationAddressText, receiveLocationDateTime,
          receiveLocationMainLayout, receiveLocationMapImage, receiveLocationTickIcon,
          receiverForwardImage, receiverLocationGroupSenderName, receiverLocationStarIcon,
          receiverLocationTitle, textReadReceipt, topHeaderContainer, tvDateLbl, tvSecretLbl);
    }
    // Converts the id to its package:type/entry name so the exception text names the view, for
    // example com.chat.android:id/frame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
