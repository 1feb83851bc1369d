/*
 * Binds the eleven required child views of the activity_chat_wallpaper layout, plus its
 * RelativeLayout root, to final fields. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child in a fixed
 * order. The first id it cannot find becomes a resource name in a NullPointerException. Only when
 * all eleven are present does it cast the root and call the private constructor. Callers reach the
 * views through the public fields and the root through getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityChatWallpaperBinding implements ViewBinding {
  /**
   * Assigned only after bind has found every child, so a binding never exists with some of its
   * views missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView chatWallpaperActionbar;

  @NonNull
  public final RelativeLayout chatWallpaperPinhead;

  /**
   * R.id.iv_back is the same constant used by other layouts; each lookup searches only under the
   * root passed to bind, so it finds this layout's own view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivSolidColors;

  @NonNull
  public final ImageView ivVideoWallpaper;

  @NonNull
  public final RelativeLayout rlDefaultContainer;

  @NonNull
  public final RelativeLayout rlGalleryContainer;

  @NonNull
  public final RelativeLayout rlSolidColorsContainer;

  @NonNull
  public final RelativeLayout rlVideoWallpaperContainer;

  /**
   * Only bind calls this, after all lookups succeed; the parameter order must match the call at
   * the end of bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityChatWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView chatWallpaperActionbar,
      @NonNull RelativeLayout chatWallpaperPinhead, @NonNull ImageView ivBack,
      @NonNull ImageView ivDefault, @NonNull ImageView ivGallery,
      @NonNull ImageView ivSolidColors, @NonNull ImageView ivVideoWallpaper,
      @NonNull RelativeLayout rlDefaultContainer, @NonNull RelativeLayout rlGalleryContainer,
      @NonNull RelativeLayout rlSolidColorsContainer,
      @NonNull RelativeLayout rlVideoWallpaperContainer) {
    this.rootView = rootView;
    this.chatWallpaperActionbar = chatWallpaperActionbar;
    this.chatWallpaperPinhead = chatWallpaperPinhead;
    this.ivBack = ivBack;
    this.ivDefault = ivDefault;
    this.ivGallery = ivGallery;
    this.ivSolidColors = ivSolidColors;
    this.ivVideoWallpaper = ivVideoWallpaper;
    this.rlDefaultContainer = rlDefaultContainer;
    this.rlGalleryContainer = rlGalleryContainer;
    this.rlSolidColorsContainer = rlSolidColorsContainer;
    this.rlVideoWallpaperContainer = rlVideoWallpaperContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root that bind expects; the optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_chat_wallpaper, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWallpaperBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found; it is read only after a break.
    int id;
    // A break jumps past the return to the error path; the block cannot end normally, because its
    // last statement returns.
    missingId: {
      // Lookups stop at the first failure, so if iv_gallery and rl_video_wallpaper_container are
      // both missing, the exception names only iv_gallery.
      AvnNextLTProDemiTextView chatWallpaperActionbar = ViewBindings.findChildViewById(rootView, R.id.chat_wallpaper_actionbar);
      if (chatWallpaperActionbar == null) {
        id = R.id.chat_wallpaper_actionbar;
        break missingId;
      }
      RelativeLayout chatWallpaperPinhead = ViewBindings.findChildViewById(rootView, R.id.chatWallpaperPinhead);
      if (chatWallpaperPinhead == null) {
        id = R.id.chatWallpaperPinhead;
        break missingId;
      }
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, R.id.iv_default);
      if (ivDefault == null) {
        id = R.id.iv_default;
        break missingId;
      }
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, R.id.iv_gallery);
      if (ivGallery == null) {
        id = R.id.iv_gallery;
        break missingId;
      }
      ImageView ivSolidColors = ViewBindings.findChildViewById(rootView, R.id.iv_solid_colors);
      if (ivSolidColors == null) {
        id = R.id.iv_solid_colors;
        break missingId;
      }
      ImageView ivVideoWallpaper = ViewBindings.findChildViewById(rootView, R.id.iv_video_wallpaper);
      if (ivVideoWallpaper == null) {
        id = R.id.iv_video_wallpaper;
        break missingId;
      }
      RelativeLayout rlDefaultContainer = ViewBindings.findChildViewById(rootView, R.id.rl_default_container);
      if (rlDefaultContainer == null) {
        id = R.id.rl_default_container;
        break missingId;
      }
      RelativeLayout rlGalleryContainer = ViewBindings.findChildViewById(rootView, R.id.rl_gallery_container);
      if (rlGalleryContainer == null) {
        id = R.id.rl_gallery_container;
        break missingId;
      }
      RelativeLayout rlSolidColorsContainer = ViewBindings.findChildViewById(rootView, R.id.rl_solid_colors_container);
      if (rlSolidColorsContainer == null) {
        id = R.id.rl_solid_colors_container;
        break missingId;
      }
      RelativeLayout rlVideoWallpaperContainer = ViewBindings.findChildViewById(rootView, R.id.rl_video_wallpaper_container);
      if (rlVideoWallpaperContainer == null) {
        id = R.id.rl_video_wallpaper_container;
        break missingId;
      }
      // The cast assumes the layout root is a RelativeLayout; binding any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityChatWallpaperBinding((RelativeLayout) rootView, chatWallpaperActionbar,
          chatWallpaperPinhead, ivBack, ivDefault, ivGallery, ivSolidColors, ivVideoWallpaper,
          rlDefaultContainer, rlGalleryContainer, rlSolidColorsContainer, rlVideoWallpaperContainer);
    }
    // Turns the id back into a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
