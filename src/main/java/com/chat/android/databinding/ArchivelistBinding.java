/*
 * Binds the archivelist screen layout: a RecyclerView for the list, two nested RelativeLayouts, an
 * overflow icon, a back-arrow icon and a heading text, under a RelativeLayout root. A caller
 * inflates through inflate or wraps an existing view with bind. bind checks six required children
 * one by one, and a single missing child turns the whole call into a NullPointerException instead
 * of a partly filled binding. The fields are final, so one binding stays tied to the view tree it
 * was built from.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

/**
 * Holds direct references to the screen's views, which stay valid for as long as that view tree is
 * in use.
 */
public final class ArchivelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView archiveListRCYLR;

  @NonNull
  public final RelativeLayout archivelayout;

  @NonNull
  public final ImageView archivelistOverflow;

  @NonNull
  public final RelativeLayout archivemainlayout;

  @NonNull
  public final ImageView backarrowArchive;

  @NonNull
  public final AvnNextLTProDemiTextView headingarchive;

  private ArchivelistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView archiveListRCYLR, @NonNull RelativeLayout archivelayout,
      @NonNull ImageView archivelistOverflow, @NonNull RelativeLayout archivemainlayout,
      @NonNull ImageView backarrowArchive, @NonNull AvnNextLTProDemiTextView headingarchive) {
    this.rootView = rootView;
    this.archiveListRCYLR = archiveListRCYLR;
    this.archivelayout = archivelayout;
    this.archivelistOverflow = archivelistOverflow;
    this.archivemainlayout = archivemainlayout;
    this.backarrowArchive = backarrowArchive;
    this.headingarchive = headingarchive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only through the addView call below. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.archivelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivelistBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the constructor call to the error path, and id still holds
    // the id that failed. Six lookups run in a fixed order. If, say, archivelist_overflow and
    // headingarchive are both missing, only archivelist_overflow, the third lookup, is named.
    missingId: {
      id = R.id.archive_list_RCYLR;
      RecyclerView archiveListRCYLR = ViewBindings.findChildViewById(rootView, id);
      if (archiveListRCYLR == null) {
        break missingId;
      }

      id = R.id.archivelayout;
      RelativeLayout archivelayout = ViewBindings.findChildViewById(rootView, id);
      if (archivelayout == null) {
        break missingId;
      }

      id = R.id.archivelist_overflow;
      ImageView archivelistOverflow = ViewBindings.findChildViewById(rootView, id);
      if (archivelistOverflow == null) {
        break missingId;
      }

      id = R.id.archivemainlayout;
      RelativeLayout archivemainlayout = ViewBindings.findChildViewById(rootView, id);
      if (archivemainlayout == null) {
        break missingId;
      }

      // The field names are built from the resource entry names: backarrow_archive becomes
      // backarrowArchive, and archive_list_RCYLR becomes archiveListRCYLR.
      id = R.id.backarrow_archive;
      ImageView backarrowArchive = ViewBindings.findChildViewById(rootView, id);
      if (backarrowArchive == null) {
        break missingId;
      }

      id = R.id.headingarchive;
      AvnNextLTProDemiTextView headingarchive = ViewBindings.findChildViewById(rootView, id);
      if (headingarchive == null) {
        break missingId;
      }

      // Only the root is cast here. Nested layouts such as archivelayout are already typed by the
      // generic findChildViewById result.
      return new ArchivelistBinding((RelativeLayout) rootView, archiveListRCYLR, archivelayout,
          archivelistOverflow, archivemainlayout, backarrowArchive, headingarchive);
    }
    // getResourceName can itself throw if the id does not resolve in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
