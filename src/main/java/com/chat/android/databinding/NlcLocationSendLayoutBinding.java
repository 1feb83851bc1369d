/*
 * Gives typed access to the fifteen child views of the layout resource nlc_location_send_layout,
 * whose root is a RelativeLayout. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing view tree to bind. Both paths end in bind, which resolves every
 * child by ID in a fixed order. It either returns an instance with every field filled or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class NlcLocationSendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedCornerLayout cardGroupChatMessage;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final RelativeLayout locationSendLayout;

  @NonNull
  public final FrameLayout outgoingLayoutBubble;

  @NonNull
  public final ImageView senderForwardImage;

  @NonNull
  public final TextView sentLocationDateTime;

  @NonNull
  public final RelativeLayout sentLocationMainLayout;

  @NonNull
  public final ImageView sentLocationTickIcon;

  @NonNull
  public final TextView senterLocationAddressText;

  @NonNull
  public final TextView senterLocationAddressTitle;

  /**
   * findChildViewById is generic, so a layout that declares a different class under this ID still
   * compiles but fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PorterShapeImageView senterLocationMapImage;

  @NonNull
  public final ImageView senterLocationStarIcon;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Reached only from bind, and only after all fifteen lookups returned non-null views, so no
   * field of a constructed instance is null.
   */
  private NlcLocationSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedCornerLayout cardGroupChatMessage, @NonNull TextView encryptionlabel,
      @NonNull RelativeLayout locationSendLayout, @NonNull FrameLayout outgoingLayoutBubble,
      @NonNull ImageView senderForwardImage, @NonNull TextView sentLocationDateTime,
      @NonNull RelativeLayout sentLocationMainLayout, @NonNull ImageView sentLocationTickIcon,
      @NonNull TextView senterLocationAddressText, @NonNull TextView senterLocationAddressTitle,
      @NonNull PorterShapeImageView senterLocationMapImage, @NonNull ImageView senterLocationStarIcon,
      @NonNull TextView textReadReceipt, @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.encryptionlabel = encryptionlabel;
    this.locationSendLayout = locationSendLayout;
    this.outgoingLayoutBubble = outgoingLayoutBubble;
    this.senderForwardImage = senderForwardImage;
    this.sentLocationDateTime = sentLocationDateTime;
    this.sentLocationMainLayout = sentLocationMainLayout;
    this.sentLocationTickIcon = sentLocationTickIcon;
    this.senterLocationAddressText = senterLocationAddressText;
    this.senterLocationAddressTitle = senterLocationAddressTitle;
    this.senterLocationMapImage = senterLocationMapImage;
    this.senterLocationStarIcon = senterLocationStarIcon;
    this.textReadReceipt = textReadReceipt;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the root fixed at construction, the same object on every call; this is the view a
   * caller adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, so the
   * container the caller later adds getRoot() to supplies them.
   */
  @NonNull
  public static NlcLocationSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcLocationSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent, which is
    // what bind needs; parent is still passed so the root's layout params are built for that
    // parent's type.
    View root = inflater.inflate(R.layout.nlc_location_send_layout, parent, false);
    // Attaching is done here instead, and parent is dereferenced, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, as long as its root is a RelativeLayout and every listed ID
   * exists below it; ViewBindings.findChildViewById searches the root's descendants.
   */
  @NonNull
  public static NlcLocationSendLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // id is assigned before each lookup, so any failed lookup breaks out of this block with id
    // still holding the ID it searched for; reaching the return inside means all fifteen lookups
    // succeeded.
    missingId: {
      id = R.id.card_group_chat_message;
      RoundedCornerLayout cardGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      // Example: if card_group_chat_message is present but encryptionlabel is not, this lookup
      // returns null, the break leaves id as R.id.encryptionlabel, the message ends with that ID's
      // resource name, and the later thirteen IDs are never checked.
      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.location_send_layout;
      RelativeLayout locationSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSendLayout == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_bubble;
      FrameLayout outgoingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutBubble == null) {
        break missingId;
      }

      id = R.id.sender_forward_image;
      ImageView senderForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (senderForwardImage == null) {
        break missingId;
      }

      id = R.id.sent_location_date_time;
      TextView sentLocationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (sentLocationDateTime == null) {
        break missingId;
      }

      id = R.id.sent_location_main_layout;
      RelativeLayout sentLocationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentLocationMainLayout == null) {
        break missingId;
      }

      id = R.id.sent_location_tick_icon;
      ImageView sentLocationTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentLocationTickIcon == null) {
        break missingId;
      }

      id = R.id.senter_location_address_text;
      TextView senterLocationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (senterLocationAddressText == null) {
        break missingId;
      }

      id = R.id.senter_location_address_title;
      TextView senterLocationAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (senterLocationAddressTitle == null) {
        break missingId;
      }

      id = R.id.senter_location_map_image;
      PorterShapeImageView senterLocationMapImage = ViewBindings.findChildViewById(rootView, id);
      if (senterLocationMapImage == null) {
        break missingId;
      }

      id = R.id.senter_location_star_icon;
      ImageView senterLocationStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterLocationStarIcon == null) {
        break missingId;
      }

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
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

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, after every child lookup has passed.
      return new NlcLocationSendLayoutBinding((RelativeLayout) rootView, cardGroupChatMessage,
          encryptionlabel, locationSendLayout, outgoingLayoutBubble, senderForwardImage,
          sentLocationDateTime, sentLocationMainLayout, sentLocationTickIcon,
          senterLocationAddressText, senterLocationAddressTitle, senterLocationMapImage,
          senterLocationStarIcon, textReadReceipt, tvDateLbl, tvSecretLbl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so a partial tree fails at bind time instead of
    // on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
