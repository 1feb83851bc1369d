/*
 * Wraps the list_groupmember layout: a LinearLayout root with seven required children, namely a
 * divider, an empty-state text, a progress bar, the members RecyclerView and three text views.
 * inflate builds the tree and delegates to bind. bind looks each child up in a fixed order and
 * keeps the id it is checking in a local. When a lookup returns null, bind leaves the labelled
 * block and throws with that id's name. The private constructor runs only when all seven are
 * found, so every public field is non-null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ListGroupmemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerline;

  @NonNull
  public final AvnNextLTProRegTextView groupempty;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final AvnNextLTProRegTextView tvAddMember;

  @NonNull
  public final AvnNextLTProRegTextView tvMembersCount;

  @NonNull
  public final AvnNextLTProDemiTextView tvParticipantTitle;

  private ListGroupmemberBinding(@NonNull LinearLayout rootView, @NonNull View dividerline,
      @NonNull AvnNextLTProRegTextView groupempty, @NonNull ProgressBar pbHeaderProgress,
      @NonNull RecyclerView rvGroupMembers, @NonNull AvnNextLTProRegTextView tvAddMember,
      @NonNull AvnNextLTProRegTextView tvMembersCount,
      @NonNull AvnNextLTProDemiTextView tvParticipantTitle) {
    this.rootView = rootView;
    this.dividerline = dividerline;
    this.groupempty = groupempty;
    this.pbHeaderProgress = pbHeaderProgress;
    this.rvGroupMembers = rvGroupMembers;
    this.tvAddMember = tvAddMember;
    this.tvMembersCount = tvMembersCount;
    this.tvParticipantTitle = tvParticipantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against. Use the
    // three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_groupmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupmemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child not found.
    // For example, if groupempty is absent, the message names R.id.groupempty and the last five
    // lookups never run.
    int id;
    missingId: {
      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.groupempty;
      AvnNextLTProRegTextView groupempty = ViewBindings.findChildViewById(rootView, id);
      if (groupempty == null) {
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

      // The root is cast only here, after every child is found. A root that is not a LinearLayout
      // throws ClassCastException at this point rather than the missing-view error.
      return new ListGroupmemberBinding((LinearLayout) rootView, dividerline, groupempty,
          pbHeaderProgress, rvGroupMembers, tvAddMember, tvMembersCount, tvParticipantTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
