/*
 * Binds the qrcode_scan layout, giving typed access to its QRCodeReaderView scanner and a text
 * view on a RelativeLayout root. The inflate methods build the tree and call bind, which throws at
 * the first missing id and otherwise fills both fields.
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
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public final class QrcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed to the QR reader library's view class, so callers can use its methods without a cast.
   */
  @NonNull
  public final QRCodeReaderView scanner;

  @NonNull
  public final AvnNextLTProRegTextView texthead;

  private QrcodeScanBinding(@NonNull RelativeLayout rootView, @NonNull QRCodeReaderView scanner,
      @NonNull AvnNextLTProRegTextView texthead) {
    this.rootView = rootView;
    this.scanner = scanner;
    this.texthead = texthead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the scanner is missing, texthead is never looked up, and the exception names the
    // scanner's id.
    missingId: {
      id = R.id.scanner;
      QRCodeReaderView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.texthead;
      AvnNextLTProRegTextView texthead = ViewBindings.findChildViewById(rootView, id);
      if (texthead == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new QrcodeScanBinding((RelativeLayout) rootView, scanner, texthead);
    }
    // Only reached through a break; id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
