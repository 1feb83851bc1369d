/*
 * Binds the block_user_from_list layout, whose RelativeLayout root contains a circular user image,
 * a name label and an emoji-capable status text. Both inflate overloads end in bind, which
 * resolves the three children by id and stores them in final fields alongside the root.
 * blockLayout is the root itself, so it and getRoot are one object.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class BlockUserFromListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blockLayout;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AvnNextLTProDemiTextView userNameBlock;

  @NonNull
  public final EmojiconTextView userStatus;

  private BlockUserFromListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockLayout, @NonNull CircleImageView userImage,
      @NonNull AvnNextLTProDemiTextView userNameBlock, @NonNull EmojiconTextView userStatus) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.userImage = userImage;
    this.userNameBlock = userNameBlock;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserFromListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUserFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only sets layout parameters. A requested attach
    // is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.block_user_from_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUserFromListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout blockLayout = (RelativeLayout) rootView;

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName_block;
      AvnNextLTProDemiTextView userNameBlock = ViewBindings.findChildViewById(rootView, id);
      if (userNameBlock == null) {
        break missingId;
      }

      // This is the last required child. If only user_status is absent, the image and name lookups
      // succeed and the thrown message carries the resource name of user_status.
      id = R.id.user_status;
      EmojiconTextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      return new BlockUserFromListBinding((RelativeLayout) rootView, blockLayout, userImage,
          userNameBlock, userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
