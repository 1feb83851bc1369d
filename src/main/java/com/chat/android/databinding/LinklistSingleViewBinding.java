/*
 * Binds one linklist_single_view row. bind finds two RelativeLayouts and two custom text views
 * beneath the root, then builds the binding with the root stored twice: once as the private root
 * returned by getRoot and once as the public rootView field. inflate creates the tree from the
 * layout and passes it to bind; a missing child aborts with a NullPointerException naming its ID.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class LinklistSingleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout linkimage;

  @NonNull
  public final AvnNextLTProRegTextView linkname;

  @NonNull
  public final RelativeLayout rlWebLink;

  /**
   * Same object as root, so this public field and getRoot() give one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView tvViewMsg;

  private LinklistSingleViewBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout linkimage, @NonNull AvnNextLTProRegTextView linkname,
      @NonNull RelativeLayout rlWebLink, @NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView tvViewMsg) {
    this.root = root;
    this.linkimage = linkimage;
    this.linkname = linkname;
    this.rlWebLink = rlWebLink;
    this.rootView = rootView;
    this.tvViewMsg = tvViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinklistSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinklistSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linklist_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinklistSingleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.linkimage;
      RelativeLayout linkimage = ViewBindings.findChildViewById(rootView, id);
      if (linkimage == null) {
        break missingId;
      }

      id = R.id.linkname;
      AvnNextLTProRegTextView linkname = ViewBindings.findChildViewById(rootView, id);
      if (linkname == null) {
        break missingId;
      }

      id = R.id.rlWebLink;
      RelativeLayout rlWebLink = ViewBindings.findChildViewById(rootView, id);
      if (rlWebLink == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById skips the view it starts
      // from; the cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // before tvViewMsg is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvViewMsg;
      AvnNextLTProRegTextView tvViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMsg == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, so getRoot() and rootView always
      // refer to one object.
      return new LinklistSingleViewBinding((RelativeLayout) rootView, linkimage, linkname, rlWebLink,
          rootView_, tvViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
