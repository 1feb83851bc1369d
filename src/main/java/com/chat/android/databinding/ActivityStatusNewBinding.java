/*
 * Holds typed references to the views of the activity_status_new layout, which include an
 * EmojiconEditText, two buttons, a FrameLayout, an image and two text views. inflate builds the
 * tree and passes its root to bind, and bind also accepts an existing tree. bind checks seven
 * child views by id in a fixed order and throws with the resource name of the first one absent.
 * The root itself is not looked up; it is cast and stored twice, as rootView and as
 * addatatusmainlayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class ActivityStatusNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout addatatusmainlayout;

  @NonNull
  public final Button cancleAddNewStatus;

  @NonNull
  public final EmojiconEditText editTextAddStatus;

  @NonNull
  public final FrameLayout emojicons;

  @NonNull
  public final ImageView happyFace;

  @NonNull
  public final Button okAddNewStatus;

  @NonNull
  public final TextView statusCharCount;

  @NonNull
  public final TextView textSize;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityStatusNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addatatusmainlayout, @NonNull Button cancleAddNewStatus,
      @NonNull EmojiconEditText editTextAddStatus, @NonNull FrameLayout emojicons,
      @NonNull ImageView happyFace, @NonNull Button okAddNewStatus,
      @NonNull TextView statusCharCount, @NonNull TextView textSize) {
    this.rootView = rootView;
    this.addatatusmainlayout = addatatusmainlayout;
    this.cancleAddNewStatus = cancleAddNewStatus;
    this.editTextAddStatus = editTextAddStatus;
    this.emojicons = emojicons;
    this.happyFace = happyFace;
    this.okAddNewStatus = okAddNewStatus;
    this.statusCharCount = statusCharCount;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_status_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any id check, so a layout whose outermost element is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout addatatusmainlayout = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      // The first break comes only after this assignment, which keeps id assigned for the code
      // after the block.
      id = R.id.cancleAddNewStatus;
      // A view with this id but of another type fails at this assignment with ClassCastException,
      // not with the missing-view message.
      Button cancleAddNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cancleAddNewStatus == null) {
        break missingId;
      }

      id = R.id.editText_addStatus;
      EmojiconEditText editTextAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddStatus == null) {
        break missingId;
      }

      id = R.id.emojicons;
      FrameLayout emojicons = ViewBindings.findChildViewById(rootView, id);
      if (emojicons == null) {
        break missingId;
      }

      id = R.id.happyFace;
      ImageView happyFace = ViewBindings.findChildViewById(rootView, id);
      if (happyFace == null) {
        break missingId;
      }

      id = R.id.okAddNewStatus;
      Button okAddNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (okAddNewStatus == null) {
        break missingId;
      }

      id = R.id.statusCharCount;
      TextView statusCharCount = ViewBindings.findChildViewById(rootView, id);
      if (statusCharCount == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // rootView is cast again here, so both of the first two arguments are the same
      // RelativeLayout.
      return new ActivityStatusNewBinding((RelativeLayout) rootView, addatatusmainlayout,
          cancleAddNewStatus, editTextAddStatus, emojicons, happyFace, okAddNewStatus,
          statusCharCount, textSize);
    }
    // For example, if happyFace is missing, cancleAddNewStatus, editText_addStatus and emojicons
    // have already been found and id holds R.id.happyFace, so the message names happyFace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
