/*
 * Binds the five named child views of R.layout.activity_system_status to typed fields so code can
 * use them without id lookups. The inflate methods build the tree and pass its root to bind. bind
 * resolves each id in turn and throws with the first missing id's resource name if any lookup
 * fails. The root must be a LinearLayout, because bind casts it for getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivitySystemStatusBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, set from the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeL1;

  @NonNull
  public final ImageView backarrowSystemStatus;

  @NonNull
  public final RelativeLayout sysstatus;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  @NonNull
  public final AvnNextLTProRegTextView txtSysStatus;

  private ActivitySystemStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeL1, @NonNull ImageView backarrowSystemStatus,
      @NonNull RelativeLayout sysstatus, @NonNull AvnNextLTProDemiTextView textActionbar1,
      @NonNull AvnNextLTProRegTextView txtSysStatus) {
    this.rootView = rootView;
    this.RelativeL1 = RelativeL1;
    this.backarrowSystemStatus = backarrowSystemStatus;
    this.sysstatus = sysstatus;
    this.textActionbar1 = textActionbar1;
    this.txtSysStatus = txtSysStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind gets the inflated root rather than the
    // parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_system_status, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemStatusBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.RelativeL1;
      RelativeLayout RelativeL1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeL1 == null) {
        break missingId;
      }

      id = R.id.backarrow_system_status;
      ImageView backarrowSystemStatus = ViewBindings.findChildViewById(rootView, id);
      if (backarrowSystemStatus == null) {
        break missingId;
      }

      id = R.id.sysstatus;
      RelativeLayout sysstatus = ViewBindings.findChildViewById(rootView, id);
      if (sysstatus == null) {
        break missingId;
      }

      id = R.id.text_actionbar_1;
      AvnNextLTProDemiTextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionbar1 == null) {
        break missingId;
      }

      id = R.id.txt_sys_status;
      AvnNextLTProRegTextView txtSysStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSysStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all five lookups succeed.
      return new ActivitySystemStatusBinding((LinearLayout) rootView, RelativeL1,
          backarrowSystemStatus, sysstatus, textActionbar1, txtSysStatus);
    }
    // Example: a layout without txt_sys_status leaves id as R.id.txt_sys_status, and
    // getResourceName turns that into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
