/*
 * Binds a header bar under a relative-layout root, which is also exposed as topBar. The bar holds
 * back and more icons, a circular profile image, a status view inside a profile container, and a
 * name text. Both inflate overloads end in bind. bind looks up six children by id in declaration
 * order and stops at the first missing one, turning its id into the NullPointerException message.
 * A returned binding therefore holds all seven views non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Uses the CircleImageView class from the de.hdodenhof library, so the view under ivUserProfile
   * must be of that class.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final RelativeLayout profileContainer;

  /**
   * Plain View, so no widget-specific cast applies to it.
   */
  @NonNull
  public final View statusCircle;

  /**
   * Same object as rootView, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvName;

  private LayoutViewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivUserProfile,
      @NonNull RelativeLayout profileContainer, @NonNull View statusCircle,
      @NonNull RelativeLayout topBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivUserProfile = ivUserProfile;
    this.profileContainer = profileContainer;
    this.statusCircle = statusCircle;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached and the layout params from its XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ordering example: if iv_more and tvName are both missing, the block exits at iv_more and the
    // message names it; tvName is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.profile_container;
      RelativeLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.status_circle;
      View statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      // Sits between lookups but does not change id, so a later failure still reports the id set
      // just after it.
      RelativeLayout topBar = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutViewHeaderBinding((RelativeLayout) rootView, ivBack, ivMore, ivUserProfile,
          profileContainer, statusCircle, topBar, tvName);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
