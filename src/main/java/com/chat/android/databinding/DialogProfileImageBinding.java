/*
 * Binds the dialog_profile_image layout to twelve typed child views: four frame layouts, two image
 * buttons, three image views, a linear layout, an inner relative layout and an EmojiconTextView.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. bind resolves the twelve ids in the same order as the fields. It stops at the
 * first absent one and throws with that id's resource name; otherwise it hands all views to the
 * private constructor. Once built, the binding never changes which views it holds.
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

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class DialogProfileImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final FrameLayout flVideoCall;

  @NonNull
  public final FrameLayout flVoiceCall;

  @NonNull
  public final ImageButton ibChat;

  @NonNull
  public final ImageButton ibInfo;

  /**
   * ibVideoCall and ibVoiceCall are typed ImageView, while ibChat and ibInfo are ImageButton. Each
   * field type must be the layout view's class or a superclass of it, because bind's lookup casts
   * on assignment.
   */
  @NonNull
  public final ImageView ibVideoCall;

  @NonNull
  public final ImageView ibVoiceCall;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llActions;

  /**
   * This is a RelativeLayout found beneath the root and is a different object from rootView.
   * findChildViewById searches only the root's descendants, so the root's own id never matches.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final EmojiconTextView tvName;

  /**
   * Private, so instances exist only through bind, which rejects a null for any of the twelve
   * views before calling this.
   */
  private DialogProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChat, @NonNull FrameLayout flInfo, @NonNull FrameLayout flVideoCall,
      @NonNull FrameLayout flVoiceCall, @NonNull ImageButton ibChat, @NonNull ImageButton ibInfo,
      @NonNull ImageView ibVideoCall, @NonNull ImageView ibVoiceCall, @NonNull ImageView ivProfilePic,
      @NonNull LinearLayout llActions, @NonNull RelativeLayout rlParent,
      @NonNull EmojiconTextView tvName) {
    this.rootView = rootView;
    this.flChat = flChat;
    this.flInfo = flInfo;
    this.flVideoCall = flVideoCall;
    this.flVoiceCall = flVoiceCall;
    this.ibChat = ibChat;
    this.ibInfo = ibInfo;
    this.ibVideoCall = ibVideoCall;
    this.ibVoiceCall = ibVoiceCall;
    this.ivProfilePic = ivProfilePic;
    this.llActions = llActions;
    this.rlParent = rlParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params. This suits a dialog that sets the
    // view as its content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of parent. attachToParent then adds
    // it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent. With both flInfo and
    // tvName missing, the break happens at flInfo, and only that name appears in the message.
    missingId: {
      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.fl_video_call;
      FrameLayout flVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCall == null) {
        break missingId;
      }

      id = R.id.fl_voice_call;
      FrameLayout flVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceCall == null) {
        break missingId;
      }

      id = R.id.ibChat;
      ImageButton ibChat = ViewBindings.findChildViewById(rootView, id);
      if (ibChat == null) {
        break missingId;
      }

      id = R.id.ibInfo;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.ib_video_call;
      // The lookup's generic return is cast to ImageView here. If the layout's view is of an
      // unrelated type, this fails with ClassCastException rather than through the missingId path.
      ImageView ibVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoCall == null) {
        break missingId;
      }

      id = R.id.ib_voice_call;
      ImageView ibVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (ibVoiceCall == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvName;
      EmojiconTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root
      // element to be a RelativeLayout.
      return new DialogProfileImageBinding((RelativeLayout) rootView, flChat, flInfo, flVideoCall,
          flVoiceCall, ibChat, ibInfo, ibVideoCall, ibVoiceCall, ivProfilePic, llActions, rlParent,
          tvName);
    }
    // id was set from an R.id constant just before the failed lookup, so this resolves to that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
