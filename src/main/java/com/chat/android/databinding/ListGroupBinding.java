/*
 * Binds the list_group layout, a RelativeLayout tree holding twenty child views: two
 * RecyclerViews, a SwitchButton, a ProgressBar, buttons, containers and several custom text views.
 * inflate turns the layout into views and passes the root to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only after all twenty are found. The first absent ID
 * ends the search and is reported in a NullPointerException. Callers keep the returned object and
 * use its final fields, so each view is located once per inflation rather than on every access.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AvnNextLTProDemiButton btnDeleteGroup;

  @NonNull
  public final AvnNextLTProDemiButton btnExitGroup;

  @NonNull
  public final AvnNextLTProRegTextView customNotification;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerline;

  @NonNull
  public final LinearLayout groupDeleteExitLayout;

  @NonNull
  public final AvnNextLTProRegTextView groupempty;

  @NonNull
  public final AvnNextLTProDemiTextView media;

  @NonNull
  public final LinearLayout mediaLineralayout;

  /**
   * Declared as a plain TextView while neighbouring text fields use custom text classes; the
   * generic lookup in bind casts to whatever type the local variable declares.
   */
  @NonNull
  public final TextView mediacount;

  @NonNull
  public final RelativeLayout medialayout;

  @NonNull
  public final AvnNextLTProDemiTextView mute;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Comes from an external switch-button library, so the layout must use that class under swMute
   * for the cast in bind to hold.
   */
  @NonNull
  public final SwitchButton swMute;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AvnNextLTProRegTextView tvAddMember;

  @NonNull
  public final AvnNextLTProRegTextView tvMembersCount;

  @NonNull
  public final AvnNextLTProDemiTextView tvParticipantTitle;

  /**
   * Takes the root and every child in the order bind finds them; private, so the only way to get
   * an instance is through bind.
   */
  private ListGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull AvnNextLTProDemiButton btnDeleteGroup,
      @NonNull AvnNextLTProDemiButton btnExitGroup,
      @NonNull AvnNextLTProRegTextView customNotification, @NonNull View dividerline,
      @NonNull LinearLayout groupDeleteExitLayout, @NonNull AvnNextLTProRegTextView groupempty,
      @NonNull AvnNextLTProDemiTextView media, @NonNull LinearLayout mediaLineralayout,
      @NonNull TextView mediacount, @NonNull RelativeLayout medialayout,
      @NonNull AvnNextLTProDemiTextView mute, @NonNull ProgressBar pbHeaderProgress,
      @NonNull RecyclerView rvGroupMembers, @NonNull RecyclerView rvMedia,
      @NonNull SwitchButton swMute, @NonNull LinearLayout topLayout,
      @NonNull AvnNextLTProRegTextView tvAddMember, @NonNull AvnNextLTProRegTextView tvMembersCount,
      @NonNull AvnNextLTProDemiTextView tvParticipantTitle) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnExitGroup = btnExitGroup;
    this.customNotification = customNotification;
    this.dividerline = dividerline;
    this.groupDeleteExitLayout = groupDeleteExitLayout;
    this.groupempty = groupempty;
    this.media = media;
    this.mediaLineralayout = mediaLineralayout;
    this.mediacount = mediacount;
    this.medialayout = medialayout;
    this.mute = mute;
    this.pbHeaderProgress = pbHeaderProgress;
    this.rvGroupMembers = rvGroupMembers;
    this.rvMedia = rvMedia;
    this.swMute = swMute;
    this.topLayout = topLayout;
    this.tvAddMember = tvAddMember;
    this.tvMembersCount = tvMembersCount;
    this.tvParticipantTitle = tvParticipantTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to produce layout params
    // from and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because LayoutInflater would otherwise
    // return parent instead of the new root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order of lookups decides which ID is reported when several are absent: if both swMute
    // and topLayout are missing, only swMute, checked first, appears in the message.
    missingId: {
      id = R.id.arrow_image;
      // The generic lookup casts to the declared local type, so a view with this ID but another
      // class throws ClassCastException here rather than breaking out.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.btnDeleteGroup;
      AvnNextLTProDemiButton btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btnExitGroup;
      AvnNextLTProDemiButton btnExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGroup == null) {
        break missingId;
      }

      id = R.id.custom_notification;
      AvnNextLTProRegTextView customNotification = ViewBindings.findChildViewById(rootView, id);
      if (customNotification == null) {
        break missingId;
      }

      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.group_delete_exit_layout;
      LinearLayout groupDeleteExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteExitLayout == null) {
        break missingId;
      }

      id = R.id.groupempty;
      AvnNextLTProRegTextView groupempty = ViewBindings.findChildViewById(rootView, id);
      if (groupempty == null) {
        break missingId;
      }

      id = R.id.media;
      AvnNextLTProDemiTextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_lineralayout;
      LinearLayout mediaLineralayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLineralayout == null) {
        break missingId;
      }

      id = R.id.mediacount;
      TextView mediacount = ViewBindings.findChildViewById(rootView, id);
      if (mediacount == null) {
        break missingId;
      }

      id = R.id.medialayout;
      RelativeLayout medialayout = ViewBindings.findChildViewById(rootView, id);
      if (medialayout == null) {
        break missingId;
      }

      id = R.id.mute;
      AvnNextLTProDemiTextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.rvGroupMembers;
      RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.swMute;
      SwitchButton swMute = ViewBindings.findChildViewById(rootView, id);
      if (swMute == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      AvnNextLTProRegTextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvMembersCount;
      AvnNextLTProRegTextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tvParticipantTitle;
      AvnNextLTProDemiTextView tvParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantTitle == null) {
        break missingId;
      }

      // All twenty references are non-null at this point; the cast assumes the top element of
      // list_group is a RelativeLayout.
      return new ListGroupBinding((RelativeLayout) rootView, arrowImage, btnDeleteGroup, btnExitGroup,
          customNotification, dividerline, groupDeleteExitLayout, groupempty, media, mediaLineralayout,
          mediacount, medialayout, mute, pbHeaderProgress, rvGroupMembers, rvMedia, swMute, topLayout,
          tvAddMember, tvMembersCount, tvParticipantTitle);
    }
    // Only reached through a break. id holds the failing ID, for example R.id.tvAddMember when
    // only that view is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it; a broken layout fails here at binding
    // time rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
