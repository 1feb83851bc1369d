/*
 * Holds the root and 23 child views of the profile_sender layout, which sits under a
 * CoordinatorLayout with an app bar, collapsing toolbar, toolbar, image views, text views, linear
 * layouts and a Gallery. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated tree to bind. bind resolves each child by id in a fixed order. It
 * throws for the first one absent, so a returned instance has every field set. The fields are
 * public and final, so callers read views straight from them and cannot swap them after binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ProfileSenderBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every view field below, it is non-null once construction succeeds, because bind checks
   * each lookup before calling the constructor.
   */
  @NonNull
  public final AvnNextLTProRegTextView Addparticipatent;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final AvnNextLTProDemiButton btAddToContacts;

  @NonNull
  public final ImageView callSender;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView editbutton;

  @NonNull
  public final AvnNextLTProRegTextView exitgroup;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final LinearLayout groupmemberList;

  @NonNull
  public final LinearLayout linearlayoutforgroup;

  @NonNull
  public final LinearLayout linearlayoutforsinglechat;

  @NonNull
  public final LinearLayout mediaBack;

  @NonNull
  public final ImageView messageSender;

  @NonNull
  public final AvnNextLTProRegTextView numberofUser;

  @NonNull
  public final AvnNextLTProRegTextView numberofparticipents;

  @NonNull
  public final AvnNextLTProRegTextView phonetext;

  @NonNull
  public final AvnNextLTProRegTextView textviewCount;

  @NonNull
  public final Toolbar toolbarSend;

  @NonNull
  public final AvnNextLTProDemiTextView tvName;

  @NonNull
  public final AvnNextLTProRegTextView tvPhoneNumber;

  @NonNull
  public final AvnNextLTProRegTextView tvStatus;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup. Callers must cast it to
   * reach subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind. Its arguments must follow the same order as the fields, because
   * several share a type and a swap would still compile.
   */
  private ProfileSenderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AvnNextLTProRegTextView Addparticipatent, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull AvnNextLTProDemiButton btAddToContacts,
      @NonNull ImageView callSender, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView editbutton, @NonNull AvnNextLTProRegTextView exitgroup,
      @NonNull Gallery gallery, @NonNull LinearLayout groupmemberList,
      @NonNull LinearLayout linearlayoutforgroup,
      @NonNull LinearLayout linearlayoutforsinglechat, @NonNull LinearLayout mediaBack,
      @NonNull ImageView messageSender, @NonNull AvnNextLTProRegTextView numberofUser,
      @NonNull AvnNextLTProRegTextView numberofparticipents,
      @NonNull AvnNextLTProRegTextView phonetext, @NonNull AvnNextLTProRegTextView textviewCount,
      @NonNull Toolbar toolbarSend, @NonNull AvnNextLTProDemiTextView tvName,
      @NonNull AvnNextLTProRegTextView tvPhoneNumber, @NonNull AvnNextLTProRegTextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.Addparticipatent = Addparticipatent;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.btAddToContacts = btAddToContacts;
    this.callSender = callSender;
    this.collapsingToolbar = collapsingToolbar;
    this.editbutton = editbutton;
    this.exitgroup = exitgroup;
    this.gallery = gallery;
    this.groupmemberList = groupmemberList;
    this.linearlayoutforgroup = linearlayoutforgroup;
    this.linearlayoutforsinglechat = linearlayoutforsinglechat;
    this.mediaBack = mediaBack;
    this.messageSender = messageSender;
    this.numberofUser = numberofUser;
    this.numberofparticipents = numberofparticipents;
    this.phonetext = phonetext;
    this.textviewCount = textviewCount;
    this.toolbarSend = toolbarSend;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, so callers can attach it or hand it to an activity or
    // fragment.
    return rootView;
  }

  @NonNull
  public static ProfileSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is attached below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. If two views are missing, only the
    // earlier one in this order is named in the exception.
    missingId: {
      // The field name starts with a capital letter, and the id uses the same spelling, so the two
      // match exactly here.
      id = R.id.Addparticipatent;
      AvnNextLTProRegTextView Addparticipatent = ViewBindings.findChildViewById(rootView, id);
      if (Addparticipatent == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btAddToContacts;
      AvnNextLTProDemiButton btAddToContacts = ViewBindings.findChildViewById(rootView, id);
      if (btAddToContacts == null) {
        break missingId;
      }

      id = R.id.callSender;
      ImageView callSender = ViewBindings.findChildViewById(rootView, id);
      if (callSender == null) {
        break missingId;
      }

      // Here the field name and the resource id differ: a missing view is reported as
      // collapsing_toolbar, not collapsingToolbar, so search the layout by that name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.editbutton;
      ImageView editbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbutton == null) {
        break missingId;
      }

      id = R.id.exitgroup;
      AvnNextLTProRegTextView exitgroup = ViewBindings.findChildViewById(rootView, id);
      if (exitgroup == null) {
        break missingId;
      }

      id = R.id.gallery;
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.groupmemberList;
      LinearLayout groupmemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupmemberList == null) {
        break missingId;
      }

      id = R.id.linearlayoutforgroup;
      LinearLayout linearlayoutforgroup = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutforgroup == null) {
        break missingId;
      }

      id = R.id.linearlayoutforsinglechat;
      LinearLayout linearlayoutforsinglechat = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutforsinglechat == null) {
        break missingId;
      }

      id = R.id.mediaBack;
      LinearLayout mediaBack = ViewBindings.findChildViewById(rootView, id);
      if (mediaBack == null) {
        break missingId;
      }

      id = R.id.messageSender;
      ImageView messageSender = ViewBindings.findChildViewById(rootView, id);
      if (messageSender == null) {
        break missingId;
      }

      id = R.id.numberofUser;
      AvnNextLTProRegTextView numberofUser = ViewBindings.findChildViewById(rootView, id);
      if (numberofUser == null) {
        break missingId;
      }

      id = R.id.numberofparticipents;
      AvnNextLTProRegTextView numberofparticipents = ViewBindings.findChildViewById(rootView, id);
      if (numberofparticipents == null) {
        break missingId;
      }

      id = R.id.phonetext;
      AvnNextLTProRegTextView phonetext = ViewBindings.findChildViewById(rootView, id);
      if (phonetext == null) {
        break missingId;
      }

      id = R.id.textviewCount;
      AvnNextLTProRegTextView textviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCount == null) {
        break missingId;
      }

      // Same naming split as the collapsing toolbar: the id is toolbar_send while the field is
      // toolbarSend.
      id = R.id.toolbar_send;
      Toolbar toolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSend == null) {
        break missingId;
      }

      id = R.id.tvName;
      AvnNextLTProDemiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AvnNextLTProRegTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AvnNextLTProRegTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup. Reaching the return after it means all 23 ids were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout. This can
      // happen when bind is given a view from another layout.
      return new ProfileSenderBinding((CoordinatorLayout) rootView, Addparticipatent, appbar,
          backdrop, btAddToContacts, callSender, collapsingToolbar, editbutton, exitgroup, gallery,
          groupmemberList, linearlayoutforgroup, linearlayoutforsinglechat, mediaBack,
          messageSender, numberofUser, numberofparticipents, phonetext, textviewCount, toolbarSend,
          tvName, tvPhoneNumber, tvStatus, view);
    }
    // Only reached through a break, so id names the missing view. The resource name has the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
