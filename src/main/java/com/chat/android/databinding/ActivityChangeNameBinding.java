/*
 * Gives typed access to the views of the change-name layout. Either inflate overload builds the
 * layout and hands its root to bind, which can also wrap a tree inflated elsewhere. bind casts the
 * root, finds each required child by id in a fixed order and passes them all to the private
 * constructor. The root doubles as addatatusmainlayout, so that field and getRoot return the same
 * RelativeLayout. Every field is final, so a binding never changes after bind returns it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.google.android.material.textfield.TextInputLayout;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addatatusmainlayout;

  @NonNull
  public final AvnNextLTProDemiButton cancleAddNewStatus;

  @NonNull
  public final EmojiconEditText editTextAddStatus;

  @NonNull
  public final FrameLayout emojicons;

  @NonNull
  public final ImageButton happyFace;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final AvnNextLTProDemiButton okAddNewStatus;

  @NonNull
  public final AvnNextLTProRegTextView textSize;

  @NonNull
  public final TextInputLayout tilName;

  private ActivityChangeNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addatatusmainlayout,
      @NonNull AvnNextLTProDemiButton cancleAddNewStatus,
      @NonNull EmojiconEditText editTextAddStatus, @NonNull FrameLayout emojicons,
      @NonNull ImageButton happyFace, @NonNull ImageView ibBack, @NonNull LinearLayout llTitleBar,
      @NonNull AvnNextLTProDemiButton okAddNewStatus, @NonNull AvnNextLTProRegTextView textSize,
      @NonNull TextInputLayout tilName) {
    this.rootView = rootView;
    this.addatatusmainlayout = addatatusmainlayout;
    this.cancleAddNewStatus = cancleAddNewStatus;
    this.editTextAddStatus = editTextAddStatus;
    this.emojicons = emojicons;
    this.happyFace = happyFace;
    this.ibBack = ibBack;
    this.llTitleBar = llTitleBar;
    this.okAddNewStatus = okAddNewStatus;
    this.textSize = textSize;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // which bind needs. Attaching is then done by hand, and passing true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and their descendants. A root of another class throws ClassCastException.
      RelativeLayout addatatusmainlayout = (RelativeLayout) rootView;

      id = R.id.cancleAddNewStatus;
      // The generic lookup casts on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      AvnNextLTProDemiButton cancleAddNewStatus = ViewBindings.findChildViewById(rootView, id);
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
      ImageButton happyFace = ViewBindings.findChildViewById(rootView, id);
      if (happyFace == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.okAddNewStatus;
      AvnNextLTProDemiButton okAddNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (okAddNewStatus == null) {
        break missingId;
      }

      id = R.id.textSize;
      AvnNextLTProRegTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      return new ActivityChangeNameBinding((RelativeLayout) rootView, addatatusmainlayout,
          cancleAddNewStatus, editTextAddStatus, emojicons, happyFace, ibBack, llTitleBar,
          okAddNewStatus, textSize, tilName);
    }
    // Each step sets id before its lookup, so id holds the first failure. If editText_addStatus is
    // absent, the message names it even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
