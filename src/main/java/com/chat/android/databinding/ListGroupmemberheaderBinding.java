/*
 * Wraps the list_groupmemberheader layout: a RelativeLayout root with eight required children, two
 * of them LinearLayout containers and the rest plain views and TextViews. inflate builds the tree
 * and hands it to bind. bind checks the children in declaration order and records the current id
 * before each lookup. The first null lookup jumps out of the labelled block to a
 * NullPointerException naming that id. The holder is built only when all eight are found.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ListGroupmemberheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerline;

  @NonNull
  public final TextView groupempty;

  /**
   * Found under R.id.media_lineralayout. The field name is the camel-case form of that id, and the
   * lookup result is assigned as a LinearLayout, so the view must be of that class.
   */
  @NonNull
  public final LinearLayout mediaLineralayout;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  /**
   * Found under R.id.top_layout, again mapped from the underscore id to camel case.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvMembersCount;

  @NonNull
  public final TextView tvParticipantTitle;

  private ListGroupmemberheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerline, @NonNull TextView groupempty,
      @NonNull LinearLayout mediaLineralayout, @NonNull ProgressBar pbHeaderProgress,
      @NonNull LinearLayout topLayout, @NonNull TextView tvAddMember,
      @NonNull TextView tvMembersCount, @NonNull TextView tvParticipantTitle) {
    this.rootView = rootView;
    this.dividerline = dividerline;
    this.groupempty = groupempty;
    this.mediaLineralayout = mediaLineralayout;
    this.pbHeaderProgress = pbHeaderProgress;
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
  public static ListGroupmemberheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupmemberheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_groupmemberheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupmemberheaderBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a break it names the first missing child; if
    // top_layout is missing, for instance, the three TextView lookups after it never run.
    int id;
    missingId: {
      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.groupempty;
      TextView groupempty = ViewBindings.findChildViewById(rootView, id);
      if (groupempty == null) {
        break missingId;
      }

      id = R.id.media_lineralayout;
      LinearLayout mediaLineralayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLineralayout == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      TextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvMembersCount;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tvParticipantTitle;
      TextView tvParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all children are found, so a wrong root type
      // throws ClassCastException here.
      return new ListGroupmemberheaderBinding((RelativeLayout) rootView, dividerline, groupempty,
          mediaLineralayout, pbHeaderProgress, topLayout, tvAddMember, tvMembersCount,
          tvParticipantTitle);
    }
    // Only a failed lookup reaches this line. The message ends with the resource name of the id
    // held at that moment.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
