/*
 * Wraps one inflated row of per-member message status with a LinearLayout root. The row holds a
 * picture, a name block, delivered and read sections with labels, timestamps and a pending text,
 * plus a number view and a separator. inflate builds the row from
 * R.layout.adapter_group_message_info and passes the root to bind, which runs twelve lookups in a
 * fixed order. The binding exists only when all twelve succeed; the first absent view stops the
 * process and is named in a NullPointerException.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * <p> This is Adapter Group Message Info Binding class</p>
 */
public final class AdapterGroupMessageInfoBinding implements ViewBinding {
  /**
   * <p>the rootView, rootView</p>
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * <p>the ivUserDp</p>
   */
  @NonNull
  public final CircleImageView ivUserDp;

  /**
   * <p>the llName</p>
   */
  @NonNull
  public final LinearLayout llName;

  /**
   * <p>the rlDeliver</p>
   */
  @NonNull
  public final RelativeLayout rlDeliver;

  /**
   * <p>the rlRead</p>
   */
  @NonNull
  public final RelativeLayout rlRead;

  /**
   * <p>the seperator</p>
   */
  @NonNull
  public final View seperator;

  /**
   * <p>the tvDeliverLbl</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvDeliverLbl;

  /**
   * <p>the tvDeliverTS</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvDeliverTS;

  /**
   * <p>the tvMsisdn</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvMsisdn;

  /**
   * <p>the tvName</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvName;

  /**
   * <p>the tvReadLbl</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvReadLbl;

  /**
   * <p>the tvReadPending</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvReadPending;

  /**
   * <p>the tvReadTS</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvReadTS;

  /**
   * Private and called only from bind after all twelve children are confirmed, so each of the
   * twelve public fields holds a non-null view and none can be replaced later.
   */
  private AdapterGroupMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserDp, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlDeliver, @NonNull RelativeLayout rlRead, @NonNull View seperator,
      @NonNull AvnNextLTProRegTextView tvDeliverLbl, @NonNull AvnNextLTProRegTextView tvDeliverTS,
      @NonNull AvnNextLTProRegTextView tvMsisdn, @NonNull AvnNextLTProRegTextView tvName,
      @NonNull AvnNextLTProRegTextView tvReadLbl,
      @NonNull AvnNextLTProRegTextView tvReadPending,
      @NonNull AvnNextLTProRegTextView tvReadTS) {
    // The root is stored privately and exposed only through getRoot, while the child views are
    // public final fields for direct use by the row's code.
    this.rootView = rootView;
    this.ivUserDp = ivUserDp;
    this.llName = llName;
    this.rlDeliver = rlDeliver;
    this.rlRead = rlRead;
    this.seperator = seperator;
    this.tvDeliverLbl = tvDeliverLbl;
    this.tvDeliverTS = tvDeliverTS;
    this.tvMsisdn = tvMsisdn;
    this.tvName = tvName;
    this.tvReadLbl = tvReadLbl;
    this.tvReadPending = tvReadPending;
    this.tvReadTS = tvReadTS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout; this is the view to place in a
    // list or container.
    return rootView;
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @return AdapterGroupMessageInfoBinding
   */
  @NonNull
  public static AdapterGroupMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params apply and the row stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @param parent ViewGroup group container
   * @param attachToParent boolean
   * @return AdapterGroupMessageInfoBinding
   */
  @NonNull
  public static AdapterGroupMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always called with attachToRoot false, so the inflater hands back the row
    // itself. With true it would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_group_message_info, parent, false);
    if (attachToParent) {
      // The manual add runs only on request; a null parent with attachToParent true throws
      // NullPointerException here, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>method of bind</p>
   * @param rootView view object
   * @return AdapterGroupMessageInfoBinding
   */
  @NonNull
  public static AdapterGroupMessageInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The id variable always carries the id of the current lookup, so a break leaves it on the
    // first failure. For example, if only tvReadTS is missing, the first eleven lookups succeed,
    // id becomes R.id.tvReadTS, and those eleven found views are discarded when the exception is
    // thrown.
    missingId: {
      id = R.id.ivUserDp;
      CircleImageView ivUserDp = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDp == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlDeliver;
      RelativeLayout rlDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliver == null) {
        break missingId;
      }

      id = R.id.rlRead;
      RelativeLayout rlRead = ViewBindings.findChildViewById(rootView, id);
      if (rlRead == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any widget with this id passes the check.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The delivered section's label and timestamp are separate lookups, and each can fail on its
      // own and be reported by its own id.
      id = R.id.tvDeliverLbl;
      AvnNextLTProRegTextView tvDeliverLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverLbl == null) {
        break missingId;
      }

      id = R.id.tvDeliverTS;
      AvnNextLTProRegTextView tvDeliverTS = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTS == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      AvnNextLTProRegTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvName;
      AvnNextLTProRegTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The read section has three text views, tvReadLbl, tvReadPending and tvReadTS, each
      // required even though only some may be shown at a time.
      id = R.id.tvReadLbl;
      AvnNextLTProRegTextView tvReadLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvReadLbl == null) {
        break missingId;
      }

      id = R.id.tvReadPending;
      AvnNextLTProRegTextView tvReadPending = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPending == null) {
        break missingId;
      }

      id = R.id.tvReadTS;
      AvnNextLTProRegTextView tvReadTS = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTS == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise; only then
      // are all twelve found views handed to the constructor.
      return new AdapterGroupMessageInfoBinding((LinearLayout) rootView, ivUserDp, llName,
          rlDeliver, rlRead, seperator, tvDeliverLbl, tvDeliverTS, tvMsisdn, tvName, tvReadLbl,
          tvReadPending, tvReadTS);
    }
    // Turns the stored numeric id into its resource name so the message states which of the twelve
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
