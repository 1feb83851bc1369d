/*
 * Binds the document_recylarlist_view layout to three child views: an AvnNextLTProRegTextView, an
 * AvnNextLTProDemiTextView and an ImageView, under a RelativeLayout root. Either inflate overload
 * builds the view tree and hands the root to bind. bind resolves doc_listname, doc_name and
 * document_pic in that order and throws on the first that is absent. The two text fields use
 * different widget types, so each must match its view's class in the layout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class DocumentRecylarlistViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView docListname;

  @NonNull
  public final AvnNextLTProDemiTextView docName;

  @NonNull
  public final ImageView documentPic;

  /**
   * Private; bind is the sole caller and supplies only views it found.
   */
  private DocumentRecylarlistViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView docListname, @NonNull AvnNextLTProDemiTextView docName,
      @NonNull ImageView documentPic) {
    this.rootView = rootView;
    this.docListname = docListname;
    this.docName = docName;
    this.documentPic = documentPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentRecylarlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentRecylarlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflating for a RecyclerView row, passing the list as parent with attachToParent false
    // gives the row correct layout params without adding it. Adding rows is left to the
    // RecyclerView itself.
    View root = inflater.inflate(R.layout.document_recylarlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentRecylarlistViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the view that failed. If doc_name
    // is missing, document_pic is never searched.
    missingId: {
      id = R.id.doc_listname;
      AvnNextLTProRegTextView docListname = ViewBindings.findChildViewById(rootView, id);
      if (docListname == null) {
        break missingId;
      }

      id = R.id.doc_name;
      AvnNextLTProDemiTextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.document_pic;
      ImageView documentPic = ViewBindings.findChildViewById(rootView, id);
      if (documentPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new DocumentRecylarlistViewBinding((RelativeLayout) rootView, docListname, docName,
          documentPic);
    }
    // The exception text ends with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
