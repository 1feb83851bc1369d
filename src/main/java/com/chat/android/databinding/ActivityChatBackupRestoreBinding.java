/*
 * Gives typed access to the views of the chat backup restore layout, whose root is a ScrollView.
 * The inflate overloads build the layout and pass its root to bind. bind finds five children by
 * id, reuses the root as svParent and calls the private constructor. getRoot and svParent return
 * the same ScrollView, and a missing child ends bind with an exception.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityChatBackupRestoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnRestore;

  @NonNull
  public final AvnNextLTProDemiButton btnSkip;

  /**
   * Never looked up: bind fills it with the root, so it aliases getRoot.
   */
  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final AvnNextLTProRegTextView tvBackupTime;

  @NonNull
  public final AvnNextLTProRegTextView tvGmailId;

  @NonNull
  public final AvnNextLTProRegTextView tvSize;

  private ActivityChatBackupRestoreBinding(@NonNull ScrollView rootView,
      @NonNull AvnNextLTProDemiButton btnRestore, @NonNull AvnNextLTProDemiButton btnSkip,
      @NonNull ScrollView svParent, @NonNull AvnNextLTProRegTextView tvBackupTime,
      @NonNull AvnNextLTProRegTextView tvGmailId, @NonNull AvnNextLTProRegTextView tvSize) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.btnSkip = btnSkip;
    this.svParent = svParent;
    this.tvBackupTime = tvBackupTime;
    this.tvGmailId = tvGmailId;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot, and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ScrollView as the returned view even when a
    // parent is given. The root is attached to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_chat_backup_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBackupRestoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnRestore;
      AvnNextLTProDemiButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AvnNextLTProDemiButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Cast from the root rather than searched, because the lookup only covers the root's
      // descendants. A root that is not a ScrollView throws ClassCastException.
      ScrollView svParent = (ScrollView) rootView;

      id = R.id.tvBackupTime;
      AvnNextLTProRegTextView tvBackupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupTime == null) {
        break missingId;
      }

      id = R.id.tvGmailId;
      AvnNextLTProRegTextView tvGmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailId == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AvnNextLTProRegTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ActivityChatBackupRestoreBinding((ScrollView) rootView, btnRestore, btnSkip,
          svParent, tvBackupTime, tvGmailId, tvSize);
    }
    // Every lookup first assigns id, so the message names the first missing view. For example, it
    // names btnSkip when btnRestore was found but btnSkip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
