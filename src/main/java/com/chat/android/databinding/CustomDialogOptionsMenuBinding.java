/*
 * Gives typed access to the custom_dialog_options_menu layout: six LinearLayout entries, two
 * LinearLayout rows and six text views, all under a RelativeLayout root. inflate produces the view
 * tree and feeds it to bind. bind performs fourteen id lookups in sequence and returns a fully
 * populated binding when every one succeeds. Otherwise it stops at the first failure and throws a
 * NullPointerException naming that id. The binding only holds references; it sets no listeners,
 * text or visibility.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class CustomDialogOptionsMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. Every public field is a descendant of this view, so
   * showing the root shows them all.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding pairs nothing itself. layoutAudio and tvAudio are resolved through separate ids,
   * and any nesting between them comes from the layout.
   */
  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutVideo;

  /**
   * Row containers are looked up like the entries. bind does not check that any entry lies inside
   * a given row.
   */
  @NonNull
  public final LinearLayout ll1Row;

  @NonNull
  public final LinearLayout ll2Row;

  @NonNull
  public final AvnNextLTProRegTextView tvAudio;

  @NonNull
  public final AvnNextLTProRegTextView tvContact;

  @NonNull
  public final AvnNextLTProRegTextView tvDocument;

  @NonNull
  public final AvnNextLTProRegTextView tvGallery;

  @NonNull
  public final AvnNextLTProRegTextView tvLocation;

  @NonNull
  public final AvnNextLTProRegTextView tvVideo;

  /**
   * Takes fourteen views plus the root, in the same order bind resolves them. Adding a view to the
   * binding means extending this signature, the field list and bind together.
   */
  private CustomDialogOptionsMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAudio, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutDocument, @NonNull LinearLayout layoutGallery,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout ll1Row, @NonNull LinearLayout ll2Row,
      @NonNull AvnNextLTProRegTextView tvAudio, @NonNull AvnNextLTProRegTextView tvContact,
      @NonNull AvnNextLTProRegTextView tvDocument, @NonNull AvnNextLTProRegTextView tvGallery,
      @NonNull AvnNextLTProRegTextView tvLocation, @NonNull AvnNextLTProRegTextView tvVideo) {
    this.rootView = rootView;
    this.layoutAudio = layoutAudio;
    this.layoutContact = layoutContact;
    this.layoutDocument = layoutDocument;
    this.layoutGallery = layoutGallery;
    this.layoutLocation = layoutLocation;
    this.layoutVideo = layoutVideo;
    this.ll1Row = ll1Row;
    this.ll2Row = ll2Row;
    this.tvAudio = tvAudio;
    this.tvContact = tvContact;
    this.tvDocument = tvDocument;
    this.tvGallery = tvGallery;
    this.tvLocation = tvLocation;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false, leaving the root
   * unattached.
   */
  @NonNull
  public static CustomDialogOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested. addView below does the
    // attaching, so root stays the menu's own root for bind.
    View root = inflater.inflate(R.layout.custom_dialog_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOptionsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is fixed: the six layouts, then the two rows, then the six text views. If
      // layoutVideo and tvAudio were both missing, layoutVideo is reported because it is checked
      // first.
      id = R.id.layoutAudio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutDocument;
      LinearLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layoutGallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll1Row;
      LinearLayout ll1Row = ViewBindings.findChildViewById(rootView, id);
      if (ll1Row == null) {
        break missingId;
      }

      id = R.id.ll2Row;
      LinearLayout ll2Row = ViewBindings.findChildViewById(rootView, id);
      if (ll2Row == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      AvnNextLTProRegTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvContact;
      AvnNextLTProRegTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      AvnNextLTProRegTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      AvnNextLTProRegTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AvnNextLTProRegTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AvnNextLTProRegTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // This is the only success path. It is reached after all fourteen lookups return non-null,
      // and it needs the root to be a RelativeLayout or the cast throws.
      return new CustomDialogOptionsMenuBinding((RelativeLayout) rootView, layoutAudio,
          layoutContact, layoutDocument, layoutGallery, layoutLocation, layoutVideo, ll1Row,
          ll2Row, tvAudio, tvContact, tvDocument, tvGallery, tvLocation, tvVideo);
    }
    // id is the last value assigned before the break, which is the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
