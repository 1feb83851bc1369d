/*
 * Binds the five required children of the fragment_meetup_radius layout, whose root is a
 * RelativeLayout, among them a SeekBar and a TextView. inflate defers to bind, which finds each
 * view by id in order. It throws a NullPointerException naming the first one absent.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentMeetupRadiusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout continueBtn;

  @NonNull
  public final ImageView icSearch;

  /**
   * A SeekBar found by id; nothing in this binding links its progress to radiusText.
   */
  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final TextView radiusText;

  @NonNull
  public final RelativeLayout rediusImageLayout;

  private FragmentMeetupRadiusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout continueBtn, @NonNull ImageView icSearch,
      @NonNull SeekBar radiusSeekbar, @NonNull TextView radiusText,
      @NonNull RelativeLayout rediusImageLayout) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.icSearch = icSearch;
    this.radiusSeekbar = radiusSeekbar;
    this.radiusText = radiusText;
    this.rediusImageLayout = rediusImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetupRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetupRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_meetup_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetupRadiusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // R.id.continue_btn is the same constant the other meetup bindings use, but each search covers
    // only this root's subtree. Example: if radius_seekbar is missing, continue_btn and ic_search
    // are found, and then the message names radius_seekbar.
    missingId: {
      id = R.id.continue_btn;
      RelativeLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.radius_seekbar;
      SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.radius_text;
      TextView radiusText = ViewBindings.findChildViewById(rootView, id);
      if (radiusText == null) {
        break missingId;
      }

      id = R.id.redius_image_layout;
      RelativeLayout rediusImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rediusImageLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new FragmentMeetupRadiusBinding((RelativeLayout) rootView, continueBtn, icSearch,
          radiusSeekbar, radiusText, rediusImageLayout);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
