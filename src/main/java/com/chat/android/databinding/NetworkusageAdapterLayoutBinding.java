/*
 * Keeps typed references to the views of the networkusage_adapter_layout row: the RelativeLayout
 * root, two custom text views and a separator View. inflate builds the row and then calls bind,
 * and bind can also be used on a row that is already inflated. bind looks up each child by id and
 * either returns a complete binding or throws, so every field of an instance is non-null.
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
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class NetworkusageAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView HeddingDatausage;

  @NonNull
  public final AvnNextLTProRegTextView countBytes;

  @NonNull
  public final View seperator;

  private NetworkusageAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiTextView HeddingDatausage, @NonNull AvnNextLTProRegTextView count_bytes,
      @NonNull View seperator) {
    this.rootView = rootView;
    this.HeddingDatausage = HeddingDatausage;
    this.countBytes = count_bytes;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkusageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkusageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the row, but a non-null parent still
    // supplies its layout params; attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.networkusage_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkusageAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a null result breaks out of this labelled
    // block, the exception below names the first missing view. The root is cast only after all
    // three lookups succeed.
    missingId: {
      id = R.id.Hedding_datausage;
      AvnNextLTProDemiTextView HeddingDatausage = ViewBindings.findChildViewById(rootView, id);
      if (HeddingDatausage == null) {
        break missingId;
      }

      id = R.id.count_bytes;
      AvnNextLTProRegTextView count_bytes = ViewBindings.findChildViewById(rootView, id);
      if (count_bytes == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      return new NetworkusageAdapterLayoutBinding((RelativeLayout) rootView, HeddingDatausage,
          count_bytes, seperator);
    }
    // getResourceName turns the int id into its full resource name, such as
    // package:id/count_bytes, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
