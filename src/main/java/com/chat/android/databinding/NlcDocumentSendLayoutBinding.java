/*
 * Binds the nlc_document_send_layout resource to typed references: a RelativeLayout root plus
 * nineteen view fields. Eighteen of these fields are found by id; documentSendLayout is simply the
 * root itself. Both inflate overloads build the tree and hand it to bind. bind resolves the
 * children in a fixed order and either returns a complete, immutable object or throws on the first
 * id it cannot find.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chat.android.R;

public final class NlcDocumentSendLayoutBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is the same object stored in
   * documentSendLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout documentLayout;

  /**
   * Not a separate child view: bind assigns the root here, so this field, rootView and getRoot()
   * all refer to one view.
   */
  @NonNull
  public final RelativeLayout documentSendLayout;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout outgoingLayoutBubble;

  /**
   * The platform ProgressBar, distinct from senterDocumentUploadprogressBar, which is a
   * CircularProgressBar.
   */
  @NonNull
  public final ProgressBar senderDocumentBeforeUploadProgress;

  @NonNull
  public final RelativeLayout senderDocumentUploadProgressLayout;

  @NonNull
  public final ImageView senderForwardImage;

  @NonNull
  public final TextView senterDocumentFileName;

  @NonNull
  public final ImageView senterDocumentImage;

  @NonNull
  public final RelativeLayout senterDocumentPauseResume;

  @NonNull
  public final ImageView senterDocumentRetryIcon;

  @NonNull
  public final RelativeLayout senterDocumentRetryLayout;

  @NonNull
  public final TextView senterDocumentSizeText;

  @NonNull
  public final ImageView senterDocumentStarIcon;

  @NonNull
  public final ImageView senterDocumentTickIcon;

  @NonNull
  public final CircularProgressBar senterDocumentUploadprogressBar;

  @NonNull
  public final TextView senterSideDateTimeText;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored unchecked,
   * since bind has already rejected nulls.
   */
  private NlcDocumentSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout documentLayout,
      @NonNull RelativeLayout documentSendLayout,
      @NonNull TextView encryptionlabel,
      @NonNull FrameLayout outgoingLayoutBubble,
      @NonNull ProgressBar senderDocumentBeforeUploadProgress,
      @NonNull RelativeLayout senderDocumentUploadProgressLayout,
      @NonNull ImageView senderForwardImage, @NonNull TextView senterDocumentFileName,
      @NonNull ImageView senterDocumentImage,
      @NonNull RelativeLayout senterDocumentPauseResume,
      @NonNull ImageView senterDocumentRetryIcon,
      @NonNull RelativeLayout senterDocumentRetryLayout, @NonNull TextView senterDocumentSizeText,
      @NonNull ImageView senterDocumentStarIcon, @NonNull ImageView senterDocumentTickIcon,
      @NonNull CircularProgressBar senterDocumentUploadprogressBar,
      @NonNull TextView senterSideDateTimeText, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.documentLayout = documentLayout;
    this.documentSendLayout = documentSendLayout;
    this.encryptionlabel = encryptionlabel;
    this.outgoingLayoutBubble = outgoingLayoutBubble;
    this.senderDocumentBeforeUploadProgress = senderDocumentBeforeUploadProgress;
    this.senderDocumentUploadProgressLayout = senderDocumentUploadProgressLayout;
    this.senderForwardImage = senderForwardImage;
    this.senterDocumentFileName = senterDocumentFileName;
    this.senterDocumentImage = senterDocumentImage;
    this.senterDocumentPauseResume = senterDocumentPauseResume;
    this.senterDocumentRetryIcon = senterDocumentRetryIcon;
    this.senterDocumentRetryLayout = senterDocumentRetryLayout;
    this.senterDocumentSizeText = senterDocumentSizeText;
    this.senterDocumentStarIcon = senterDocumentStarIcon;
    this.senterDocumentTickIcon = senterDocumentTickIcon;
    this.senterDocumentUploadprogressBar = senterDocumentUploadprogressBar;
    this.senterSideDateTimeText = senterSideDateTimeText;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, nothing is attached, and the root's layout
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static NlcDocumentSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the parent only supplies layout params; the root
   * is added manually when attachToParent is true, which requires a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static NlcDocumentSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nlc_document_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so a null result breaks out with id naming the view that is
   * missing. Example: if document_layout, encryptionlabel and outgoing_layout_bubble are present
   * but sender_document_before_upload_progress is not, id holds that id at the break, and the
   * remaining lookups are skipped.
   */
  @NonNull
  public static NlcDocumentSendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only route to the throw below; success returns
    // from inside it.
    missingId: {
      id = R.id.document_layout;
      RelativeLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      // No lookup and no id update here, so this step cannot break out with a missing id. A root
      // that is not a RelativeLayout throws ClassCastException at this point, after
      // document_layout has been found but before any later child is checked.
      RelativeLayout documentSendLayout = (RelativeLayout) rootView;

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_bubble;
      FrameLayout outgoingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutBubble == null) {
        break missingId;
      }

      id = R.id.sender_document_before_upload_progress;
      ProgressBar senderDocumentBeforeUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (senderDocumentBeforeUploadProgress == null) {
        break missingId;
      }

      id = R.id.sender_document_upload_progress_Layout;
      RelativeLayout senderDocumentUploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderDocumentUploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.sender_forward_image;
      ImageView senderForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (senderForwardImage == null) {
        break missingId;
      }

      id = R.id.senter_document_file_name;
      TextView senterDocumentFileName = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentFileName == null) {
        break missingId;
      }

      id = R.id.senter_document_image;
      ImageView senterDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentImage == null) {
        break missingId;
      }

      id = R.id.senter_document_pause_resume;
      RelativeLayout senterDocumentPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentPauseResume == null) {
        break missingId;
      }

      id = R.id.senter_document_retry_icon;
      ImageView senterDocumentRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentRetryIcon == null) {
        break missingId;
      }

      id = R.id.senter_document_Retry_layout;
      RelativeLayout senterDocumentRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentRetryLayout == null) {
        break missingId;
      }

      id = R.id.senter_document_size_text;
      TextView senterDocumentSizeText = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentSizeText == null) {
        break missingId;
      }

      id = R.id.senter_document_star_icon;
      ImageView senterDocumentStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentStarIcon == null) {
        break missingId;
      }

      id = R.id.senter_document_tick_icon;
      ImageView senterDocumentTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentTickIcon == null) {
        break missingId;
      }

      id = R.id.senter_document_uploadprogress_bar;
      CircularProgressBar senterDocumentUploadprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (senterDocumentUploadprogressBar == null) {
        break missingId;
      }

      id = R.id.senter_side_date_time_text;
      TextView senterSideDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (senterSideDateTimeText == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // rootView and documentSendLayout receive the same cast reference.
      return new NlcDocumentSendLayoutBinding((RelativeLayout) rootView, documentLayout,
          documentSendLayout, encryptionlabel, outgoingLayoutBubble,
          senderDocumentBeforeUploadProgress, senderDocumentUploadProgressLayout,
          senderForwardImage, senterDocumentFileName, senterDocumentImage,
          senterDocumentPauseResume, senterDocumentRetryIcon, senterDocumentRetryLayout,
          senterDocumentSizeText, senterDocumentStarIcon, senterDocumentTickIcon,
          senterDocumentUploadprogressBar, senterSideDateTimeText, tvDateLbl, tvSecretLbl);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
