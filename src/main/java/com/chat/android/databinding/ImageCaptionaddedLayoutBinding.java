/*
 * Gives typed access to the views of the image_captionadded_layout layout, including an
 * EmojiconEditText from the emoji library and two RecyclerViews. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves every public field except mainRelativeLayout
 * by id, reuses the root itself for mainRelativeLayout, and only then calls the private
 * constructor. If any lookup fails, no binding is built and an exception reports the missing id.
 * All fields are final and set once, and they point into the single inflated tree whose root
 * getRoot returns.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class ImageCaptionaddedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SendPhoto;

  @NonNull
  public final RelativeLayout capt;

  @NonNull
  public final RelativeLayout captionend;

  @NonNull
  public final RelativeLayout captionlayout;

  @NonNull
  public final EmojiconEditText chatEditText1;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageButton enterChat1;

  @NonNull
  public final ImageButton enterVideo;

  @NonNull
  public final RelativeLayout happfacemainlayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final ImageView ivAddImages;

  @NonNull
  public final ImageView keybordButton;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Same object as the root; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final ImageView selectimage;

  @NonNull
  public final TextView sendername;

  @NonNull
  public final RelativeLayout textLayOut;

  @NonNull
  public final ImageView videoIc;

  private ImageCaptionaddedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SendPhoto, @NonNull RelativeLayout capt,
      @NonNull RelativeLayout captionend, @NonNull RelativeLayout captionlayout,
      @NonNull EmojiconEditText chatEditText1, @NonNull ImageView crop, @NonNull ImageView delete,
      @NonNull ImageView emojiButton, @NonNull ImageButton enterChat1,
      @NonNull ImageButton enterVideo, @NonNull RelativeLayout happfacemainlayout,
      @NonNull ImageButton ibBack, @NonNull RecyclerView imageRecyclerview,
      @NonNull ImageView ivAddImages, @NonNull ImageView keybordButton, @NonNull View line,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull ImageView rotate, @NonNull RecyclerView rvGroupMembers,
      @NonNull ImageView selectimage, @NonNull TextView sendername,
      @NonNull RelativeLayout textLayOut, @NonNull ImageView videoIc) {
    this.rootView = rootView;
    this.SendPhoto = SendPhoto;
    this.capt = capt;
    this.captionend = captionend;
    this.captionlayout = captionlayout;
    this.chatEditText1 = chatEditText1;
    this.crop = crop;
    this.delete = delete;
    this.emojiButton = emojiButton;
    this.enterChat1 = enterChat1;
    this.enterVideo = enterVideo;
    this.happfacemainlayout = happfacemainlayout;
    this.ibBack = ibBack;
    this.imageRecyclerview = imageRecyclerview;
    this.ivAddImages = ivAddImages;
    this.keybordButton = keybordButton;
    this.line = line;
    this.mainLayout = mainLayout;
    this.mainRelativeLayout = mainRelativeLayout;
    this.rotate = rotate;
    this.rvGroupMembers = rvGroupMembers;
    this.selectimage = selectimage;
    this.sendername = sendername;
    this.textLayOut = textLayOut;
    this.videoIc = videoIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that mainRelativeLayout refers to.
    return rootView;
  }

  @NonNull
  public static ImageCaptionaddedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached, and the inflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCaptionaddedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the check below rather than
    // inside the inflater.
    View root = inflater.inflate(R.layout.image_captionadded_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw, so callers must pass a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCaptionaddedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the earliest missing view is reported; if both crop and
    // rotate were absent, id holds R.id.crop when the block is left.
    missingId: {
      id = R.id.Send_photo;
      TextView SendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (SendPhoto == null) {
        break missingId;
      }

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

      id = R.id.chat_edit_text1;
      // The lookup result is cast to the declared type on assignment, so the view with this id
      // must be an EmojiconEditText or a subclass, otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      EmojiconEditText chatEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText1 == null) {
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

      id = R.id.emojiButton;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.enter_chat1;
      ImageButton enterChat1 = ViewBindings.findChildViewById(rootView, id);
      if (enterChat1 == null) {
        break missingId;
      }

      id = R.id.enter_video;
      ImageButton enterVideo = ViewBindings.findChildViewById(rootView, id);
      if (enterVideo == null) {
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

      id = R.id.iv_add_images;
      ImageView ivAddImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImages == null) {
        break missingId;
      }

      id = R.id.keybordButton;
      ImageView keybordButton = ViewBindings.findChildViewById(rootView, id);
      if (keybordButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so the root
      // cannot be found by its own id and is taken directly. This cast runs before rotate and the
      // later lookups. A non-RelativeLayout root therefore fails here with ClassCastException,
      // even if those later views are missing, but only after every view from SendPhoto through
      // mainLayout has been found.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.rvGroupMembers;
      RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      id = R.id.selectimage;
      ImageView selectimage = ViewBindings.findChildViewById(rootView, id);
      if (selectimage == null) {
        break missingId;
      }

      id = R.id.sendername;
      TextView sendername = ViewBindings.findChildViewById(rootView, id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.text_lay_out;
      RelativeLayout textLayOut = ViewBindings.findChildViewById(rootView, id);
      if (textLayOut == null) {
        break missingId;
      }

      id = R.id.video_ic;
      ImageView videoIc = ViewBindings.findChildViewById(rootView, id);
      if (videoIc == null) {
        break missingId;
      }

      // This cast cannot fail, since the same root was already cast for mainRelativeLayout; the
      // first and nineteenth arguments are the same object.
      return new ImageCaptionaddedLayoutBinding((RelativeLayout) rootView, SendPhoto, capt,
          captionend, captionlayout, chatEditText1, crop, delete, emojiButton, enterChat1,
          enterVideo, happfacemainlayout, ibBack, imageRecyclerview, ivAddImages, keybordButton,
          line, mainLayout, mainRelativeLayout, rotate, rvGroupMembers, selectimage, sendername,
          textLayOut, videoIc);
    }
    // The message carries the full resource name of the first missing id, for example the name for
    // crop in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
