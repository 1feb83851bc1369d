/*
 * Binds the item_newgroup_list layout to final fields. Its root is a RelativeLayout holding two
 * AvnNextLTProDemiButton views, a TextView, a CircleImageView and a CustomRegTextView. Callers
 * inflate it through either inflate method or call bind on an existing root. bind resolves the
 * five IDs in order and either throws for the first one missing or returns a binding whose fields
 * are all non-null.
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
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.app.widget.CustomRegTextView;

public final class ItemNewgroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnAccept;

  @NonNull
  public final AvnNextLTProDemiButton btnDeny;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final CircleImageView groupPhoto;

  /**
   * Declared as the custom CustomRegTextView. If the view found under this ID has another class,
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CustomRegTextView time;

  private ItemNewgroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiButton btnAccept, @NonNull AvnNextLTProDemiButton btnDeny,
      @NonNull TextView groupName, @NonNull CircleImageView groupPhoto,
      @NonNull CustomRegTextView time) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.groupName = groupName;
    this.groupPhoto = groupPhoto;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewgroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root is returned detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewgroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newgroup_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that ask to attach
    // must also pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewgroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so the error path after the block can name whichever view
      // was missing first.
      id = R.id.btnAccept;
      AvnNextLTProDemiButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      AvnNextLTProDemiButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_photo;
      CircleImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.time;
      CustomRegTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemNewgroupListBinding((RelativeLayout) rootView, btnAccept, btnDeny, groupName,
          groupPhoto, time);
    }
    // Builds the message from the resource name. For example, a layout lacking btnDeny produces
    // "Missing required view with ID: com.chat.android:id/btnDeny".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
