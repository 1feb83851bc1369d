/*
 * Wraps the networkusagelayout screen: a back ImageButton, a RecyclerView, an inner RelativeLayout
 * and a title text view, all under a RelativeLayout root. Both inflate overloads end in bind, and
 * bind is the only way to get an instance because the constructor is private. bind checks the four
 * ids in a fixed order and stops at the first one it cannot find, so a caller either gets all four
 * views or gets an exception.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class NetworkusagelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView listnetworkusage;

  @NonNull
  public final RelativeLayout networkmainLayout;

  @NonNull
  public final AvnNextLTProDemiTextView networkusage;

  private NetworkusagelayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RecyclerView listnetworkusage, @NonNull RelativeLayout networkmainLayout,
      @NonNull AvnNextLTProDemiTextView networkusage) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.listnetworkusage = listnetworkusage;
    this.networkmainLayout = networkmainLayout;
    this.networkusage = networkusage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkusagelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkusagelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent decides separately whether
    // addView runs, and when it is true the parent must not be null.
    View root = inflater.inflate(R.layout.networkusagelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkusagelayoutBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block replaces nested ifs: each lookup that returns null breaks out to the
    // throw, and the local id records which lookup failed. If ibBack and listnetworkusage are
    // found but networkmain_layout is not, id still holds R.id.networkmain_layout when the block
    // exits.
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.listnetworkusage;
      RecyclerView listnetworkusage = ViewBindings.findChildViewById(rootView, id);
      if (listnetworkusage == null) {
        break missingId;
      }

      id = R.id.networkmain_layout;
      RelativeLayout networkmainLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkmainLayout == null) {
        break missingId;
      }

      id = R.id.networkusage;
      AvnNextLTProDemiTextView networkusage = ViewBindings.findChildViewById(rootView, id);
      if (networkusage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when all four children were found.
      return new NetworkusagelayoutBinding((RelativeLayout) rootView, ibBack, listnetworkusage,
          networkmainLayout, networkusage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup failure ends here, so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
