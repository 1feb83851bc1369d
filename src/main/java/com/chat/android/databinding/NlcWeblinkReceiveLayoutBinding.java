/*
 * Binds the views of the nlc_weblink_receive_layout resource to typed fields, so callers read them
 * without repeated id lookups. Callers either inflate the layout, which always ends in bind, or
 * pass an already inflated root to bind directly. bind searches the root's descendants for sixteen
 * ids in a fixed order and stops at the first absent one, throwing with its resource name. Only
 * when every lookup succeeds is the private constructor called, so an instance never holds a null
 * view. The root itself must be a RelativeLayout, because bind casts it before construction.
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
import com.chat.android.app.CustomFontTextView.NewFontTextView;

/**
 * Instances cannot change: every field is final and set once in the private constructor, and only
 * bind calls that constructor.
 */
public final class NlcWeblinkReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView receiveWeblinkFileName;

  @NonNull
  public final ImageView receiveWeblinkImage;

  @NonNull
  public final RelativeLayout receiveWeblinkLayout;

  @NonNull
  public final ImageView receiverForwardImage;

  @NonNull
  public final TextView receiverSideWeblink;

  @NonNull
  public final TextView receiverWeblinkDescription;

  /**
   * Typed as the app's own text view class rather than a platform widget, so the view at
   * receiver_weblink_group_sender_name must be of that class for bind to succeed.
   */
  @NonNull
  public final NewFontTextView receiverWeblinkGroupSenderName;

  @NonNull
  public final TextView receiverWeblinkHttp;

  @NonNull
  public final ImageView receiverWeblinkStarIcon;

  @NonNull
  public final ImageView receiverWeblinkTickIcon;

  @NonNull
  public final TextView receiverWeblinksideDateTimeText;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final RelativeLayout weblinkReceivedLayout;

  /**
   * Only stores references and checks nothing itself; it relies on bind having already confirmed
   * that each view was found.
   */
  private NlcWeblinkReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionlabel, @NonNull FrameLayout frameLayout,
      @NonNull TextView receiveWeblinkFileName, @NonNull ImageView receiveWeblinkImage,
      @NonNull RelativeLayout receiveWeblinkLayout, @NonNull ImageView receiverForwardImage,
      @NonNull TextView receiverSideWeblink, @NonNull TextView receiverWeblinkDescription,
      @NonNull NewFontTextView receiverWeblinkGroupSenderName,
      @NonNull TextView receiverWeblinkHttp, @NonNull ImageView receiverWeblinkStarIcon,
      @NonNull ImageView receiverWeblinkTickIcon, @NonNull TextView receiverWeblinksideDateTimeText,
      @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl,
      @NonNull RelativeLayout weblinkReceivedLayout) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.receiveWeblinkFileName = receiveWeblinkFileName;
    this.receiveWeblinkImage = receiveWeblinkImage;
    this.receiveWeblinkLayout = receiveWeblinkLayout;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverSideWeblink = receiverSideWeblink;
    this.receiverWeblinkDescription = receiverWeblinkDescription;
    this.receiverWeblinkGroupSenderName = receiverWeblinkGroupSenderName;
    this.receiverWeblinkHttp = receiverWeblinkHttp;
    this.receiverWeblinkStarIcon = receiverWeblinkStarIcon;
    this.receiverWeblinkTickIcon = receiverWeblinkTickIcon;
    this.receiverWeblinksideDateTimeText = receiverWeblinksideDateTimeText;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
    this.weblinkReceivedLayout = weblinkReceivedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NlcWeblinkReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcWeblinkReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so parent only supplies layout params
    // here and the attach happens in addView below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nlc_weblink_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required id fails at inflate
    // time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static NlcWeblinkReceiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.encryptionlabel;
      // findChildViewById searches only the root's descendants, never the root itself. Its generic
      // result is cast at this assignment, so a view of the wrong class throws ClassCastException
      // here instead of counting as missing.
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both frame_layout and tvSecretLbl were absent, the
      // exception would name frame_layout, the earlier one.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.receive_weblink_file_name;
      TextView receiveWeblinkFileName = ViewBindings.findChildViewById(rootView, id);
      if (receiveWeblinkFileName == null) {
        break missingId;
      }

      id = R.id.receive_weblink_image;
      ImageView receiveWeblinkImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveWeblinkImage == null) {
        break missingId;
      }

      id = R.id.receive_weblink_layout;
      RelativeLayout receiveWeblinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveWeblinkLayout == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_side_weblink;
      TextView receiverSideWeblink = ViewBindings.findChildViewById(rootView, id);
      if (receiverSideWeblink == null) {
        break missingId;
      }

      id = R.id.receiver_weblink_description;
      TextView receiverWeblinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (receiverWeblinkDescription == null) {
        break missingId;
      }

      id = R.id.receiver_weblink_group_sender_name;
      NewFontTextView receiverWeblinkGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverWeblinkGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_weblink_http;
      TextView receiverWeblinkHttp = ViewBindings.findChildViewById(rootView, id);
      if (receiverWeblinkHttp == null) {
        break missingId;
      }

      id = R.id.receiver_weblink_star_icon;
      ImageView receiverWeblinkStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverWeblinkStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_weblink_tick_icon;
      ImageView receiverWeblinkTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverWeblinkTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_weblinkside_date_time_text;
      TextView receiverWeblinksideDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (receiverWeblinksideDateTimeText == null) {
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

      id = R.id.weblink_received_layout;
      RelativeLayout weblinkReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (weblinkReceivedLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root
      // element to be a RelativeLayout.
      return new NlcWeblinkReceiveLayoutBinding((RelativeLayout) rootView, encryptionlabel,
          frameLayout, receiveWeblinkFileName, receiveWeblinkImage, receiveWeblinkLayout,
          receiverForwardImage, receiverSideWeblink, receiverWeblinkDescription,
          receiverWeblinkGroupSenderName, receiverWeblinkHttp, receiverWeblinkStarIcon,
          receiverWeblinkTickIcon, receiverWeblinksideDateTimeText, tvDateLbl, tvSecretLbl,
          weblinkReceivedLayout);
    }
    // Turns the numeric id into its full package:type/entry name for the message. getResourceName
    // throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
