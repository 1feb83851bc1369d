/*
 * Wraps one inflated group-member card: a CardView root with a round user picture, a custom-font
 * name view and four plain text views. inflate creates the card from R.layout.adapter_group_info
 * and gives the root to bind. bind finds six children in a fixed order and builds the binding only
 * if all are present. The card root is exposed twice, through getRoot and through viewItemClick,
 * so both point to the same view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.CustomFontTextView.NewFontTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * <p> This is Adapter Group Info Binding class</p>
 */
public final class AdapterGroupInfoBinding implements ViewBinding {
  /**
   * <p>the rootView, rootView</p>
   */
  @NonNull
  private final CardView rootView;

  /**
   * <p>the ivUserDp</p>
   */
  @NonNull
  public final CircleImageView ivUserDp;

  /**
   * <p>the tvAdmin</p>
   */
  @NonNull
  public final TextView tvAdmin;

  /**
   * <p>the tvName</p>
   */
  @NonNull
  public final NewFontTextView tvName;

  /**
   * <p>the tvOriginalName</p>
   */
  @NonNull
  public final TextView tvOriginalName;

  /**
   * <p>the tvPending</p>
   */
  @NonNull
  public final TextView tvPending;

  /**
   * <p>the tvStatus</p>
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * <p>the viewItemClick</p>
   */
  @NonNull
  public final CardView viewItemClick;

  /**
   * Only bind calls this, with views it has already checked, so none of the seven public fields is
   * ever null.
   */
  private AdapterGroupInfoBinding(@NonNull CardView rootView, @NonNull CircleImageView ivUserDp,
      @NonNull TextView tvAdmin, @NonNull NewFontTextView tvName, @NonNull TextView tvOriginalName,
      @NonNull TextView tvPending, @NonNull TextView tvStatus, @NonNull CardView viewItemClick) {
    this.rootView = rootView;
    this.ivUserDp = ivUserDp;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
    this.tvOriginalName = tvOriginalName;
    this.tvPending = tvPending;
    this.tvStatus = tvStatus;
    this.viewItemClick = viewItemClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView from bind's cast, which is also the object in viewItemClick.
    return rootView;
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @return AdapterGroupInfoBinding
   */
  @NonNull
  public static AdapterGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params; the caller decides where the card goes.
    return inflate(inflater, null, false);
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @param parent ViewGroup group container
   * @param attachToParent boolean
   * @return AdapterGroupInfoBinding
   */
  @NonNull
  public static AdapterGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the card itself and not the parent, and
    // bind can search the card's children.
    View root = inflater.inflate(R.layout.adapter_group_info, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>method of bind</p>
   * @param rootView view object
   * @return AdapterGroupInfoBinding
   */
  @NonNull
  public static AdapterGroupInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Before each search the id variable is set, so a break leaves it pointing at the view that
    // could not be found. The search order is ivUserDp, tvAdmin, tvName, tv_original_name,
    // tvPending, tvStatus.
    missingId: {
      id = R.id.ivUserDp;
      CircleImageView ivUserDp = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDp == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvName;
      NewFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The resource id here is tv_original_name, so a missing view is reported under that name,
      // not the field name tvOriginalName.
      id = R.id.tv_original_name;
      TextView tvOriginalName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalName == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The card root is reused rather than looked up, since the child search never returns the
      // root itself; viewItemClick and rootView are the same CardView.
      CardView viewItemClick = (CardView) rootView;

      return new AdapterGroupInfoBinding((CardView) rootView, ivUserDp, tvAdmin, tvName,
          tvOriginalName, tvPending, tvStatus, viewItemClick);
    }
    // Maps the failing id to its resource name, so the exception reads, for example, as ending in
    // id/tvPending when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
