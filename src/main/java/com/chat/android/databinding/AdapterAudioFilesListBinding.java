/*
 * Binds one row of the audio files list, a LinearLayout with a duration text and a file name text,
 * so code can set both without repeated id lookups. Rows come from inflate or from bind on an
 * existing row view; bind fails with the missing id's name rather than returning a binding with a
 * null field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class AdapterAudioFilesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView tvDuration;

  @NonNull
  public final AvnNextLTProRegTextView tvFileName;

  private AdapterAudioFilesListBinding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProRegTextView tvDuration, @NonNull AvnNextLTProRegTextView tvFileName) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the row gets layout params built for that parent but
   * is not added; with true it is added at once through addView, which needs parent to be
   * non-null.
   */
  @NonNull
  public static AdapterAudioFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_audio_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioFilesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvDuration;
      AvnNextLTProRegTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AvnNextLTProRegTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Only reached once both text views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new AdapterAudioFilesListBinding((LinearLayout) rootView, tvDuration, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
