/*
 * Binds the media_attach_menu layout: a LinearLayout root holding eight LinearLayout option
 * containers and eight TextViews, all exposed as fields. Callers get an instance from either
 * inflate overload or from bind on an existing tree. bind verifies every required child in a fixed
 * order and throws NullPointerException naming the first absent one, so each field is non-null on
 * any constructed instance. The root is exposed twice, through getRoot and as menuAttachments.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class MediaAttachMenuBinding implements ViewBinding {
  /**
   * Same object as menuAttachments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioChoose;

  @NonNull
  public final LinearLayout cameraChoose;

  @NonNull
  public final LinearLayout contactChoose;

  @NonNull
  public final LinearLayout documentChoose;

  @NonNull
  public final LinearLayout imageChoose;

  @NonNull
  public final LinearLayout locationChoose;

  /**
   * Not looked up by ID; bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout menuAttachments;

  @NonNull
  public final LinearLayout sendPayment;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvsendpayment;

  @NonNull
  public final LinearLayout videoChoose;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private MediaAttachMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioChoose,
      @NonNull LinearLayout cameraChoose, @NonNull LinearLayout contactChoose,
      @NonNull LinearLayout documentChoose, @NonNull LinearLayout imageChoose,
      @NonNull LinearLayout locationChoose, @NonNull LinearLayout menuAttachments,
      @NonNull LinearLayout sendPayment, @NonNull TextView tvAudio, @NonNull TextView tvCamera,
      @NonNull TextView tvContact, @NonNull TextView tvDocument, @NonNull TextView tvGallery,
      @NonNull TextView tvLocation, @NonNull TextView tvVideo, @NonNull TextView tvsendpayment,
      @NonNull LinearLayout videoChoose) {
    this.rootView = rootView;
    this.audioChoose = audioChoose;
    this.cameraChoose = cameraChoose;
    this.contactChoose = contactChoose;
    this.documentChoose = documentChoose;
    this.imageChoose = imageChoose;
    this.locationChoose = locationChoose;
    this.menuAttachments = menuAttachments;
    this.sendPayment = sendPayment;
    this.tvAudio = tvAudio;
    this.tvCamera = tvCamera;
    this.tvContact = tvContact;
    this.tvDocument = tvDocument;
    this.tvGallery = tvGallery;
    this.tvLocation = tvLocation;
    this.tvVideo = tvVideo;
    this.tvsendpayment = tvsendpayment;
    this.videoChoose = videoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAttachMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAttachMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root; the parent, if given, is
    // used only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.media_attach_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAttachMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break exits with id naming the missing view.
    // Order matters because only the first failure is reported.
    missingId: {
      id = R.id.audio_choose;
      LinearLayout audioChoose = ViewBindings.findChildViewById(rootView, id);
      if (audioChoose == null) {
        break missingId;
      }

      id = R.id.camera_choose;
      LinearLayout cameraChoose = ViewBindings.findChildViewById(rootView, id);
      if (cameraChoose == null) {
        break missingId;
      }

      id = R.id.contact_choose;
      LinearLayout contactChoose = ViewBindings.findChildViewById(rootView, id);
      if (contactChoose == null) {
        break missingId;
      }

      id = R.id.document_choose;
      LinearLayout documentChoose = ViewBindings.findChildViewById(rootView, id);
      if (documentChoose == null) {
        break missingId;
      }

      id = R.id.image_choose;
      LinearLayout imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.location_choose;
      LinearLayout locationChoose = ViewBindings.findChildViewById(rootView, id);
      if (locationChoose == null) {
        break missingId;
      }

      // The root itself, with no lookup, so id still holds R.id.location_choose. The next step
      // overwrites id before any break can occur. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout menuAttachments = (LinearLayout) rootView;

      id = R.id.send_payment;
      LinearLayout sendPayment = ViewBindings.findChildViewById(rootView, id);
      if (sendPayment == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvsendpayment;
      TextView tvsendpayment = ViewBindings.findChildViewById(rootView, id);
      if (tvsendpayment == null) {
        break missingId;
      }

      id = R.id.video_choose;
      LinearLayout videoChoose = ViewBindings.findChildViewById(rootView, id);
      if (videoChoose == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded.
      return new MediaAttachMenuBinding((LinearLayout) rootView, audioChoose, cameraChoose,
          contactChoose, documentChoose, imageChoose, locationChoose, menuAttachments, sendPayment,
          tvAudio, tvCamera, tvContact, tvDocument, tvGallery, tvLocation, tvVideo, tvsendpayment,
          videoChoose);
    }
    // For example, if every view through tvVideo is present but tvsendpayment is not, id is
    // R.id.tvsendpayment and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
