/*
 * Binds the about_contactus layout to typed references for its eighteen child views. inflate turns
 * the layout resource into a view tree and passes it to bind. bind looks each child up by id
 * beneath the root, in a fixed order, and hands them to the private constructor, which keeps them
 * in final fields. Whichever way a caller starts, a binding comes only out of bind, so a returned
 * binding has no null field. If a view is absent, bind throws a NullPointerException naming the
 * first absent id. The root must be a RelativeLayout, because bind casts it.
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
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.CircleImageView;

public final class AboutContactusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object bind received, narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView AboutContactusActionbar1;

  @NonNull
  public final AvnNextLTProDemiButton AboutContactusButton;

  @NonNull
  public final AvnNextLTProRegEditText AboutContactusEditText;

  @NonNull
  public final RelativeLayout AboutContactusR1;

  @NonNull
  public final RelativeLayout AboutContactusR2;

  @NonNull
  public final AvnNextLTProDemiTextView AboutContactusScreenshotText;

  @NonNull
  public final ImageView backarrowAboutContactus;

  @NonNull
  public final ImageView imagescreen1;

  @NonNull
  public final ImageView imagescreen2;

  @NonNull
  public final ImageView imagescreen3;

  @NonNull
  public final CircleImageView ivClose1;

  @NonNull
  public final CircleImageView ivClose2;

  @NonNull
  public final CircleImageView ivClose3;

  @NonNull
  public final AvnNextLTProDemiTextView nextAboutContactus;

  @NonNull
  public final ImageView rightAboutContactus;

  /**
   * v1, v2 and v3 are typed as plain View, so any view class under those ids passes the lookup and
   * callers get only View methods on them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private AboutContactusBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView AboutContactusActionbar1,
      @NonNull AvnNextLTProDemiButton AboutContactusButton,
      @NonNull AvnNextLTProRegEditText AboutContactusEditText,
      @NonNull RelativeLayout AboutContactusR1, @NonNull RelativeLayout AboutContactusR2,
      @NonNull AvnNextLTProDemiTextView AboutContactusScreenshotText,
      @NonNull ImageView backarrowAboutContactus, @NonNull ImageView imagescreen1,
      @NonNull ImageView imagescreen2, @NonNull ImageView imagescreen3,
      @NonNull CircleImageView ivClose1, @NonNull CircleImageView ivClose2,
      @NonNull CircleImageView ivClose3, @NonNull AvnNextLTProDemiTextView nextAboutContactus,
      @NonNull ImageView rightAboutContactus, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.AboutContactusActionbar1 = AboutContactusActionbar1;
    this.AboutContactusButton = AboutContactusButton;
    this.AboutContactusEditText = AboutContactusEditText;
    this.AboutContactusR1 = AboutContactusR1;
    this.AboutContactusR2 = AboutContactusR2;
    this.AboutContactusScreenshotText = AboutContactusScreenshotText;
    this.backarrowAboutContactus = backarrowAboutContactus;
    this.imagescreen1 = imagescreen1;
    this.imagescreen2 = imagescreen2;
    this.imagescreen3 = imagescreen3;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.nextAboutContactus = nextAboutContactus;
    this.rightAboutContactus = rightAboutContactus;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to generate the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static AboutContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A given parent still supplies layout params. Calling with attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.about_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails here the root stays added to parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. The casts from the generic findChildViewById
   * happen on assignment, so a view of the wrong class under a matching id throws
   * ClassCastException rather than being skipped.
   */
  @NonNull
  public static AboutContactusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if imagescreen2 is absent, the break at its check leaves id equal to
      // R.id.imagescreen2, and the eight lookups after it never run.
      id = R.id.About_contactus_actionbar_1;
      AvnNextLTProDemiTextView AboutContactusActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (AboutContactusActionbar1 == null) {
        break missingId;
      }

      id = R.id.About_contactus_button;
      AvnNextLTProDemiButton AboutContactusButton = ViewBindings.findChildViewById(rootView, id);
      if (AboutContactusButton == null) {
        break missingId;
      }

      id = R.id.About_contactus_editText;
      AvnNextLTProRegEditText AboutContactusEditText = ViewBindings.findChildViewById(rootView, id);
      if (AboutContactusEditText == null) {
        break missingId;
      }

      id = R.id.About_contactus_r1;
      RelativeLayout AboutContactusR1 = ViewBindings.findChildViewById(rootView, id);
      if (AboutContactusR1 == null) {
        break missingId;
      }

      id = R.id.About_contactus_r2;
      RelativeLayout AboutContactusR2 = ViewBindings.findChildViewById(rootView, id);
      if (AboutContactusR2 == null) {
        break missingId;
      }

      id = R.id.About_contactus_screenshot_text;
      AvnNextLTProDemiTextView AboutContactusScreenshotText = ViewBindings.findChildViewById(rootView, id);
      if (AboutContactusScreenshotText == null) {
        break missingId;
      }

      id = R.id.backarrow_About_contactus;
      ImageView backarrowAboutContactus = ViewBindings.findChildViewById(rootView, id);
      if (backarrowAboutContactus == null) {
        break missingId;
      }

      id = R.id.imagescreen1;
      ImageView imagescreen1 = ViewBindings.findChildViewById(rootView, id);
      if (imagescreen1 == null) {
        break missingId;
      }

      id = R.id.imagescreen2;
      ImageView imagescreen2 = ViewBindings.findChildViewById(rootView, id);
      if (imagescreen2 == null) {
        break missingId;
      }

      id = R.id.imagescreen3;
      ImageView imagescreen3 = ViewBindings.findChildViewById(rootView, id);
      if (imagescreen3 == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      CircleImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      CircleImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_close3;
      CircleImageView ivClose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose3 == null) {
        break missingId;
      }

      id = R.id.next_About_contactus;
      AvnNextLTProDemiTextView nextAboutContactus = ViewBindings.findChildViewById(rootView, id);
      if (nextAboutContactus == null) {
        break missingId;
      }

      id = R.id.right_About_contactus;
      ImageView rightAboutContactus = ViewBindings.findChildViewById(rootView, id);
      if (rightAboutContactus == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AboutContactusBinding((RelativeLayout) rootView, AboutContactusActionbar1,
          AboutContactusButton, AboutContactusEditText, AboutContactusR1, AboutContactusR2,
          AboutContactusScreenshotText, backarrowAboutContactus, imagescreen1, imagescreen2,
          imagescreen3, ivClose1, ivClose2, ivClose3, nextAboutContactus, rightAboutContactus, v1,
          v2, v3);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/imagescreen2 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the layout id, not the field: About_contactus_button, not
    // AboutContactusButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
