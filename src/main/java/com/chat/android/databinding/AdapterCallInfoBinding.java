/*
 * Wraps one inflated call-info row: a LinearLayout root plus a divider, a call-type icon and four
 * text views. inflate creates the row from R.layout.adapter_call_info and hands the root to bind.
 * bind looks up the six children in a fixed order and builds the instance only when all of them
 * are present. bind can also attach to a row inflated by other code; a missing child ends in a
 * NullPointerException that names its resource.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * <p> This is Adapter Call Info Binding class</p>
 */
public final class AdapterCallInfoBinding implements ViewBinding {
  /**
   * <p>the rootView, rootView</p>
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * <p>the divider</p>
   */
  @NonNull
  public final View divider;

  /**
   * <p>the ivCallType</p>
   */
  @NonNull
  public final ImageView ivCallType;

  /**
   * <p>the tvCallStatus</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvCallStatus;

  /**
   * <p>the tvCallType</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvCallType;

  /**
   * <p>the tvDate</p>
   */
  @NonNull
  public final AvnNextLTProDemiTextView tvDate;

  /**
   * <p>the tvTime</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * confirmed to be non-null.
   */
  private AdapterCallInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCallType, @NonNull AvnNextLTProRegTextView tvCallStatus,
      @NonNull AvnNextLTProRegTextView tvCallType, @NonNull AvnNextLTProDemiTextView tvDate,
      @NonNull AvnNextLTProRegTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCallType = ivCallType;
    this.tvCallStatus = tvCallStatus;
    this.tvCallType = tvCallType;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Gives back the root view that bind received and cast to LinearLayout; callers attach or
   * recycle this view, not the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @return AdapterCallInfoBinding
   */
  @NonNull
  public static AdapterCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the row gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @param parent ViewGroup group container
   * @param attachToParent boolean
   * @return AdapterCallInfoBinding
   */
  @NonNull
  public static AdapterCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_call_info, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and calling this with attachToParent true and a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>method of bind</p>
   * @param rootView view object
   * @return AdapterCallInfoBinding
   */
  @NonNull
  public static AdapterCallInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup first stores its id, so after a break the id still names the failed view. For
    // example, if tvDate is missing, divider through tvCallType succeed, id becomes R.id.tvDate
    // and the loop exits before tvTime is searched.
    missingId: {
      id = R.id.divider;
      // divider is declared as a plain View, so any widget type carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCallType;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      AvnNextLTProRegTextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      AvnNextLTProRegTextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AvnNextLTProDemiTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AvnNextLTProRegTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AdapterCallInfoBinding((LinearLayout) rootView, divider, ivCallType, tvCallStatus,
          tvCallType, tvDate, tvTime);
    }
    // getResourceName maps the stored id back to its full name for the message; an id unknown to
    // these resources would throw from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
