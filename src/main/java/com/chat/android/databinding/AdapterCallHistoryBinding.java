/*
 * Wraps one inflated call-history row, keeping direct references to its root RelativeLayout and
 * seven public view fields so callers avoid repeated lookups. Either inflate overload inflates
 * R.layout.adapter_call_history and passes the root to bind. bind can also be used on a view
 * inflated elsewhere: it resolves each child in a fixed order and builds the instance through the
 * private constructor. If the layout lacks any required id, bind throws a NullPointerException
 * rather than returning a partly filled binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

/**
 * <p> This is Adapter Call History Binding class </p>
 */
public final class AdapterCallHistoryBinding implements ViewBinding {
  /**
   * <p>the rootView, rootView</p>
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * <p>the callLayout</p>
   */
  @NonNull
  public final RelativeLayout callLayout;

  /**
   * <p>the ibCall</p>
   */
  @NonNull
  public final ImageView ibCall;

  /**
   * <p>the ivCallType</p>
   */
  @NonNull
  public final ImageView ivCallType;

  /**
   * <p>the ivProfilePic</p>
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  /**
   * <p>the rlParent</p>
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * <p>the tvName</p>
   */
  @NonNull
  public final TextView tvName;

  /**
   * <p>the tvTS</p>
   */
  @NonNull
  public final TextView tvTS;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field is set once and never holds null.
   */
  private AdapterCallHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callLayout, @NonNull ImageView ibCall, @NonNull ImageView ivCallType,
      @NonNull CircleImageView ivProfilePic, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvName, @NonNull TextView tvTS) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.ibCall = ibCall;
    this.ivCallType = ivCallType;
    this.ivProfilePic = ivProfilePic;
    this.rlParent = rlParent;
    this.tvName = tvName;
    this.tvTS = tvTS;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given, which is the same object
   * held in rlParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @return AdapterCallHistoryBinding
   */
  @NonNull
  public static AdapterCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is inflated on its own, so its root layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @param parent ViewGroup group container
   * @param attachToParent boolean
   * @return AdapterCallHistoryBinding
   */
  @NonNull
  public static AdapterCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, even when the caller asks to. The parent only supplies layout
    // params, and attaching is done by hand below, so bind still receives the row's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.adapter_call_history, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent reaches this call on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>method of bind</p>
   * @param rootView view object
   * @return AdapterCallHistoryBinding
   */
  @NonNull
  public static AdapterCallHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The id variable always holds the id of the lookup in progress, so a break from this block
    // names exactly the view that was not found. The lookups run in field order, so if both
    // call_layout and tvTS are absent, call_layout is the one reported.
    missingId: {
      id = R.id.call_layout;
      RelativeLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.ibCall;
      ImageView ibCall = ViewBindings.findChildViewById(rootView, id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.ivCallType;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search only covers
      // views below the root; rlParent and rootView are therefore the same object.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTS;
      TextView tvTS = ViewBindings.findChildViewById(rootView, id);
      if (tvTS == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterCallHistoryBinding((RelativeLayout) rootView, callLayout, ibCall, ivCallType,
          ivProfilePic, rlParent, tvName, tvTS);
    }
    // Turns the integer id into its readable resource name, for example one ending in id/tvTS, so
    // the exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
