/*
 * Gives typed access to the twenty child views of the layout resource nlc_receiver_contact_layout,
 * whose root is a RelativeLayout. Both inflate overloads create the tree from that resource,
 * optionally add it to a parent, and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks the children up by ID in a fixed order and either returns an
 * instance with every field set or throws a NullPointerException naming the first ID it could not
 * find. The fields mix platform widgets with the app's own NewFontTextView and CircleImageView
 * classes, and each lookup is typed to match its field.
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
import com.chat.android.app.CustomFontTextView.NewFontTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * All public fields are final and set once by the private constructor, so an instance keeps
 * pointing at the views of the single tree it was bound from.
 */
public final class NlcReceiverContactLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactReceivedLayout;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout receiverContactAddcontactLayout;

  @NonNull
  public final TextView receiverContactAddcontactText;

  @NonNull
  public final ImageView receiverContactCaptionStarIcon;

  @NonNull
  public final RelativeLayout receiverContactDateLayout;

  @NonNull
  public final TextView receiverContactDateText;

  /**
   * Typed as NewFontTextView, so the layout must declare that class, or a subclass, under this ID;
   * a plain TextView there would pass the null check and fail with a ClassCastException in bind.
   */
  @NonNull
  public final NewFontTextView receiverContactGroupSenderName;

  /**
   * Same rule as above for CircleImageView: the class the layout declares must be assignable to
   * this type.
   */
  @NonNull
  public final CircleImageView receiverContactImage;

  @NonNull
  public final RelativeLayout receiverContactInviteLayout;

  @NonNull
  public final TextView receiverContactInviteText;

  @NonNull
  public final TextView receiverContactMessageText;

  @NonNull
  public final NewFontTextView receiverContactName;

  @NonNull
  public final TextView receiverContactNumber;

  @NonNull
  public final ImageView receiverContactTickIcon;

  @NonNull
  public final ImageView receiverForwardImage;

  /**
   * The only LinearLayout field; like every field here, its type must be assignable from the class
   * the layout declares for this ID.
   */
  @NonNull
  public final LinearLayout receiverSideInviteAddcontactLayout;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Called only from bind after all twenty lookups returned non-null views, so none of these
   * fields is null on a constructed instance.
   */
  private NlcReceiverContactLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactReceivedLayout, @NonNull TextView encryptionlabel,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout receiverContactAddcontactLayout,
      @NonNull TextView receiverContactAddcontactText,
      @NonNull ImageView receiverContactCaptionStarIcon,
      @NonNull RelativeLayout receiverContactDateLayout, @NonNull TextView receiverContactDateText,
      @NonNull NewFontTextView receiverContactGroupSenderName,
      @NonNull CircleImageView receiverContactImage,
      @NonNull RelativeLayout receiverContactInviteLayout,
      @NonNull TextView receiverContactInviteText, @NonNull TextView receiverContactMessageText,
      @NonNull NewFontTextView receiverContactName, @NonNull TextView receiverContactNumber,
      @NonNull ImageView receiverContactTickIcon, @NonNull ImageView receiverForwardImage,
      @NonNull LinearLayout receiverSideInviteAddcontactLayout, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.contactReceivedLayout = contactReceivedLayout;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.receiverContactAddcontactLayout = receiverContactAddcontactLayout;
    this.receiverContactAddcontactText = receiverContactAddcontactText;
    this.receiverContactCaptionStarIcon = receiverContactCaptionStarIcon;
    this.receiverContactDateLayout = receiverContactDateLayout;
    this.receiverContactDateText = receiverContactDateText;
    this.receiverContactGroupSenderName = receiverContactGroupSenderName;
    this.receiverContactImage = receiverContactImage;
    this.receiverContactInviteLayout = receiverContactInviteLayout;
    this.receiverContactInviteText = receiverContactInviteText;
    this.receiverContactMessageText = receiverContactMessageText;
    this.receiverContactName = receiverContactName;
    this.receiverContactNumber = receiverContactNumber;
    this.receiverContactTickIcon = receiverContactTickIcon;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverSideInviteAddcontactLayout = receiverSideInviteAddcontactLayout;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the root fixed at construction, the same object on every call; callers add this view,
   * not a field, to their container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params; the
   * caller's container supplies them when getRoot() is added.
   */
  @NonNull
  public static NlcReceiverContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcReceiverContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent, which bind
    // needs; parent is still passed so the root's layout params match that parent's type.
    View root = inflater.inflate(R.layout.nlc_receiver_contact_layout, parent, false);
    // Attaching happens here instead; parent is dereferenced, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when the root is a RelativeLayout and all twenty IDs exist below it;
   * ViewBindings.findChildViewById searches the root's descendants.
   */
  @NonNull
  public static NlcReceiverContactLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that was
    // not found; reaching the return means no lookup failed.
    missingId: {
      id = R.id.contact_received_layout;
      // Lookups run in field order, which decides what gets reported: if both frame_layout and
      // receiver_contact_image are absent, the break happens at frame_layout and
      // receiver_contact_image is never checked.
      RelativeLayout contactReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactReceivedLayout == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.receiver_contact_addcontact_layout;
      RelativeLayout receiverContactAddcontactLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactAddcontactLayout == null) {
        break missingId;
      }

      id = R.id.receiver_contact_addcontact_text;
      TextView receiverContactAddcontactText = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactAddcontactText == null) {
        break missingId;
      }

      id = R.id.receiver_contact_caption_star_icon;
      ImageView receiverContactCaptionStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactCaptionStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_contact_date_layout;
      RelativeLayout receiverContactDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactDateLayout == null) {
        break missingId;
      }

      id = R.id.receiver_contact_date_text;
      TextView receiverContactDateText = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactDateText == null) {
        break missingId;
      }

      id = R.id.receiver_contact_group_sender_name;
      NewFontTextView receiverContactGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_contact_image;
      CircleImageView receiverContactImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactImage == null) {
        break missingId;
      }

      id = R.id.receiver_contact_invite_layout;
      RelativeLayout receiverContactInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactInviteLayout == null) {
        break missingId;
      }

      id = R.id.receiver_contact_invite_text;
      TextView receiverContactInviteText = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactInviteText == null) {
        break missingId;
      }

      id = R.id.receiver_contact_message_text;
      TextView receiverContactMessageText = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactMessageText == null) {
        break missingId;
      }

      id = R.id.receiver_contact_name;
      NewFontTextView receiverContactName = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactName == null) {
        break missingId;
      }

      id = R.id.receiver_contact_number;
      TextView receiverContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactNumber == null) {
        break missingId;
      }

      id = R.id.receiver_contact_tick_icon;
      ImageView receiverContactTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_side_invite_addcontact_layout;
      LinearLayout receiverSideInviteAddcontactLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverSideInviteAddcontactLayout == null) {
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

      // The RelativeLayout cast comes after all child lookups, so a wrong root type yields
      // ClassCastException only for trees that contain every required ID.
      return new NlcReceiverContactLayoutBinding((RelativeLayout) rootView, contactReceivedLayout,
          encryptionlabel, frameLayout, receiverContactAddcontactLayout,
          receiverContactAddcontactText, receiverContactCaptionStarIcon,
          receiverContactDateLayout, receiverContactDateText, receiverContactGroupSenderName,
          receiverContactImage, receiverContactInviteLayout, receiverContactInviteText,
          receiverContactMessageText, receiverContactName, receiverContactNumber,
          receiverContactTickIcon, receiverForwardImage, receiverSideInviteAddcontactLayout,
          tvDateLbl, tvSecretLbl);
    }
    // Example: for a tree lacking receiver_side_invite_addcontact_layout but holding every earlier
    // ID, id here is R.id.receiver_side_invite_addcontact_layout, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException keeps the @NonNull return contract; a tree missing a required view
    // fails here rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
