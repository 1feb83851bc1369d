/*
 * Binds the block_contact_adapter layout, a RelativeLayout root that holds a name label, a number
 * label, a circular user image, an icon and an rlChat container. inflate produces the view and
 * hands it to bind. bind looks up each child by id, collects them and builds a holder with final
 * fields. A missing child ends the lookup with a NullPointerException that names it. The blockList
 * field is not a separate child but the root itself, so it and getRoot return the same object.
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
import com.chat.android.app.widget.CircleImageView;

public final class BlockContactAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView BlockUserName;

  /**
   * This is the same view as rootView, cast from the root in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout blockList;

  @NonNull
  public final CircleImageView blockUserImage;

  @NonNull
  public final AvnNextLTProDemiTextView blockUserNumber;

  @NonNull
  public final ImageView ivSecretIcon;

  @NonNull
  public final RelativeLayout rlChat;

  private BlockContactAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView BlockUserName, @NonNull RelativeLayout blockList,
      @NonNull CircleImageView blockUserImage, @NonNull AvnNextLTProDemiTextView blockUserNumber,
      @NonNull ImageView ivSecretIcon, @NonNull RelativeLayout rlChat) {
    this.rootView = rootView;
    this.BlockUserName = BlockUserName;
    this.blockList = blockList;
    this.blockUserImage = blockUserImage;
    this.blockUserNumber = blockUserNumber;
    this.ivSecretIcon = ivSecretIcon;
    this.rlChat = rlChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContactAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContactAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The add happens below only on request, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_contact_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContactAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so after a break the id still names the first child that
    // was not found. For example, if blockUserNumber is absent, the name and image lookups pass
    // and id holds R.id.blockUserNumber. ivSecretIcon and rlChat are then never searched.
    missingId: {
      id = R.id.BlockUserName;
      AvnNextLTProDemiTextView BlockUserName = ViewBindings.findChildViewById(rootView, id);
      if (BlockUserName == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the image lookup.
      RelativeLayout blockList = (RelativeLayout) rootView;

      id = R.id.block_user_image;
      CircleImageView blockUserImage = ViewBindings.findChildViewById(rootView, id);
      if (blockUserImage == null) {
        break missingId;
      }

      id = R.id.blockUserNumber;
      AvnNextLTProDemiTextView blockUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (blockUserNumber == null) {
        break missingId;
      }

      id = R.id.ivSecretIcon;
      ImageView ivSecretIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretIcon == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      return new BlockContactAdapterBinding((RelativeLayout) rootView, BlockUserName, blockList,
          blockUserImage, blockUserNumber, ivSecretIcon, rlChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
