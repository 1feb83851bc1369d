/*
 * Binds the viewtoinflate layout, a RelativeLayout root holding a CircleImageView, two TextViews
 * and an ImageView, to typed fields. inflate builds the tree from that layout and passes the root
 * to bind. bind looks up the four children by id and builds the binding only when all are found;
 * otherwise it throws, naming the first id not found.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

/**
 * Instances exist only through bind, so every public field refers to a view that was found in the
 * tree.
 */
public final class ViewtoinflateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView phonenumber;

  @NonNull
  public final ImageView removeicon;

  @NonNull
  public final TextView selectedmembername;

  private ViewtoinflateBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView image,
      @NonNull TextView phonenumber, @NonNull ImageView removeicon,
      @NonNull TextView selectedmembername) {
    this.rootView = rootView;
    this.image = image;
    this.phonenumber = phonenumber;
    this.removeicon = removeicon;
    this.selectedmembername = selectedmembername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtoinflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtoinflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards by addView, so
    // the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.viewtoinflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtoinflateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run image, phonenumber, removeicon, selectedmembername; if removeicon and
    // selectedmembername are both missing, the break happens at removeicon and only that name is
    // reported.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      TextView phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.removeicon;
      ImageView removeicon = ViewBindings.findChildViewById(rootView, id);
      if (removeicon == null) {
        break missingId;
      }

      id = R.id.selectedmembername;
      TextView selectedmembername = ViewBindings.findChildViewById(rootView, id);
      if (selectedmembername == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout, and that happens only after every child lookup has passed.
      return new ViewtoinflateBinding((RelativeLayout) rootView, image, phonenumber, removeicon,
          selectedmembername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
