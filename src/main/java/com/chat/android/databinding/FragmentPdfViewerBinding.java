/*
 * Holds typed references to the views of the PDF viewer layout. The inflate overloads build the
 * tree and pass its root to bind. bind casts the root as container and requires three children by
 * ID, throwing a NullPointerException that names the first one not found.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imageView;

  private FragmentPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Button finishBtn, @NonNull ImageView icShare, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.finishBtn = finishBtn;
    this.icShare = icShare;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and it fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any ID is assigned, so a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break reports this step's ID; a layout lacking
      // both ic_share and imageView reports only ic_share.
      id = R.id.finishBtn;
      Button finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentPdfViewerBinding((LinearLayout) rootView, container, finishBtn, icShare,
          imageView);
    }
    // Builds the message from the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
