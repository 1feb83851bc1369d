/*
 * Wraps one inflated group row with a RelativeLayout root, a layout holding the group name, a
 * round group picture and two text views. inflate builds the row from
 * R.layout.adapter_common_in_group and passes the root to bind, which resolves the four children
 * in a fixed order. The binding is returned only when all four are found; otherwise bind throws a
 * NullPointerException naming the first absent id.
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
 * <p> This is Adapter Common In Group Binding class</p>
 */
public final class AdapterCommonInGroupBinding implements ViewBinding {
  /**
   * <p>the rootView, rootView</p>
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * <p>the groupnameLayout</p>
   */
  @NonNull
  public final LinearLayout groupnameLayout;

  /**
   * <p>the ivGroupDp</p>
   */
  @NonNull
  public final CircleImageView ivGroupDp;

  /**
   * <p>the tvGroupContacts</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvGroupContacts;

  /**
   * <p>the tvGroupName</p>
   */
  @NonNull
  public final AvnNextLTProRegTextView tvGroupName;

  /**
   * Reached only from bind once all four lookups have succeeded, so every public field is non-null
   * for the life of the binding.
   */
  private AdapterCommonInGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupnameLayout, @NonNull CircleImageView ivGroupDp,
      @NonNull AvnNextLTProRegTextView tvGroupContacts,
      @NonNull AvnNextLTProRegTextView tvGroupName) {
    this.rootView = rootView;
    this.groupnameLayout = groupnameLayout;
    this.ivGroupDp = ivGroupDp;
    this.tvGroupContacts = tvGroupContacts;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, already cast to RelativeLayout.
    return rootView;
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @return AdapterCommonInGroupBinding
   */
  @NonNull
  public static AdapterCommonInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * <p>inflate</p>
   * @param inflater {@link LayoutInflater}
   * @param parent ViewGroup group container
   * @param attachToParent boolean
   * @return AdapterCommonInGroupBinding
   */
  @NonNull
  public static AdapterCommonInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself; the parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_common_in_group, parent, false);
    if (attachToParent) {
      // Adding the view here rather than in the inflater keeps bind working on the row root. A
      // null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>method of bind</p>
   * @param rootView view object
   * @return AdapterCommonInGroupBinding
   */
  @NonNull
  public static AdapterCommonInGroupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The id is updated before each lookup, so leaving the block early keeps the id of the view
    // that failed. For example, if groupname_layout exists but ivGroupDp does not, the message
    // reports ivGroupDp.
    missingId: {
      id = R.id.groupname_layout;
      LinearLayout groupnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupnameLayout == null) {
        break missingId;
      }

      id = R.id.ivGroupDp;
      CircleImageView ivGroupDp = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDp == null) {
        break missingId;
      }

      id = R.id.tvGroupContacts;
      AvnNextLTProRegTextView tvGroupContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupContacts == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AvnNextLTProRegTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type.
      return new AdapterCommonInGroupBinding((RelativeLayout) rootView, groupnameLayout, ivGroupDp,
          tvGroupContacts, tvGroupName);
    }
    // Converts the failing id into its resource name so the exception identifies the absent view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
