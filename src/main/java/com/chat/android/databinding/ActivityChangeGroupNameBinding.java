/*
 * Gives typed access to the activity_change_group_name layout: its root RelativeLayout and 12
 * views beneath it, including an EmojiconEditText and the FrameLayout named emojicons. The inflate
 * overloads inflate the layout and pass the root to bind, which finds each view by ID in a fixed
 * order and only then calls the private constructor. A failed lookup stops bind with a
 * NullPointerException naming the missing resource, so a returned binding always has every final
 * field set to a non-null view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Instances come only from bind; fields are final and point into the single hierarchy that bind
 * was given.
 */
public final class ActivityChangeGroupNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvnNextLTProDemiButton while btnOk below is a plain Button; bind casts each lookup to
   * the declared type, so the layout must use matching classes.
   */
  @NonNull
  public final AvnNextLTProDemiButton btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final FrameLayout emojicons;

  /**
   * Declared as the library's EmojiconEditText, so bind fails with ClassCastException if the view
   * under etGroupName is a plain EditText.
   */
  @NonNull
  public final EmojiconEditText etGroupName;

  @NonNull
  public final RelativeLayout groupNameContainer;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageButton ibSmiley;

  @NonNull
  public final LinearLayout llOkCancel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AvnNextLTProRegTextView tvCount;

  @NonNull
  public final TextView tvDescription;

  private ActivityChangeGroupNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiButton btnCancel, @NonNull Button btnOk,
      @NonNull LinearLayout descriptionContainer, @NonNull FrameLayout emojicons,
      @NonNull EmojiconEditText etGroupName, @NonNull RelativeLayout groupNameContainer,
      @NonNull ImageView ibBack, @NonNull ImageButton ibSmiley, @NonNull LinearLayout llOkCancel,
      @NonNull LinearLayout llTitle, @NonNull AvnNextLTProRegTextView tvCount,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.descriptionContainer = descriptionContainer;
    this.emojicons = emojicons;
    this.etGroupName = etGroupName;
    this.groupNameContainer = groupNameContainer;
    this.ibBack = ibBack;
    this.ibSmiley = ibSmiley;
    this.llOkCancel = llOkCancel;
    this.llTitle = llTitle;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view, which bind needs in
    // order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_change_group_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to that view's ID, and the lines after
    // the block report it.
    missingId: {
      id = R.id.btnCancel;
      AvnNextLTProDemiButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.emojicons;
      FrameLayout emojicons = ViewBindings.findChildViewById(rootView, R.id.emojicons);
      if (emojicons == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      // Assignment narrows the generic result of findChildViewById to EmojiconEditText; a null
      // result means no view under rootView carries etGroupName.
      EmojiconEditText etGroupName = ViewBindings.findChildViewById(rootView, R.id.etGroupName);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.group_name_container;
      RelativeLayout groupNameContainer = ViewBindings.findChildViewById(rootView, R.id.group_name_container);
      if (groupNameContainer == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, R.id.ibBack);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibSmiley;
      ImageButton ibSmiley = ViewBindings.findChildViewById(rootView, R.id.ibSmiley);
      if (ibSmiley == null) {
        break missingId;
      }

      id = R.id.llOkCancel;
      LinearLayout llOkCancel = ViewBindings.findChildViewById(rootView, R.id.llOkCancel);
      if (llOkCancel == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AvnNextLTProRegTextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no constructor argument is null.
      return new ActivityChangeGroupNameBinding((RelativeLayout) rootView, btnCancel, btnOk,
          descriptionContainer, emojicons, etGroupName, groupNameContainer, ibBack, ibSmiley,
          llOkCancel, llTitle, tvCount, tvDescription);
    }
    // Resolves the failing numeric ID to its resource name, so the exception message names the
    // view, for example tvCount, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
