/*
 * Inflates the nlc_contact_send layout, or binds an existing copy of it, and exposes 20 views as
 * typed final fields for filling in a sent contact message. Both inflate overloads create the tree
 * and then pass its root to bind. bind takes the root itself as contactSendLayout and looks up 19
 * descendants by ID, then either builds the instance or throws on the first missing one. Instances
 * hold only references into the bound tree.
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
import com.chat.android.app.widget.CircleImageView;

public final class NlcContactSendLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as contactSendLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root view itself in bind, not from a lookup, so changes through this field
   * and through getRoot() affect one view.
   */
  @NonNull
  public final RelativeLayout contactSendLayout;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout outgoingLayoutBubble;

  @NonNull
  public final ImageView senderForwardImage;

  @NonNull
  public final RelativeLayout senterContactAddcontactLayout;

  @NonNull
  public final TextView senterContactAddcontactText;

  @NonNull
  public final ImageView senterContactCaptionStarIcon;

  @NonNull
  public final RelativeLayout senterContactDateLayout;

  @NonNull
  public final TextView senterContactDateText;

  @NonNull
  public final CircleImageView senterContactImage;

  @NonNull
  public final RelativeLayout senterContactInviteLayout;

  @NonNull
  public final TextView senterContactInviteText;

  @NonNull
  public final RelativeLayout senterContactMessageLayout;

  @NonNull
  public final TextView senterContactMessageText;

  @NonNull
  public final TextView senterContactName;

  @NonNull
  public final TextView senterContactNumber;

  @NonNull
  public final ImageView senterContactTickIcon;

  @NonNull
  public final LinearLayout senterSideInviteAddcontactLayout;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private NlcContactSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactSendLayout, @NonNull TextView encryptionlabel,
      @NonNull FrameLayout outgoingLayoutBubble, @NonNull ImageView senderForwardImage,
      @NonNull RelativeLayout senterContactAddcontactLayout,
      @NonNull TextView senterContactAddcontactText,
      @NonNull ImageView senterContactCaptionStarIcon,
      @NonNull RelativeLayout senterContactDateLayout, @NonNull TextView senterContactDateText,
      @NonNull CircleImageView senterContactImage,
      @NonNull RelativeLayout senterContactInviteLayout, @NonNull TextView senterContactInviteText,
      @NonNull RelativeLayout senterContactMessageLayout, @NonNull TextView senterContactMessageText,
      @NonNull TextView senterContactName, @NonNull TextView senterContactNumber,
      @NonNull ImageView senterContactTickIcon,
      @NonNull LinearLayout senterSideInviteAddcontactLayout, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.contactSendLayout = contactSendLayout;
    this.encryptionlabel = encryptionlabel;
    this.outgoingLayoutBubble = outgoingLayoutBubble;
    this.senderForwardImage = senderForwardImage;
    this.senterContactAddcontactLayout = senterContactAddcontactLayout;
    this.senterContactAddcontactText = senterContactAddcontactText;
    this.senterContactCaptionStarIcon = senterContactCaptionStarIcon;
    this.senterContactDateLayout = senterContactDateLayout;
    this.senterContactDateText = senterContactDateText;
    this.senterContactImage = senterContactImage;
    this.senterContactInviteLayout = senterContactInviteLayout;
    this.senterContactInviteText = senterContactInviteText;
    this.senterContactMessageLayout = senterContactMessageLayout;
    this.senterContactMessageText = senterContactMessageText;
    this.senterContactName = senterContactName;
    this.senterContactNumber = senterContactNumber;
    this.senterContactTickIcon = senterContactTickIcon;
    this.senterSideInviteAddcontactLayout = senterSideInviteAddcontactLayout;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the root that bind received, which callers add to or remove from a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot() somewhere.
   */
  @NonNull
  public static NlcContactSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation; it must be non-null when attachToParent
   * is true, since addView is then called on it.
   */
  @NonNull
  public static NlcContactSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the returned view, so bind searches the right
    // tree even when the root is attached afterwards.
    View root = inflater.inflate(R.layout.nlc_contact_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree built from this layout; every field must be found, otherwise an exception is
   * thrown and nothing is returned.
   */
  @NonNull
  public static NlcContactSendLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException before any missing ID is checked.
    RelativeLayout contactSendLayout = (RelativeLayout) rootView;

    // Keeps the ID being resolved, so that after a break it identifies the missing view for the
    // error message.
    int id;
    // Any null lookup exits this labelled block at once; with two missing views, only the earlier
    // one in this order is reported.
    missingId: {
      id = R.id.encryptionlabel;
      // findChildViewById searches the root's descendants, and the result is typed by the variable
      // it is assigned to.
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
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

      id = R.id.senter_contact_addcontact_layout;
      RelativeLayout senterContactAddcontactLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterContactAddcontactLayout == null) {
        break missingId;
      }

      id = R.id.senter_contact_addcontact_text;
      TextView senterContactAddcontactText = ViewBindings.findChildViewById(rootView, id);
      if (senterContactAddcontactText == null) {
        break missingId;
      }

      id = R.id.senter_contact_caption_star_icon;
      ImageView senterContactCaptionStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterContactCaptionStarIcon == null) {
        break missingId;
      }

      id = R.id.senter_contact_date_layout;
      RelativeLayout senterContactDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterContactDateLayout == null) {
        break missingId;
      }

      id = R.id.senter_contact_date_text;
      TextView senterContactDateText = ViewBindings.findChildViewById(rootView, id);
      if (senterContactDateText == null) {
        break missingId;
      }

      id = R.id.senter_contact_image;
      CircleImageView senterContactImage = ViewBindings.findChildViewById(rootView, id);
      if (senterContactImage == null) {
        break missingId;
      }

      id = R.id.senter_contact_invite_layout;
      RelativeLayout senterContactInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterContactInviteLayout == null) {
        break missingId;
      }

      id = R.id.senter_contact_invite_text;
      TextView senterContactInviteText = ViewBindings.findChildViewById(rootView, id);
      if (senterContactInviteText == null) {
        break missingId;
      }

      id = R.id.senter_contact_message_layout;
      RelativeLayout senterContactMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterContactMessageLayout == null) {
        break missingId;
      }

      id = R.id.senter_contact_message_text;
      TextView senterContactMessageText = ViewBindings.findChildViewById(rootView, id);
      if (senterContactMessageText == null) {
        break missingId;
      }

      id = R.id.senter_contact_name;
      TextView senterContactName = ViewBindings.findChildViewById(rootView, id);
      if (senterContactName == null) {
        break missingId;
      }

      id = R.id.senter_contact_number;
      TextView senterContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (senterContactNumber == null) {
        break missingId;
      }

      id = R.id.senter_contact_tick_icon;
      ImageView senterContactTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterContactTickIcon == null) {
        break missingId;
      }

      id = R.id.senter_side_invite_addcontact_layout;
      LinearLayout senterSideInviteAddcontactLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterSideInviteAddcontactLayout == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      // The last of the 19 lookups; getting past it means every required view exists.
      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as contactSendLayout.
      return new NlcContactSendLayoutBinding((RelativeLayout) rootView, contactSendLayout,
          encryptionlabel, outgoingLayoutBubble, senderForwardImage, senterContactAddcontactLayout,
          senterContactAddcontactText, senterContactCaptionStarIcon, senterContactDateLayout,
          senterContactDateText, senterContactImage, senterContactInviteLayout,
          senterContactInviteText, senterContactMessageLayout, senterContactMessageText,
          senterContactName, senterContactNumber, senterContactTickIcon,
          senterSideInviteAddcontactLayout, tvDateLbl, tvSecretLbl);
    }
    // Turns the integer ID into its resource name so the failure message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reflects the non-null contract that the missing view would have
    // broken.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
