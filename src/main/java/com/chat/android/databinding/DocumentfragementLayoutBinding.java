/*
 * Binds the documentfragement_layout layout, a RelativeLayout root holding one RecyclerView, to a
 * typed field. Both inflate overloads create the view tree and pass it to bind. bind either
 * returns a binding with rvMedia set or throws naming the rv_media id lookup that failed.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class DocumentfragementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMedia;

  private DocumentfragementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentfragementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentfragementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.documentfragement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentfragementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one child to find, the labeled block has a single exit, reached when rvMedia is
    // absent.
    missingId: {
      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DocumentfragementLayoutBinding((RelativeLayout) rootView, rvMedia);
    }
    // Builds the message from the resource name of R.id.rvMedia, the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
