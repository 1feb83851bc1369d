/*
 * Binds the overflowcontactdialog layout's views to typed fields. inflate creates the view tree
 * and hands it to bind, which looks up twelve ids among the root's descendants in a fixed order.
 * bind throws on the first missing id; otherwise it builds an instance around a RelativeLayout
 * root. The v1 to v4 fields are typed as plain View, so bind accepts any view class at those ids.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class OverflowcontactdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Aboutandhelp;

  /**
   * Looked up under the id R1_more; R2More to R4More follow the same pattern with R2_more to
   * R4_more.
   */
  @NonNull
  public final RelativeLayout R1More;

  @NonNull
  public final RelativeLayout R2More;

  @NonNull
  public final RelativeLayout R3More;

  @NonNull
  public final RelativeLayout R4More;

  @NonNull
  public final TextView Refresh;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final TextView invitefriends;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private OverflowcontactdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Aboutandhelp, @NonNull RelativeLayout R1More,
      @NonNull RelativeLayout R2More, @NonNull RelativeLayout R3More,
      @NonNull RelativeLayout R4More, @NonNull TextView Refresh, @NonNull TextView contacts,
      @NonNull TextView invitefriends, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.Aboutandhelp = Aboutandhelp;
    this.R1More = R1More;
    this.R2More = R2More;
    this.R3More = R3More;
    this.R4More = R4More;
    this.Refresh = Refresh;
    this.contacts = contacts;
    this.invitefriends = invitefriends;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverflowcontactdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverflowcontactdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.overflowcontactdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverflowcontactdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves the missing view's id in id for
      // the error message.
      id = R.id.Aboutandhelp;
      TextView Aboutandhelp = ViewBindings.findChildViewById(rootView, id);
      if (Aboutandhelp == null) {
        break missingId;
      }

      id = R.id.R1_more;
      RelativeLayout R1More = ViewBindings.findChildViewById(rootView, id);
      if (R1More == null) {
        break missingId;
      }

      id = R.id.R2_more;
      RelativeLayout R2More = ViewBindings.findChildViewById(rootView, id);
      if (R2More == null) {
        break missingId;
      }

      id = R.id.R3_more;
      RelativeLayout R3More = ViewBindings.findChildViewById(rootView, id);
      if (R3More == null) {
        break missingId;
      }

      id = R.id.R4_more;
      RelativeLayout R4More = ViewBindings.findChildViewById(rootView, id);
      if (R4More == null) {
        break missingId;
      }

      id = R.id.Refresh;
      TextView Refresh = ViewBindings.findChildViewById(rootView, id);
      if (Refresh == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.invitefriends;
      TextView invitefriends = ViewBindings.findChildViewById(rootView, id);
      if (invitefriends == null) {
        break missingId;
      }

      // Typed as View, so no cast can fail at this assignment; only a missing view stops the bind
      // here.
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

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only if all twelve views were found. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new OverflowcontactdialogBinding((RelativeLayout) rootView, Aboutandhelp, R1More,
          R2More, R3More, R4More, Refresh, contacts, invitefriends, v1, v2, v3, v4);
    }
    // For example, if v3 were absent, id still holds R.id.v3 and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
