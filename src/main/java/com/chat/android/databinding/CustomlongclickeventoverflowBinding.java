/*
 * Turns the customlongclickeventoverflow layout into one object whose final fields expose nine
 * numbered RelativeLayout rows, the RelativeLayout root and nine AvnNextLTProRegTextView entries.
 * inflate hands the inflated tree to bind. bind searches the eighteen child ids in a fixed order,
 * stops at the first one absent and throws with its name. Only when all are found does the private
 * constructor run, storing the root twice, as rootView and as RelativeMain. Nothing here sets
 * text, listeners or visibility; the fields only give direct references to the views.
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

public final class CustomlongclickeventoverflowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All nine text fields are AvnNextLTProRegTextView. A view of another class under one of their
   * ids fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AvnNextLTProRegTextView Addtoshortcut;

  @NonNull
  public final AvnNextLTProRegTextView Archivedrelese;

  @NonNull
  public final AvnNextLTProRegTextView Exitgroup;

  @NonNull
  public final AvnNextLTProRegTextView Markasread;

  /**
   * R1 through R9 are found through ids written with an underscore, such as
   * R1_overflowarchivelist; the field names drop it.
   */
  @NonNull
  public final RelativeLayout R1Overflowarchivelist;

  @NonNull
  public final RelativeLayout R2Overflowarchivelist;

  @NonNull
  public final RelativeLayout R3Overflowarchivelist;

  @NonNull
  public final RelativeLayout R4Overflowarchivelist;

  @NonNull
  public final RelativeLayout R5Overflowarchivelist;

  @NonNull
  public final RelativeLayout R6Overflowarchivelist;

  @NonNull
  public final RelativeLayout R7Overflowarchivelist;

  @NonNull
  public final RelativeLayout R8Overflowarchivelist;

  @NonNull
  public final RelativeLayout R9Overflowarchivelist;

  /**
   * Same object as rootView, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout RelativeMain;

  @NonNull
  public final AvnNextLTProRegTextView Viewcontact;

  @NonNull
  public final AvnNextLTProRegTextView deletearchive;

  @NonNull
  public final AvnNextLTProRegTextView markasunread;

  @NonNull
  public final AvnNextLTProRegTextView mute;

  @NonNull
  public final AvnNextLTProRegTextView unmute;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so a swap would still compile.
   */
  private CustomlongclickeventoverflowBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView Addtoshortcut,
      @NonNull AvnNextLTProRegTextView Archivedrelese,
      @NonNull AvnNextLTProRegTextView Exitgroup,
      @NonNull AvnNextLTProRegTextView Markasread,
      @NonNull RelativeLayout R1Overflowarchivelist,
      @NonNull RelativeLayout R2Overflowarchivelist,
      @NonNull RelativeLayout R3Overflowarchivelist,
      @NonNull RelativeLayout R4Overflowarchivelist,
      @NonNull RelativeLayout R5Overflowarchivelist,
      @NonNull RelativeLayout R6Overflowarchivelist,
      @NonNull RelativeLayout R7Overflowarchivelist,
      @NonNull RelativeLayout R8Overflowarchivelist,
      @NonNull RelativeLayout R9Overflowarchivelist,
      @NonNull RelativeLayout RelativeMain,
      @NonNull AvnNextLTProRegTextView Viewcontact,
      @NonNull AvnNextLTProRegTextView deletearchive,
      @NonNull AvnNextLTProRegTextView markasunread,
      @NonNull AvnNextLTProRegTextView mute,
      @NonNull AvnNextLTProRegTextView unmute) {
    this.rootView = rootView;
    this.Addtoshortcut = Addtoshortcut;
    this.Archivedrelese = Archivedrelese;
    this.Exitgroup = Exitgroup;
    this.Markasread = Markasread;
    this.R1Overflowarchivelist = R1Overflowarchivelist;
    this.R2Overflowarchivelist = R2Overflowarchivelist;
    this.R3Overflowarchivelist = R3Overflowarchivelist;
    this.R4Overflowarchivelist = R4Overflowarchivelist;
    this.R5Overflowarchivelist = R5Overflowarchivelist;
    this.R6Overflowarchivelist = R6Overflowarchivelist;
    this.R7Overflowarchivelist = R7Overflowarchivelist;
    this.R8Overflowarchivelist = R8Overflowarchivelist;
    this.R9Overflowarchivelist = R9Overflowarchivelist;
    this.RelativeMain = RelativeMain;
    this.Viewcontact = Viewcontact;
    this.deletearchive = deletearchive;
    this.markasunread = markasunread;
    this.mute = mute;
    this.unmute = unmute;
  }

  /**
   * Returns the same RelativeLayout that RelativeMain holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomlongclickeventoverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlongclickeventoverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the view. attachToParent true adds the view
    // through addView and then needs parent non-null.
    View root = inflater.inflate(R.layout.customlongclickeventoverflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups come first. The root is cast to RelativeLayout only after the thirteen ids up to
   * R9_overflowarchivelist are found.
   */
  @NonNull
  public static CustomlongclickeventoverflowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // Each break leaves id on the view that failed. For example, if Exitgroup is absent, id is
    // R.id.Exitgroup, the later fifteen lookups never run, and the message names Exitgroup.
    missingId: {
      id = R.id.Addtoshortcut;
      AvnNextLTProRegTextView Addtoshortcut = ViewBindings.findChildViewById(rootView, id);
      if (Addtoshortcut == null) {
        break missingId;
      }

      id = R.id.Archivedrelese;
      AvnNextLTProRegTextView Archivedrelese = ViewBindings.findChildViewById(rootView, id);
      if (Archivedrelese == null) {
        break missingId;
      }

      id = R.id.Exitgroup;
      AvnNextLTProRegTextView Exitgroup = ViewBindings.findChildViewById(rootView, id);
      if (Exitgroup == null) {
        break missingId;
      }

      id = R.id.Markasread;
      AvnNextLTProRegTextView Markasread = ViewBindings.findChildViewById(rootView, id);
      if (Markasread == null) {
        break missingId;
      }

      // Row lookups go from R1 to R9 in order, so when several rows are absent the lowest-numbered
      // one is reported.
      id = R.id.R1_overflowarchivelist;
      RelativeLayout R1Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R1Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R2_overflowarchivelist;
      RelativeLayout R2Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R2Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R3_overflowarchivelist;
      RelativeLayout R3Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R3Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R4_overflowarchivelist;
      RelativeLayout R4Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R4Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R5_overflowarchivelist;
      RelativeLayout R5Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R5Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R6_overflowarchivelist;
      RelativeLayout R6Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R6Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R7_overflowarchivelist;
      RelativeLayout R7Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R7Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R8_overflowarchivelist;
      RelativeLayout R8Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R8Overflowarchivelist == null) {
        break missingId;
      }

      id = R.id.R9_overflowarchivelist;
      RelativeLayout R9Overflowarchivelist = ViewBindings.findChildViewById(rootView, id);
      if (R9Overflowarchivelist == null) {
        break missingId;
      }

      // RelativeMain needs no lookup because it is the root itself. This cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout RelativeMain = (RelativeLayout) rootView;

      // The last five lookups follow the same pattern. unmute is checked last, so reaching the
      // constructor means all eighteen children exist.
      id = R.id.Viewcontact;
      AvnNextLTProRegTextView Viewcontact = ViewBindings.findChildViewById(rootView, id);
      if (Viewcontact == null) {
        break missingId;
      }

      id = R.id.deletearchive;
      AvnNextLTProRegTextView deletearchive = ViewBindings.findChildViewById(rootView, id);
      if (deletearchive == null) {
        break missingId;
      }

      id = R.id.markasunread;
      AvnNextLTProRegTextView markasunread = ViewBindings.findChildViewById(rootView, id);
      if (markasunread == null) {
        break missingId;
      }

      id = R.id.mute;
      AvnNextLTProRegTextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.unmute;
      AvnNextLTProRegTextView unmute = ViewBindings.findChildViewById(rootView, id);
      if (unmute == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again for the first
      // parameter and is also passed as RelativeMain.
      return new CustomlongclickeventoverflowBinding((RelativeLayout) rootView, Addtoshortcut,
          Archivedrelese, Exitgroup, Markasread, R1Overflowarchivelist, R2Overflowarchivelist,
          R3Overflowarchivelist, R4Overflowarchivelist, R5Overflowarchivelist,
          R6Overflowarchivelist, R7Overflowarchivelist, R8Overflowarchivelist,
          R9Overflowarchivelist, RelativeMain, Viewcontact, deletearchive, markasunread, mute,
          unmute);
    }
    // getResourceName gives the full package:type/name form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
