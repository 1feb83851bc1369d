/*
 * Connects the status home screen layout to typed fields, so screen code reaches its three status
 * lists, action buttons, "my status" row and section labels without looking each view up itself.
 * Both inflate overloads end in bind, and bind can also be called on a tree the caller already
 * has. bind resolves twenty-one child views in a fixed order and builds the object only when every
 * lookup succeeds. A missing view stops it with an exception that names its resource id. Once
 * built, the object only holds references, each final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.utils.WhatsappStatusCircle;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.textstatus.CircleView.CircularStatusView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind because the constructor is private, so every field of a returned
 * binding refers to a view found under the same root.
 */
public final class FragmentStatusHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the root it is given to RelativeLayout, so a layout
   * whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularStatusView circularStatusView;

  @NonNull
  public final FloatingActionButton fabAddStatus;

  @NonNull
  public final FloatingActionButton fabTextStatus;

  @NonNull
  public final ImageView ivAddIconSmall;

  @NonNull
  public final CircleImageView ivAddStatus;

  @NonNull
  public final ImageView ivMyStatusDetails;

  @NonNull
  public final View myStatusClickArea;

  @NonNull
  public final ConstraintLayout myStatusContainer;

  @NonNull
  public final RecyclerView rvStatusMute;

  @NonNull
  public final RecyclerView rvStatusRecent;

  @NonNull
  public final RecyclerView rvStatusViewed;

  @NonNull
  public final AvnNextLTProDemiTextViewLight searchEmptyMsg;

  /**
   * Written with its fully qualified name because the app's own CircleImageView, imported above
   * and used for ivAddStatus, has the same simple name; the two are different types.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView statusTextImage;

  @NonNull
  public final RelativeLayout statusTextLayout;

  @NonNull
  public final TextView textStatusCaption;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvMutedStatus;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvMyStatus;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvMyStatusDesc;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvRecentUpdates;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvViewedUpdates;

  @NonNull
  public final WhatsappStatusCircle whatsappStatusCircle;

  /**
   * Stores references only and checks nothing, which is why bind must finish every null check
   * before calling it.
   */
  private FragmentStatusHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularStatusView circularStatusView, @NonNull FloatingActionButton fabAddStatus,
      @NonNull FloatingActionButton fabTextStatus, @NonNull ImageView ivAddIconSmall,
      @NonNull CircleImageView ivAddStatus, @NonNull ImageView ivMyStatusDetails,
      @NonNull View myStatusClickArea, @NonNull ConstraintLayout myStatusContainer,
      @NonNull RecyclerView rvStatusMute, @NonNull RecyclerView rvStatusRecent,
      @NonNull RecyclerView rvStatusViewed, @NonNull AvnNextLTProDemiTextViewLight searchEmptyMsg,
      @NonNull de.hdodenhof.circleimageview.CircleImageView statusTextImage,
      @NonNull RelativeLayout statusTextLayout, @NonNull TextView textStatusCaption,
      @NonNull AvnNextLTProDemiTextViewLight tvMutedStatus,
      @NonNull AvnNextLTProDemiTextViewLight tvMyStatus,
      @NonNull AvnNextLTProRegTextViewLight tvMyStatusDesc,
      @NonNull AvnNextLTProDemiTextViewLight tvRecentUpdates,
      @NonNull AvnNextLTProDemiTextViewLight tvViewedUpdates,
      @NonNull WhatsappStatusCircle whatsappStatusCircle) {
    this.rootView = rootView;
    this.circularStatusView = circularStatusView;
    this.fabAddStatus = fabAddStatus;
    this.fabTextStatus = fabTextStatus;
    this.ivAddIconSmall = ivAddIconSmall;
    this.ivAddStatus = ivAddStatus;
    this.ivMyStatusDetails = ivMyStatusDetails;
    this.myStatusClickArea = myStatusClickArea;
    this.myStatusContainer = myStatusContainer;
    this.rvStatusMute = rvStatusMute;
    this.rvStatusRecent = rvStatusRecent;
    this.rvStatusViewed = rvStatusViewed;
    this.searchEmptyMsg = searchEmptyMsg;
    this.statusTextImage = statusTextImage;
    this.statusTextLayout = statusTextLayout;
    this.textStatusCaption = textStatusCaption;
    this.tvMutedStatus = tvMutedStatus;
    this.tvMyStatus = tvMyStatus;
    this.tvMyStatusDesc = tvMyStatusDesc;
    this.tvRecentUpdates = tvRecentUpdates;
    this.tvViewedUpdates = tvViewedUpdates;
    this.whatsappStatusCircle = whatsappStatusCircle;
  }

  /**
   * Meets the ViewBinding contract, with the return type narrowed to RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentStatusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentStatusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent, while passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_status_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through the same checks as a direct bind call, so a layout lacking one of the
    // ids fails here too.
    return bind(root);
  }

  /**
   * Finds each view by id under rootView and returns a binding only if all twenty-one exist;
   * otherwise it throws NullPointerException. The order of the lookups below decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static FragmentStatusHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each break skips the return and goes to the error path, carrying the id set
    // just before the failed lookup.
    missingId: {
      // id is set before each search so that, at a break, it still holds the id that came back
      // empty.
      id = R.id.circular_status_view;
      // findChildViewById is generic and takes its type from the assignment, so a view with this
      // id but of another class throws ClassCastException here instead of giving null.
      CircularStatusView circularStatusView = ViewBindings.findChildViewById(rootView, id);
      if (circularStatusView == null) {
        break missingId;
      }

      id = R.id.fab_add_status;
      FloatingActionButton fabAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (fabAddStatus == null) {
        break missingId;
      }

      id = R.id.fab_text_status;
      FloatingActionButton fabTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (fabTextStatus == null) {
        break missingId;
      }

      id = R.id.iv_add_icon_small;
      ImageView ivAddIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIconSmall == null) {
        break missingId;
      }

      id = R.id.iv_add_status;
      CircleImageView ivAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStatus == null) {
        break missingId;
      }

      id = R.id.iv_my_status_details;
      ImageView ivMyStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStatusDetails == null) {
        break missingId;
      }

      id = R.id.my_status_click_area;
      View myStatusClickArea = ViewBindings.findChildViewById(rootView, id);
      if (myStatusClickArea == null) {
        break missingId;
      }

      id = R.id.my_status_container;
      ConstraintLayout myStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (myStatusContainer == null) {
        break missingId;
      }

      // Muted, recent and viewed statuses each have their own RecyclerView, and each is required,
      // so a layout lacking any one of them fails bind.
      id = R.id.rv_status_mute;
      RecyclerView rvStatusMute = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusMute == null) {
        break missingId;
      }

      id = R.id.rv_status_recent;
      RecyclerView rvStatusRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusRecent == null) {
        break missingId;
      }

      id = R.id.rv_status_viewed;
      RecyclerView rvStatusViewed = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusViewed == null) {
        break missingId;
      }

      id = R.id.search_empty_msg;
      AvnNextLTProDemiTextViewLight searchEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyMsg == null) {
        break missingId;
      }

      id = R.id.status_text_image;
      de.hdodenhof.circleimageview.CircleImageView statusTextImage = ViewBindings.findChildViewById(rootView, id);
      if (statusTextImage == null) {
        break missingId;
      }

      id = R.id.status_text_layout;
      RelativeLayout statusTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTextLayout == null) {
        break missingId;
      }

      id = R.id.text_status_caption;
      TextView textStatusCaption = ViewBindings.findChildViewById(rootView, id);
      if (textStatusCaption == null) {
        break missingId;
      }

      id = R.id.tv_muted_status;
      AvnNextLTProDemiTextViewLight tvMutedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMutedStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_status;
      AvnNextLTProDemiTextViewLight tvMyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_status_desc;
      AvnNextLTProRegTextViewLight tvMyStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_recent_updates;
      AvnNextLTProDemiTextViewLight tvRecentUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentUpdates == null) {
        break missingId;
      }

      id = R.id.tv_viewed_updates;
      AvnNextLTProDemiTextViewLight tvViewedUpdates = ViewBindings.findChildViewById(rootView, id);
      if (tvViewedUpdates == null) {
        break missingId;
      }

      id = R.id.whatsapp_status_circle;
      WhatsappStatusCircle whatsappStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (whatsappStatusCircle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the RelativeLayout cast runs only now,
      // after the missing-id checks.
      return new FragmentStatusHomeBinding((RelativeLayout) rootView, circularStatusView,
          fabAddStatus, fabTextStatus, ivAddIconSmall, ivAddStatus, ivMyStatusDetails,
          myStatusClickArea, myStatusContainer, rvStatusMute, rvStatusRecent, rvStatusViewed,
          searchEmptyMsg, statusTextImage, statusTextLayout, textStatusCaption, tvMutedStatus,
          tvMyStatus, tvMyStatusDesc, tvRecentUpdates, tvViewedUpdates, whatsappStatusCircle);
    }
    // Turns the numeric id into its resource name; for example, if fab_text_status is the first
    // view not found, id holds R.id.fab_text_status and the name ends in id/fab_text_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a non-null binding or an exception whose message is "Missing
    // required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
