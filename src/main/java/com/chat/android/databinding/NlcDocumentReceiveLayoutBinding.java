/*
 * Binds the nlc_document_receive_layout resource to typed references: a RelativeLayout root plus
 * nineteen child views, so callers reach each child through a field instead of their own id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * child id in a fixed order and either returns a fully populated object or throws on the first id
 * it cannot find. After construction nothing changes: every field is final and set once by the
 * private constructor.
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
import com.chat.android.app.CustomFontTextView.NewFontTextView;

public final class NlcDocumentReceiveLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot; bind casts the given view
   * to RelativeLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind returns before calling the
   * constructor whenever any of these views is missing.
   */
  @NonNull
  public final RelativeLayout documentMainReceiveLayout;

  /**
   * A CircularProgressBar from the circularprogressbar library, distinct from
   * receiverDocumentBeforeDownloadProgress, which is the platform ProgressBar.
   */
  @NonNull
  public final CircularProgressBar documentProgressBar;

  @NonNull
  public final RelativeLayout documentReceivedLayout;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar receiverDocumentBeforeDownloadProgress;

  @NonNull
  public final RelativeLayout receiverDocumentDowloadLayout;

  @NonNull
  public final RelativeLayout receiverDocumentDowloadProgressLayout;

  @NonNull
  public final TextView receiverDocumentFileName;

  /**
   * Typed as NewFontTextView rather than TextView, so if the view at this id is some other
   * TextView, the assignment in bind fails with ClassCastException instead of a missing-id error.
   */
  @NonNull
  public final NewFontTextView receiverDocumentGroupSenderName;

  @NonNull
  public final ImageView receiverDocumentImage;

  @NonNull
  public final RelativeLayout receiverDocumentPauseResumeLayout;

  @NonNull
  public final TextView receiverDocumentSizeText;

  @NonNull
  public final ImageView receiverDocumentStarIcon;

  @NonNull
  public final ImageView receiverDocumentTickIcon;

  @NonNull
  public final ImageView receiverForwardImage;

  @NonNull
  public final TextView receiverSideDateTimeText;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored unchecked,
   * relying on bind having already rejected nulls.
   */
  private NlcDocumentReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout documentMainReceiveLayout,
      @NonNull CircularProgressBar documentProgressBar,
      @NonNull RelativeLayout documentReceivedLayout, @NonNull TextView encryptionlabel,
      @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar receiverDocumentBeforeDownloadProgress,
      @NonNull RelativeLayout receiverDocumentDowloadLayout,
      @NonNull RelativeLayout receiverDocumentDowloadProgressLayout,
      @NonNull TextView receiverDocumentFileName,
      @NonNull NewFontTextView receiverDocumentGroupSenderName,
      @NonNull ImageView receiverDocumentImage,
      @NonNull RelativeLayout receiverDocumentPauseResumeLayout,
      @NonNull TextView receiverDocumentSizeText, @NonNull ImageView receiverDocumentStarIcon,
      @NonNull ImageView receiverDocumentTickIcon, @NonNull ImageView receiverForwardImage,
      @NonNull TextView receiverSideDateTimeText, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.documentMainReceiveLayout = documentMainReceiveLayout;
    this.documentProgressBar = documentProgressBar;
    this.documentReceivedLayout = documentReceivedLayout;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.receiverDocumentBeforeDownloadProgress = receiverDocumentBeforeDownloadProgress;
    this.receiverDocumentDowloadLayout = receiverDocumentDowloadLayout;
    this.receiverDocumentDowloadProgressLayout = receiverDocumentDowloadProgressLayout;
    this.receiverDocumentFileName = receiverDocumentFileName;
    this.receiverDocumentGroupSenderName = receiverDocumentGroupSenderName;
    this.receiverDocumentImage = receiverDocumentImage;
    this.receiverDocumentPauseResumeLayout = receiverDocumentPauseResumeLayout;
    this.receiverDocumentSizeText = receiverDocumentSizeText;
    this.receiverDocumentStarIcon = receiverDocumentStarIcon;
    this.receiverDocumentTickIcon = receiverDocumentTickIcon;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverSideDateTimeText = receiverSideDateTimeText;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a child.
   */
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
  public static NlcDocumentReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only supplies layout params during inflation;
   * the root is then added by hand when attachToParent is true. Passing true with a null parent
   * fails with NullPointerException at addView.
   */
  @NonNull
  public static NlcDocumentReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nlc_document_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so when one returns null, the break leaves id naming exactly
   * that view. Example: if the first four views exist but frame_layout does not, id equals
   * R.id.frame_layout at the break, the later lookups never run, and the message names
   * frame_layout.
   */
  @NonNull
  public static NlcDocumentReceiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only path to the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.document_main_receive_layout;
      RelativeLayout documentMainReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentMainReceiveLayout == null) {
        break missingId;
      }

      id = R.id.document_progress_bar;
      CircularProgressBar documentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressBar == null) {
        break missingId;
      }

      id = R.id.document_received_layout;
      RelativeLayout documentReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentReceivedLayout == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.receiver_document_before_download_progress;
      ProgressBar receiverDocumentBeforeDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentBeforeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.receiver_document_dowload_Layout;
      RelativeLayout receiverDocumentDowloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentDowloadLayout == null) {
        break missingId;
      }

      id = R.id.receiver_document_dowload_progress_Layout;
      RelativeLayout receiverDocumentDowloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentDowloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.receiver_document_file_name;
      TextView receiverDocumentFileName = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentFileName == null) {
        break missingId;
      }

      id = R.id.receiver_document_group_sender_name;
      NewFontTextView receiverDocumentGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_document_image;
      ImageView receiverDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentImage == null) {
        break missingId;
      }

      id = R.id.receiver_document_pause_resume_layout;
      RelativeLayout receiverDocumentPauseResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentPauseResumeLayout == null) {
        break missingId;
      }

      id = R.id.receiver_document_size_text;
      TextView receiverDocumentSizeText = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentSizeText == null) {
        break missingId;
      }

      id = R.id.receiver_document_star_icon;
      ImageView receiverDocumentStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_document_tick_icon;
      ImageView receiverDocumentTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverDocumentTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_side_date_time_text;
      TextView receiverSideDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (receiverSideDateTimeText == null) {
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

      // The root is cast only after all nineteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new NlcDocumentReceiveLayoutBinding((RelativeLayout) rootView,
          documentMainReceiveLayout, documentProgressBar, documentReceivedLayout, encryptionlabel,
          frameLayout, receiverDocumentBeforeDownloadProgress, receiverDocumentDowloadLayout,
          receiverDocumentDowloadProgressLayout, receiverDocumentFileName,
          receiverDocumentGroupSenderName, receiverDocumentImage,
          receiverDocumentPauseResumeLayout, receiverDocumentSizeText, receiverDocumentStarIcon,
          receiverDocumentTickIcon, receiverForwardImage, receiverSideDateTimeText, tvDateLbl,
          tvSecretLbl);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
