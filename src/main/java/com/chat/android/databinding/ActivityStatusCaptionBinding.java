/*
 * Binds the activity_status_caption layout, giving typed access to its RelativeLayout root and the
 * views inside it, among them an EmojiconEditText from the supernova emoji library and an androidx
 * RecyclerView. Each inflate overload builds the layout and hands its root to bind. bind looks up
 * each child by id, reuses the root itself as mainRelativeLayout, and passes everything to the
 * private constructor. A missing child makes bind throw a NullPointerException naming the first
 * absent id, and a root that is not a RelativeLayout fails with ClassCastException.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class ActivityStatusCaptionBinding implements ViewBinding {
  /**
   * Same object as mainRelativeLayout, so getRoot and that field return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout capt;

  @NonNull
  public final RelativeLayout captionend;

  @NonNull
  public final RelativeLayout captionlayout;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView delete;

  /**
   * The layout must declare an EmojiconEditText, or a subclass of it, for ed_caption, because a
   * plain EditText fails the cast during lookup.
   */
  @NonNull
  public final EmojiconEditText edCaption;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final RelativeLayout happfacemainlayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final ImageView ivSendBtn;

  @NonNull
  public final ImageView keybordButton;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Not looked up: bind fills this with the root view itself.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final ImageView selectimage;

  @NonNull
  public final AvnNextLTProDemiTextView sendername;

  @NonNull
  public final RelativeLayout textLayOut;

  @NonNull
  public final LinearLayout trimmerViewHolder;

  /**
   * Private so that bind is the only creator; it receives the root twice, as rootView and as
   * mainRelativeLayout.
   */
  private ActivityStatusCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout capt, @NonNull RelativeLayout captionend,
      @NonNull RelativeLayout captionlayout, @NonNull ImageView crop, @NonNull ImageView delete,
      @NonNull EmojiconEditText edCaption, @NonNull ImageView emojiButton,
      @NonNull RelativeLayout happfacemainlayout, @NonNull ImageButton ibBack,
      @NonNull RecyclerView imageRecyclerview, @NonNull ImageView ivSendBtn,
      @NonNull ImageView keybordButton, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull ImageView rotate,
      @NonNull ImageView selectimage, @NonNull AvnNextLTProDemiTextView sendername,
      @NonNull RelativeLayout textLayOut, @NonNull LinearLayout trimmerViewHolder) {
    this.rootView = rootView;
    this.capt = capt;
    this.captionend = captionend;
    this.captionlayout = captionlayout;
    this.crop = crop;
    this.delete = delete;
    this.edCaption = edCaption;
    this.emojiButton = emojiButton;
    this.happfacemainlayout = happfacemainlayout;
    this.ibBack = ibBack;
    this.imageRecyclerview = imageRecyclerview;
    this.ivSendBtn = ivSendBtn;
    this.keybordButton = keybordButton;
    this.mainLayout = mainLayout;
    this.mainRelativeLayout = mainRelativeLayout;
    this.rotate = rotate;
    this.selectimage = selectimage;
    this.sendername = sendername;
    this.textLayOut = textLayOut;
    this.trimmerViewHolder = trimmerViewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view rather than parent, and parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_status_caption, parent, false);
    // attachToParent true requires a non-null parent, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusCaptionBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in id.
    int id;
    // A break from this labelled block skips the constructor and reaches the throw with id still
    // holding the failed lookup's id.
    missingId: {
      // Lookups follow field order, so if both capt and rotate are missing, the message names
      // capt.
      id = R.id.capt;
      RelativeLayout capt = ViewBindings.findChildViewById(rootView, id);
      if (capt == null) {
        break missingId;
      }

      id = R.id.captionend;
      RelativeLayout captionend = ViewBindings.findChildViewById(rootView, id);
      if (captionend == null) {
        break missingId;
      }

      id = R.id.captionlayout;
      RelativeLayout captionlayout = ViewBindings.findChildViewById(rootView, id);
      if (captionlayout == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ed_caption;
      EmojiconEditText edCaption = ViewBindings.findChildViewById(rootView, id);
      if (edCaption == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.happfacemainlayout;
      RelativeLayout happfacemainlayout = ViewBindings.findChildViewById(rootView, id);
      if (happfacemainlayout == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.image_recyclerview;
      RecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_send_btn;
      ImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtn == null) {
        break missingId;
      }

      id = R.id.keybordButton;
      ImageView keybordButton = ViewBindings.findChildViewById(rootView, id);
      if (keybordButton == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // findChildViewById never matches the view it starts from, so the root is taken by casting.
      // This cast runs between lookups, so a root of another type throws ClassCastException here
      // even if rotate or later views are also absent.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.selectimage;
      ImageView selectimage = ViewBindings.findChildViewById(rootView, id);
      if (selectimage == null) {
        break missingId;
      }

      id = R.id.sendername;
      AvnNextLTProDemiTextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.text_lay_out;
      RelativeLayout textLayOut = ViewBindings.findChildViewById(rootView, id);
      if (textLayOut == null) {
        break missingId;
      }

      // This is the only view typed LinearLayout, so declaring another container class for
      // trimmer_view_holder fails the cast.
      id = R.id.trimmer_view_holder;
      LinearLayout trimmerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (trimmerViewHolder == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast for mainRelativeLayout has
      // already succeeded.
      return new ActivityStatusCaptionBinding((RelativeLayout) rootView, capt, captionend,
          captionlayout, crop, delete, edCaption, emojiButton, happfacemainlayout, ibBack,
          imageRecyclerview, ivSendBtn, keybordButton, mainLayout, mainRelativeLayout, rotate,
          selectimage, sendername, textLayOut, trimmerViewHolder);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
